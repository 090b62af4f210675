/*
 * Holds one membership record: a member name, start and end times as Strings, and an int status,
 * each with a getter and setter.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class VipRecordBean extends BaseEntity {
    /**
     * The times stay as Strings, so ordering or comparing periods needs parsing by the caller.
     */
    private String end_time;
    private String member_name;
    private String start_time;
    /**
     * status defaults to 0 when unset, which cannot be told apart from a filled 0.
     */
    private int status;

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
