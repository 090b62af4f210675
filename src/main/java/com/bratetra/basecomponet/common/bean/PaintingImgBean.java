/*
 * Serializable holder for an image's img_url and thumb_img strings, plus an isSelect flag. The
 * flag starts false and travels with the object through serialization because it is not transient.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class PaintingImgBean implements Serializable {
    String img_url;//图片绝对路径

    String thumb_img;
    boolean isSelect;

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
