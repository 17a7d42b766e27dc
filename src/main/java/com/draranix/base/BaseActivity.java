/*
 * Supplies the shared lifecycle for AppCompat screens. onCreate styles the system bars, locks
 * portrait, inflates the subclass layout into a ViewStub inside a common base layout, and starts a
 * background thread that checks GPS and network about every 5 seconds. It then uploads a changed
 * messaging token, binds ButterKnife and finally calls initOnCreate, so subclass code runs after
 * all base setup. onResume calls initOnResume and starts WarningAlertService if it is not already
 * running, and onDestroy interrupts the checking thread and unbinds. Subclasses supply only the
 * layout ID and the two init hooks.
 */
package com.draranix.base;

import android.app.Activity;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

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
public abstract class BaseActivity extends AppCompatActivity {

    public com.google.gson.Gson gson;
    public ViewStub content_view;
    /**
     * Static, so it is shared by every instance: set true in onCreate and false in onStop, it
     * reflects whichever of those calls any subclass screen made last.
     */
    public static boolean inRunning = false;

    private Unbinder mUnBinder;
    public Activity activity;
    private VerifyDeviceMod deviceVerifier;
    public ConversionInitObj conversionInitObj;
    private Dialog dialogFragment;
    /**
     * Polling thread started by checkDeviceStatus in onCreate; kept in a field so onDestroy can
     * interrupt it.
     */
    private Thread deviceStatusThread;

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
        // Cancels only a dialog that exists and is showing; with no dialog this does nothing, so
        // calling it early in onCreate has no effect.
        if (dialogFragment != null && dialogFragment.isShowing()) {
            dialogFragment.cancel();
        }
    }

    public void showProgress() {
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
        // Runs before setContentView, so the bar appearance is set and the inset listener is
        // attached to the content container before the base layout is placed in it.
        hideBarsForAndroid15();
        // 隱藏其他應用程式的覆蓋視窗
        if (Build.VERSION.SDK_INT >= 31)
        getWindow().setHideOverlayWindows(true);
        inRunning = true;
        try {
            // Any exception from locking portrait is ignored so the rest of onCreate still runs.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }
        // 載入 Base Layout
        setContentView(R.layout.activity_base_layout);
        activity = this;
        // 初始化 Gson
        gson = new com.google.gson.Gson();
        // 取得 Content View (ViewStub)
        content_view = findViewById(R.id.content_view);
        // 設定子佈局layout檔 & 載入子佈局
        content_view.setLayoutResource(getContentViewId());
        // Inflating replaces the stub with the subclass layout; it must happen before
        // ButterKnife.bind below so the bound views exist, and a ViewStub can be inflated only
        // once.
        content_view.inflate();
        // 檢查裝置狀態
        deviceVerifier = new VerifyDeviceModImpl();
        // deviceVerifier is assigned just before this call because the thread started here reads
        // it.
        checkDeviceStatus();
        conversionInitObj = ConversionInitObj.getInstance();
        //關閉ProgressDialog
        closeProgress();
        String token = ProfileStorageUtil.getInstance().getDeviceToken();
        String authCode = ProfileStorageUtil.getInstance().getAuthCode();
        String isChange = ProfileStorageUtil.getInstance().getTokenIsChange();
        // The token and auth code are logged only as null or *** so their values stay out of the
        // log; the change flag is logged as is.
        LogUtil.d(BaseActivity.class, "Token:" + (TextUtils.isEmpty(token) ? "null" : "***"));
        LogUtil.d(BaseActivity.class, "authCode:" + (TextUtils.isEmpty(authCode) ? "null" : "***"));
        LogUtil.d(BaseActivity.class, "tokenIsChange:" + (TextUtils.isEmpty(isChange) ? "null" : isChange));
        // The token is sent only when it is non-empty and the stored flag equals
        // ProfileStorageUtil.YES; an empty or different flag skips the upload.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(isChange) && isChange.equals(ProfileStorageUtil.YES)) {
            MessagingService.sendTokenToServer(this);
        }
        // 綁定 ButterKnife
        mUnBinder = ButterKnife.bind(this);
        // 初始化 Activity
        initOnCreate();
    }

    @Override
    public void onStop() {
        super.onStop();
        inRunning = false;
    }

    /**
     * Activity Override
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deviceStatusThread != null) {
            // Stops the polling loop: either the loop condition sees the interrupt flag, or the 5
            // s sleep throws and run returns.
            deviceStatusThread.interrupt();
        }
        // 解除 ButterKnife
        mUnBinder.unbind();
        // Requests a garbage collection after teardown; the runtime may ignore the request.
        Runtime.getRuntime().gc();
    }

    /**
     * Activity Override
     */
    @Override
    protected void onResume() {
        // 初始化 Activity
        initOnResume();
        // WarningAlertService is started only when ToolUtil does not find it running, so repeated
        // resumes do not issue extra start requests.
        boolean isWaringStart = ToolUtil.isServiceRunning(this, WarningAlertService.class.getName());
        if (!isWaringStart) {
            startService(new Intent(this, WarningAlertService.class));
        }
        // Here the subclass hook and the service check run before super.onResume, whereas the
        // other base activities call super first.
        super.onResume();
    }


    /**
     * 初始化 Activity
     */
    public abstract void initOnCreate();

    public abstract void initOnResume();


    /**
     * 檢查裝置狀態
     */
    private void checkDeviceStatus() {
        deviceStatusThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop runs until the thread is interrupted in onDestroy. It polls every
                // 5000 ms (5 s), and an interrupt is logged before the loop ends.
                while (!Thread.currentThread().isInterrupted()) {
                    // Both checks run on this background thread, not the UI thread, on each pass.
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
        // Masking uiMode keeps only the night bits, so NIGHT_YES gives true and NIGHT_NO or
        // NIGHT_UNDEFINED give false.
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public void hideBarsForAndroid15() {
        // 使用 androidx 的 WindowInsetsControllerCompat
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());

            // Light bar appearance means dark icons, so dark mode turns it off to keep icons
            // readable on dark bars.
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
        // The listener turns the system bar insets into margins on the content container; for
        // example insets of 24 px top and 48 px bottom become topMargin 24 and bottomMargin 48.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 確保內容不被狀態欄和導航欄遮住
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                // Views without margin layout params are left unchanged, but the insets are still
                // consumed.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                params.topMargin = systemBars.top;
                params.leftMargin = systemBars.left;
                params.bottomMargin = systemBars.bottom;
                params.rightMargin = systemBars.right;
                v.setLayoutParams(params);
            }
            // Returning CONSUMED stops the insets from reaching child views, so the margins set
            // here are the only inset handling below this container.
            return WindowInsetsCompat.CONSUMED;
        });
    }


}
