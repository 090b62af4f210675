/*
 * Wraps one city's id and name in a nested CityBean held as result. Callers read getResult() and
 * must handle null when it was never set.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class CityInfoBean extends BaseEntity {
    private CityBean result;

    public CityBean getResult() {
        return result;
    }

    public void setResult(CityBean result) {
        this.result = result;
    }

    public static class CityBean extends BaseEntity {
        /**
         * The id is text, so equality checks need equals rather than ==.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
