/*
 * Base activity that builds a common screen frame and offers shared UI helpers to subclasses.
 * onCreate runs a fixed sequence: system-bar inset handling, overlay hiding on newer platforms,
 * initBase, an optional stored UI locale, inflation of the subclass layout into a ViewStub, an
 * optional density and font-scale clamp, and finally the doOnCreate hook. Subclasses steer it by
 * overriding getContentViewId, getScaleLimit, doOnCreate and doOnDestroy. One progress dialog and
 * its auto-close timer are kept as instance state; showProgress and hideProgress post their work
 * to the UI thread, and onStop closes the dialog.
 */
package com.draranix.base.nbase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import com.draranix.R;
import com.draranix.base.nbase.util.SpUtil;
import com.draranix.util.ILog;

import java.util.Locale;

@SuppressWarnings(value = {"unused", "WeakerAccess"})
public abstract class BaseNewActivity extends FragmentActivity {

    // Static, so it is shared by every instance; initBase overwrites it with the simple class name
    // of the activity most recently created.
    protected static String LOG_TAG = "BaseNewActivity"; //log tag
    // Preference key under which setUiLocale stores the language tag and onCreate reads it back.
    protected static final String SPKEY_UI_LOCALE = "HSADJKWQEBkwqjeMNhjkasdsadwqjklxzcad";
    public static final int TYPE_TRANSPARENT_STATUS = 1;  // 透明狀態列
    public static final int TYPE_TRANSPARENT_STATUS_PADDING = 2;  // 透明狀態列
    // Set to this in onCreate; showProgress builds the dialog on it, so progress calls only work
    // after onCreate has run.
    protected Activity mActivity;
    // Created lazily on the first showProgress call and reused afterwards, so the title and
    // message of that first call stay on the dialog.
    private ProgressDialog mPd;
    // Replaced on each showProgress call after the previous one is cancelled, so only the latest
    // timeout can close the dialog.
    private CountDownTimer mProgressTimer;
    // Read once in onCreate, so a subclass must set it before super.onCreate, for example in a
    // field initializer.
    protected boolean mCustomUiLocale = false;

    /**
     * init
     */
    protected void initBase() {
        // Runs from onCreate before any layout is set; subclasses override this to set up their
        // own helpers and must call super.
        LOG_TAG = this.getClass().getSimpleName();
    }

    public void showToast(String msg) {

        showToast(msg, false, false);
    }

    /**
     * 顯示Toast
     *
     * @param msg             顯示資訊內容
     * @param isLong          是否顯示較長的Toast,
     *                        true:顯示較長,反之亦然,不呼叫本方法預設是顯示較短
     * @param hideProgressBar 是否hide progress bar(不論顯示與否)
     */
    public void showToast(final String msg, final boolean isLong, final boolean hideProgressBar) {

        runOnUiThread(new Runnable() {

            @Override public void run() {

                try {
                    if (hideProgressBar) {
                        hideProgress();
                    }
                    Toast.makeText(BaseNewActivity.this, msg,
                        isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    ILog.w(LOG_TAG, "[showToast]", e);
                }
            }
        });
    }

    /**
     * 顯示進度條, 預設為timeout為5秒
     */
    public void showProgress() {

        // Passing null title and message makes the full overload fall back to the string
        // resources; the dialog closes itself after 5000 ms.
        showProgress(null, null, 5000, null);
    }

    /**
     * 開啟進度提示框, 並於設定的時間內提示自動關閉
     *
     * @param timeout「關閉進度條的時間」
     */
    public void showProgress(int timeout) {

        showProgress(null, null, timeout, null);
    }

    /**
     * 顯示進度條, 5秒未關閉則自動關閉, 並觸發timeout通知
     *
     * @param timeoutListener 進度條超時(5秒未自動關閉)通知
     */
    public void showProgress(TimeoutListener timeoutListener) {
        showProgress(null, null, 5000, timeoutListener);
    }

    /**
     * 顯示進度對話框, 並設定於timeout毫秒無回應則關閉
     *
     * @param title           對話框標題
     * @param message         對話框訊息
     * @param timeout         timeout毫秒
     * @param timeoutListener 進度條超時通知
     */
    public void showProgress(String title, String message,
                             final int timeout, final TimeoutListener timeoutListener) {

        // Empty or null text falls back to the string resources, resolved here on the caller's
        // thread before posting to the UI thread.
        final String titleFin = TextUtils.isEmpty(title) ?
            getString(R.string.loading_dialog_title) : title;
        final String msgFin = TextUtils.isEmpty(message) ?
            getString(R.string.loading_dialog_content) : message;
        runOnUiThread(new Runnable() {

            @Override public void run() {

                try {
                    if (mPd == null) {
                        mPd = ProgressDialog.show(mActivity, titleFin, msgFin, true);
                    } else if (!isFinishing()) {
                        mPd.show();
                    }

                    if (mProgressTimer != null) {
                        mProgressTimer.cancel();
                    }
                    // Using the timeout as both the total and the tick interval makes the timer
                    // effectively a one-shot delay; for 5000 ms, onFinish fires after 5 s.
                    mProgressTimer = new CountDownTimer(timeout, timeout) {

                        public void onFinish() {

                            // The listener fires only if the dialog is still showing, so a
                            // hideProgress before the timeout means no timeout callback.
                            if (mPd != null && mPd.isShowing()) {
                                hideProgress();
                                if (timeoutListener != null) {
                                    timeoutListener.onTimeout();
                                }
                            }
                        }

                        public void onTick(long millisUntilFinished) {

                        }
                    }.start();
                } catch (Exception e) {
                    ILog.w(LOG_TAG, "[showProgress]", e);
                }
            }
        });
    }

    /**
     * 關閉進度條
     */
    public void hideProgress() {

        runOnUiThread(new Runnable() {

            @Override public void run() {

                try {
                    if (mPd != null && mPd.isShowing()) {
                        // cancel dismisses the dialog but keeps mPd, so a later showProgress
                        // reuses the same instance.
                        mPd.cancel();
                    }
                } catch (Exception e) {
                    ILog.w(LOG_TAG, "[hideProgress]", e);
                }
            }
        });
    }

    /**
     * 設定狀態列為透明
     *
     * @param type 類型
     */
    protected void setSystemUi(int type) {
        // Type 2 also lets the first child of the content view pad itself around the system bars,
        // so the content view must already be set and have a child.
        if (type == TYPE_TRANSPARENT_STATUS_PADDING) {
            ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).
                setFitsSystemWindows(true);
        }
        // Types 1 and 2 map to layout-stable fullscreen flags; any other value is passed straight
        // through as system UI visibility flags.
        int flag = (type == TYPE_TRANSPARENT_STATUS || type == TYPE_TRANSPARENT_STATUS_PADDING)
            ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN :
            type;
        getWindow().getDecorView().setSystemUiVisibility(flag);
        if (type == TYPE_TRANSPARENT_STATUS || type == TYPE_TRANSPARENT_STATUS_PADDING) {
            setStatusBarColor(Color.TRANSPARENT, true);
        }
    }

    /**
     * 設定狀態列的顏色
     *
     * @param color       設定的顏色
     * @param isTextBlock 狀態列字體是否設定為黑色
     */
    protected void setStatusBarColor(int color, final boolean isTextBlock) {
        Window window = getWindow();

        if (isTextBlock) {
            View view = window.getDecorView();
            // OR-ing keeps the flags already set on the decor view and adds the light-status-bar
            // flag, which draws the bar's icons dark.
            int flags = view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
        }

        // The window must draw the system bar backgrounds for setStatusBarColor to have any
        // visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    protected void setUiLocale(Locale locale) {

        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // The JVM default locale, the resource configuration and the layout direction are all
        // switched, so right-to-left locales also mirror the layout.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        configuration.setLayoutDirection(configuration.locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The language tag is saved so onCreate can restore the same locale on later launches when
        // mCustomUiLocale is set.
        SpUtil.getInstance(this).setStr(SPKEY_UI_LOCALE, locale.toLanguageTag());
    }

    protected static void setDisplayFontScale(
        Resources resources, float dpiRatio, float fontScale) {

        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();

        //update dpi
        float cRatio = ((float) configuration.densityDpi / (float) dm.xdpi);
        // The clamp runs when the density-to-xdpi ratio reaches the limit or the font scale
        // exceeds its limit; e.g. densityDpi 480 and xdpi 400 give 1.2, which meets a limit of
        // 1.1.
        if (cRatio >= dpiRatio || configuration.fontScale > fontScale) {
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "[setDisplayFontScale] dr=" + dpiRatio + ", fs=" + fontScale +
                    ", d=" + dm.density + ", fs=" + configuration.fontScale +
                    ", dd=" + configuration.densityDpi + ", dx=" + dm.xdpi);
            }

            //update
            configuration.fontScale = fontScale;
            // Continuing the example, densityDpi becomes (int)(400 × 1.1) = 440, density 440 / 160
            // = 2.75, and with font scale 1.0 scaledDensity is 2.75.
            configuration.densityDpi = (int) (dm.xdpi * dpiRatio);
            dm.density = configuration.densityDpi / 160f;
            dm.scaledDensity = dm.density * configuration.fontScale;
            resources.updateConfiguration(configuration, dm);

            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "[setDisplayFontScale] update d=" + dm.density + ", fs=" + configuration.fontScale +
                    ", dd=" + configuration.densityDpi + ", dx=" + dm.xdpi);
            }
        }
    }

    public boolean isDarkMode() {
        // Only the night bits of uiMode are compared, so other mode bits such as the UI type do
        // not affect the result.
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES;
    }

    public void hideBarsForAndroid15() {
        // Match bar appearance to the theme and keep content clear of the system bars

        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());

        // Light bar appearance means dark icons, so they are chosen in light mode to stay
        // readable, and turned off in dark mode.
        if (isDarkMode()) {
            windowInsetsController.setAppearanceLightStatusBars(false);
            windowInsetsController.setAppearanceLightNavigationBars(false);
        } else {
            windowInsetsController.setAppearanceLightStatusBars(true);
            windowInsetsController.setAppearanceLightNavigationBars(true);
        }

        // System bar insets become margins on the content container so the layout sits clear of
        // the bars, and only when its layout params support margins.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), ((view, insets) -> {
            Insets systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                layoutParams.topMargin = systemBar.top;
                layoutParams.leftMargin = systemBar.left;
                layoutParams.bottomMargin = systemBar.bottom;
                layoutParams.rightMargin = systemBar.right;
                view.setLayoutParams(layoutParams);
            }
            // Returning CONSUMED stops the insets from reaching child views, so children do not
            // add their own padding on top of the margins.
            return WindowInsetsCompat.CONSUMED;
        }));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; the listener goes on the content container, which already
        // exists, so later inflation is covered.
        hideBarsForAndroid15();

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getWindow().setHideOverlayWindows(true);
        }

        mActivity = this;
        initBase();

        //custom ui locale
        if (mCustomUiLocale) {
            String sLocale = SpUtil.getInstance(this).getStr(SPKEY_UI_LOCALE, "");
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "Custom UI locale=" + sLocale);
            }
            // With no stored tag the locale defaults to Traditional Chinese.
            setUiLocale(TextUtils.isEmpty(sLocale) ?
                Locale.TRADITIONAL_CHINESE : Locale.forLanguageTag(sLocale));
        }

        int layoutId = getContentViewId();
        // A negative id leaves the content view to the subclass, 0 inflates a placeholder text
        // row, and a positive id is inflated into the frame's ViewStub.
        if (layoutId >= 0) {
            setContentView(R.layout.activity_base_new_layout);

            //if no layout specified, set toast
            boolean noLayout = (layoutId == 0);
            if (noLayout) {
                layoutId = android.R.layout.simple_list_item_1;
            }

            //inflate
            ViewStub p = findViewById(R.id.base_content_view);
            p.setLayoutResource(layoutId);
            p.inflate();

            //set default msg
            if (noLayout) {
                ((TextView) findViewById(android.R.id.text1)).
                    setText("Activity layout not specified");
            }
        }

        //if set scale limit
        Pair<Float, Float> scale = getScaleLimit();
        // The clamp runs after inflation, so the views above were built with the original density
        // and font scale.
        if (scale != null) {
            setDisplayFontScale(getResources(), scale.first, scale.second);
        }

        doOnCreate();
    }

    @Override protected void onStop() {
        // Closes the dialog before the activity stops so it is not left showing while the activity
        // is hidden.
        hideProgress();
        super.onStop();
    }

    @Override protected void onDestroy() {
        // The subclass hook runs before the framework teardown, while the activity is still in a
        // usable state.
        doOnDestroy();
        super.onDestroy();
    }

    protected void doOnCreate() {
    }

    protected void doOnDestroy() {
    }

    public interface TimeoutListener {
        void onTimeout();
    }

    protected int getContentViewId() {
        // The default of -1 means the base class sets no content view.
        return -1;
    }

    protected Pair<Float, Float> getScaleLimit() {
        return null;
    }
}
