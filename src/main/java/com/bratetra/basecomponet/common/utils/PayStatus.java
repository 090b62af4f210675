/*
 * Numeric codes for three payment types.
 */
package com.bratetra.basecomponet.common.utils;

public class PayStatus {
    public static int PAYTYPE_WECHAT=1;
    public static int PAYTYPE_WALLET = 3;
    public static int PAYTYPE_ALIPAY = 5;
}
