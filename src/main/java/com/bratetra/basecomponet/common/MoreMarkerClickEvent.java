package com.bratetra.basecomponet.common;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class MoreMarkerClickEvent extends BaseEntity {
    private BroadCastPointBean firstBean;

    public BroadCastPointBean getFirstBean() {
        return firstBean;
    }

    public void setFirstBean(BroadCastPointBean firstBean) {
        this.firstBean = firstBean;
    }
}
