/*
 * Carries a user-center payload made of a member profile and a follow record, and moves it across
 * Android Parcels. The outer object writes its two parts as nested Parcelables, member_data first
 * and follow second. Each part then writes its own fields in a fixed order. The parcel
 * constructor, used through CREATOR, reads back in that same order, and so does readFromParcel,
 * which refills an existing instance. Any field added to a part must therefore go into its write
 * method, its read method and its parcel constructor at the same position.
 */
package com.calberel.smy_basemodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class UserCenterDto extends BaseEntity {
    /**
     * Either part may be null. writeParcelable records a null marker and readParcelable then
     * returns null, so an object with no parts set round-trips with both fields still null.
     */
    Member_data member_data;
    FollowData follow;

    public FollowData getFollow() {
        return follow;
    }

    public void setFollow(FollowData follow) {
        this.follow = follow;
    }

    public Member_data getMember_data() {
        return member_data;
    }

    public void setMember_data(Member_data member_data) {
        this.member_data = member_data;
    }

    /**
     * Declaring the protected parcel constructor removes Java's implicit default constructor. This
     * explicit one keeps new UserCenterDto() available, and it leaves both parts null.
     */
    public UserCenterDto() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened contents hold no file descriptors. The nested
        // parts return 0 as well.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // member_data is written before follow, and both readers rely on this order. Swapping it
        // on one side only would break reading of the outer object.
        dest.writeParcelable(this.member_data, flags);
        dest.writeParcelable(this.follow, flags);
    }

    public void readFromParcel(Parcel source) {
        // Each readParcelable is given the class loader of the expected part. It uses that loader
        // to find the CREATOR of the class whose name was stored in the parcel by writeParcelable.
        this.member_data = source.readParcelable(Member_data.class.getClassLoader());
        this.follow = source.readParcelable(FollowData.class.getClassLoader());
    }

    protected UserCenterDto(Parcel in) {
        // Reads the same two parts in the same order as readFromParcel. It is a constructor so
        // that CREATOR can build a fresh instance directly from the parcel.
        this.member_data = in.readParcelable(Member_data.class.getClassLoader());
        this.follow = in.readParcelable(FollowData.class.getClassLoader());
    }

    /**
     * Android finds this static field by its name when unparceling. createFromParcel delegates to
     * the protected parcel constructor, and newArray only allocates an array of the given size
     * filled with nulls.
     */
    public static final Parcelable.Creator<UserCenterDto> CREATOR = new Parcelable.Creator<UserCenterDto>() {
        @Override
        public UserCenterDto createFromParcel(Parcel source) {
            return new UserCenterDto(source);
        }

        @Override
        public UserCenterDto[] newArray(int size) {
            return new UserCenterDto[size];
        }
    };

    /**
     * Follow state stored as a single int that takes exactly one int slot in the parcel. An
     * instance built with the no-argument constructor holds 0.
     */
    public static class FollowData extends BaseEntity{
        int is_follow;

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        /**
         * Kept explicit because the parcel constructor below would otherwise remove the default
         * constructor.
         */
        public FollowData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected FollowData(Parcel in) {
            // Reads the one int that writeToParcel writes, so nothing else may be read here unless
            // it is also written there.
            this.is_follow = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.is_follow);
        }

        public void readFromParcel(Parcel source) {
            // Overwrites this instance's value in place. It must start at the parcel position
            // where this object's writeToParcel output begins.
            this.is_follow = source.readInt();
        }

        public static final Parcelable.Creator<FollowData> CREATOR = new Parcelable.Creator<FollowData>() {
            @Override
            public FollowData createFromParcel(Parcel source) {
                return new FollowData(source);
            }

            @Override
            public FollowData[] newArray(int size) {
                return new FollowData[size];
            }
        };
    }

    /**
     * Member profile fields. The parcel layout is the 24 values in writeToParcel, with strings and
     * ints interleaved. readFromParcel and the parcel constructor repeat that exact sequence.
     */
    public static class Member_data extends BaseEntity {
        /**
         * String fields default to null and int fields to 0 until a setter runs. writeString
         * stores a null marker, so null strings come back as null, while ints always come back as
         * numbers.
         */
        String nick_name;
        String gender;
        String head_img;
        String telephone;
        String overage_money;
        String coupon_count;
        int msg_count;
        String start_time;
        String end_time;
        int status;
        String url;
        int receive_num;
        int show_course_order_point;
        int show_scenic_order_point;
        int is_passport;
        String autograph;//个人简介
        String birthday;
        String nationality;
        String nationality_id;
        int new_coupon_count;
        String utm_qr_code;
        int is_teacher;
        int is_certification;

        public String getUtm_qr_code() {
            return utm_qr_code;
        }

        public void setUtm_qr_code(String utm_qr_code) {
            this.utm_qr_code = utm_qr_code;
        }

        public int getNew_coupon_count() {
            return new_coupon_count;
        }

        public void setNew_coupon_count(int new_coupon_count) {
            this.new_coupon_count = new_coupon_count;
        }

        public int getIs_teacher() {
            return is_teacher;
        }

        public void setIs_teacher(int is_teacher) {
            this.is_teacher = is_teacher;
        }

        public int getIs_certification() {
            return is_certification;
        }

        public void setIs_certification(int is_certification) {
            this.is_certification = is_certification;
        }

        public String getLevel_url() {
            return level_url;
        }

        public void setLevel_url(String level_url) {
            this.level_url = level_url;
        }

        /**
         * Although it is declared after its accessors, level_url is the last of the written values
         * and is read last by both readers.
         */
        String level_url;

        public String getNationality_id() {
            return nationality_id;
        }

        public void setNationality_id(String nationality_id) {
            this.nationality_id = nationality_id;
        }

        public String getAutograph() {
            return autograph;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public int getIs_passport() {
            return is_passport;
        }

        public void setIs_passport(int is_passport) {
            this.is_passport = is_passport;
        }

        public int getShow_course_order_point() {
            return show_course_order_point;
        }

        public void setShow_course_order_point(int show_course_order_point) {
            this.show_course_order_point = show_course_order_point;
        }

        public int getShow_scenic_order_point() {
            return show_scenic_order_point;
        }

        public void setShow_scenic_order_point(int show_scenic_order_point) {
            this.show_scenic_order_point = show_scenic_order_point;
        }

        public int getReceive_num() {
            return receive_num;
        }

        public void setReceive_num(int receive_num) {
            this.receive_num = receive_num;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getOverage_money() {
            return overage_money;
        }

        public void setOverage_money(String overage_money) {
            this.overage_money = overage_money;
        }

        public String getCoupon_count() {
            return coupon_count;
        }

        public void setCoupon_count(String coupon_count) {
            this.coupon_count = coupon_count;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Member_data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings and ints alternate irregularly. For example, coupon_count (string) is
            // followed by msg_count (int) and then start_time (string). Reading with readString
            // where readInt belongs would misread every later value.
            dest.writeString(this.nick_name);
            dest.writeString(this.gender);
            dest.writeString(this.head_img);
            dest.writeString(this.telephone);
            dest.writeString(this.overage_money);
            dest.writeString(this.coupon_count);
            dest.writeInt(this.msg_count);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            dest.writeInt(this.status);
            dest.writeString(this.url);
            dest.writeInt(this.receive_num);
            dest.writeInt(this.show_course_order_point);
            dest.writeInt(this.show_scenic_order_point);
            dest.writeInt(this.is_passport);
            dest.writeString(this.autograph);
            dest.writeString(this.birthday);
            dest.writeString(this.nationality);
            dest.writeString(this.nationality_id);
            dest.writeInt(this.new_coupon_count);
            dest.writeString(this.utm_qr_code);
            dest.writeInt(this.is_teacher);
            dest.writeInt(this.is_certification);
            // Written last, matching the final read in readFromParcel and in the parcel
            // constructor.
            dest.writeString(this.level_url);
        }

        public void readFromParcel(Parcel source) {
            // Refills an existing instance from the same sequence as the parcel constructor, so
            // the two bodies must be changed together.
            this.nick_name = source.readString();
            this.gender = source.readString();
            this.head_img = source.readString();
            this.telephone = source.readString();
            this.overage_money = source.readString();
            this.coupon_count = source.readString();
            this.msg_count = source.readInt();
            this.start_time = source.readString();
            this.end_time = source.readString();
            this.status = source.readInt();
            this.url = source.readString();
            this.receive_num = source.readInt();
            this.show_course_order_point = source.readInt();
            this.show_scenic_order_point = source.readInt();
            this.is_passport = source.readInt();
            this.autograph = source.readString();
            this.birthday = source.readString();
            this.nationality = source.readString();
            this.nationality_id = source.readString();
            this.new_coupon_count = source.readInt();
            this.utm_qr_code = source.readString();
            this.is_teacher = source.readInt();
            this.is_certification = source.readInt();
            this.level_url = source.readString();
        }

        /**
         * Used by CREATOR. It must read exactly the 24 values written, in the same order and
         * types.
         */
        protected Member_data(Parcel in) {
            this.nick_name = in.readString();
            this.gender = in.readString();
            this.head_img = in.readString();
            this.telephone = in.readString();
            this.overage_money = in.readString();
            this.coupon_count = in.readString();
            this.msg_count = in.readInt();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.status = in.readInt();
            this.url = in.readString();
            this.receive_num = in.readInt();
            this.show_course_order_point = in.readInt();
            this.show_scenic_order_point = in.readInt();
            this.is_passport = in.readInt();
            this.autograph = in.readString();
            this.birthday = in.readString();
            this.nationality = in.readString();
            this.nationality_id = in.readString();
            this.new_coupon_count = in.readInt();
            this.utm_qr_code = in.readString();
            this.is_teacher = in.readInt();
            this.is_certification = in.readInt();
            this.level_url = in.readString();
        }

        /**
         * createFromParcel builds through the protected parcel constructor. The outer
         * readParcelable reaches this creator through Member_data's class loader.
         */
        public static final Parcelable.Creator<Member_data> CREATOR = new Parcelable.Creator<Member_data>() {
            @Override
            public Member_data createFromParcel(Parcel source) {
                return new Member_data(source);
            }

            @Override
            public Member_data[] newArray(int size) {
                return new Member_data[size];
            }
        };
    }
}
