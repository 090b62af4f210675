/*
 * Response wrapper that adds a result of type Items, which in turn holds one SimpleScenicBean
 * under items.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class NearbyScenicResponse extends BaseResponseBean {

    private Items result;

    public Items getResult() {
        return result;
    }

    public void setResult(Items result) {
        this.result = result;
    }

    /**
     * Items is an inner, non-static class, so creating one needs an enclosing
     * NearbyScenicResponse, and each Items keeps a reference to it.
     */
    public class Items implements Serializable {
        SimpleScenicBean items;

        public SimpleScenicBean getItems() {
            return items;
        }

        public void setItems(SimpleScenicBean items) {
            this.items = items;
        }
    }
}
