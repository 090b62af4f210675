/*
 * Request bean for changing nickname and gender. toParams puts Param's nick, gender and type into
 * a HashMap under the keys nick_name, gender and type, and returns TextUtil.mapToString of that
 * map. Param is Parcelable and writes nick, gender and type in that order, which its protected
 * constructor reads back.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class ModifyNickSexRequestBean extends BaseRequestBean {

    /**
     * Must be non-null by the time toParams runs, since every map entry dereferences it.
     */
    private Param param;

    public ModifyNickSexRequestBean(String value, Param param) {
        this.param = param;
    }

    @Override
    public String toParams() {
        // HashMap keeps no insertion order, so the order of keys in the output is whatever
        // mapToString produces from it.
        HashMap<String, Object> stringObjectHashMap = new HashMap<String, Object>();
        stringObjectHashMap.put("nick_name", param.nick);
        stringObjectHashMap.put("gender", param.gender);
        stringObjectHashMap.put("type", param.type);
        return TextUtil.mapToString(stringObjectHashMap);
    }

    public static class Param extends BaseEntity {
        private String nick;
        private int gender;
        /**
         * Starts at 1. The public constructor leaves it there, so only a Param rebuilt from a
         * Parcel carries whatever value was written.
         */
        private int type = 1;

        /**
         * Reads nick, gender and type in the same order writeToParcel writes them.
         */
        protected Param(Parcel in) {
            this.nick = in.readString();
            this.gender = in.readInt();
            this.type = in.readInt();
        }

        public Param(String nick, int gender) {
            this.nick = nick;
            this.gender = gender;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nick);
            dest.writeInt(this.gender);
            dest.writeInt(this.type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Routes unparceling to the protected Param(Parcel) constructor.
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
    }
}
