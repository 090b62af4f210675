/*
 * Holds one page of a favourites or likes list as parsed from JSON: an Items entry per row plus
 * the pagination for the next load. Items is also the row model of a multi-type list adapter,
 * where getItemType hands back type unchanged, so the value the server sends picks the layout.
 * Entries can also be built or edited locally through the setters and, being Serializable, stored
 * and read back whole.
 */
package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.FmPagination;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the favourite and like lists (favorite/list, like list) with the paging; its Items are
 * also the entries of the local browsing history (HistoryMMKV).
 */
public class FabulousDto {
    /**
     * No initializer, so it stays null, not empty, when the parsed reply has no items.
     */
    private List<Items> items;
    private FmPagination pagination;

    public List<Items> getItems() {
        return items;
    }

    public FmPagination getPagination() {
        return pagination;
    }

    /**
     * One entry; type picks its row layout (1 video, 2 FM, 3 topic, 4 comment, 5 scenic,
     * 6 museum, 7 exhibition, 8 course, 9 treasure, 10 painting), realTypes the page a comment
     * entry opens.
     */
    public static class Items implements Serializable, MultiItemEntity {
        private int id;
        private int type;
        /**
         * No setter: it holds only what was parsed, and stays 0 on entries built through the
         * setters.
         */
        private int realTypes;
        private String relation_id;
        private String album_id;
        private String audio_id;
        private String title;
        private String album_title;
        private String img_url;
        /**
         * getTags returns this same array, so a caller editing it changes the entry.
         */
        private String[] tags;
        private String country_name;
        private String province_name;
        private String museum;
        /**
         * A count kept as text, shown as received; nothing here parses it.
         */
        private String bpots_cnt;
        private String sdate;
        private String content;
        private String head_img;
        private String nickname;
        private String target_title;
        /**
         * Kept as the raw int from the reply; nothing here turns it into a boolean.
         */
        private int is_me;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        /**
         * Also changes what getItemType returns, so the row layout follows; for example type 6
         * turns the entry into a museum row.
         */
        public void setType(int type) {
            this.type = type;
        }

        public int getRealTypes() {
            return realTypes;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(String audio_id) {
            this.audio_id = audio_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String[] getTags() {
            return tags;
        }

        public void setTags(String[] tags) {
            this.tags = tags;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getMuseum() {
            return museum;
        }

        public String getBpots_cnt() {
            return bpots_cnt;
        }

        public void setBpots_cnt(String bpots_cnt) {
            this.bpots_cnt = bpots_cnt;
        }

        public String getSdate() {
            return sdate;
        }

        public String getContent() {
            return content;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTarget_title() {
            return target_title;
        }

        public int getIs_me() {
            return is_me;
        }

        @Override
        public int getItemType() {
            // No mapping in between: the adapter's view type equals type, so a layout registered
            // for 3 is the one used for a topic entry.
            return type;
        }
    }
}
