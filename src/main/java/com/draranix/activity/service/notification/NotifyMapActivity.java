/*
 * Shows water-condition reports as clustered markers on a Google map and puts the reporting
 * features behind a login. On create, two loads run side by side. getSensorData parses sensor rows
 * out of JSON wrapped in XML. getFloodEvent picks the current flood event and then calls
 * getFloodData for its reports. Both append NotifyMarkerItem objects to listDataLL from worker
 * threads and post one message to mHandler when they finish or fail; checkApi hands the list to
 * the cluster manager after the second message. Login state lives in the static LoginDataObj,
 * which the menu, settings, camera and upload paths all read.
 */
package com.draranix.activity.service.notification;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.draranix.R;
import com.draranix.R2;
import com.draranix.activity.MainActivity;
import com.draranix.activity.adapter.MapWrapperLayout;
import com.draranix.activity.adapter.OnInfoWindowElemTouchListener;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragmentActivity;
import com.draranix.base.cluster.Cluster;
import com.draranix.base.cluster.ClusterManager;
import com.draranix.base.custom.CustomDialog;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.TownCodeDao;
import com.draranix.model.NotifyMarkerItem;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.SpUtil;
import com.draranix.util.SysLockUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.XMLTool;
import com.draranix.util.permission.LocationHelper;
import com.draranix.util.weblogin.WebLoginActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * @description: 水情通報
 */
public class NotifyMapActivity extends BaseFragmentActivity implements
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Info window content view, inflated once in onMapReady. The same view is refilled on every
     * marker click and returned for every marker by the InfoWindowAdapter.
     */
    private View view;
    private GoogleMap mMap;

    private LocationHelper locationHelper;
    private Location mLastLocation;
    private LatLng lastLocation;
    /**
     * Zoom used both for the first camera position and for every jump to the user's location.
     */
    private float zoomLevel = 16;
    /**
     * Cleared on the first location fix, so only that fix moves the camera; later fixes just
     * update lastLocation.
     */
    private boolean firstToMyLocation = true;

    public TextView icon_privacy;
    public CheckBox icon_privacy_check;
    /**
     * Created only in loginDialogView; authByBiometric and every biometric callback depend on that
     * call having run first.
     */
    private SysLockUtil mSlu;
    /**
     * Assigned in loginDialogView and used as the store for the saved login record under SP_DATA.
     */
    private SpUtil mSp;
    private CustomDialog privacyDialog;
    private CustomDialog loginDialog;
    private CustomDialog successDialog;

    private ProgressDialog uploadDialogFragment;
    /**
     * Preference key for the saved login JSON. An empty value means no biometric login is set up,
     * and loginDialogView then shows the credential form instead.
     */
    public static final String SP_DATA = "SP_DATA";
    private static final int REQUEST_CAMERA = 0;

    /**
     * Request code for the runtime camera permission; onRequestPermissionsResult routes every
     * other code to super and locationHelper.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    /**
     * Request code for NotifySettingActivity; its result can carry a logout signal that clears
     * LoginDataObj.loginData.
     */
    private static final int LOGOUT_REQUEST_CODE = 999;
    /**
     * Sensor rows built by the getSensorData worker thread, replaced wholesale by their
     * de-duplicated subset before markers are made.
     */
    List<HashMap<String, String>> dataList;
    private double latitude;
    private double longitude;

    @BindView(R2.id.modulartitle_reload)
    public ImageView data_reload;

    @BindView(R2.id.module_top_title)
    public TextView title_bar;

    /**
     * Shows the progress indicator and reissues both marker requests. The button is hidden in
     * initOnCreate.
     */
    @OnClick({R2.id.modulartitle_reload})
    public void reload(){
        showProgress();
        this.getSensorData();
        this.getFloodEvent();
    }
    @Override
    public int setContentViewId() {
        return R.layout.activity_notify_map;
    }

    /**
     * The reload icon is hidden, the title is set and the marker list is created before any
     * request starts, because the worker threads append to listDataLL.
     */
    @Override
    public void initOnCreate() {
        data_reload.setVisibility(View.GONE);
        title_bar.setText("水情通報");
        listDataLL = new ArrayList<>();
        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();
        // Map setup and data loading happen only when checkPlayServices returns true. If its
        // dialog is cancelled, the listener shows an alert whose button and cancel action both
        // finish the activity.
        if (locationHelper.checkPlayServices(true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("目前裝置偵測未安裝 \nGoogle Play Service 相關服務，\n故無法使用水情通報服務，\n請確認安裝！")
                        .setPositiveButton("返回首頁", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        finish();
                    }
                }).show();
            }
        })) {
            // The API client is built before the loads so that onConnected can later fill
            // mLastLocation, which uploadData needs.
            locationHelper.buildGoogleApiClient();
            showProgress();
            // Obtain the SupportMapFragment and get notified when the map is ready to be used.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.my_google_map);
            // The map arrives asynchronously in onMapReady. The data requests start right away, so
            // either may finish first; initMapData only passes items on once the cluster manager
            // exists.
            mapFragment.getMapAsync(this);
            this.getSensorData();
            this.getFloodEvent();
        }
    }

    /**
     * Flood report rows gathered by getFloodData from every Data entry's DisasterFlooding list.
     */
    List<HashMap<String, String>> dataList2;

    /**
     * Posts to the sensor list endpoint. The response is XML whose <string> element holds a JSON
     * array; each row becomes a marker of service type 0. Parsing and marker creation run on a new
     * thread, and a message to mHandler marks completion on every path.
     */
    public void getSensorData() {
        ApiRequest.connectionApi(activity, ApiList.notifyGetSensorDataList, null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int callbackStatus, String requestResult) {
                        try {
                            // The JSON inside the XML arrives with its angle brackets escaped;
                            // turning &lt; and &gt; back into < and > lets XMLTool parse the
                            // <string> element.
                            requestResult = requestResult.replace("&lt;", "<").replace("&gt;", ">");
                            byte[] b = requestResult.getBytes();
                            final String finalRequestResult = new String(b, "UTF-8");
                            // The XML and JSON work and the image preloading run off the main
                            // thread; results reach the UI only through mHandler.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String js = "";  //json
                                        // A new list on each call, so a reload does not carry over
                                        // rows from an earlier response.
                                        dataList = new ArrayList<HashMap<String, String>>();

                                        //取得子節點  <string></string>
                                        NodeList resultXmlEle = XMLTool.XMLfromString(finalRequestResult)
                                                .getElementsByTagName("string");
                                        //從nodelist 裡面取出 json
                                        for (int i = 0; i < resultXmlEle.getLength(); i++) {
                                            Element e = (Element) resultXmlEle.item(i);
                                            js = e.getTextContent();
                                        }
                                        // The loop above overwrites js on each pass, so only the
                                        // text of the last <string> element is used. With no
                                        // elements, js stays empty and no rows are added, but the
                                        // completion message is still sent.
                                        if (!TextUtils.isEmpty(js)) {
                                            List<HashMap<String, String>> datas = JsonUtil
                                                    .getList(js);
                                            for (HashMap<String, String> m : datas) {
                                                // Copies only the fields the info window and the
                                                // de-duplication use, renaming uname to UName. Every
                                                // row gets display "Y", so the filter below passes
                                                // all of them.
                                                HashMap<String, String> hm = new HashMap<>();
                                                hm.put("UName", m.get("uname"));
                                                hm.put("groupname", m.get("groupname"));

                                                hm.put("Address", m.get("Address"));
                                                hm.put("SysX", m.get("SysX"));
                                                hm.put("SysY", m.get("SysY"));
                                                hm.put("County", m.get("County"));
                                                hm.put("Town", m.get("Town"));
                                                hm.put("Village", m.get("Village"));
                                                hm.put("warnid", m.get("warnid"));
                                                hm.put("wheight", m.get("wheight"));
                                                hm.put("warnid", m.get("warnid"));
                                                hm.put("warntime", m.get("warntime"));
                                                hm.put("seqno", m.get("seqno"));
                                                hm.put("display", "Y");
                                                dataList.add(hm);
                                            }
                                        }

                                        // Keeps the first row per coordinate pair. Two rows with
                                        // SysY "25.1" and SysX "121.5" both give the key
                                        // "25.1_121.5"; set.add returns false for the second one,
                                        // so it is dropped.
                                        Set<String> set = new HashSet<>();
                                        List<HashMap<String, String>> response = new ArrayList<>();
                                        for (HashMap<String, String> dto : dataList) {
                                            if (dto.get("display").equals("Y")) {
                                                if (set.add(dto.get("SysY")+"_"+dto.get("SysX"))) {
                                                    response.add(dto);
                                                }
                                            }
                                        }

                                        // The list is refilled in place with the de-duplicated
                                        // rows.
                                        dataList.clear();
                                        dataList.addAll(response);

                                        // These options match the ones used when a marker is
                                        // clicked, so the photo loaded here can be served from the
                                        // memory or disk cache later.
                                        ImageSize targetImageSize = new ImageSize(300, 300);
                                        DisplayImageOptions options = new DisplayImageOptions.Builder().
                                                cacheInMemory(true)
                                                .cacheOnDisk(true)
                                                .bitmapConfig(Bitmap.Config.RGB_565)
                                                .build();

                                        // Latitude comes from SysY and longitude from SysX. A
                                        // missing or non-numeric value throws inside the loop, the
                                        // catch below still posts the message, and markers already
                                        // added stay in listDataLL.
                                        for (HashMap<String, String> data : dataList) {
                                            listDataLL.add(new NotifyMarkerItem(
                                                    new LatLng(Double.valueOf(data.get("SysY")), Double.valueOf(data.get("SysX"))), data, 0));
                                            String seqNo = data.get("seqno");
                                            if (!TextUtils.isEmpty(seqNo)) {
                                                // A seqno of "x" or "X" marks a row without a photo.
                                                // Any other non-empty seqno is used directly as the
                                                // image URI and preloaded with a null listener.
                                                if (!seqNo.equals("x") && !seqNo.equals("X")) {
                                                    ImageLoader.getInstance().
                                                            loadImage(seqNo, targetImageSize, options, null);
                                                }
                                            }
                                        }
                                        System.gc();
                                        // Counts as the sensor request's completion in checkApi.
                                        mHandler.sendMessage(new Message());
                                    } catch (Exception e) {
                                        // Failure still posts, so checkApi's countdown does not
                                        // stall on this request.
                                        mHandler.sendMessage(new Message());
                                    }

                                }
                            }).start();
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                            // Reached when the response text itself cannot be processed before the
                            // worker thread starts; it posts the single completion message for
                            // this request.
                            mHandler.sendMessage(new Message());
                        }
                    }

                    @Override
                    public void onConnectionError(int callbackStatus, String requestResult) {
                        LogUtil.i("myTag", "error status = " + callbackStatus);
                        LogUtil.i("myTag", "error requestResult = " + requestResult);
                        // A network error also counts as this request finishing.
                        mHandler.sendMessage(new Message());
                    }
                }, ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    /**
     * Fetches this year's flood events and, when an active event with a matching number exists,
     * chains to getFloodData. Otherwise it posts this request's completion message itself. The
     * "{year}" placeholder in the URL becomes the current year formatted with the pattern "yyyy".
     */
    public void getFloodEvent() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String url = ApiList.floodEvent.replace("{year}", sdf.format(new Date()));
        ApiRequest.connectionApi(activity, url, null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int callbackStatus, String requestResult) {
                        try {
                            HashMap<String, Object> map = JsonUtil.getMap(requestResult);
                            ArrayList<HashMap<String, String>> data = JsonUtil.getList((String) map.get("Data"));
                            // No events: the flood side is complete with no markers.
                            if (data == null || data.size() == 0) {
                                mHandler.sendMessage(new Message());
                            } else {
                                HashMap<String, String> nowObject = null;
                                String eventNo = "";
                                // Picks the first event whose EventNo starts with "B", "R" or "T",
                                // in list order. A lookup failure on one entry is ignored and the
                                // scan goes on.
                                for (HashMap<String, String> tempData : data) {
                                    try {
                                        if (!TextUtils.isEmpty(tempData.get("EventNo"))) {
                                            if (tempData.get("EventNo").startsWith("B") || tempData.get("EventNo").startsWith("R") || tempData.get("EventNo").startsWith("T")) {
                                                eventNo = tempData.get("EventNo");
                                                nowObject = tempData;
                                                break;
                                            }
                                        }
                                    } catch (Exception e){
                                    }
                                }

                                // 未結案的 event title
                                String finalEventNo = null;
                                // An event counts as active when IsActive is missing, empty or
                                // "1". When no entry matched, nowObject is still null here and the
                                // resulting exception goes to the outer catch, which posts the
                                // message.
                                String isActive = nowObject.get("IsActive");
                                if (TextUtils.isEmpty(isActive) || isActive.equalsIgnoreCase("1")){
                                    finalEventNo = eventNo;
                                }
                                // An inactive event leaves finalEventNo null, so the flood side
                                // ends without markers.
                                if (TextUtils.isEmpty(finalEventNo)){
                                    mHandler.sendMessage(new Message());
                                } else {
                                    // This path posts no message here; getFloodData is responsible
                                    // for this request's single completion message.
                                    getFloodData(finalEventNo);
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                            mHandler.sendMessage(new Message());
                        }
                    }

                    @Override
                    public void onConnectionError(int callbackStatus, String requestResult) {
                        LogUtil.i("myTag", "error status = " + callbackStatus);
                        LogUtil.i("myTag", "error requestResult = " + requestResult);
                        mHandler.sendMessage(new Message());
                    }
                }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
    }

    /**
     * Loads the flood report list, flattens each entry's DisasterFlooding JSON into dataList2,
     * de-duplicates it by coordinates and adds markers of service type 1 for SourceCode "1", "2"
     * and "4". It ends by posting one message to mHandler, which completes the flood half of
     * checkApi's count.
     */
    public void getFloodData(String EventNo) {
        ApiRequest.connectionApi(activity, ApiList.floodList, null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int callbackStatus, String requestResult) {
                        try {
                            HashMap<String, Object> map = JsonUtil.getMap(requestResult);
                            List<HashMap<String, String>> data = JsonUtil.getList((String) map.get("Data"));
                            dataList2 = new ArrayList<>();
                            // Each Data entry holds a nested JSON list. An entry whose list cannot
                            // be parsed is skipped without stopping the others.
                            for (HashMap<String, String> tempData : data) {
                                try {
                                    List<HashMap<String, String>> tempList = JsonUtil.getList(tempData.get("DisasterFlooding"));
                                    for (HashMap<String, String> tMap : tempList) {
                                        // Each report gets its parent's CityCode, which the
                                        // SourceCode "4" info window uses for the city name
                                        // lookup.
                                        tMap.put("CityCode", tempData.get("CityCode"));
                                    }
                                    dataList2.addAll(tempList);
                                } catch (Exception e) {
                                }
                            }
                            // No reports at all: complete without starting the worker thread.
                            if (dataList2 == null || dataList2.size() == 0) {
                                mHandler.sendMessage(new Message());
                            } else {
                                // Point parsing, de-duplication and marker creation run off the
                                // main thread; the message at the end returns control to mHandler.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Set<String> set = new HashSet<>();
                                        List<HashMap<String, String>> response = new ArrayList<>();
                                        for (HashMap<String, String> s : dataList2) {
                                            try {
                                                // Each report's Point field is a JSON object. Its
                                                // Latitude and Longitude are copied onto the row and
                                                // joined as "lat_lon" for the duplicate check. A
                                                // report with an unparsable Point is dropped.
                                                HashMap<String, String> pointData = JsonUtil.getMap(s.get("Point"));
                                                s.put("Latitude", pointData.get("Latitude"));
                                                s.put("Longitude", pointData.get("Longitude"));
                                                if (set.add(s.get("Latitude")+"_"+s.get("Longitude"))) {
                                                    response.add(s);
                                                }
                                            } catch (Exception e) { }
                                        }

                                        // Replaces dataList2's contents with the first report per
                                        // coordinate pair.
                                        dataList2.clear();
                                        dataList2.addAll(response);

                                        for (HashMap<String, String> data : dataList2) {
                                            try {
                                                // Only SourceCode "1", "2" and "4" become markers. A
                                                // row missing SourceCode or coordinates throws and
                                                // is skipped by the inner catch.
                                                if (data.get("SourceCode").equals("2") || data.get("SourceCode").equals("4") || data.get("SourceCode").equals("1")) {
                                                    listDataLL.add(new NotifyMarkerItem(
                                                            new LatLng(Double.valueOf(data.get("Latitude")), Double.valueOf(data.get("Longitude"))), data, 1));
                                                }
                                            } catch (Exception e){ }
                                        }
                                        // The flood-side completion message; it is sent even if no
                                        // report passed the filter.
                                        mHandler.sendMessage(new Message());
                                    }
                                }).start();
                            }
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                            mHandler.sendMessage(new Message());
                        }
                    }

                    @Override
                    public void onConnectionError(int callbackStatus, String requestResult) {
                        LogUtil.i("myTag", "error status = " + callbackStatus);
                        LogUtil.i("myTag", "error requestResult = " + requestResult);
                        mHandler.sendMessage(new Message());
                    }
                }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
    }

    /**
     * Counts the two marker loads, sensor and flood. checkApi decrements it once per mHandler
     * message and acts when it reaches zero.
     */
    private int apiCount = 2;

    /**
     * Created on the main thread as an activity field, so worker-thread messages are handled
     * there; that lets checkApi touch the cluster manager and progress UI.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            checkApi();
        }
    };

    /**
     * Only the message that brings apiCount to zero hands the combined marker list to the map and
     * closes the progress indicator; earlier messages return without doing anything.
     */
    private synchronized void checkApi() {
        apiCount--;
        if (apiCount != 0) {
            return;
        }
        initMapData();
        closeProgress();
    }


    /**
     * Created in onMapReady. Until then initMapData has nothing to hand items to.
     */
    private ClusterManager<NotifyMarkerItem> clusterManager;
    /**
     * Shared marker list that both loaders append to; it is passed whole to the cluster manager.
     */
    List<NotifyMarkerItem> listDataLL;

    /**
     * Does nothing when onMapReady has not yet created the cluster manager.
     */
    private void initMapData() {
        if (clusterManager != null){
            clusterManager.setItems(listDataLL);
        }
    }

    /**
     * Each resume refreshes mLastLocation, the position uploadData reports. A failure is only
     * logged, and any earlier value is kept.
     */
    @Override
    public void initOnResume() {

        System.gc();
        try {
            //  getlatlong detech
            mLastLocation = locationHelper.getLocation();
        } catch (Exception e) {
            LogUtil.e("myTag", "exception:", e);
        }
    }


    @OnClick({R2.id.module_top_btn_back})
    public void backPage() {
        finish();
    }

    /**
     * Uses lastLocation from the my-location listener. Before the first fix there is no position
     * to use, and any exception from the camera call is logged.
     */
    @OnClick({R2.id.notify_map_my_location})
    public void goToMyLocationClick() {
        try {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    lastLocation, zoomLevel));
        } catch (Exception e) {
            LogUtil.e("myTag", "exception:", e);
        }
    }

    @OnClick({R2.id.notify_map_marker_info})
    public void showMarkerInfoClick() {
        Intent intent = new Intent();
        intent.setClass(this, NotifyMarkerInfoActivity.class);
        startActivity(intent);
    }

    /**
     * Without a login (null or empty loginData) the login flow opens instead. Otherwise the login
     * record goes to NotifySettingActivity as JSON, and the result is checked for a logout in
     * onActivityResult.
     */
    @OnClick({R2.id.notify_map_setting})
    public void openSetting() {
        if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
            loginDialogView();
            return;
        }
        Intent intent = new Intent();
        Bundle options = new Bundle();
        options.putString("loginData", gson.toJson(LoginDataObj.loginData));
        intent.putExtras(options);
        intent.setClass(this, NotifySettingActivity.class);
        startActivityForResult(intent, LOGOUT_REQUEST_CODE);
    }

    /**
     * Kept as a field so a new menu can dismiss the old one and so the upload success and failure
     * paths can close it.
     */
    Dialog dialogFastFunctionMenu;

    /**
     * Builds the action menu again on every call from dialog_notify_menu, after closing any
     * earlier menu. It requires a non-empty login record. Which buttons show depends on the login
     * record's "type" value.
     */
    @OnClick({R2.id.notify_map_menu})
    public void openMenu() {

        if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
            loginDialogView();
            return;
        }

        // Only one menu dialog is shown at a time.
        if (dialogFastFunctionMenu != null) {
            dialogFastFunctionMenu.cancel();
            dialogFastFunctionMenu.dismiss();
        }
        dialogFastFunctionMenu = new Dialog(this);
        dialogFastFunctionMenu.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFastFunctionMenu.setCancelable(true);
        dialogFastFunctionMenu.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View serviceView = LayoutInflater.from(this).inflate(
                R.layout.dialog_notify_menu, null);
        // Camera report: the permission check runs first and launches NotifyCameraActivity when
        // allowed.
        Button button1 = (Button) serviceView.findViewById(R.id.button_service_1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestForCameraPermission();
                dialogFastFunctionMenu.cancel();
            }
        });
        // Opens NotifyDisasterSituationActivity with the login record as JSON under "loginData".
        Button button2 = (Button) serviceView.findViewById(R.id.button_service_2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogFastFunctionMenu.cancel();
                Intent intent = new Intent();
                Bundle options = new Bundle();
                options.putString("loginData", gson.toJson(LoginDataObj.loginData));
                intent.putExtras(options);
                intent.setClass(activity, NotifyDisasterSituationActivity.class);
                startActivity(intent);
            }
        });
        // Asks for confirmation, then sends a fixed "巡防正常" report for the current location through
        // uploadData.
        Button button3 = (Button) serviceView.findViewById(R.id.button_service_3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog customDialog = new CustomDialog(activity, null).
                        setTitle("巡防正常通報").setMessage("是否進行通報？")
                        .setLine(true).setRightString("確定").setLeftString("取消")
                        .setCallBack(new CustomDialog.DialogCallBack() {
                            @Override
                            public void leftButtonClickListener(
                                    CustomDialog customDialog,
                                    View view) {
                                customDialog.closeDialog();
                            }

                            @Override
                            public void rightButtonClickListener(
                                    CustomDialog customDialog,
                                    View view) {
                                customDialog.closeDialog();
                                uploadData();
                            }
                        });
                customDialog.showDialog();
                dialogFastFunctionMenu.cancel();
            }
        });
        Button button4 = (Button) serviceView.findViewById(R.id.button_close);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogFastFunctionMenu.cancel();
            }
        });

        // Types "水利署/河川局" and "防汛護水志工" see all three actions; any other type sees only the camera
        // action.
        if (LoginDataObj.loginData.get("type").equals("水利署/河川局")) {
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);
        } else if (LoginDataObj.loginData.get("type").equals("防汛護水志工")) {
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);
        } else {
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
        }
        dialogFastFunctionMenu.setContentView(serviceView);
        dialogFastFunctionMenu.show();
    }

    /**
     * isShowError true is the opt-in path after a fresh login: without biometrics set up, it
     * offers the system biometric settings. false is the restore path: without biometrics, the
     * saved record is cleared and the credential form shown, so a stale record is not kept.
     */
    private void authByBiometric(boolean isShowError) {
        if (isShowError) {
            if (SysLockUtil.isUsingBiometric(this)) {
                mSlu.tryAuthenticate();
            } else {
                new AlertDialog.Builder(activity)
                        .setMessage("生物辨識尚未設定")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mSlu.gotoBiometricSetting();
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).show();
            }
        } else {
            if (SysLockUtil.isUsingBiometric(this)) {
                mSlu.tryAuthenticate();
            } else {
                // Clearing SP_DATA means the next loginDialogView call shows the form directly.
                mSp.setStr(SP_DATA, "");
                input_01.setText("");
                input_02.setText("");
                loginDialog.showDialog();
            }
        }
    }

    /**
     * Views from the login dialog layout, assigned once in loginDialogView.
     */
    public LinearLayout layout_ad, userid_layout, password_layout;
    public EditText input_01, input_02;
    public TextView input_01_text, input_02_text;

    /**
     * Index into loginTypeArray, set by the spinner. It decides which login route the dialog's
     * right button takes and which type is stored on success.
     */
    public int loginTypePosition;
    public AppCompatSpinner spinner_select;
    String[] loginTypeArray;
    /**
     * Report fields built by uploadData and completed by subUploadData before the upload.
     */
    public HashMap<String, String> params;

    /**
     * Builds the login, privacy and biometric objects on the first call only. Later calls reuse
     * them: with no saved record the credential form opens with cleared fields; with a saved
     * record the privacy box is pre-checked and biometric restore is tried.
     */
    public void loginDialogView() {
        if (loginDialog != null) {
            if (TextUtils.isEmpty(mSp.getStr(SP_DATA, ""))) {
                icon_privacy_check.setChecked(false);
                input_01.setText("");
                input_02.setText("");
                loginDialog.showDialog();
            } else {
                icon_privacy_check.setChecked(true);
                authByBiometric(false);
            }
            return;
        }
        // Biometric callbacks. Success either saves the current login or restores the saved one;
        // failure with the cancel message falls back to the credential form.
        mSlu = new SysLockUtil(activity) {
            @Override
            public void showAuthenticated() {
                // A login that already holds data is the opt-in case: its JSON is saved under
                // SP_DATA for later biometric restores.
                if (LoginDataObj.loginData != null && LoginDataObj.loginData.size() > 0) {
                    mSp.setStr(SP_DATA, gson.toJson(LoginDataObj.loginData));
                    Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();
                } else {
                    // Restore case: the saved JSON becomes the login record again.
                    LoginDataObj.loginData = JsonUtil.getMap(mSp.getStr(SP_DATA, ""));
                    // Only the credential login stores data1, so a record without it came from the
                    // web login and is restored with high privilege and no network call.
                    if (TextUtils.isEmpty(LoginDataObj.loginData.get("data1"))) {
                        LoginDataObj.isHighPrivilege = true;
                        Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // Credential records are checked again against the server using the saved
                        // ID and password, in the same way as the form submission.
                        final String input_01_text = LoginDataObj.loginData.get("data1");
                        final String input_02_text = LoginDataObj.loginData.get("data2");

                        final HashMap<String, String> loadingData = new HashMap<>();
                        loadingData.put("title", "登入中");

                        HashMap<String, String> postData = new HashMap<String, String>();
                        postData.put("mail", ToolUtil.defaultBase64Encode(input_01_text));
                        postData.put("password", ToolUtil.defaultBase64Encode(input_02_text));
                        ApiRequest.connectionApi(activity, ApiList.notifyLogin, postData,
                                new ApiRequest.Callback() {
                                    @Override
                                    public void onRequestResult(int callbackStatus, String requestResult) {
                                        try {
                                            if (!TextUtils.isEmpty(requestResult)) {
                                                LoginDataObj.loginData = JsonUtil.getMap(requestResult);
                                                LogUtil.i("myTag", requestResult);
                                                // The server reports success as the string "true"; a
                                                // missing "result" throws and is handled as a failed
                                                // login.
                                                boolean loginResult = LoginDataObj.loginData.get("result").equals("true") ? true : false;
                                                if (loginResult) {
                                                    LoginDataObj.loginData.put("data1", input_01_text);
                                                    LoginDataObj.loginData.put("data2", input_02_text);
                                                    LoginDataObj.loginData.put("mail", input_01_text);
                                                    // The type comes from the spinner's current
                                                    // position.
                                                    LoginDataObj.loginData.put("type", loginTypeArray[loginTypePosition]);
                                                    if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
                                                        Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        LoginDataObj.isHighPrivilege = false;
                                                        Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    // On rejection the server's errormsg is shown and
                                                    // the login record is replaced with an empty map, so
                                                    // screens that require a login keep asking for one.
                                                    Toast.makeText(activity, "登入失敗，" + LoginDataObj.loginData.get("errormsg") + "。", Toast.LENGTH_SHORT).show();
                                                    LoginDataObj.loginData.clear();
                                                    LoginDataObj.loginData = new HashMap<>();
                                                }
                                            } else {
                                                Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            LogUtil.e("myTag", "exception:", e);
                                            Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                                            LoginDataObj.isHighPrivilege = false;
                                        }
                                    }

                                    @Override
                                    public void onConnectionError(int callbackStatus, String requestResult) {
                                        LogUtil.i("myTag", "error status = " + callbackStatus);
                                        LogUtil.i("myTag", "error requestResult = " + requestResult);
                                        Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                                        LoginDataObj.isHighPrivilege = false;
                                    }
                                }, ApiRequest.HttpConnectType.HTTP_POST, loadingData);
                    }
                }
            }

            // Any non-empty error is shown. Only the exact cancel message "已取消驗證" reopens the
            // credential form, so other errors leave no dialog open.
            @Override
            public void showAuthenticatedFail(String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
                }
                if (!TextUtils.isEmpty(errorMsg)){
                    if (errorMsg.equals("已取消驗證")) {
                        input_01.setText("");
                        input_02.setText("");
                        loginDialog.showDialog();
                    }
                }
            }

            // Intentionally empty.
            @Override
            public void showAlreadyAuthenticated() {
            }
        };
        mSlu.setCustomDescription("登入", "請使用指紋/臉部辨識進行登入");
        mSp = SpUtil.getEncInstance(this);
        View loginView = LayoutInflater.from(this).inflate(R.layout.dialog_notify_login, null);
        // Spinner labels. Login branches compare these entries with the literal strings "水利署/河川局"
        // and "防汛護水志工".
        loginTypeArray = activity.getResources().getStringArray(R.array.login_type);
        input_01_text = (TextView) loginView.findViewById(R.id.input_01_text);
        input_02_text = (TextView) loginView.findViewById(R.id.input_02_text);
        icon_privacy = (TextView) loginView.findViewById(R.id.icon_privacy);
        input_01 = (EditText) loginView.findViewById(R.id.input_01);
        input_02 = (EditText) loginView.findViewById(R.id.input_02);
        layout_ad = (LinearLayout) loginView.findViewById(R.id.layout_ad);
        userid_layout = (LinearLayout) loginView.findViewById(R.id.userid_layout);
        password_layout = (LinearLayout) loginView.findViewById(R.id.password_layout);
        spinner_select = (AppCompatSpinner) loginView.findViewById(R.id.spinner_select);
        // Changing the type clears both fields. "水利署/河川局" shows layout_ad and hides the ID and
        // password rows; "防汛護水志工" relabels and shows them. Any other type leaves the current
        // visibility as it is.
        spinner_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loginTypePosition = position;
                input_01.setText("");
                input_02.setText("");
                if (loginTypeArray[position].equals("水利署/河川局")) {
                    layout_ad.setVisibility(View.VISIBLE);
                    userid_layout.setVisibility(View.GONE);
                    password_layout.setVisibility(View.GONE);
                } else if (loginTypeArray[position].equals("防汛護水志工")) {
                    input_01_text.setText("身分證字號");
                    input_02_text.setText("密碼");
                    input_01.setHint("請輸入身分證字號");
                    input_02.setHint("首次登入為生日, 例：450101");
                    layout_ad.setVisibility(View.GONE);
                    userid_layout.setVisibility(View.VISIBLE);
                    password_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Looked up again here so the privacy link and checkbox come from the same inflated view.
        icon_privacy = (TextView) loginView.findViewById(R.id.icon_privacy);
        icon_privacy_check = (CheckBox) loginView.findViewById(R.id.icon_privacy_check);
        icon_privacy_check.setChecked(false);
        // The privacy dialog is built lazily on the first tap and reused afterwards.
        icon_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (privacyDialog != null) {
                    privacyDialog.showDialog();
                } else {
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_notify_privacy_webview, null);
                    WebView mWeb = (WebView) dialogView.findViewById(R.id.web_view_01);
                    // The policy page is a bundled asset shown with JavaScript off.
                    mWeb.getSettings().setJavaScriptEnabled(false);
                    mWeb.getSettings().setDomStorageEnabled(true);
                    mWeb.getSettings().setDatabaseEnabled(true);
                    mWeb.getSettings().setDisplayZoomControls(false);
                    mWeb.getSettings().setSupportZoom(false);
                    mWeb.requestFocus(View.FOCUS_DOWN);
                    mWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                    mWeb.getSettings().setLoadWithOverviewMode(true);
                    mWeb.setScrollContainer(false);
                    mWeb.setVerticalScrollBarEnabled(false);
                    mWeb.setHorizontalScrollBarEnabled(false);
                    mWeb.setHapticFeedbackEnabled(false);
                    // Returning true consumes long presses, so no text-selection or context menu
                    // appears over the policy.
                    mWeb.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return true;
                        }
                    });
                    mWeb.setLongClickable(false);
                    mWeb.loadUrl("file:///android_asset/privacy.html");

                    privacyDialog = new CustomDialog(activity, dialogView)
                            .setTitle("「行動水情」隱私權政策")
                            .setLine(true)
                            .goneLeftIcon()
                            .setRightString("關閉")
                            .setCallBack(new CustomDialog.DialogCallBack() {
                                @Override
                                public void leftButtonClickListener(
                                        CustomDialog dialog,
                                        View v) {
                                    dialog.closeDialog();
                                }

                                @Override
                                public void rightButtonClickListener(
                                        CustomDialog dialog,
                                        View v) {
                                    dialog.closeDialog();
                                }
                            });
                    privacyDialog.showDialog();
                }
            }
        });

        // Left button closes the dialog. Right button checks privacy consent, then sends "水利署/河川局"
        // to the web login for result code 301, or posts the volunteer ID and password for
        // "防汛護水志工".
        loginDialog = new CustomDialog(this, loginView).
                setTitle("需登入").setLine(true).setLeftString("關閉").setRightString("登入")
                .setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(
                            CustomDialog dialog,
                            View v) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(
                            CustomDialog dialog,
                            View v) {
                        // Login is refused until the privacy checkbox is ticked.
                        if (!icon_privacy_check.isChecked()) {
                            Toast.makeText(activity, "欲使用登入功能，您必須閱讀並同意『行動水情隱私權政策』!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The web login result comes back in onActivityResult under request code
                        // 301.
                        if (loginTypeArray[loginTypePosition].equals("水利署/河川局")) {
                            Intent intent = new Intent();
                            intent.setClass(NotifyMapActivity.this, WebLoginActivity.class);
                            startActivityForResult(intent, 301);
                        } else if (loginTypeArray[loginTypePosition].equals("防汛護水志工")) {

                            // Both fields must be non-empty before any request is sent.
                            final String input_01_text = input_01.getText().toString();
                            final String input_02_text = input_02.getText().toString();
                            if (TextUtils.isEmpty(input_01_text) || TextUtils.isEmpty(input_02_text)) {
                                Toast.makeText(activity, "請確實輸入身分證字號及密碼", Toast.LENGTH_SHORT).show();
                            } else {
                                final HashMap<String, String> loadingData = new HashMap<>();
                                loadingData.put("title", "登入中");

                                HashMap<String, String> postData = new HashMap<String, String>();
                                // Both values pass through ToolUtil.defaultBase64Encode before
                                // posting. The raw values are kept as data1 and data2 for later
                                // biometric restores.
                                postData.put("mail", ToolUtil.defaultBase64Encode(input_01_text));
                                postData.put("password", ToolUtil.defaultBase64Encode(input_02_text));
                                ApiRequest.connectionApi(activity, ApiList.notifyLogin, postData,
                                        new ApiRequest.Callback() {
                                            @Override
                                            public void onRequestResult(int callbackStatus, String requestResult) {
                                                try {
                                                    if (!TextUtils.isEmpty(requestResult)) {
                                                        LoginDataObj.loginData = JsonUtil.getMap(requestResult);
                                                        LogUtil.i("myTag", requestResult);
                                                        boolean loginResult = LoginDataObj.loginData.get("result").equals("true") ? true : false;
                                                        if (loginResult) {
                                                            // data1 and data2 store the raw entries;
                                                            // showAuthenticated re-posts them after a biometric
                                                            // unlock.
                                                            LoginDataObj.loginData.put("data1", input_01_text);
                                                            LoginDataObj.loginData.put("data2", input_02_text);
                                                            LoginDataObj.loginData.put("mail", input_01_text);
                                                            LoginDataObj.loginData.put("type", loginTypeArray[loginTypePosition]);
                                                            if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
                                                                Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                // Credential logins are not high privilege, which
                                                                // keeps the user name hidden for the voice-survey
                                                                // group in info windows.
                                                                LoginDataObj.isHighPrivilege = false;
                                                                Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();
                                                                // OK leads through authByBiometric(true) to
                                                                // showAuthenticated, which saves the record. Cancel
                                                                // clears any saved record.
                                                                new AlertDialog.Builder(activity)
                                                                        .setMessage("是否使用生物辨識?")
                                                                        .setPositiveButton(android.R.string.ok,
                                                                                new DialogInterface.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                        authByBiometric(true);
                                                                                    }
                                                                                })
                                                                        .setNegativeButton(android.R.string.cancel,
                                                                                new DialogInterface.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                        mSp.setStr(SP_DATA, "");
                                                                                    }
                                                                                }).show();
                                                                // The login dialog closes only after a successful
                                                                // login; failures leave it open for another try.
                                                                dialog.closeDialog();
                                                            }
                                                        } else {
                                                            Toast.makeText(activity, "登入失敗，" + LoginDataObj.loginData.get("errormsg") + "。", Toast.LENGTH_SHORT).show();
                                                            // The failed response is cleared and replaced with
                                                            // an empty map so no partial data counts as a login.
                                                            LoginDataObj.loginData.clear();
                                                            LoginDataObj.loginData = new HashMap<>();
                                                        }
                                                    } else {
                                                        Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    LogUtil.e("myTag", "exception:", e);
                                                    Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                                                    LoginDataObj.isHighPrivilege = false;
                                                }
                                            }

                                            @Override
                                            public void onConnectionError(int callbackStatus, String requestResult) {
                                                LogUtil.i("myTag", "error status = " + callbackStatus);
                                                LogUtil.i("myTag", "error requestResult = " + requestResult);
                                                Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                                                LoginDataObj.isHighPrivilege = false;
                                            }
                                        }, ApiRequest.HttpConnectType.HTTP_POST, loadingData);
                            }
                        }
                    }
                });

        // The first build ends the same way later calls start: the form when nothing is saved,
        // biometric restore otherwise.
        if (TextUtils.isEmpty(mSp.getStr(SP_DATA, ""))) {
            input_01.setText("");
            input_02.setText("");
            loginDialog.showDialog();
        } else {
            icon_privacy_check.setChecked(true);
            authByBiometric(false);
        }
    }

    /**
     * Configures the map, centres it, creates the cluster manager with its click handling, and
     * builds the shared interactive info window. Marker items arrive later through initMapData.
     */
    @Override
    public void onMapReady(GoogleMap mMap) {
        this.mMap = mMap;
        // Location counts as denied only when both fine and coarse permission are missing. The
        // my-location layer is then left off until onRequestPermissionsResult sees a grant.
        final boolean locationDenied = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED;

        // The wrapper must be bound to this map before getInfoContents registers markers with it;
        // the second argument is 59 dp converted to pixels.
        mapWrapperLayout.init(mMap, ToolUtil.dp2pixel(this, 59));

        this.mMap.setTrafficEnabled(false);
        this.mMap.setIndoorEnabled(false);
        this.mMap.setBuildingsEnabled(false);
        this.mMap.getUiSettings().setZoomControlsEnabled(false);
        this.mMap.getUiSettings().setMapToolbarEnabled(false);
        if (!locationDenied) {
            this.mMap.setMyLocationEnabled(true);
        }
        // The built-in location button stays hidden; notify_map_my_location provides that action
        // through goToMyLocationClick.
        this.mMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.mMap.getUiSettings().setCompassEnabled(false);
        this.mMap.getUiSettings().setTiltGesturesEnabled(false);
        this.mMap.getUiSettings().setRotateGesturesEnabled(false);


        // listen mylocation change
        this.mMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {

            // Every fix updates lastLocation for goToMyLocationClick and for navigation. Errors
            // while reading the fix are ignored.
            @Override
            public void onMyLocationChange(Location location) {
                try {
                    lastLocation = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    // on the first location fix, move and zoom to that location
                    if (firstToMyLocation) {
                        firstToMyLocation = false;
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                lastLocation, zoomLevel));
                    }
                } catch (Exception ex) {
                }
            }
        });

        // Starting camera position at zoomLevel. The first location fix then replaces it.
        LatLng latLng = new LatLng(25.033801, 121.535217);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                latLng, zoomLevel));

        // activity 擁有 cluaterItem 時，將他們加入群集
        clusterManager = new ClusterManager<NotifyMarkerItem>(
                this, mMap);
        // A cluster click only logs and returns true. An item click fills the shared info window
        // view from the item's tag map.
        clusterManager.setCallbacks(new ClusterManager
                .Callbacks<NotifyMarkerItem>(){
            @Override
            public boolean onClusterClick(Cluster<NotifyMarkerItem> cluster) {
                LogUtil.i("", cluster.getLatitude() + "_" + cluster.getLongitude());
                return true;
            }

            @Override
            public boolean onClusterItemClick(final NotifyMarkerItem
                    clusterItem, Marker marker) {
                // Remembered for the info window buttons, which act on the last clicked item.
                nowClickLoaction = clusterItem;
                // Padding is reset on every click and raised only when a photo will be shown.
                mMap.setPadding(0,0,0,0);
                // Type 0 items come from getSensorData; everything else comes from getFloodData.
                if (clusterItem.serviceType.intValue() == 0 || clusterItem.serviceType.equals(0)) {
                    HashMap<String, String> data = (HashMap<String, String>) clusterItem.tag;
                    // The user name is left out only for a user without high privilege viewing the
                    // "防汛護水志工(語音調查)" group; all other cases show group name plus user name.
                    String title = LoginDataObj.isHighPrivilege ?  data.get("groupname") + data.get("UName") :
                            data.get("groupname").equals("防汛護水志工(語音調查)") ? data.get("groupname") : data.get("groupname") + data.get("UName");
                    info_window_title.setText(title);
                    info_window_addr.setText(data.get("Address"));
                    info_window_title.setVisibility(View.VISIBLE);
                    info_window_addr.setVisibility(View.VISIBLE);
                    button_left.setVisibility(View.VISIBLE);
                    button_right.setVisibility(View.VISIBLE);

                    // warnid "1" shows the flooding text and "0" the receding text; a missing or
                    // other value shows "x".
                    String warnId = data.get("warnid");
                    if (TextUtils.isEmpty(warnId)) {
                        info_window_data_01.setText("淹水狀況：x");
                    } else {
                        if (warnId.equals("1")) {
                            info_window_data_01.setText("淹水狀況：淹水");
                        } else if (warnId.equals("0")) {
                            info_window_data_01.setText("淹水狀況：退水");
                        } else {
                            info_window_data_01.setText("淹水狀況：x");
                        }
                    }
                    info_window_data_02.setText("深度：" + data.get("wheight") + " cm");
                    info_window_data_03.setText("記錄時間：" + data.get("warntime"));


                    // The same seqno rules as in getSensorData decide whether a photo is shown.
                    // The image is loaded with the same options, so a preloaded copy can come from
                    // cache.
                    String seqNo = data.get("seqno");
                    if (!TextUtils.isEmpty(seqNo)) {
                        if (!seqNo.equals("x") && !seqNo.equals("X")) {
                            // Adds 1000 px of top padding while a photo row is shown.
                            mMap.setPadding(0,1000,0,0);
                            ImageSize targetImageSize = new ImageSize(300, 300);
                            DisplayImageOptions options = new DisplayImageOptions.Builder().
                                    cacheInMemory(true)
                                    .cacheOnDisk(true)
                                    .bitmapConfig(Bitmap.Config.RGB_565)
                                    .build();

                            ImageLoader.getInstance().
                                    loadImage(seqNo, targetImageSize, options, new ImageLoadingListener() {
                                        @Override
                                        public void onLoadingStarted(String s, View view) {

                                        }

                                        @Override
                                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                                            // On failure the error image is set but the image view
                                            // is hidden, so nothing is displayed.
                                            info_window_img.setImageResource(R.drawable.error_img);
                                            info_window_img.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                            info_window_img.setImageBitmap(bitmap);
                                        }

                                        @Override
                                        public void onLoadingCancelled(String s, View view) {

                                        }
                                    });
                            // Made visible before the asynchronous load finishes; the bitmap fills
                            // in when onLoadingComplete runs.
                            info_window_img.setVisibility(View.VISIBLE);
                        } else {
                            info_window_img.setVisibility(View.GONE);
                        }
                    } else {
                        info_window_img.setVisibility(View.GONE);
                    }
                    info_window_data_01.setVisibility(View.VISIBLE);
                    info_window_data_02.setVisibility(View.VISIBLE);
                    info_window_data_03.setVisibility(View.VISIBLE);
                } else {

                    try {
                        // Flood reports show no photo and no history button. Any failure in this
                        // branch, including a failed database lookup, falls through to the generic
                        // title and "no location" text.
                        HashMap<String, String> data = (HashMap<String, String>) clusterItem.tag;
                        String type = data.get("SourceCode");
                        if (!TextUtils.isEmpty(type)) {
                            // SourceCode "4" shows the city and town names looked up by the
                            // CityCode copied in getFloodData and the row's TownCode.
                            if (type.equals("4")) {
                                info_window_title.setText("EMIC");
                                // get(0) throws when no row matches; the catch below then shows
                                // the fallback text.
                                String cityName = ServiceFactory.getDbService().getCityCodeDao()
                                        .queryBuilder().where(CityCodeDao.Properties.Id.eq(data.get("CityCode")))
                                        .list().get(0).getCity_name();
                                String townName = ServiceFactory.getDbService().getTownCodeDao()
                                        .queryBuilder().where(TownCodeDao.Properties.Id.eq(data.get("TownCode")))
                                        .list().get(0).getTown_name();
                                info_window_addr.setText(cityName + townName);

                                info_window_data_01.setVisibility(View.GONE);
                                info_window_data_02.setVisibility(View.GONE);
                                info_window_data_03.setVisibility(View.GONE);
                            } else if (type.equals("1")){
                                // Types "1" and "2" fill the same fields: situation text, depth
                                // and time.
                                info_window_title.setText("水情通報");
                                info_window_addr.setText("情況說明：" + data.get("Situation"));
                                // A missing depth shows "--".
                                String depth = TextUtils.isEmpty(data.get("Depth")) ? "--" : data.get("Depth");
                                info_window_data_01.setText("深度：" + depth + "公分");
                                // Every "T" in the timestamp becomes a space, which turns a
                                // date-T-time value into date space time.
                                String time = data.get("Time").replace("T", " ");
                                info_window_data_03.setText("記錄時間：" + time);

                                info_window_data_01.setVisibility(View.VISIBLE);
                                info_window_data_02.setVisibility(View.GONE);
                                info_window_data_03.setVisibility(View.VISIBLE);
                            } else if (type.equals("2")){
                                info_window_title.setText("水情通報");
                                info_window_addr.setText("情況說明：" + data.get("Situation"));
                                String depth = TextUtils.isEmpty(data.get("Depth")) ? "--" : data.get("Depth");
                                info_window_data_01.setText("深度：" + depth + "公分");
                                String time = data.get("Time").replace("T", " ");
                                info_window_data_03.setText("記錄時間：" + time);

                                info_window_data_01.setVisibility(View.VISIBLE);
                                info_window_data_02.setVisibility(View.GONE);
                                info_window_data_03.setVisibility(View.VISIBLE);
                            } else {
                                // An unknown SourceCode shows the generic title and the raw
                                // Location field.
                                info_window_title.setText("無法區別");
                                info_window_addr.setText(data.get("Location"));
                                info_window_data_01.setVisibility(View.GONE);
                                info_window_data_02.setVisibility(View.GONE);
                                info_window_data_03.setVisibility(View.GONE);
                            }
                        } else {
                            info_window_title.setText("無法區別");
                            info_window_addr.setText(data.get("Location"));
                            info_window_data_01.setVisibility(View.GONE);
                            info_window_data_02.setVisibility(View.GONE);
                            info_window_data_03.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        info_window_title.setText("無法區別");
                        info_window_addr.setText("無法取得位置資訊");
                        info_window_data_01.setVisibility(View.GONE);
                        info_window_data_02.setVisibility(View.GONE);
                        info_window_data_03.setVisibility(View.GONE);
                    }

                    info_window_title.setVisibility(View.VISIBLE);
                    info_window_addr.setVisibility(View.VISIBLE);
                    // Flood reports hide the history button; navigation stays available.
                    button_left.setVisibility(View.GONE);
                    button_right.setVisibility(View.VISIBLE);

                    info_window_img.setVisibility(View.GONE);
                }
                // Returns false, whereas a cluster click returns true.
                return false;
            }
        });
        // Camera-idle events go to the cluster manager.
        mMap.setOnCameraIdleListener(clusterManager);

        // Inflated once and reused for every marker, which is why each click resets every field
        // and visibility.
        view = getLayoutInflater().inflate(R.layout.info_window_notify, null);
        info_window_img = (ImageView) view.findViewById(R.id.info_window_img);

        info_window_title = (TextView) view.findViewById(R.id.info_window_title);
        info_window_addr = (TextView) view.findViewById(R.id.info_window_addr);
        info_window_data_01 = (TextView) view.findViewById(R.id.info_window_data_01);
        info_window_data_02 = (TextView) view.findViewById(R.id.info_window_data_02);
        info_window_data_03 = (TextView) view.findViewById(R.id.info_window_data_03);
        button_left = (Button) view.findViewById(R.id.button_left);
        button_right = (Button) view.findViewById(R.id.button_right);

        // Info window contents are drawn as a static image, so the buttons get touches through
        // these listeners and the MapWrapperLayout instead of normal click listeners.
        infoButtonListener1 = new OnInfoWindowElemTouchListener(button_left) {
            @Override
            protected void onClickConfirmed(View v, Marker marker) {
                Intent intent = new Intent();
                Bundle options = new Bundle();
                // Sends the clicked item's tag map as JSON to the history screen.
                options.putString("locationData", gson.toJson(nowClickLoaction.tag));
                intent.putExtras(options);
                intent.setClass(NotifyMapActivity.this, NotifyLocationHistoryActivity.class);
                startActivity(intent);
            }
        };
        button_left.setOnTouchListener(infoButtonListener1);

        infoButtonListener2 = new OnInfoWindowElemTouchListener(button_right) {
            @Override
            protected void onClickConfirmed(View v, Marker marker) {
                // Nothing happens before any item has been clicked.
                if (nowClickLoaction == null){
                    return;
                }
                openGoogleNavigation(new LatLng(Double.valueOf(nowClickLoaction.getLatitude()),
                        Double.valueOf(nowClickLoaction.getLongitude())));
            }
        };
        button_right.setOnTouchListener(infoButtonListener2);


        // getInfoWindow returns null to keep the default frame. getInfoContents registers the
        // marker and the shared view with the wrapper each time a window opens, so button touches
        // map to the right marker.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            // Use default InfoWindow frame
            @Override
            public View getInfoWindow(Marker arg0) {
                return null;
            }

            // Defines the contents of the InfoWindow
            @Override
            public View getInfoContents(Marker marker) {
                mapWrapperLayout.setMarkerWithInfoWindow(marker, view);

                // Returning the view containing InfoWindow contents
                return view;

            }
        });

    }

    /**
     * Info window widgets, assigned in onMapReady and written by onClusterItemClick.
     */
    ImageView info_window_img;
    TextView info_window_title;
    TextView info_window_addr;
    TextView info_window_data_01;
    TextView info_window_data_02;
    TextView info_window_data_03;

    Button button_left;
    private Button button_right;
    private OnInfoWindowElemTouchListener infoButtonListener1;
    private OnInfoWindowElemTouchListener infoButtonListener2;
    /**
     * Last clicked cluster item, read by both info window buttons.
     */
    private NotifyMarkerItem nowClickLoaction;


    /**
     * The wrapper that routes touches to the info window buttons.
     */
    @BindView(2782)
    public MapWrapperLayout mapWrapperLayout;

    /**
     * 依 google maps 取得路線 navigation (open app)
     *
     * @param target
     */
    private void openGoogleNavigation(LatLng target) {
        // Builds a google.navigation URI of the form "q=lat,lon" and restricts the intent to the
        // Google Maps app package, so the navigation screen opens directly.
        Uri navigationIntentUri = Uri.parse("google.navigation:q=" + target
                .latitude + "," + target.longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }


    /**
     * Handles the web login result (301) and the settings screen's logout result. All other codes
     * go to locationHelper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 301:
                try {
                    // The web login returns its JSON as the intent data string; a cancelled login
                    // without data throws and is ignored by the empty catch.
                    String responseStr = data.getData().toString();
                    LoginDataObj.loginData = JsonUtil.getMap(responseStr);
                    // Copies the web login fields into the keys the rest of the screen reads:
                    // user_id, name, org_no and mail. user_id and org_no are used by
                    // subUploadData.
                    LoginDataObj.loginData.put("user_id", LoginDataObj.loginData.get("sAMAccountName"));
                    LoginDataObj.loginData.put("name", LoginDataObj.loginData.get("displayName"));
                    LoginDataObj.loginData.put("phone", "");
                    LoginDataObj.loginData.put("type", "0");
                    LoginDataObj.loginData.put("OrgNo", ToolUtil.getOrgNo(responseStr));
                    LoginDataObj.loginData.put("org_no", LoginDataObj.loginData.get("OrgNo"));
                    LoginDataObj.loginData.put("mail", LoginDataObj.loginData.get("sAMAccountName"));
                    // This second put of "type" replaces the "0" set above, so the stored type
                    // matches the "水利署/河川局" check in openMenu.
                    LoginDataObj.loginData.put("type", "水利署/河川局");
                    LoginDataObj.isHighPrivilege = true;
                    Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();

                    // The login dialog is open at this point because request 301 is started only
                    // from its right button.
                    loginDialog.closeDialog();
                    new AlertDialog.Builder(activity)
                            .setMessage("是否使用生物辨識?")
                            .setPositiveButton(android.R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            authByBiometric(true);
                                        }
                                    })
                            .setNegativeButton(android.R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Declining biometrics removes any saved record, so
                                            // the next login asks for the form again.
                                            mSp.setStr(SP_DATA, "");
                                        }
                                    }).show();
                } catch (Exception e) {

                }
                break;
            case LOGOUT_REQUEST_CODE:
                try {
                    // The record is cleared only when "change01" equals "logout"; a missing extra
                    // or intent throws and is ignored.
                    String change01 = data.getStringExtra("change01");
                    if (change01.equals("logout")) {
                        LoginDataObj.loginData = new HashMap<>();
                        Toast.makeText(activity, "登出成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                break;
            default:
                // Results not handled here go to locationHelper.
                locationHelper.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    /**
     * Launches the camera at once when permission is already granted. Otherwise it asks for the
     * permission, first showing the rationale dialog when the system advises it; launch runs from
     * onRequestPermissionsResult after a grant.
     */
    public void requestForCameraPermission() {
        // Check if the Camera permission is already available.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Camera permission has not been granted.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                showPermissionRationaleDialog("請開啟相機權限", Manifest.permission.CAMERA);

            } else {
                requestForPermission(Manifest.permission.CAMERA);
            }
        } else {
            launch();
        }
    }

    /**
     * Ok asks for the permission again; Cancel drops the camera flow.
     */
    private void showPermissionRationaleDialog(final String message, final String permission) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestForPermission(permission);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create().show();
    }

    /**
     * Always uses REQUEST_CAMERA_PERMISSION, so the result goes to the camera branch of
     * onRequestPermissionsResult.
     */
    private void requestForPermission(final String permission) {
        ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_CAMERA_PERMISSION);
    }

    /**
     * Starts NotifyCameraActivity with the current login record as JSON under "loginData".
     */
    private void launch() {
        Intent intent = new Intent(this, NotifyCameraActivity.class);
        Bundle options = new Bundle();
        options.putString("loginData", gson.toJson(LoginDataObj.loginData));
        intent.putExtras(options);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION: {
                int length = grantResults.length;
                // Launches only when exactly one result came back and it is a grant; a denial ends
                // the camera flow without a message.
                if (length == 1 && grantResults[length - 1] == PackageManager.PERMISSION_GRANTED) {
                    // success permission.
                    launch();
                }
                break;
            }
            default:
                // Other request codes belong to locationHelper. After it handles them, the
                // my-location layer is turned on once the map exists and either location
                // permission is granted.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
                if (mMap != null && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED)) {
                    mMap.setMyLocationEnabled(true);
                }
        }
    }

    private boolean isPhone(String tel) {
        // 手機
        if (tel.matches("[0][9]\\d{8}")) {
            return true;
        }
        //  家裡，家裡有區碼
        if (tel.matches("[028]\\d{9}")) {
            return true;
        }

        if (tel.matches("\\d{8}")) {
            return true;
        }
        return false;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates mLastLocation when the API client connects.
        mLastLocation = locationHelper.getLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Sends a routine patrol report for mLastLocation. The coordinates are first posted to the
     * locationToStr endpoint to get county, township and basin names, then subUploadData adds the
     * fixed report fields and uploads. Every failure, including a missing location, ends in
     * handler's failure toast.
     */
    public void uploadData() {
        if (mLastLocation != null) {
            latitude = mLastLocation.getLatitude();
            longitude = mLastLocation.getLongitude();
            LogUtil.i(MainActivity.class, "now location : " + latitude + "_" + longitude);

            HashMap<String, String> locationData = new HashMap<>();
            locationData.put("inLat", String.valueOf(latitude));
            locationData.put("inLon", String.valueOf(longitude));
            // The lookup response gives county, township, basin name and their ids, stored with
            // the raw coordinates in params.
            ApiRequest.connectionApi(activity, ApiList.locationToStr, locationData, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int callbackStatus, String requestResult) {
                    try {
                        HashMap<String, String> data = JsonUtil.getMap(requestResult);
                        params = new HashMap<>();
                        params.put("CityName", data.get("County"));
                        params.put("TownName", data.get("Township"));
                        params.put("BasinName", data.get("NAME"));
                        params.put("Lat", String.valueOf(latitude));
                        params.put("Lon", String.valueOf(longitude));
                        params.put("CountyId", data.get("County_id"));
                        params.put("TownId", data.get("Town_id"));
                        // Reached only after params is fully built, which subUploadData relies on.
                        subUploadData();
                    } catch (Exception e){
                        handler.sendMessage(new Message());
                    }
                }

                @Override
                public void onConnectionError(int callbackStatus, String requestResult) {
                    handler.sendMessage(new Message());
                }
            }, ApiRequest.HttpConnectType.HTTP_POST, new HashMap<String, String>());

        } else {
            // Without a known location nothing is sent and the failure toast is shown.
            handler.sendMessage(new Message());
        }
    }

    /**
     * Completes params and uploads it on a new thread. The report uses DisasterClass "3", zero
     * size values and the "巡防正常" description; user id and org number come from the login record.
     */
    private void subUploadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                params.put("DisasterClass", "3");
                params.put("SubDisasterClass", "");
                params.put("Description", "巡防正常");
                params.put("Height", "0");
                params.put("Length", "0");
                params.put("Width", "0");
                // Expects user_id and org_no in the login record; the web login path sets both in
                // onActivityResult.
                params.put("UserId", ToolUtil.defaultBase64Encode(LoginDataObj.loginData.get("user_id")));
                params.put("OrgNo", LoginDataObj.loginData.get("org_no"));
                params.put("Phone", "");
                LogUtil.i("myTag", gson.toJson(params));
                // Sent through the file upload call with no files attached.
                ApiRequest.connectionFileApi(activity, ApiList.notificationDataUpload, params, null,
                        new ApiRequest.Callback() {
                            @Override
                            public void onRequestResult(int callbackStatus, String requestResult) {
                                try {
                                    // Only the exact body "true" counts as success; it closes the
                                    // menu and shows the confirmation dialog. Any other body or a
                                    // throw goes to the failure handler.
                                    if (requestResult.equals("true")) {
                                        successDialog = new CustomDialog(activity, null).
                                                setTitle("上傳通報成功").
                                                setMessage("通報結果經過確認後即可查詢\n感謝您的通報！").setLine(true)
                                                .setRightString("確定").goneLeftIcon()
                                                .setCallBack(new CustomDialog.DialogCallBack() {
                                                    @Override
                                                    public void leftButtonClickListener(
                                                            CustomDialog customDialog,
                                                            View view) {
                                                        customDialog.closeDialog();
                                                    }

                                                    @Override
                                                    public void rightButtonClickListener(
                                                            CustomDialog customDialog,
                                                            View view) {
                                                        customDialog.closeDialog();
                                                    }
                                                });
                                        dialogFastFunctionMenu.cancel();
                                        successDialog.showDialog();
                                    } else {
                                        handler.sendMessage(new Message());
                                    }
                                } catch (Exception e){
                                    handler.sendMessage(new Message());
                                }
                            }

                            @Override
                            public void onConnectionError(int callbackStatus, String requestResult) {
                                handler.sendMessage(new Message());
                            }
                        }, null);
            }
        }).start();
    }
    /**
     * Failure handler shared by every upload step: it cancels the upload progress dialog and the
     * menu, each guarded against errors, then shows the failure toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                uploadDialogFragment.cancel();
            } catch (Exception e){ }
            try {
                dialogFastFunctionMenu.cancel();
            } catch (Exception e){ }
            Toast.makeText(activity, "上傳失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
        }
    };
}
