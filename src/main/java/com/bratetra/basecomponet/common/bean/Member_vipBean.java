/*
 * Holds the VIP membership payload: a list of Ad_info advertisement entries and a list of
 * ProductList products, all Parcelable. Parceling nests. The outer writeToParcel writes both lists
 * as typed lists, each element through its own writeToParcel. The Parcel constructor rebuilds them
 * with each element type's CREATOR. ProductList can hold further ProductList entries in
 * combination_product, so it parcels recursively. Each writer and its matching Parcel constructor
 * must keep the same field order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class Member_vipBean extends BaseEntity {

    /**
     * Package-private and null until set through a setter or rebuilt from a Parcel.
     */
    List<Ad_info> ad_vip_list;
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
     * One product entry. Prices, stock proportion, texts and URLs are kept as strings. id,
     * is_combination, obj_type, stock_count and stock are ints.
     */
    public static class ProductList extends BaseEntity {
        String desc;
        String discount_price;
        String new_product_url;
        String product_url;
        String icon;
        String url;
        int id;
        String member_name;
        String img_url;
        String price;
        String sell_price;
        int is_combination;
        String union_id;
        /**
         * Self-referencing: a product can hold child products that parcel through the same
         * ProductList CREATOR, so nesting depth is bounded only by the data.
         */
        List<ProductList> combination_product;
        int obj_type;
        String product_no;
        String rights_card_url;
        String stock_proportion;
        int stock_count;
        int stock;
        String vip_renew_text;

        public String getVip_renew_text() {
            return vip_renew_text;
        }

        public void setVip_renew_text(String vip_renew_text) {
            this.vip_renew_text = vip_renew_text;
        }

        public int getStock_count() {
            return stock_count;
        }

        public void setStock_count(int stock_count) {
            this.stock_count = stock_count;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getStock_proportion() {
            return stock_proportion;
        }

        public void setStock_proportion(String stock_proportion) {
            this.stock_proportion = stock_proportion;
        }

        public String getRights_card_url() {
            return rights_card_url;
        }

        public void setRights_card_url(String rights_card_url) {
            this.rights_card_url = rights_card_url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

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
         * Leaves strings and lists null and ints 0 for setter-based filling.
         */
        public ProductList() {
        }

        /**
         * Used by Member_vipBean to rebuild product_vip_list. ProductList(Parcel) also uses it for
         * combination_product; as a static field it is initialized when the class loads, before
         * any instance is unparceled.
         */
        public static final Creator<ProductList> CREATOR = new Creator<ProductList>() {
            @Override
            public ProductList createFromParcel(Parcel source) {
                return new ProductList(source);
            }

            @Override
            public ProductList[] newArray(int size) {
                return new ProductList[size];
            }
        };

        /**
         * Writes all 21 fields in an order that differs from their declaration: id, member_name,
         * img_url, icon, prices, is_combination, union_id and the child list come first, and desc,
         * discount_price, new_product_url and product_url come last. ProductList(Parcel) reads the
         * identical sequence, so a field added here must be added at the same spot there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.member_name);
            dest.writeString(this.img_url);
            dest.writeString(this.icon);
            dest.writeString(this.price);
            dest.writeString(this.sell_price);
            dest.writeInt(this.is_combination);
            dest.writeString(this.union_id);
            // writeTypedList writes the list length before the elements and writes -1 for a null
            // list, so a product without children round-trips as null rather than as an empty
            // list.
            dest.writeTypedList(this.combination_product);
            dest.writeInt(this.obj_type);
            dest.writeString(this.product_no);
            dest.writeString(this.url);
            dest.writeString(this.rights_card_url);
            dest.writeString(this.stock_proportion);
            dest.writeInt(this.stock_count);
            dest.writeInt(this.stock);
            dest.writeString(this.vip_renew_text);
            dest.writeString(this.desc);
            dest.writeString(this.discount_price);
            dest.writeString(this.new_product_url);
            dest.writeString(this.product_url);
        }

        /**
         * Mirrors writeToParcel field by field; every read takes the next value by position, so
         * one missing or extra read shifts every field after it.
         */
        protected ProductList(Parcel in) {
            this.id = in.readInt();
            this.member_name = in.readString();
            this.img_url = in.readString();
            this.icon = in.readString();
            this.price = in.readString();
            this.sell_price = in.readString();
            this.is_combination = in.readInt();
            this.union_id = in.readString();
            // Recurses into this same constructor for each child. createTypedArrayList returns
            // null when the stored length is -1, matching a null list on the writing side.
            this.combination_product = in.createTypedArrayList(CREATOR);
            this.obj_type = in.readInt();
            this.product_no = in.readString();
            this.url = in.readString();
            this.rights_card_url = in.readString();
            this.stock_proportion = in.readString();
            this.stock_count = in.readInt();
            this.stock = in.readInt();
            this.vip_renew_text = in.readString();
            this.desc = in.readString();
            this.discount_price = in.readString();
            this.new_product_url = in.readString();
            this.product_url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One advertisement entry: an int id, a title, an image URL and a link URL.
     */
    public static class Ad_info extends BaseEntity {
        int id;
        String title;
        String img_url;
        String url;

        /**
         * Order is id, title, img_url, url, which Ad_info(Parcel) reads back in the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.img_url);
            dest.writeString(this.url);
        }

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

        public Ad_info() {
        }

        /**
         * Reads the four values in writeToParcel's order.
         */
        protected Ad_info(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.img_url = in.readString();
            this.url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Ad_info> CREATOR = new Parcelable.Creator<Ad_info>() {
            @Override
            public Ad_info createFromParcel(Parcel source) {
                return new Ad_info(source);
            }

            @Override
            public Ad_info[] newArray(int size) {
                return new Ad_info[size];
            }
        };
    }

    /**
     * Writes the ad list before the product list; either list may be null and is written with a -1
     * length.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.ad_vip_list);
        dest.writeTypedList(this.product_vip_list);
    }

    public Member_vipBean() {
    }

    /**
     * Reads the lists in the written order, each with its own element type's CREATOR. Swapping the
     * CREATORs or the order would decode one list's bytes as the other type.
     */
    protected Member_vipBean(Parcel in) {
        this.ad_vip_list = in.createTypedArrayList(Ad_info.CREATOR);
        this.product_vip_list = in.createTypedArrayList(ProductList.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Routes unparceling to the protected Member_vipBean(Parcel) constructor.
     */
    public static final Parcelable.Creator<Member_vipBean> CREATOR = new Parcelable.Creator<Member_vipBean>() {
        @Override
        public Member_vipBean createFromParcel(Parcel source) {
            return new Member_vipBean(source);
        }

        @Override
        public Member_vipBean[] newArray(int size) {
            return new Member_vipBean[size];
        }
    };
}
