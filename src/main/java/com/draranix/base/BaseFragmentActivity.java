/*
 * Gives FragmentActivity screens the same lifecycle as the AppCompat base. onCreate styles the
 * system bars, forces portrait, inflates the subclass layout into the base layout's ViewStub, and
 * starts a thread that checks GPS and network about every 5 seconds. It then uploads a changed
 * messaging token, binds ButterKnife and calls initOnCreate. It adds a reusable progress dialog,
 * built lazily by showProgress and cancelled by closeProgress. onResume calls super, starts
 * WarningAlertService when it is not running and then calls initOnResume; onDestroy unbinds and
 * interrupts the thread.
 */
package com.draranix.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.draranix.R;
import com.draranix.fcm.MessagingService;
import com.draranix.service.WarningAlertService;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.verify.VerifyDeviceMod;
import com.draranix.util.verify.VerifyDeviceModImpl;

/**
 * Activity基礎類別
 *
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    public com.google.gson.Gson gson;
    public ViewStub content_view;
    /**
     * Filled in onCreate from ConversionInitObj.getInstance() for subclasses to use.
     */
    public ConversionInitObj conversionInitObj;

    private Unbinder mUnBinder;
    /**
     * Set to this in onCreate; the progress dialog and the polling thread use it as their context.
     */
    public FragmentActivity activity;
    private VerifyDeviceMod deviceVerifier;
    /**
     * Polling thread started by checkDeviceStatus; onDestroy interrupts it.
     */
    private Thread deviceCheckThread;
    /**
     * Progress dialog, created on the first showProgress call and reused afterwards.
     */
    private Dialog dialogFragment;

    /**
     * 取得layout ID
     *
     * @return layout ID
     */
    public abstract int setContentViewId();


    /**
     * 關閉ProgressDialog
     */
    public void closeProgress() {
        if (dialogFragment != null && dialogFragment.isShowing()) {
            dialogFragment.cancel();
        }
    }

    /**
     * 顯示ProgressDialog
     */
    public void showProgress() {
        // Three cases: an existing hidden dialog is shown and the method returns; a missing dialog
        // is built and then shown at the end; a dialog already showing is cancelled and shown
        // again.
        if (dialogFragment != null && !dialogFragment.isShowing()) {
            dialogFragment.show();
            return;
        } else if (dialogFragment == null) {
            try {
                // Uses activity as the context, which is assigned only in onCreate, so this branch
                // depends on onCreate having run.
                dialogFragment = new Dialog(activity);
                dialogFragment.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogFragment.setContentView(R.layout.dialog_progress);
                Window window = dialogFragment.getWindow();
                activity.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // -2 is WRAP_CONTENT for both sides, so the dialog sizes itself to the
                // dialog_progress layout.
                layoutParams.height = -2;
                layoutParams.width = -2;
                dialogFragment.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                window.setAttributes(layoutParams);
                // Gravity 17 is Gravity.CENTER, which centres the dialog in the window.
                dialogFragment.getWindow().setGravity(17);
                WindowManager.LayoutParams attributes = dialogFragment.getWindow().getAttributes();
                dialogFragment.getWindow().setAttributes(attributes);
            } catch (Exception e) {
            }
        } else if (dialogFragment.isShowing()) {
            dialogFragment.cancel();
        }
        // Reached after the build branch or the cancel branch; exceptions thrown while building
        // are discarded without logging.
        dialogFragment.show();
    }

    /**
     * 取得layout ID
     *
     * @return layout ID
     */
    private int getContentViewId() {
        return setContentViewId();
    }

    /**
     * Activity Override
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the inset listener is set on the content container
        // before the base layout fills it.
        hideBarsForAndroid15();
        // 隱藏其他應用程式的覆蓋視窗
        if (Build.VERSION.SDK_INT >= 31)
        getWindow().setHideOverlayWindows(true);
        //強制使用直向模式
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 載入 Base Layout
        setContentView(R.layout.activity_base_layout);
        activity = this;
        // 初始化 Gson
        gson = new com.google.gson.Gson();
        // 取得 Content View (ViewStub)
        content_view = findViewById(R.id.content_view);
        // 設定子佈局layout檔 & 載入子佈局
        content_view.setLayoutResource(getContentViewId());
        // Replaces the stub with the subclass layout; this must run before ButterKnife.bind so the
        // bound views exist.
        content_view.inflate();
        // 檢查裝置狀態
        deviceVerifier = new VerifyDeviceModImpl();
        // deviceVerifier is assigned just above because the new thread reads it.
        checkDeviceStatus();
        conversionInitObj = ConversionInitObj.getInstance();
        //關閉ProgressDialog
        closeProgress();
        String token = ProfileStorageUtil.getInstance().getDeviceToken();
        String authCode = ProfileStorageUtil.getInstance().getAuthCode();
        String isChange = ProfileStorageUtil.getInstance().getTokenIsChange();
        // The token and auth code are masked as *** when present; only the change flag is logged
        // as is.
        LogUtil.d(BaseFragmentActivity.class, "Token:" + (TextUtils.isEmpty(token) ? "null" : "***"));
        LogUtil.d(BaseFragmentActivity.class, "authCode:" + (TextUtils.isEmpty(authCode) ? "null" : "***"));
        LogUtil.d(BaseFragmentActivity.class, "tokenIsChange:" + (TextUtils.isEmpty(isChange) ? "null" : isChange));
        // Uploads only when the token is non-empty and the flag equals ProfileStorageUtil.YES.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(isChange) && isChange.equals(ProfileStorageUtil.YES)) {
            MessagingService.sendTokenToServer(this);
        }
        // 綁定 ButterKnife
        mUnBinder = ButterKnife.bind(this);
        // 初始化 Activity
        initOnCreate();
    }

    /**
     * Activity Override
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解除 ButterKnife
        mUnBinder.unbind();
        // Interrupting ends the loop either at its condition check or by making the 5 s sleep
        // throw.
        if (deviceCheckThread != null) {
            deviceCheckThread.interrupt();
        }
        // Requests, without forcing, a garbage collection after teardown.
        Runtime.getRuntime().gc();
    }

    /**
     * Activity Override
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The service is started only when ToolUtil does not find it already running.
        boolean isWaringStart = ToolUtil.isServiceRunning(this, WarningAlertService.class.getName());
        if (!isWaringStart) {
            startService(new Intent(this, WarningAlertService.class));
        }
        // 初始化 Activity
        initOnResume();
    }

    /**
     * 初始化 Activity
     */
    public abstract void initOnCreate();

    /**
     * 初始化 Activity
     */
    public abstract void initOnResume();


    /**
     * 檢查裝置狀態
     */
    private void checkDeviceStatus() {
        deviceCheckThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop polls every 5000 ms and ends when the thread is interrupted in
                // onDestroy.
                while (!Thread.currentThread().isInterrupted()) {
                    // Both checks run on this background thread on each pass, with the activity as
                    // the argument.
                    deviceVerifier.isOpenGPS(activity);
                    deviceVerifier.isOpenNetwork(activity);
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException ex) {
                        LogUtil.e("myTag", "exception:", ex);
                        return;
                    }
                }
            }
        });
        deviceCheckThread.start();
    }

    public boolean isDarkMode() {
        // Masking uiMode keeps only the night bits; only NIGHT_YES yields true.
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public void hideBarsForAndroid15() {
        // 使用 androidx 的 WindowInsetsControllerCompat
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());

            // Light bar appearance gives dark icons, so it is switched off in dark mode and on
            // otherwise.
            if (isDarkMode()) {
                // 暗模式
                controller.setAppearanceLightStatusBars(false);
                controller.setAppearanceLightNavigationBars(false);
            } else {
                // 亮模式
                controller.setAppearanceLightStatusBars(true);
                controller.setAppearanceLightNavigationBars(true);
            }



        // 處理內容 inset，避免內容被系統列遮住
        View rootView = findViewById(android.R.id.content); // 使用 content 容器
        // Turns the system bar insets into margins on the content container; for example a 24 px
        // status bar and a 48 px navigation bar give topMargin 24, bottomMargin 48, and left and
        // right 0.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 確保內容不被狀態欄和導航欄遮住
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                params.topMargin = systemBars.top;
                params.leftMargin = systemBars.left;
                params.bottomMargin = systemBars.bottom;
                params.rightMargin = systemBars.right;
                v.setLayoutParams(params);
            }
            // Consuming the insets keeps child views from applying them again.
            return WindowInsetsCompat.CONSUMED;
        });
    }

}
