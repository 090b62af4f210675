/*
 * Holds three strings for a recognition result, a detail URL, a reference URL and share data, each
 * stored exactly as set.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class RecognizePlantResultBean extends BaseEntity {
    private String detail_url;
    private String reference_url;
    /**
     * share_info is a plain String here, while RecognizeResultBean keeps a ShareInfoAll object
     * under the same name, so code that handles one won't handle the other.
     */
    private String share_info;

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getReference_url() {
        return reference_url;
    }

    public void setReference_url(String reference_url) {
        this.reference_url = reference_url;
    }

    public String getShare_info() {
        return share_info;
    }

    public void setShare_info(String share_info) {
        this.share_info = share_info;
    }
}
