/*
 * Models a response whose result holds one audio detail, a promoted-audio list that starts null,
 * and vote information, and makes each nested level Parcelable. Promote_Result parcels its three
 * parts in turn. Promote_audio_detail and Promote_audio_list each wrap one nested Parcelable, and
 * Promote_audio_list_data parcels its FmAudioItemBean items through FmAudioItemBean.CREATOR. Each
 * nested type's Parcel constructor must read in the same order its writeToParcel writes. The outer
 * response adds only the result field, created up front so getResult starts non-null.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class FmAudioListResponse extends BaseResponse {

    /**
     * Created eagerly, so getResult is non-null until setResult replaces it.
     */
    private Promote_Result result = new Promote_Result();

    public Promote_Result getResult() {
        return result;
    }

    public void setResult(Promote_Result result) {
        this.result = result;
    }

    /**
     * Like the other nested types here, this one is static with a static CREATOR, so it can be
     * created without an enclosing response.
     */
    public static class Promote_audio_list extends BaseEntity {

        /**
         * The only state of this wrapper, and the only thing it writes to a Parcel.
         */
        private Promote_audio_list_data data;

        public Promote_audio_list_data getData() {
            return data;
        }

        public void setData(Promote_audio_list_data data) {
            this.data = data;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only data, so a Promote_audio_list round-trips as exactly its nested data
            // object.
            dest.writeParcelable(data, flags);
        }

        public static final Parcelable.Creator<Promote_audio_list> CREATOR = new Parcelable.Creator<Promote_audio_list>() {
            @Override
            public Promote_audio_list createFromParcel(Parcel in) {
                return new Promote_audio_list(in);
            }

            @Override
            public Promote_audio_list[] newArray(int size) {
                return new Promote_audio_list[size];
            }
        };

        public Promote_audio_list() {

        }

        protected Promote_audio_list(Parcel in) {
            // Pairs with writeParcelable above and uses the nested type's class loader to find its
            // CREATOR.
            data = in.readParcelable(Promote_audio_list_data.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public static class Promote_audio_list_data extends BaseEntity {
        /**
         * Starts empty, so getItems is non-null until setItems replaces it.
         */
        public List<FmAudioItemBean> items = new ArrayList<>();

        public List<FmAudioItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmAudioItemBean> items) {
            this.items = items;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Typed list without per-element class names; it must be read back with
            // FmAudioItemBean.CREATOR, as the Parcel constructor below does.
            dest.writeTypedList(items);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Promote_audio_list_data> CREATOR = new Parcelable.Creator<Promote_audio_list_data>() {
            @Override
            public Promote_audio_list_data createFromParcel(Parcel in) {
                return new Promote_audio_list_data(in);
            }

            @Override
            public Promote_audio_list_data[] newArray(int size) {
                return new Promote_audio_list_data[size];
            }
        };

        public Promote_audio_list_data() {

        }


        protected Promote_audio_list_data(Parcel in) {
            // Replaces the initial empty list with the list rebuilt from the Parcel, each item
            // going through FmAudioItemBean's Parcel constructor.
            items = in.createTypedArrayList(FmAudioItemBean.CREATOR);
        }

    }

    public static class Promote_audio_detail extends BaseEntity {


        /**
         * Starts as an empty FmAudioItemBean, so getData is non-null after the no-argument
         * constructor. The Parcel constructor instead assigns whatever readParcelable returns.
         */
        private FmAudioItemBean data = new FmAudioItemBean();

        public FmAudioItemBean getData() {
            return data;
        }

        public void setData(FmAudioItemBean data) {
            this.data = data;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(data, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Promote_audio_detail> CREATOR = new Parcelable.Creator<Promote_audio_detail>() {
            @Override
            public Promote_audio_detail createFromParcel(Parcel in) {
                return new Promote_audio_detail(in);
            }

            @Override
            public Promote_audio_detail[] newArray(int size) {
                return new Promote_audio_detail[size];
            }
        };

        public Promote_audio_detail() {

        }

        protected Promote_audio_detail(Parcel in) {
            // Reads the single nested bean written by writeToParcel, using FmAudioItemBean's class
            // loader.
            data = in.readParcelable(FmAudioItemBean.class.getClassLoader());
        }
    }

    public static class Promote_Result extends BaseEntity {

        public static final Parcelable.Creator<Promote_Result> CREATOR = new Parcelable.Creator<Promote_Result>() {
            @Override
            public Promote_Result createFromParcel(Parcel in) {
                return new Promote_Result(in);
            }

            @Override
            public Promote_Result[] newArray(int size) {
                return new Promote_Result[size];
            }
        };

        public Promote_Result() {

        }

        /**
         * audio_detail starts non-null, while promote_audio_list and vote_info start null, so
         * their getters return null until set.
         */
        private Promote_audio_detail audio_detail = new Promote_audio_detail();
        private Promote_audio_list promote_audio_list;
        private VoteInfoBean vote_info;

        /**
         * Reads audio_detail, promote_audio_list and vote_info in the same order writeToParcel
         * writes them. The field initialiser for audio_detail does not apply on this path.
         */
        protected Promote_Result(Parcel in) {
            audio_detail = in.readParcelable(Promote_audio_detail.class.getClassLoader());
            promote_audio_list = in.readParcelable(Promote_audio_list.class.getClassLoader());
            // VoteInfoBean travels through Java serialization and is cast back here.
            vote_info = (VoteInfoBean) in.readSerializable();
        }

        public VoteInfoBean getVote_info() {

            return vote_info;
        }

        public void setVote_info(VoteInfoBean vote_info) {
            this.vote_info = vote_info;
        }

        public Promote_audio_list getPromote_audio_list() {
            return promote_audio_list;
        }

        public void setPromote_audio_list(Promote_audio_list promote_audio_list) {
            this.promote_audio_list = promote_audio_list;
        }

        public Promote_audio_detail getAudio_detail() {
            return audio_detail;
        }

        public void setAudio_detail(Promote_audio_detail audio_detail) {
            this.audio_detail = audio_detail;
        }

        /**
         * Write order here fixes the order the Parcel constructor reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(audio_detail, flags);
            dest.writeParcelable(promote_audio_list, flags);
            dest.writeSerializable(vote_info);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
