package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.io.Serializable;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class OtherRequestBean extends BaseRequestBean {
    private Param param;

    public OtherRequestBean(Param param) {
        this.param = param;
    }

    public OtherRequestBean() {
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    /**
     * A third-party account (type: 1 Weibo, 2 WeChat, 3 QQ); binding a phone adds the phone, its
     * SMS code, the request's secret and the code's send type. Screens hand it on as a
     * Serializable extra.
     */
    public static class Param implements Serializable {
        public String account;
        public String img;
        public String nick;
        public int type;
        public String telephone;
        public String captcha;
        public String secret;
        public String send_type;

        public Param() {
        }

        public Param(String account, String img, String nick, int type) {
            this.account = account;
            this.img = img;
            this.nick = nick;
            this.type = type;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }
}
