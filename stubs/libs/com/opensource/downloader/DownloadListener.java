package com.opensource.downloader;

/** Stand-in (downloader library, not served): progress of a download, in bytes. */
public interface DownloadListener {
    void onDownloadSize(int size, int downloadedSize);
}
