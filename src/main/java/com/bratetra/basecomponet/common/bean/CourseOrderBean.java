/*
 * Describes one purchased-course order and makes it an Android Parcelable so it can be passed
 * between components. writeToParcel writes 35 values in a fixed order, the nested product first
 * and then ints and strings. The Parcel constructor used by CREATOR and readFromParcel both read
 * the values back in that same order. Parcel values carry no names, so the three methods must
 * change together: a field added, removed or moved in one must change at the same position in the
 * other two. The accessors are plain getters and setters with no checks.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 购买过的课程
 */

public class CourseOrderBean extends BaseEntity {
    /**
     * product_info is the only nested object. It goes through writeParcelable, so its type must be
     * Parcelable, and a null value is written and read back as null.
     */
    GoldSayProductBean.Product product_info;
    int discount_status;//是否有优惠券信息
    String product_label;
    String product_num;
    String cover_img;
    String obj_names;
    /**
     * Money values such as pay_price, coupon_discount, gold_pay_price and price are Strings with
     * no parsing here, so a caller must handle null or non-numeric text before doing arithmetic.
     */
    String pay_price;
    String groupon_id;
    String id;
    String course_status;
    String pay_status;
    String has_groupon;
    String telephone;
    String price_type;
    String product_no;
    String obj_id;
    /**
     * Dates such as cdate, valid_start_date and valid_end_date are kept as text, and nothing here
     * parses or compares them.
     */
    String cdate;
    int is_comment;
    String valid_start_date;
    int target_status;
    String target_name;
    String type_name;
    String valid_end_date;
    String coupon_discount;
    String gold_pay_price;
    String price;
    String out_trade_no;
    /**
     * Written and read as the next-to-last int in the parcel, just before pre_order_id.
     */
    int order_travel_status; //0或1为旅游，现在没有2类型

    public int getOrder_travel_status() {
        return order_travel_status;
    }

    public void setOrder_travel_status(int order_travel_status) {
        this.order_travel_status = order_travel_status;
    }

    public int getGold_card_id() {
        return gold_card_id;
    }

    public void setGold_card_id(int gold_card_id) {
        this.gold_card_id = gold_card_id;
    }

    public String getGold_buyer_name() {
        return gold_buyer_name;
    }

    public void setGold_buyer_name(String gold_buyer_name) {
        this.gold_buyer_name = gold_buyer_name;
    }

    public String getGold_comment_url() {
        return gold_comment_url;
    }

    public void setGold_comment_url(String gold_comment_url) {
        this.gold_comment_url = gold_comment_url;
    }

    public int getGold_is_end() {
        return gold_is_end;
    }

    public void setGold_is_end(int gold_is_end) {
        this.gold_is_end = gold_is_end;
    }

    public int getGold_is_comment() {
        return gold_is_comment;
    }

    public void setGold_is_comment(int gold_is_comment) {
        this.gold_is_comment = gold_is_comment;
    }

    /**
     * The five gold_* fields are not written by writeToParcel and not read by either reader, so a
     * copy rebuilt from a Parcel holds 0 or null for them, whatever the source object held.
     */
    int gold_card_id;
    String gold_buyer_name;
    int gold_is_end;
    int gold_is_comment;
    String gold_comment_url;
    /**
     * The private fields from here on are reachable only through their accessors, unlike the
     * package-private fields above.
     */
    private int obj_type;//订单所属货币类型：1=日元,2=RMB,3=其他货币类型计算结果已转换成日元
    private int pay_type;//订单支付方式：0=未支付,1=线下支付,2=微信,3=支付宝,4=银联
    /**
     * is_museum_online is public, so it can be assigned directly and bypass setIs_museum_online.
     */
    public String is_museum_online;//是否支持在线支付：1=支持在线支付,其他不支持
    private int map_type; //支付方式类型
    private String settlement_str1;//第一行支付券
    private String settlementStrTips; //第二行优惠价格
    /**
     * The last value in the parcel layout.
     */
    int pre_order_id;

    public int getPre_order_id() {
        return pre_order_id;
    }

    public void setPre_order_id(int pre_order_id) {
        this.pre_order_id = pre_order_id;
    }

    public GoldSayProductBean.Product getProduct_info() {
        return product_info;
    }

    public void setProduct_info(GoldSayProductBean.Product product_info) {
        this.product_info = product_info;
    }

    public int getDiscount_status() {
        return discount_status;
    }

    public void setDiscount_status(int discount_status) {
        this.discount_status = discount_status;
    }

    public String getProduct_label() {
        return product_label;
    }

    public void setProduct_label(String product_label) {
        this.product_label = product_label;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getObj_names() {
        return obj_names;
    }

    public void setObj_names(String obj_names) {
        this.obj_names = obj_names;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getGroupon_id() {
        return groupon_id;
    }

    public void setGroupon_id(String groupon_id) {
        this.groupon_id = groupon_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_status() {
        return course_status;
    }

    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getHas_groupon() {
        return has_groupon;
    }

    public void setHas_groupon(String has_groupon) {
        this.has_groupon = has_groupon;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getValid_start_date() {
        return valid_start_date;
    }

    public void setValid_start_date(String valid_start_date) {
        this.valid_start_date = valid_start_date;
    }

    public int getTarget_status() {
        return target_status;
    }

    public void setTarget_status(int target_status) {
        this.target_status = target_status;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getValid_end_date() {
        return valid_end_date;
    }

    public void setValid_end_date(String valid_end_date) {
        this.valid_end_date = valid_end_date;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getGold_pay_price() {
        return gold_pay_price;
    }

    public void setGold_pay_price(String gold_pay_price) {
        this.gold_pay_price = gold_pay_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public int getObj_type() {
        return obj_type;
    }

    public void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public String getSettlement_str1() {
        return settlement_str1;
    }

    public void setSettlement_str1(String settlement_str1) {
        this.settlement_str1 = settlement_str1;
    }

    public String getSettlementStrTips() {
        return settlementStrTips;
    }

    public void setSettlementStrTips(String settlementStrTips) {
        this.settlementStrTips = settlementStrTips;
    }

    /**
     * Returns 0 to report that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. Each read in readFromParcel and in the Parcel
        // constructor must match it one for one, in the same position and with the same type.
        dest.writeParcelable(this.product_info, flags);
        dest.writeInt(this.discount_status);
        // writeString accepts null and readString returns null for it, so null string fields
        // survive the round trip.
        dest.writeString(this.product_label);
        dest.writeString(this.product_num);
        dest.writeString(this.cover_img);
        dest.writeString(this.obj_names);
        dest.writeString(this.pay_price);
        dest.writeString(this.groupon_id);
        dest.writeString(this.id);
        dest.writeString(this.course_status);
        dest.writeString(this.pay_status);
        dest.writeString(this.has_groupon);
        dest.writeString(this.telephone);
        dest.writeString(this.price_type);
        dest.writeString(this.product_no);
        dest.writeString(this.obj_id);
        dest.writeString(this.cdate);
        // Ints and Strings are mixed in the layout, so a misplaced line makes a reader take an int
        // slot as a string or the reverse, and every value after it is misread rather than raising
        // a clear error.
        dest.writeInt(this.is_comment);
        dest.writeString(this.valid_start_date);
        dest.writeInt(this.target_status);
        dest.writeString(this.target_name);
        dest.writeString(this.type_name);
        dest.writeString(this.valid_end_date);
        dest.writeString(this.coupon_discount);
        dest.writeString(this.gold_pay_price);
        dest.writeString(this.price);
        dest.writeString(this.out_trade_no);
        dest.writeInt(this.obj_type);
        dest.writeInt(this.pay_type);
        dest.writeString(this.is_museum_online);
        dest.writeInt(this.map_type);
        dest.writeString(this.settlement_str1);
        dest.writeString(this.settlementStrTips);
        // If order_travel_status and pre_order_id were swapped in only one reader, an order
        // written with values 1 and 57 would come back as 57 and 1 with no error, because both are
        // ints.
        dest.writeInt(this.order_travel_status);
        dest.writeInt(this.pre_order_id);
    }

    /**
     * Overwrites this existing instance from the current Parcel position instead of creating a new
     * object. It expects data from writeToParcel and reads the same 35 values, leaving the gold_*
     * fields as they were.
     */
    public void readFromParcel(Parcel source) {
        // Passing the Product class loader lets the Parcel find the concrete Parcelable class when
        // unmarshalling.
        this.product_info = source.readParcelable(GoldSayProductBean.Product.class.getClassLoader());
        this.discount_status = source.readInt();
        this.product_label = source.readString();
        this.product_num = source.readString();
        this.cover_img = source.readString();
        this.obj_names = source.readString();
        this.pay_price = source.readString();
        this.groupon_id = source.readString();
        this.id = source.readString();
        this.course_status = source.readString();
        this.pay_status = source.readString();
        this.has_groupon = source.readString();
        this.telephone = source.readString();
        this.price_type = source.readString();
        this.product_no = source.readString();
        this.obj_id = source.readString();
        this.cdate = source.readString();
        this.is_comment = source.readInt();
        this.valid_start_date = source.readString();
        this.target_status = source.readInt();
        this.target_name = source.readString();
        this.type_name = source.readString();
        this.valid_end_date = source.readString();
        this.coupon_discount = source.readString();
        this.gold_pay_price = source.readString();
        this.price = source.readString();
        this.out_trade_no = source.readString();
        this.obj_type = source.readInt();
        this.pay_type = source.readInt();
        this.is_museum_online = source.readString();
        this.map_type = source.readInt();
        this.settlement_str1 = source.readString();
        this.settlementStrTips = source.readString();
        this.order_travel_status = source.readInt();
        this.pre_order_id = source.readInt();
    }

    /**
     * Leaves int fields at 0 and reference fields null.
     */
    public CourseOrderBean() {
    }

    /**
     * Mirrors readFromParcel line for line and is the path CREATOR uses, so both readers must be
     * updated together.
     */
    protected CourseOrderBean(Parcel in) {
        this.product_info = in.readParcelable(GoldSayProductBean.Product.class.getClassLoader());
        this.discount_status = in.readInt();
        this.product_label = in.readString();
        this.product_num = in.readString();
        this.cover_img = in.readString();
        this.obj_names = in.readString();
        this.pay_price = in.readString();
        this.groupon_id = in.readString();
        this.id = in.readString();
        this.course_status = in.readString();
        this.pay_status = in.readString();
        this.has_groupon = in.readString();
        this.telephone = in.readString();
        this.price_type = in.readString();
        this.product_no = in.readString();
        this.obj_id = in.readString();
        this.cdate = in.readString();
        this.is_comment = in.readInt();
        this.valid_start_date = in.readString();
        this.target_status = in.readInt();
        this.target_name = in.readString();
        this.type_name = in.readString();
        this.valid_end_date = in.readString();
        this.coupon_discount = in.readString();
        this.gold_pay_price = in.readString();
        this.price = in.readString();
        this.out_trade_no = in.readString();
        this.obj_type = in.readInt();
        this.pay_type = in.readInt();
        this.is_museum_online = in.readString();
        this.map_type = in.readInt();
        this.settlement_str1 = in.readString();
        this.settlementStrTips = in.readString();
        this.order_travel_status = in.readInt();
        this.pre_order_id = in.readInt();
    }

    /**
     * CourseOrderResponse.Result passes this CREATOR to createTypedArrayList, so each order in a
     * parcelled list is rebuilt through the Parcel constructor above. newArray supplies arrays
     * whose slots start null.
     */
    public static final Parcelable.Creator<CourseOrderBean> CREATOR = new Parcelable.Creator<CourseOrderBean>() {
        @Override
        public CourseOrderBean createFromParcel(Parcel source) {
            return new CourseOrderBean(source);
        }

        @Override
        public CourseOrderBean[] newArray(int size) {
            return new CourseOrderBean[size];
        }
    };
}
