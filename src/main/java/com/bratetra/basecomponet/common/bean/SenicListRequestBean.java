/*
 * Collects the filters and paging for a scenic list request: place ids, request type, banner mode,
 * page and page size, keyword, category, package name, access token, from, limit and a category
 * id. Most int inputs are stored as their decimal strings, so setPage(2) keeps "2". The whole bean
 * is Parcelable. The base class's part is written and read first, then this class's fields in one
 * fixed order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SenicListRequestBean extends BaseRequestBean {
    /**
     * These are the values meant for setRequest_type. REQUEST_TYPE_NORMAL is also the default,
     * stored as "3".
     */
    public static final int REQUEST_TYPE_HOT = 1;
    public static final int REQUEST_TYPE_NEWEST = 2;
    public static final int REQUEST_TYPE_NORMAL = 3;

    /**
     * 不显示顶部的banner
     */
    public static final int NO_BANNER = 0;
    /**
     * 只显示会员套餐banner
     */
    public static final int FIRST_PAGE_BANNER = 1;
    /**
     * 显示攻略banner，无会员套餐banner
     */
    public static final int STRATEGY_BANNER = 2;

    /**
     * Unset fields stay null, except request_type ("3"), from and limit (""), and cate_id (0).
     */
    private String country_id;
    private String province_id;
    private String city_id;
    private String request_type = REQUEST_TYPE_NORMAL + "";
    private String banner;
    private String page;
    private String page_size;
    private String keyword;
    private String cate;
    private String package_name;
    private String access_token;
    private String from = "";
    private String limit = "";
    private int cate_id;

    /**
     * super(in) must come first so the base class reads its own part before this class reads its
     * fields. The order here must match writeToParcel exactly, including province_id coming after
     * limit even though it is declared second. Moving one line would shift every later value into
     * the wrong field.
     */
    protected SenicListRequestBean(Parcel in) {
        super(in);
        country_id = in.readString();
        city_id = in.readString();
        request_type = in.readString();
        banner = in.readString();
        page = in.readString();
        page_size = in.readString();
        keyword = in.readString();
        cate = in.readString();
        package_name = in.readString();
        access_token = in.readString();
        from = in.readString();
        limit = in.readString();
        province_id = in.readString();
        // cate_id is the only int in the parcel and is read last with readInt, matching the final
        // writeInt.
        cate_id = in.readInt();
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public static final Parcelable.Creator<SenicListRequestBean> CREATOR = new Parcelable.Creator<SenicListRequestBean>() {
        @Override
        public SenicListRequestBean createFromParcel(Parcel in) {
            return new SenicListRequestBean(in);
        }

        @Override
        public SenicListRequestBean[] newArray(int size) {
            return new SenicListRequestBean[size];
        }
    };

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    /**
     * Converts by string concatenation, so setCountry_id(86) stores "86". setProvince_id, by
     * contrast, takes a String and stores it unchanged.
     */
    public void setCountry_id(int country_id) {
        this.country_id = country_id + "";
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id + "";
    }

    public void setRequest_type(int request_type) {
        this.request_type = request_type + "";
    }

    /**
     * Takes any int, such as NO_BANNER (0) or STRATEGY_BANNER (2), and stores it as text. For
     * example, setBanner(2) keeps "2".
     */
    public void setBanner(int banner) {
        this.banner = banner + "";
    }

    public void setPage(int page) {
        this.page = page + "";
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size + "";
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCate(int cate) {
        this.cate = cate + "";
    }

    public SenicListRequestBean() {
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    /**
     * request_type keeps its default "3". For example, new SenicListRequestBean(1, 20, "lake")
     * stores page "1", page_size "20" and keyword "lake".
     */
    public SenicListRequestBean(int page, int page_size, String keyword) {
        this.page = page + "";
        this.page_size = page_size + "";
        this.keyword = keyword;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, mirroring super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(country_id);
        dest.writeString(city_id);
        dest.writeString(request_type);
        dest.writeString(banner);
        dest.writeString(page);
        dest.writeString(page_size);
        dest.writeString(keyword);
        dest.writeString(cate);
        dest.writeString(package_name);
        dest.writeString(access_token);
        dest.writeString(from);
        dest.writeString(limit);
        // province_id is written after limit and before cate_id, the same position the Parcel
        // constructor reads it from.
        dest.writeString(province_id);
        dest.writeInt(cate_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
