package com.calberel.smy_basemodule.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of v1/gold_tour/user_download_resources (also read for v1/tour_coupon/reg_get and
 * v1/msg/new_count): the files of the offline courses to fetch.
 */
public class GoldSayLocalDto {
    private List<String> download;
    private List<GoldSayLocalData> list;

    public List<String> getDownload() {
        return download;
    }

    public List<GoldSayLocalData> getList() {
        return list;
    }

    /**
     * One course file; type 2 is the zipped H5 pack, 1 any other file.
     */
    public static class GoldSayLocalData implements Serializable {
        private String file_url;
        private int type;
        private long update_time;

        public String getFile_url() {
            return file_url;
        }

        public int getType() {
            return type;
        }

        public long getUpdate_time() {
            return update_time;
        }
    }
}
