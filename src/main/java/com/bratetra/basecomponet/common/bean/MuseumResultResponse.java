/*
 * Groups the parts of one response under a single result object. The parts are a museum_detail_poi
 * that wraps a ScenicDetailBean, the op_msg and op_status strings, a coupon_can_use_num kept as a
 * String, a purse_recharge list, and several nested parts that declare no fields of their own. A
 * caller reaches the scenic detail through getResult().getMuseum_detail_poi().getResult(), and any
 * step of that chain is null if its object was never set.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class MuseumResultResponse extends BaseEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private Comment_img comment_img;
        /**
         * coupon_can_use_num is a String, not a number, so a caller that needs arithmetic must
         * parse it and handle a null or non-numeric value.
         */
        private String coupon_can_use_num;
        private Dis dis;
        private Imgs imgs;
        private Museum_detail_poi museum_detail_poi;
        /**
         * op_msg and op_status are both Strings, and nothing here compares or interprets them.
         */
        private String op_msg;
        private String op_status;
        private Order order;
        private Purse purse;
        /**
         * purse_recharge is a List<Object>, so its elements carry no type here and a reader must
         * check each element's runtime type before casting.
         */
        private List<Object> purse_recharge;
        private Scenic_info scenic_info;
        private Zhanlan_comment_imgs zhanlan_comment_imgs;

        public Comment_img getComment_img() {
            return comment_img;
        }

        public void setComment_img(Comment_img comment_img) {
            this.comment_img = comment_img;
        }

        public String getCoupon_can_use_num() {
            return coupon_can_use_num;
        }

        public void setCoupon_can_use_num(String coupon_can_use_num) {
            this.coupon_can_use_num = coupon_can_use_num;
        }

        public Dis getDis() {
            return dis;
        }

        public void setDis(Dis dis) {
            this.dis = dis;
        }

        public Imgs getImgs() {
            return imgs;
        }

        public void setImgs(Imgs imgs) {
            this.imgs = imgs;
        }

        public Museum_detail_poi getMuseum_detail_poi() {
            return museum_detail_poi;
        }

        public void setMuseum_detail_poi(Museum_detail_poi museum_detail_poi) {
            this.museum_detail_poi = museum_detail_poi;
        }

        public String getOp_msg() {
            return op_msg;
        }

        public void setOp_msg(String op_msg) {
            this.op_msg = op_msg;
        }

        public String getOp_status() {
            return op_status;
        }

        public void setOp_status(String op_status) {
            this.op_status = op_status;
        }

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public Purse getPurse() {
            return purse;
        }

        public void setPurse(Purse purse) {
            this.purse = purse;
        }

        public List<Object> getPurse_recharge() {
            return purse_recharge;
        }

        public void setPurse_recharge(List<Object> purse_recharge) {
            this.purse_recharge = purse_recharge;
        }

        public Scenic_info getScenic_info() {
            return scenic_info;
        }

        public void setScenic_info(Scenic_info scenic_info) {
            this.scenic_info = scenic_info;
        }

        public Zhanlan_comment_imgs getZhanlan_comment_imgs() {
            return zhanlan_comment_imgs;
        }

        public void setZhanlan_comment_imgs(Zhanlan_comment_imgs zhanlan_comment_imgs) {
            this.zhanlan_comment_imgs = zhanlan_comment_imgs;
        }

        /**
         * Comment_img declares no fields, and neither do Dis, Imgs, Order, Purse, Scenic_info or
         * Zhanlan_comment_imgs below, so an instance of any of them holds only what BaseEntity
         * itself declares.
         */
        public static class Comment_img extends BaseEntity {
        }

        public static class Dis extends BaseEntity {
        }

        public static class Imgs extends BaseEntity {
        }

        /**
         * The only nested part with content: it wraps a ScenicDetailBean named result, which is
         * the second result step of the chain getResult().getMuseum_detail_poi().getResult().
         */
        public static class Museum_detail_poi extends BaseEntity {
            private ScenicDetailBean result;

            public ScenicDetailBean getResult() {
                return result;
            }

            public void setResult(ScenicDetailBean result) {
                this.result = result;
            }
        }

        public static class Order extends BaseEntity {
        }

        public static class Purse extends BaseEntity {
        }

        public static class Scenic_info extends BaseEntity {
        }

        public static class Zhanlan_comment_imgs extends BaseEntity {
        }
    }
}
