/*
 * Response wrapper whose result list starts as an empty ArrayList, not null, so callers can
 * iterate it at once; setResult may still replace it with null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CitySimpleResponse extends BaseResponseBean implements Serializable {
    private List<CitySimpleBean> result = new ArrayList<>();

    public List<CitySimpleBean> getResult() {
        return result;
    }

    public void setResult(List<CitySimpleBean> result) {
        this.result = result;
    }
}
