/*
 * Pairs one VideoEntity detail with a further list of VideoEntity items under rand_video_list. It
 * is stored as a BaseEntity with getter and setter access and a Parcelable creator.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.VideoEntity;

import java.util.List;

public class VideoDetailEntity extends BaseEntity {
    VideoEntity detail;
    /**
     * Declared as List, so any List implementation can be set. It is held by reference and, as a
     * field, defaults to null.
     */
    List<VideoEntity> rand_video_list;

    protected VideoDetailEntity(Parcel in) {
    }

    public static final Parcelable.Creator<VideoDetailEntity> CREATOR = new Parcelable.Creator<VideoDetailEntity>() {
        @Override
        public VideoDetailEntity createFromParcel(Parcel in) {
            return new VideoDetailEntity(in);
        }

        @Override
        public VideoDetailEntity[] newArray(int size) {
            return new VideoDetailEntity[size];
        }
    };

    public VideoEntity getDetail() {
        return detail;
    }

    public void setDetail(VideoEntity detail) {
        this.detail = detail;
    }

    public List<VideoEntity> getRand_video_list() {
        return rand_video_list;
    }

    public void setRand_video_list(List<VideoEntity> rand_video_list) {
        this.rand_video_list = rand_video_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
