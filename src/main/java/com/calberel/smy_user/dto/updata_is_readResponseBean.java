package com.calberel.smy_user.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

/**
 * Reply of msg/read. Its caller only needs the call to succeed, so it carries the common error
 * fields alone.
 */
public class updata_is_readResponseBean extends BaseResponseBean {
}
