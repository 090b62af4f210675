/*
 * Carries a money string, a rule string and a list of selectable options, and copies all of them
 * through an Android Parcel. Each option, Config_list, pairs a charge amount with a donated amount
 * and a selection flag. The outer class writes the option list with writeList and reads it back
 * into a new ArrayList using Config_list's class loader. Both classes keep their write order and
 * read order in step.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class RechargeHomeData extends BaseEntity {
    String money;
    String rule;
    //config_list对象集合
    List<Config_list> config_list;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<Config_list> getConfig_list() {
        return config_list;
    }

    public void setConfig_list(List<Config_list> config_list) {
        this.config_list = config_list;
    }

    /**
     * Amounts are whole ints, so a fractional amount cannot be held. For example, a charge of 100
     * with a donation of 20 stays exact, but 99.5 could not be stored.
     */
    public static class Config_list extends BaseEntity {
        int charge_money;//充值金额
        int donate_money;//赠送金额
        boolean check;//是否选中

        public int getCharge_money() {
            return charge_money;
        }

        public void setCharge_money(int charge_money) {
            this.charge_money = charge_money;
        }

        public int getDonate_money() {
            return donate_money;
        }

        public void setDonate_money(int donate_money) {
            this.donate_money = donate_money;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public Config_list() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.charge_money);
            dest.writeInt(this.donate_money);
            // The boolean is written as a single byte, 1 for true and 0 for false. The constructor
            // turns any non-zero byte back into true.
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        }

        protected Config_list(Parcel in) {
            this.charge_money = in.readInt();
            this.donate_money = in.readInt();
            this.check = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Config_list> CREATOR = new Creator<Config_list>() {
            @Override
            public Config_list createFromParcel(Parcel source) {
                return new Config_list(source);
            }

            @Override
            public Config_list[] newArray(int size) {
                return new Config_list[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.money);
        dest.writeString(this.rule);
        // writeList stores each element together with its class name. That is why the reading side
        // passes Config_list's class loader, so it can resolve those names.
        dest.writeList(this.config_list);
    }

    public RechargeHomeData() {
    }

    protected RechargeHomeData(Parcel in) {
        this.money = in.readString();
        this.rule = in.readString();
        // The list is created before reading, so after a round trip config_list is always an
        // ArrayList object, even when the parcel carried no options.
        this.config_list = new ArrayList<Config_list>();
        in.readList(this.config_list, Config_list.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RechargeHomeData> CREATOR = new Creator<RechargeHomeData>() {
        @Override
        public RechargeHomeData createFromParcel(Parcel source) {
            return new RechargeHomeData(source);
        }

        @Override
        public RechargeHomeData[] newArray(int size) {
            return new RechargeHomeData[size];
        }
    };
}
