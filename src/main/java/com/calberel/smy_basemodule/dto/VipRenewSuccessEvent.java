package com.calberel.smy_basemodule.dto;

/**
 * 我的Vip续费成功之后刷新
 */
public class VipRenewSuccessEvent {
}
