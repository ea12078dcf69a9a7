/*
 * Static helpers that turn second or millisecond counts into display strings and numbers: clock
 * text such as 02:30:59, rounded-up minute counts, hour or minute counts with units, and a
 * value/unit pair. Most methods take seconds as an int and build on the constants declared here.
 * One method chooses between minutes and hours based on a flag read from another class.
 */
package com.soltanor.vpn.common.tool;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Formatter;
import java.util.Locale;

public class TimeFormatUtils {
    public static final int  MILLIS_PER_SECOND = 1000; // 1 second
    /**
     * The multiplication is done in int and then widened, and 86,400,000 fits well inside int
     * range, so it does not overflow.
     */
    public static final long MILLIS_PER_DAY    = 24 * 60 * 60 * 1000; // 24 hours
    public static final int SECONDS_PER_DAY = 24 * 60 * 60;    // 24 hours
    public static final int  MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND; // 60 seconds
    public final static int  SECONDS_PER_MINUTE = 60;
    
    public static final int  MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE; // 60 minutes
    public static final int  SECONDS_PER_HOUR = 60 * 60;
    public static final int  MILLIS_PER_SEC   = 1000;
    
    /**
     * Rounds up to whole minutes: 125 seconds is 2 minutes with a 5 second remainder, which gives
     * "3 mins"; exactly 120 gives "2 mins", and 0 gives "0 mins".
     */
    public static String formatMinutes(int secondsTime) {
        long minutes = secondsTime / SECONDS_PER_MINUTE;
        
        long seconds = secondsTime % SECONDS_PER_MINUTE;
        
        if (seconds > 0) {
            minutes++;
        }
        return minutes + " mins";
    }
    
    /**
     * 03  :  16  :  52
     */
    @Nullable
    public static String formatDurationSpaced(int secondsTime) {
        // Zero seconds yields null rather than a zero clock, so callers must handle null; negative
        // input is not clamped here.
        if (secondsTime == 0) {
            return null;
        }
        // Example: 11812 seconds is 3 hours, 16 minutes and 52 seconds, which gives "03  :  16  :
        // 52"; any part of 10 or more prints without padding.
        long hour = secondsTime / SECONDS_PER_HOUR;
        long minute = (secondsTime % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        long second = secondsTime % SECONDS_PER_MINUTE;
        return (hour < 10 ? "0" + hour : hour) + "  :  "
                + (minute < 10 ? "0" + minute : minute) + "  :  "
                + (second < 10 ? "0" + second : second);
    }
    
    /**
     * Adds one minute to the truncated count for any non-zero input, even an exact multiple: 60000
     * ms gives 2, and 59999 ms gives 1.
     */
    public static int minutesFromMillis(long millis) {
        if (millis == 0) {
            return 0;
        }
        return (int) (millis / 1000 / 60 + 1);
    }
    
    
    /**
     * The division is done in double so the ceiling takes effect: 3601 seconds gives "2", 3600
     * gives "1", and 0 gives "0".
     */
    public static String formatHoursCeil(int seconds) {
        return String.valueOf((int) Math.ceil(seconds / (double) SECONDS_PER_HOUR));
    }
    
    public static String formatClockSimple(int seconds) {
        return formatClock(seconds);
    }
    
    @Nullable
    public static String formatClockClamped(int secondsTime) {
        // Negative input is clamped to zero first. Both branches end in formatClock, so spans over
        // a day show hours past 24, e.g. 90000 seconds gives "25:00:00".
        if (secondsTime < 0) {
            secondsTime = 0;
        }
        if (secondsTime > SECONDS_PER_DAY) {
            return formatClockSimple(secondsTime);
        } else { // 不大于一天的时间 时钟显示
            return formatClock(secondsTime);
        }
    }
    
    /**
     * With unit " hour", 7200 seconds gives 2.0 with no remainder, so "2 hours". 5400 gives 1.5,
     * which stays 1.5 after rounding up to one decimal, and the int cast keeps 1, so "1 hour". The
     * "s" is added only when the integer is above 1.
     */
    public static String formatHoursWithUnit(int seconds, String unit) {
        double value = seconds / (double) SECONDS_PER_HOUR;
        
        int hour = (int) (seconds % SECONDS_PER_HOUR > 0 ? roundUpToOneDecimal(value) : value);
        
        String hourStr = String.valueOf(hour);
        
        if (hour > 1) {
            hourStr += unit + "s";
        } else {
            hourStr += unit;
        }
        
        return hourStr;
    }
    
    /**
     * Uses the same rounding as formatMinutes but returns the number: 61 seconds gives 2, and 60
     * gives 1.
     */
    public static long ceilMinutes(int secondsTime) {
        long minutes = secondsTime / SECONDS_PER_MINUTE;
        
        long seconds = secondsTime % SECONDS_PER_MINUTE;
        
        if (seconds > 0) {
            minutes++;
        }
        
        return minutes;
    }
    
    /**
     * Splits total seconds into h:mm:ss and drops the hour part when it is zero: 3725 gives
     * "1:02:05", and 125 gives "02:05". The Formatter is built with the default locale.
     */
    public static String formatElapsed(long elapsedSeconds) {
        StringBuilder timeFormat = new StringBuilder();
        Formatter formatter = new Formatter(timeFormat, Locale.getDefault());
        
        long secondsDisplay = elapsedSeconds % 60;
        long minutesDisplay = (elapsedSeconds / 60) % 60;
        long hoursDisplay = elapsedSeconds / 3600;
        
        timeFormat.setLength(0);
        if (hoursDisplay > 0) {
            return formatter.format("%d:%02d:%02d", hoursDisplay, minutesDisplay, secondsDisplay).toString();
        } else {
            return formatter.format("%02d:%02d", minutesDisplay, secondsDisplay).toString();
        }
    }
    
    /**
     * Shows the time in minutes or in hours, depending on the unit setting.
     */
    public static String formatMinutesOrHours(int seconds) {
        String hourStr;
        // When the flag from the named class is true, the seconds are shown in minutes. For
        // example, 90 seconds is 1.5, stays 1.5 after rounding up, and is cast to 1, which gives
        // "1 min".
        if (com.soltanor.vpn.common.ad.RalbeZo.EastCommonInfinity_2.TreeJumpedRectangular.NodeSensorTransformed()) {
            double value = seconds / (double) SECONDS_PER_MINUTE;
            
            int minute = (int) (seconds % SECONDS_PER_MINUTE > 0 ? roundUpToOneDecimal(value) : value);
            
            String hourUnit = " min";
            hourStr = String.valueOf(minute);
            if (minute > 1) {
                hourUnit = " mins";
            }
            hourStr = hourStr + hourUnit;
        } else {
            // In hours mode, 7200 gives "2 hours"; 3599 gives 0.9997, which rounds up to 1.0 and
            // gives "1 hour".
            double value = seconds / (double) SECONDS_PER_HOUR;
            
            int hour = (int) (seconds % SECONDS_PER_HOUR > 0 ? roundUpToOneDecimal(value) : value);
            
            String hourUnit = " hour";
            hourStr = String.valueOf(hour);
            if (hour > 1) {
                hourUnit = " hours";
            }
            hourStr = hourStr + hourUnit;
        }
        return hourStr;
    }
    
    /**
     * RoundingMode.UP moves away from zero at the first decimal, so 0.91 becomes 1.0 and -0.91
     * becomes -1.0. new BigDecimal(double) keeps the exact binary value, so 1.5 stays 1.5 but 0.1
     * becomes 0.2.
     */
    public static double roundUpToOneDecimal(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(1, RoundingMode.UP).doubleValue();
    }
    
    /**
     * Picks the unit by integer division: up to 120 minutes stays in minutes, up to 24 hours is
     * given in hours, and anything longer is given in days. For example, 7200 seconds gives (120,
     * "mins"); 7260 gives 121 minutes and then (2, "Hours"); 200000 gives 3333 minutes, then 55
     * hours, then (2, "days").
     */
    public static Pair<Integer, String> toValueAndUnit(int seconds) {
        int val = seconds / 60;
        if (val <= 2 * 60) {
            return new Pair<>(val, "mins");
        }
        val = val / 60;
        if (val <= 24) {
            return new Pair<>(val, "Hours");
        }
        val = val / 24;
        return new Pair<>(val, "days");
    }
    
    /**
     * 24小时 显示h天
     */
    private static String formatDaysOrClock(int secondsTime) {
        // Anything up to and including one full day falls back to clock text. Longer spans show
        // only a day count, which is whole days plus one, so 90000 seconds gives "2 Days".
        if (secondsTime < SECONDS_PER_DAY || secondsTime == SECONDS_PER_DAY) {
            return formatClock(secondsTime);
        }
        long day = secondsTime / SECONDS_PER_DAY;
        long time = secondsTime % SECONDS_PER_DAY;
        long hour = time / SECONDS_PER_HOUR;
        long minute = (time % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        
        return String.valueOf(day + 1) + " Days";
    }
    
    @Nullable
    public static String formatClock(int secondsTime) {
        // 02:30:59
        if (secondsTime < 0) {
            secondsTime = 0;
        }
        // Follows the same padding rule as formatDurationSpaced but with tight colons: 9059
        // seconds gives "02:30:59", and clamped negatives give "00:00:00".
        long hour = secondsTime / SECONDS_PER_HOUR;
        long minute = (secondsTime % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        long second = secondsTime % SECONDS_PER_MINUTE;
        return (hour < 10 ? "0" + hour : hour) + ":"
                + (minute < 10 ? "0" + minute : minute) + ":"
                + (second < 10 ? "0" + second : second);
    }
    
    /**
     * Rounds exactly like formatMinutes: 59 seconds gives "1 mins".
     */
    public static String formatMinutesLabel(int secondsTime) {
        long minutes = secondsTime / SECONDS_PER_MINUTE;
        
        long seconds = secondsTime % SECONDS_PER_MINUTE;
        
        if (seconds > 0) {
            minutes++;
        }
        return minutes + " mins";
    }
    
    
}
