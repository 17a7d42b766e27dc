/*
 * Shows flood reports as markers on a Google map. Once the map fragment delivers the map,
 * onMapReady sets it up and calls getFloodEvent, which fetches a flood list over HTTP. The
 * response's events are flattened into one list of reports, duplicate coordinates are nudged
 * apart, a city and town name comes from the local database, and each report gets a colored
 * marker. Receded and not-receded counts feed a summary dialog that showInfo reopens after every
 * load. The marker callbacks find a report's data in listDataLL by title and snippet, and the
 * isRun flag stops onResume from requesting the map again until showInfo clears it.
 */
package com.draranix.activity.service.disaster;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.draranix.R;
import com.draranix.activity.adapter.MapWrapperLayout;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.StartApplication;
import com.draranix.base.custom.CustomDialog;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.TownCodeDao;
import com.draranix.model.DisasterMarkerItem;
import com.draranix.util.DateUtil;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 災情頁面.
 */
public class DisasterNewActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.content_layout)
    public RelativeLayout content_layout;
    @BindView(R.id.mapWrapperLayout)
    public MapWrapperLayout mapWrapperLayout;
    @BindView(R.id.page_content_layout)
    public LinearLayout page_content_layout;
    private LocationHelper locationHelper;
    @BindView(R.id.data_reload)
    public ImageView data_reload;
    private CustomDialog locationDialog;
    /**
     * Flattened report maps from the latest response. They are replaced with only the entries
     * whose Point parsed.
     */
    private List<HashMap<String, String>> dataList;
    private GoogleMap mMap;

    /**
     * Items behind the markers now on the map. getFloodData clears and refills it, and the
     * info-window adapter and click listener search it.
     */
    private List<DisasterMarkerItem> listDataLL = new ArrayList<>();

    /**
     * One info-window layout, inflated in onMapReady and reused for every marker. The adapter
     * rewrites its texts on each call.
     */
    private View view_01, view;
    private TextView info_window_title, info_window_addr;
    private Dialog progressDialog;
    //Recede
    private int recede_total_size = 0, recede_size = 0, not_recede_size = 0;

    /**
     * Copied from StartApplication.isFloodEventOpen at creation. In showInfo it chooses between
     * showing the live counts and a no-event text with zeros.
     */
    private boolean isEvenApi = false;

    /**
     * These views live inside the dialog layout outerView. initOnCreate looks them up once and
     * showInfo rewrites them.
     */
    TextView recede_total_size_txt = null;
    TextView recede_size_txt = null;
    TextView not_recede_size_txt = null;

    View outerView = null;
    ProgressBar progress_bar_recede = null;

    @BindView(R.id.title_bar)
    public TextView title_bar;

    private ImageView bar_image;

    /**
     * Start point used at zoom 7.2 by both onMapReady and the location button, so both give the
     * same view.
     */
    private LatLng taiwanCenterLocation = new LatLng(23.830017, 120.945027);

    /**
     * Takes a map snapshot asynchronously. ToolUtil.cacheViewFromView combines the bitmap with
     * page_content_layout into a Uri. A null Uri ends with a toast instead of a share.
     */
    @OnClick({R.id.share})
    public void shareClick() {

        GoogleMap.SnapshotReadyCallback snapshotReadyCallback = new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                Uri uri = ToolUtil.cacheViewFromView(activity, page_content_layout, bitmap);
                if (uri == null) {
                    Toast.makeText(activity, "無法擷取資料，請稍後再試！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The image is sent as a single PNG stream through a chooser, so the user picks
                // the receiving app.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                //添加图片
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/png");
                startActivity(Intent.createChooser(shareIntent, "選擇分享方式"));
            }
        };

        // The image arrives only in the callback above, so no code after this call can use it.
        mMap.snapshot(snapshotReadyCallback);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_disaster;
    }

    /**
     * Runs the location permission check, prepares the dialog views and shows the summary at once.
     * Counts are still zero because nothing has loaded yet.
     */
    @Override
    public void initOnCreate() {
        data_reload.setVisibility(View.VISIBLE);
        title_bar.setText("災情地圖");
        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();

        isEvenApi = StartApplication.isFloodEventOpen;

        // Inflated once with no parent. Its child views must be found before showInfo runs,
        // because showInfo writes into them.
        outerView = LayoutInflater.from(activity).inflate(R.layout.info_view_disaster_new, null);
        recede_total_size_txt = outerView.findViewById(R.id.recede_total_size_txt);
        recede_size_txt = outerView.findViewById(R.id.recede_size_txt);
        not_recede_size_txt = outerView.findViewById(R.id.not_recede_size_txt);
        progress_bar_recede = outerView.findViewById(R.id.progress_bar_recede);

        // This first call builds locationDialog, which infoIconClick relies on later.
        showInfo();
    }

    /**
     * Shows the dialog's progress bar, then refetches. getFloodData hides the bar again on every
     * result path: empty data, success, parse failure and connection error.
     */
    @OnClick({R.id.data_reload})
    public void reload() {
        progress_bar_recede.setVisibility(View.VISIBLE);
        getFloodEvent();
    }



    /**
     * Writes the counts when an event is open, otherwise a no-event text with zero counts. It then
     * shows the dialog, building it on the first call only.
     */
    private void showInfo() {
        if (isEvenApi) {
            recede_total_size_txt.setText("本次事件目前淹水災情總計" + recede_total_size + "筆");
            recede_size_txt.setText("(" + recede_size + "筆)");
            not_recede_size_txt.setText("(" + not_recede_size + "筆)");
        } else {
            recede_total_size_txt.setText("目前無事件");
            recede_size_txt.setText("(0筆)");
            not_recede_size_txt.setText("(0筆)");
        }
        // The dialog is kept and reused, so it always wraps the same outerView whose texts were
        // just updated.
        if (locationDialog != null) {
            locationDialog.showDialog();
        } else {
            // Both buttons just close the dialog. Only the left one gets a label here.
            locationDialog = new CustomDialog(activity, outerView).setTitle("水庫放水定義").setLine(true)
                    .setLeftString("關閉").goneRightIcon().goneTitle().setCallBack(new CustomDialog.DialogCallBack() {
                        @Override
                        public void leftButtonClickListener(CustomDialog dialog, View view) {
                            dialog.closeDialog();
                        }

                        @Override
                        public void rightButtonClickListener(CustomDialog dialog, View view) {
                            dialog.closeDialog();
                        }
                    });
            locationDialog.showDialog();
        }
        // Clearing isRun means the next initOnResume calls getMapAsync again, which leads to
        // another onMapReady and another fetch.
        closeProgress();
        isRun=false;
    }

    @OnClick({R.id.info})
    public void infoIconClick() {
       // locationDialog is always set by the time this runs, because initOnCreate calls showInfo,
       // which creates it.
       locationDialog.showDialog();
    }

    /**
     * True from the moment initOnResume requests the map until showInfo runs after the load.
     */
    boolean isRun=false;

    @Override
    public void initOnResume() {
        // While a request is pending, resuming does nothing, so the map is not requested twice.
        if(!isRun) {
            isRun=true;
            // If the Play Services check fails, the background turns white, but the map is still
            // requested.
            if (!locationHelper.checkPlayServices(false, null)) {
                content_layout.setBackgroundColor(Color.WHITE);
            }

            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            // The map arrives later in onMapReady.
            mapFragment.getMapAsync(this);
        }
    }

    @OnClick({R.id.location})
    public void locationIconClick() {
        // Any exception, such as mMap still being null before onMapReady, is ignored and the
        // camera stays where it is.
        try {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.my_location})
    public void myLocationIconClick() {
        try {
            // Zooms to street level, 15, on the map's own location fix. If there is no fix yet,
            // getMyLocation returns null and the resulting exception is swallowed.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude()), 15));
        } catch (Exception e) {

        }
    }
    @OnClick({R.id.back})
    public void backPage() {
        this.finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // The my-location layer needs fine or coarse location permission; either one is enough.
        // Without both, the layer stays off and the my-location button has no fix to use.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }

        mapWrapperLayout.init(mMap, ToolUtil.dp2pixel(this, 59));


        // Turns off traffic, indoor maps, buildings, built-in controls, tilt and rotation, leaving
        // a flat top-down view.
        mMap.setTrafficEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setBuildingsEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);

        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));

        // The fetch starts before the info-window adapter is set. The adapter is only needed once
        // a marker is tapped.
        getFloodEvent();

        view = getLayoutInflater().inflate(R.layout.info_window_disaster, null);
        view_01 = view.findViewById(R.id.view_01);
        bar_image = (ImageView) view.findViewById(R.id.bar_image);
        info_window_title = (TextView) view.findViewById(R.id.info_window_title);
        info_window_addr = (TextView) view.findViewById(R.id.info_window_addr);
        view_01.setVisibility(View.VISIBLE);
        info_window_addr.setVisibility(View.VISIBLE);
        // The Maps API calls getInfoWindow first and uses getInfoContents only when that returns
        // null. Since getInfoWindow always returns the view, it draws the window.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {
                // Hidden first, because the shared view still shows the state left by the previous
                // marker.
                bar_image.setVisibility(View.GONE);

                String cmptTitle = marker.getTitle();
                String cmptSnippet = marker.getSnippet();
                DisasterMarkerItem dmi = null;
                // Linear search by title and snippet, where the first match wins. Two reports with
                // the same title and snippet both resolve to the first one's data.
                for (DisasterMarkerItem tempTestmi : listDataLL) {
                    if (tempTestmi.getTitle().equals(cmptTitle) && tempTestmi.getSnippet().equals(cmptSnippet)) {
                        dmi = tempTestmi;
                        break;
                    }
                }
                if (dmi != null) {
                    // Only items whose SourceCode is "7" show the bar image.
                    if (dmi.tag.get("SourceCode").equals("7")) {
                        bar_image.setVisibility(View.VISIBLE);
                    }
                }

                info_window_title.setText(marker.getTitle());
                info_window_addr.setText(marker.getSnippet());
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Same steps as getInfoWindow, so both callbacks render the window the same way.
                bar_image.setVisibility(View.GONE);

                String cmptTitle = marker.getTitle();
                String cmptSnippet = marker.getSnippet();
                DisasterMarkerItem dmi = null;
                for (DisasterMarkerItem tempTestmi : listDataLL) {
                    if (tempTestmi.getTitle().equals(cmptTitle) && tempTestmi.getSnippet().equals(cmptSnippet)) {
                        dmi = tempTestmi;
                        break;
                    }
                }
                if (dmi != null) {
                    if (dmi.tag.get("SourceCode").equals("7")) {
                        bar_image.setVisibility(View.VISIBLE);
                    }
                }
                info_window_title.setText(marker.getTitle());
                info_window_addr.setText(marker.getSnippet());
                return view;
            }
        });

        // A tap on an info window opens DisasterFloodDialog with the item's CaseNo, but only for
        // SourceCode "7". Other items do nothing.
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

            @Override
            public void onInfoWindowClick(Marker marker) {

                String cmptTitle = marker.getTitle();
                String cmptSnippet = marker.getSnippet();
                DisasterMarkerItem dmi = null;
                for (DisasterMarkerItem tempTestmi : listDataLL) {
                    if (tempTestmi.getTitle().equals(cmptTitle) && tempTestmi.getSnippet().equals(cmptSnippet)) {
                        dmi = tempTestmi;
                        break;
                    }
                }
                if (dmi != null) {
                    if (dmi.tag.get("SourceCode").equals("7")) {
                        DisasterFloodDialog floodDialog = new DisasterFloodDialog(activity, dmi.tag.get("CaseNo"), "true");
                        floodDialog.showDialog();
                    }
                }
            }
        });
    }

    /**
     * Shows the progress dialog, which showInfo closes at the end of the load, then fetches with
     * an empty name.
     */
    public void getFloodEvent() {
        showProgress();
        getFloodData("");
    }

    /**
     * Counters are reset first so the totals reflect only this response. The request is a GET on
     * ApiList.floodList with a 30-second timeout.
     */
    public void getFloodData(String floodName) {
        recede_total_size = 0;
        recede_size = 0;
        not_recede_size = 0;

        LogUtil.i("myTag", "getFloodData 1 time = " + DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
        ApiRequest.connectionApiSetTimeout(30 * 1000, activity, ApiList.floodList, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int requestCode, String requestResult) {
                Exception e;
                try {
                    LogUtil.i("myTag", "getFloodData 2 time = " + DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    HashMap Data = JsonUtil.getMap(requestResult);
                    // The response is a map whose "Data" value is itself a JSON string holding the
                    // event list. Each event's "DisasterFlooding" value is another JSON string
                    // holding its reports.
                    ArrayList<HashMap<String, String>> dataListT = JsonUtil.getList((String) Data.get("Data"));
                    LogUtil.i("myTag", "getFloodData 3 time = " + DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    dataList = new ArrayList<>();
                    for (HashMap EventMap : dataListT) {
                        try {
                            //Event Iterator
                            ArrayList<HashMap<String, String>> dataListT2 = JsonUtil.getList((String) EventMap.get("DisasterFlooding"));
                            for (HashMap map : dataListT2) {
                                map.put("CityCode", EventMap.get("CityCode"));
                            }

                            dataList.addAll(dataListT2);
                        } catch (Exception e1) {
                        }
                    }//資料Iterator
                    LogUtil.i("myTag", "getFloodData 4 time = " + DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));

                    //防呆
                    if (dataList == null || dataList.size() == 0) {
                        // With no reports, the summary shows zero counts and the bar is hidden.
                        // Markers from an earlier load stay on the map.
                        Toast.makeText(activity, "目前無災情！", Toast.LENGTH_SHORT).show();
                        showInfo();
                        progress_bar_recede.setVisibility(View.GONE);
                        return;
                    }

                    // The total counts every report, including any dropped below because its Point
                    // fails to parse.
                    recede_total_size = dataList.size();

                    Set<String> checkRepeat = new HashSet<>();
                    List<HashMap<String, String>> newList = new ArrayList<>();

                    // Only the exact string "true" counts as receded. Every other value counts as
                    // not receded.
                    for (HashMap map : dataList) {
                        //IsReceded
                        if(((String) map.get("IsReceded")).equals("true"))
                        {
                            recede_size++;
                        }
                        else
                        {
                            not_recede_size++;
                        }

                        try {
                            //解析point
                            HashMap pointMap = JsonUtil.getMap((String) map.get("Point"));
                            map.put("Latitude", (String) pointMap.get("Latitude"));
                            map.put("Longitude", (String) pointMap.get("Longitude"));
                            // The key is the latitude and longitude strings joined by "_". While
                            // the key is taken, latitude rises by 0.00001 and the check repeats.
                            // For example, three reports at 25.0/121.5 become about 25.0, 25.00001
                            // and 25.00002. Keys compare as text, so "25" and "25.0" never clash.
                            while (!checkRepeat.add((String) map.get("Latitude") + "_" + (String) map.get("Longitude"))) {
                                map.put("Latitude", String.valueOf(Double.valueOf((String) map.get("Latitude")) + 0.00001));
                            }
                            //避免錨點重疊
                            newList.add(map);
                        } catch (Exception e1) {
                        }
                    }
                    // From here on, dataList holds only reports whose Point parsed, with their
                    // adjusted coordinates.
                    dataList.clear();
                    listDataLL.clear();
                    dataList.addAll(newList);

                    for (HashMap mapT : dataList) {
                        try {
                            // get latitude and longitude value
                            double latitudeT = Double.valueOf((String) mapT.get("Latitude"));
                            double longitudeT = Double.valueOf((String) mapT.get("Longitude"));
                            String addrT = "";
                            try {
                                // The city name comes from the first CityCodeDao row with that id.
                                // If the lookup fails, the address stays as it was.
                                addrT = addrT + ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(mapT.get("CityCode"))).list().get(0).getCity_name();
                            } catch (Exception e1) {
                                addrT += addrT;
                            }
                            try {
                                // The town name is appended after the city. If the town lookup
                                // fails, the city name alone remains.
                                addrT = addrT + ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(mapT.get("TownCode"))).list().get(0).getTown_name();
                            } catch (Exception e1) {
                                addrT = "" + addrT;
                            }
                            // If neither name was found, the report's Location field becomes the
                            // title.
                            if (TextUtils.isEmpty(addrT)) {
                                //無縣市,鄉鎮時，以Location為主
                                addrT = (String) mapT.get("Location");
                            }
                            mapT.put("title", addrT);
                            listDataLL.add(new DisasterMarkerItem(new LatLng(latitudeT, longitudeT), mapT));
                        } catch (Exception e1) {
                            continue;
                        }
                    }
                    LogUtil.i("myTag", "getFloodData 5 time = " + DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));

                    // The clear is sent through runOnUiThread before any marker add, which uses
                    // the same path. The old markers are therefore removed before new ones appear.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mMap.clear();
                        }
                    });

                    if (listDataLL != null) {
                        for (DisasterMarkerItem iT : listDataLL) {
                            Bitmap bitmap;
                            // SourceCode "7" uses the sensor icons, and everything else uses the
                            // light icons. Blue marks receded reports and red marks the rest.
                            final MarkerOptions opt = new MarkerOptions().position(new LatLng(iT.getLatitude(), iT.getLongitude())).title(iT.getTitle()).snippet(iT.getSnippet());
                            if (iT.tag.get("SourceCode").equals("7")) {
                                if (iT.tag.get("IsReceded").equals("true")) {
                                    //退水感測器
                                    bitmap = readBitMap(R.drawable.icon_warn_light_sensor_blue);
                                    // Each drawable is decoded and scaled to 100 by 100 pixels.
                                    // The decoded bitmap is recycled once the descriptor has been
                                    // built from the scaled copy.
                                    opt.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bitmap, 100, 100, false)));
                                    bitmap.recycle();
                                } else {
                                    //淹水感測器
                                    bitmap = readBitMap(R.drawable.icon_warn_light_sensor_red);
                                    opt.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bitmap, 100, 100, false)));
                                    bitmap.recycle();
                                }
                            } else if (iT.tag.get("IsReceded").equals("true")) {
                                //退水燈
                                bitmap = readBitMap(R.drawable.icon_warn_light_blue);
                                opt.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bitmap, 100, 100, false)));
                                bitmap.recycle();

                            } else {
                                //淹水燈
                                bitmap = readBitMap(R.drawable.icon_warn_light_red);
                                opt.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bitmap, 100, 100, false)));
                                bitmap.recycle();
                            }

                            // opt is final so the Runnable can add it on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mMap.addMarker(opt);
                                }
                            });

                        }
                    }

                    LogUtil.i("WWW", "total_size=" + recede_total_size + ", recede_size=" + recede_size + ", not_recede_size=" + not_recede_size);

                    LogUtil.i("myTag", "getFloodData 6 time = " + DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));


                    // Runs after all marker adds are queued. It reopens the summary with the new
                    // counts and clears isRun.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showInfo();
                        }
                    });
                    progress_bar_recede.setVisibility(View.GONE);
                    return;
                } catch (Exception exception) {
                    e = exception;
                }
                LogUtil.e("myTag", "exception:", e);
                Toast.makeText(activity, "目前無災情！", Toast.LENGTH_SHORT).show();
                showInfo();
                progress_bar_recede.setVisibility(View.GONE);
            }

            @Override
            public void onConnectionError(int requestCode, String error) {
                LogUtil.i("myTag", "error status = " + requestCode);
                LogUtil.i("myTag", "error requestResult = " + error);
                Toast.makeText(activity, "目前無災情！", Toast.LENGTH_SHORT).show();
                progress_bar_recede.setVisibility(View.GONE);
                showInfo();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Decodes a raw resource as RGB_565, two bytes per pixel with no alpha, which halves memory
     * compared with ARGB_8888. Returns null if opening or decoding throws.
     */
    public Bitmap readBitMap(int resId) {
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            // 獲取資源圖片
            InputStream is = getResources().openRawResource(resId);
            return BitmapFactory.decodeStream(is, null, opt);
        } catch (Exception e) {
            return null;
        }
    }


}
