/*
 * Defines a tree of plain data holders that Android's Parcel mechanism can flatten and rebuild.
 * TourGuideData sits at the root and holds ad entries, a certification record, an exam zone,
 * expert courses, two recommended-course lists, industry items and a menu-title list. Each class
 * writes its fields to a Parcel in a fixed order and reads them back in the same order, either
 * through its protected Parcel constructor (called by its CREATOR) or through readFromParcel on an
 * existing instance. Nested values go through writeParcelable or writeTypedList, so each child's
 * own writeToParcel and CREATOR do the work. The Parcel holds no field names, only this sequence,
 * so writer and readers must change together.
 */
package com.calberel.smy_guide.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_basemodule.entity.Ad_info;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.download.bean.CommonMenuTitle;

import java.util.List;

/**
 * Root holder. The no-argument constructor leaves every field null, and nothing here fills in
 * defaults, so callers must expect null for any list or nested object that was never set.
 */
public class TourGuideData extends BaseEntity {

    /**
     * Android looks up this public static field by the name CREATOR when it reads a TourGuideData
     * back, for example through readParcelable. Renaming it or making it non-public breaks
     * unparceling.
     */
    public static final Parcelable.Creator<TourGuideData> CREATOR = new Parcelable.Creator<TourGuideData>() {
        @Override
        public TourGuideData createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads the seven parceled values
            // in the order writeToParcel wrote them.
            return new TourGuideData(source);
        }

        @Override
        public TourGuideData[] newArray(int size) {
            // Only allocates the array. Every slot stays null, which is what the Parcelable
            // contract expects from newArray.
            return new TourGuideData[size];
        }
    };

    /**
     * Kept only in memory. Because writeToParcel skips it and neither reader sets it, a copy
     * rebuilt from a Parcel has null here until a caller sets it again.
     */
    private List<CommonMenuTitle> menu_title;
    /**
     * Read back with Ad_info.CREATOR, so that type has to stay Parcelable with a CREATOR field for
     * this class to unparcel.
     */
    private List<Ad_info> ad_info;
    /**
     * Written and read as a single nested Parcelable. A null value round-trips as null.
     */
    private Certification certification;
    private Exam exam_zone;
    /**
     * Elements are ExpertCourse, and each one carries its own nested ExpertInfo.
     */
    private List<ExpertCourse> specialist_course;
    /**
     * Shares its element type with recommend_word_course. The two lists sit next to each other in
     * the Parcel, so swapping their write order without swapping the reads would silently exchange
     * their contents instead of failing.
     */
    private List<RecommendCourse> recommend_course;
    private List<RecommendCourse> recommend_word_course;
    /**
     * Written last, so it is also the last value both readers consume.
     */
    private List<TradeInfo> industry;

    public List<CommonMenuTitle> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<CommonMenuTitle> menu_title) {
        this.menu_title = menu_title;
    }

    /**
     * Like the other getters here, it returns the stored list reference itself, not a copy.
     * Changes a caller makes to the returned list show up in this object.
     */
    public List<RecommendCourse> getRecommend_word_course() {
        return recommend_word_course;
    }

    public void setRecommend_word_course(List<RecommendCourse> recommend_word_course) {
        this.recommend_word_course = recommend_word_course;
    }

    public List<Ad_info> getAd_info() {
        return ad_info;
    }

    public void setAd_info(List<Ad_info> ad_info) {
        this.ad_info = ad_info;
    }

    public Certification getCertification() {
        return certification;
    }

    public void setCertification(Certification certification) {
        this.certification = certification;
    }

    public Exam getExam_zone() {
        return exam_zone;
    }

    public void setExam_zone(Exam exam_zone) {
        this.exam_zone = exam_zone;
    }

    public List<ExpertCourse> getSpecialist_course() {
        return specialist_course;
    }

    public void setSpecialist_course(List<ExpertCourse> specialist_course) {
        this.specialist_course = specialist_course;
    }

    public List<RecommendCourse> getRecommend_course() {
        return recommend_course;
    }

    public void setRecommend_course(List<RecommendCourse> recommend_course) {
        this.recommend_course = recommend_course;
    }

    public List<TradeInfo> getIndustry() {
        return industry;
    }

    public void setIndustry(List<TradeInfo> industry) {
        this.industry = industry;
    }

    // menu_title is not parceled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeTypedList call writes a length and then each element's own writeToParcel
        // output. A null list writes a -1 marker that createTypedArrayList turns back into null,
        // while an empty list writes 0 and reads back as an empty ArrayList, so null and empty
        // stay distinct.
        dest.writeTypedList(this.ad_info);
        // writeParcelable writes the object's class name and then its fields. A null certification
        // writes only a null name and reads back as null. The flags are passed on unchanged.
        dest.writeParcelable(this.certification, flags);
        dest.writeParcelable(this.exam_zone, flags);
        // From here on, both readers must list the same four collections in this exact order:
        // specialist, recommend, recommend-word, industry.
        dest.writeTypedList(this.specialist_course);
        dest.writeTypedList(this.recommend_course);
        dest.writeTypedList(this.recommend_word_course);
        dest.writeTypedList(this.industry);
    }

    /**
     * Refills an existing instance with the same sequence the Parcel constructor uses. The two
     * bodies are duplicates, so any change to writeToParcel must be mirrored in both. menu_title
     * keeps whatever value it had before the call.
     */
    public void readFromParcel(Parcel source) {
        this.ad_info = source.createTypedArrayList(Ad_info.CREATOR);
        // The class loader lets readParcelable resolve the class name that writeParcelable stored.
        // Certification is nested here, so it loads through the same loader as TourGuideData.
        this.certification = source.readParcelable(Certification.class.getClassLoader());
        this.exam_zone = source.readParcelable(Exam.class.getClassLoader());
        this.specialist_course = source.createTypedArrayList(ExpertCourse.CREATOR);
        this.recommend_course = source.createTypedArrayList(RecommendCourse.CREATOR);
        // Reuses RecommendCourse.CREATOR. What ends up in each list depends only on position in
        // the Parcel, not on the field name.
        this.recommend_word_course = source.createTypedArrayList(RecommendCourse.CREATOR);
        this.industry = source.createTypedArrayList(TradeInfo.CREATOR);
    }

    public TourGuideData() {
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR rather than calling this
     * directly. It consumes exactly the seven values writeToParcel produced and leaves menu_title
     * null.
     */
    protected TourGuideData(Parcel in) {
        this.ad_info = in.createTypedArrayList(Ad_info.CREATOR);
        this.certification = in.readParcelable(Certification.class.getClassLoader());
        this.exam_zone = in.readParcelable(Exam.class.getClassLoader());
        this.specialist_course = in.createTypedArrayList(ExpertCourse.CREATOR);
        this.recommend_course = in.createTypedArrayList(RecommendCourse.CREATOR);
        this.recommend_word_course = in.createTypedArrayList(RecommendCourse.CREATOR);
        this.industry = in.createTypedArrayList(TradeInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero declares no special objects, such as file descriptors, in the flattened form. Every
        // nested class below returns the same.
        return 0;
    }

    /**
     * Four string fields, parceled in the order id, title, link, source. writeString accepts null,
     * and readString returns null in that position, so unset fields survive a round trip.
     */
    public static class TradeInfo extends BaseEntity {
        private String id;
        private String title;
        private String link;
        private String source;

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

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public TradeInfo() {
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: an item with id "7" and a null title writes "7" and then a null-string
            // marker. On reading, id gets "7" and title gets null, and link and source follow in
            // their own slots.
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.link);
            dest.writeString(this.source);
        }

        /**
         * Overwrites all four fields in place, in the same order as the constructor. Here the
         * parameter is named source, the same as the String field.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.title = source.readString();
            this.link = source.readString();
            // On this line, bare source is the Parcel parameter and this.source is the String
            // field. Dropping the this. prefix would try to assign a String to the Parcel
            // parameter and fail to compile.
            this.source = source.readString();
        }

        /**
         * The parameter is named in, so there is no clash with the source field here, unlike in
         * readFromParcel.
         */
        protected TradeInfo(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.link = in.readString();
            this.source = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * TourGuideData passes this to createTypedArrayList to rebuild the industry list.
         */
        public static final Creator<TradeInfo> CREATOR = new Creator<TradeInfo>() {
            @Override
            public TradeInfo createFromParcel(Parcel source) {
                return new TradeInfo(source);
            }

            @Override
            public TradeInfo[] newArray(int size) {
                return new TradeInfo[size];
            }
        };


    }

    /**
     * Used for both recommended-course lists in TourGuideData. Every value is kept as a String,
     * including ones named price, total_course and is_certification, except tag, and nothing here
     * parses or checks them.
     */
    public static class RecommendCourse extends BaseEntity {
        private String id;
        private String title;
        private String is_certification;
        private String short_brief;
        private String cover_img;
        private String album_id;
        private String has_groupon;
        private String total_course;
        /**
         * The only list field of this class. writeStringList writes a count and then each string,
         * and createStringArrayList rebuilds a new ArrayList. A null list comes back as null.
         */
        private List<String> tag;
        private String price_type;
        private String price;
        private String history_buyer_total;
        private String vertical_img;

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

        public String getIs_certification() {
            return is_certification;
        }

        public void setIs_certification(String is_certification) {
            this.is_certification = is_certification;
        }

        public String getShort_brief() {
            return short_brief;
        }

        public void setShort_brief(String short_brief) {
            this.short_brief = short_brief;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public String getHas_groupon() {
            return has_groupon;
        }

        public void setHas_groupon(String has_groupon) {
            this.has_groupon = has_groupon;
        }

        public String getTotal_course() {
            return total_course;
        }

        public void setTotal_course(String total_course) {
            this.total_course = total_course;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getHistory_buyer_total() {
            return history_buyer_total;
        }

        public void setHistory_buyer_total(String history_buyer_total) {
            this.history_buyer_total = history_buyer_total;
        }

        public String getVertical_img() {
            return vertical_img;
        }

        public void setVertical_img(String vertical_img) {
            this.vertical_img = vertical_img;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public RecommendCourse() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, title, is_certification, short_brief, cover_img, album_id,
            // has_groupon, total_course, tag, price_type, price, history_buyer_total,
            // vertical_img. Both readers follow these thirteen positions exactly.
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.is_certification);
            dest.writeString(this.short_brief);
            dest.writeString(this.cover_img);
            dest.writeString(this.album_id);
            dest.writeString(this.has_groupon);
            dest.writeString(this.total_course);
            // tag is ninth, between total_course and price_type. Moving it on only one side would
            // make the reader treat list bytes as strings, or the reverse, and corrupt every later
            // field.
            dest.writeStringList(this.tag);
            dest.writeString(this.price_type);
            dest.writeString(this.price);
            dest.writeString(this.history_buyer_total);
            dest.writeString(this.vertical_img);
        }

        /**
         * Duplicates the Parcel constructor for refilling an existing object. Keep it in step with
         * writeToParcel and the constructor.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.title = source.readString();
            this.is_certification = source.readString();
            this.short_brief = source.readString();
            this.cover_img = source.readString();
            this.album_id = source.readString();
            this.has_groupon = source.readString();
            this.total_course = source.readString();
            this.tag = source.createStringArrayList();
            this.price_type = source.readString();
            this.price = source.readString();
            this.history_buyer_total = source.readString();
            this.vertical_img = source.readString();
        }

        protected RecommendCourse(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.is_certification = in.readString();
            this.short_brief = in.readString();
            this.cover_img = in.readString();
            this.album_id = in.readString();
            this.has_groupon = in.readString();
            this.total_course = in.readString();
            this.tag = in.createStringArrayList();
            this.price_type = in.readString();
            this.price = in.readString();
            this.history_buyer_total = in.readString();
            this.vertical_img = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passed by TourGuideData to createTypedArrayList for both recommend_course and
         * recommend_word_course.
         */
        public static final Creator<RecommendCourse> CREATOR = new Creator<RecommendCourse>() {
            @Override
            public RecommendCourse createFromParcel(Parcel source) {
                return new RecommendCourse(source);
            }

            @Override
            public RecommendCourse[] newArray(int size) {
                return new RecommendCourse[size];
            }
        };
    }

    /**
     * Three string fields plus one nested ExpertInfo, parceled in declaration order with the
     * nested object last.
     */
    public static class ExpertCourse extends BaseEntity {

        private String id;
        private String title;
        private String album_id;
        /**
         * Stored through writeParcelable, so the Parcel holds its class name before its own four
         * strings.
         */
        private ExpertInfo guide_info;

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

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public ExpertInfo getGuide_info() {
            return guide_info;
        }

        public void setGuide_info(ExpertInfo guide_info) {
            this.guide_info = guide_info;
        }

        public ExpertCourse() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.album_id);
            // Example: a course with guide_info set writes three strings, then ExpertInfo's class
            // name, then uid, nickname, guider_slogan and avatar_url. With guide_info null, only a
            // null name follows the three strings, and it reads back as null.
            dest.writeParcelable(this.guide_info, flags);
        }

        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.title = source.readString();
            this.album_id = source.readString();
            // ExpertInfo's class loader resolves the class name written by writeParcelable. A
            // mismatch in the preceding three reads would shift this read onto the wrong bytes.
            this.guide_info = source.readParcelable(ExpertInfo.class.getClassLoader());
        }

        protected ExpertCourse(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.album_id = in.readString();
            this.guide_info = in.readParcelable(ExpertInfo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ExpertCourse> CREATOR = new Creator<ExpertCourse>() {
            @Override
            public ExpertCourse createFromParcel(Parcel source) {
                // Used by TourGuideData's createTypedArrayList for specialist_course.
                return new ExpertCourse(source);
            }

            @Override
            public ExpertCourse[] newArray(int size) {
                return new ExpertCourse[size];
            }
        };

        /**
         * A static nested class, so its instances do not hold a reference to an ExpertCourse. Four
         * string fields, parceled in declaration order.
         */
        public static class ExpertInfo extends BaseEntity {
            private String uid;
            private String nickname;
            private String guider_slogan;
            private String avatar_url;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getGuider_slogan() {
                return guider_slogan;
            }

            public void setGuider_slogan(String guider_slogan) {
                this.guider_slogan = guider_slogan;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public ExpertInfo() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is uid, nickname, guider_slogan, avatar_url, and both readers below
                // repeat it.
                dest.writeString(this.uid);
                dest.writeString(this.nickname);
                dest.writeString(this.guider_slogan);
                dest.writeString(this.avatar_url);
            }

            public void readFromParcel(Parcel source) {
                this.uid = source.readString();
                this.nickname = source.readString();
                this.guider_slogan = source.readString();
                this.avatar_url = source.readString();
            }

            protected ExpertInfo(Parcel in) {
                this.uid = in.readString();
                this.nickname = in.readString();
                this.guider_slogan = in.readString();
                this.avatar_url = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeParcelable in ExpertCourse records this class's name, and readParcelable then
             * finds this CREATOR to rebuild the object.
             */
            public static final Creator<ExpertInfo> CREATOR = new Creator<ExpertInfo>() {
                @Override
                public ExpertInfo createFromParcel(Parcel source) {
                    return new ExpertInfo(source);
                }

                @Override
                public ExpertInfo[] newArray(int size) {
                    return new ExpertInfo[size];
                }
            };
        }
    }

    /**
     * Six string fields. The url getters are declared first, but the Parcel follows field order:
     * uid, nickName, thirdImg, is_tour_guide, url, study_url.
     */
    public static class Certification extends BaseEntity {
        private String uid;
        private String nickName;
        private String thirdImg;
        /**
         * Held as a String rather than a boolean. This class only stores and parcels it and never
         * interprets it.
         */
        private String is_tour_guide;
        private String url;
        private String study_url;


        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStudy_url() {
            return study_url;
        }

        public void setStudy_url(String study_url) {
            this.study_url = study_url;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getThirdImg() {
            return thirdImg;
        }

        public void setThirdImg(String thirdImg) {
            this.thirdImg = thirdImg;
        }

        public String getIs_tour_guide() {
            return is_tour_guide;
        }

        public void setIs_tour_guide(String is_tour_guide) {
            this.is_tour_guide = is_tour_guide;
        }

        public Certification() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Changing this order requires the same change in readFromParcel and the Parcel
            // constructor, or fields will land in their neighbours' slots.
            dest.writeString(this.uid);
            dest.writeString(this.nickName);
            dest.writeString(this.thirdImg);
            dest.writeString(this.is_tour_guide);
            dest.writeString(this.url);
            dest.writeString(this.study_url);
        }

        public void readFromParcel(Parcel source) {
            this.uid = source.readString();
            this.nickName = source.readString();
            this.thirdImg = source.readString();
            this.is_tour_guide = source.readString();
            this.url = source.readString();
            this.study_url = source.readString();
        }

        protected Certification(Parcel in) {
            this.uid = in.readString();
            this.nickName = in.readString();
            this.thirdImg = in.readString();
            this.is_tour_guide = in.readString();
            this.url = in.readString();
            this.study_url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by TourGuideData's readParcelable through the class name written for
         * certification.
         */
        public static final Creator<Certification> CREATOR = new Creator<Certification>() {
            @Override
            public Certification createFromParcel(Parcel source) {
                return new Certification(source);
            }

            @Override
            public Certification[] newArray(int size) {
                return new Certification[size];
            }
        };
    }

    /**
     * A title plus two typed lists with different element types, written as title, module_1,
     * module_2.
     */
    public static class Exam extends BaseEntity {
        private String title;
        private List<ExamType> module_1;
        private List<ExamInfo> module_2;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ExamType> getModule_1() {
            return module_1;
        }

        public void setModule_1(List<ExamType> module_1) {
            this.module_1 = module_1;
        }

        public List<ExamInfo> getModule_2() {
            return module_2;
        }

        public void setModule_2(List<ExamInfo> module_2) {
            this.module_2 = module_2;
        }

        public Exam() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            // Each list is written as a count followed by its elements. module_1 is read with
            // ExamType.CREATOR and module_2 with ExamInfo.CREATOR, so swapping the writes alone
            // would make one creator parse the other type's fields.
            dest.writeTypedList(this.module_1);
            dest.writeTypedList(this.module_2);
        }

        public void readFromParcel(Parcel source) {
            this.title = source.readString();
            this.module_1 = source.createTypedArrayList(ExamType.CREATOR);
            this.module_2 = source.createTypedArrayList(ExamInfo.CREATOR);
        }

        protected Exam(Parcel in) {
            this.title = in.readString();
            // ExamType has three strings and ExamInfo has three strings plus an int, so a
            // misordered read fails or yields shifted data rather than a clean error.
            this.module_1 = in.createTypedArrayList(ExamType.CREATOR);
            this.module_2 = in.createTypedArrayList(ExamInfo.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Exam> CREATOR = new Creator<Exam>() {
            @Override
            public Exam createFromParcel(Parcel source) {
                return new Exam(source);
            }

            @Override
            public Exam[] newArray(int size) {
                return new Exam[size];
            }
        };

        /**
         * Three string fields, parceled as title, sub_title, url.
         */
        public static class ExamType extends BaseEntity {
            private String title;
            private String sub_title;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public ExamType() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null value in any of the three strings is kept as null on the reading side.
                dest.writeString(this.title);
                dest.writeString(this.sub_title);
                dest.writeString(this.url);
            }

            public void readFromParcel(Parcel source) {
                this.title = source.readString();
                this.sub_title = source.readString();
                this.url = source.readString();
            }

            protected ExamType(Parcel in) {
                this.title = in.readString();
                this.sub_title = in.readString();
                this.url = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ExamType> CREATOR = new Creator<ExamType>() {
                @Override
                public ExamType createFromParcel(Parcel source) {
                    return new ExamType(source);
                }

                @Override
                public ExamType[] newArray(int size) {
                    return new ExamType[size];
                }
            };
        }

        /**
         * Three strings and one int, with the int written last.
         */
        public static class ExamInfo extends BaseEntity {
            private String icon_name;
            private String icon_url;
            private String url;
            /**
             * Being a primitive, it defaults to 0 on a fresh instance and can never be null,
             * unlike the string fields.
             */
            private int is_new;

            public int getIs_new() {
                return is_new;
            }

            public void setIs_new(int is_new) {
                this.is_new = is_new;
            }

            public String getIcon_name() {
                return icon_name;
            }

            public void setIcon_name(String icon_name) {
                this.icon_name = icon_name;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public ExamInfo() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.icon_name);
                dest.writeString(this.icon_url);
                dest.writeString(this.url);
                // writeInt puts the value after the three strings, and readInt must consume it at
                // the same position. A string added after it on only one side would misalign every
                // later ExamInfo in module_2.
                dest.writeInt(this.is_new);
            }

            public void readFromParcel(Parcel source) {
                this.icon_name = source.readString();
                this.icon_url = source.readString();
                this.url = source.readString();
                this.is_new = source.readInt();
            }

            protected ExamInfo(Parcel in) {
                this.icon_name = in.readString();
                this.icon_url = in.readString();
                this.url = in.readString();
                this.is_new = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Exam passes this to createTypedArrayList to rebuild module_2.
             */
            public static final Creator<ExamInfo> CREATOR = new Creator<ExamInfo>() {
                @Override
                public ExamInfo createFromParcel(Parcel source) {
                    return new ExamInfo(source);
                }

                @Override
                public ExamInfo[] newArray(int size) {
                    return new ExamInfo[size];
                }
            };
        }
    }
}
