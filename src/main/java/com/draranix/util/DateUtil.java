/*
 * Formats and parses dates with SimpleDateFormat. When no pattern is given, the shared static
 * "yyyy-MM-dd HH:mm:ss" formatter is used, and otherwise a new formatter is built on each call.
 */
package com.draranix.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    private static SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
    /**
     * Compact timestamp down to milliseconds, always 17 digits with no separators.
     */
    private static SimpleDateFormat sdfNoDivision = new SimpleDateFormat( "yyyyMMddHHmmssSSS" );
    public static final int SEND_TIME_LIMIT_MINUTE = 10;

    public static String getCurrentTimeByNoDivision() {
        return sdfNoDivision.format(new Date());
    }

    public static String dateToString(Date date, String dateFormat) {
        SimpleDateFormat date_format;
        if(TextUtils.isEmpty(dateFormat)){
            date_format = sdf;
        }else{
            date_format = new SimpleDateFormat( dateFormat );
        }
        // A null date formats the current time instead of failing.
        if (date == null) {
            date = new Date();
        }
        return date_format.format(date);
    }

    public static Date stringToDate(String dateString, String dateFormat) throws ParseException {
        Date date;
        SimpleDateFormat date_format;
        if(TextUtils.isEmpty(dateFormat)){
            date_format = sdf;
        }else{
            date_format = new SimpleDateFormat( dateFormat );
        }
        // An empty or null string gives null without parsing. Text that does not match the pattern
        // throws ParseException to the caller.
        if (TextUtils.isEmpty(dateString)) {
            date = null;
        } else {
            date = date_format.parse(dateString);
        }
        return date;
    }
}
