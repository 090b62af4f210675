package com.calberel.smy_user.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of the plan calendar. DataUtils fills date, day and isToday; the plan fields come from
 * the month's TripDateInfo. itemType picks the cell layout (CalendarAdapter's keys).
 */
public class DateEntity implements MultiItemEntity {
    /** yyyy-MM-dd, empty for the blank cells before the first day */
    public String date;
    public String day;
    public int status;
    public int trip_is_today;
    public int appointment_id;
    public int time_type;
    public String mark;
    public String audit_desc;
    public String tripDate;
    public boolean isTripHasPlan;
    public boolean isSelected;
    public boolean isToday;
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
