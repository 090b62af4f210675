package com.opensource.downloader;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for a multi-threaded HTTP file downloader (not served). It downloads the URL into
 * saveDir over one connection (the thread count is taken as a hint), reporting the total and
 * downloaded sizes as it goes. With resume on, a partial file left by an earlier run is
 * continued with an HTTP Range request. download() blocks and throws when the transfer fails
 * or is stopped.
 */
public class Downloader {

    private final String url;
    private final File saveFile;
    private final boolean resume;
    private volatile boolean stopped;

    /**
     * @param fileName name of the file in saveDir; null takes the last segment of the URL
     */
    public Downloader(Context context, String url, File saveDir, String fileName, int threadNum, boolean resume) {
        this.url = url;
        String name = fileName;
        if (name == null || name.isEmpty()) {
            name = Uri.parse(url).getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "download";
        }
        this.saveFile = new File(saveDir, name);
        this.resume = resume;
    }

    public void download(DownloadListener listener) throws Exception {
        stopped = false;
        File dir = saveFile.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long done = resume && saveFile.exists() ? saveFile.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (done > 0) {
            connection.setRequestProperty("Range", "bytes=" + done + "-");
        }
        try {
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                done = 0;  // the server sends the whole file again
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long length = connection.getContentLength();
            long total = length < 0 ? -1 : done + length;
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(saveFile, "rw")) {
                out.setLength(done);
                out.seek(done);
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (stopped) {
                        throw new IOException("download stopped: " + url);
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (listener != null) {
                        listener.onDownloadSize((int) (total < 0 ? done : total), (int) done);
                    }
                }
            }
            if (total >= 0 && done < total) {
                throw new IOException("connection closed at " + done + " of " + total + " bytes");
            }
        } finally {
            connection.disconnect();
        }
    }

    public void stop() {
        stopped = true;
    }
}
