/*
 * Holds one date kept between start and end and shows each field on its own wheel. Any wheel
 * change rebuilds the date from every wheel, clamps it and refills all wheels. Unlike the library,
 * whose month and day wheels narrow at the ends of the range, this stub always lists all twelve
 * months. A pick outside the range is moved back to its edge.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in (Android-PickerView, not served): picks a date and time with up to six wheels
 * (year, month, day, hour, minute, second; setType chooses which show). The date stays within
 * the range given to the builder (by default 1900 to 2100) and starts at now, within that
 * range. The day wheel follows the length of the chosen month.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31, 23, 59, 59);
        clamp();
        for (int i = 0; i < 6; i++) {
            if (options.type.length > i && !options.type[i]) {
                // a field not shown keeps its value; the app's layout hides its wheel
                WheelView hidden = options.layoutRes != 0 ? wheel(IDS[i]) : null;
                if (hidden != null) {
                    hidden.setVisibility(View.GONE);
                }
                continue;
            }
            WheelView wheel = wheel(IDS[i]);
            if (wheel == null) {
                continue;
            }
            wheels[i] = wheel;
            wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    readWheels();
                    if (options.timeSelectChangeListener != null) {
                        options.timeSelectChangeListener.onTimeSelectChanged(date.getTime());
                    }
                }
            });
        }
        fillWheels();
    }

    private static Calendar calendar(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, min, s);
        return c;
    }

    private void clamp() {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** First value and count of each wheel for the current date. */
    private int[] range(int field) {
        switch (field) {
            case 0:
                return new int[]{start.get(Calendar.YEAR), end.get(Calendar.YEAR) - start.get(Calendar.YEAR) + 1};
            case 1:
                return new int[]{1, 12};
            case 2:
                return new int[]{1, date.getActualMaximum(Calendar.DAY_OF_MONTH)};
            case 3:
                return new int[]{0, 24};
            default:
                return new int[]{0, 60};
        }
    }

    private int value(int field) {
        switch (field) {
            case 0:
                return date.get(Calendar.YEAR);
            case 1:
                return date.get(Calendar.MONTH) + 1;
            case 2:
                return date.get(Calendar.DAY_OF_MONTH);
            case 3:
                return date.get(Calendar.HOUR_OF_DAY);
            case 4:
                return date.get(Calendar.MINUTE);
            default:
                return date.get(Calendar.SECOND);
        }
    }

    private void fillWheels() {
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int[] r = range(i);
            List<String> items = new ArrayList<>();
            for (int k = 0; k < r[1]; k++) {
                int v = r[0] + k;
                items.add((i == 0 ? String.valueOf(v) : String.format(java.util.Locale.ROOT, "%02d", v)) + UNITS[i]);
            }
            wheel.setItems(items);
            wheel.setCurrentItem(value(i) - r[0]);
        }
    }

    private void readWheels() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = wheels[i] == null ? value(i) : range(i)[0] + wheels[i].getCurrentItem();
        }
        Calendar c = calendar(v[0], v[1] - 1, 1, v[3], v[4], v[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date.setTimeInMillis(c.getTimeInMillis());
        clamp();
        fillWheels();
    }

    @Override
    void returnData(View submitView) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), submitView);
        }
    }
}
