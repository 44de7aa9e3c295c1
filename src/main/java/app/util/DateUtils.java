package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils
{

    /**
     * Standard date format
     */
    public static final String    DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Standard date format
     */
    public static final String    DOT_DATE_PATTERN = "yyyy.MM.dd";
    /**
     * Standard date format
     */
    public static final String    CHINESE_DATE_PATTERN = "yyyy年MM月dd日";
    /**
     * Standard short date format
     */
    public static final String    SHORT_DATE_PATTERN = "MM-dd";
    /**
     * Standard short date format
     */
    public static final String    CHINESE_SHORT_DATE_PATTERN = "MM月dd日";
    /**
     * Standard short date time pattern
     */
    public static final String    SHORT_DATE_TIME_PATTERN = "MM-dd HH:mm";
    /**
     * Standard time format
     */
    public static final String    TIME_PATTERN = "HH:mm";

    /**
     * Standard 12 time format
     */
    public static final String    TIME12_PATTERN = "hh:mm";

    /**
     * Standard date time format
     */
    public static final String    DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * These are non-final and the derived ones are computed once at class init (3600 and 86400),
     * so reassigning SECONDS_PER_MINUTE later does not change them.
     */
    public static int SECONDS_PER_MINUTE  = 60;

    public static int SECONDS_PER_HOUR    = 60 * SECONDS_PER_MINUTE;

    public static int SECONDS_PER_DAY     = 24 * SECONDS_PER_HOUR;


    /**
     * 1000 * 60 * 5 = 300000 ms.
     */
    public static int FIVE_MINUTES_MILLIS = 1000 * 60 * 5;

    public static String getChineseTimeOfDay(long timeMillis)
    {
        Calendar calendar = null;
        calendar = Calendar.getInstance();
        Date date = new Date(timeMillis);
        calendar.setTime(date);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

        // Calendar.getInstance() uses the default time zone. The afternoon and evening branches
        // subtract 12, so 13:xx gives 1 and 18:xx gives 6, while 12:xx keeps 12; 0:00 to 5:59 keeps the
        // raw hour.
        if (hourOfDay >=0 && hourOfDay < 6)
            return "凌晨" + hourOfDay + "时";
        else if (hourOfDay >= 6 && hourOfDay < 12)
            return "上午" + hourOfDay + "时";
        else if (hourOfDay >= 12 && hourOfDay < 18)
            return "下午" + (hourOfDay > 12 ? hourOfDay - 12 : hourOfDay) + "时";
        else
            return "晚上" + (hourOfDay - 12) + "时";

    }

    public static  String formatDateTime(long timeMillis)
    {
        // A new formatter on each call keeps calls independent, since SimpleDateFormat holds
        // mutable state. It uses the default locale and time zone, and format(Object) treats the
        // long as epoch millis.
        SimpleDateFormat df = new SimpleDateFormat();
        df.applyPattern(DATE_TIME_PATTERN);
        return df.format(timeMillis);
    }

    public static String formatDotDate(long timeMillis)
    {
        SimpleDateFormat df = new SimpleDateFormat();
        df.applyPattern(DOT_DATE_PATTERN);
        return df.format(timeMillis);
    }

    public static  String formatDate(long timeMillis)
    {
        SimpleDateFormat df = new SimpleDateFormat();
        df.applyPattern(DATE_PATTERN);
        return df.format(timeMillis);
    }

    public static  String formatChineseDate(long timeMillis)
    {
        SimpleDateFormat df = new SimpleDateFormat();
        df.applyPattern(CHINESE_DATE_PATTERN);
        return df.format(timeMillis);
    }
}
