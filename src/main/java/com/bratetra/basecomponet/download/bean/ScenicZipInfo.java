/*
 * Stores one download record as an ORMLite row in table scenicZip: the package, city and country
 * ids, source URL, status, original and loaded byte lengths, progress, local file name and folder,
 * plus file type, file id, error message, parent, index, listen id and a raw json string. EventMsg
 * reads originalFileLength and loadedFileLength to derive progress, and fileType with fileId to
 * choose event ids. isChecked is plain Java state with no mapped column.
 */
package com.bratetra.basecomponet.download.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "scenicZip")
public class ScenicZipInfo implements Serializable {
    /**
     * ORMLite assigns this value when the row is created.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "cityId")
    private int cityId;
    @DatabaseField(columnName = "countryId")
    private int countryId;
    /**
     * unique = true lets the table hold at most one row per scenicId; creating a second row with
     * the same value fails at the database.
     */
    @DatabaseField(columnName = "scenicId", unique = true)
    private int scenicId;
    @DatabaseField(columnName = "scenicName")
    private String scenicName;
    @DatabaseField(columnName = "url")
    private String url;
    @DatabaseField(columnName = "downloadStatus")
    private int downloadStatus;
    /**
     * When this is 0, EventMsg posts no progress outside the "fm" branch, and no paused or failed
     * event, since it divides loadedFileLength by this value.
     */
    @DatabaseField(columnName = "originalFileLength")
    private long originalFileLength;
    @DatabaseField(columnName = "loadedFileLength")
    private long loadedFileLength;
    /**
     * Read directly by EventMsg for the "fm" file type instead of being recomputed from the byte
     * counts.
     */
    @DatabaseField(columnName = "progress")
    private float progress;
    @DatabaseField(columnName = "fileName")
    private String fileName;
    @DatabaseField(columnName = "versionId")
    private int versionId;
    @DatabaseField(columnName = "fileType")
    private String fileType;
    /**
     * For the "kudan" file type EventMsg uses this value rather than scenicId as the event id.
     */
    @DatabaseField(columnName = "fileId")
    private int fileId;
    @DatabaseField(columnName = "errorMsg")
    private String errorMsg;
    @DatabaseField(columnName = "parentId")
    private int parentId;
    @DatabaseField(columnName = "idx")
    private int idx;
    /**
     * Free-form text column; this class neither parses nor checks it.
     */
    @DatabaseField(columnName = "json")
    private String json;
    @DatabaseField(columnName = "listenId")
    private String listenId;
    @DatabaseField(columnName = "folder")
    private String folder;
    /**
     * Has no DatabaseField annotation, so selection is not stored in the table; it is not
     * transient either, so Java serialization still carries it.
     */
    private boolean isChecked = false;//是否选中

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public static final String TEMP_FILE_SUFFIX = ".download";

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getFolder() { return folder; }

    public void setFolder(String folder) { this.folder = folder; }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw column value with no fallback to id, unlike ScenicZip.getScenicId.
     */
    public int getScenicId() {
        return scenicId;
    }

    public String getScenicName() {
        return scenicName;
    }

    public String getUrl() {
        return url;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public long getOriginalFileLength() {
        return originalFileLength;
    }

    public long getLoadedFileLength() {
        return loadedFileLength;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setOriginalFileLength(long originalFileLength) {
        this.originalFileLength = originalFileLength;
    }

    public void setLoadedFileLength(long loadedFileLength) {
        this.loadedFileLength = loadedFileLength;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getListenId() {
        return listenId;
    }

    public void setListenId(String listenId) {
        this.listenId = listenId;
    }


}
