/*
 * Maps content URIs to files under registered root directories. The first path segment selects a
 * root from roots, the rest is resolved beneath it, and the result is canonicalized and then
 * checked to stay inside that root before it is returned.
 */
package app.files;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class RootPathResolver {
    public final HashMap roots;

    public RootPathResolver() {
        this.roots = new HashMap();
    }
    
    public final File getFileForUri(Uri uri) {
        String raw = uri.getEncodedPath();
        // Example: encoded path /images/a%20b.png splits at index 7 into tag images and subPath a
        // b.png; a path with no second slash yields -1 and substring throws.
        int splitIndex = raw.indexOf('/', 1);
        String tag = Uri.decode(raw.substring(1, splitIndex));
        String subPath = Uri.decode(raw.substring(splitIndex + 1));
        File root = (File) roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException(
                "Unable to find configured root for " + uri);
        }
        File file = new File(root, subPath);

        try {
            // Canonicalizing resolves .. segments, so a subPath such as ../x lands outside root
            // and fails the check below.
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException(
                "Failed to resolve canonical path for " + file);
        }

        String rootPath = root.getPath();
        String filePath = file.getPath();

        // Appending / to rootKey below stops a sibling whose key merely starts with rootKey, such
        // as rootKey followed by 2, from passing.
        String rootKey = FileProvider.a(rootPath);
        String fileKey = FileProvider.a(filePath);

        // Reject paths that escape the configured root directory
        if (!fileKey.equals(rootKey) && !fileKey.startsWith(rootKey + "/")) {
            throw new SecurityException(
                "Resolved path jumped beyond configured root");
        }

        return file;
    }
}
