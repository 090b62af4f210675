/*
 * Holds one user's lists of orders, favorites, votes and follows, and defines the small record
 * types those lists contain. Each list is a package-private field reached through plain getters
 * and setters. course_follow and guider_follow have getters only. Parceling carries just
 * course_order, fm_vote and fm_favorite, written and read back in that fixed order, so every other
 * list is null in an instance rebuilt through CREATOR. Of the nested record types, only FmVote and
 * FmFavorite actually write their fields to a Parcel and read them back.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.CourseDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseEntity and supplies its own describeContents, writeToParcel, Parcel constructor and
 * CREATOR, so how a MyDataEntity is parceled is decided entirely in this class.
 */
public class MyDataEntity extends BaseEntity {

    /**
     * Holds CourseDetailBean from the shared bean package rather than a nested type, and it is the
     * only list here written with writeList instead of writeTypedList.
     */
    List<CourseDetailBean> course_order;

    /**
     * The five BaseFavorite lists share one element type, so the category of a favorite is known
     * only from which field holds the list.
     */
    List<BaseFavorite> scenic_favorite;
    List<BaseFavorite> exhibition_favorite;
    List<BaseFavorite> course_favorite;
    List<BaseFavorite> draw_talk_favorite;
    List<BaseFavorite> everyday_treasure_favorite;
    List<VodVote> vod_vote;
    List<VodFavorite> vod_favorite;
    List<ScenicMyDataBean> scenic_order;
    List<TopicVote> topic_vote;
    List<TopicFavorite> topic_favorite;
    /**
     * Elements are BasicVote, whose id getter reads main_obj_id rather than an obj_id field.
     */
    List<BasicVote> exhibition_vote;
    /**
     * course_follow and guider_follow share the CourseFollow element type and have getters but no
     * setters in this class.
     */
    List<CourseFollow> course_follow;

    List<CourseFollow> guider_follow;
    List<FmVote> fm_vote;
    List<FmFavorite> fm_favorite;

    public List<FmVote> getFm_vote() {
        return fm_vote;
    }

    public void setFm_vote(List<FmVote> fm_vote) {
        this.fm_vote = fm_vote;
    }

    public List<FmFavorite> getFm_favorite() {
        return fm_favorite;
    }

    public void setFm_favorite(List<FmFavorite> fm_favorite) {
        this.fm_favorite = fm_favorite;
    }

    public List<CourseDetailBean> getCourse_order() {
        return course_order;
    }

    public void setCourse_order(List<CourseDetailBean> course_order) {
        this.course_order = course_order;
    }

    public List<VodVote> getVod_vote() {
        return vod_vote;
    }

    public void setVod_vote(List<VodVote> vod_vote) {
        this.vod_vote = vod_vote;
    }

    public List<VodFavorite> getVod_favorite() {
        return vod_favorite;
    }

    public void setVod_favorite(List<VodFavorite> vod_favorite) {
        this.vod_favorite = vod_favorite;
    }


    public List<BasicVote> getExhibition_vote() {
        return exhibition_vote;
    }

    public void setExhibition_vote(List<BasicVote> exhibition_vote) {
        this.exhibition_vote = exhibition_vote;
    }

    /**
     * Leaves every list null, so callers must null-check any getter result before iterating it.
     */
    public MyDataEntity() {
    }


    /**
     * Returns 0, declaring no special objects such as file descriptors in the parceled content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only three lists, in the order course_order, fm_vote, fm_favorite. The Parcel
     * constructor below must read them in exactly that order, or each read consumes bytes meant
     * for another field. Adding a list to parceling means adding a write here and a matching read
     * at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes a length and then each element through Parcel.writeValue, so each
        // element must be a type writeValue accepts. A null list is written as length -1.
        dest.writeList(this.course_order);
        // writeTypedList writes a length, or -1 for null, and then each FmVote through its own
        // writeToParcel without a class name, so the reader must already know the element type.
        dest.writeTypedList(this.fm_vote);
        dest.writeTypedList(this.fm_favorite);
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. Every list not read here stays
     * null.
     */
    protected MyDataEntity(Parcel in) {
        // readList fills an existing list, so one is created first. If the writer saw a null
        // course_order, the stored length -1 makes the read loop run zero times, and the field
        // ends as an empty list rather than null.
        this.course_order = new ArrayList<CourseDetailBean>();
        // The class loader of CourseDetailBean is passed so the class names that writeValue stored
        // can be resolved when the elements are rebuilt.
        in.readList(this.course_order, CourseDetailBean.class.getClassLoader());

        // createTypedArrayList returns null when the stored length is -1, so unlike course_order a
        // null fm_vote comes back null. For example, writing course_order = null, fm_vote = null
        // and a two-item fm_favorite yields an empty list, null and a two-element list.
        this.fm_vote = in.createTypedArrayList(FmVote.CREATOR);
        this.fm_favorite = in.createTypedArrayList(FmFavorite.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name when it unparcels a MyDataEntity, and
     * newArray serves reads of typed arrays.
     */
    public static final Parcelable.Creator<MyDataEntity> CREATOR = new Parcelable.Creator<MyDataEntity>() {
        @Override
        public MyDataEntity createFromParcel(Parcel source) {
            return new MyDataEntity(source);
        }

        @Override
        public MyDataEntity[] newArray(int size) {
            return new MyDataEntity[size];
        }
    };

    public List<TopicVote> getTopic_vote() {
        return topic_vote;
    }

    public void setTopic_vote(List<TopicVote> topic_vote) {
        this.topic_vote = topic_vote;
    }

    public List<TopicFavorite> getTopic_favorite() {
        return topic_favorite;
    }

    public void setTopic_favorite(List<TopicFavorite> topic_favorite) {
        this.topic_favorite = topic_favorite;
    }

    public List<CourseFollow> getCourse_follow() {
        return course_follow;
    }

    public List<CourseFollow> getGuider_follow() {
        return guider_follow;
    }

    public List<BaseFavorite> getScenic_favorite() {
        return scenic_favorite;
    }

    public void setScenic_favorite(List<BaseFavorite> scenic_favorite) {
        this.scenic_favorite = scenic_favorite;
    }

    public List<ScenicMyDataBean> getScenic_order() {
        return scenic_order;
    }

    public void setScenic_order(List<ScenicMyDataBean> scenic_order) {
        this.scenic_order = scenic_order;
    }


    /**
     * These two accessors read and write the exhibition_favorite field under the Show name. There
     * is no getExhibition_favorite, so callers must use this pair.
     */
    public List<BaseFavorite> getShow_favorite() {
        return exhibition_favorite;
    }

    public void setShow_favorite(List<BaseFavorite> exhibition_favorite) {
        this.exhibition_favorite = exhibition_favorite;
    }

    public List<BaseFavorite> getCourse_favorite() {
        return course_favorite;
    }

    public void setCourse_favorite(List<BaseFavorite> course_favorite) {
        this.course_favorite = course_favorite;
    }

    public List<BaseFavorite> getDraw_talk_favorite() {
        return draw_talk_favorite;
    }

    public void setDraw_talk_favorite(List<BaseFavorite> draw_talk_favorite) {
        this.draw_talk_favorite = draw_talk_favorite;
    }

    public List<BaseFavorite> getEveryday_treasure_favorite() {
        return everyday_treasure_favorite;
    }

    public void setEveryday_treasure_favorite(List<BaseFavorite> everyday_treasure_favorite) {
        this.everyday_treasure_favorite = everyday_treasure_favorite;
    }

    /**
     * Pairs a user_id with the obj_id it refers to. Its writeToParcel writes nothing and its
     * Parcel constructor reads nothing, so an instance passed through a Parcel comes back with
     * both fields null. The same holds for VodFavorite, BasicVote, TopicVote, TopicFavorite,
     * CourseFollow and BaseFavorite.
     */
    public static class VodVote extends BaseEntity {
        private String obj_id;
        private String user_id;

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Takes the user id first and the object id second. Swapping the two still compiles
         * because both are String, so check the order at each call site.
         */
        public VodVote(String user_id, String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        /**
         * Reads nothing, which keeps it in step with the empty writeToParcel above. If a field is
         * ever written there, the matching read must be added here in the same order.
         */
        protected VodVote(Parcel in) {

        }

        public static final Creator<VodVote> CREATOR = new Creator<VodVote>() {
            @Override
            public VodVote createFromParcel(Parcel source) {
                return new VodVote(source);
            }

            @Override
            public VodVote[] newArray(int size) {
                return new VodVote[size];
            }
        };
    }

    /**
     * Same shape as VodVote: a user_id and obj_id pair, built with the user id first, whose parcel
     * methods carry no data.
     */
    public static class VodFavorite extends BaseEntity {
        private String obj_id;
        private String user_id;

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public VodFavorite(String user_id, String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        protected VodFavorite(Parcel in) {

        }

        public static final Creator<VodFavorite> CREATOR = new Creator<VodFavorite>() {
            @Override
            public VodFavorite createFromParcel(Parcel source) {
                return new VodFavorite(source);
            }

            @Override
            public VodFavorite[] newArray(int size) {
                return new VodFavorite[size];
            }
        };
    }

    /**
     * Stores its target id in main_obj_id but exposes it through getObj_id, setObj_id and a
     * constructor parameter named obj_id, so callers see the same accessor names as on VodVote.
     */
    public static class BasicVote extends BaseEntity {
        private String main_obj_id;
        private String user_id;

        public String getObj_id() {
            return main_obj_id;
        }

        public void setObj_id(String obj_id) {
            this.main_obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public BasicVote(String user_id, String obj_id) {
            this.user_id = user_id;
            this.main_obj_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        protected BasicVote(Parcel in) {

        }

        public static final Creator<BasicVote> CREATOR = new Creator<BasicVote>() {
            @Override
            public BasicVote createFromParcel(Parcel source) {
                return new BasicVote(source);
            }

            @Override
            public BasicVote[] newArray(int size) {
                return new BasicVote[size];
            }
        };
    }

    /**
     * A user_id and obj_id pair with the same accessors and user-first constructor as VodVote.
     */
    public static class TopicVote extends BaseEntity {
        private String obj_id;
        private String user_id;

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public TopicVote(String user_id, String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        protected TopicVote(Parcel in) {

        }

        public static final Creator<TopicVote> CREATOR = new Creator<TopicVote>() {
            @Override
            public TopicVote createFromParcel(Parcel source) {
                return new TopicVote(source);
            }

            @Override
            public TopicVote[] newArray(int size) {
                return new TopicVote[size];
            }
        };
    }

    /**
     * Identical in shape to TopicVote, kept as a separate type so topic_favorite and topic_vote
     * cannot be mixed up at compile time.
     */
    public static class TopicFavorite extends BaseEntity {
        private String obj_id;
        private String user_id;

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public TopicFavorite(String user_id, String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        protected TopicFavorite(Parcel in) {

        }

        public static final Creator<TopicFavorite> CREATOR = new Creator<TopicFavorite>() {
            @Override
            public TopicFavorite createFromParcel(Parcel source) {
                return new TopicFavorite(source);
            }

            @Override
            public TopicFavorite[] newArray(int size) {
                return new TopicFavorite[size];
            }
        };
    }

    /**
     * Keeps the followed target in fav_id but exposes it as getObj_id and setObj_id. It has no
     * getFav_id, unlike BaseFavorite.
     */
    public static class CourseFollow extends BaseEntity {
        private String user_id;
        private String fav_id;

        public String getObj_id() {
            return fav_id;
        }

        public void setObj_id(String obj_id) {
            this.fav_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public CourseFollow(String user_id, String obj_id) {
            this.user_id = user_id;
            this.fav_id = obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        protected CourseFollow(Parcel in) {

        }

        public static final Creator<CourseFollow> CREATOR = new Creator<CourseFollow>() {
            @Override
            public CourseFollow createFromParcel(Parcel source) {
                return new CourseFollow(source);
            }

            @Override
            public CourseFollow[] newArray(int size) {
                return new CourseFollow[size];
            }
        };
    }

    /**
     * Holds the target id in fav_id and reads it through getFav_id, with no getObj_id. Code that
     * handles both BaseFavorite and CourseFollow must call different getters, even though both
     * constructors take (user_id, obj_id).
     */
    public static class BaseFavorite extends BaseEntity {
        private String fav_id;
        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public BaseFavorite(String user_id, String obj_id) {
            this.user_id = user_id;
            this.fav_id = obj_id;
        }

        public String getFav_id() {
            return fav_id;
        }

        public void setFav_id(String fav_id) {
            this.fav_id = fav_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        protected BaseFavorite(Parcel in) {

        }

        public static final Creator<BaseFavorite> CREATOR = new Creator<BaseFavorite>() {
            @Override
            public BaseFavorite createFromParcel(Parcel source) {
                return new BaseFavorite(source);
            }

            @Override
            public BaseFavorite[] newArray(int size) {
                return new BaseFavorite[size];
            }
        };
    }

    /**
     * Carries an id besides user_id and main_obj_id, and unlike the record types above it writes
     * all three to the Parcel and reads them back.
     */
    public static class FmVote extends BaseEntity {
        private String id;
        private String user_id;
        private String main_obj_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getMain_obj_id() {
            return main_obj_id;
        }

        public void setMain_obj_id(String main_obj_id) {
            this.main_obj_id = main_obj_id;
        }

        /**
         * Sets user_id and main_obj_id only. id stays null until setId is called or the object is
         * read from a Parcel.
         */
        public FmVote(String user_id, String main_obj_id) {
            this.user_id = user_id;
            this.main_obj_id = main_obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, user_id and main_obj_id in that order. writeString accepts null, so an object
         * built by the constructor, with id null, parcels without error and reads back with id
         * null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.user_id);
            dest.writeString(this.main_obj_id);
        }

        /**
         * Reads the three strings in the order they were written. Because all three are String,
         * reordering either side would not fail but would silently swap values between fields.
         */
        protected FmVote(Parcel in) {
            this.id = in.readString();
            this.user_id = in.readString();
            this.main_obj_id = in.readString();
        }

        public static final Creator<FmVote> CREATOR = new Creator<FmVote>() {
            @Override
            public FmVote createFromParcel(Parcel source) {
                return new FmVote(source);
            }

            @Override
            public FmVote[] newArray(int size) {
                return new FmVote[size];
            }
        };
    }

    /**
     * A favorite record with id, uid, fav_id, opt_time and type, all strings and all parceled. Its
     * user field is named uid, not user_id as in the other record types.
     */
    public static class FmFavorite extends BaseEntity {
        private String id;
        //用户ID
        private String uid;
        private String fav_id;
        private String opt_time;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFav_id() {
            return fav_id;
        }

        public void setFav_id(String fav_id) {
            this.fav_id = fav_id;
        }

        public String getOpt_time() {
            return opt_time;
        }

        public void setOpt_time(String opt_time) {
            this.opt_time = opt_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Sets only uid and fav_id. id, opt_time and type stay null until they are set or read
         * from a Parcel.
         */
        public FmFavorite(String uid, String fav_id) {
            this.uid = uid;
            this.fav_id = fav_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the five strings in declaration order, and the Parcel constructor below must
         * mirror that order exactly.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.uid);
            dest.writeString(this.fav_id);
            dest.writeString(this.opt_time);
            dest.writeString(this.type);
        }

        protected FmFavorite(Parcel in) {
            this.id = in.readString();
            this.uid = in.readString();
            this.fav_id = in.readString();
            this.opt_time = in.readString();
            this.type = in.readString();
        }

        public static final Creator<FmFavorite> CREATOR = new Creator<FmFavorite>() {
            @Override
            public FmFavorite createFromParcel(Parcel source) {
                return new FmFavorite(source);
            }

            @Override
            public FmFavorite[] newArray(int size) {
                return new FmFavorite[size];
            }
        };
    }
}
