// Stand-in for ir.mahdi.mzip (JitPack only), which Maven Central does not serve.
package ir.mahdi.mzip.zip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipArchive {

    /** Unzips zipFilePath into destination; a password is not supported (pass ""). */
    public static void unzip(String zipFilePath, String destination, String password) {
        File root = new File(destination);
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zipFilePath))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(root, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
