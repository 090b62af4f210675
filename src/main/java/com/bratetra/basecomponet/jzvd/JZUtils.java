package com.bratetra.basecomponet.jzvd;

/**
 * The players' helpers (cn.jzvd's).
 */
public class JZUtils extends cn.jzvd.JZUtils {
}
