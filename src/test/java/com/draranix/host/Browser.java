/*
 * Emulates page loading for the WebViews on the host's screens. After each pump, load walks a view
 * tree; for a WebView whose last loaded URL changed, it either records a javascript: URL as a
 * script run in the current page or opens the page. open reads the page over HTTP or from assets,
 * keeps its HTML, runs the page's calls to the app's JavaScript interfaces and sends the client
 * callbacks. text strips the kept HTML for the screen dump, and signIn submits the page's first
 * form back through open. All per-view state lives in weak maps keyed by WebView, so a discarded
 * view drops its entries.
 */
package com.draranix.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The browser in the host's WebViews (Robolectric's loads nothing): after the app loads a URL, it fetches the
 * page from the server stand-in (or the app's assets) and calls the app's WebViewClient back as Android's
 * WebView does (onPageStarted, onReceivedError when the host refuses, onPageFinished). A page's script calls
 * to a JavaScript interface the app added are made; a page's form can be submitted. Other hosts are not reached.
 */
class Browser {
    /**
     * In all the patterns, (?is) ignores case and lets . cross line ends. Here group 1 holds the
     * form tag's attributes and group 2 its body up to the first closing tag.
     */
    private static final Pattern FORM = Pattern.compile("(?is)<form([^>]*)>(.*?)</form>");
    private static final Pattern INPUT = Pattern.compile("(?is)<input[^>]*>");
    private static final Pattern SCRIPT = Pattern.compile("(?is)<script[^>]*>(.*?)</script>");
    private static final Pattern HIDDEN = Pattern.compile("(?is)<(script|style|title)[^>]*>.*?</\\1>");
    /**
     * Matches a call such as Bridge.method("text") with one double-quoted argument in which
     * escapes are allowed. Group 1 is the interface name, group 2 the method, and group 3 the
     * quoted literal with its quotes.
     */
    private static final Pattern CALL = Pattern.compile("(\\w+)\\.(\\w+)\\((\"(?:[^\"\\\\]|\\\\.)*\")\\)");
    private final Context context;
    /**
     * loaded keeps the last URL seen per WebView, so each new loadUrl is acted on once; pageUrls
     * holds the address of the page shown, pages its HTML, and scripts the last javascript: URL
     * run in it.
     */
    private final Map<WebView, String> loaded = new WeakHashMap<>();
    private final Map<WebView, String> pageUrls = new WeakHashMap<>();
    private final Map<WebView, String> pages = new WeakHashMap<>();
    private final Map<WebView, String> scripts = new WeakHashMap<>();

    Browser(Context context) {
        this.context = context;
    }

    /** Loads what the app asked for in the WebViews under this view. */
    void load(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            ShadowWebView shadow = shadowOf(web);
            String url = shadow.getLastLoadedUrl();
            // put returns the previous value, so this records and compares in one step; loading
            // the same URL again does nothing unless a different URL was loaded in between.
            if (url == null || url.equals(loaded.put(web, url))) {
                return;
            }
            if (url.startsWith("javascript:")) { // runs in the page shown: no page loads, the address stays
                scripts.put(web, url);
                if (pageUrls.containsKey(web)) {
                    // The shadow takes the javascript: URL as its current address, so writing the
                    // page's URL back into its originalUrl field keeps getUrl() reporting the
                    // page.
                    ReflectionHelpers.setField(shadow, "originalUrl", pageUrls.get(web));
                }
            } else {
                open(web, url, null);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                load(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The text the page of a WebView shows (none for an image or a page not loaded), and the app's last script call in it. */
    String text(WebView web) {
        // Script, style and title contents go first, then all tags, then runs of whitespace
        // collapse: "<p>Hi</p>\n<b>there</b>" gives "Hi there".
        String text = HIDDEN.matcher(pages.getOrDefault(web, "")).replaceAll(" ").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        return scripts.containsKey(web) ? (text + " " + scripts.get(web)).trim() : text;
    }

    /** Fills the page's form (an account, and the password in its password field) and submits it. */
    void signIn(WebView web, String account, String password) throws IOException {
        Matcher form = FORM.matcher(pages.getOrDefault(web, ""));
        if (!form.find()) {
            throw new IllegalStateException("no form on the page of " + web.getUrl());
        }
        StringBuilder body = new StringBuilder();
        Matcher input = INPUT.matcher(form.group(2));
        while (input.find()) {
            String name = attribute(input.group(), "name");
            if (name != null) {
                // Every named input gets the account except fields of type password, which get the
                // password; hidden and submit inputs are filled with the account as well.
                String value = "password".equalsIgnoreCase(attribute(input.group(), "type")) ? password : account;
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
        }
        String action = attribute(form.group(1), "action");
        String url = pageUrls.get(web);
        open(web, action == null || action.isEmpty() ? url : new URL(new URL(url), action).toString(),
                "post".equalsIgnoreCase(attribute(form.group(1), "method")) ? body.toString() : null);
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("(?i)\\s" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : null;
    }

    // Loads a page (a form posted when form is not null) as Android's WebView does, calling the app back.
    private void open(WebView web, String url, String form) {
        // Only assets, about:blank and URLs under Stub's URL are loaded; any other URL gets no
        // callbacks at all, not even onPageStarted.
        boolean asset = url.startsWith("file:///android_asset/");
        if (!asset && !url.equals("about:blank") && !url.startsWith(Stub.url() + "/")) {
            return; // another host: not reached from here
        }
        // A plain WebViewClient is used when the app set none, so the callbacks below need no null
        // check.
        WebViewClient client = shadowOf(web).getWebViewClient() == null ? new WebViewClient() : shadowOf(web).getWebViewClient();
        pageUrls.put(web, url);
        // The page is cleared before onPageStarted, so the screen shows nothing while loading and
        // the old page's script calls no longer show.
        pages.put(web, "");
        scripts.remove(web);
        client.onPageStarted(web, url, null);
        try {
            // substring(22) drops the 22-character asset prefix, and the rest is URI-decoded into
            // the asset name; about: pages are empty.
            String page = asset ? asset(android.net.Uri.decode(url.substring(22))) : url.startsWith("about:") ? "" : fetch(url, form);
            pages.put(web, page);
            // Page scripts run only when the app enabled JavaScript in the view's settings.
            if (web.getSettings().getJavaScriptEnabled()) {
                runScripts(web, page);
            }
        } catch (IOException e) {
            // A missing asset or a failed or refused connection becomes onReceivedError with the
            // matching error code; onPageFinished is still sent afterwards.
            client.onReceivedError(web, asset ? WebViewClient.ERROR_FILE_NOT_FOUND : WebViewClient.ERROR_CONNECT,
                    asset ? "net::ERR_FILE_NOT_FOUND" : "net::ERR_CONNECTION_REFUSED", url);
        }
        client.onPageFinished(web, url);
    }

    private String asset(String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // The page's HTML (empty for another kind); a host the stand-in keeps down (503) refuses.
    private static String fetch(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // A 503 reply is reported as a refused connection; any other error code still yields a
        // page, read from the error stream.
        if (connection.getResponseCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
            throw new IOException("refused");
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            String type = connection.getContentType();
            byte[] body = in == null ? new byte[0] : in.readAllBytes();
            // Only text/html bodies are kept, so an image or JSON response shows as an empty page.
            return type != null && type.startsWith("text/html") ? new String(body, StandardCharsets.UTF_8) : "";
        }
    }

    // Makes the page script's calls to the JavaScript interfaces the app added (one string each), on a
    // thread of its own as the page's JavaScript does.
    private static void runScripts(WebView web, String page) {
        Matcher script = SCRIPT.matcher(page);
        while (script.find()) {
            Matcher call = CALL.matcher(script.group(1));
            while (call.find()) {
                Object bridge = shadowOf(web).getJavascriptInterface(call.group(1));
                if (bridge == null) {
                    continue;
                }
                String name = call.group(2);
                // Gson decodes the literal as a JSON string, turning escapes such as \" and \n
                // into their characters.
                String argument = new Gson().fromJson(call.group(3), String.class);
                Thread thread = new Thread(() -> {
                    try {
                        // getMethod finds only a public method with one String parameter, and a
                        // missing one is printed; a method without @JavascriptInterface is skipped
                        // silently.
                        Method method = bridge.getClass().getMethod(name, String.class);
                        if (method.isAnnotationPresent(JavascriptInterface.class)) {
                            method.invoke(bridge, argument);
                        }
                    } catch (ReflectiveOperationException e) {
                        System.out.println("host: page script: " + e);
                    }
                }, "JavaBridge");
                thread.start();
                try {
                    // join waits for each call, so calls run one at a time in page order and all
                    // finish before open sends onPageFinished.
                    thread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
