package com.calberel.smy_user.ui.activity.tool;

import com.calberel.smy_user.dto.DateEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Calendar cells of one month for the plan calendar.
 */
public class DataUtils {

    /**
     * The cells of month "yyyy-M" (e.g. "2024-3"), weeks starting on Sunday: a blank cell (empty
     * date and day, status -1) for each weekday before the 1st, then one cell per day with its
     * date as yyyy-MM-dd, its day number and whether it is today.
     */
    public static List<DateEntity> getMonth(String yearMonth) {
        String[] parts = yearMonth.split("-");
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) - 1, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String today = format.format(Calendar.getInstance().getTime());
        List<DateEntity> list = new ArrayList<>();
        for (int i = Calendar.SUNDAY; i < cal.get(Calendar.DAY_OF_WEEK); i++) {
            DateEntity blank = new DateEntity();
            blank.date = "";
            blank.day = "";
            blank.status = -1;
            list.add(blank);
        }
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            cal.set(Calendar.DAY_OF_MONTH, d);
            DateEntity entity = new DateEntity();
            entity.date = format.format(cal.getTime());
            entity.day = String.valueOf(d);
            entity.isToday = today.equals(entity.date);
            list.add(entity);
        }
        return list;
    }
}
