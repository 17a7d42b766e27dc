/*
 * Logs through android.util.Log only when the compile-time flag SettingUtil.LOG_ENABLE is true;
 * while it is false, every method does nothing. String-tag overloads call Log directly, Class
 * overloads use the class's simple name as the tag, and buildMsg gives every message a fixed
 * prefix.
 */
package com.draranix.util;

import android.util.Log;

public class LogUtil {
    /**
     * Private constructor; the class has only static methods and is never instantiated.
     */
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        if (SettingUtil.LOG_ENABLE) {
            Log.d(tag, buildMsg(msg));
        }
    }

    /**
     * The tag is the class's simple name, e.g. LogUtil.class gives "LogUtil", and the call then
     * goes through the String-tag overload.
     */
    public static void d(Class<?> cls, String msg) {
        if (SettingUtil.LOG_ENABLE) {
            d(cls.getSimpleName(), msg);
        }
    }

    public static void e(String tag, String msg) {
        if (SettingUtil.LOG_ENABLE) {
            Log.e(tag, buildMsg(msg));
        }
    }

    public static void e(String tag, String msg, Exception e) {
        if (SettingUtil.LOG_ENABLE) {
            Log.e(tag, buildMsg(msg), e);
        }
    }

    public static void e(Class<?> cls, String msg) {
        if (SettingUtil.LOG_ENABLE) {
            e(cls.getSimpleName(), msg);
        }
    }

    public static void e(Class<?> cls, String msg, Exception e) {
        if (SettingUtil.LOG_ENABLE) {
            e(cls.getSimpleName(), msg, e);
        }
    }

    public static void e(Class<?> cls, String msg, Throwable e) {
        if (SettingUtil.LOG_ENABLE) {
            e(cls.getSimpleName(), msg, (Exception) e);
        }
    }

    public static void i(String tag, String msg) {
        if (SettingUtil.LOG_ENABLE) {
            Log.i(tag, buildMsg(msg));
        }
    }

    public static void i(Class<?> cls, String msg) {
        if (SettingUtil.LOG_ENABLE) {
            i(cls.getSimpleName(), msg);
        }
    }

    public static void v(Class<?> cls, String msg) {
        if (SettingUtil.LOG_ENABLE) {
            Log.v(cls.getSimpleName(), buildMsg(msg));
        }
    }

    public static void w(Class<?> cls, String msg) {
        if (SettingUtil.LOG_ENABLE) {
            Log.w(cls.getSimpleName(), buildMsg(msg));
        }
    }

    public static void w(Class<?> cls, String msg, Exception e) {
        if (SettingUtil.LOG_ENABLE) {
            Log.w(cls.getSimpleName(), buildMsg(msg), e);
        }
    }

    /**
     * Prepends the fixed text "() ] __", e.g. "hi" becomes "() ] __hi".
     */
    private static String buildMsg(String msg) {
        StringBuilder bb = new StringBuilder();
        bb.append("() ] __");
        bb.append(msg);

        return bb.toString();
    }
}
