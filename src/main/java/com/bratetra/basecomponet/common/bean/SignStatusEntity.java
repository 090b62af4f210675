/*
 * Serializable holder for the timing and status of a sign-up. It has four long timestamps (explain
 * start and end, collection time and earliest start), two display strings, an int status and a
 * URL. The longs take values in the form of the sample javadoc, while explain_hour and
 * txt_ahead_time hold ready-made text. The class does no conversion between the timestamps and the
 * text; it only exposes getters and setters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SignStatusEntity implements Serializable {

    /**
     * explain_end_time : 1540796400000
     * explain_start_time : 1540796400000
     * explain_hour : 1小时
     * collection_time : 1540791600000
     * can_start_time : 1540789800000
     * txt_ahead_time : 31分钟
     */

    long explain_end_time;
    /**
     * The long fields are primitives, so a value never set reads as 0, not null. Callers must
     * treat 0 as "missing".
     */
    long explain_start_time;
    /**
     * Preformatted text, as in the sample; it is not recomputed from explain_start_time and
     * explain_end_time.
     */
    String explain_hour;
    long collection_time;
    long can_start_time;
    String txt_ahead_time;
    /**
     * An int, so it is 0 until set.
     */
    int travel_detail_status;
    String face_to_face_url;


    public int getTravel_detail_status() {
        return travel_detail_status;
    }

    public void setTravel_detail_status(int travel_detail_status) {
        this.travel_detail_status = travel_detail_status;
    }

    public String getFace_to_face_url() {
        return face_to_face_url;
    }

    public void setFace_to_face_url(String face_to_face_url) {
        this.face_to_face_url = face_to_face_url;
    }

    public long getExplain_end_time() {
        return explain_end_time;
    }

    public void setExplain_end_time(long explain_end_time) {
        this.explain_end_time = explain_end_time;
    }

    public long getExplain_start_time() {
        return explain_start_time;
    }

    public void setExplain_start_time(long explain_start_time) {
        this.explain_start_time = explain_start_time;
    }

    public String getExplain_hour() {
        return explain_hour;
    }

    public void setExplain_hour(String explain_hour) {
        this.explain_hour = explain_hour;
    }

    public long getCollection_time() {
        return collection_time;
    }

    public void setCollection_time(long collection_time) {
        this.collection_time = collection_time;
    }

    public long getCan_start_time() {
        return can_start_time;
    }

    public void setCan_start_time(long can_start_time) {
        this.can_start_time = can_start_time;
    }

    public String getTxt_ahead_time() {
        return txt_ahead_time;
    }

    public void setTxt_ahead_time(String txt_ahead_time) {
        this.txt_ahead_time = txt_ahead_time;
    }
}
