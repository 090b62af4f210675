package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class UserInfoResponseBean extends BaseResponseBean {
    private AccountInfoBean result;

    public AccountInfoBean getResult() {
        return result;
    }

    public void setResult(AccountInfoBean result) {
        this.result = result;
    }
}
