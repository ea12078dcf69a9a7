/*
 * Date helpers built on Calendar and SimpleDateFormat, all in the device's default time zone.
 * Same-day and same-month checks compare the year together with the day of year or the month. The
 * three duration checks subtract a past timestamp from the current time. Some helpers change the
 * Calendar passed to them, so callers give them a fresh one.
 */
package com.telsavio.telsavio.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public final static String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Changes and returns the given calendar. A lenient Calendar rolls an out-of-range day into
     * the previous year: 2014-01-01 is day 1, and day 0 becomes 2013-12-31.
     */
    private static Calendar previousDay(Calendar calendar){
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.set(Calendar.DAY_OF_YEAR, day-1);
        return calendar;
    }

    /**
     * Works the same way forward: day 365 of a non-leap year plus one rolls to January 1 of the
     * next year.
     */
    private static Calendar nextDay(Calendar calendar){
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.set(Calendar.DAY_OF_YEAR, day+1);
        return calendar;
    }

    public static void printDate(Calendar calendar){
        int year = calendar.get(Calendar.YEAR);
        // MONTH is zero-based, hence the +1. The output has no padding, for example 2014-1-1.
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DATE);
        System.out.println( year + "-" + month +"-" + day);
    }

    public static Calendar makeCalendar(int year, int month, int day){
        // Only the date fields are set, so the current time of day and milliseconds stay. month is
        // taken as 1-12 and converted to the zero-based field.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year,month - 1,day);
        return calendar;
    }

    public static void printRelativeDays(){
        //获取日历对象到2014-01-01
        Calendar calendar = makeCalendar(2014,1,1);
        System.out.print("当前时间:");
        printDate(calendar);

        //获取calendar为指定时间--前一天
        Calendar previousCalendar = makeCalendar(2014,1,1);
        previousDay(previousCalendar);
        System.out.print("前一天:");
        printDate(previousCalendar);

        //获取calendar为指定时间--后一天
        Calendar nextCalendar = makeCalendar(2014,1,1);
        nextDay(nextCalendar);
        System.out.print("后一天:");
        printDate(nextCalendar);
    }

    public static boolean isNowBetween(String sTime, String eTime){
        // Both bounds parse to local midnight and both are exclusive. A two-digit year is placed
        // in SimpleDateFormat's window around the current date. Unparseable input returns false.
        SimpleDateFormat df = new SimpleDateFormat("yy-MM-dd");
        try {
            Date startTime = df.parse(sTime);
            Date endTime = df.parse(eTime);
            long now = System.currentTimeMillis() ;

            if (now > startTime.getTime() && endTime.getTime() > now) {
                return true;
            }
            return false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null when date is null or format is empty. Otherwise it returns the current date
     * formatted with DATE_PATTERN, for example 2024-05-01.
     */
    public static String formatCurrentDate(Date date, String format){
        if (date != null && !TextUtils.isEmpty(format)) {
            SimpleDateFormat myFmt=new SimpleDateFormat(DATE_PATTERN, Locale.US);
            return myFmt.format(new Date());
        }
        return null;
    }

    /**
     * Returns 0 for empty or unparseable input, so that result matches the epoch itself.
     */
    public static long parseToMillis(String time, String format){
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        long millis = 0;
        try {
            millis = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * 是否为同一个月
     */
    public static boolean isSameMonth(long time1, long time2) {
        // One calendar is reused for both times. The year must match too, so January 2023 and
        // January 2024 give false.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        int month1 = calendar1.get(Calendar.MONTH);
        int year1 = calendar1.get(Calendar.YEAR);
        calendar1.setTimeInMillis(time2);
        int month2 = calendar1.get(Calendar.MONTH);
        int year2 = calendar1.get(Calendar.YEAR);

        boolean isSame = false;
        if (year2 == year1 && month2 == month1) {
            isSame = true;
        }
        return isSame;
    }

    /**
     * 是否为同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        // Compares local day of year and year, so two times one millisecond apart on either side
        // of local midnight count as different days.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        int day1 = calendar1.get(Calendar.DAY_OF_YEAR);
        int year1 = calendar1.get(Calendar.YEAR);
        calendar1.setTimeInMillis(time2);
        int day2 = calendar1.get(Calendar.DAY_OF_YEAR);
        int year2 = calendar1.get(Calendar.YEAR);

        boolean isSame = false;
        if (year2 == year1 && day2 == day1) {
            isSame = true;
        }
        return isSame;
    }

    /**
     * 是否为今天
     */
    public static boolean isToday(long time) {
        return isSameDay(time, System.currentTimeMillis());
    }

    /**
     * 是否为昨天
     */
    public static boolean isSameDayAsYesterday(long time){
        // Yesterday at the current time of day; only its date matters to isSameDay.
        long yesterdayTime = previousDay(Calendar.getInstance()).getTimeInMillis();
        return isSameDay(time, yesterdayTime);
    }

    /**
     * 当前时间，是否在毫秒级的指定时长内
     */
    public static boolean isWithinDuration(long duration,long target){
        // All three methods test whether the elapsed time since target is strictly less than the
        // limit. A target 1000 ms ago with a limit of 1000 gives false, and a future target gives
        // a negative elapsed time and true.
        return System.currentTimeMillis() - target < duration;
    }
    public static boolean isWithinLimit(long target,long limit){
        return System.currentTimeMillis() - target < limit;
    }

    public static boolean isElapsedLessThan(long since,long limit){
        return System.currentTimeMillis() - since < limit;
    }
}
