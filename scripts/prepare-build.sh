#!/bin/bash
# Does for the Maven build what Maven can't: stages the sources that are in the build, puts the
# AARs' classes on the class path, makes the R classes and the resource apk with Debian's aapt,
# and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes

# 1. The sources in the build: src/main/java less each path that README.md lists as out of it
#    (between the out-of-build markers, one "- `path`: reason" a line; a folder takes all below it).
rm -rf $T/src-build
mkdir -p $T/src-build
cp -r src/main/java/. $T/src-build/
sed -n '/<!-- out-of-build -->/,/<!-- \/out-of-build -->/p' README.md |
  { grep -oP '^- `src/main/java/\K[^`]+' || true; } | while read -r p; do
    rm -rf "$T/src-build/$p"
  done

# 2. AAR classes: each AAR unpacked into target/aar/NAME, its jars into target/classes.
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d $T/classes || [ $? -eq 11 ]
  done
  touch "$d/.done"
done

# 3. R classes and resources. aapt 1 can't read <id name="x"/>, android:lStar nor the folders for
#    API 30 and up (its framework is API 29): each library's res/ is copied to a staging folder
#    and rewritten there.
args=()
pkgs=()
rm -rf $T/res-staged
for d in $T/aar/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then
    s=$T/res-staged/$n
    mkdir -p "$s"
    cp -r "$d/res/." "$s/"
    find "$s" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    find "$s" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>##g' \
      -e 's#android:lStar="[^"]*"##g'
    args+=(-S "$s")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -oP 'package="\K[^"]+' "$d/AndroidManifest.xml")")
  fi
done
rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res \
  "${args[@]}" --auto-add-overlay --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_

# 4. Robolectric's binary resources.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.evdedor.watertest
EOF
