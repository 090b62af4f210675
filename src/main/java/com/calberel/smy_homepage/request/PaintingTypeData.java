package com.calberel.smy_homepage.request;

import java.io.Serializable;

/**
 * The introduction of a painting type, shown above its list.
 */
public class PaintingTypeData implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
