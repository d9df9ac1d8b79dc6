// Stand-in for the Downloader's Extra (com.download.library): the settings of one download, handed back with each callback.
package com.download.library;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class Extra {
    String url;
    File file;
    final Map<String, String> headers = new LinkedHashMap<>();
    boolean forceDownload;
    int retry;
    long blockMaxTime;
    long connectTimeOut;
    long downloadTimeOut = Long.MAX_VALUE;
}
