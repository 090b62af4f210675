/*
 * Carries an ad's sub_type and its Adv_config: an image URL, a video URL, a jump string and a
 * show-seconds value, all kept as the server's text.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class AdBean extends BaseEntity {
    private Adv_config adv_config;
    private String sub_type;

    public Adv_config getAdv_config() {
        return adv_config;
    }

    public void setAdv_config(Adv_config adv_config) {
        this.adv_config = adv_config;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    /**
     * A static nested class, so an Adv_config can be created and filled without an enclosing
     * AdBean.
     */
    public static class Adv_config extends BaseEntity {
        private String img_url;
        private String jump_str;
        /**
         * Kept as a string; callers must parse it to get a number, and it stays null if the server
         * never set it.
         */
        private String show_second;
        private String video_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getJump_str() {
            return jump_str;
        }

        public void setJump_str(String jump_str) {
            this.jump_str = jump_str;
        }

        public String getShow_second() {
            return show_second;
        }

        public void setShow_second(String show_second) {
            this.show_second = show_second;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
