/*
 * Sends one HTTP request per instance through the HttpRequest base class, optionally showing a
 * progress dialog while it runs. The request can be a GET with URL placeholders filled in, a form
 * POST, a JSON POST or a multipart upload. The static connection helpers each build a fresh
 * instance, optionally set up the dialog, store the URL, parameters and callback, and then call at
 * most one start method. Each start method first checks the URL: an empty one is reported as error
 * code 0 at once. Otherwise it shows the dialog and hands off to the matching HttpRequest call.
 * Outcomes arrive through onRequestResult and onConnectionError, which close the dialog before
 * passing the outcome on to the stored callback.
 */
package com.draranix.api;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.util.LogUtil;

import java.io.File;
import java.util.HashMap;

/**
 * Implements HttpRequest.Callback so it can close its own dialog before relaying each outcome.
 * Configuration goes through setters that mostly return this for chaining.
 */
public class ApiRequest extends HttpRequest implements HttpRequest.Callback {

    /*啟用法
     * 狀況一 有進度對話窗，有參數的Http副程式
     * ApiRequest.connectionApi(context, requestURL, parameters, callbackListener, ApiRequest.HttpConnectType.HTTP_POST, getDialogOptions());
	 *
	 * 狀況二 有參數的Http副程式，沒有進度對話窗
	 * ApiRequest.connectionApi(context, requestURL, parameters, callbackListener, ApiRequest.HttpConnectType.HTTP_POST, null);
	 *
	 * 狀況三 沒有參數的Http副程式，沒有進度對話窗
	 * ApiRequest.connectionApi(context, requestURL, null, callbackListener, ApiRequest.HttpConnectType.HTTP_POST, null);
	 */

    private ProgressDialog dialogFragment;
    /**
     * The target that onRequestResult and onConnectionError forward to after closing the dialog.
     */
    private Callback callback;
    /**
     * Holds the body fields for POST. For GET it maps regex keys to replacement text that is
     * substituted into the URL; it is never sent as a query string.
     */
    private HashMap<String, String> parameters;
    /**
     * Holds the files for the multipart upload; only startFormPostConnection sends them.
     */
    private HashMap<String, File> files;
    /**
     * Holds the prebuilt JSON body used only by startPostConnectionForJson; the parameters map is
     * ignored on that path.
     */
    private String parametersForJson;
    private String requestURL;
    /**
     * Must be true for showDialog to display anything; the static helpers set it only when they
     * are given a dialog option map.
     */
    private boolean isDialogShow;
    private Context context;
    /**
     * Built by setDialogShow only when the context is an Activity. A non-null value therefore also
     * implies an Activity context, which dismissDialog relies on for its casts.
     */
    private Dialog progressialog;

    public enum HttpConnectType {
        HTTP_GET,
        HTTP_POST
    }

    public ApiRequest(Context context) {
        setCallback(this);
        this.context = context;
    }

    /**
     * Creates an untitled dialog from the dialog_progress layout, sized to its content, centred
     * and with the soft keyboard hidden. With a non-Activity context it only records the flag, so
     * no dialog ever appears.
     */
    public ApiRequest setDialogShow(boolean isDialogShow, String title, String msg) {
        this.isDialogShow = isDialogShow;
        if (context instanceof Activity) {
            if (TextUtils.isEmpty(title)) {

            }
            if (TextUtils.isEmpty(msg)) {

            }

            progressialog = new Dialog(context);
            progressialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressialog.setContentView(R.layout.dialog_progress);

            Window window = progressialog.getWindow();
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            progressialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setAttributes(lp);

            progressialog.getWindow().setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = progressialog.getWindow().getAttributes();
            progressialog.getWindow().setAttributes(params);
        }
        return this;
    }

    /**
     * Runs after the URL check and just before the HttpRequest call in every start method, so the
     * dialog stays visible while the request is outstanding.
     */
    private void showDialog() {
        if (dialogFragment != null && isDialogShow && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialogFragment.show();
        }
        if (progressialog != null && isDialogShow) {
            progressialog.show();
        }
    }

    /**
     * The Activity casts are evaluated only after a null check succeeds, and the dialog exists
     * only for an Activity context, so a request without a dialog never reaches them. The
     * isFinishing and isDestroyed checks keep cancel away from a window whose Activity is being
     * torn down.
     */
    private void dismissDialog() {
        if (dialogFragment != null && isDialogShow && !((Activity) context).isFinishing()) {
            dialogFragment.dismiss();
        }
        if (progressialog != null && isDialogShow
                && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            progressialog.cancel();
        }
    }

    /**
     * A form POST without extra headers. A null or empty URL ends in onConnectionError(0, ...)
     * before any dialog is shown, and every start method opens with the same check.
     */
    public void startPostConnection() {
        if (TextUtils.isEmpty(requestURL)) {
            dismissDialog();
            callback.onConnectionError(0, "You must set the request url.");
        } else {
            LogUtil.i(ApiRequest.class, "POST");
            LogUtil.i(ApiRequest.class, "startPostConnection = " + requestURL);
            LogUtil.i(ApiRequest.class, "parameters = " + parameters);

            showDialog();
            httpPost(context, requestURL, parameters);
        }
    }

    /**
     * A GET whose URL is completed by substitution from the parameters map, with no other use of
     * the parameters. The timeout, which the basic connectionApi passes as null, goes to httpGet
     * unchanged.
     */
    public void startGetConnectionSetTimeout(Integer timeout) {
        if (TextUtils.isEmpty(requestURL)) {
            dismissDialog();
            callback.onConnectionError(0, "You must set the request url.");
        } else {
            LogUtil.i(ApiRequest.class, "GET");
            LogUtil.i(ApiRequest.class, "startPostConnection = " + requestURL);
            LogUtil.i(ApiRequest.class, "parameters = " + parameters);

            showDialog();
            String replaceURL = requestURL;
            if (parameters != null && parameters.size() > 0) {
                for (String key : parameters.keySet()) {
                    // Each key is a regular expression, and every match anywhere in the URL is
                    // replaced. Example: a URL ending in /alert/all/CODE with parameters {CODE=63}
                    // becomes /alert/all/63. Keys are applied in HashMap iteration order, which is
                    // undefined, so a value that contains another key may or may not be rewritten.
                    // "$" and "\" in the values have special meaning to replaceAll.
                    replaceURL = replaceURL.replaceAll(key, parameters.get(key));
                }
            }
            LogUtil.i(ApiRequest.class, "replace startPostConnection = " + replaceURL);
            httpGet(timeout, context, replaceURL);
        }
    }

    /**
     * A multipart upload that sends both the parameters map and the files map through
     * httpFilePost.
     */
    public void startFormPostConnection() {
        if (TextUtils.isEmpty(requestURL)) {
            dismissDialog();
            callback.onConnectionError(0, "You must set the request url.");
        } else {
            LogUtil.i(ApiRequest.class, "POST");
            LogUtil.i(ApiRequest.class, "startPostConnection = " + requestURL);
            LogUtil.i(ApiRequest.class, "parameters = " + parameters);

            showDialog();
            httpFilePost(context, requestURL, parameters, files);
        }
    }

    /**
     * Sends parametersForJson as the body with the given headers. The headerless JSON helpers pass
     * null for headerParams.
     */
    public void startPostConnectionForJson(HashMap<String, String> headerParams) {
        if (TextUtils.isEmpty(requestURL)) {
            dismissDialog();
            callback.onConnectionError(0, "You must set the request url.");
        } else {
            LogUtil.i(ApiRequest.class, "POST");
            LogUtil.i(ApiRequest.class, "startPostConnection = " + requestURL);
            LogUtil.i(ApiRequest.class, "parameters = " + parametersForJson);

            showDialog();
            httpPostJson(context, requestURL, parametersForJson, headerParams);
        }
    }

    /**
     * A form POST with extra headers, reached only from the header-taking connectionApi overload.
     */
    public void startPostConnection(HashMap<String, String> headerParams) {
        if (TextUtils.isEmpty(requestURL)) {
            dismissDialog();
            callback.onConnectionError(0, "You must set the request url.");
        } else {
            LogUtil.i(ApiRequest.class, "POST");
            LogUtil.i(ApiRequest.class, "startPostConnection = " + requestURL);
            LogUtil.i(ApiRequest.class, "parameters = " + parameters);

            showDialog();
            httpPost(context, requestURL, parameters, headerParams);
        }
    }

    /**
     * Uses the same URL substitution as startGetConnectionSetTimeout, but takes headers and no
     * timeout argument.
     */
    public void startGetConnection(HashMap<String, String> headerParams) {
        if (TextUtils.isEmpty(requestURL)) {
            dismissDialog();
            callback.onConnectionError(0, "You must set the request url.");
        } else {
            LogUtil.i(ApiRequest.class, "GET");
            LogUtil.i(ApiRequest.class, "startPostConnection = " + requestURL);
            LogUtil.i(ApiRequest.class, "parameters = " + parameters);

            showDialog();
            String replaceURL = requestURL;
            if (parameters != null && parameters.size() > 0) {
                for (String key : parameters.keySet()) {
                    // Same regex substitution as in startGetConnectionSetTimeout: every match of
                    // each key is replaced, in undefined key order.
                    replaceURL = replaceURL.replaceAll(key, parameters.get(key));
                }
            }
            LogUtil.i(ApiRequest.class, "replace startPostConnection = " + replaceURL);
            httpGet(context, replaceURL, headerParams);
        }
    }

    public ApiRequest setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public ApiRequest setParameters(HashMap<String, String> parameters) {
        this.parameters = parameters;
        return this;
    }

    public ApiRequest setParametersFile(HashMap<String, File> files) {
        this.files = files;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setParametersForJson(String parametersForJson) {
        this.parametersForJson = parametersForJson;
    }

    public ApiRequest setRequestURL(String requestURL) {
        this.requestURL = requestURL;
        return this;
    }

    /**
     * Apart from the code 0 this class reports for an empty URL, resultCode and errorCode come
     * from HttpRequest.
     */
    public interface Callback {
        void onRequestResult(int resultCode, String jsonData);

        void onConnectionError(int errorCode, String message);
    }


    @Override
    public void onRequestResult(int resultCode, String jsonData) {
        // Dismissing first ensures the dialog is gone before the caller's code runs, which may
        // start another request or leave the Activity.
        dismissDialog();
        callback.onRequestResult(resultCode, jsonData);
    }

    @Override
    public void onConnectionError(int errorCode, String message) {
        dismissDialog();
        callback.onConnectionError(errorCode, message);
    }

    /*=================================================*/
    /*-------------------public method-----------------*/
    /*===============================================*/

    public static void connectionApi(Context context, String requestURL, HashMap<String, String> parameters,
                                     HashMap<String, String> headerParams,
                                     ApiRequest.Callback callback, ApiRequest.HttpConnectType connectType, HashMap<String, String> dialogOption) {
        // The header-taking variant. GET goes through startGetConnection with no timeout, and POST
        // sends form fields with the headers. A null connectType matches neither branch, so no
        // request is made and the callback is never called.
        ApiRequest request = new ApiRequest(context);
        if (dialogOption != null) {
            // A missing or empty title or msg entry is replaced by the default text before it
            // reaches setDialogShow; every helper below does the same.
            request.setDialogShow(true, TextUtils.isEmpty(dialogOption.get("title")) ? "處理中" : dialogOption.get("title"), TextUtils.isEmpty(dialogOption.get("msg")) ? "請稍後..." : dialogOption.get("msg"));
        }
        request.setRequestURL(requestURL);
        request.setParameters(parameters);
        request.setCallback(callback);

        if (connectType == ApiRequest.HttpConnectType.HTTP_GET) {
            request.startGetConnection(headerParams);
        } else if (connectType == ApiRequest.HttpConnectType.HTTP_POST) {
            request.startPostConnection(headerParams);
        }
    }

    public static void connectionApiForJson(Context context, String requestURL, HashMap<String, Object> parameters,
                                            HashMap<String, String> headerParams,
                                            ApiRequest.Callback callback, HashMap<String, String> dialogOption) {
        // Always posts JSON with the given headers, whatever the map holds.
        ApiRequest request = new ApiRequest(context);
        if (dialogOption != null) {
            request.setDialogShow(true, TextUtils.isEmpty(dialogOption.get("title")) ? "處理中" : dialogOption.get("title"), TextUtils.isEmpty(dialogOption.get("msg")) ? "請稍後..." : dialogOption.get("msg"));
        }

        Gson gson = new Gson();
        // Gson serializes a null map as the text null, which then becomes the request body.
        String jsonData = gson.toJson(parameters);

        request.setRequestURL(requestURL);
        request.setParametersForJson(jsonData);
        request.setCallback(callback);

        //Request時使用POST
        request.startPostConnectionForJson(headerParams);

    }

    /**
     * The same JSON POST as connectionApiForJson, but for a map of strings and without headers.
     */
    public static void connectionApiForJsonTmp(Context context, String requestURL, HashMap<String, String> parameters,
                                               ApiRequest.Callback callback, HashMap<String, String> dialogOption) {
        ApiRequest request = new ApiRequest(context);
        if (dialogOption != null) {
            request.setDialogShow(true, TextUtils.isEmpty(dialogOption.get("title")) ? "處理中" : dialogOption.get("title"), TextUtils.isEmpty(dialogOption.get("msg")) ? "請稍後..." : dialogOption.get("msg"));
        }

        Gson gson = new Gson();
        String jsonData = gson.toJson(parameters);

        request.setRequestURL(requestURL);
        request.setParametersForJson(jsonData);
        request.setCallback(callback);

        //Request時使用POST
        request.startPostConnectionForJson(null);

    }

    /**
     * The headerless overload of the JSON POST; startPostConnectionForJson receives null for the
     * headers.
     */
    public static void connectionApiForJson(Context context, String requestURL, HashMap<String, Object> parameters, ApiRequest.Callback callback, HashMap<String, String> dialogOption) {
        ApiRequest request = new ApiRequest(context);
        if (dialogOption != null) {
            request.setDialogShow(true, TextUtils.isEmpty(dialogOption.get("title")) ? "處理中" : dialogOption.get("title"), TextUtils.isEmpty(dialogOption.get("msg")) ? "請稍後..." : dialogOption.get("msg"));
        }

        Gson gson = new Gson();
        String jsonData = gson.toJson(parameters);

        request.setRequestURL(requestURL);
        request.setParametersForJson(jsonData);
        request.setCallback(callback);

        //Request時使用POST
        request.startPostConnectionForJson(null);

    }

    /**
     * The timeout applies only to GET. A POST goes through startPostConnection with neither a
     * timeout nor headers, and any other connectType sends nothing.
     */
    public static void connectionApiSetTimeout(Integer mTimeout, Context context, String requestURL, HashMap<String, String> parameters, ApiRequest.Callback callback, ApiRequest.HttpConnectType connectType, HashMap<String, String> dialogOption) {
        ApiRequest request = new ApiRequest(context);
        if (dialogOption != null) {
            request.setDialogShow(true, TextUtils.isEmpty(dialogOption.get("title")) ? "處理中" : dialogOption.get("title"), TextUtils.isEmpty(dialogOption.get("msg")) ? "請稍後..." : dialogOption.get("msg"));
        }
        request.setRequestURL(requestURL);
        request.setParameters(parameters);
        request.setCallback(callback);

        if (connectType == ApiRequest.HttpConnectType.HTTP_GET) {
            request.startGetConnectionSetTimeout(mTimeout);
        } else if (connectType == ApiRequest.HttpConnectType.HTTP_POST) {
            request.startPostConnection();
        }
    }


    /**
     * GET runs via startGetConnectionSetTimeout with a null timeout, and POST sends plain form
     * fields. As in the other overloads, a connectType outside the two branches does nothing.
     */
    public static void connectionApi(Context context, String requestURL, HashMap<String, String> parameters, ApiRequest.Callback callback, ApiRequest.HttpConnectType connectType, HashMap<String, String> dialogOption) {
        ApiRequest request = new ApiRequest(context);
        if (dialogOption != null) {
            request.setDialogShow(true, TextUtils.isEmpty(dialogOption.get("title")) ? "處理中" : dialogOption.get("title"), TextUtils.isEmpty(dialogOption.get("msg")) ? "請稍後..." : dialogOption.get("msg"));
        }
        request.setRequestURL(requestURL);
        request.setParameters(parameters);
        request.setCallback(callback);

        if (connectType == ApiRequest.HttpConnectType.HTTP_GET) {
            request.startGetConnectionSetTimeout(null);
        } else if (connectType == ApiRequest.HttpConnectType.HTTP_POST) {
            request.startPostConnection();
        }
    }

    public static void connectionFileApi(Context context, String requestURL, HashMap<String, String> parameters, HashMap<String, File> files,
                                         ApiRequest.Callback callback, HashMap<String, String> dialogOption) {
        // Always a multipart POST of form fields plus files. All setters run before
        // startFormPostConnection because it reads the stored fields at the moment it is called.
        ApiRequest request = new ApiRequest(context);
        if (dialogOption != null) {
            request.setDialogShow(true, TextUtils.isEmpty(dialogOption.get("title")) ? "處理中" : dialogOption.get("title"), TextUtils.isEmpty(dialogOption.get("msg")) ? "請稍後..." : dialogOption.get("msg"));
        }
        request.setRequestURL(requestURL);
        request.setParameters(parameters);
        request.setCallback(callback);
        request.setParametersFile(files);
        request.startFormPostConnection();
    }

}
