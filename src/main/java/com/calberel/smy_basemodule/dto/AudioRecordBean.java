/*
 * Pairs a fileName with a second value, both kept as strings, which are set together by the only
 * constructor or separately through the setters.
 */
package com.calberel.smy_basemodule.dto;

public class AudioRecordBean {
    private String fileName;
    private String second;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public AudioRecordBean(String fileName, String second) {
        this.fileName = fileName;
        this.second = second;
    }
}
