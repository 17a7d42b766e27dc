/*
 * Base for map screens built on FragmentActivity. onCreate styles the system bars, inflates the
 * subclass layout into the base layout's ViewStub, binds ButterKnife, and starts a thread that
 * checks GPS and network about every 5 seconds. It then calls initOnCreate. Unlike the other base
 * activities, it does not force portrait, upload a messaging token, keep a progress dialog or
 * request garbage collection. onResume starts WarningAlertService when it is not running and then
 * calls initOnResume; onDestroy unbinds and interrupts the polling thread.
 */
package com.draranix.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.draranix.R;
import com.draranix.service.WarningAlertService;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.verify.VerifyDeviceMod;
import com.draranix.util.verify.VerifyDeviceModImpl;

/**
 * Activity基礎類別
 *
 */
public abstract class BaseMapActivity extends FragmentActivity {

    public com.google.gson.Gson gson;
    public ViewStub content_view;
    private Unbinder mUnBinder;// ButterKnif 綁定用
    /**
     * Set to this in onCreate and passed to the verifier by the polling thread.
     */
    public Activity activity;
    private VerifyDeviceMod deviceVerifier;
    /**
     * Started by checkDeviceStatus in onCreate and interrupted in onDestroy.
     */
    private Thread deviceStatusThread;

    /**
     * 取得layout ID
     *
     * @return layout ID
     */
    public abstract int setContentViewId();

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
        // Runs before setContentView, so the inset listener is attached to the content container
        // before the base layout fills it.
        hideBarsForAndroid15();
        // 隱藏其他應用程式的覆蓋視窗
        if (Build.VERSION.SDK_INT >= 31)
        getWindow().setHideOverlayWindows(true);
        // 載入 Base Layout
        setContentView(R.layout.activity_base_layout);
        activity = this;
        // 初始化 Gson
        gson = new com.google.gson.Gson();
        // 取得 Content View (ViewStub)
        content_view = findViewById(R.id.content_view);
        // 設定子佈局layout檔 & 載入子佈局
        content_view.setLayoutResource(getContentViewId());
        // Inflating replaces the stub with the subclass layout; the binding right after it needs
        // those views in place.
        content_view.inflate();
        // 綁定 ButterKnife
        mUnBinder = ButterKnife.bind(this);
        // 檢查裝置狀態
        deviceVerifier = new VerifyDeviceModImpl();
        // deviceVerifier is assigned first because the started thread reads it.
        checkDeviceStatus();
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
        if (deviceStatusThread != null) {
            // The interrupt ends the loop either at the condition check or by making the 5 s sleep
            // throw, after which run returns.
            deviceStatusThread.interrupt();
        }
    }

    /**
     * Activity Override
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Checks by class name whether WarningAlertService is already running and starts it only
        // if it is not.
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
        deviceStatusThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop polls every 5000 ms until the thread is interrupted in onDestroy.
                while (!Thread.currentThread().isInterrupted()) {
                    // Runs off the UI thread on every pass.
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
        deviceStatusThread.start();
    }

    public boolean isDarkMode() {
        // Only the night bits of uiMode are compared; NIGHT_NO and NIGHT_UNDEFINED both give
        // false.
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public void hideBarsForAndroid15() {
        // 使用 androidx 的 WindowInsetsControllerCompat
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());

            // Light appearance means dark bar icons, so it is turned off in dark mode.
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
        // Sets the content container's margins to the system bar insets; for example insets of 24
        // top and 48 bottom give topMargin 24 and bottomMargin 48.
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
            // Consumed insets are not passed on to child views.
            return WindowInsetsCompat.CONSUMED;
        });
    }

}
