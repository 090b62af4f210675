package com.calberel.smy_basemodule.dto;

import android.os.Parcel;

/**
 * A gold-tour product as the scenic pages list it: the same bean as
 * com.bratetra.basecomponet.common.bean.GoldSay, with a CREATOR that rebuilds this type.
 */
public class GoldSay extends com.bratetra.basecomponet.common.bean.GoldSay {

    public GoldSay() {
    }

    protected GoldSay(Parcel in) {
        super(in);
    }

    public static final Creator<GoldSay> CREATOR = new Creator<GoldSay>() {
        @Override
        public GoldSay createFromParcel(Parcel source) {
            return new GoldSay(source);
        }

        @Override
        public GoldSay[] newArray(int size) {
            return new GoldSay[size];
        }
    };
}
