package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.FmPagination;

import java.util.List;

/**
 * Reply of comment/list and of the user's comment list: one page of comments, the type tabs and
 * the paging.
 */
public class CommentDto {
    private List<CommentBean> comment;
    private List<TypeListBean> type_list;
    private FmPagination pagination;

    public List<CommentBean> getComment() {
        return comment;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public FmPagination getPagination() {
        return pagination;
    }
}
