package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ShowResponse extends BaseEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * One page of exhibitions, the paging and the exhibition types (the tabs).
     */
    public static class Result extends BaseEntity {
        private List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> exhibition;
        private FmPagination pagination;
        private List<ExhibitionTypeBean> exhibition_type;

        public List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> getExhibition() {
            return exhibition;
        }

        public FmPagination getPagination() {
            return pagination;
        }

        public List<ExhibitionTypeBean> getExhibition_type() {
            return exhibition_type;
        }
    }
}
