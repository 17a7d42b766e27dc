/*
 * Builds request bodies for GET, form POST, JSON POST and multipart upload, then sends each one
 * through send. send starts a new thread per request, writes the body, and reads the response or
 * error stream in full. It then hands the outcome to deliver, which posts it to the main looper.
 * All requests from one object share the single Callback field, which is read only when a result
 * arrives, so set it before a request can finish; with none set, the result is dropped.
 */
package com.draranix.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.draranix.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * HTTP 連線底層：以 HttpURLConnection 在背景執行緒送出，結果回到主執行緒的 Callback。
 * 2xx 回應 → onRequestResult(HTTP 狀態碼, 回應內容)；
 * 其他狀態碼 → onConnectionError(HTTP 狀態碼, 回應內容)；
 * 無法連線等例外 → onConnectionError(-1, 例外訊息)。
 */
public class HttpRequest {

    /**
     * Used for both the connect and the read timeout when a caller passes no timeout.
     */
    private static final int DEFAULT_TIMEOUT = 30 * 1000;
    private static final String CHARSET = "UTF-8";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Callback callback;

    public interface Callback {
        void onRequestResult(int resultCode, String jsonData);

        void onConnectionError(int errorCode, String message);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * timeout is in milliseconds and is applied separately to connecting and to reading.
     */
    public void httpGet(Integer timeout, Context context, String url) {
        send("GET", url, timeout, null, null, null);
    }

    public void httpGet(Context context, String url, HashMap<String, String> headers) {
        send("GET", url, null, headers, null, null);
    }

    public void httpPost(Context context, String url, HashMap<String, String> params) {
        httpPost(context, url, params, null);
    }

    public void httpPost(Context context, String url, HashMap<String, String> params, HashMap<String, String> headers) {
        // For params {a="x y", b=null} the body is a=x+y&b=, with pairs in HashMap iteration
        // order.
        send("POST", url, null, headers, "application/x-www-form-urlencoded; charset=UTF-8", formBody(params));
    }

    public void httpPostJson(Context context, String url, String json, HashMap<String, String> headers) {
        // A null json still sends a POST with the JSON content type and an empty body.
        send("POST", url, null, headers, "application/json; charset=UTF-8", json == null ? new byte[0] : json.getBytes(UTF_8));
    }

    /**
     * multipart/form-data：文字參數與檔案一起送出，檔案的欄位名為 files 的 key。
     */
    public void httpFilePost(Context context, String url, HashMap<String, String> params, HashMap<String, File> files) {
        // The boundary includes the current time in milliseconds, so each upload uses a new one.
        String boundary = "----draranix" + System.currentTimeMillis();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // Each text part ends with CRLF before the next boundary, and a null value is
                    // sent as an empty part.
                    body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"\r\n\r\n" + (e.getValue() == null ? "" : e.getValue()) + "\r\n").getBytes(UTF_8));
                }
            }
            if (files != null) {
                for (Map.Entry<String, File> e : files.entrySet()) {
                    body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"; filename=\"" + e.getValue().getName()
                            + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(UTF_8));
                    // The whole file is copied into memory before sending.
                    try (InputStream in = new FileInputStream(e.getValue())) {
                        copy(in, body);
                    }
                    body.write("\r\n".getBytes(UTF_8));
                }
            }
            // The closing boundary has two trailing dashes, which ends the multipart body.
            body.write(("--" + boundary + "--\r\n").getBytes(UTF_8));
        } catch (Exception e) {
            // A file that cannot be read ends the upload before any connection is opened, reported
            // as error -1 with the exception text.
            deliver(false, -1, e.toString());
            return;
        }
        // Uploads send no custom headers.
        send("POST", url, null, null, "multipart/form-data; boundary=" + boundary, body.toByteArray());
    }

    private static byte[] formBody(HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            try {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (sb.length() > 0) sb.append('&');
                    sb.append(URLEncoder.encode(e.getKey(), CHARSET)).append('=')
                            .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), CHARSET));
                }
            } catch (Exception ignored) {
                // UTF-8 一定存在
            }
        }
        return sb.toString().getBytes(UTF_8);
    }

    private void send(final String method, final String url, final Integer timeout, final HashMap<String, String> headers,
                      final String contentType, final byte[] body) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    // A malformed URL throws here and is reported as -1 with the exception text.
                    conn = (HttpURLConnection) new URL(ascii(url)).openConnection();
                    int t = timeout == null ? DEFAULT_TIMEOUT : timeout;
                    conn.setConnectTimeout(t);
                    conn.setReadTimeout(t);
                    conn.setRequestMethod(method);
                    if (headers != null) {
                        for (Map.Entry<String, String> e : headers.entrySet()) {
                            conn.setRequestProperty(e.getKey(), e.getValue());
                        }
                    }
                    // Only requests with a body switch to output mode, so the GET methods never
                    // write one.
                    if (body != null) {
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", contentType);
                        try (OutputStream out = conn.getOutputStream()) {
                            out.write(body);
                        }
                    }
                    int code = conn.getResponseCode();
                    // Codes below 400 read the normal stream; 400 and up read the error stream,
                    // which may be null when the server sends no body.
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    if (in != null) {
                        try (InputStream is = in) {
                            copy(is, buf);
                        }
                    }
                    // Only 2xx counts as success, so a 3xx or 4xx body still reaches
                    // onConnectionError with its real code.
                    deliver(code >= 200 && code < 300, code, new String(buf.toByteArray(), UTF_8));
                } catch (Exception e) {
                    LogUtil.e(HttpRequest.class, method + " " + url + " : " + e);
                    deliver(false, -1, e.toString());
                } finally {
                    // Runs on both paths, after the body has been read or the exception caught.
                    if (conn != null) conn.disconnect();
                }
            }
        }).start();
    }

    /**
     * 網址中的非 ASCII 字元（如中文測站名）以 UTF-8 百分比編碼送出，如 Android 的 HTTP 連線所做；
     * JDK 的 HttpURLConnection 會原樣送出而被伺服器拒絕。
     */
    private static String ascii(String url) {
        StringBuilder sb = new StringBuilder();
        // Bytes 0 to 127 pass through unchanged, so spaces and % are not escaped; higher bytes
        // become %XX, so café becomes caf%C3%A9.
        for (byte b : url.getBytes(UTF_8)) {
            sb.append(b < 0 ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
        }
        return sb.toString();
    }

    private void deliver(final boolean ok, final int code, final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The field is read on the main thread at delivery time, so a callback replaced
                // after sending receives the result.
                if (callback == null) return;
                if (ok) {
                    callback.onRequestResult(code, data);
                } else {
                    callback.onConnectionError(code, data);
                }
            }
        });
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] b = new byte[8192];
        int n;
        // Reads in 8 KB chunks until end of stream; neither stream is closed here.
        while ((n = in.read(b)) != -1) {
            out.write(b, 0, n);
        }
    }
}
