package com.bratetra.basecomponet.jzvd;

/**
 * The players' shared media engine holder (cn.jzvd's).
 */
public class JZMediaManager extends cn.jzvd.JZMediaManager {
}
