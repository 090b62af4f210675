/*
 * Maps the painting-type reply through three nested levels: result, then data, then the type list,
 * each reached only by its getter. No level has a default value, so a caller reading
 * getResult().getData().getType() must check each step for null before using it.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The painting types (draw_talk/type): result.data.type.
 */
public class PaintingTypeResponse extends BaseResponseBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data implements Serializable {
        private List<PaintingTypeBean> type;

        public List<PaintingTypeBean> getType() {
            return type;
        }
    }
}
