/*
 * Writes a bitmap as a quality-100 JPEG named after the current millisecond. It uses a MediaStore
 * entry on Android 10 and later, and before that a file in the public Pictures folder. Both paths
 * return whether the image was written, and saveImageToGallery turns that result, or any IO or
 * runtime exception, into a toast. All work runs on the calling thread, which must be able to show
 * a toast.
 */
package com.bralazo.requires.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a bitmap as a JPEG into the gallery (Pictures) and says whether that worked.
 */
public class BitmapUtils {

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ".jpg";
        boolean saved;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saved = saveToMediaStore(context, bitmap, fileName);
            } else {
                saved = saveToPictures(context, bitmap, fileName);
            }
        } catch (IOException | RuntimeException e) {
            LogUtil.errorMsg("BitmapUtils", String.valueOf(e));
            saved = false;
        }
        Toast.makeText(context, saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
    }

    private static boolean saveToMediaStore(Context context, Bitmap bitmap, String fileName) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        // insert returns null when the provider refuses the row; nothing is written then.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // try-with-resources closes the stream even if compress throws; a null stream counts
            // as a failed save.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    private static boolean saveToPictures(Context context, Bitmap bitmap, String fileName) throws IOException {
        // Before Android 10 this writes straight to shared storage, which needs the storage write
        // permission on those versions.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder is created if missing; if that fails, the save reports false without writing.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        boolean written;
        try (FileOutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Only a successful write is broadcast to the media scanner.
        if (written) {
            // The media scanner makes the new file show in the gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return written;
    }
}
