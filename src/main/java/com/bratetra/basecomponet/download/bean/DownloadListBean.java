package com.bratetra.basecomponet.download.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class DownloadListBean extends BaseEntity {
    private List<ScenicZip> result;

    public List<ScenicZip> getResult() {
        return result;
    }

    public void setResult(List<ScenicZip> result) {
        this.result = result;
    }
}
