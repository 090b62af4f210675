package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.FmPagination;

import java.util.List;

/**
 * Reply of the scenic comment list (list, order_type tabs) and of the guide comment list
 * (items), with the paging.
 */
public class ScenicCommentDTO {
    private List<CommentBean> list;
    private List<CommentBean> items;
    private List<OrderTypeBean> order_type;
    private FmPagination pagination;

    public List<CommentBean> getList() {
        return list;
    }

    public List<CommentBean> getItems() {
        return items;
    }

    public List<OrderTypeBean> getOrder_type() {
        return order_type;
    }

    public FmPagination getPagination() {
        return pagination;
    }
}
