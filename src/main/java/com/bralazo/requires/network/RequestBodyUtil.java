package com.bralazo.requires.network;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart parts that upload local files.
 */
public class RequestBodyUtil {

    /**
     * The file at filePath as a part named name, under the file's own name.
     */
    public static MultipartBody.Part getPartBody(String name, String filePath) {
        File file = new File(filePath);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "multipart/form-data" : type), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }

    /**
     * One part per path, all named name.
     */
    public static MultipartBody.Part[] getPartBodys(String name, List<String> filePaths) {
        MultipartBody.Part[] parts = new MultipartBody.Part[filePaths.size()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = getPartBody(name, filePaths.get(i));
        }
        return parts;
    }
}
