/*
 * Declares a chain of static nested types ending in ItemsBean, which holds one exhibition's
 * fields. The three outer levels declare no fields, so an ItemsBean is not reached through them.
 * Because each level is static, one can be built directly as new
 * ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean().
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ExhibitionMsgResponse extends BaseEntity {

    public static class Result extends BaseEntity {

        public static class ZhanlanListTypeBean extends BaseEntity {

            public static class ResultBean extends BaseEntity {

                /**
                 * Stores an exhibition's identity, pictures, location, times and tags, with no
                 * logic between fields.
                 */
                public static class ItemsBean extends BaseEntity {
                    /**
                     * The times are strings and are neither parsed nor compared here. time_desc is
                     * a separate value, not built from start_time and end_time.
                     */
                    private String end_time;
                    private String exhibition_address;
                    /**
                     * The id is text, so compare it with equals.
                     */
                    private String id;
                    private String main_pic;
                    private String name;
                    private String place;
                    private String scenic_name;
                    private String start_time;
                    /**
                     * An array reference that is null until set, so check for null before taking
                     * its length.
                     */
                    private String[] tag;
                    private String time_desc;

                    public String getEnd_time() {
                        return end_time;
                    }

                    public void setEnd_time(String end_time) {
                        this.end_time = end_time;
                    }

                    public String getExhibition_address() {
                        return exhibition_address;
                    }

                    public void setExhibition_address(String exhibition_address) {
                        this.exhibition_address = exhibition_address;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getMain_pic() {
                        return main_pic;
                    }

                    public void setMain_pic(String main_pic) {
                        this.main_pic = main_pic;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getPlace() {
                        return place;
                    }

                    public void setPlace(String place) {
                        this.place = place;
                    }

                    public String getScenic_name() {
                        return scenic_name;
                    }

                    public void setScenic_name(String scenic_name) {
                        this.scenic_name = scenic_name;
                    }

                    public String getStart_time() {
                        return start_time;
                    }

                    public void setStart_time(String start_time) {
                        this.start_time = start_time;
                    }

                    /**
                     * Returns the stored array itself, so writing into it changes this bean's
                     * tags.
                     */
                    public String[] getTag() {
                        return tag;
                    }

                    /**
                     * Stores the caller's array without copying, so later changes by the caller
                     * show up here.
                     */
                    public void setTag(String[] tag) {
                        this.tag = tag;
                    }

                    public String getTime_desc() {
                        return time_desc;
                    }

                    public void setTime_desc(String time_desc) {
                        this.time_desc = time_desc;
                    }
                }
            }
        }
    }
}
