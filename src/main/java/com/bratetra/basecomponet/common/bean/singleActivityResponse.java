package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class singleActivityResponse extends BaseEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * The app's activity switch and whether the VIP advert shows.
     */
    public static class Result extends BaseEntity {
        private String activity_status;
        private String is_show_vip_ad;

        public String getActivity_status() {
            return activity_status;
        }

        public String getIs_show_vip_ad() {
            return is_show_vip_ad;
        }
    }
}
