/*
 * Holds a flat record of mostly string values, plus three int flags, a single nested MenuInfo and
 * a list of MenuInfo entries, and carries it across an Android Parcel. writeToParcel writes all 45
 * fields in one fixed order. The Parcel constructor used by CREATOR and readFromParcel read them
 * back in that same order, because a Parcel stores values by position, not by name. The nested
 * MenuInfo class follows the same pattern for its nine fields and is rebuilt through its own
 * CREATOR. Fields have no access modifier, so code in the same package can reach them without the
 * accessors.
 */
package com.calberel.smy_basemodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class APPH5Dto extends BaseEntity {

    /**
     * Builds instances through the protected Parcel constructor; newArray only allocates an array
     * of the requested size filled with nulls, for example size 3 gives three null slots.
     */
    public static final Parcelable.Creator<APPH5Dto> CREATOR = new Parcelable.Creator<APPH5Dto>() {
        @Override
        public APPH5Dto createFromParcel(Parcel source) {
            return new APPH5Dto(source);
        }

        @Override
        public APPH5Dto[] newArray(int size) {
            return new APPH5Dto[size];
        }
    };
    /**
     * These 29 string fields, down to level_intro, fill the first 29 parcel slots in this
     * declaration order. Every field declared after them is written in a different order than
     * declared, so the parcel layout is defined by writeToParcel alone.
     */
    String help;
    String business;
    String pay_desc;
    String my_task;
    String vr;
    String feedback;
    String contact_number;
    String contact_wechat;
    String user_agreement;
    String privacy_agreement;
    String register_agreement;
    String member_vip_agreement;
    String member_vip_center;
    String guider_recruit;
    String creative_center;
    String help_center;
    String receive_url;
    String default_audio_url;
    String security_center;
    String comment_agreement;
    String tour_auth_url;
    String vr_exhibition;
    String manual_order;
    String kd_license;

    String badge_list;
    String clock_share;
    String guider_share;
    String footprint;

    String level_intro;
    /**
     * Defaults to 1. It is written to the parcel, so a copy made through CREATOR keeps its value.
     */
    int is_open_pay = 1;
    /**
     * jump_tour_order_url, jingqi_mini_name and tour_agreement are parceled, so they keep their
     * values after a parcel round trip.
     */
    String jump_tour_order_url;
    String jingqi_mini_name;
    String tour_agreement;
    /**
     * Parceled, so it keeps its value after unparceling.
     */
    int jingqi_app;
    /**
     * Defaults to 1 and is parceled, so an unparceled copy keeps its value.
     */
    int sm_app = 1;
    /**
     * Written as a string right after follow_official_account and just before is_open_pay, even
     * though it is declared first in this group.
     */
    String jq_jump_url;
    /**
     * A single nested MenuInfo. writeParcelable records its class name along with its data, and
     * the reader resolves that name with MenuInfo's class loader; a null value comes back as null.
     */
    MenuInfo follow_official_account;
    String tour_user_info_url;
    String  interests_info_url;

    String default_clock_share_mp4;
    String member_vip_activity;
    String tour_exam_guide;
    /**
     * writeTypedList and createTypedArrayList carry a null list back as null and an empty list
     * back as an empty list, so readers of this field must handle both cases.
     */
    List<MenuInfo> app_menu_title;
    String badge_mp4;
    String passport_help_url;

    public int getIs_open_pay() {
        return is_open_pay;
    }

    /**
     * Accepts any int without a range check, and the value goes into the parcel unchanged.
     */
    public void setIs_open_pay(int is_open_pay) {
        this.is_open_pay = is_open_pay;
    }

    public String getJump_tour_order_url() {
        return jump_tour_order_url;
    }

    public void setJump_tour_order_url(String jump_tour_order_url) {
        this.jump_tour_order_url = jump_tour_order_url;
    }

    public String getJingqi_mini_name() {
        return jingqi_mini_name;
    }

    public void setJingqi_mini_name(String jingqi_mini_name) {
        this.jingqi_mini_name = jingqi_mini_name;
    }

    public String getTour_agreement() {
        return tour_agreement;
    }

    public void setTour_agreement(String tour_agreement) {
        this.tour_agreement = tour_agreement;
    }

    public int getJingqi_app() {
        return jingqi_app;
    }

    public void setJingqi_app(int jingqi_app) {
        this.jingqi_app = jingqi_app;
    }

    public int getSm_app() {
        return sm_app;
    }

    public void setSm_app(int sm_app) {
        this.sm_app = sm_app;
    }

    public String getJq_jump_url() {
        return jq_jump_url;
    }

    public void setJq_jump_url(String jq_jump_url) {
        this.jq_jump_url = jq_jump_url;
    }

    /**
     * Returns the stored MenuInfo instance itself, so changes made to it through this getter also
     * change this object.
     */
    public MenuInfo getFollow_official_account() {
        return follow_official_account;
    }

    public void setFollow_official_account(MenuInfo follow_official_account) {
        this.follow_official_account = follow_official_account;
    }

    public String getTour_user_info_url() {
        return tour_user_info_url;
    }

    public void setTour_user_info_url(String tour_user_info_url) {
        this.tour_user_info_url = tour_user_info_url;
    }

    public String getInterests_info_url() {
        return interests_info_url;
    }

    public void setInterests_info_url(String interests_info_url) {
        this.interests_info_url = interests_info_url;
    }

    public String getDefault_clock_share_mp4() {
        return default_clock_share_mp4;
    }

    public void setDefault_clock_share_mp4(String default_clock_share_mp4) {
        this.default_clock_share_mp4 = default_clock_share_mp4;
    }

    public String getMember_vip_activity() {
        return member_vip_activity;
    }

    public void setMember_vip_activity(String member_vip_activity) {
        this.member_vip_activity = member_vip_activity;
    }

    public String getTour_exam_guide() {
        return tour_exam_guide;
    }

    public void setTour_exam_guide(String tour_exam_guide) {
        this.tour_exam_guide = tour_exam_guide;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object's list directly.
     */
    public List<MenuInfo> getApp_menu_title() {
        return app_menu_title;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here and in the next writeToParcel.
     */
    public void setApp_menu_title(List<MenuInfo> app_menu_title) {
        this.app_menu_title = app_menu_title;
    }

    public String getBadge_mp4() {
        return badge_mp4;
    }

    public void setBadge_mp4(String badge_mp4) {
        this.badge_mp4 = badge_mp4;
    }

    public String getPassport_help_url() {
        return passport_help_url;
    }

    public void setPassport_help_url(String passport_help_url) {
        this.passport_help_url = passport_help_url;
    }

    public String getLevel_intro() {
        return level_intro;
    }

    public void setLevel_intro(String level_intro) {
        this.level_intro = level_intro;
    }

    public String getFootprint() {
        return footprint;
    }

    public void setFootprint(String footprint) {
        this.footprint = footprint;
    }
    public String getBadge_list() {
        return badge_list;
    }

    public void setBadge_list(String badge_list) {
        this.badge_list = badge_list;
    }

    public String getClock_share() {
        return clock_share;
    }

    public void setClock_share(String clock_share) {
        this.clock_share = clock_share;
    }

    public String getGuider_share() {
        return guider_share;
    }

    public void setGuider_share(String guider_share) {
        this.guider_share = guider_share;
    }


    public String getKd_license() {
        return kd_license;
    }

    public void setKd_license(String kd_license) {
        this.kd_license = kd_license;
    }

    public String getManual_order() {
        return manual_order;
    }

    public void setManual_order(String manual_order) {
        this.manual_order = manual_order;
    }

    public String getTour_auth_url() {
        return tour_auth_url;
    }

    public void setTour_auth_url(String tour_auth_url) {
        this.tour_auth_url = tour_auth_url;
    }

    public String getComment_agreement() {
        return comment_agreement;
    }

    public void setComment_agreement(String comment_agreement) {
        this.comment_agreement = comment_agreement;
    }

    public String getSecurity_center() {
        return security_center;
    }

    public void setSecurity_center(String security_center) {
        this.security_center = security_center;
    }

    public String getDefault_audio_url() {
        return default_audio_url;
    }

    public void setDefault_audio_url(String default_audio_url) {
        this.default_audio_url = default_audio_url;
    }


    public String getReceive_url() {
        return receive_url;
    }

    public void setReceive_url(String receive_url) {
        this.receive_url = receive_url;
    }

    public String getHelp_center() {
        return help_center;
    }

    public void setHelp_center(String help_center) {
        this.help_center = help_center;
    }

    public String getCreative_center() {
        return creative_center;
    }

    public void setCreative_center(String creative_center) {
        this.creative_center = creative_center;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getPay_desc() {
        return pay_desc;
    }

    public void setPay_desc(String pay_desc) {
        this.pay_desc = pay_desc;
    }

    public String getMy_task() {
        return my_task;
    }

    public void setMy_task(String my_task) {
        this.my_task = my_task;
    }

    public String getVr() {
        return vr;
    }

    public void setVr(String vr) {
        this.vr = vr;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContact_wechat() {
        return contact_wechat;
    }

    public void setContact_wechat(String contact_wechat) {
        this.contact_wechat = contact_wechat;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }

    public String getPrivacy_agreement() {
        return privacy_agreement;
    }

    public void setPrivacy_agreement(String privacy_agreement) {
        this.privacy_agreement = privacy_agreement;
    }

    public String getRegister_agreement() {
        return register_agreement;
    }

    public void setRegister_agreement(String register_agreement) {
        this.register_agreement = register_agreement;
    }

    public String getMember_vip_agreement() {
        return member_vip_agreement;
    }

    public void setMember_vip_agreement(String member_vip_agreement) {
        this.member_vip_agreement = member_vip_agreement;
    }

    public String getMember_vip_center() {
        return member_vip_center;
    }

    public void setMember_vip_center(String member_vip_center) {
        this.member_vip_center = member_vip_center;
    }

    public String getGuider_recruit() {
        return guider_recruit;
    }

    public void setGuider_recruit(String guider_recruit) {
        this.guider_recruit = guider_recruit;
    }

    public String getVr_exhibition() {
        return vr_exhibition;
    }

    public void setVr_exhibition(String vr_exhibition) {
        this.vr_exhibition = vr_exhibition;
    }

    /**
     * Returns 0 because no field holds a file descriptor; every value is a string, an int, a typed
     * list or a nested MenuInfo.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 40 strings, 3 ints, one typed list and one nested parcelable, one value per field.
     * readFromParcel and the Parcel constructor must repeat this exact order, since inserting,
     * removing or moving a write without the same change to both readers shifts every later value.
     * For example, moving writeInt(is_open_pay) one step later would make readInt consume the
     * start of jump_tour_order_url's data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.help);
        dest.writeString(this.business);
        dest.writeString(this.pay_desc);
        dest.writeString(this.my_task);
        dest.writeString(this.vr);
        dest.writeString(this.feedback);
        dest.writeString(this.contact_number);
        dest.writeString(this.contact_wechat);
        dest.writeString(this.user_agreement);
        dest.writeString(this.privacy_agreement);
        dest.writeString(this.register_agreement);
        dest.writeString(this.member_vip_agreement);
        dest.writeString(this.member_vip_center);
        dest.writeString(this.guider_recruit);
        dest.writeString(this.creative_center);
        dest.writeString(this.help_center);
        dest.writeString(this.receive_url);
        dest.writeString(this.default_audio_url);
        dest.writeString(this.security_center);
        dest.writeString(this.comment_agreement);
        dest.writeString(this.tour_auth_url);
        dest.writeString(this.vr_exhibition);
        dest.writeString(this.manual_order);
        dest.writeString(this.kd_license);
        dest.writeString(this.badge_list);
        dest.writeString(this.clock_share);
        dest.writeString(this.guider_share);
        dest.writeString(this.footprint);
        dest.writeString(this.level_intro);
        dest.writeString(this.passport_help_url);
        // The list is written as an element count followed by each MenuInfo's own writeToParcel
        // output, with no class names, which is why the reader must pass MenuInfo.CREATOR
        // explicitly.
        dest.writeTypedList(this.app_menu_title);
        dest.writeString(this.tour_exam_guide);
        dest.writeString(this.badge_mp4);
        dest.writeString(this.member_vip_activity);
        dest.writeString(this.default_clock_share_mp4);
        dest.writeString(this.interests_info_url);
        dest.writeString(this.tour_user_info_url);
        // Unlike the typed list, writeParcelable stores the class name, so the matching
        // readParcelable needs a class loader that can find MenuInfo.
        dest.writeParcelable(this.follow_official_account, flags);
        dest.writeString(this.jq_jump_url);
        // The three ints sit near the end of the layout: is_open_pay here, then jingqi_app and
        // sm_app as the last two values.
        dest.writeInt(this.is_open_pay);
        dest.writeString(this.jump_tour_order_url);
        dest.writeString(this.jingqi_mini_name);
        dest.writeString(this.tour_agreement);
        dest.writeInt(this.jingqi_app);
        dest.writeInt(this.sm_app);

    }

    
    /**
     * Refills this existing object in place, reading the same sequence as the Parcel constructor.
     * It overwrites every field, including the initial values of is_open_pay and sm_app, with
     * whatever was written.
     */
    public void readFromParcel(Parcel source) {
        this.help = source.readString();
        this.business = source.readString();
        this.pay_desc = source.readString();
        this.my_task = source.readString();
        this.vr = source.readString();
        this.feedback = source.readString();
        this.contact_number = source.readString();
        this.contact_wechat = source.readString();
        this.user_agreement = source.readString();
        this.privacy_agreement = source.readString();
        this.register_agreement = source.readString();
        this.member_vip_agreement = source.readString();
        this.member_vip_center = source.readString();
        this.guider_recruit = source.readString();
        this.creative_center = source.readString();
        this.help_center = source.readString();
        this.receive_url = source.readString();
        this.default_audio_url = source.readString();
        this.security_center = source.readString();
        this.comment_agreement = source.readString();
        this.tour_auth_url = source.readString();
        this.vr_exhibition = source.readString();
        this.manual_order = source.readString();
        this.kd_license = source.readString();
        this.badge_list = source.readString();
        this.clock_share = source.readString();
        this.guider_share = source.readString();
        this.footprint = source.readString();
        this.level_intro = source.readString();
        this.passport_help_url = source.readString();
        // Produces a new list, or null, replacing whatever list this object held before.
        this.app_menu_title = source.createTypedArrayList(MenuInfo.CREATOR);
        this.tour_exam_guide = source.readString();
        this.badge_mp4 = source.readString();
        this.member_vip_activity = source.readString();
        this.default_clock_share_mp4 = source.readString();
        this.interests_info_url = source.readString();
        this.tour_user_info_url = source.readString();
        // MenuInfo's class loader lets the class name stored by writeParcelable resolve to
        // MenuInfo and its CREATOR.
        this.follow_official_account = source.readParcelable(MenuInfo.class.getClassLoader());
        this.jq_jump_url = source.readString();
        this.is_open_pay = source.readInt();
        this.jump_tour_order_url = source.readString();
        this.jingqi_mini_name = source.readString();
        this.tour_agreement = source.readString();
        this.jingqi_app = source.readInt();
        this.sm_app = source.readInt();

    }

    /**
     * Leaves the strings, lists, follow_official_account and jingqi_app at Java defaults of null
     * and 0.
     */
    public APPH5Dto() {
    }

    /**
     * Field initializers run before this body, so is_open_pay and sm_app briefly hold 1 before the
     * parceled values replace them. The reads follow the writeToParcel order exactly.
     */
    protected APPH5Dto(Parcel in) {
        this.help = in.readString();
        this.business = in.readString();
        this.pay_desc = in.readString();
        this.my_task = in.readString();
        this.vr = in.readString();
        this.feedback = in.readString();
        this.contact_number = in.readString();
        this.contact_wechat = in.readString();
        this.user_agreement = in.readString();
        this.privacy_agreement = in.readString();
        this.register_agreement = in.readString();
        this.member_vip_agreement = in.readString();
        this.member_vip_center = in.readString();
        this.guider_recruit = in.readString();
        this.creative_center = in.readString();
        this.help_center = in.readString();
        this.receive_url = in.readString();
        this.default_audio_url = in.readString();
        this.security_center = in.readString();
        this.comment_agreement = in.readString();
        this.tour_auth_url = in.readString();
        this.vr_exhibition = in.readString();
        this.manual_order = in.readString();
        this.kd_license = in.readString();
        this.badge_list = in.readString();
        this.clock_share = in.readString();
        this.guider_share = in.readString();
        this.footprint = in.readString();
        this.level_intro = in.readString();
        this.passport_help_url = in.readString();
        // Mirrors readFromParcel line for line, so any change to the parcel layout has to be made
        // in writeToParcel and in both readers.
        this.app_menu_title = in.createTypedArrayList(MenuInfo.CREATOR);
        this.tour_exam_guide = in.readString();
        this.badge_mp4 = in.readString();
        this.member_vip_activity = in.readString();
        this.default_clock_share_mp4 = in.readString();
        this.interests_info_url = in.readString();
        this.tour_user_info_url = in.readString();
        this.follow_official_account = in.readParcelable(MenuInfo.class.getClassLoader());
        this.jq_jump_url = in.readString();
        this.is_open_pay = in.readInt();
        this.jump_tour_order_url = in.readString();
        this.jingqi_mini_name = in.readString();
        this.tour_agreement = in.readString();
        this.jingqi_app = in.readInt();
        this.sm_app = in.readInt();

    }

    /**
     * Represents one menu entry: an id, title, show_title, key, status, sort_num and three
     * mini_program strings. These are parceled as nine values in declaration order: one int, three
     * strings, two ints, then three strings.
     */
    public static class  MenuInfo extends BaseEntity{

        /**
         * Leaves the ints at 0 and the strings null; the protected Parcel constructor is the other
         * way instances are built.
         */
        public MenuInfo() {
        }

        private int id;
        private String title;
        private String show_title;
        private String key;
        private int status;
        private int sort_num;
        private String mini_program_url;
        private String mini_program_appid;
        private String mini_program_name;

        public String getMini_program_url() {return mini_program_url;}
        public void setMini_program_url(String mini_program_url) {this.mini_program_url = mini_program_url;}
        public String getMini_program_appid() {return mini_program_appid;}
        public void setMini_program_appid(String mini_program_appid) {this.mini_program_appid = mini_program_appid;}
        public String getMini_program_name() {return mini_program_name;}
        public void setMini_program_name(String mini_program_name) {this.mini_program_name = mini_program_name;}

        public String getShow_title() {
            return show_title;
        }

        public void setShow_title(String show_title) {
            this.show_title = show_title;
        }


        public int getSort_num() {
            return sort_num;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns 0 because none of the nine values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the nine fields in declaration order. readFromParcel and the Parcel constructor
         * must read the same sequence; for example, reading status before key would take key's
         * string data as an int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.show_title);
            dest.writeString(this.key);
            dest.writeInt(this.status);
            dest.writeInt(this.sort_num);
            dest.writeString(this.mini_program_url);
            dest.writeString(this.mini_program_appid);
            dest.writeString(this.mini_program_name);

        }
        /**
         * Overwrites every field of this instance from the parcel, following the write order.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.title = source.readString();
            this.show_title = source.readString();
            this.key = source.readString();
            this.status = source.readInt();
            this.sort_num = source.readInt();
            this.mini_program_url = source.readString();
            this.mini_program_appid = source.readString();
            this.mini_program_name = source.readString();
        }
        /**
         * Called by CREATOR; when MenuInfo entries sit in APPH5Dto's list, createTypedArrayList
         * invokes it once per element.
         */
        protected MenuInfo(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.show_title = in.readString();
            this.key = in.readString();
            this.status = in.readInt();
            this.sort_num = in.readInt();
            this.mini_program_url = in.readString();
            this.mini_program_appid = in.readString();
            this.mini_program_name = in.readString();

        }

        /**
         * APPH5Dto names this explicitly for app_menu_title, and readParcelable finds it through
         * the stored class name for follow_official_account.
         */
        public static final Parcelable.Creator<MenuInfo> CREATOR = new Parcelable.Creator<MenuInfo>() {
            @Override
            public MenuInfo createFromParcel(Parcel source) {
                return new MenuInfo(source);
            }

            @Override
            public MenuInfo[] newArray(int size) {
                return new MenuInfo[size];
            }
        };
    }
}
