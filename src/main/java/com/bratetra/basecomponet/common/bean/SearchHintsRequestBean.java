/*
 * Builds the parameters for a keyword search-hint request. It puts the keyword into a one-entry
 * map and hands that map to TextUtil.mapToString.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

/**
 * 搜索查询的实体类
 */

public class SearchHintsRequestBean extends BaseRequestBean {
    /**
     * 搜索关键字
     */
    public String keyword;

    public SearchHintsRequestBean(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String toParams() {
        HashMap<String, String> map = new HashMap<>();
        // String.valueOf turns a null keyword into the four-letter text "null", so the request
        // carries that word rather than an empty value.
        map.put("keyword", String.valueOf(keyword));
        return TextUtil.mapToString(map);
    }

}
