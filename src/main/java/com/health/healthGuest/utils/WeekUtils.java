/*
 * Converts a millisecond timestamp into a Chinese weekday name, using the default Calendar in the
 * device's time zone.
 */
package com.health.healthGuest.utils;

import java.util.Calendar;
import java.util.Date;

public class WeekUtils {
    /**
     * 获取星期
     * @param timeStamp
     * @return
     */
    public static final String getWeekStr(long timeStamp) {
        // This stays empty only if DAY_OF_WEEK falls outside SUNDAY to SATURDAY, which Calendar
        // does not return.
        String weekStr = "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(timeStamp));
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7. Timestamp 0 is a Thursday in UTC, so
        // in a UTC zone the result is 星期四.
        int week = cal.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case Calendar.SUNDAY:
                weekStr = "星期天";
                break;
            case Calendar.MONDAY:
                weekStr = "星期一";
                break;
            case Calendar.TUESDAY:
                weekStr = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekStr = "星期三";
                break;
            case Calendar.THURSDAY:
                weekStr = "星期四";
                break;
            case Calendar.FRIDAY:
                weekStr = "星期五";
                break;
            case Calendar.SATURDAY:
                weekStr = "星期六";
                break;
        }
        return weekStr;
    }
}
