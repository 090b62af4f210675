package com.calberel.smy_basemodule.manager;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

/**
 * Reply of favorite/check: whether the object is in the user's favourites.
 */
public class CheckFavorResponse extends BaseResponseBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private boolean is_fav;

        public boolean is_fav() {
            return is_fav;
        }
    }
}
