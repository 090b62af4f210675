/*
 * Serializable data holder for one record. It carries names, text, audio and image URLs, image
 * sizes, classification strings and several tag lists, plus nested scenic, date, tile and image
 * objects. It has no logic beyond getters and setters, and its fields are package-private, so
 * classes in the same package can also reach them directly. The tag-style lists and imgs start
 * empty, while scenic, date and tiles start null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaoBean implements Serializable {
    /**
     * mon is the only field that a constructor sets; see BaoBean(String).
     */
    String mon;
    String type_id;
    String type;
    String en_name;
    String zh_name;
    String cover_img;
    String id;
    String audio_time;
    String dynasty;
    String name;
    String content;
    String small_img;
    String big_img;
    String middling_img;
    String title;
    String museum;
    String festival;
    String audio_url;
    String faction;
    String material;
    String country_name;
    String author;
    /**
     * Cover sizes are kept as strings, while img_width and img_height are ints defaulting to 0;
     * callers must parse these two themselves.
     */
    String cover_img_width;
    String cover_img_height;
    int img_width;
    int img_height;


    /**
     * Starts as an empty ArrayList, so getTag returns a non-null list until setTag replaces it,
     * possibly with null.
     */
    List<PaintingTagBean> tag = new ArrayList<>();

    /**
     * Each of these lists sits beside a string field of similar name (country_name, material,
     * dynasty, faction), and theme2 has no string partner. Nothing here keeps a list and its
     * string in step.
     */
    List<PaintingTagBean> country_name2 = new ArrayList<>();
    List<PaintingTagBean> theme2 = new ArrayList<>();
    List<PaintingTagBean> material2 = new ArrayList<>();
    List<PaintingTagBean> dynasty2 = new ArrayList<>();
    List<PaintingTagBean> faction2 = new ArrayList<>();
    /**
     * Both are plain ints that stay 0 unless set.
     */
    int comment_total;
    int is_collect;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMon() {
        return mon;
    }

    public void setMon(String mon) {
        this.mon = mon;
    }

    /**
     * Getters return the stored list itself, so a caller that changes it changes this bean.
     */
    public List<PaintingTagBean> getCountry_name2() {
        return country_name2;
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setCountry_name2(List<PaintingTagBean> country_name2) {
        this.country_name2 = country_name2;
    }

    public List<PaintingTagBean> getTheme2() {
        return theme2;
    }

    public void setTheme2(List<PaintingTagBean> theme2) {
        this.theme2 = theme2;
    }

    public List<PaintingTagBean> getMaterial2() {
        return material2;
    }

    public void setMaterial2(List<PaintingTagBean> material2) {
        this.material2 = material2;
    }

    public List<PaintingTagBean> getDynasty2() {
        return dynasty2;
    }

    public void setDynasty2(List<PaintingTagBean> dynasty2) {
        this.dynasty2 = dynasty2;
    }

    public List<PaintingTagBean> getFaction2() {
        return faction2;
    }

    public void setFaction2(List<PaintingTagBean> faction2) {
        this.faction2 = faction2;
    }

    public int getComment_total() {
        return comment_total;
    }

    public void setComment_total(int comment_total) {
        this.comment_total = comment_total;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Sets only mon; every other field keeps its default.
     */
    public BaoBean(String mon) {
        this.mon = mon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * Unlike the tag lists, tiles has no initializer, so getTiles returns null until setTiles is
     * called.
     */
    private List<TilesBean> tiles;

    public List<TilesBean> getTiles() {
        return tiles;
    }

    public void setTiles(List<TilesBean> tiles) {
        this.tiles = tiles;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }


    public List<PaintingImgBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<PaintingImgBean> imgs) {
        this.imgs = imgs;
    }

    /**
     * Starts empty, like the tag lists.
     */
    List<PaintingImgBean> imgs = new ArrayList<>();

    public String getFaction() {
        return faction;
    }

    public void setFaction(String faction) {
        this.faction = faction;
    }


    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }


    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public SimpleScenicBean getScenic() {
        return scenic;
    }

    public void setScenic(SimpleScenicBean scenic) {
        this.scenic = scenic;
    }

    public List<PaintingTagBean> getTag() {
        return tag;
    }

    public void setTag(List<PaintingTagBean> tag) {
        this.tag = tag;
    }

    /**
     * Has no initializer, so getScenic returns null until setScenic is called.
     */
    SimpleScenicBean scenic;


    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getZh_name() {
        return zh_name;
    }

    public void setZh_name(String zh_name) {
        this.zh_name = zh_name;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getFestival() {
        return festival;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }

    public String getBig_img() {
        return big_img;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public DateBean getDate() {
        return date;
    }

    public void setDate(DateBean date) {
        this.date = date;
    }

    /**
     * Has no initializer, so getDate returns null until setDate is called.
     */
    DateBean date;

    public String getSmall_img() {
        return small_img;
    }

    public void setSmall_img(String small_img) {
        this.small_img = small_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves mon null along with every other field without an initializer.
     */
    public BaoBean() {
    }

    public String getMuseum() {
        return museum;
    }

    public void setMuseum(String museum) {
        this.museum = museum;
    }

    public String getMiddling_img() {
        return middling_img;
    }

    public void setMiddling_img(String middling_img) {
        this.middling_img = middling_img;
    }


    /**
     * Returned as stored, with no parsing into a number.
     */
    public String getCover_img_width() {
        return cover_img_width;
    }

    public void setCover_img_width(String cover_img_width) {
        this.cover_img_width = cover_img_width;
    }

    public String getCover_img_height() {
        return cover_img_height;
    }

    public void setCover_img_height(String cover_img_height) {
        this.cover_img_height = cover_img_height;
    }
}
