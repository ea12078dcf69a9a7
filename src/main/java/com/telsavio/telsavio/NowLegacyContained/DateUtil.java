/*
 * Time helpers built on the default calendar and time zone. They cover elapsed-time checks against
 * the current clock, day and month comparisons, parsing strings to epoch milliseconds, and
 * printing calendar dates. isToday and isYesterday both delegate to isSameDay, which compares year
 * and day-of-year.
 */
package com.telsavio.telsavio.NowLegacyContained;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * 时间间隔判断
     *
     * @param duration 如果间隔小于 duration 则返回 true,否则返回false
     * @param last     上次时间戳
     */
    public static boolean isWithinDuration(long last, long duration) {
        // The comparison is strict: last = now - 5000 with duration 5000 gives false. A last value
        // in the future makes the difference negative and so gives true.
        return System.currentTimeMillis() - last < duration;
    }
    /**
     * 判断一个时间戳是否是最近(now - duration, now)
     * 如果时间戳在这个区间内,返回true, 否则返回false
     */
    public static boolean isRecent(long when, long duration) {
        // Same test as isWithinDuration; isWithinDurationSince below is identical too, with the
        // arguments in the other order.
        return System.currentTimeMillis() - when < duration;
    }
    public static Calendar getCalendar(int year, int month, int date){
        Calendar calendar = Calendar.getInstance();
        // Month is 1-based here and shifted to Calendar's 0-based value, so 1 means January; the
        // hour, minute and second keep the current time.
        calendar.set(year, month - 1, date);
        return calendar;
    }
    public static boolean isWithinDurationSince(long duration, long last){
        return System.currentTimeMillis() - last < duration;
    }

    private static Calendar nextDay(Calendar calendar){
        // Calendar's default lenient mode carries overflow forward, so day 365 of a non-leap year
        // plus one becomes the first day of the next year; the passed instance is changed and
        // returned.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return calendar;
    }

    public static long parseToMillis(String dateStr, String fmtStr){
        // Null or empty input and unparseable text all yield 0; Locale.US makes month and day
        // names parse in English whatever the device locale.
        if(TextUtils.isEmpty(dateStr)) return 0;

        SimpleDateFormat fmt = new SimpleDateFormat(fmtStr, Locale.US);
        long result = 0;
        try {
            Date date = fmt.parse(dateStr);
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
    private static Calendar previousDay(Calendar calendar){
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 1);
        return calendar;
    }
    public static void printDayOffsets(){
        // Each date gets its own Calendar because previousDay and nextDay modify the instance they
        // receive; sharing one would shift the later prints.
        Calendar currentDay = getCalendar(2014, 1, 1);
        System.out.print("当前时间:");
        printDate(currentDay);

        Calendar yesterday = getCalendar(2014, 1, 1);
        previousDay(yesterday);
        System.out.print("前一天:");
        printDate(yesterday);

        Calendar nextDay = getCalendar(2014, 1, 1);
        nextDay(nextDay);
        System.out.print("后一天:");
        printDate(nextDay);
    }

    public static void printDate(Calendar calendar){
        int year = calendar.get(Calendar.YEAR);
        // MONTH is 0-based, hence +1; fields are not zero-padded, so month 1 and day 5 print as
        // "-1-5".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        System.out.println(year + "-" + month + "-" + day);
    }
    public static boolean isYesterday(long when){
        // Moves the current moment back one day; isSameDay ignores the time of day, so only the
        // date matters.
        Calendar previousDay = previousDay(Calendar.getInstance());
        return isSameDay(when, previousDay.getTimeInMillis());
    }

    public static boolean isSameMonth(long when1, long when2){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(when1);
        int month1 = calendar.get(Calendar.MONTH);
        int year1 = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(when2);
        int month2 = calendar.get(Calendar.MONTH);
        int year2 = calendar.get(Calendar.YEAR);
        return year2 == year1 && month2 == month1;
    }

    /**
     * The years must match as well, so the same day-of-year in two different years gives false.
     */
    public static boolean isSameDay(long when1, long when2){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(when1);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        int year1 = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(when2);
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);
        int year2 = calendar.get(Calendar.YEAR);
        return year2 == year1 && day2 == day1;
    }

    public static boolean isToday(long when){
        return isSameDay(when, System.currentTimeMillis());
    }

    /**
     * 返回当前日期,格式yyyy-MM-dd
     */
    public static String formatCurrentDate(Date date, String fmtStr){
        if(date == null || TextUtils.isEmpty(fmtStr)) return null;

        SimpleDateFormat fmt = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        return fmt.format(new Date());
    }
    public static boolean isWithinRange(String start, String end) {
        // Two-digit year pattern in the default locale; both bounds are exclusive and parse to
        // midnight, so the end day itself falls outside the range, and unparseable input gives
        // false.
        SimpleDateFormat df = new SimpleDateFormat("yy-MM-dd");
        try {
            Date startDate = df.parse(start);
            Date endDate = df.parse(end);
            return System.currentTimeMillis() > startDate.getTime() && endDate.getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}
