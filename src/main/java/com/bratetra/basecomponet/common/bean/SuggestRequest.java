/*
 * Models a suggestion submission: an outer request holding a Param plus optional phone, image list
 * and audio strings, and a Param that can nest an Appadvise. Param and Appadvise implement the
 * Parcelable methods declared through BaseEntity, each writing its fields into a Parcel and
 * rebuilding itself through its CREATOR. Param writes its nested Appadvise inside its own parcel,
 * so parcelling a Param carries its advice along. The outer request's fields are set only through
 * its constructors.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.Arrays;
import java.util.List;

public class SuggestRequest extends BaseRequestBean {

    /**
     * Stores only param; phone, imgs and audio stay null.
     */
    public SuggestRequest(String name,Param param) {
        this.param = param;
    }

    /**
     * Keeps the caller's imgs list reference, so later changes to that list show in this request.
     */
    public SuggestRequest(String name,Param param,String phone,List<String> imgs,String audio) {
        this.param = param;
        this.phone=phone;
        this.imgs=imgs;
        this.audio = audio;
    }
    private Param param;
    private String phone;
    private List<String> imgs;
    private  String audio;
    @Override
    public String toParams() {
        return null;
    }

    public static class Param extends BaseEntity {
        private String source;
        private String spot;
        private String tips;
        private Appadvise app_advise;
        private String scenic_id;
        private String scenic_name;
        private String lng;
        private String lat;
        /**
         * A null app_advise prints as null; otherwise Appadvise's own toString is embedded.
         */
        @Override
        public String toString() {
            return "Param{" +
                    "source='" + source + '\'' +
                    ", spot='" + spot + '\'' +
                    ", tips='" + tips + '\'' +
                    ", app_advise=" + app_advise +
                    ", scenic_id='" + scenic_id + '\'' +
                    ", scenic_name='" + scenic_name + '\'' +
                    '}';
        }

        public String getTips() {
            return tips;
        }
        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * Parameter order is lat then lng; app_advise starts null and is set through
         * setApp_advise.
         */
        public Param(String source,String spot,String tips,String scenic_id,String scenic_name,String lat,String lng){
            this.source=source;
            this.spot=spot;
            this.tips=tips;
            this.scenic_id=scenic_id;
            this.scenic_name=scenic_name;
            this.lng=lng;
            this.lat=lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public Appadvise getApp_advise() {
            return app_advise;
        }

        public void setApp_advise(Appadvise app_advise) {
            this.app_advise = app_advise;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSpot() {
            return spot;
        }

        public void setSpot(String spot) {
            this.spot = spot;
        }

        public String getScenic_id() {
            return scenic_id;
        }

        public void setScenic_id(String scenic_id) {
            this.scenic_id = scenic_id;
        }

        public String getScenic_name() {
            return scenic_name;
        }

        public void setScenic_name(String scenic_name) {
            this.scenic_name = scenic_name;
        }

        /**
         * Writes six values in a fixed order that the Parcel constructor reads back; adding or
         * reordering a field means changing both together, or every later read shifts.
         * writeParcelable records the Appadvise class name so it can be found on reading.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.source);
            dest.writeString(this.spot);
            dest.writeString(this.tips);
            dest.writeParcelable(this.app_advise, flags);
            dest.writeString(this.scenic_id);
            dest.writeString(this.scenic_name);
        }

        /**
         * Mirrors writeToParcel's order; readParcelable uses Appadvise's class loader to locate
         * its CREATOR and returns null if null was written.
         */
        protected Param(Parcel in) {
            this.source = in.readString();
            this.spot = in.readString();
            this.tips = in.readString();
            this.app_advise = in.readParcelable(Appadvise.class.getClassLoader());
            this.scenic_id = in.readString();
            this.scenic_name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The platform calls this to rebuild a Param from a Parcel via the protected constructor
         * and to allocate typed Param arrays.
         */
        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel source) {
                return new Param(source);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
        /**
         * Advice attached to a Param: a spots array, an errors list and a detail string.
         */
        public static class Appadvise extends BaseEntity {
            private String[] spots;
            private List<String> errors;
            private String detail;

            /**
             * Arrays.toString makes the spots array print its elements instead of an identity
             * hash.
             */
            @Override
            public String toString() {
                return "Appadvise{" +
                        "spots=" + Arrays.toString(spots) +
                        ", errors=" + errors +
                        ", detail='" + detail + '\'' +
                        '}';
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public List<String> getErrors() {
                return errors;
            }

            public void setErrors(List<String> errors) {
                this.errors = errors;
            }

            public String[] getSpots() {
                return spots;
            }

            public void setSpots(String[] spots) {
                this.spots = spots;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes spots, errors and detail in that order; null for either collection is written
             * as a marker and read back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeStringArray(this.spots);
                dest.writeStringList(this.errors);
                dest.writeString(this.detail);
            }

            /**
             * Empty constructor for building advice with setters before attaching it through
             * setApp_advise.
             */
            public Appadvise() {
            }

            /**
             * createStringArray and createStringArrayList allocate new collections from the
             * parcel, matching writeToParcel's order.
             */
            protected Appadvise(Parcel in) {
                this.spots = in.createStringArray();
                this.errors = in.createStringArrayList();
                this.detail = in.readString();
            }

            public static final Creator<Appadvise> CREATOR = new Creator<Appadvise>() {
                @Override
                public Appadvise createFromParcel(Parcel source) {
                    return new Appadvise(source);
                }

                @Override
                public Appadvise[] newArray(int size) {
                    return new Appadvise[size];
                }
            };
        }
    }
}
