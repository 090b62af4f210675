package com.calberel.smy_comlibrary.event;

/**
 * 当主页退出后台的时候、music退出的时候都发送这个event，来暂定非后台展示的lottie动画
 */
public class OnHomeStopEvent {
}
