/*
 * Declares only nested types: an empty outer class and an empty Result that holds three tag
 * shapes. CourseKeywordTagsBean and CourseTagsBean each pair an int id with a name.
 * HotKeywordTagsBean holds a String id, name, type, type_name, jump_url, clicks and date, plus an
 * Album_info taken from Promote_by_geo_list. Because neither the outer class nor Result has a
 * field, no list of these tags hangs off them.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.calberel.smy_basemodule.entity.Promote_by_geo_list;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class NewSearchDataBean extends BaseEntity {

    /**
     * Result has no fields and only scopes the three tag classes, so they are named in the form
     * NewSearchDataBean.Result.HotKeywordTagsBean.
     */
    public static class Result extends BaseEntity {

        public static class CourseKeywordTagsBean extends BaseEntity {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Has the same fields as CourseKeywordTagsBean, but the two are separate types, so a List
         * of one cannot be assigned to a List of the other.
         */
        public static class CourseTagsBean extends BaseEntity {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class HotKeywordTagsBean extends BaseEntity {
            /**
             * album_info reuses the Album_info type nested in Promote_by_geo_list, which comes
             * from the com.calberel.smy_basemodule package rather than this one.
             */
            private Promote_by_geo_list.Album_info album_info;
            /**
             * clicks and date are Strings, so they compare as text rather than as numbers or
             * times; for example, "9" sorts after "10".
             */
            private String clicks;
            private String date;
            /**
             * Here id is a String, while the two classes above use an int id.
             */
            private String id;
            private String jump_url;
            private String name;
            private String type;
            private String type_name;

            public Promote_by_geo_list.Album_info getAlbum_info() {
                return album_info;
            }

            public void setAlbum_info(Promote_by_geo_list.Album_info album_info) {
                this.album_info = album_info;
            }

            public String getClicks() {
                return clicks;
            }

            public void setClicks(String clicks) {
                this.clicks = clicks;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
