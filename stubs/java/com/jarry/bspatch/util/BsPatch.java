// Stand-in for the bspatch native library (not served on Maven Central): only the member the app
// calls. It hands the patch on to jbsdiff (io.sigpipe:jbsdiff), which applies bsdiff patches in Java.
package com.jarry.bspatch.util;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import io.sigpipe.jbsdiff.Patch;

public final class BsPatch {
    private BsPatch() {
    }

    /** Applies patchPath to oldFile into newFile; 0 on success, -1 when the patch can't be applied. */
    public static int patch(String oldFile, String newFile, String patchPath) {
        try (OutputStream out = new FileOutputStream(newFile)) {
            Patch.patch(Files.readAllBytes(Paths.get(oldFile)), Files.readAllBytes(Paths.get(patchPath)), out);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
