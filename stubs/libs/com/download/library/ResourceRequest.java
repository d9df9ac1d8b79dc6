// Stand-in for the Downloader's ResourceRequest (com.download.library): a real HTTP download to the target file on a background thread.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class ResourceRequest {
    private final Extra extra = new Extra();
    private final Handler main = new Handler(Looper.getMainLooper());

    ResourceRequest(Context context) {
    }

    /** The result hands back the file's own Uri, so the FileProvider authority is not needed. */
    public ResourceRequest target(File file, String authority) {
        extra.file = file;
        return this;
    }

    public ResourceRequest url(String url) {
        extra.url = url;
        return this;
    }

    /** With false (what the app asks) an existing file is not downloaded again. */
    public ResourceRequest setForceDownload(boolean force) {
        extra.forceDownload = force;
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        extra.retry = retry;
        return this;
    }

    /** Longest wait for one block of data (read timeout), in ms. */
    public ResourceRequest setBlockMaxTime(long millis) {
        extra.blockMaxTime = millis;
        return this;
    }

    public ResourceRequest setConnectTimeOut(long millis) {
        extra.connectTimeOut = millis;
        return this;
    }

    public ResourceRequest setDownloadTimeOut(long millis) {
        extra.downloadTimeOut = millis;
        return this;
    }

    public ResourceRequest addHeader(String name, String value) {
        extra.headers.put(name, value);
        return this;
    }

    // The stand-in always writes to the target file itself, in one piece, shows no notification
    // and reports progress per block read, so these settings need nothing more.
    public ResourceRequest setUniquePath(boolean uniquePath) {
        return this;
    }

    public ResourceRequest setEnableIndicator(boolean enableIndicator) {
        return this;
    }

    public ResourceRequest setOpenBreakPointDownload(boolean open) {
        return this;
    }

    public ResourceRequest setParallelDownload(boolean parallel) {
        return this;
    }

    public ResourceRequest quickProgress() {
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        new Thread(() -> run(listener), "Downloader").start();
    }

    private void run(DownloadListenerAdapter listener) {
        Throwable failure = null;
        if (extra.forceDownload || !extra.file.exists()) {
            for (int attempt = 0; ; attempt++) {
                try {
                    download(listener);
                    failure = null;
                    break;
                } catch (IOException e) {
                    failure = e;
                    extra.file.delete();
                    if (attempt >= extra.retry) {
                        break;
                    }
                }
            }
        }
        Throwable result = failure;
        Uri uri = result == null ? Uri.fromFile(extra.file) : null;
        main.post(() -> listener.onResult(result, uri, extra.url, extra));
    }

    private void download(DownloadListenerAdapter listener) throws IOException {
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection conn = (HttpURLConnection) new URL(extra.url).openConnection();
        try {
            conn.setConnectTimeout((int) Math.min(extra.connectTimeOut, Integer.MAX_VALUE));
            conn.setReadTimeout((int) Math.min(extra.blockMaxTime, Integer.MAX_VALUE));
            for (Map.Entry<String, String> header : extra.headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + extra.url);
            }
            long length = conn.getContentLengthLong();
            String userAgent = conn.getRequestProperty("User-Agent");
            String disposition = conn.getHeaderField("Content-Disposition");
            String mimetype = conn.getContentType();
            main.post(() -> listener.onStart(extra.url, userAgent, disposition, mimetype, length, extra));
            File parent = extra.file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(extra.file)) {
                byte[] buffer = new byte[8192];
                long downloaded = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    long used = SystemClock.elapsedRealtime() - start;
                    if (used > extra.downloadTimeOut) {
                        throw new IOException("download timed out: " + extra.url);
                    }
                    long done = downloaded;
                    main.post(() -> listener.onProgress(extra.url, done, length, used));
                }
            }
        } finally {
            conn.disconnect();
        }
    }
}
