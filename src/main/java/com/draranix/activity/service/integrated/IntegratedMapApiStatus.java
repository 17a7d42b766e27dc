/*
 * Tracks pending background requests by string key and shows a blocking progress dialog while
 * requests are outstanding. callApi or callApiForMain adds a key on the UI thread and restarts a
 * 30-second timer, and finishApi removes a key. checkApi reports whether a key is still pending.
 * At each timer tick the list is checked: when it is empty, or when the 30 seconds run out, the
 * registered AllDoneCallBack fires, the dialog is cancelled and the key list is reset. Only
 * callApi shows the dialog.
 */
package com.draranix.activity.service.integrated;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.draranix.R;

import java.util.ArrayList;
import java.util.List;

public class IntegratedMapApiStatus {

    private Gson mGson;

    public void setAllDoneCallBack(AllDoneCallBack mAllDoneCallBack) {
        this.mAllDoneCallBack = mAllDoneCallBack;
    }

    private AllDoneCallBack mAllDoneCallBack;

    /**
     * Fires on the UI thread once per finished round, before the dialog is cancelled.
     */
    public interface AllDoneCallBack {
        public void onAllDoneCallBack();
    }

    /**
     * A list rather than a set, so the same key can be added twice. It then needs two finishApi
     * calls, because remove drops only the first matching entry.
     */
    private List<String> apiStatus;
    private Dialog progressialog;
    private Activity mActivity;
    private CountDownTimer mCountDownTimer;

    public IntegratedMapApiStatus(Activity activity) {
        this.mActivity = activity;
        this.apiStatus = new ArrayList<String>();
        mGson = new Gson();

        // Builds the dialog up front without showing it, so later calls only have to show it.
        initDialog(false);
    }

    /**
     * Creates the dialog only on the first call; later calls just show it when needShow is true
     * and it is not already visible. Back press and outside touches cannot dismiss it, so it stays
     * up until onFinish cancels it.
     */
    public void initDialog(boolean needShow) {
        if (progressialog == null) {
            progressialog = new Dialog(mActivity);
            progressialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressialog.setContentView(R.layout.dialog_progress);

            progressialog.setCancelable(false);
            progressialog.setCanceledOnTouchOutside(false);
            Window window = progressialog.getWindow();
            mActivity.getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            progressialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setAttributes(lp);
            progressialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            progressialog.getWindow().setAttributes(progressialog.getWindow().getAttributes());

        }

        if (needShow && !progressialog.isShowing()) {
            progressialog.show();
        }
    }

    private void checkApiStatus() {
        Log.i("IISI_MY_TAG", "in checkApiStatus()");

        // Cancelling the previous timer means each new key restarts the full window. For example,
        // with keys added at 0 s and 10 s, the timeout falls at 40 s.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        //30秒的倒數，每200毫秒一次
        mCountDownTimer = new CountDownTimer(30000, 200) {
            @Override
            public void onTick(long sec) {

                // Any pending key keeps the round open; Gson only turns the list into text for the
                // log.
                if (apiStatus.size() != 0) {
                    try {
                        Log.i("IISI_MY_TAG", "onTick apiStatus.size() != 0" + mGson.toJson(apiStatus));
                    } catch (Exception ignored) {

                    }
                    return;
                }

                Log.i("IISI_MY_TAG", "go to finish");
                // Calling onFinish directly ends the round within one 200 ms tick after the list
                // empties, instead of waiting out the full 30 s.
                mCountDownTimer.onFinish();

            }

            @Override
            public void onFinish() {
                Log.i("IISI_MY_TAG", "close progressialog");
                if (mAllDoneCallBack != null) {
                    mAllDoneCallBack.onAllDoneCallBack();
                }
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (progressialog != null) {
                            progressialog.cancel();
                            mCountDownTimer.cancel();
                            apiStatus = new ArrayList<String>();
                        }
                    }
                });
            }
        };

        mCountDownTimer.start();
    }

    /**
     * Same as callApi, but leaves the dialog hidden, so the round runs without a visible progress
     * indicator.
     */
    public void callApiForMain(final String key) {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                Log.i("IISI_MY_Log", "callApi = " + key);

                apiStatus.add(key);
                checkApiStatus();
            }
        });
    }

    public void callApi(final String key) {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                Log.i("IISI_MY_Log", "callApi = " + key);

                apiStatus.add(key);
                initDialog(true);
                checkApiStatus();
            }
        });
    }

    public boolean checkApi(final String key) {
        Log.i("checkApi", "checkApi = " + key);
        boolean apiFoundResult = false;

        for (String keyVule : apiStatus) {
            if (keyVule.equals(key)) {
                apiFoundResult = true;
                break;
            }
        }
        return apiFoundResult;
    }

    /**
     * Runs on the caller's thread, unlike the adds. Removing the last key lets the next tick close
     * the round.
     */
    public void finishApi(final String key) {
        Log.i("IISI_MY_Log", "finishApi = " + key);
        apiStatus.remove(key);
    }
}
