package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the painting and treasure detail requests; nothing reads more than the status.
 */
public class BaoDetailResponse extends BaseResponseBean implements Serializable {
}
