package com.calberel.smy_user.dto;

import java.util.List;

/**
 * One page of user_photo/get: the user's photos grouped by date. selected is the screen's own
 * choice state and never comes from the server.
 */
public class MyAlbumBean {
    public List<Picture> list;

    public static class Picture {
        public String date;
        public List<Info> list;

        public static class Info {
            public String url;
            public String thumbnail_url;
            public int photo_id;
            /** 2 means the photo did not pass review */
            public int status;
            public transient boolean selected;
        }
    }
}
