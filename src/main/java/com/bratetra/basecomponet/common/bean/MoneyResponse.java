/*
 * Response for a currency exchange query: a reason string plus a list of Result rows. Each row
 * holds source and target currency codes and names, currencyFD, exchange, result and updateTime,
 * all as strings. Rows are Parcelable and parcel their eight strings in declaration order. The
 * response's toString embeds each row's toString through the list.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class MoneyResponse extends BaseResponseBean {

    private String reason;

    /**
     * Null until set; in that case toString prints result=null.
     */
    private List<Result> result;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    /**
     * The list's own toString calls each row's toString, giving for example
     * MoneyResponse{reason='x', result=[Result{currencyF='...', ...}]}.
     */
    @Override
    public String toString() {
        return "MoneyResponse{" +
                "reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Every value stays as the text received, so any numeric use of the rate or amount must parse
     * it first.
     */
    public static class Result extends BaseEntity {
        private String currencyF;
        private String currencyF_Name;
        private String currencyT;
        private String currencyT_Name;
        private String currencyFD;
        private String exchange;
        /**
         * Inside Result, result refers to this string field, not to the outer response's list of
         * rows.
         */
        private String result;
        private String updateTime;

        public void setCurrencyF(String currencyF) {
            this.currencyF = currencyF;
        }

        public void setCurrencyF_Name(String currencyF_Name) {
            this.currencyF_Name = currencyF_Name;
        }

        public void setCurrencyT(String currencyT) {
            this.currencyT = currencyT;
        }

        public void setCurrencyT_Name(String currencyT_Name) {
            this.currencyT_Name = currencyT_Name;
        }

        public void setCurrencyFD(String currencyFD) {
            this.currencyFD = currencyFD;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCurrencyF() {
            return currencyF;
        }

        public String getCurrencyF_Name() {
            return currencyF_Name;
        }

        public String getCurrencyT() {
            return currencyT;
        }

        public String getCurrencyT_Name() {
            return currencyT_Name;
        }

        public String getCurrencyFD() {
            return currencyFD;
        }

        public String getExchange() {
            return exchange;
        }

        public String getResult() {
            return result;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Wraps each value in single quotes; a null field prints as 'null'.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "currencyF='" + currencyF + '\'' +
                    ", currencyF_Name='" + currencyF_Name + '\'' +
                    ", currencyT='" + currencyT + '\'' +
                    ", currencyT_Name='" + currencyT_Name + '\'' +
                    ", currencyFD='" + currencyFD + '\'' +
                    ", exchange='" + exchange + '\'' +
                    ", result='" + result + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }

        /**
         * Writes the eight strings in declaration order; Result(Parcel) reads the same order, so
         * inserting a field means changing both at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.currencyF);
            dest.writeString(this.currencyF_Name);
            dest.writeString(this.currencyT);
            dest.writeString(this.currencyT_Name);
            dest.writeString(this.currencyFD);
            dest.writeString(this.exchange);
            dest.writeString(this.result);
            dest.writeString(this.updateTime);
        }

        /**
         * Leaves all eight strings null for setter-based filling.
         */
        public Result() {
        }

        /**
         * Reads the eight strings in writeToParcel's order.
         */
        protected Result(Parcel in) {
            this.currencyF = in.readString();
            this.currencyF_Name = in.readString();
            this.currencyT = in.readString();
            this.currencyT_Name = in.readString();
            this.currencyFD = in.readString();
            this.exchange = in.readString();
            this.result = in.readString();
            this.updateTime = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Routes unparceling to the protected Result(Parcel) constructor.
         */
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
    }
}
