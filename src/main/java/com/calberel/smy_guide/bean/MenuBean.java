package com.calberel.smy_guide.bean;

/**
 * One cell of the guide home's menu row. The cells' content is in their layout, so the bean
 * holds nothing.
 */
public class MenuBean {
}
