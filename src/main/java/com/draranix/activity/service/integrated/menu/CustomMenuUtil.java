/*
 * Builds the app's main grid menu and routes each selection to its screen. The constructor
 * prepares the private and public item lists, and init wraps them in a CustomMenuDialog whose
 * click listener maps each item _id to an activity. Each screen is started for result with request
 * code 108, so results return to the hosting activity. init must run before showMenu or
 * loginResult, because both use the dialog field that init creates.
 */
package com.draranix.activity.service.integrated.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.activity.aboutus.AboutUsActivity;
import com.draranix.activity.favorite.FavoriteListActivity;
import com.draranix.activity.service.alert.AlertActivity;
import com.draranix.activity.service.cctv.CCTVListActivity;
import com.draranix.activity.service.disaster.DisasterNewActivity;
import com.draranix.activity.service.earlywarning.EarlyWarningActivity;
import com.draranix.activity.service.emergency.EmergencyActivity;
import com.draranix.activity.service.flood.FloodListActivity;
import com.draranix.activity.service.pump.PumpSchedulingActivity;
import com.draranix.activity.service.water.WaterListActivity;
import com.draranix.activity.service.weather.WeatherNewActivity;
import com.draranix.activity.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomMenuUtil {
    private Activity mActivity;

    /**
     * Null until init runs.
     */
    public CustomMenuDialog mCustomMenuDialog;

    /**
     * Handed to the dialog, which passes them to the adapter to choose by login state.
     */
    List<CustomMenuAdapter.CustomMenuItem> privateItems;
    List<CustomMenuAdapter.CustomMenuItem> publicItems;

    /**
     * Any exception from closing is swallowed, including the null dialog before init, so this can
     * be called at any time.
     */
    public void closeMenu(){
        try {
            mCustomMenuDialog.closeDialog();
        }catch (Exception e){

        }
    }

    /**
     * Both lists get the same eleven entries in the same order, so the adapter's login-based
     * choice currently yields the same menu. Ids skip 6, and the click handler depends on these
     * exact ids.
     */
    public CustomMenuUtil(Activity activity) {
        mActivity = activity;

        privateItems = new ArrayList<>();
        // The color arguments are android.R.color resource ids and actionClass is null, so
        // navigation comes only from the _id checks in init.
        privateItems.add(new CustomMenuAdapter.CustomMenuItem(1, "水情", android.R.color.black, R.drawable.menu_n_01, android.R.color.white, null));
        privateItems.add(new CustomMenuAdapter.CustomMenuItem(2, "氣象", android.R.color.black, R.drawable.menu_n_02, android.R.color.white, null));
        privateItems.add(new CustomMenuAdapter.CustomMenuItem(3, "CCTV", android.R.color.black, R.drawable.menu_n_03, android.R.color.white, null));
        privateItems.add(new CustomMenuAdapter.CustomMenuItem(4, "淹水感測", android.R.color.black, R.drawable.menu_n_04, android.R.color.white, null));
        privateItems.add(new CustomMenuAdapter.CustomMenuItem(5, "警戒", android.R.color.black, R.drawable.menu_n_06, android.R.color.white, null));
        privateItems.add(new CustomMenuAdapter.CustomMenuItem(7, "災情地圖", android.R.color.black, R.drawable.menu_n_07, android.R.color.white, null));

        privateItems.add(new CustomMenuAdapter.CustomMenuItem(8, "預警", android.R.color.black, R.drawable.menu_n_09, android.R.color.white, null));
        privateItems.add(new CustomMenuAdapter.CustomMenuItem(9, "值班開設", android.R.color.black, R.drawable.menu_n_10, android.R.color.white, null));
        privateItems.add(new CustomMenuAdapter.CustomMenuItem(10, "移動式抽水機", android.R.color.black, R.drawable.menu_n_11, android.R.color.white, null));
        privateItems.add(new CustomMenuAdapter.CustomMenuItem(98, "我的最愛", android.R.color.black, R.drawable.menu_n_12, android.R.color.white, null));
        privateItems.add(new CustomMenuAdapter.CustomMenuItem(99, "設定", android.R.color.black, R.drawable.menu_n_13, android.R.color.white, null));

        publicItems = new ArrayList<>();
        publicItems.add(new CustomMenuAdapter.CustomMenuItem(1, "水情", android.R.color.black, R.drawable.menu_n_01, android.R.color.white, null));
        publicItems.add(new CustomMenuAdapter.CustomMenuItem(2, "氣象", android.R.color.black, R.drawable.menu_n_02, android.R.color.white, null));
        publicItems.add(new CustomMenuAdapter.CustomMenuItem(3, "CCTV", android.R.color.black, R.drawable.menu_n_03, android.R.color.white, null));
        publicItems.add(new CustomMenuAdapter.CustomMenuItem(4, "淹水感測", android.R.color.black, R.drawable.menu_n_04, android.R.color.white, null));
        publicItems.add(new CustomMenuAdapter.CustomMenuItem(5, "警戒", android.R.color.black, R.drawable.menu_n_06, android.R.color.white, null));
        publicItems.add(new CustomMenuAdapter.CustomMenuItem(7, "災情地圖", android.R.color.black, R.drawable.menu_n_07, android.R.color.white, null));

        publicItems.add(new CustomMenuAdapter.CustomMenuItem(8, "預警", android.R.color.black, R.drawable.menu_n_09, android.R.color.white, null));
        publicItems.add(new CustomMenuAdapter.CustomMenuItem(9, "值班開設", android.R.color.black, R.drawable.menu_n_10, android.R.color.white, null));
        publicItems.add(new CustomMenuAdapter.CustomMenuItem(10, "移動式抽水機", android.R.color.black, R.drawable.menu_n_11, android.R.color.white, null));
        publicItems.add(new CustomMenuAdapter.CustomMenuItem(98, "我的最愛", android.R.color.black, R.drawable.menu_n_12, android.R.color.white, null));
        publicItems.add(new CustomMenuAdapter.CustomMenuItem(99, "設定", android.R.color.black, R.drawable.menu_n_13, android.R.color.white, null));

    }

    /**
     * Creates a new dialog on each call, replacing any earlier one held in mCustomMenuDialog.
     */
    public void init() {
        mCustomMenuDialog = new CustomMenuDialog(mActivity, privateItems, publicItems, new CustomMenuDialog.OnMenuItemClickListener() {
            @Override
            public void onItemClick(CustomMenuAdapter.CustomMenuItem item) {

                Bundle bundle = new Bundle();

                // Each id starts one screen. The water list and favorites get lastPosition 0, and
                // the alert screen gets switch "0". An id with no branch only closes the dialog.
                if (item._id == 1) {


                    // 水情
                    bundle.putInt("lastPosition", 0);
                    intentBundleStartToActivityResult(mActivity, WaterListActivity.class, bundle, 108);

                } else if (item._id == 2) {


                    // 氣象
                    intentStartToActivityResult(mActivity, WeatherNewActivity.class, 108);

                } else if (item._id == 3) {


                    // CCTV
                    intentStartToActivityResult(mActivity, CCTVListActivity.class, 108);

                } else if (item._id == 4) {


                    // 淹水感測
                    intentStartToActivityResult(mActivity, FloodListActivity.class, 108);
                } else if (item._id == 5) {

                    // Alert screen started with its switch extra set to "0".
                    bundle.putString("switch", "0");
                    intentBundleStartToActivityResult(mActivity, AlertActivity.class, bundle, 108);

                } else if (item._id == 6) {

                } else if (item._id == 7) {

                    // 災情地圖
                    intentStartToActivityResult(mActivity, DisasterNewActivity.class, 108);

                } else if (item._id == 8) {

                    // 預警
                    intentStartToActivityResult(mActivity, EarlyWarningActivity.class, 108);

                } else if (item._id == 9) {
                    //值班開設
                    intentStartToActivityResult(mActivity, EmergencyActivity.class, 108);
                } else if (item._id == 10) {


                    // 移動式抽水機
                    intentStartToActivityResult(mActivity, PumpSchedulingActivity.class, 108);
                } else if (item._id == 98) {


                    // 我的最愛
                    bundle.putInt("lastPosition", 0);
                    intentBundleStartToActivityResult(mActivity, FavoriteListActivity.class, bundle, 108);
                } else if (item._id == 99) {


                    // 設定
                    intentStartToActivityResult(mActivity, SettingActivity.class, 108);
                }

                // Runs after the launch call for every item, so the menu is dismissed as the next
                // screen opens.
                mCustomMenuDialog.closeDialog();
            }

            @Override
            public void onInfoBtClick() {

                // Unlike item clicks, the info button leaves the dialog open.
                intentStartToActivityResult(mActivity, AboutUsActivity.class, 108);
            }
        });
    }

    /**
     * Throws if init has not run, since the dialog is still null.
     */
    public void showMenu() {
        mCustomMenuDialog.showDialog();
    }

    /**
     * The result comes back to the given activity's onActivityResult with the supplied request
     * code.
     */
    public void intentStartToActivityResult(Activity activity, Class<?> c, int code) {

        Intent intent = new Intent();
        intent.setClass(activity, c);
        activity.startActivityForResult(intent, code);

    }

    /**
     * Same as intentStartToActivityResult but copies the Bundle's extras onto the intent before
     * starting.
     */
    public void intentBundleStartToActivityResult(Activity activity, Class<? extends Activity> c, Bundle bundle, int code) {

        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(activity, c);
        activity.startActivityForResult(intent, code);

    }

    /**
     * Passes the login response text and target view through to the dialog, which must exist, so
     * init must have run.
     */
    public void loginResult(String json, TextView textView) {

        mCustomMenuDialog.loginResult(json, textView);

    }
}
