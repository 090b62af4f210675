/*
 * Carries one playable audio item: its name, intro, icon and audio URLs, the broadcast, spot and
 * building ids, a type, playback position and duration, and a set of preAudio ids. It is built
 * either with the nine-argument constructor plus setters, or rebuilt from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor move the same fields in the same order. A
 * field added to one must be added to the other at the same place, or every later field reads back
 * shifted.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExplainAudioBean implements Parcelable {
    /**
     * 景区 8888
     * 电台 9999
     */
    public static int FM_TYPE=9999;
    /**
     * Like FM_TYPE, this is a value meant for the type field, but neither the constructor nor
     * setType checks that type is one of these two values.
     */
    public static int SCENIC_TYPE=8888;
    /**
     * timeStamp is neither written to nor read from the Parcel, so a copy rebuilt through CREATOR
     * has 0 here.
     */
    long timeStamp;
    /**
     * scenic_id is the last value in the parcel layout, after audioId.
     */
    int scenic_id;

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The four preAudio ids start at 0, are not set by the nine-argument constructor, and travel
     * in the parcel right after duration and autoNext.
     */
    private int preAudioParentId = 0;
    private int preAudioBuildingId = 0;
    private int preAudioSpotId = 0;
    private int preAudioBroadcastId = 0;
    private boolean autoNext = false;
    /**
     * scenicName and scenic_name are separate fields with separate accessors, so setting one
     * leaves the other unchanged, and the parcel carries both at different positions.
     */
    private String scenicName;
    /**
     * These strings start empty rather than null, but the Parcel constructor overwrites them with
     * whatever was written, which is null when null was written.
     */
    String is_museum_online = "";
    String scenic_name = "";

    public boolean isFromGuider() {
        return fromGuider;
    }

    public void setFromGuider(boolean fromGuider) {
        this.fromGuider = fromGuider;
    }

    boolean fromGuider = false;


    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }


    public boolean getAutoNext() {
        return autoNext;
    }

    public void setAutoNext(boolean autoNext) {
        this.autoNext = autoNext;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getPreAudioParentId() {
        return preAudioParentId;
    }

    public void setPreAudioParentId(int preAudioParentId) {
        this.preAudioParentId = preAudioParentId;
    }

    public int getPreAudioBroadcastId() {
        return preAudioBroadcastId;
    }

    public void setPreAudioBroadcastId(int preAudioBroadcastId) {
        this.preAudioBroadcastId = preAudioBroadcastId;
    }

    public int getPreAudioBuildingId() {
        return preAudioBuildingId;
    }

    public void setPreAudioBuildingId(int preAudioBuildingId) {
        this.preAudioBuildingId = preAudioBuildingId;
    }

    public int getPreAudioSpotId() {
        return preAudioSpotId;
    }

    public void setPreAudioSpotId(int preAudioSpotId) {
        this.preAudioSpotId = preAudioSpotId;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    private int countryId;
    private int parentId;


    private String name;
    private String intro;
    private String iconUrl;
    private String audioUrl;
    private int broadcastId;
    private int spotId;
    private int buildingId;
    private int type;

    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    /**
     * A stored duration of 0 is reported as 1, so this never returns 0; any other value, negatives
     * included, comes back unchanged. The parcel carries the raw field, so 0 stays 0 across a
     * round trip.
     */
    public int getDuration() {
        if(duration==0)
            return 1;
        else
            return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position;
    private int duration;

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getAudioId() {
        return audioId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    private int audioId;

    /**
     * Null is reported as an empty string, while getAudioUrl, getName and getIntro return their
     * fields unchanged and may give null.
     */
    public String getIconUrl() {
        return iconUrl==null?"":iconUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public int getSpotId() {
        return spotId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * countryId, parentId, position, duration, scenic_id and the preAudio ids are left at 0,
     * scenicName at null, and autoNext and fromGuider at false; set them afterwards through the
     * setters if they are needed.
     */
    public ExplainAudioBean(String name, String intro, String iconUrl, String audioUrl, int broadcastId, int spotId, int buildingId, int type,int audioId) {
        this.name = name;
        this.intro = intro;
        this.iconUrl = iconUrl;
        this.audioUrl = audioUrl;
        this.broadcastId = broadcastId;
        this.spotId = spotId;
        this.buildingId = buildingId;
        this.type = type;
        this.audioId=audioId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }



    /**
     * Reads fields in exactly the order writeToParcel writes them, and a boolean comes back from a
     * byte where any non-zero value means true.
     */
    protected ExplainAudioBean(Parcel in) {
        name = in.readString();
        intro = in.readString();
        iconUrl = in.readString();
        audioUrl = in.readString();
        broadcastId = in.readInt();
        spotId = in.readInt();
        countryId = in.readInt();
        parentId = in.readInt();
        scenicName = in.readString();
        buildingId = in.readInt();
        type = in.readInt();
        position = in.readInt();
        duration = in.readInt();
        autoNext = in.readByte() != 0;
        preAudioParentId = in.readInt();
        preAudioBuildingId = in.readInt();
        preAudioSpotId = in.readInt();
        preAudioBroadcastId = in.readInt();
        is_museum_online = in.readString();
        scenic_name = in.readString();
        fromGuider = in.readByte() != 0;
        audioId = in.readInt();
        scenic_id = in.readInt();
    }

    /**
     * Each boolean is written as a single byte, 1 or 0, because the Parcel constructor decodes it
     * from a byte at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(intro);
        dest.writeString(iconUrl);
        dest.writeString(audioUrl);
        dest.writeInt(broadcastId);
        dest.writeInt(spotId);
        dest.writeInt(countryId);
        dest.writeInt(parentId);
        dest.writeString(scenicName);
        dest.writeInt(buildingId);
        dest.writeInt(type);
        dest.writeInt(position);
        dest.writeInt(duration);
        dest.writeByte((byte) (autoNext ? 1 : 0));
        dest.writeInt(preAudioParentId);
        dest.writeInt(preAudioBuildingId);
        dest.writeInt(preAudioSpotId);
        dest.writeInt(preAudioBroadcastId);
        dest.writeString(is_museum_online);
        dest.writeString(scenic_name);
        dest.writeByte((byte) (fromGuider ? 1 : 0));
        dest.writeInt(audioId);
        dest.writeInt(scenic_id);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel and to allocate arrays of
     * them, as when a list of these beans is read with createTypedArrayList.
     */
    public static final Creator<ExplainAudioBean> CREATOR = new Creator<ExplainAudioBean>() {
        @Override
        public ExplainAudioBean createFromParcel(Parcel in) {
            return new ExplainAudioBean(in);
        }

        @Override
        public ExplainAudioBean[] newArray(int size) {
            return new ExplainAudioBean[size];
        }
    };
}
