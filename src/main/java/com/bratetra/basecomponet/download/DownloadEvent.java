/*
 * Holds the numbers of one download: its ids, URL, file type, scenic name, bytes loaded, progress
 * and status. The fields are private and are read and written only through plain getters and
 * setters that add no logic. Numbers stay 0 and strings stay null until they are set.
 */
package com.bratetra.basecomponet.download;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class DownloadEvent extends BaseResponseBean {
    private int cid;
    private int fileId;
    private String fileType;
    private int id;
    /**
     * The field name, spelling included, is the key that name-based JSON mapping such as Gson's
     * default reads and writes, so renaming it changes the key.
     */
    private long loadedFileLenght;
    private int pid;
    /**
     * The setter does no range check, so whatever scale the sender uses is stored as given.
     */
    private float progress;
    private String scenicName;
    /**
     * No status constants are defined here, and any int is accepted.
     */
    private int status;
    private String url;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getLoadedFileLenght() {
        return loadedFileLenght;
    }

    public void setLoadedFileLenght(long loadedFileLenght) {
        this.loadedFileLenght = loadedFileLenght;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
