/*
 * Models a response whose result wraps a destination_scenic block: an error code, a message and a
 * list of scenic coordinate entries. The outer class extends BaseResponseBean and only exposes the
 * Result getter and setter. Result and DestinationScenicBean are Parcelable, so the nested block
 * can be passed between Android components. Parceling nests: Result writes its child as a whole
 * Parcelable, and DestinationScenicBean writes its list as a typed list of ScenicCoordinateBean
 * entries.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class DiscriptionScenicMapBean extends BaseResponseBean {

    /**
     * result : {"destination_scenic":{"errorCode":0,"errorMsg":"ok","result":[{"boxId":100146,"columnId":183606,"modelId":257,"modelName":"测试模型","objectCode":"1010039xx","objectName":"测试对象","scenicId":2,"scenicName":"测试","x":10,"y":10,"z":10}],"total":1}}
     */

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        /**
         * destination_scenic : {"errorCode":0,"errorMsg":"ok","result":[{"boxId":100146,"columnId":183606,"modelId":257,"modelName":"测试模型","objectCode":"1010039xx","objectName":"测试对象","scenicId":2,"scenicName":"测试","x":10,"y":10,"z":10}],"total":1}
         */

        private DestinationScenicBean destination_scenic;

        public DestinationScenicBean getDestination_scenic() {
            return destination_scenic;
        }

        public void setDestination_scenic(DestinationScenicBean destination_scenic) {
            this.destination_scenic = destination_scenic;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores the child's class name ahead of its data, which is why the
            // reading constructor must supply a class loader to resolve it.
            dest.writeParcelable(this.destination_scenic, flags);
        }


        public Result() {
        }

        protected Result(Parcel in) {
            // A null destination_scenic written above comes back as null here, since
            // writeParcelable marks null and readParcelable returns null for it.
            this.destination_scenic = in.readParcelable(DestinationScenicBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static class DestinationScenicBean extends BaseEntity {
            /**
             * errorCode : 0
             * errorMsg : ok
             * result : [{"boxId":100146,"columnId":183606,"modelId":257,"modelName":"测试模型","objectCode":"1010039xx","objectName":"测试对象","scenicId":2,"scenicName":"测试","x":10,"y":10,"z":10}]
             * total : 1
             */

            private int errorCode;
            private String errorMsg;
            /**
             * Entries read from the result array of the payload; they are parceled as a typed
             * list, so every element must be a ScenicCoordinateBean.
             */
            private List<ScenicCoordinateBean> result;

            public int getErrorCode() {
                return errorCode;
            }

            public void setErrorCode(int errorCode) {
                this.errorCode = errorCode;
            }

            public String getErrorMsg() {
                return errorMsg;
            }

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public List<ScenicCoordinateBean> getResult() {
                return result;
            }

            public void setResult(List<ScenicCoordinateBean> result) {
                this.result = result;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order is int, string, typed list; the Parcel constructor below reads in exactly
                // this order, and a mismatch would shift every later value.
                dest.writeInt(this.errorCode);
                dest.writeString(this.errorMsg);
                // writeTypedList writes the element count and then each element's body without
                // class names, so the reader must know the element type up front.
                dest.writeTypedList(this.result);
            }


            public DestinationScenicBean() {
            }

            protected DestinationScenicBean(Parcel in) {
                this.errorCode = in.readInt();
                this.errorMsg = in.readString();
                // Rebuilds the list with ScenicCoordinateBean.CREATOR; a null list written above
                // reads back as null rather than as an empty list.
                this.result = in.createTypedArrayList(ScenicCoordinateBean.CREATOR);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<DestinationScenicBean> CREATOR = new Parcelable.Creator<DestinationScenicBean>() {
                @Override
                public DestinationScenicBean createFromParcel(Parcel source) {
                    return new DestinationScenicBean(source);
                }

                @Override
                public DestinationScenicBean[] newArray(int size) {
                    return new DestinationScenicBean[size];
                }
            };
        }
    }
}
