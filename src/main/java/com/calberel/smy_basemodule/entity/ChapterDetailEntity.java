/*
 * Pairs a HotCourseBean with a ChapterBean as one result object, each behind a getter and setter.
 * Like the other entities in this package, it subclasses BaseEntity and supplies a CREATOR that
 * routes through the protected Parcel constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;

public class ChapterDetailEntity extends BaseEntity {

    /**
     * Package-private and null until set. The setter stores the given reference as is, so later
     * changes to that object show through the getter.
     */
    HotCourseBean album_detail;

    public HotCourseBean getAlbum_detail() {
        return album_detail;
    }

    public void setAlbum_detail(HotCourseBean album_detail) {
        this.album_detail = album_detail;
    }

    public ChapterBean getAudio_detail() {
        return audio_detail;
    }

    public void setAudio_detail(ChapterBean audio_detail) {
        this.audio_detail = audio_detail;
    }

    //音频书详情
    ChapterBean audio_detail;

    /**
     * Protected, so code outside this package that is not a subclass gets instances only through
     * CREATOR.
     */
    protected ChapterDetailEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * newArray only allocates an array of nulls. createFromParcel delegates every instance to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ChapterDetailEntity> CREATOR = new Parcelable.Creator<ChapterDetailEntity>() {
        @Override
        public ChapterDetailEntity createFromParcel(Parcel in) {
            return new ChapterDetailEntity(in);
        }

        @Override
        public ChapterDetailEntity[] newArray(int size) {
            return new ChapterDetailEntity[size];
        }
    };
}
