package com.calberel.smy_basemodule.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the Retrofit repositories: builds the paging query that the list endpoints share.
 */
public class BaseRepository {

    /**
     * A fresh map holding the paging fields page and page_size; callers add their own keys.
     */
    protected Map<String, Object> CommonMap(int page, int pagesize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", pagesize);
        return map;
    }
}
