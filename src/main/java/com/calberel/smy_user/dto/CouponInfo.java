package com.calberel.smy_user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Coupons that can pay for an order (v1/coupon/get_buy_coupon). An Entity travels between the
 * checkout and the coupon list in intents; selected is the list's own choice state.
 */
public class CouponInfo {
    public List<Entity> items;

    public static class Entity implements Parcelable {
        public String id;
        /** "1" takes discount off the price, any other type is discount tenths of the price */
        public String type;
        public String discount;
        public String name;
        public String description;
        public String start_time;
        public String end_time;
        public boolean selected;

        public Entity() {
        }

        protected Entity(Parcel in) {
            id = in.readString();
            type = in.readString();
            discount = in.readString();
            name = in.readString();
            description = in.readString();
            start_time = in.readString();
            end_time = in.readString();
            selected = in.readByte() != 0;
        }

        public String getType() {
            return type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(type);
            dest.writeString(discount);
            dest.writeString(name);
            dest.writeString(description);
            dest.writeString(start_time);
            dest.writeString(end_time);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Entity> CREATOR = new Creator<Entity>() {
            @Override
            public Entity createFromParcel(Parcel in) {
                return new Entity(in);
            }

            @Override
            public Entity[] newArray(int size) {
                return new Entity[size];
            }
        };
    }
}
