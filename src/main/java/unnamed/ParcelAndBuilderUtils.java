/*
 * Static helpers that wrap short repeated sequences: writing ints to a Parcel, adding
 * SurfaceConfig entries to SurfaceCombination lists, building strings, and folding primitive hash
 * codes into a running hash. The class has no fields, so callers own every Parcel, builder and
 * list they pass in.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;
import androidx.compose.runtime.t;
import androidx.compose.ui.node.k_2;

import control.CoroutineControl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ParcelAndBuilderUtils {
   /**
    * Writes value first, then the flag as 1 or 0, and a reader must read them in that order. A
    * null flag throws NullPointerException when it is unboxed.
    */
   public static final void writeIntBoolean(Parcel parcel, int value, Boolean flag) {
      parcel.writeInt(value);
      parcel.writeInt(flag ? 1 : 0);
   }

   /**
    * Adds the (a, b) config before the (c, d) config, in that order.
    */
   public static final void addSurfaceConfigPair(ConfigType a, ConfigSize b, SurfaceCombination s, ConfigType c, ConfigSize d) {
      s.addSurfaceConfig(SurfaceConfig.create(a, b));
      s.addSurfaceConfig(SurfaceConfig.create(c, d));
   }

   public static final String concat2(String a, String b) { return a + b; }
   public static final String concat3(String a, String b, String c) { return a + b + c; }
   /**
    * For example, a=5, b=1, c=2, d=3 gives (5-1)*2+3 = 11.
    */
   public static final float scaleAndOffset(float a, float b, float c, float d) { return (a - b) * c + d; }
   /**
    * Adds the value's hash to the running hash b, then multiplies by c. For example,
    * hashIntCombine(7, 3, 31) gives (7+3)*31 = 310. Overflow wraps silently.
    */
   public static final int hashFloatCombine(float a, int b, int c) { return (Float.hashCode(a) + b) * c; }
   public static final int hashIntCombine(int a, int b, int c) { return (Integer.hashCode(a) + b) * c; }
   /**
    * Here the running hash comes first, the multiplier second and the value last. A null string
    * throws NullPointerException.
    */
   public static final int hashStringCombine(int a, int b, String s) { return (s.hashCode() + a) * b; }
   /**
    * Boolean.hashCode gives 1231 for true and 1237 for false, so (true, a=0, b=31) gives 38161.
    */
   public static final int hashBooleanCombine(int a, int b, boolean c) { return (Boolean.hashCode(c) + a) * b; }
   public static final int hashLongCombine(long a, int b, int c) { return (Long.hashCode(a) + b) * c; }

   /**
    * Creates one element from p with the creator and appends it to l. The return value is b + d,
    * whatever was read.
    */
   public static final int readParcelableInto(Parcelable.Creator c, Parcel p, ArrayList l, int b, int d) {
      l.add(c.createFromParcel(p));
      return b + d;
   }

   /**
    * Adds the config to s1 but appends s2, not s1, to outList. It then returns a fresh
    * SurfaceCombination for the caller to fill next.
    */
   public static final SurfaceCombination addSurfaceConfigAndCopy(ConfigType a, ConfigSize b, SurfaceCombination s1, ArrayList outList, SurfaceCombination s2) {
      s1.addSurfaceConfig(SurfaceConfig.create(a, b));
      outList.add(s2);
      return new SurfaceCombination();
   }

   /**
    * Appends s to l and returns a new SurfaceCombination for the next group.
    */
   public static final SurfaceCombination addCombination(ArrayList l, SurfaceCombination s) {
      l.add(s);
      return new SurfaceCombination();
   }
   /**
    * The getClass call makes a null argument throw NullPointerException. The ClassCastException is
    * returned, not thrown.
    */
   public static final ClassCastException castFailure(Object a) { a.getClass(); return new ClassCastException(); }

   /**
    * For example, ("id=", 5, ";") gives "id=5;".
    */
   public static final String concatWithInt(String a, int b, String c) {
       return new StringBuilder(a).append(b).append(c).toString();
   }

   public static final String concatBuilder2(String a, String b) { return new StringBuilder(a).append(b).toString(); }
   public static final String concatBuilder3(String a, String b, String c) { return new StringBuilder(a).append(b).append(c).toString(); }
   public static final String concatBuilder5(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e).toString(); }

   /**
    * The append helpers change the builder passed in and return its whole contents, not just the
    * part they appended.
    */
   public static final String appendFloatChar(StringBuilder b, float f, char c) { b.append(f).append(c); return b.toString(); }
   public static final String appendIntChar(StringBuilder b, int i, char c) { b.append(i).append(c); return b.toString(); }
   public static final String appendIntString(StringBuilder b, int i, String s) { b.append(i).append(s); return b.toString(); }
   public static final String appendString2(StringBuilder b, String s1, String s2) { b.append(s1).append(s2); return b.toString(); }
   public static final String appendString4(StringBuilder b, String s1, String s2, String s3, String s4) { b.append(s1).append(s2).append(s3).append(s4); return b.toString(); }

   /**
    * These return the builder itself instead of a string, so callers can keep appending.
    */
   public static final StringBuilder newBuilderIntString(String a, int b, String c) { return new StringBuilder(a).append(b).append(c); }
   public static final StringBuilder newBuilderIntStringIntString(String a, int b, String c, int d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
   public static final StringBuilder newBuilderStrings(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }

   /**
    * Writes the list size before any element so a reader knows how many follow; the returned
    * iterator walks the same list.
    */
   public static final Iterator writeSizeAndIterator(List l, Parcel p) { p.writeInt(l.size()); return l.iterator(); }

   /**
    * Passes each of the five ints to a_2.m in argument order.
    */
   public static final void checkAllFive(int a, int b, int c, int d, int e) {
     android.support.v4.media.session.a_2.m(a); android.support.v4.media.session.a_2.m(b); android.support.v4.media.session.a_2.m(c); android.support.v4.media.session.a_2.m(d); android.support.v4.media.session.a_2.m(e);
   }

   /**
    * Calls p.l0(a) before p.b(r, b).
    */
   public static final void applyNodeInsert(int a, t p, int b, k_2 r) { p.l0(a); p.b(r, b); }
   /**
    * Closes cc.inner() before storing ts. If close throws, setLong is never reached.
    */
   public static final void closeAndSetLong(CoroutineControl cc, long ts) { cc.inner().close(); cc.setLong(ts); }
}
