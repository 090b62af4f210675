/*
 * Holds the full detail record of one scenic spot as a Serializable bean: identity and names in
 * several languages, prices and purchase state, intro text and media, audio lists, and the data
 * for a tiled map. Callers read and write it through plain getters and setters, apart from a few
 * getters that add logic. getAudios, getMarkers, getTitles and getCenter_point each create and
 * keep an empty object when the field is null, so callers of those never see null. getMap_pic
 * prefers map_thumbnail and falls back to map_pic. The nested TilesLevel and metaData types
 * describe the tile zoom range and the row/column bounds that go with it.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping members changes it, and copies serialized earlier then fail to deserialize.
 * Every non-null object field must also be Serializable, or writing the bean throws
 * NotSerializableException.
 */
public class ScenicDetailBean implements Serializable {

    //此景点下的古迹景点
    private List<ScenicSpotsBean> trial_spots;
    //古迹景点id
    private int id;
    private String lable_name;//lable name
    //景点轮播图
    private List<com.bratetra.basecomponet.showBigPhoto.PicBean> pics;

    //景点路线
    private ArrayList<Route> route = new ArrayList<>();

    //此景点是否允许购买（如果本策景点是由marker标记，不允许购买，marker标记有另一个可以购买的商品路线）
    private boolean unlock;
    //拥有的商品
    private Good goods;

    //该景点所属的城市id
    private int city_id;
    //景点在地图上的位置
    private int map_type;//1全景2谷歌3缺省
    private double lat;
    private double lng;

    // 名字
    private String name;
    private String en_name;
    private String th_name;
    // 缩略图
    private String thumbnail_id;
    // UI层显示的介绍
    private String short_intro;
    // App层描述的介绍
    private String intro;
    private String intro_pic_id;

    //普通价格
    private String normal_price;
    //门票价格
    private String ticket_price;
    //排序依据:1最多2最少3最近
    private String sequence;

    //手机号码
    private String tel;
    //景点位置
    private String address;
    private String en_address;
    private String th_address;
    //难易程度
    private String level;
    //景点地图数据
    private String map_thumbnail;
    private int map_level;
    /**
     * These fields have no access modifier, like several others further down, so classes in the
     * same package can read and change them directly as well as through the getters.
     */
    String recommend_play_time;
    String listen_cnt;

    // 进入景点语音热点
    private int enter_spot_id;
    //景点进入音频所对应的列表
    private List<AudioBean> audios;
    //此景点是否为外国景点，”1“表示为：国内，”2“表示为：国外
    private String in_china;
    private SingleCityBean city;//对应的城市
    /*
     * 区域地图信息 // 所在区域（楼层）
     */
    private List<AreaBean> areas = new ArrayList<>();
    //地图同级别上的区域数量
    private int spots_count;
    //传递给管家的基本信息
    private ScenicInfoBean info;

    //独占板景点缩略图
    String scenic_logo;
    //各景点Marker数据
    private MarkersBean markers;
    //各景点地图tile数据
    private List<TileBean> tiles;
    //tile地图的规格
    private int map_height;
    private int map_width;
    /**
     * The right-bottom and left-top latitude/longitude pairs give two corners of the tile map; the
     * getters return them exactly as stored, and the bean does not relate them to lat, lng or
     * center_point.
     */
    private double right_bottom_lat;
    private double right_bottom_lng;
    private double left_top_lat;
    private double left_top_lng;

    private int zoom;
    //科大迅飞
    private String is_ai_available;
    private int is_fav;
    private int is_qr_code_available;
    /**
     * Filled from the nested TilesLevel type declared below and returned as is by getTiles_level,
     * which may give null because this getter creates no default.
     */
    private TilesLevel tiles_level;
    private int is_auto_nav;
    /**
     * Read through getCenter_point, which creates a no-argument CenterPointBean on the first read
     * that finds null and keeps it.
     */
    private CenterPointBean center_point;

    //是否加载展览
    private String is_museum_online = "0";
    //该场馆下独占景点分类
    private List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate = new ArrayList<>();
    // 是否收藏
    int has_fav;
    //官网
    private String website;
    //图片总数
    int pics_count;
    //视频列表
    private List<com.bratetra.basecomponet.showBigPhoto.VideoBean> vods;
    //景点是否为线上景点
    int is_simple_scenic;
    //售卖套餐
    ArrayList<SalesPackage> new_goods;
    String recruit_actor;//判断演员是否招募

    /**
     * Set and read only through its getter and setter here; toString prints it through its own
     * toString.
     */
    MuseumResultResponse new_scenic_info;

    public PassBean getJump_ar_info() {
        return jump_ar_info;
    }

    public void setJump_ar_info(PassBean jump_ar_info) {
        this.jump_ar_info = jump_ar_info;
    }

    PassBean jump_ar_info;

    public String getTour_map_pic() {
        return tour_map_pic;
    }

    public void setTour_map_pic(String tour_map_pic) {
        this.tour_map_pic = tour_map_pic;
    }

    String tour_map_pic;

    public String getListen_cnt() {
        return listen_cnt;
    }

    public void setListen_cnt(String listen_cnt) {
        this.listen_cnt = listen_cnt;
    }

    public String getRecommend_play_time() {
        return recommend_play_time;
    }

    public void setRecommend_play_time(String recommend_play_time) {
        this.recommend_play_time = recommend_play_time;
    }

    public String getMap_thumbnail() {
        return map_thumbnail;
    }

    public void setMap_thumbnail(String map_thumbnail) {
        this.map_thumbnail = map_thumbnail;
    }

    public GuiderInfoBean getGuider_info() {
        return guider_info;
    }

    public void setGuider_info(GuiderInfoBean guider_info) {
        this.guider_info = guider_info;
    }

    GuiderInfoBean guider_info;//景点地陪简介

    public ArrayList<SalesPackage> getNew_goods() {
        return new_goods;
    }

    public void setNew_goods(ArrayList<SalesPackage> new_goods) {
        this.new_goods = new_goods;
    }

    public String getVods_num() {
        return vods_num;
    }

    public void setVods_num(String vods_num) {
        this.vods_num = vods_num;
    }

    public String getPics_num() {
        return pics_num;
    }

    public void setPics_num(String pics_num) {
        this.pics_num = pics_num;
    }

    public String getQj_url() {
        return qj_url;
    }

    public void setQj_url(String qj_url) {
        this.qj_url = qj_url;
    }

    private String vods_num;//视频总数
    private String pics_num;//全景总数
    private String qj_url;
    public String getRecruit_actor() {
        return recruit_actor;
    }

    public void setRecruit_actor(String recruit_actor) {
        this.recruit_actor = recruit_actor;
    }

    public GoodInfo getProduct_info() {
        return product_info;
    }

    public void setProduct_info(GoodInfo product_info) {
        this.product_info = product_info;
    }
    GoodInfo product_info;//用户是否购买的缓存

    public GuiderBean getGuider_scenic_info() {
        return guider_scenic_info;
    }

    public void setGuider_scenic_info(GuiderBean guider_scenic_info) {
        this.guider_scenic_info = guider_scenic_info;
    }

    GuiderBean guider_scenic_info;//景点地陪简介


    public List<ScenicSpotsBean> getTrial_spots() {
        return trial_spots;
    }

    public void setTrial_spots(List<ScenicSpotsBean> trial_spots) {
        this.trial_spots = trial_spots;
    }

    public String getRecruit_guider() {
        return recruit_guider;
    }

    public void setRecruit_guider(String recruit_guider) {
        this.recruit_guider = recruit_guider;
    }

    private String recruit_guider;

    /**
     * 分享
     */
    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    /**
     * Declared public, so besides getShare_info and setShare_info any class can read or replace it
     * directly.
     */
    public ShareInfoAll share_info;


    public MuseumResultResponse getNew_scenic_info() {
        return new_scenic_info;
    }

    public void setNew_scenic_info(MuseumResultResponse new_scenic_info) {
        this.new_scenic_info = new_scenic_info;
    }

    private com.bratetra.basecomponet.download.bean.ZipInfoBean zip_info;

    public com.bratetra.basecomponet.download.bean.ZipInfoBean getZip_info() {
        return zip_info;
    }

    public void setZip_info(com.bratetra.basecomponet.download.bean.ZipInfoBean zip_info) {
        this.zip_info = zip_info;
    }

    /**
     * An int that defaults to 0 when nothing sets it.
     */
    int has_pay;

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    //是否是展览馆
    private String is_museum;

    public String getIs_museum() {
        return is_museum;
    }

    public void setIs_museum(String is_museum) {
        this.is_museum = is_museum;
    }

    //单独的音频播放
    private String audio_time;//时长
    private String audio_id;
    //广播点数量
    private String bpots_cnt;

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    /**
     * 简介的广播点
     */
    private BroadCastPointBean intro_broadcast_point;

    public BroadCastPointBean getIntro_broadcast_point() {
        return intro_broadcast_point;
    }

    public void setIntro_broadcast_point(BroadCastPointBean intro_broadcast_point) {
        this.intro_broadcast_point = intro_broadcast_point;
    }

    //内部景点,如果该list为空，不显示
    private List<InsideScenicBean> inside_scenics = new ArrayList<>();

    public List<InsideScenicBean> getInside_scenics() {
        return inside_scenics;
    }

    public void setInside_scenics(List<InsideScenicBean> inside_scenics) {
        this.inside_scenics = inside_scenics;
    }

    private String price;

    public String getPrice() {
        return price;
    }//此景点价格（如果在有门票相关的情况下，显示此字段，否则不显示

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the primitive, so an unset value reads as false.
     */
    public boolean getUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }


    public void setNormal_price(String normal_price) {
        this.normal_price = normal_price;
    }

    public int getEnter_spot_id() {
        return enter_spot_id;
    }

    public void setEnter_spot_id(int enter_spot_id) {
        this.enter_spot_id = enter_spot_id;
    }

    public String getIn_china() {
        return in_china;
    }

    public void setIn_china(String in_china) {
        this.in_china = in_china;
    }

    public SingleCityBean getCity() {
        return city;
    }

    public void setCity(SingleCityBean city) {
        this.city = city;
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public int getSpots_count() {
        return spots_count;
    }

    public void setSpots_count(int spots_count) {
        this.spots_count = spots_count;
    }

    public ScenicInfoBean getInfo() {
        return info;
    }

    public void setInfo(ScenicInfoBean info) {
        this.info = info;
    }

    public String getScenic_logo() {
        return scenic_logo;
    }

    public void setScenic_logo(String scenic_logo) {
        this.scenic_logo = scenic_logo;
    }


    public int getIs_qr_code_available() {
        return is_qr_code_available;
    }

    public void setIs_qr_code_available(int is_qr_code_available) {
        this.is_qr_code_available = is_qr_code_available;
    }

    public int getIs_auto_nav() {
        return is_auto_nav;
    }

    public String getIs_ai_available() {
        return is_ai_available;
    }

    public void setIs_ai_available(String is_ai_available) {
        this.is_ai_available = is_ai_available;
    }

    /**
     * 获取 景点id
     */
    public int getId() {
        return id;
    }

    /**
     * 获取 景点轮播图
     */
    public List<com.bratetra.basecomponet.showBigPhoto.PicBean> getPics() {
        return pics;
    }

    /**
     * 获取 该景点所属的城市id
     */
    public int getCity_id() {
        return city_id;
    }

    /**
     * Joins the fields into one ScenicDetailBean{...} string by concatenation; a null field prints
     * as the text null, and lists and nested beans print through their own toString, which can
     * make the result long when the tile or audio lists are large.
     */
    @Override
    public String toString() {
        return "ScenicDetailBean{" +
                "id=" + id +
                ", pics=" + pics +
                ", route=" + route +
                ", goods=" + goods +
                ", in_china='" + in_china + '\'' +
                ", city_id=" + city_id +
                ", map_type=" + map_type +
                ", lat=" + lat +
                ", lng=" + lng +
                ", name='" + name + '\'' +
                ", en_name='" + en_name + '\'' +
                ", th_name='" + th_name + '\'' +
                ", thumbnail_id='" + thumbnail_id + '\'' +
                ", short_intro='" + short_intro + '\'' +
                ", intro='" + intro + '\'' +
                ", intro_pic_id='" + intro_pic_id + '\'' +
                ", normal_price='" + normal_price + '\'' +
                ", ticket_price='" + ticket_price + '\'' +
                ", sequence='" + sequence + '\'' +
                ", tel='" + tel + '\'' +
                ", address='" + address + '\'' +
                ", en_address='" + en_address + '\'' +
                ", th_address='" + th_address + '\'' +
                ", level='" + level + '\'' +
                ", map_thumbnail='" + map_thumbnail + '\'' +
                ", map_level='" + map_level + '\'' +
                ", enter_spot_id=" + enter_spot_id +
                ", unlock=" + unlock +
                ", price='" + price + '\'' +
                ", map_pic='" + map_pic + '\'' +
                ", zoom=" + zoom +
                ", kudan_info=" + kudan_info +
                ", is_kudan_available='" + is_kudan_available + '\'' +
                ", is_fm_story=" + is_fm_story +
                ", is_museum='" + is_museum + '\'' +
                ", audio_time='" + audio_time + '\'' +
                ", audio_id='" + audio_id + '\'' +
                ", bpots_cnt='" + bpots_cnt + '\'' +
                ", intro_broadcast_point=" + intro_broadcast_point +
                ", inside_scenics=" + inside_scenics +
                ", has_pay=" + has_pay +
                ", zip_info=" + zip_info +
                ", new_scenic_info=" + new_scenic_info +
                ", share_info=" + share_info +
                ", is_museum_online='" + is_museum_online + '\'' +
                ", cate=" + cate +
                ", has_fav=" + has_fav +
                ", website='" + website + '\'' +
                ", pics_count=" + pics_count +
                ", vods=" + vods +
                ", is_simple_scenic=" + is_simple_scenic +
                ", recruit_guider='" + recruit_guider + '\'' +
                ", guider_scenic_info=" + guider_scenic_info +
                ", product_info=" + product_info +
                ", recruit_actor='" + recruit_actor + '\'' +
                ", qj_url='" + qj_url + '\'' +
                ", trial_spots=" + trial_spots +
                ", country=" + country +
                ", city=" + city +
                ", audios=" + audios +
                ", areas=" + areas +
                ", spots_count=" + spots_count +
                ", info=" + info +
                ", markers=" + markers +
                ", tiles=" + tiles +
                ", map_height=" + map_height +
                ", map_width=" + map_width +
                ", right_bottom_lat=" + right_bottom_lat +
                ", right_bottom_lng=" + right_bottom_lng +
                ", left_top_lat=" + left_top_lat +
                ", left_top_lng=" + left_top_lng +
                ", is_ai_available='" + is_ai_available + '\'' +
                ", is_fav=" + is_fav +
                ", tiles_level=" + tiles_level +
                ", is_auto_nav=" + is_auto_nav +
                ", center_point=" + center_point +
                ", lable_name='" + lable_name + '\'' +
                '}';
    }

    /**
     * 获取 景点在地图上的位置
     */
    public int getMap_type() {
        return map_type;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }


    public String getName() {
        return name;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getTh_name() {
        return th_name;
    }

    public void setTh_name(String th_name) {
        this.th_name = th_name;
    }

    public String getThumbnail_id() {
        return thumbnail_id;
    }

    public String getShort_intro() {
        return short_intro;
    }

    public String getIntro() {
        return intro;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public String getNormal_price() {
        return normal_price;
    }

    /**
     * 官网地图链接
     */
    private String map_pic;

    /**
     * Returns map_thumbnail unless it is null or empty, in which case it returns map_pic. For
     * example, with map_thumbnail "t.png" and map_pic "m.png" the result is "t.png"; with
     * map_thumbnail "" it is "m.png"; with both null it is null.
     */
    public String getMap_pic() {
        if (map_thumbnail == null || map_thumbnail.isEmpty()) {
            return map_pic;
        }
        return map_thumbnail;
    }

    /**
     * Returns the stored map_pic without the fallback, so a caller can tell which of the two
     * fields actually holds a value.
     */
    public String getMap_pic_Real() {
        return map_pic;
    }

    /**
     * Changing map_pic affects getMap_pic only while map_thumbnail is null or empty; otherwise
     * getMap_pic keeps returning map_thumbnail.
     */
    public void setMap_pic(String map_pic) {
        this.map_pic = map_pic;
    }

    /**
     * 	景点位置
     */
    public String getAddress() {
        return address;
    }

    /**
     * 	景点位置
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 英文位置
     */
    public String getEn_address() {
        return en_address;
    }

    public void setEn_address(String en_address) {
        this.en_address = en_address;
    }

    /*
    * 泰文
    * */
    public String getTh_address() {
        return th_address;
    }

    public void setTh_address(String th_address) {
        this.th_address = th_address;
    }

    /**
     * 获取 难易程度
     * 难度（1-5星）如果填数字1-5 界面上会显示相对应颗数的星星
     */
    public String getLevel() {
        return level;
    }

    /**
     * 获取 景点进入音频所对应的列表
     */
    public List<AudioBean> getAudios() {
        // On the first call that finds null, stores a new empty list in the field and returns it,
        // so items a caller adds to that list stay on the bean; a later setAudios(null) makes the
        // next call create a fresh list.
        if (audios == null) {
            audios = new ArrayList<>();
        }
        return audios;
    }

    /**
     * 地图marker数据
     */
    public MarkersBean getMarkers() {
        // Creates and keeps a no-argument MarkersBean when the field is null, so callers can read
        // markers without a null check.
        if (markers == null) markers = new MarkersBean();
        return markers;
    }

    /**
     * 地图Tile数据
     */
    public List<TileBean> getTitles() {
        // Works on the same tiles field as getTiles but stores an empty list when it finds null,
        // so once this getter has run, getTiles also returns that list instead of null.
        if (tiles == null) tiles = new ArrayList<>();
        return tiles;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPics(List<com.bratetra.basecomponet.showBigPhoto.PicBean> pics) {
        this.pics = pics;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public void setThumbnail_id(String thumbnail_id) {
        this.thumbnail_id = thumbnail_id;
    }



    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }



    public void setLevel(String level) {
        this.level = level;
    }

    public void setAudios(List<AudioBean> audios) {
        this.audios = audios;
    }

    public double getRight_bottom_lat() {
        return right_bottom_lat;
    }

    public double getRight_bottom_lng() {
        return right_bottom_lng;
    }

    public double getLeft_top_lat() {
        return left_top_lat;
    }

    public double getLeft_top_lng() {
        return left_top_lng;
    }


    public CenterPointBean getCenter_point() {
        // Creates a default CenterPointBean when none is set and keeps it, so later calls return
        // the same instance.
        if (center_point == null) center_point = new CenterPointBean();
        return center_point;
    }

    public TilesLevel getTiles_level() {
        return tiles_level;
    }

    public void setTiles_level(TilesLevel tiles_level) {
        this.tiles_level = tiles_level;
    }

    /**
     * Row and column bounds as four ints, one instance per value in TilesLevel.meta; the bean only
     * stores them and does no arithmetic on them.
     */
    public static class metaData implements Serializable {

        /**
         * min_row : 181.
         * min_col : 815
         * max_row : 191
         * max_col : 829.
         */

        private int min_row;
        private int min_col;
        private int max_row;
        private int max_col;

        public int getMin_row() {
            return min_row;
        }

        public void setMin_row(int min_row) {
            this.min_row = min_row;
        }

        public int getMin_col() {
            return min_col;
        }

        public void setMin_col(int min_col) {
            this.min_col = min_col;
        }

        public int getMax_row() {
            return max_row;
        }

        public void setMax_row(int max_row) {
            this.max_row = max_row;
        }

        public int getMax_col() {
            return max_col;
        }

        public void setMax_col(int max_col) {
            this.max_col = max_col;
        }

    }

    /**
     * Groups a tile level range (min_level, max_level) with a host string and a map from string
     * keys to metaData bounds; the class stores these values as given and does not check min_level
     * against max_level.
     */
    public static class TilesLevel implements Serializable {
        private int max_level;
        private int min_level;
        private String host;
        /**
         * Stays null until setMeta is called or deserialization fills it.
         */
        private Map<String, metaData> meta;

        public void setMax_level(int max_level) {
            this.max_level = max_level;
        }

        /**
         * Prints meta through the map's toString; metaData declares no toString, so each value
         * prints as its class name and identity hash, not its row and column numbers.
         */
        @Override
        public String toString() {
            return "TilesLevel{" +
                    "max_level=" + max_level +
                    ", min_level=" + min_level +
                    ", host='" + host + '\'' +
                    ", meta=" + meta +
                    '}';
        }

        public int getMin_level() {
            return min_level;
        }

        public void setMin_level(int min_level) {
            this.min_level = min_level;
        }

        public int getMax_level() {
            return max_level;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        /**
         * Returns the stored map itself, so changes made through the result change this
         * TilesLevel.
         */
        public Map<String, metaData> getMeta() {
            return meta;
        }

        public void setMeta(Map<String, metaData> meta) {
            this.meta = meta;
        }

    }


    public void setCountry(SingleCountryBean country) {
        this.country = country;
    }

    public SingleCountryBean getCountry() {

        return country;
    }

    /**
     * Declared after its accessors; that placement has no effect in Java, and toString prints it
     * between trial_spots and city.
     */
    private SingleCountryBean country;

    public void setTiles(List<TileBean> tiles) {
        this.tiles = tiles;
    }

    /**
     * Returns the raw field, which may be null; compare getTitles, which replaces null with an
     * empty list.
     */
    public List<TileBean> getTiles() {
        return tiles;
    }

    /**
     * Returns the route field, which starts as an empty list, under a plural name that matches
     * setRoutes.
     */
    public ArrayList<Route> getRoutes() {
        return route;
    }

    public void setRoutes(ArrayList<Route> route) {
        this.route = route;
    }

    public Good getGoods() {
        return goods;
    }

    public void setGoods(Good goods) {
        this.goods = goods;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    /**
     * 是否可以使用kudan 0=否，1=是
     */
    String is_kudan_available;
    MuseumBean kudan_info;

    public MuseumBean getKudan_info() {
        return kudan_info;
    }

    public void setKudan_info(MuseumBean kudan_info) {
        this.kudan_info = kudan_info;
    }

    public String getIs_kudan_available() {
        return is_kudan_available;
    }

    public void setIs_kudan_available(String is_kudan_available) {
        this.is_kudan_available = is_kudan_available;
    }

    int is_fm_story;

    public int getIs_fm_story() {
        return is_fm_story;
    }

    public void setIs_fm_story(int is_fm_story) {
        this.is_fm_story = is_fm_story;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> getCate() {
        return cate;
    }

    public void setCate(List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate) {
        this.cate = cate;
    }

    public int getHas_fav() {
        return has_fav;
    }

    public void setHas_fav(int has_fav) {
        this.has_fav = has_fav;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public int getPics_count() {
        return pics_count;
    }

    public void setPics_count(int pics_count) {
        this.pics_count = pics_count;
    }

    public List<com.bratetra.basecomponet.showBigPhoto.VideoBean> getVods() {
        return vods;
    }

    public void setVods(List<com.bratetra.basecomponet.showBigPhoto.VideoBean> vods) {
        this.vods = vods;
    }

    public int getIs_simple_scenic() {
        return is_simple_scenic;
    }

    public void setIs_simple_scenic(int is_simple_scenic) {
        this.is_simple_scenic = is_simple_scenic;
    }
    /**
     * Stored as a String and used only by its getter and setter.
     */
    private String rank;
    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getMap_level() {
        return map_level;
    }

    public void setMap_level(int map_level) {
        this.map_level = map_level;
    }

    public Route getTour_route() {
        return tour_route;
    }

    public void setTour_route(Route tour_route) {
        this.tour_route = tour_route;
    }

    /**
     * A single Route kept apart from the route list that getRoutes returns; it is null until
     * setTour_route is called.
     */
    Route tour_route;
}
