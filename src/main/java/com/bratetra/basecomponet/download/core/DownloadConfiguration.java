/*
 * Holds two thread counts for the download pool, both starting at 1. The setters accept any int
 * and do not check that threadNum stays positive or at most maxThreadNum.
 */
package com.bratetra.basecomponet.download.core;

/**
 * Thread counts of the download pool.
 */
public class DownloadConfiguration {
    private int threadNum = 1;
    private int maxThreadNum = 1;

    public int getThreadNum() {
        return threadNum;
    }

    public void setThreadNum(int threadNum) {
        this.threadNum = threadNum;
    }

    public int getMaxThreadNum() {
        return maxThreadNum;
    }

    public void setMaxThreadNum(int maxThreadNum) {
        this.maxThreadNum = maxThreadNum;
    }
}
