package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

/**
 * Reply handed to ImpressionManager.DestinationScenicInterface; its callers read only the
 * error code and message.
 */
public class DestinationListBean extends BaseResponseBean {
}
