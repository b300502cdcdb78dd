// Stand-in for the bspatch native library (not served on Maven Central): only the member the app
// calls. No binary patch engine is present, so every patch reports failure (a non-zero status),
// and callers fall back to the full download.
package com.jarry.bspatch.util;

public final class BsPatch {
    private BsPatch() {
    }

    /** Applies patchPath to oldFile into newFile; 0 on success. Here always -1: patching is unavailable. */
    public static int patch(String oldFile, String newFile, String patchPath) {
        return -1;
    }
}
