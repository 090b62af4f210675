package com.umeng.socialize.bean;

/** Stand-in (UMeng share, not served): the platforms the app signs in with. */
public enum SHARE_MEDIA {
    WEIXIN, QQ, SINA
}
