/*
 * Registers itself as the process-wide default uncaught-exception handler and keeps the previous
 * handler plus a map of app id, device model and OS release. handleExceptionMessage stores a
 * trace, formatted by the nested formatter, under two preference keys. checkError and sendError
 * read only the TEMP key, and sendError clears that key after launching an email chooser, while
 * TRACE_ERROR keeps the last trace. init must run before localData or the stored context are used,
 * because both stay null until then.
 */
package com.draranix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler INSTANCE;
    private static Context mContext;
    private static Thread.UncaughtExceptionHandler defaultThread;
    private Lock lock = null;
    /**
     * Null until init runs. After that it holds at most the keys app_id, device and os_version.
     */
    public static HashMap<String, String> localData;

    private CrashHandler() {
        lock = new ReentrantLock(true);
    }

    public static CrashHandler getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CrashHandler();
        }
        return INSTANCE;
    }

    public void init(Context ctx) {
        // Read before replacing, so the handler that was installed earlier stays reachable from
        // this class.
        defaultThread = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // The application context is stored rather than ctx, because the field is static and would
        // otherwise hold an activity alive.
        mContext = ctx.getApplicationContext();

        localData = new HashMap<>();
        // Any failure while reading package or build info is swallowed, leaving only the keys that
        // were added before it.
        try {

            String packageName = mContext.getPackageName();
            localData.put("app_id", packageName);

            String model = android.os.Build.MODEL;
            localData.put("device", model);

            String osVersion = android.os.Build.VERSION.RELEASE;
            localData.put("os_version", osVersion);
        } catch (Exception e) {
        }
    }


    @Override
    public void uncaughtException(Thread t, Throwable ex) {

        StackTraceElement[] stackTraceElements = ex.getStackTrace();

        // printStackTrace writes the full trace, including causes, into the StringWriter, turning
        // it into one string.
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        ex.printStackTrace(printWriter);
        String stacktrace = stringWriter.toString();
    }


    /**
     * Returns false for null. Otherwise it writes the same formatted text under TRACE_ERROR and
     * TRACE_ERROR_TEMP, pauses 100 ms and returns true. An interrupt during the pause is only
     * printed and still yields true.
     */
    private boolean handleExceptionMessage(Throwable ex) {
        if (ex == null) {
            return false;
        }

        String error = ExceptionFormatStringUtil.formatException(ex);

        ProfileStorageUtil.getInstance().setSharedPreferencesData("TRACE_ERROR", error);
        ProfileStorageUtil.getInstance().setSharedPreferencesData("TRACE_ERROR_TEMP", error);

        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Both a missing value and an empty string count as no pending report, because sendError
     * clears the key by writing an empty string.
     */
    public boolean checkError() {
        String strTemp = ProfileStorageUtil.getInstance().getSharedPreferencesData("TRACE_ERROR_TEMP");
        if(TextUtils.isEmpty(strTemp)){
            return false;
        }
        return true;
    }

    /**
     * Does nothing when TRACE_ERROR_TEMP is empty. Otherwise it builds a plain-text ACTION_SEND
     * with a fixed recipient and subject and the stored trace as the body.
     */
    public void sendError(Activity activity) {
        String strTemp = ProfileStorageUtil.getInstance().getSharedPreferencesData("TRACE_ERROR_TEMP");
        if(!TextUtils.isEmpty(strTemp)){
            String receviers = "bugreport@support.example";
            String subject = "傳送錯誤報告";

            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{receviers});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, strTemp);
            try {
                // The TEMP key is cleared only if startActivity returns without throwing. On an
                // exception the trace stays stored, so checkError still reports it next time.
                activity.startActivity(Intent.createChooser(emailIntent, "請選擇電子信箱，傳送錯誤報告..."));
                // 刪除錯誤資料
                ProfileStorageUtil.getInstance().setSharedPreferencesData("TRACE_ERROR_TEMP", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 將exception格式化為含時間、堆疊資訊與訊息的字串
     */
    public static class ExceptionFormatStringUtil {
        /**
         * Builds a header line with the current time and the localized message, then one line per
         * frame as class, tab, file[line].method. It then adds the message, a tilde separator and
         * the full printStackTrace output, including causes.
         */
        public static String formatException(Throwable throwable) {
            StringBuilder sb = new StringBuilder();
            StackTraceElement[] arr = throwable.getStackTrace();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // When the frame array is null, nothing is appended and the method returns an empty
            // string.
            if (arr != null) {
                sb.append(String.format("DateTime:%s\nExceptionName:%s\n\n", sdf.format(new Date(System.currentTimeMillis())), throwable.getLocalizedMessage()));
                for (int i = 0; i < arr.length; i++) {
                    StackTraceElement element = arr[i];
                    String fileName = element.getFileName();
                    int line = element.getLineNumber();
                    String method = element.getMethodName();
                    sb.append(String.format("%s\t%s[%d].%s \n", element.getClassName(), fileName, line, method));
                }
                sb.append(String.format("\n%s", throwable.getMessage()));
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                throwable.printStackTrace(pw);
                pw.flush();
                pw.close();
                sb.append("\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n");
                sb.append(sw.toString());
            }
            return sb.toString();
        }
    }
}
