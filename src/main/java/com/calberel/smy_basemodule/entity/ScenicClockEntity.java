/*
 * Holds seven String values (clock_id, anim_type, mood_id, clock_cday, msg, level_name, clock_num)
 * and a list of BadgeInfo records, each exposed through a getter and setter. Every scalar value is
 * kept as a String, so any numeric use needs conversion by the caller. The type extends BaseEntity
 * and supplies the Parcelable hooks, with CREATOR building instances through the protected Parcel
 * constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class ScenicClockEntity extends BaseEntity {
    String clock_id;
    String anim_type;
    String mood_id;
    String clock_cday;
    String msg;
    String level_name;
    /**
     * Stored as text, not a number: compared as strings, "10" sorts before "9", so parse it before
     * ordering or doing arithmetic.
     */
    String clock_num;
    /**
     * Elements are BadgeInfo, an inner class declared below that does not extend BaseEntity.
     */
    List<BadgeInfo> badge_list;

    public List<BadgeInfo> getBadge_list() {
        return badge_list;
    }

    public void setBadge_list(List<BadgeInfo> badge_list) {
        this.badge_list = badge_list;
    }

    public ScenicClockEntity() {
    }

    protected ScenicClockEntity(Parcel in) {
    }

    public String getClock_id() {
        return clock_id;
    }

    public void setClock_id(String clock_id) {
        this.clock_id = clock_id;
    }

    public String getAnim_type() {
        return anim_type;
    }

    public void setAnim_type(String anim_type) {
        this.anim_type = anim_type;
    }

    public String getMood_id() {
        return mood_id;
    }

    public void setMood_id(String mood_id) {
        this.mood_id = mood_id;
    }

    public String getClock_cday() {
        return clock_cday;
    }

    public void setClock_cday(String clock_cday) {
        this.clock_cday = clock_cday;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getClock_num() {
        return clock_num;
    }

    public void setClock_num(String clock_num) {
        this.clock_num = clock_num;
    }

    /**
     * Static CREATOR that Android looks up when recreating this type from a Parcel; newArray
     * supplies typed arrays.
     */
    public static final Creator<ScenicClockEntity> CREATOR = new Creator<ScenicClockEntity>() {
        @Override
        public ScenicClockEntity createFromParcel(Parcel in) {
            return new ScenicClockEntity(in);
        }

        @Override
        public ScenicClockEntity[] newArray(int size) {
            return new ScenicClockEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Non-static inner class, so outside code can only create one through an existing
     * ScenicClockEntity, as in outer.new BadgeInfo(). Its clock_id is its own field, separate from
     * the enclosing entity's clock_id.
     */
    public class BadgeInfo {
        String clock_id;
        String badge_url;
        String badge_name;

        public String getClock_id() {
            return clock_id;
        }

        public void setClock_id(String clock_id) {
            this.clock_id = clock_id;
        }

        public String getBadge_url() {
            return badge_url;
        }

        public void setBadge_url(String badge_url) {
            this.badge_url = badge_url;
        }

        public String getBadge_name() {
            return badge_name;
        }

        public void setBadge_name(String badge_name) {
            this.badge_name = badge_name;
        }
    }

}
