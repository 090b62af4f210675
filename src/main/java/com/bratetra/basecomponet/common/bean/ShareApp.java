package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * A share that a web page asks for: its parts come from the page's share link ("title=…",
 * "type=1" …), so they are kept as text; the type is the share target's number.
 */
public class ShareApp extends BaseEntity {
    private String share_url;
    private String after_open_url;
    private String share_title;
    private String share_content;
    private String logo;
    private String type;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getAfter_open_url() {
        return after_open_url;
    }

    public void setAfter_open_url(String after_open_url) {
        this.after_open_url = after_open_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /** The share target (1 WeChat, 2 moments, 3 QQ, 6 Weibo); 0 when the link gave none. */
    public int getType() {
        try {
            return Integer.parseInt(type.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void setType(String type) {
        this.type = type;
    }
}
