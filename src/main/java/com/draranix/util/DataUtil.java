/*
 * Static helpers for text replacement, setting TextView content and converting between Date,
 * Calendar and formatted strings. None keep state, and each call builds a new SimpleDateFormat
 * from the given pattern.
 */
package com.draranix.util;

import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public class DataUtil {
    public static String ConvertString(String sourceStr, String fromTag, String toTag) {
        return sourceStr.replace(fromTag, toTag);
    }

    public static String ConvertString(String sourceStr, Hashtable<String, String> replaceHt) {
        String tempStr = sourceStr;
        Enumeration<String> keys = replaceHt.keys();
        try {
            // Keys are applied in the hashtable's unspecified enumeration order, so overlapping
            // keys can give order-dependent results. Any exception is logged, and the text
            // replaced so far is returned.
            while (keys.hasMoreElements()) {
                String key = keys.nextElement();
                String value = replaceHt.get(key);
                tempStr = tempStr.replace(key, value);
            }
        } catch (Exception ex) {
            Log.e("iisi", ex.toString());
        }
        return tempStr;
    }

    public static TextView setTextViewFontColor(TextView tv, String text, int color) {
        tv.setText(text);
        tv.setTextColor(color);
        return tv;
    }

    public static TextView setHtmlTextView(TextView tv, String html) {
        tv.setText(Html.fromHtml(html));
        return tv;
    }

    public static String ConvertDataStr(String strFormat, Calendar datetime) {
        DateFormat dateFormat = new SimpleDateFormat(strFormat);
        // Rebuilds a Date from the calendar's year, month, day, hour, minute and second, which
        // drops milliseconds. The deprecated getters and constructor share the same
        // year-minus-1900 and zero-based month conventions, so the fields carry over unchanged.
        Date tempDate = new Date(datetime.getTime().getYear(), datetime.getTime().getMonth(), datetime.getTime().getDate(), datetime.getTime().getHours(), datetime.getTime().getMinutes(), datetime.getTime().getSeconds());
        return dateFormat.format(tempDate);
    }

    /**
     * 依格式把文字轉成日期；無法解析時記錄錯誤並回傳 null。
     */
    public static Date ConvertToDate(String strFormat, String dateStr) {
        try {
            return new SimpleDateFormat(strFormat).parse(dateStr);
        } catch (Exception ex) {
            Log.e("iisi", ex.toString());
            return null;
        }
    }

    public static String ConvertToString(String strFormat, Date date) {
        return new SimpleDateFormat(strFormat).format(date);
    }
}
