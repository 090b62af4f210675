/*
 * Response holding a Result payload with pagination data and a list of PicBean items; both the
 * response and its payload are Serializable.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.audioPlayer.FmPagination;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaResult extends BaseResponseBean implements Serializable {

    /**
     * Starts as a fresh Result whose items list is empty and whose pagination is null, so a newly
     * built response yields an empty list rather than null until setResult replaces it.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        private FmPagination pagination;
        /**
         * Public as well as exposed through getItems and setItems, so callers can change it
         * directly.
         */
        public List<PicBean> items = new ArrayList<PicBean>();

        public FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }

        public List<PicBean> getItems() {
            return items;
        }

        public void setItems(List<PicBean> items) {
            this.items = items;
        }
    }


}
