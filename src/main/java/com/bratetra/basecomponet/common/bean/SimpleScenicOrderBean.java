package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.download.bean.ScenicZip;

/**
 * Data of the server's JSON (field names as the server names them): a scenic the user has
 * bought, with its zip's download data (the download pages list these as ScenicZip).
 */
public class SimpleScenicOrderBean extends ScenicZip {
    private String scenic_id;

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }
}
