/*
 * Adds the server's text result to what BaseResponseBean carries. It also nests
 * ActivateResponseInfo, which pairs a code with an ActivateInfoBean holding a device token, two
 * flags, a language number, object ids with their type, and an order id. Every class here extends
 * BaseEntity, so each is Serializable and can be stored or put in an intent with its fields.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ActivateResponseBean extends BaseResponseBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * A static nested class, so it is built and filled on its own without an ActivateResponseBean
     * around it.
     */
    public static class ActivateResponseInfo extends BaseEntity {
        private ActivateInfoBean activateInfoBean;
        private int code;

        public ActivateInfoBean getActivateInfoBean() {
            return activateInfoBean;
        }

        public void setActivateInfoBean(ActivateInfoBean activateInfoBean) {
            this.activateInfoBean = activateInfoBean;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Holds the activation details. Each field keeps the value as the server sends it, and any
         * field never set stays null or 0.
         */
        public static class ActivateInfoBean extends BaseEntity {
            private String device_token;
            /**
             * Both availability flags are stored as the server's text, not as booleans, so callers
             * compare the strings themselves.
             */
            private String is_guider_available;
            private String is_museum_online;
            private int language;
            private int[] obj_ids;
            private String obj_type;
            private String order_id;

            public String getDevice_token() {
                return device_token;
            }

            public void setDevice_token(String device_token) {
                this.device_token = device_token;
            }

            public String getIs_guider_available() {
                return is_guider_available;
            }

            public void setIs_guider_available(String is_guider_available) {
                this.is_guider_available = is_guider_available;
            }

            public String getIs_museum_online() {
                return is_museum_online;
            }

            public void setIs_museum_online(String is_museum_online) {
                this.is_museum_online = is_museum_online;
            }

            public int getLanguage() {
                return language;
            }

            public void setLanguage(int language) {
                this.language = language;
            }

            /**
             * Returns the stored array itself, so changes a caller makes to its elements show up
             * in the bean.
             */
            public int[] getObj_ids() {
                return obj_ids;
            }

            public void setObj_ids(int[] obj_ids) {
                this.obj_ids = obj_ids;
            }

            public String getObj_type() {
                return obj_type;
            }

            public void setObj_type(String obj_type) {
                this.obj_type = obj_type;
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
