/*
 * Models a destination home page as one header object plus seven lists of section entries, and
 * lets the whole tree be written to and rebuilt from an Android Parcel. The outer writeToParcel
 * fixes the order of sections; the Parcel constructor, reached through CREATOR, and
 * readFromParcel, which refills an existing instance, both read back in exactly that order. The
 * nested Header, MenuTitle, FollowMeLearn and Culture classes follow the same pattern with their
 * own write method, Parcel constructor and CREATOR, so the parent delegates to them through
 * writeParcelable and typed lists. Values carry no field tags, so writer and readers must stay in
 * step.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_basemodule.entity.Imgs;
import com.calberel.smy_basemodule.entity.Promote_by_geo_list;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.SalesPackage;

import java.util.ArrayList;
import java.util.List;

public class DestHomeDto extends BaseEntity {

    /**
     * Every list except product is restored with createTypedArrayList, so a list that was null
     * when written comes back null, and one written with two entries comes back as a new
     * two-element ArrayList.
     */
    List<MenuTitle> menu_title;
    List<Promote_by_geo_list> fm;
    List<FollowMeLearn> follow_me_learn;
    List<SalesPackage> product;
    List<Culture> culture;
    List<GoldSay> gold_tour;
    List<Menu_list> must_travel_type;

    public List<GoldSay> getGold_tour() {
        return gold_tour;
    }

    public void setGold_tour(List<GoldSay> gold_tour) {
        this.gold_tour = gold_tour;
    }

    public List<Menu_list> getMust_travel_type() {
        return must_travel_type;
    }

    public void setMust_travel_type(List<Menu_list> must_travel_type) {
        this.must_travel_type = must_travel_type;
    }

    public List<Culture> getCulture() {
        return culture;
    }

    public void setCulture(List<Culture> culture) {
        this.culture = culture;
    }

    public List<SalesPackage> getProduct() {
        return product;
    }

    public void setProduct(List<SalesPackage> product) {
        this.product = product;
    }

    public List<FollowMeLearn> getFollow_me_learn() {
        return follow_me_learn;
    }

    public void setFollow_me_learn(List<FollowMeLearn> follow_me_learn) {
        this.follow_me_learn = follow_me_learn;
    }

    public List<Promote_by_geo_list> getFm() {
        return fm;
    }

    public void setFm(List<Promote_by_geo_list> fm) {
        this.fm = fm;
    }

    public List<MenuTitle> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuTitle> menu_title) {
        this.menu_title = menu_title;
    }

    /**
     * Sent with writeParcelable rather than as a list, so a null header is recorded as a null
     * marker and read back as null.
     */
    Header header;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    /**
     * All fifteen fields are plain strings set through setters or the Parcel constructor; adding a
     * field means adding it at the same position in both writeToParcel and that constructor.
     */
    public static class Header extends BaseEntity {

        String name;
        String pic_url;
        String vod_url;
        String icon;
        String audio_url;
        String audio_time;
        String audio_desc;
        String intro;
        String language;
        String topic_url;
        String weather_degree;
        String weather_desc;
        String img_count;
        String video_count;
        String destination_pic;

        public String getDestination_pic() {
            return destination_pic;
        }

        public void setDestination_pic(String destination_pic) {
            this.destination_pic = destination_pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getVod_url() {
            return vod_url;
        }

        public void setVod_url(String vod_url) {
            this.vod_url = vod_url;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public String getAudio_time() {
            return audio_time;
        }

        public void setAudio_time(String audio_time) {
            this.audio_time = audio_time;
        }

        public String getAudio_desc() {
            return audio_desc;
        }

        public void setAudio_desc(String audio_desc) {
            this.audio_desc = audio_desc;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getTopic_url() {
            return topic_url;
        }

        public void setTopic_url(String topic_url) {
            this.topic_url = topic_url;
        }

        public String getWeather_degree() {
            return weather_degree;
        }

        public void setWeather_degree(String weather_degree) {
            this.weather_degree = weather_degree;
        }

        public String getWeather_desc() {
            return weather_desc;
        }

        public void setWeather_desc(String weather_desc) {
            this.weather_desc = weather_desc;
        }

        public String getImg_count() {
            return img_count;
        }

        public void setImg_count(String img_count) {
            this.img_count = img_count;
        }

        public String getVideo_count() {
            return video_count;
        }

        public void setVideo_count(String video_count) {
            this.video_count = video_count;
        }

        /**
         * This sequence is the stored format, name first and destination_pic last; a null string
         * is written so that readString returns null for it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.pic_url);
            dest.writeString(this.vod_url);
            dest.writeString(this.icon);
            dest.writeString(this.audio_url);
            dest.writeString(this.audio_time);
            dest.writeString(this.audio_desc);
            dest.writeString(this.intro);
            dest.writeString(this.language);
            dest.writeString(this.topic_url);
            dest.writeString(this.weather_degree);
            dest.writeString(this.weather_desc);
            dest.writeString(this.img_count);
            dest.writeString(this.video_count);
            dest.writeString(this.destination_pic);
        }

        public Header() {
        }

        /**
         * Reads the fifteen strings in the order they were written; because strings carry no field
         * tags, swapping two lines would, for example, put the pic_url value into name without any
         * error.
         */
        protected Header(Parcel in) {
            this.name = in.readString();
            this.pic_url = in.readString();
            this.vod_url = in.readString();
            this.icon = in.readString();
            this.audio_url = in.readString();
            this.audio_time = in.readString();
            this.audio_desc = in.readString();
            this.intro = in.readString();
            this.language = in.readString();
            this.topic_url = in.readString();
            this.weather_degree = in.readString();
            this.weather_desc = in.readString();
            this.img_count = in.readString();
            this.video_count = in.readString();
            this.destination_pic = in.readString();
        }

        /**
         * Returns 0 since nothing here is a file descriptor, the only special content this bitmask
         * reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static CREATOR field by reflection when readParcelable
         * rebuilds the header, and newArray supplies typed arrays of the requested size.
         */
        public static final Creator<Header> CREATOR = new Creator<Header>() {
            @Override
            public Header createFromParcel(Parcel source) {
                return new Header(source);
            }

            @Override
            public Header[] newArray(int size) {
                return new Header[size];
            }
        };
    }

    /**
     * Parcels two strings, name then key, and its Parcel constructor reads them back in that
     * order.
     */
    public static class MenuTitle extends BaseEntity {

        String sub_title;
        String name;
        String key;

        public String getSub_title() {
            return sub_title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.key);
        }

        public MenuTitle() {

        }

        protected MenuTitle(Parcel in) {
            this.name = in.readString();
            this.key = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MenuTitle> CREATOR = new Creator<MenuTitle>() {
            @Override
            public MenuTitle createFromParcel(Parcel source) {
                return new MenuTitle(source);
            }

            @Override
            public MenuTitle[] newArray(int size) {
                return new MenuTitle[size];
            }
        };
    }


    /**
     * Parcel form is three strings in the order id, content, city_id; the parent moves a list of
     * these with writeTypedList and rebuilds it with this CREATOR.
     */
    public static class FollowMeLearn extends BaseEntity {

        String id;
        String content;
        String city_id;
        private int reply_num;

        public int getReply_num() {
            return reply_num;
        }

        public void setReply_num(int reply_num) {
            this.reply_num = reply_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public FollowMeLearn() {

        }

        /**
         * Writes id, content and city_id in that order; when this record sits in the parent list,
         * writeTypedList has already written the element count ahead of the records.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.content);
            dest.writeString(this.city_id);
        }

        protected FollowMeLearn(Parcel in) {
            this.id = in.readString();
            this.content = in.readString();
            this.city_id = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FollowMeLearn> CREATOR = new Creator<FollowMeLearn>() {
            @Override
            public FollowMeLearn createFromParcel(Parcel source) {
                return new FollowMeLearn(source);
            }

            @Override
            public FollowMeLearn[] newArray(int size) {
                return new FollowMeLearn[size];
            }
        };
    }

    /**
     * Mixes two list encodings: imgs goes through writeTypedList and Imgs.CREATOR, while cate goes
     * through writeList, which tags each element with its type.
     */
    public static class Culture extends BaseEntity {

        String id;
        String title;
        String audio_count;
        List<Imgs> imgs;
        List<FmAudioItemBean.AudioTag> cate;  //标签使用   文化习俗

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAudio_count() {
            return audio_count;
        }

        public void setAudio_count(String audio_count) {
            this.audio_count = audio_count;
        }

        public List<Imgs> getImgs() {
            return imgs;
        }

        public void setImgs(List<Imgs> imgs) {
            this.imgs = imgs;
        }

        public List<FmAudioItemBean.AudioTag> getCate() {
            return cate;
        }

        public void setCate(List<FmAudioItemBean.AudioTag> cate) {
            this.cate = cate;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.audio_count);
            // Each image is written through its own writeToParcel after a count, which is -1 when
            // imgs is null.
            dest.writeTypedList(this.imgs);
            dest.writeList(this.cate);
        }

        public Culture() {
        }

        /**
         * Reads id, title, audio_count, imgs and cate in the order writeToParcel wrote them.
         */
        protected Culture(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.audio_count = in.readString();
            this.imgs = in.createTypedArrayList(Imgs.CREATOR);
            // readList appends into the list it is given, so cate is created first; a -1 count
            // appends nothing, so a cate that was null when written comes back empty, while a null
            // imgs comes back null.
            this.cate = new ArrayList<FmAudioItemBean.AudioTag>();
            in.readList(this.cate, FmAudioItemBean.AudioTag.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Culture> CREATOR = new Parcelable.Creator<Culture>() {
            @Override
            public Culture createFromParcel(Parcel source) {
                return new Culture(source);
            }

            @Override
            public Culture[] newArray(int size) {
                return new Culture[size];
            }
        };
    }

    /**
     * The stored order is menu_title, header, culture, product, follow_me_learn, fm,
     * must_travel_type, gold_tour, which differs from field declaration order; flags is passed on
     * to the header so its write sees the same context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.menu_title);
        // writeParcelable stores the Header class name before its fields, which is why both
        // readers pass Header's class loader.
        dest.writeParcelable(this.header, flags);
        dest.writeTypedList(this.culture);
        // product alone uses writeList, so each SalesPackage is stored with a type tag and read
        // back through a class loader instead of a known CREATOR.
        dest.writeList(this.product);
        dest.writeTypedList(this.follow_me_learn);
        dest.writeTypedList(this.fm);
        dest.writeTypedList(this.must_travel_type);
        dest.writeTypedList(this.gold_tour);
    }

    /**
     * Refills this instance in place, replacing the header and all seven lists; its sequence must
     * stay identical to the Parcel constructor and to writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.menu_title = source.createTypedArrayList(MenuTitle.CREATOR);
        // readParcelable uses the class loader to find Header.CREATOR from the stored class name.
        this.header = source.readParcelable(Header.class.getClassLoader());
        this.culture = source.createTypedArrayList(Culture.CREATOR);
        // A fresh ArrayList is needed because readList only appends; any product list set earlier
        // is discarded, and a null product written earlier reads back as empty.
        this.product = new ArrayList<SalesPackage>();
        source.readList(this.product, SalesPackage.class.getClassLoader());
        this.follow_me_learn = source.createTypedArrayList(FollowMeLearn.CREATOR);
        this.fm = source.createTypedArrayList(Promote_by_geo_list.CREATOR);
        this.must_travel_type = source.createTypedArrayList(Menu_list.CREATOR);
        this.gold_tour = source.createTypedArrayList(GoldSay.CREATOR);

    }

    /**
     * Creates an instance whose header and lists stay null until setters or readFromParcel fill
     * them.
     */
    public DestHomeDto() {

    }

    /**
     * Used by CREATOR; reading culture before header, for instance, would consume the header's
     * bytes as the culture count and misread every later section.
     */
    protected DestHomeDto(Parcel in) {
        this.menu_title = in.createTypedArrayList(MenuTitle.CREATOR);
        this.header = in.readParcelable(Header.class.getClassLoader());
        this.culture = in.createTypedArrayList(Culture.CREATOR);
        this.product = new ArrayList<SalesPackage>();
        in.readList(this.product, SalesPackage.class.getClassLoader());
        this.follow_me_learn = in.createTypedArrayList(FollowMeLearn.CREATOR);
        this.fm = in.createTypedArrayList(Promote_by_geo_list.CREATOR);
        this.must_travel_type = in.createTypedArrayList(Menu_list.CREATOR);
        this.gold_tour = in.createTypedArrayList(GoldSay.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is how the platform and enclosing parcels rebuild a DestHomeDto; it goes through the
     * protected Parcel constructor, not readFromParcel.
     */
    public static final Parcelable.Creator<DestHomeDto> CREATOR = new Parcelable.Creator<DestHomeDto>() {
        @Override
        public DestHomeDto createFromParcel(Parcel source) {
            return new DestHomeDto(source);
        }

        @Override
        public DestHomeDto[] newArray(int size) {
            return new DestHomeDto[size];
        }
    };
}
