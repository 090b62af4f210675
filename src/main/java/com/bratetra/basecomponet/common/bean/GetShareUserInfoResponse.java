package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class GetShareUserInfoResponse extends BaseEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * The user who shared the invitation.
     */
    public static class Result extends BaseEntity {
        private Info info;

        public Info getInfo() {
            return info;
        }
    }

    public static class Info extends BaseEntity {
        private String nick_name;
        private String third_img;

        public String getNick_name() {
            return nick_name;
        }

        public String getThird_img() {
            return third_img;
        }
    }
}
