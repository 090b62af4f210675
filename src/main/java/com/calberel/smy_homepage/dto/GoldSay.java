package com.calberel.smy_homepage.dto;

/**
 * A gold-guide product of the homepage lists: the shared product bean
 * (com.bratetra.basecomponet.common.bean.GoldSay) with the description and the picture that the
 * homepage shows.
 */
public class GoldSay extends com.bratetra.basecomponet.common.bean.GoldSay {
    private String desc;
    private String pic_url;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPic_url() {
        return pic_url;
    }
}
