/*
 * Serializable snapshot of one purse record: the identifiers uid and id, several float amounts,
 * text fields such as scale, max_scale and has_rechare, and a nested MaxPurseRecharge.
 * MaxPurseRecharge is the only part with Parcel code, and it writes and reads its two floats,
 * excharge then give, in one fixed order. PurseBean itself has no Parcel code, so
 * PurseBeanResponse moves it across a Parcel by Java serialization. Its toString returns an empty
 * string.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.io.Serializable;

public class PurseBean implements Serializable {

    private int id;
    private String uid;
    /**
     * Unset float amounts read 0.0, not null, so an amount missing from the data cannot be told
     * apart from a real zero.
     */
    private float share_money;
    private float invite_money;
    private String create_time;
    private String scale;
    private String max_scale;
    private float money;
    private float recharge_money;
    private float give_money;
    private String has_rechare;

    public String getHas_rechare() {
        return has_rechare;
    }

    public void setHas_rechare(String has_rechare) {
        this.has_rechare = has_rechare;
    }

    /**
     * Null until setMax_purse_recharge is called. When a PurseBean is Java-serialized, this object
     * is written along with it.
     */
    private MaxPurseRecharge max_purse_recharge;



    public MaxPurseRecharge getMax_purse_recharge() {
        return max_purse_recharge;
    }

    public void setMax_purse_recharge(MaxPurseRecharge max_purse_recharge) {
        this.max_purse_recharge = max_purse_recharge;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public float getShare_money() {
        return share_money;
    }

    public void setShare_money(float share_money) {
        this.share_money = share_money;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public float getRecharge_money() {
        return recharge_money;
    }

    public void setRecharge_money(float recharge_money) {
        this.recharge_money = recharge_money;
    }

    public float getGive_money() {
        return give_money;
    }

    public void setGive_money(float give_money) {
        this.give_money = give_money;
    }

    public float getInvite_money() {
        return invite_money;
    }

    public void setInvite_money(float invite_money) {
        this.invite_money = invite_money;
    }

    @Override
    public String toString() {
        // Returns an empty string, so logging or concatenating a PurseBean shows none of its
        // fields.
        return "";
    }

    /**
     * Static nested class. A MaxPurseRecharge can be created without a PurseBean
     * instance, and it holds no reference to one.
     */
    public static class MaxPurseRecharge extends BaseEntity {
        private float excharge;
        private float give;

        public float getExcharge() {
            return excharge;
        }

        public void setExcharge(float excharge) {
            this.excharge = excharge;
        }

        public float getGive() {
            return give;
        }

        public void setGive(float give) {
            this.give = give;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // excharge is written before give. The Parcel constructor must read them in that same
            // order, or each value lands in the other field.
            dest.writeFloat(this.excharge);
            dest.writeFloat(this.give);
        }

        /**
         * An explicit no-argument constructor is needed because declaring the Parcel constructor
         * removes the implicit one.
         */
        public MaxPurseRecharge() {
        }

        protected MaxPurseRecharge(Parcel in) {
            this.excharge = in.readFloat();
            this.give = in.readFloat();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this public static CREATOR to rebuild a MaxPurseRecharge when one is read
         * from a Parcel.
         */
        public static final Parcelable.Creator<MaxPurseRecharge> CREATOR = new Parcelable.Creator<MaxPurseRecharge>() {
            @Override
            public MaxPurseRecharge createFromParcel(Parcel source) {
                return new MaxPurseRecharge(source);
            }

            @Override
            public MaxPurseRecharge[] newArray(int size) {
                return new MaxPurseRecharge[size];
            }
        };
    }
}
