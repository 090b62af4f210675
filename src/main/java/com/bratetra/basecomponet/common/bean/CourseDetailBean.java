/*
 * Holds one course's detail data as a plain Serializable bean: identity and text, prices kept as
 * strings, purchase and group-buy flags, buyer lists, chapter and course lists, share, rank,
 * sales-package and order sub-objects. Each accessor only reads or stores one field, with no
 * checks or conversion, so a value read back is exactly the reference or number last stored.
 * Because the class is Serializable, Java serialization writes every non-transient field, so each
 * nested bean and each list element that is present must also be serializable.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
public class CourseDetailBean implements Serializable {
    /**
     * Fields without a modifier are package-private, so classes in this package can read or change
     * them directly and bypass the setters.
     */
    String id;
    String title;
    String cover_img;
    String short_brief;
    String brief;
    String notice;
    String need_member_num;
    /**
     * Prices are kept as text exactly as stored and no accessor parses or formats them, so a
     * caller doing arithmetic must parse them itself and handle null or non-numeric values.
     */
    String original_price;
    String groupon_price;
    String single_price;
    /**
     * has_pay is an int while the similar has_groupon is a String, so each must be compared using
     * its own type.
     */
    int has_pay;
    String has_groupon;
    /**
     * history_buyer_total is stored separately from history_buyer_list and nothing keeps them
     * equal, so a total of 120 alongside a 3-entry list is a valid state.
     */
    int history_buyer_total;
    /**
     * The list fields start as empty ArrayLists, so a new bean returns an empty, non-null list
     * until a setter stores another list or null.
     */
    private List<TuanMemberBean> history_buyer_list = new ArrayList<>();
    private List<TuanMemberBean> buyer_list = new ArrayList<>();
    /**
     * The array fields recent_buyer_list and tag are not initialized, so they stay null until set,
     * unlike the lists.
     */
    String [] recent_buyer_list;
    private List<CourseBean> course_list = new ArrayList<>();
    private List<ChapterBean> course_trial_list = new ArrayList<>();
    ShareInfoAll share_info;
    String rank_title;
    String course_rank;
    String rank_img;
    int pay_status;
    String member_left;
    int has_fav;
    SalesPackage single_goods_info;//课程期数单品
    SalesPackage groupon_goods_info;//课程期数拼团
    private List<ImageBean> imgs=new ArrayList<>();
    ChapterBean cover_media;
    String update_status;//进度：更新中，完结中
    /**
     * A long count of seconds that the bean only stores; nothing here counts it down.
     */
    long left_seconds; // 课程 - 除过结束时间之外的剩余时间，尚未到 开始时间 时使用该字段
    String [] tag;  //课程标签
    String score;  //课程评分
    private String price_type;//下单是跳转链接类型：1新版 2老版的h5
    OrderInfoBean order_info;
    String album_id;//关联专辑
    List<GuiderInfoBean> editors = new ArrayList<>();
    int type;//与热推结果一致

    /**
     * course_type is declared below its accessors, which does not affect use; it is 0 until set.
     */
    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    /**
     * 课程类型标识，1=》音频，2=》视频
     */
    int course_type;

    public List<GuiderInfoBean> getEditors() {
        return editors;
    }

    public void setEditors(List<GuiderInfoBean> editors) {
        this.editors = editors;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHot_list_id() {
        return hot_list_id;
    }

    public void setHot_list_id(int hot_list_id) {
        this.hot_list_id = hot_list_id;
    }

    int hot_list_id;//列表所需

    public CourseInfoBean getCourse_info() {
        return course_info;
    }

    public void setCourse_info(CourseInfoBean course_info) {
        this.course_info = course_info;
    }

    CourseInfoBean course_info;  //课程信息

    /**
     * getVote_rank and setVote_rank read and write the score field, and there is no field named
     * vote_rank, so a value set through this pair is the score.
     */
    public String getVote_rank() {
        return score;
    }

    public void setVote_rank(String score) {
        this.score = score;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    //音频排版
    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public int getHas_fav() {
        return has_fav;
    }

    public void setHas_fav(int has_fav) {
        this.has_fav = has_fav;
    }

    public SalesPackage getSingle_goods_info() {
        return single_goods_info;
    }

    public void setSingle_goods_info(SalesPackage single_goods_info) {
        this.single_goods_info = single_goods_info;
    }

    public SalesPackage getGroupon_goods_info() {
        return groupon_goods_info;
    }

    public void setGroupon_goods_info(SalesPackage groupon_goods_info) {
        this.groupon_goods_info = groupon_goods_info;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this bean's contents.
     */
    public List<ImageBean> getImgs() {
        return imgs;
    }

    /**
     * Stores the given reference as is, so passing null makes later getImgs calls return null
     * rather than an empty list.
     */
    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }


    public ChapterBean getCover_media() {
        return cover_media;
    }

    public void setCover_media(ChapterBean cover_media) {
        this.cover_media = cover_media;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }

    public long getLeft_seconds() {
        return left_seconds;
    }

    public void setLeft_seconds(long left_seconds) {
        this.left_seconds = left_seconds;
    }

    /**
     * getTags and setTags map to the field tag, and the array reference is shared, not copied.
     */
    public String[] getTags() {
        return tag;
    }

    public void setTags(String[] tag) {
        this.tag = tag;
    }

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

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getShort_brief() {
        return short_brief;
    }

    public void setShort_brief(String short_brief) {
        this.short_brief = short_brief;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNeed_member_num() {
        return need_member_num;
    }

    public void setNeed_member_num(String need_member_num) {
        this.need_member_num = need_member_num;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getGroupon_price() {
        return groupon_price;
    }

    public void setGroupon_price(String groupon_price) {
        this.groupon_price = groupon_price;
    }

    public String getSingle_price() {
        return single_price;
    }

    public void setSingle_price(String single_price) {
        this.single_price = single_price;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    public String getHas_groupon() {
        return has_groupon;
    }

    public void setHas_groupon(String has_groupon) {
        this.has_groupon = has_groupon;
    }

    public int getHistory_buyer_total() {
        return history_buyer_total;
    }

    public void setHistory_buyer_total(int history_buyer_total) {
        this.history_buyer_total = history_buyer_total;
    }

    public List<TuanMemberBean> getHistory_buyer_list() {
        return history_buyer_list;
    }

    public void setHistory_buyer_list(List<TuanMemberBean> history_buyer_list) {
        this.history_buyer_list = history_buyer_list;
    }

    public List<TuanMemberBean> getBuyer_list() {
        return buyer_list;
    }

    public void setBuyer_list(List<TuanMemberBean> buyer_list) {
        this.buyer_list = buyer_list;
    }

    public String[] getRecent_buyer_list() {
        return recent_buyer_list;
    }

    public void setRecent_buyer_list(String[] recent_buyer_list) {
        this.recent_buyer_list = recent_buyer_list;
    }

    public List<CourseBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseBean> course_list) {
        this.course_list = course_list;
    }

    public List<ChapterBean> getCourse_trial_list() {
        return course_trial_list;
    }

    public void setCourse_trial_list(List<ChapterBean> course_trial_list) {
        this.course_trial_list = course_trial_list;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public String getRank_title() {
        return rank_title;
    }

    public void setRank_title(String rank_title) {
        this.rank_title = rank_title;
    }

    public String getCourse_rank() {
        return course_rank;
    }

    public void setCourse_rank(String course_rank) {
        this.course_rank = course_rank;
    }

    public String getRank_img() {
        return rank_img;
    }

    public void setRank_img(String rank_img) {
        this.rank_img = rank_img;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getMember_left() {
        return member_left;
    }

    public void setMember_left(String member_left) {
        this.member_left = member_left;
    }
}
