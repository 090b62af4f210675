/*
 * Pairs a PaintingImgBean with its int position; both are stored and returned unchanged, with no
 * check that they match.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class PaintingClickEvent extends BaseEntity {
    private PaintingImgBean bean;
    /**
     * Defaults to 0 when never set, the same value as a real first position.
     */
    private int position;

    public PaintingImgBean getBean() {
        return bean;
    }

    public void setBean(PaintingImgBean bean) {
        this.bean = bean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
