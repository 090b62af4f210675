/*
 * Maps a topic reply whose result holds the page of topics, a hot list with its heading, the last
 * update time and a header cover image. Each topic embeds its voice replies, and only the reply
 * level has setters: is_like, upvote_cnt and playing can be changed in place so a like or the
 * playing reply shows without fetching again. Result and everything below it implement
 * Serializable, so a whole result can go through Java serialization.
 */
package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the destination topic lists (destination/topic_list, my_topic_list, topic_detail).
 */
public class Topic extends BaseResponseBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<Items> items;
        /**
         * Reuses Items, so a hot entry carries the same fields as a regular one.
         */
        private List<Items> hot_list;
        /**
         * Text as sent; nothing here parses it into a date.
         */
        private String last_update_time;
        private String hot_list_name;
        private String header_cover_img;

        public List<Items> getItems() {
            return items;
        }

        public List<Items> getHot_list() {
            return hot_list;
        }

        public String getLast_update_time() {
            return last_update_time;
        }

        public String getHot_list_name() {
            return hot_list_name;
        }

        public String getHeader_cover_img() {
            return header_cover_img;
        }

        public static class Items implements Serializable {
            private String id;
            private String content;
            private String headerimg;
            private int listen_num;
            private int reply_num;
            private String cdate;
            /**
             * reply_num is kept apart from this list, so it is not computed from the list's size.
             */
            private List<Reply_list> reply_list;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getHeaderimg() {
                return headerimg;
            }

            public int getListen_num() {
                return listen_num;
            }

            public int getReply_num() {
                return reply_num;
            }

            public String getCdate() {
                return cdate;
            }

            public List<Reply_list> getReply_list() {
                return reply_list;
            }

            public static class Reply_list implements Serializable {
                private String id;
                private String headerimg;
                private int audio_time;
                private String audio_url;
                private int is_like;
                private int upvote_cnt;
                /**
                 * False until setPlaying is called, unless the parsed reply carries the same key.
                 */
                private boolean playing;

                public String getId() {
                    return id;
                }

                public String getHeaderimg() {
                    return headerimg;
                }

                public int getAudio_time() {
                    return audio_time;
                }

                public String getAudio_url() {
                    return audio_url;
                }

                public int getIs_like() {
                    return is_like;
                }

                /**
                 * Separate from setUpvote_cnt, so a like toggle has to update both to keep flag
                 * and count in step.
                 */
                public void setIs_like(int is_like) {
                    this.is_like = is_like;
                }

                public int getUpvote_cnt() {
                    return upvote_cnt;
                }

                public void setUpvote_cnt(int upvote_cnt) {
                    this.upvote_cnt = upvote_cnt;
                }

                public boolean isPlaying() {
                    return playing;
                }

                public void setPlaying(boolean playing) {
                    this.playing = playing;
                }
            }
        }
    }
}
