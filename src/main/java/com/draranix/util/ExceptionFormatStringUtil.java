/*
 * Renders a Throwable as a text report in one pass. The report holds a timestamp and the localized
 * message, one line per stack frame, the message again, and then a separator followed by the full
 * printStackTrace output, including causes.
 */
package com.draranix.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 將exception格式化為含時間、堆疊資訊與訊息的字串
 */
public class ExceptionFormatStringUtil {
    public static String formatException(Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        StackTraceElement [] arr = throwable.getStackTrace();
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        // When the frame array is null, nothing is appended and an empty string is returned.
        if (arr != null) {
            sb.append(String.format("DateTime:%s\nExceptionName:%s\n\n",sdf.format(new Date(System.currentTimeMillis())), throwable.getLocalizedMessage()));
            for (int i = 0; i < arr.length; i++) {
                StackTraceElement element = arr[i];
                String fileName = element.getFileName();
                int line = element.getLineNumber();
                String method = element.getMethodName();
                sb.append(String.format("%s\t%s[%d].%s \n",element.getClassName(),fileName,line,method));
            }
            sb.append(String.format("\n%s",throwable.getMessage()));
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            // Flushing before reading the StringWriter ensures that all buffered trace text is in
            // it.
            pw.flush();
            pw.close();
            sb.append("\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n");
            sb.append(sw.toString());
        }
        return sb.toString();
    }
}
