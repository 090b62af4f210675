/*
 * A plain bean holding an upload id, a room id and a file path. It implements neither Parcelable
 * nor Serializable and has no logic beyond its accessors.
 */
package com.calberel.smy_basemodule.entity;

public class LocalRecordBean {
    private String uploadid;
    /**
     * Because roomid is a primitive int, an unset value reads as 0 rather than null.
     */
    private int roomid;
    private String path;

    public String getUploadid() {
        return uploadid;
    }

    public void setUploadid(String uploadid) {
        this.uploadid = uploadid;
    }

    public int getRoomid() {
        return roomid;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
