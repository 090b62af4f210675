/*
 * Nests a list of SimpleScenicOrderBean four levels deep, reached as
 * getResult().getScenic_order().getResult().getItems(). Each level holds one field and any of them
 * may be null, so a caller walking the chain has to check each step before the next.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class MyDataResponse extends BaseEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private ScenicOrder scenic_order;

        public ScenicOrder getScenic_order() {
            return scenic_order;
        }

        public void setScenic_order(ScenicOrder scenic_order) {
            this.scenic_order = scenic_order;
        }

        /**
         * ScenicOrder and its ScenicOrderResult repeat the result-wrapper shape of the outer
         * class, and the items list is their only payload.
         */
        public static class ScenicOrder extends BaseEntity {
            private ScenicOrderResult result;

            public ScenicOrderResult getResult() {
                return result;
            }

            public void setResult(ScenicOrderResult result) {
                this.result = result;
            }

            public static class ScenicOrderResult extends BaseEntity {
                private List<SimpleScenicOrderBean> items;

                public List<SimpleScenicOrderBean> getItems() {
                    return items;
                }

                public void setItems(List<SimpleScenicOrderBean> items) {
                    this.items = items;
                }
            }
        }
    }
}
