/*
 * Wraps android.util.Log with a null check on the message, and adds helpers that format a Bundle
 * and split long text across several debug lines. Each v/d/i/w/e method returns Log's result when
 * msg is non-null, else -1 without logging. The level set by setLogLevel is read only by
 * isLoggable, so callers must call isLoggable themselves before logging.
 */
package com.draranix.util;

import android.os.Bundle;
import android.text.TextUtils;

public final class ILog {
    // 把所有的 log 都印出
    public static final int DUMP_ALL = 1;
    // 只把印出 inner debug 的 log
    public static final int INNER_DEBUG = 2;
    // debug 版
    public static final int DEBUG_VER = 3;
    // release 版
    public static final int RELEASE_VER = 4;
    /**
     * Levels are ordered by value, and isLoggable(level) passes when level is at least the current
     * one; with sLevel at DONOT_SHOW_ANY_LOG, only a check against 5 itself passes.
     */
    public static final int DONOT_SHOW_ANY_LOG = 5;
    /**
     * Starts at RELEASE_VER (4), so isLoggable(DEBUG_VER) is false until setLogLevel lowers the
     * level to 3 or less.
     */
    private static int sLevel = RELEASE_VER;

    // 是否需要進行 log 字串前處理; 預設為不處理
    private static final boolean NEED_PREPROCESS = false;

    public static int v(String tag, String msg) {
        if (msg != null) {
            return android.util.Log.v(tag, NEED_PREPROCESS ? preProcess(msg) : msg);
        }
        return -1;
    }

    public static int v(String tag, String msg, Throwable tr) {
        if (msg != null) {
            return android.util.Log.v(tag, NEED_PREPROCESS ? preProcess(msg) : msg, tr);
        }
        return -1;
    }

    public static int d(String tag, String msg) {
        if (msg != null) {
            return android.util.Log.d(tag, NEED_PREPROCESS ? preProcess(msg) : msg);
        }
        return -1;
    }

    public static int d(String tag, String msg, Throwable tr) {
        if (msg != null) {
            return android.util.Log.d(tag, NEED_PREPROCESS ? preProcess(msg) : msg, tr);
        }
        return -1;
    }

    public static int i(String tag, String msg) {
        if (msg != null) {
            return android.util.Log.i(tag, NEED_PREPROCESS ? preProcess(msg) : msg);
        }
        return -1;
    }

    public static int i(String tag, String msg, Throwable tr) {
        if (msg != null) {
            return android.util.Log.i(tag, NEED_PREPROCESS ? preProcess(msg) : msg, tr);
        }
        return -1;
    }

    public static int w(String tag, String msg) {
        if (msg != null) {
            return android.util.Log.w(tag, NEED_PREPROCESS ? preProcess(msg) : msg);
        }
        return -1;
    }

    public static int w(String tag, String msg, Throwable tr) {
        if (msg != null) {
            return android.util.Log.w(tag, NEED_PREPROCESS ? preProcess(msg) : msg, tr);
        }
        return -1;
    }

    public static int e(String tag, String msg) {
        if (msg != null) {
            return android.util.Log.e(tag, NEED_PREPROCESS ? preProcess(msg) : msg);
        }
        return -1;
    }

    public static int e(String tag, String msg, Throwable tr) {
        if (msg != null) {
            return android.util.Log.e(tag, NEED_PREPROCESS ? preProcess(msg) : msg, tr);
        }
        return -1;
    }

    /**
     * Lists each key with the string form of its value, e.g. a single key "id" holding 5 gives
     * "Bundle { id => 5; } Bundle"; a null Bundle gives null.
     */
    public static String showBundle(Bundle b) {
        if (b == null) {
            return null;
        }

        StringBuilder s = new StringBuilder();
        s.append("Bundle {");
        for (String key : b.keySet()) {
            s.append(" ").append(key).append(" => ").append(b.get(key)).append(";");
        }
        s.append(" } Bundle");

        return s.toString();
    }

    public static void showLongLog(String tag, String message) {
        showLongLog(tag, message, 3000);
    }

    /**
     * Splits message into pieces of at most ctn characters and logs each through ILog.d; e.g.
     * length 7000 with ctn 3000 logs 0–3000, 3000–6000 and 6000–7000. ctn must be positive, or i
     * never advances. An empty tag or message logs nothing.
     */
    public static void showLongLog(String tag, String message, int ctn) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message)) {
            return;
        }
        int length = message.length();
        for (int i = 0; i < length; i += ctn) {
            if (i + ctn >= length) {
                ILog.d(tag, message.substring(i));
            } else {
                ILog.d(tag, message.substring(i, i + ctn));
            }
        }
    }

    public static boolean isLoggable(int level) {
        return level >= sLevel;
    }

    /**
     * Returns its input unchanged, and is only reached when NEED_PREPROCESS is true.
     */
    private static String preProcess(String src) {
        return src;
    }

    public static void setLogLevel(int level) {
        sLevel = level;
    }
}
