package com.bratetra.basecomponet.common.base;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats timestamps. A timestamp below 10^11 is taken as seconds (the server's), a larger one
 * as milliseconds; a text timestamp that is not a number is returned as it is.
 */
public class DateUtil {
    private static String format(long time, String pattern) {
        long ms = time < 100000000000L ? time * 1000 : time;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }

    private static String format(String time, String pattern) {
        try {
            return format(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException | NullPointerException e) {
            return time;
        }
    }

    public static String timesToYM(long time) {
        return format(time, "yyyy-MM");
    }

    public static String timesToYM(String time) {
        return format(time, "yyyy-MM");
    }

    public static String timesToYMD(long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String timesToYMD(String time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String timesToYMD2(long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String timesToYMD2(String time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String timesToYMDPoint(long time) {
        return format(time, "yyyy.MM.dd");
    }

    public static String timesToYMDPoint(String time) {
        return format(time, "yyyy.MM.dd");
    }

    public static String timesToYMDHMS(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** Milliseconds of a "yyyy-M-d" date, or null when it does not parse. */
    public static Long dateStringToMills(String date) {
        try {
            return new SimpleDateFormat("yyyy-M-d", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /** "HH:mm:ss" of a duration in milliseconds. */
    public static String getHHMMSS(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
