package com.calberel.smy_user.dto;

import java.util.List;

/**
 * One month of tour_appointment/get: the guide's plans by day. type is not sent by the server: the
 * view model sets it to the month's place (0 to 6) in the calendar's chain of requests.
 */
public class TripDateInfo {
    public int type;
    public List<Item> list;

    public void setType(int type) { this.type = type; }

    public static class Item {
        /** yyyy-MM-dd */
        public String date;
        public int status;
        public int is_today;
        public int appointment_id;
        /** 1 whole day, 2 morning, 3 afternoon */
        public int time_type;
        public String mark;
        public String audit_desc;
    }
}
