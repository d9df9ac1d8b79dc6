/*
 * Builds a view intent for a local file. The path is turned into a content URI through the
 * FileProvider, and the MIME type is guessed from the file's extension.
 */
package com.bralazo.requires.util.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * An intent that opens a downloaded chat file in an app that views its type, shared through the
 * app's FileProvider.
 */
public class OpenFileUtil {
    /**
     * Must equal the provider authority declared for the app; getUriForFile throws
     * IllegalArgumentException for a file outside the provider's configured paths.
     */
    private static final String AUTHORITY = "com.bralazo.requires.fileprovider";

    public static Intent openFile(String filePath, Context context) {
        File file = new File(filePath);
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType(file.getName()));
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static String mimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }
}
