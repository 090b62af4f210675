/*
 * Holds one recognized match: name, intro, audio and preview URLs, a list of PicBean pictures, a
 * position, scenic id and name, and sharing data as a ShareInfoAll. It has no logic, and every
 * field is read and written through a getter and setter pair; is_museum_online can also be reached
 * directly. Lists and objects stay null and position stays 0 until set.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class RecognizeResultBean extends BaseEntity {
    private String audio_url;
    private String biz_code;
    private String intro;
    /**
     * Public, unlike every other field, so code can change it directly without the setter; the
     * getter and setter still work on this same field.
     */
    public String is_museum_online;
    private String name;
    /**
     * Null, not empty, until set.
     */
    private List<PicBean> pics;
    /**
     * An int that reads 0 until set, so 0 alone can't signal that no position was given.
     */
    private int position;
    private String preview_url;
    /**
     * A String, while ScenicBean keeps its id as an int, so matching the two needs a conversion.
     */
    private String scenic_id;
    private String scenic_name;
    /**
     * A ShareInfoAll object, while RecognizePlantResultBean keeps share_info as a String.
     */
    private ShareInfoAll share_info;

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getBiz_code() {
        return biz_code;
    }

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PicBean> getPics() {
        return pics;
    }

    public void setPics(List<PicBean> pics) {
        this.pics = pics;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }
}
