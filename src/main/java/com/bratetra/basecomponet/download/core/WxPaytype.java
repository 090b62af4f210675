/*
 * Holds four string codes, "1" to "4", each in a public static field named for a payment purpose.
 */
package com.bratetra.basecomponet.download.core;

public class WxPaytype {
    /**
     * 购买景区、国家
     */
    public static String BUYSCENICORCOUNTRY = "1";

    public static String RECHARGE = "2";

    public static String PAY_COURSE = "3";

    public static String PAY_TALK = "4";
}
