package com.calberel.smy_homepage.request;

import java.io.Serializable;

/**
 * Holds the pagination type of the painting comment pages.
 */
public class GuiderScenicListResultBean {
    public static class Pagination implements Serializable {
    }
}
