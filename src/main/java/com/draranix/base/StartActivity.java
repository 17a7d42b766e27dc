/*
 * Launch screen that gets data, permissions and background services ready, then hands off to the
 * app's first real screen. onCreate fills a shared station map from a bundled JSON asset on a
 * worker thread, reads a switch value from the intent action and requests permissions. It also
 * stops on a dialog if there is no network, creates the notification channel, seeds stored flags
 * and starts background services. onResume loads the city and town tables on another thread, then
 * signals errorHandler. Each permission outcome starts a one-second timer, and whichever of timer
 * and load ends second calls setCityData.
 */
package com.draranix.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draranix.R;
import com.draranix.activity.MainActivity;
import com.draranix.activity.service.integrated.IntegratedMapActivity;
import com.draranix.base.custom.CustomServiceAlertDialog;
import com.draranix.base.db.ServiceFactory;
import com.draranix.domain.WaterBuildDataObj;
import com.draranix.dto.CityCode;
import com.draranix.dto.TownCode;
import com.draranix.service.CCTVBGService;
import com.draranix.service.FloodBGService;
import com.draranix.service.MainWeatherBGService;
import com.draranix.service.WarningAlertService;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;
import com.draranix.util.permission.PermissionResultCallback;
import com.draranix.util.permission.PermissionUtils;
import com.draranix.util.verify.VerifyDeviceMod;
import com.draranix.util.verify.VerifyDeviceModImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StartActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionResultCallback {
    private Activity activity;
    private VerifyDeviceMod deviceVerifier;
    private LocationHelper locationHelper;
    /**
     * Set by errorHandler once the table load has ended; the timers read it to decide whether they
     * should open the next screen.
     */
    private boolean dataAllFinish = false;
    /**
     * Set by the one-second permission timers; errorHandler reads it to decide whether it should
     * open the next screen.
     */
    private boolean countdownTimerFinish = false;
    PermissionUtils permissionUtils;
    ArrayList<String> permissions = new ArrayList<>();
    /**
     * Makes setCityData start the next screen at most once, even if both the timer path and the
     * data path reach it.
     */
    private boolean isOpenMainActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBarsForAndroid15();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                // The map is replaced before parsing, so readers see it empty until the loop below
                // fills it. This runs alongside the rest of startup.
                StartApplication.mWaterBuildDataObjMap = new HashMap<>();
                ArrayList<WaterBuildDataObj> list = gson.fromJson(ToolUtil.loadJSONFile(StartActivity.this,"雨量水位建置單位.json")
                        , new TypeToken<ArrayList<WaterBuildDataObj>>(){}.getType());
                for (WaterBuildDataObj o : list) {
                    // Keyed by station number; a later entry with the same number overwrites the
                    // earlier one.
                    StartApplication.mWaterBuildDataObjMap.put(o.getStationNo(), o);
                }
                LogUtil.i("","");
            }
        }).start();

        try{
            // Takes the part after the first underscore of the intent action, e.g. "OPEN_3" or
            // "OPEN_3_X" gives "3". A null action or one with no underscore throws, and the value
            // falls back to "0".
            switchTemp = getIntent().getAction().split("_")[1];
        }catch (Exception ex){
            switchTemp = "0";
        }
        LogUtil.i("IISI_tag","start switchTemp = " + switchTemp);



        setContentView(R.layout.activity_start);
        activity = this;

        // Both handshake flags start cleared so that only this launch's timer and data load can
        // trigger navigation.
        dataAllFinish = false;
        countdownTimerFinish = false;

        // Set screen orientation portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        permissionUtils = new PermissionUtils(this);

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU), so it is added to the request
        // only there.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        permissionUtils.check_permission(permissions, "行動水情app，需要開啟地點、相機及資料存取權限，請確認開啟。", 1);

        deviceVerifier = new VerifyDeviceModImpl();
        locationHelper = new LocationHelper(this);

        // 提示使用者網路服務
        if (!deviceVerifier.isOpenNetwork(activity)) {
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("目前裝置偵測未網路服務，\n故無法使用行動水情app，\n請確認開啟後重新啟動！")
                    .setPositiveButton("關閉行動水情", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            activity.finish();
                        }
                    })
                    .show();
            return;
        }

        // Notification channels exist only from API 26 (O). Creating a channel again with the same
        // id keeps the importance the user chose, so this can run on every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            demoNotify();
        }

        // Each flag is written only while its key is still empty, so later changes survive
        // relaunches. The first four keys are seeded together, gated on the first key alone.
        if(TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("NASDNHWQEGDASJCXZSAD"))) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("NASDNHWQEGDASJCXZSAD", "true");
            ProfileStorageUtil.getInstance().setSharedPreferencesData("GSDKDASKJWEMCZXLKASA", "true");
            ProfileStorageUtil.getInstance().setSharedPreferencesData("CMHASDJQWELCXZKJSADV", "true");
            ProfileStorageUtil.getInstance().setSharedPreferencesData("HEWMCHJKEWRNCZXJKHAD", "true");
        }
        if(TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("JASDMWQQIVNJJALRFEJ"))) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("JASDMWQQIVNJJALRFEJ", "true");
        }
        // Each service is started only when ToolUtil reports it is not running, so a relaunch does
        // not issue another startService to a live service.
        if(!ToolUtil.isServiceRunning(this, CCTVBGService.class.getName()))
            startService(new Intent(this, CCTVBGService.class));

        if(!ToolUtil.isServiceRunning(this, WarningAlertService.class.getName()))
            startService(new Intent(this, WarningAlertService.class));

        if(!ToolUtil.isServiceRunning(this, FloodBGService.class.getName()))
            startService(new Intent(this, FloodBGService.class));

        if(!ToolUtil.isServiceRunning(this, MainWeatherBGService.class.getName()))
            startService(new Intent(this, MainWeatherBGService.class));

        // Clears the UpdateView entry on every launch that gets past the network check.
        ProfileStorageUtil.getInstance().setSharedPreferencesData("UpdateView", "");
    }

    public boolean isDarkMode() {
        int nightModeFlags =
                getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    public void hideBarsForAndroid15() {
        // Same bar styling as the base activity: dark icons on light bars in day mode, light icons
        // in dark mode.
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        if(isDarkMode()) {
            windowInsetsController.setAppearanceLightStatusBars(false);
            windowInsetsController.setAppearanceLightNavigationBars(false);
        } else {
            windowInsetsController.setAppearanceLightStatusBars(true);
            windowInsetsController.setAppearanceLightNavigationBars(true);
        }

        // Sets the content root's margins to the system bar insets, e.g. a 48 px navigation bar
        // gives bottomMargin 48. CONSUMED keeps the insets from reaching child views.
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

    private void demoNotify(){
        // Notifications posted with this id land in this channel; a different id would create a
        // separate channel beside it.
        String CHANNEL_ID = "ASJSAHJKASDHKJASHDJN";
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "行動水情訊息推播",
                NotificationManager.IMPORTANCE_HIGH
        );
        channel.setDescription("Message");
        channel.enableLights(true);
        channel.enableVibration(true);

        NotificationManager notificationManager =
                getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    // 地點服務(GPS)
    @Override
    protected void onResume() {
        super.onResume();

        // The return value picks how the load starts. When true, the network check and table load
        // run at once; otherwise they run only if the cancel listener passed in is invoked.
        if (locationHelper.checkPlayServices(true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The network is checked again here because it may have changed since onCreate;
                // without it, the dialog closes the app.
                if(!deviceVerifier.isOpenNetwork(activity)) {
                    new AlertDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage("目前裝置偵測未網路服務，\n故無法使用行動水情app，\n請確認開啟後重新啟動！")
                            .setPositiveButton("關閉行動水情", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    activity.finish();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    activity.finish();
                                }
                            })
                            .show();
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 初始化資料
                        try {
                            // 縣市初始化
                            List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().loadAll();
                            // Reloads unless exactly 22 rows are present. The table is wiped
                            // first, so a partial earlier load leaves no duplicate rows.
                            if(cityCodeList == null || cityCodeList.size() == 0 || cityCodeList.size() != 22){
                                ServiceFactory.getDbService().getCityCodeDao().deleteAll();
                                // Each entry's city_id and city_name become one CityCode row,
                                // inserted one at a time.
                                List<HashMap<String,String>> cityList = JsonUtil.getList(ToolUtil.loadJSONFile(activity, "CityCodeNew.txt"));
                                for (HashMap<String,String> map : cityList) {
                                    CityCode cityCode = new CityCode();
                                    cityCode.setId(map.get("city_id"));
                                    cityCode.setCity_name(map.get("city_name"));
                                    ServiceFactory.getDbService().getCityCodeDao().insert(cityCode);
                                }
                            }

                            // 鄉鎮初始化
                            List<TownCode> townCodeList = ServiceFactory.getDbService().getTownCodeDao().loadAll();
                            // Reloads unless exactly 368 rows are present, again wiping first;
                            // each town row keeps city_id to link it to its city.
                            if(townCodeList == null || townCodeList.size() == 0 || townCodeList.size() != 368){
                                ServiceFactory.getDbService().getTownCodeDao().deleteAll();
                                List<HashMap<String,String>> townList = JsonUtil.getList(ToolUtil.loadJSONFile(activity, "TownCodeNew.txt"));
                                for (HashMap<String,String> map : townList) {
                                    TownCode townCode = new TownCode();
                                    townCode.setId(map.get("town_id"));
                                    townCode.setTown_name(map.get("town_name"));
                                    townCode.setCity_id(map.get("city_id"));
                                    ServiceFactory.getDbService().getTownCodeDao().insert(townCode);
                                }
                            }
                        }catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                        }
                        // Posts to errorHandler, which was built on the main thread with the
                        // activity, so the flag update and navigation run there rather than on
                        // this worker.
                        errorHandler.sendMessage(new Message());
                    }
                }).start();

            }
        })) {
            // Same steps as in the cancel listener above; a change to one copy must be made in the
            // other as well.
            if (!deviceVerifier.isOpenNetwork(activity)) {
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("目前裝置偵測未網路服務，\n故無法使用行動水情app，\n請確認開啟後重新啟動！")
                        .setPositiveButton("關閉行動水情", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                activity.finish();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                activity.finish();
                            }
                        })
                        .show();
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 初始化資料
                    try {
                        // 縣市初始化
                        List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().loadAll();
                        if(cityCodeList == null || cityCodeList.size() == 0 || cityCodeList.size() != 22){
                            ServiceFactory.getDbService().getCityCodeDao().deleteAll();
                            List<HashMap<String,String>> cityList = JsonUtil.getList(ToolUtil.loadJSONFile(activity, "CityCodeNew.txt"));
                            for (HashMap<String,String> map : cityList) {
                                CityCode cityCode = new CityCode();
                                cityCode.setId(map.get("city_id"));
                                cityCode.setCity_name(map.get("city_name"));
                                ServiceFactory.getDbService().getCityCodeDao().insert(cityCode);
                            }
                        }

                        // 鄉鎮初始化
                        List<TownCode> townCodeList = ServiceFactory.getDbService().getTownCodeDao().loadAll();
                        if(townCodeList == null || townCodeList.size() == 0 || townCodeList.size() != 368){
                            ServiceFactory.getDbService().getTownCodeDao().deleteAll();
                            List<HashMap<String,String>> townList = JsonUtil.getList(ToolUtil.loadJSONFile(activity, "TownCodeNew.txt"));
                            for (HashMap<String,String> map : townList) {
                                TownCode townCode = new TownCode();
                                townCode.setId(map.get("town_id"));
                                townCode.setTown_name(map.get("town_name"));
                                townCode.setCity_id(map.get("city_id"));
                                ServiceFactory.getDbService().getTownCodeDao().insert(townCode);
                            }
                        }
                    }catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                    }
                    errorHandler.sendMessage(new Message());
                }
            }).start();
        }
    }

    /**
     * Data side of the handshake. If the timer has already finished, it opens the next screen now;
     * otherwise it only marks the data ready and leaves the timer to do it. E.g. load done at 0.4
     * s and timer at 1 s: the timer navigates. Load done at 1.5 s: this handler navigates.
     */
    private Handler errorHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (countdownTimerFinish) {
                dataAllFinish = true;
                countdownTimerFinish = true;
                setCityData();
            } else {
                dataAllFinish = true;
            }
        }
    };

    @Override
    public void PermissionGranted(int requestCode) {
        LogUtil.i("PERMISSION", "GRANTED");
        // Waits about one second, then either opens the next screen if the data is ready, or marks
        // the timer done so errorHandler opens it later. onTick is empty because the tick interval
        // spans the whole countdown.
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long miles) {
            }

            public void onFinish() {
                if (dataAllFinish) {
                    dataAllFinish = true;
                    countdownTimerFinish = true;
                    setCityData();
                } else {
                    countdownTimerFinish = true;
                }
            }
        }.start();
    }

    /**
     * Filled in onCreate from the intent action and passed on as the "switch" extra. Field
     * initializers run before onCreate, so this later declaration does not reset it.
     */
    private String switchTemp = "";

    private void setCityData() {
        if(!isOpenMainActivity) {
            isOpenMainActivity = true;

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("switch",switchTemp);
            intent.putExtras(bundle);
            // Any non-empty value other than "false" opens IntegratedMapActivity. Otherwise
            // "false" is stored and MainActivity opens, so an empty value becomes "false" from
            // then on.
            String jumpToApiNew =  ProfileStorageUtil.getInstance().getSharedPreferencesData("JASDMXXX123XXXXXXXXFEJ");
            if(!TextUtils.isEmpty(jumpToApiNew) && !jumpToApiNew.equals("false")){
                intent.setClass(StartActivity.this, IntegratedMapActivity.class);
            }else{
                ProfileStorageUtil.getInstance().setSharedPreferencesData("JASDMXXX123XXXXXXXXFEJ","false");
                intent.setClass(StartActivity.this, MainActivity.class);
            }
            startActivity(intent);
            // 背景服務的警戒通知已開啟時，移到首頁之上，讓使用者看得到
            if (CustomServiceAlertDialog.inRunning) {
                // REORDER_TO_FRONT brings an existing alert activity back to the top instead of
                // creating a second one.
                startActivity(new Intent(this, CustomServiceAlertDialog.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        }
        // finish() runs on every call, including a repeat call where the guard skipped the launch.
        finish();
    }

    @Override
    public void PartialPermissionGranted(int requestCode, ArrayList<String> grantedPermissions) {
        LogUtil.i("PERMISSION PARTIALLY", "GRANTED");
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long miles) {
            }

            public void onFinish() {
                if (dataAllFinish) {
                    dataAllFinish = true;
                    countdownTimerFinish = true;
                    setCityData();
                } else {
                    countdownTimerFinish = true;
                }
            }
        }.start();
    }

    @Override
    public void PermissionDenied(int requestCode) {
        // Denial does not block startup; the same timer handshake still leads to the next screen.
        LogUtil.i("PERMISSION", "DENIED");
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long miles) {
            }

            public void onFinish() {
                if (dataAllFinish) {
                    dataAllFinish = true;
                    countdownTimerFinish = true;
                    setCityData();
                } else {
                    countdownTimerFinish = true;
                }
            }
        }.start();
    }

    @Override
    public void NeverAskAgain(int requestCode) {
        // Even with "never ask again" the flow moves on; the timer logic matches the other
        // permission outcomes.
        LogUtil.i("PERMISSION", "NEVER ASK AGAIN");
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long miles) {
            }

            public void onFinish() {
                if (dataAllFinish) {
                    dataAllFinish = true;
                    countdownTimerFinish = true;
                    setCityData();
                } else {
                    countdownTimerFinish = true;
                }
            }
        }.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system's raw results to PermissionUtils, which was given this activity when it
        // was built in onCreate.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
