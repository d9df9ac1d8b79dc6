/*
 * Writes one zip archive at zipFilePath from a single file or a whole folder tree. The recursive
 * zip walks folders depth first and names each entry by its path below the source's parent.
 */
package com.bralazo.requires.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a file, or a folder with everything under it, into one archive.
 */
public class ZipUtils {

    /**
     * For example, srcFilePath /x/logs holding a.txt gives the entries logs/ and logs/a.txt.
     */
    public static void ZipFolder(String srcFilePath, String zipFilePath) throws IOException {
        File src = new File(srcFilePath);
        // Closing the stream writes the archive's directory; an archive left unclosed can't be
        // read.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFilePath))) {
            zip(src, src.getName(), out);
        }
    }

    private static void zip(File file, String entryName, ZipOutputStream out) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // A trailing slash marks a folder entry, which keeps empty folders in the archive.
            out.putNextEntry(new ZipEntry(entryName + "/"));
            out.closeEntry();
            // listFiles returns null when a folder can't be read; the folder's own entry is still
            // written.
            if (children != null) {
                for (File child : children) {
                    zip(child, entryName + "/" + child.getName(), out);
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.closeEntry();
    }
}
