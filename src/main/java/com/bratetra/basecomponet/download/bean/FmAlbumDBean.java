/*
 * Maps one row of the OrmLite table fmAlbum, one row per album. FmAlbumDao creates the row once
 * per albumId and stamps cdate at that moment. It then rewrites downloadedNum and downloadedMb
 * from the album's finished audio files, and deletes the row when none remain.
 */
package com.bratetra.basecomponet.download.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A downloaded FM album: how many of its audios and megabytes are on the device.
 */
@DatabaseTable(tableName = "fmAlbum")
public class FmAlbumDBean extends BaseEntity {
    /**
     * Assigned by the database on create. There is no accessor for it, so rows are found by
     * albumId instead.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * FmAlbumDao queries on the column name string "albumId", so that string and this columnName
     * must stay the same.
     */
    @DatabaseField(columnName = "albumId")
    private int albumId;
    @DatabaseField(columnName = "listenId")
    private String listenId;
    @DatabaseField(columnName = "title")
    private String title;
    /**
     * Counts megabytes of 1024 × 1024 bytes, e.g. 3,145,728 bytes is stored as 3.0.
     */
    @DatabaseField(columnName = "downloadedMb")
    private double downloadedMb;
    @DatabaseField(columnName = "downloadedNum")
    private int downloadedNum;
    /**
     * Milliseconds since the epoch, set by FmAlbumDao.add on the first insert only.
     */
    @DatabaseField(columnName = "cdate")
    public long cdate;

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getListenId() {
        return listenId;
    }

    public void setListenId(String listenId) {
        this.listenId = listenId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getDownloadedMb() {
        return downloadedMb;
    }

    public void setDownloadedMb(double downloadedMb) {
        this.downloadedMb = downloadedMb;
    }

    public int getDownloadedNum() {
        return downloadedNum;
    }

    public void setDownloadedNum(int downloadedNum) {
        this.downloadedNum = downloadedNum;
    }

    public long getCdate() {
        return cdate;
    }

    public void setCdate(long cdate) {
        this.cdate = cdate;
    }
}
