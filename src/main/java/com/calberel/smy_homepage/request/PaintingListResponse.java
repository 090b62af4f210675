/*
 * Represents a painting list response that extends BaseResponseBean. Its nested Result bundles
 * pagination, a detail bean, exhibition tag data and two BaoBean lists named data and items.
 * getResult() returns a Result built with the object. Inside it both lists start empty, so callers
 * can iterate them without a null check. Pagination, detail and exhibition_tag_data start null and
 * need checks.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.audioPlayer.FmPagination;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaintingListResponse extends BaseResponseBean implements Serializable {

    private Result result=new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable{
        private FmPagination pagination;
        /**
         * detail and exhibition_tag_data are package-private, so code in this package can read or
         * set them without the accessors.
         */
        BaoDetailBean detail;

        public BaoDetailBean getDetail() {
            return detail;
        }

        public void setDetail(BaoDetailBean detail) {
            this.detail = detail;
        }

        public PaintingTypeData getExhibition_tag_data() {
            return exhibition_tag_data;
        }

        public void setExhibition_tag_data(PaintingTypeData exhibition_tag_data) {
            this.exhibition_tag_data = exhibition_tag_data;
        }

        PaintingTypeData exhibition_tag_data;
        /**
         * Each list is replaced wholesale by its setter, so passing null brings back the null case
         * the initializers avoid.
         */
        private List<BaoBean> data = new ArrayList<>();
        private List<BaoBean> items = new ArrayList<>();

        public List<BaoBean> getItems() {
            return items;
        }

        public void setItems(List<BaoBean> items) {
            this.items = items;
        }

        public List<BaoBean> getData() {
            return data;
        }

        public void setData(List<BaoBean> data) {
            this.data = data;
        }

        public FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }
    }

}
