/*
 * Gathers share settings per target: the mini program, QQ, WeChat, WeChat moments and Weibo each
 * hold their own ShareInfo. A sharer picks the field for its target and reads the title,
 * description, icon and URL from that ShareInfo. A target that is not set stays null, so callers
 * test it before reading its fields.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ShareInfoAll extends BaseEntity {
    private ShareInfo mini_program;
    private ShareInfo qq;
    private ShareInfo wechat;
    private ShareInfo wechat_moments;
    private ShareInfo weibo;

    public ShareInfo getMini_program() {
        return mini_program;
    }

    public void setMini_program(ShareInfo mini_program) {
        this.mini_program = mini_program;
    }

    public ShareInfo getQq() {
        return qq;
    }

    public void setQq(ShareInfo qq) {
        this.qq = qq;
    }

    public ShareInfo getWechat() {
        return wechat;
    }

    public void setWechat(ShareInfo wechat) {
        this.wechat = wechat;
    }

    public ShareInfo getWechat_moments() {
        return wechat_moments;
    }

    public void setWechat_moments(ShareInfo wechat_moments) {
        this.wechat_moments = wechat_moments;
    }

    public ShareInfo getWeibo() {
        return weibo;
    }

    public void setWeibo(ShareInfo weibo) {
        this.weibo = weibo;
    }

    /**
     * Share content for one target; every field is a string except is_product_miniprogram.
     */
    public static class ShareInfo extends BaseEntity {
        private String appid;
        private String audio;
        /**
         * Field names, chanel included, are spelled as the server's keys, so renaming one breaks
         * that match.
         */
        private String chanel;
        private String desc;
        private String icon;
        /**
         * is_product_miniprogram is an int, unlike the strings around it, and
         * getIs_product_miniprogram returns 0 until it is set.
         */
        private int is_product_miniprogram;
        private String tag_id;
        private String title;
        /**
         * url and icon are returned unchanged, and nothing here checks that they are well-formed
         * links.
         */
        private String url;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getChanel() {
            return chanel;
        }

        public void setChanel(String chanel) {
            this.chanel = chanel;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIs_product_miniprogram() {
            return is_product_miniprogram;
        }

        public void setIs_product_miniprogram(int is_product_miniprogram) {
            this.is_product_miniprogram = is_product_miniprogram;
        }

        public String getTag_id() {
            return tag_id;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
