package com.calberel.smy_basemodule.common;

/**
 * 登录与退出账号发送的全局公共广播
 * */
public class CommonLoginStatusChange {
}
