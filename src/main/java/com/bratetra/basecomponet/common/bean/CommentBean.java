/*
 * Models one comment as it comes from JSON, including its author, text, media list, like and reply
 * counts, and a reply_list that holds more CommentBean objects. The class extends BaseEntity and
 * writes 31 values to a Parcel, then reads them back in the same order in the protected
 * constructor, recursing into replies through CREATOR. is_can_reply, tour_score, type and position
 * are not parceled and take their defaults on a rebuilt copy. The nested CommentTourScore holds a
 * guide rating as float sub-scores and a trip date.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class CommentBean extends BaseEntity {

    /**
     * Held as a float, so a check for the allowed case compares against 1f. It is not parceled and
     * comes back as 0 on a rebuilt copy.
     */
    private float is_can_reply=0;//本月是否可进行评分 1--可以进行评 0--不可进行评分

    private String id;
    private String comment_video_url;
    private String relation_id;
    private String user_id;
    private String score;
    private String cdate;
    private String obj_type_id;
    private String content;
    private String nickname;
    private String upvote_cnt;
    private String obj_title;
    private String headimg;
    /**
     * headimg and head_img are two separate fields with separate accessors, and both are parceled;
     * setting one does not fill the other.
     */
    private String head_img;
    private String mdate;
    private String has_click;
    private String from;
    /**
     * Gson fills this from the JSON key "file_list" or, if that is the key present, "file", so
     * both payload shapes give the same list.
     */
    @SerializedName(value = "file_list", alternate = "file")
    private List<Img_list> file_list;
    /**
     * is_upvote, is_good, is_like, like_count and reply_count are ints, so when the JSON leaves
     * them out they read 0 rather than null.
     */
    private int is_upvote;
    /**
     * Holds replies as CommentBean objects of the same class, so a comment tree parcels by
     * recursion, with each reply writing its own replies in turn.
     */
    private List<CommentBean> reply_list;
    private String target_img_url;
    private String target_title;

    private String city_name;
    private String city_id;

    private String is_museum_online; //人工智能

    private String obj_id;//人工智能的id,做人工智能跳转用

    private int is_good;//是否是精选评论（0--不是精选评论, 1--是精选评论）
    private int is_like;//登录用户是否已点赞 1-已点赞
    private int like_count;//点赞人数


    private int reply_count;//评论数

    private String reply_nickname;

    private String show_destination_title;

    /**
     * CommentTourScore is not Parcelable and is not written in writeToParcel, so a rebuilt copy
     * always has a null tour_score.
     */
    private CommentTourScore tour_score;

    /**
     * Package-private and not parceled, so a copy rebuilt from a Parcel reads 0 here.
     */
    int type;

    public float getIs_can_reply() {
        return is_can_reply;
    }

    public void setIs_can_reply(float is_can_reply) {
        this.is_can_reply = is_can_reply;
    }

    public CommentTourScore getTour_score() {
        return tour_score;
    }

    public void setTour_score(CommentTourScore tour_score) {
        this.tour_score = tour_score;
    }

    /**
     * Not parceled, so a copy rebuilt from a Parcel always reads 0 here.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Img_list> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<Img_list> file_list) {
        this.file_list = file_list;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTarget_title() {
        return target_title;
    }

    public void setTarget_title(String target_title) {
        this.target_title = target_title;
    }

    public String getTarget_img_url() {
        return target_img_url;
    }

    public void setTarget_img_url(String target_img_url) {
        this.target_img_url = target_img_url;
    }

    public String getComment_video_url() {
        return comment_video_url;
    }

    public void setComment_video_url(String comment_video_url) {
        this.comment_video_url = comment_video_url;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public void setReply_nickname(String reply_nickname) {
        this.reply_nickname = reply_nickname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getObj_type_id() {
        return obj_type_id;
    }

    public void setObj_type_id(String obj_type_id) {
        this.obj_type_id = obj_type_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getMdate() {
        return mdate;
    }

    public void setMdate(String mdate) {
        this.mdate = mdate;
    }

    public String getHas_click() {
        return has_click;
    }

    public void setHas_click(String has_click) {
        this.has_click = has_click;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(int is_upvote) {
        this.is_upvote = is_upvote;
    }

    public List<CommentBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<CommentBean> reply_list) {
        this.reply_list = reply_list;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public CommentBean() {
    }

    /**
     * Reads each value in the exact order writeToParcel wrote it. Lists are rebuilt with
     * createTypedArrayList, which returns null when a null list was written and otherwise makes
     * each element through the given CREATOR. Reading one value out of turn shifts every value
     * after it into the wrong field.
     */
    protected CommentBean(Parcel in) {
        this.id = in.readString();
        this.cdate = in.readString();
        this.obj_type_id = in.readString();
        this.content = in.readString();
        this.nickname = in.readString();
        this.upvote_cnt = in.readString();
        this.obj_title = in.readString();
        this.headimg = in.readString();
        this.head_img = in.readString();
        this.mdate = in.readString();
        this.has_click = in.readString();
        this.from = in.readString();
        // Uses Img_list.CREATOR, so each element must have been written by Img_list's own
        // writeToParcel, as the write side does.
        this.file_list = in.createTypedArrayList(Img_list.CREATOR);
        this.is_upvote = in.readInt();
        // Recurses through this class's own CREATOR, so nested replies are rebuilt to any depth,
        // each with the same seven unparceled fields left at their defaults.
        this.reply_list = in.createTypedArrayList(CommentBean.CREATOR);
        this.city_name = in.readString();
        this.city_id = in.readString();
        this.is_museum_online = in.readString();
        this.obj_id = in.readString();
        this.is_good = in.readInt();
        this.like_count = in.readInt();
        this.reply_count = in.readInt();
        this.reply_nickname = in.readString();
        this.is_like = in.readInt();
        this.score = in.readString();
        this.relation_id = in.readString();
        this.comment_video_url = in.readString();
        this.target_img_url = in.readString();
        this.target_title = in.readString();
        this.user_id = in.readString();
        this.show_destination_title = in.readString();
    }

    /**
     * Writes 31 values in a fixed order that the Parcel constructor mirrors line for line. A new
     * parceled field must go in at the same spot on both sides, or later fields get the wrong
     * values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.cdate);
        dest.writeString(this.obj_type_id);
        dest.writeString(this.content);
        dest.writeString(this.nickname);
        dest.writeString(this.upvote_cnt);
        dest.writeString(this.obj_title);
        dest.writeString(this.headimg);
        dest.writeString(this.head_img);
        dest.writeString(this.mdate);
        dest.writeString(this.has_click);
        dest.writeString(this.from);
        // writeTypedList writes a marker for a null list and otherwise the size followed by each
        // element; the reader at the matching spot turns that back into null or a list.
        dest.writeTypedList(this.file_list);
        dest.writeInt(this.is_upvote);
        // Each reply runs this same method, so a deep reply tree makes the Parcel grow with every
        // nested comment.
        dest.writeTypedList(this.reply_list);
        dest.writeString(this.city_name);
        dest.writeString(this.city_id);
        dest.writeString(this.is_museum_online);
        dest.writeString(this.obj_id);
        dest.writeInt(this.is_good);
        dest.writeInt(this.like_count);
        dest.writeInt(this.reply_count);
        dest.writeString(this.reply_nickname);
        dest.writeInt(this.is_like);
        dest.writeString(this.score);
        dest.writeString(this.relation_id);
        dest.writeString(this.comment_video_url);
        dest.writeString(this.target_img_url);
        dest.writeString(this.target_title);
        dest.writeString(this.user_id);
        dest.writeString(this.show_destination_title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Also passed to createTypedArrayList for reply_list, which is how nested replies are rebuilt.
     */
    public static final Parcelable.Creator<CommentBean> CREATOR = new Parcelable.Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };

    /**
     * Plain holder for a guide rating, with float sub-scores that read 0 when unset and a
     * trip_date string that reads null. It has no Parcel support, which is why the outer class
     * leaves it out of writeToParcel.
     */
    public static class CommentTourScore{
        private float trip;

        private float cost_performance;

        private float score;

        private float totality;//综合评价(累加)

        private float knowledge;

        private float interest;

        private float skill;//应变能力

        private float service;//服务/安排

        private float clothing;//仪表/着装

        private float explain;

        /**
         * Separate from the outer CommentBean.is_can_reply field; both start at 0 and setting one
         * does not change the other.
         */
        private float is_can_reply=0;//本月是否可进行评分 1--可以进行评 0--不可进行评分

        /**
         * Kept as the raw string from the data; nothing here parses or checks its format.
         */
        private String trip_date;

        public float getTrip() {
            return trip;
        }

        public void setTrip(float trip) {
            this.trip = trip;
        }

        public float getCost_performance() {
            return cost_performance;
        }

        public void setCost_performance(float cost_performance) {
            this.cost_performance = cost_performance;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public float getTotality() {
            return totality;
        }

        public void setTotality(float totality) {
            this.totality = totality;
        }

        public float getKnowledge() {
            return knowledge;
        }

        public void setKnowledge(float knowledge) {
            this.knowledge = knowledge;
        }

        public float getInterest() {
            return interest;
        }

        public void setInterest(float interest) {
            this.interest = interest;
        }

        public float getSkill() {
            return skill;
        }

        public void setSkill(float skill) {
            this.skill = skill;
        }

        public float getService() {
            return service;
        }

        public void setService(float service) {
            this.service = service;
        }

        public float getClothing() {
            return clothing;
        }

        public void setClothing(float clothing) {
            this.clothing = clothing;
        }

        public float getExplain() {
            return explain;
        }

        public void setExplain(float explain) {
            this.explain = explain;
        }

        public float getIs_can_reply() {
            return is_can_reply;
        }

        public void setIs_can_reply(float is_can_reply) {
            this.is_can_reply = is_can_reply;
        }

        public String getTrip_date() {
            return trip_date;
        }

        public void setTrip_date(String trip_date) {
            this.trip_date = trip_date;
        }
    }
}
