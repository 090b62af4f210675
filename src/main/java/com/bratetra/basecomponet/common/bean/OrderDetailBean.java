/*
 * Holds one order's detail, reached as getResult().getOrder(). The order carries its order_id, an
 * is_expire flag kept as a String, and obj_infos, a list of OrderDetailObjInfosBean; each step of
 * that chain is null until set.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class OrderDetailBean extends BaseEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private Order order;

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public static class Order extends BaseEntity {
            /**
             * is_expire is a String, not a boolean, so a check must compare its text, and a null
             * value means it was never set.
             */
            private String is_expire;
            /**
             * obj_infos can be null as well as empty, so code that loops over it must guard
             * against both.
             */
            private List<OrderDetailObjInfosBean> obj_infos;
            private String order_id;

            public String getIs_expire() {
                return is_expire;
            }

            public void setIs_expire(String is_expire) {
                this.is_expire = is_expire;
            }

            public List<OrderDetailObjInfosBean> getObj_infos() {
                return obj_infos;
            }

            public void setObj_infos(List<OrderDetailObjInfosBean> obj_infos) {
                this.obj_infos = obj_infos;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }
        }
    }
}
