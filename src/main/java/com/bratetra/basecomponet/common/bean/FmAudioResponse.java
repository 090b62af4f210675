/*
 * Models a response whose result is a list of FmAudioItemBean items plus a titles object, and
 * makes it Parcelable. writeToParcel lets the base response write its part first and then writes
 * the whole Result as one serialized object. The Parcel constructor reads back in that same order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FmAudioResponse extends BaseResponse {


    /**
     * Created eagerly, so getResult is non-null until setResult replaces it.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }


    /**
     * Non-static inner class that is parceled whole through Java serialization. Its items go
     * through serialization rather than FmAudioItemBean's Parcelable code.
     */
    public class Result implements Serializable {
        public List<FmAudioItemBean> items = new ArrayList<>();
        private TitlesBean titles;

        public List<FmAudioItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmAudioItemBean> items) {
            this.items = items;
        }

        /**
         * The accessor pair is named for title, but it reads and writes the titles field.
         */
        public TitlesBean getTitle() {
            return titles;
        }

        public void setTitle(TitlesBean title) {
            this.titles = title;
        }

    }


    public static final Parcelable.Creator<FmAudioResponse> CREATOR = new Parcelable.Creator<FmAudioResponse>() {
        @Override
        public FmAudioResponse createFromParcel(Parcel in) {
            return new FmAudioResponse(in);
        }

        @Override
        public FmAudioResponse[] newArray(int size) {
            return new FmAudioResponse[size];
        }
    };

    public FmAudioResponse() {

    }

    protected FmAudioResponse(Parcel in) {
        // The base class reads first because writeToParcel calls super before writing result.
        super(in);
        result = (Result) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
