/*
 * Base activity that runs shared startup work and then hosts a subclass layout inside a common
 * frame. onCreate styles the system bars, inflates the subclass layout into a ViewStub and binds
 * its views. It then starts a background thread that checks GPS and network state every five
 * seconds, resends the push token when a stored flag asks for it, and finally calls the subclass
 * hook initOnCreate. onResume forwards to initOnResume. onDestroy interrupts the polling thread
 * and releases the view bindings.
 */
package com.draranix.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.fcm.MessagingService;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.verify.VerifyDeviceMod;
import com.draranix.util.verify.VerifyDeviceModImpl;

public abstract class BaseYoutubeActivity extends AppCompatActivity {

    /**
     * Holds the shared instance from ConversionInitObj.getInstance(), assigned in onCreate for use
     * by subclasses.
     */
    public ConversionInitObj conversionInitObj;
    /**
     * Set to this in onCreate so the polling thread can pass the activity to the device checks.
     */
    public Activity activity;
    public Gson gson;

    public ViewStub content_view;
    private Unbinder mUnBinder;
    private VerifyDeviceMod deviceVerifier;
    private Thread deviceCheckThread;

    /**
     * Masks uiMode down to its night bits; a dark theme gives UI_MODE_NIGHT_YES and returns true,
     * while NIGHT_NO or NIGHT_UNDEFINED return false.
     */
    public boolean isDarkMode() {
        int nightModeFlags =
                getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    public void hideBarsForAndroid15() {
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        // A light bar appearance draws dark icons, so dark theme turns it off to keep the icons
        // readable on dark bars.
        if(isDarkMode()) {
            windowInsetsController.setAppearanceLightStatusBars(false);
            windowInsetsController.setAppearanceLightNavigationBars(false);
        } else {
            windowInsetsController.setAppearanceLightStatusBars(true);
            windowInsetsController.setAppearanceLightNavigationBars(true);
        }

        // Sets the content root's margins to the system bar insets, e.g. a 24 px status bar gives
        // topMargin 24. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                mlp.topMargin = insets.top;
                mlp.leftMargin = insets.left;
                mlp.bottomMargin = insets.bottom;
                mlp.rightMargin = insets.right;
                v.setLayoutParams(mlp);
            }
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBarsForAndroid15();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 (S), non-system overlay windows are hidden while this window is shown.
            getWindow().setHideOverlayWindows(true);
        }

        setContentView(R.layout.activity_base_layout);
        activity = this;
        gson = new Gson();

        // 修改子類別版面ViewStub
        content_view = findViewById(R.id.content_view);
        // The layout id comes from the subclass and must be set before inflate(), which swaps the
        // stub for that layout.
        content_view.setLayoutResource(getContentViewId());
        content_view.inflate();

        // Binding must follow the inflate so that views from the subclass layout are already in
        // the hierarchy when they are looked up.
        mUnBinder = ButterKnife.bind(this);

        // 裝置驗證
        deviceVerifier = new VerifyDeviceModImpl();
        // deviceVerifier is assigned on the line before because the polling thread reads it on its
        // first pass.
        checkDeviceStatus();

        conversionInitObj = ConversionInitObj.getInstance();

        //啟動時關閉progress
        closeProgress();

        String m_Token = ProfileStorageUtil.getInstance().getDeviceToken();
        String m_authCode = ProfileStorageUtil.getInstance().getAuthCode();
        String tokenIsChange = ProfileStorageUtil.getInstance().getTokenIsChange();

        // The token and auth code are masked as "****" in the log; only whether each is empty is
        // recorded.
        LogUtil.d(BaseYoutubeActivity.class, "Token:" + (TextUtils.isEmpty(m_Token) ? "null" : "****"));
        LogUtil.d(BaseYoutubeActivity.class, "authCode:" + (TextUtils.isEmpty(m_authCode) ? "null" : "****"));
        LogUtil.d(BaseYoutubeActivity.class, "tokenIsChange:" + (TextUtils.isEmpty(tokenIsChange) ? "null" : tokenIsChange));
        // Resends the token only when a token is stored and the change flag equals
        // ProfileStorageUtil.YES; an empty flag or any other value skips the call.
        if(!TextUtils.isEmpty(m_Token) && !TextUtils.isEmpty(tokenIsChange) && tokenIsChange.equals(ProfileStorageUtil.YES)) {
            MessagingService.sendTokenToServer(this);
        }

        // The subclass hook runs last, after the views are bound and the shared fields are set.
        initOnCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interrupt ends the loop through the InterruptedException from sleep. If it arrives
        // during a check, the pending flag makes the next sleep throw at once.
        deviceCheckThread.interrupt();
        mUnBinder.unbind();
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initOnResume();
    }

    private int getContentViewId() {
        return setContentViewId();
    }

    // 設定子類別版面
    public abstract int setContentViewId();

    // 初始化OnCreate後動作
    public abstract void initOnCreate();

    // 初始化OnResume後動作
    public abstract void initOnResume();

    // 裝置狀態驗證
    private void checkDeviceStatus() {
        deviceCheckThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Checks GPS and network every 5 seconds for as long as the thread runs. An
                // interrupt is logged and ends polling.
                while (true){
                    deviceVerifier.isOpenGPS(activity);
                    deviceVerifier.isOpenNetwork(activity);

                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        LogUtil.e("myTag", "exception:", e);
                        return;
                    }
                }
            }
        }
        );
        deviceCheckThread.start();
    }
    /**
     * 打开页面关闭progress
     */
    private ProgressDialog dialogFragment;
    public void showProgress() {
    }

    public void closeProgress() {
        // Cancels only a dialog that exists and is showing; with no dialog this does nothing.
        if(dialogFragment!=null&&this.dialogFragment.isShowing()) {
            this.dialogFragment.cancel();
        }
    }
}
