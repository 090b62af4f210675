/*
 * Carries the data for one share action, including text, icon, link, a channel list, a callback,
 * mini-program details and two int flags, and moves it between Android components through a
 * Parcel. writeToParcel writes the fields in a fixed order. The protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so a new field must go in at the
 * same position in both. The no-argument constructor and the setters serve code that fills the
 * bean field by field. toString gives a readable dump for logging.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class ShareBean extends BaseEntity {

    private String title;
    private String desc;
    private String icon;
    private String url;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so after a Parcel round
     * trip this is always an ArrayList, or null if null was written.
     */
    private List<String> channel;
    private String callback;
    private String appid;
    private String miniprogram_page_url;
    private String biz_from;
    private String tag_id;
    private int is_product_miniprogram;
    private String image_url;
    private String content_type;
    private int is_custom_url;//是否使用自定义分享链接0:不使用 1:使用

    /**
     * Prints the fields from title through is_product_miniprogram. content_type, image_url and
     * is_custom_url do not appear in its output.
     */
    @Override
    public String toString() {
        return "ShareBean{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", icon='" + icon + '\'' +
                ", url='" + url + '\'' +
                ", channel=" + channel +
                ", callback='" + callback + '\'' +
                ", appid='" + appid + '\'' +
                ", miniprogram_page_url='" + miniprogram_page_url + '\'' +
                ", biz_from='" + biz_from + '\'' +
                ", tag_id='" + tag_id + '\'' +
                ", is_product_miniprogram=" + is_product_miniprogram +
                '}';
    }

    public int getIs_custom_url() {
        return is_custom_url;
    }

    public void setIs_custom_url(int is_custom_url) {
        this.is_custom_url = is_custom_url;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getIs_product_miniprogram() {
        return is_product_miniprogram;
    }

    public void setIs_product_miniprogram(int is_product_miniprogram) {
        this.is_product_miniprogram = is_product_miniprogram;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public List<String> getChannel() {
        return channel;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getCallback() {
        return callback;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }

    public void setMiniprogram_page_url(String miniprogram_page_url) {
        this.miniprogram_page_url = miniprogram_page_url;
    }

    public String getMiniprogram_page_url() {
        return miniprogram_page_url;
    }

    public void setBiz_from(String biz_from) {
        this.biz_from = biz_from;
    }

    public String getBiz_from() {
        return biz_from;
    }


    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes the fields in this order: title, desc, icon, url, channel, callback, appid,
     * miniprogram_page_url, biz_from, tag_id, is_product_miniprogram, content_type, image_url,
     * is_custom_url. content_type goes before image_url, the reverse of their declaration order,
     * and the constructor below reads them in that same reversed order. Swapping two adjacent
     * string writes on one side only raises no error; it silently exchanges the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.icon);
        dest.writeString(this.url);
        dest.writeStringList(this.channel);
        dest.writeString(this.callback);
        dest.writeString(this.appid);
        dest.writeString(this.miniprogram_page_url);
        dest.writeString(this.biz_from);
        dest.writeString(this.tag_id);
        // This int sits between strings. Moving this line without moving the matching readInt
        // puts the reads out of step.
        dest.writeInt(this.is_product_miniprogram);
        dest.writeString(this.content_type);
        dest.writeString(this.image_url);
        dest.writeInt(this.is_custom_url);
    }


    /**
     * The Parcelable framework looks this static field up by name to rebuild ShareBean.
     * createFromParcel delegates to the protected constructor, and newArray returns a typed array
     * filled with nulls.
     */
    public static final Parcelable.Creator<ShareBean> CREATOR = new Parcelable.Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel source) {
            return new ShareBean(source);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };

    /**
     * Leaves every String null and both ints at 0, so is_custom_url starts at 0 until a setter or
     * parser changes it.
     */
    public ShareBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, ending with the int
     * is_custom_url.
     */
    protected ShareBean(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.icon = in.readString();
        this.url = in.readString();
        this.channel = in.createStringArrayList();
        this.callback = in.readString();
        this.appid = in.readString();
        this.miniprogram_page_url = in.readString();
        this.biz_from = in.readString();
        this.tag_id = in.readString();
        this.is_product_miniprogram = in.readInt();
        this.content_type = in.readString();
        this.image_url = in.readString();
        this.is_custom_url = in.readInt();
    }

}
