/*
 * Carries the member VIP page content, a list of ad slots and a list of products, each parcelled
 * as a typed list through its element's CREATOR. ProductList can hold further ProductList entries
 * in combination_product, so a combined product and its parts are parcelled recursively by the
 * same method. Each class's writeToParcel and Parcel constructor list the same fields in the same
 * order. The outer bean writes ads first and then products, and its constructor reads them in that
 * order.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class Member_vipBean extends BaseEntity {
    /**
     * 广告位
     */
    List<Ad_info> ad_vip_list;
    /**
     * 商品位
     */
    List<ProductList> product_vip_list;

    public List<Ad_info> getAd_vip_list() {
        return ad_vip_list;
    }

    public void setAd_vip_list(List<Ad_info> ad_vip_list) {
        this.ad_vip_list = ad_vip_list;
    }

    public List<ProductList> getProduct_vip_list() {
        return product_vip_list;
    }

    public void setProduct_vip_list(List<ProductList> product_vip_list) {
        this.product_vip_list = product_vip_list;
    }

    /**
     * 商品实体类
     */
    public static class ProductList extends BaseEntity {
        /**
         * url：广告跳转地址、跳转H5时使用
         */
        String url;
        /**
         * obj_type：跳转类型（6：目的地，8：玩法，14：POI， 46：酒店，113：交通, 115：保险，3122:门票）
         * //这是是商品类型
         */
        int obj_type;
        /**
         * price：单价
         */
        String price;
        /**
         * sell_price：原价
         */
        String sell_price;
        /**
         * product_no：OTA接口来源商品ID
         */
        String product_no;
        /**
         * id：【obj_id商品或广告ID】
         */
        int id;
        /**
         * img_url：商品或广告URL，背景图
         */
        String img_url;
        /**
         * icon：酒店星级图标
         */
        String icon;
        /**
         * member_name：商品或广告名称
         */
        String member_name;
        /**
         * is_combination：是否组合商品
         */
        int is_combination;
        /**
         * union_id：组合产品id
         */
        String union_id;
        /**
         * combination_product 组合产品信息
         * 组合产品id集合
         */
        List<ProductList> combination_product;
        /**
         * discount_price：折扣价
         */
        String discount_price;
        /**
         * path 旧链接
         */
        String product_url;

        /**
         * discount_price is parcelled after url and before product_url, though it is declared
         * between combination_product and product_url.
         */
        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        /**
         * new_product_url:新链接
         */
        String new_product_url;

        public String getNew_product_url() {
            return new_product_url;
        }

        public void setNew_product_url(String new_product_url) {
            this.new_product_url = new_product_url;
        }

        public String getProduct_url() {
            return product_url;
        }

        public void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public int getIs_combination() {
            return is_combination;
        }

        public void setIs_combination(int is_combination) {
            this.is_combination = is_combination;
        }

        public String getUnion_id() {
            return union_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }

        public List<ProductList> getCombination_product() {
            return combination_product;
        }

        public void setCombination_product(List<ProductList> combination_product) {
            this.combination_product = combination_product;
        }

        public int getObj_type() {
            return obj_type;
        }

        public void setObj_type(int obj_type) {
            this.obj_type = obj_type;
        }

        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        /**
         * Leaves id, obj_type and is_combination at 0 and every reference field null until the
         * setters run.
         */
        public ProductList() {
            super();
        }

        /**
         * Writes fifteen values; ProductList(Parcel) must read them in the same order, ints and
         * strings in the same positions.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(member_name);
            dest.writeString(img_url);
            dest.writeString(icon);
            dest.writeString(price);
            dest.writeString(sell_price);
            dest.writeInt(is_combination);
            dest.writeString(union_id);
            // Each element of combination_product is written by this same method, so nested parts
            // follow their parent in the Parcel; a null list is read back as null.
            dest.writeTypedList(combination_product);
            dest.writeInt(obj_type);
            dest.writeString(product_no);
            dest.writeString(url);
            dest.writeString(discount_price);
            dest.writeString(product_url);
            dest.writeString(new_product_url);
        }

        /**
         * Each assignment pairs with one write in writeToParcel; url is assigned without this but
         * is the same field.
         */
        protected ProductList(Parcel in) {
            super();
            this.id = in.readInt();
            this.member_name = in.readString();
            this.img_url = in.readString();
            this.icon = in.readString();
            this.price = in.readString();
            this.sell_price = in.readString();
            this.is_combination = in.readInt();
            this.union_id = in.readString();
            // ProductList.CREATOR is a static field set when the class is initialised, so it
            // exists before any Parcel constructor runs and can rebuild nested parts.
            this.combination_product = in.createTypedArrayList(ProductList.CREATOR);
            this.obj_type = in.readInt();
            this.product_no = in.readString();
            url = in.readString();
            this.discount_price = in.readString();
            this.product_url = in.readString();
            this.new_product_url = in.readString();

        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProductList> CREATOR = new Creator<ProductList>() {
            @Override
            public ProductList createFromParcel(Parcel in) {
                return new ProductList(in);
            }

            @Override
            public ProductList[] newArray(int size) {
                return new ProductList[size];
            }
        };
    }

    /**
     * 栏目位置（1：首页banner广告，6：目的地，8：玩法，14：POI， 46：酒店，113：交通, 115：保险，3122:门票）//广告类型
     */
    public static class Ad_info extends BaseEntity {
        /**
         * url：广告跳转地址、跳转H5时使用
         */
        String url;
        /**
         * img_url：商品或广告URL，背景图
         */
        String img_url;
        /**
         * id：【obj_id商品或广告ID】
         */
        int id;
        /**
         * title：商品或广告名称
         */
        String title;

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

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Leaves id at 0 and title, img_url and url null.
         */
        public Ad_info() {
            super();
        }

        /**
         * Writes id, title, img_url and url; Ad_info(Parcel) reads them back in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(img_url);
            dest.writeString(url);
        }

        /**
         * Mirrors writeToParcel: the int id first, then title, img_url and url as strings.
         */
        protected Ad_info(Parcel in) {
            super();
            this.id = in.readInt();
            this.title = in.readString();
            this.img_url = in.readString();
            this.url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Ad_info> CREATOR = new Creator<Ad_info>() {
            @Override
            public Ad_info createFromParcel(Parcel in) {
                return new Ad_info(in);
            }

            @Override
            public Ad_info[] newArray(int size) {
                return new Ad_info[size];
            }
        };
    }

    /**
     * Leaves both lists null, so callers reading ad_vip_list or product_vip_list must handle null.
     */
    public Member_vipBean() {
        super();
    }

    /**
     * Ads are written before products, and the Parcel constructor reads them in that order, each
     * list with its own element creator.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list goes out as a null marker and comes back as null from createTypedArrayList,
        // not as an empty list.
        dest.writeTypedList(ad_vip_list);
        dest.writeTypedList(product_vip_list);
    }

    protected Member_vipBean(Parcel in) {
        super();
        // createTypedArrayList builds a new ArrayList, calling Ad_info.CREATOR once for each entry
        // that was written.
        this.ad_vip_list = in.createTypedArrayList(Ad_info.CREATOR);
        this.product_vip_list = in.createTypedArrayList(ProductList.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unparcelling goes through the protected constructor, which reads the ad list and then the
     * product list.
     */
    public static final Creator<Member_vipBean> CREATOR = new Creator<Member_vipBean>() {
        @Override
        public Member_vipBean createFromParcel(Parcel in) {
            return new Member_vipBean(in);
        }

        @Override
        public Member_vipBean[] newArray(int size) {
            return new Member_vipBean[size];
        }
    };
}
