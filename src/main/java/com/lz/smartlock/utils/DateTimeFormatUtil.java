/*
 * Converts between epoch milliseconds, date-time strings and Calendar objects using a fixed set of
 * SimpleDateFormat patterns in the default locale and time zone. Each formatting method builds a
 * new formatter per call, so no formatter instance is shared between threads. Parsing either takes
 * an explicit pattern or, through calendarFormTimeString, guesses one from the string's shape with
 * dateFormatOfTimeString. Failures are reported by sentinel values, -1, an empty string or null,
 * depending on the method.
 */
package com.lz.smartlock.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeFormatUtil {

    /**
     * 当前的时间戳
     */
    private static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 获得本月第一天的时间戳
     */
    public static long getTimeOfMonthStart() {
        // The calendar for now is moved to midnight and then to day 1, so the result is the
        // millisecond at 00:00:00.000 on the first day of the current month in the default time
        // zone.
        Calendar curDate = Calendar.getInstance();
        curDate.set(Calendar.HOUR_OF_DAY, 0);
        curDate.clear(Calendar.MINUTE);
        curDate.clear(Calendar.SECOND);
        curDate.clear(Calendar.MILLISECOND);
        curDate.set(Calendar.DAY_OF_MONTH, 1);
        return curDate.getTimeInMillis();
    }

    /**
     * 时间字符串格式。
     */
    private static final String TIME_PATTERN_MILLISECOND_WITHOUT_DAY = "HH:mm:ss.SSS";
    private static final String TIME_PATTERN_MILLISECOND = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final String TIME_PATTERN_MINUTE_WITHOUT_DAY = "HH:mm";
    private static final String TIME_PATTERN_SECOND_WITHOUT_DAY = "HH:mm:ss";
    /**
     * Fourteen digits with no separators: four for the year, then two each for month, day, hour,
     * minute and second.
     */
    private static final String TIME_PATTERN_SECOND_ONLY_DIGITS = "yyyyMMddHHmmss";
    private static final String TIME_PATTERN_MINUTE = "yyyy-MM-dd HH:mm";
    private static final String TIME_PATTERN_SECOND = "yyyy-MM-dd HH:mm:ss";
    private static final String TIME_PATTERN_DAY = "yyyy-MM-dd";


    /**
     * 将字符串转为时间戳
     */
    public static long string2Millis(String time) {
        // Day-only parse, so the time of day in the result is midnight.
        return string2Millis(time, TIME_PATTERN_DAY);
    }

    public static long string2Millis(String time, String format) {
        try {
            // A parse failure returns -1, so callers test for that value. DateFormat.parse only
            // needs a match at the start of the text, so trailing characters are ignored.
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            return dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String millis2String(final long millis, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(new Date(millis));
    }

    /**
     * 时间戳轉化到天
     */

    public static String timesStringFromLongInDay(long times) {
        Date date = new Date(times);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN_DAY, Locale.getDefault());
        return format.format(date);
    }

    // 转化 为yyyyMMddHHmmss
    public static String timesStringFromLongInSecondOnlyDigits() {
        // Uses the clock at call time; hour 9, minute 5 and second 7 end the string with 090507.
        return timesStringFromLongInSecondOnlyDigits(getCurrentTime());
    }

    private static String timesStringFromLongInSecondOnlyDigits(long times) {
        Date date = new Date(times);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN_SECOND_ONLY_DIGITS, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 时间戳转化日期具体到秒
     */
    public static String timesStringFromLongInSecond(long times) {
        Date date = new Date(times);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN_SECOND, Locale.getDefault());
        return format.format(date);
    }

    private static String timesStringFromLongInSecondWithoutDay(long times) {
        Date date = new Date(times);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN_SECOND_WITHOUT_DAY, Locale.getDefault());
        return format.format(date);
    }

    public static String timesStringFromLongInMillisecondWithoutDay(long times) {
        Date date = new Date(times);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN_MILLISECOND_WITHOUT_DAY, Locale.getDefault());
        return format.format(date);
    }

    public static String timesStringFromLongInDay(long times, String dateFormat) {
        String result = "";
        // Any failure, such as an invalid pattern that makes the SimpleDateFormat constructor
        // throw, yields an empty string instead of an exception.
        try {
            Date date = new Date(times);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
            result = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static Calendar calendarFormTimeString(String timeString, String format) {
        try {
            // A parse failure yields null, the same value the public overload returns for an
            // unrecognised shape.
            Date date = new SimpleDateFormat(format, Locale.getDefault()).parse(timeString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Calendar calendarFormTimeString(String timeString) {
        // The pattern is guessed first; a string with no recognised shape returns null without a
        // parse attempt.
        String format = dateFormatOfTimeString(timeString);
        if (TextUtils.isEmpty(format)) {
            return null;
        }
        return calendarFormTimeString(timeString, format);
    }

    private static String dateFormatOfTimeString(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return null;
        }
        // Colons are counted to tell minutes (one) from seconds (two).
        int colonCount = 0;
        for (int i = 0; i < timeString.length(); i++) {
            if (timeString.charAt(i) == ':') {
                colonCount++;
            }
        }
        // A space means date plus time. Here a dot wins over the colon count, so any string with a
        // space and a dot takes the millisecond pattern; a space with no dot and no colon falls
        // through to null.
        if (timeString.contains(" ")) {
            if (timeString.contains(".")) {
                return TIME_PATTERN_MILLISECOND;
            }
            if (colonCount == 2) {
                return TIME_PATTERN_SECOND;
            }
            if (colonCount == 1) {
                return TIME_PATTERN_MINUTE;
            }
        } else {
            // Without a space the checks run in order dot, dash, colons, digits: 10:20:30.500
            // takes HH:mm:ss.SSS, a dashed string takes yyyy-MM-dd even if it has colons, 10:20:30
            // takes HH:mm:ss, 10:20 takes HH:mm and an all-digit string takes yyyyMMddHHmmss.
            if (timeString.contains(".")) {
                return TIME_PATTERN_MILLISECOND_WITHOUT_DAY;
            }
            if (timeString.contains("-")) {
                return TIME_PATTERN_DAY;
            }
            if (colonCount == 2) {
                return TIME_PATTERN_SECOND_WITHOUT_DAY;
            }
            if (colonCount == 1) {
                return TIME_PATTERN_MINUTE_WITHOUT_DAY;
            }
            if (TextUtils.isDigitsOnly(timeString)) {
                return TIME_PATTERN_SECOND_ONLY_DIGITS;
            }
        }
        return null;
    }

    /**
     * 时间戳转化到毫秒
     */
    private static String timesStringFromLongInMillisecond(long times) {
        Date date = new Date(times);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN_MILLISECOND, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 时间戳转化到日期到分钟
     */
    public static String timesStringFromLongInMinute(long times) {
        Date date = new Date(times);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN_MINUTE, Locale.getDefault());
        return format.format(date);
    }

    public static String timesStringFromLongInMinuteWithoutDay(long times) {
        Date date = new Date(times);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN_MINUTE_WITHOUT_DAY, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 删除毫秒时间中的日期部分
     */
    public static String removeMillisecondTimeDayPart(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        try {
            // Parses a full millisecond timestamp and reformats it as HH:mm:ss, so both the date
            // and the milliseconds are dropped.
            long time = new SimpleDateFormat(TIME_PATTERN_MILLISECOND, Locale.getDefault()).parse(timeString).getTime();
            return timesStringFromLongInSecondWithoutDay(time);
        } catch (Exception e) {
            // Text fallback for input the full pattern rejects: cut everything up to the first
            // space, then everything from the first dot. For example 10:20:30.500 has no space and
            // becomes 10:20:30.
            if (!TextUtils.isEmpty(timeString) && timeString.contains(" ")) {
                timeString = timeString.substring(timeString.indexOf(" ") + 1);
            }
            if (!TextUtils.isEmpty(timeString) && timeString.contains(".")) {
                timeString = timeString.substring(0, timeString.indexOf("."));
            }
        }
        return timeString;
    }
}
