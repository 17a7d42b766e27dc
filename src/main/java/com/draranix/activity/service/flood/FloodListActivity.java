/*
 * Shows a filterable list of flood monitoring stations from the local database, narrowed by a city
 * and town picker and ordered by realtime depth values held in StartApplication. initOnCreate
 * builds the pickers, the list adapter and an operator lookup, and then initLocation may preselect
 * a city and town from saved preferences or from the device location. initOnResume makes sure
 * FloodBGService is running and calls initData. initData rebuilds the list and schedules
 * checkReload on a ten-second Handler loop, which reloads only when the shared realtime hash or
 * event flag changes. Picker choices and location results all reach initData through the two
 * spinner listeners.
 */
package com.draranix.activity.service.flood;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.draranix.R;
import com.draranix.R2;
import com.draranix.activity.service.cctv.spinner.SpinnerFragment;
import com.draranix.activity.service.flood.adapter.FloodListAdapter;
import com.draranix.activity.service.flood.domain.FloodAdapterObj;
import com.draranix.activity.service.flood.domain.FloodAdapterViewObj;
import com.draranix.base.BaseActivity;
import com.draranix.base.StartApplication;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.FloodStation;
import com.draranix.dto.FloodStationDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.service.FloodBGService;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

//水利防災監視資訊
public class FloodListActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, FloodListAdapter.OnItemClickListener {
    /**
     * One main-thread Handler runs both the empty-database retry and the periodic change check;
     * onDestroy removes both runnables from it.
     */
    private Handler mHandler = new Handler();
    /**
     * Retries initData after the one-second delay that initData posts while the station table is
     * still empty.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            initData();
        }
    };
    /**
     * Posted by initData and by checkReload itself, so the check repeats every
     * dataChangeCheckTimer milliseconds until a change triggers a reload, and that reload posts it
     * again.
     */
    private Runnable mCheckReloadRunnable = new Runnable() {
        @Override
        public void run() {
            checkReload();
        }
    };
    /**
     * Delay in milliseconds between change checks: 10000 ms is 10 s.
     */
    private int dataChangeCheckTimer = 10000;

    @BindView(R2.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R2.id.search_input)
    public TextView search_input;
    @BindView(R2.id.btnClear)
    public ImageView btnClear;
    /**
     * Clearing the text fires the search TextWatcher once initOnResume has attached it, which
     * hides this button and resets the adapter filter to the empty string.
     */
    @OnClick(R2.id.btnClear)
    public void clearSearchInput() {
        search_input.setText("");
        search_input.clearFocus();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_flood_list;
    }

    /**
     * Picker dialogs; spinnerFragment02 is rebuilt whenever the city changes so its list matches
     * the chosen city.
     */
    private SpinnerFragment spinnerFragment01, spinnerFragment02;
    private List<CityCode> cityCodeList;
    private List<TownCode> townCodeList;
    /**
     * Picker contents; index 0 of each list is the catch-all entry that initData checks for, to
     * skip city or town filtering.
     */
    private List<String> inputDataList01, inputDataList02;
    @BindView(R2.id.input_01)
    public TextView input_01;
    @BindView(R2.id.input_02)
    public TextView input_02;
    private Dialog progressDialog;
    /**
     * Maps operator code to display name, loaded from OperatorData.json; onItemClick looks up the
     * station's operator here and gets null for an unknown code.
     */
    private HashMap<String, String> operatorData;
    private Activity mActivity;
    /**
     * Saved or located selection; initLocation replaces a missing pair with a placeholder whose
     * city name is "GPS", which selects the location lookup path.
     */
    private CityCode lastCityCode;
    private TownCode lastTownCode;
    private LocationHelper locationHelper;

    @Override
    public void initOnCreate() {
        mActivity = this;
        // The dialog stays up until initData finishes a load; while the station table is empty,
        // initData returns early and the dialog stays shown through the retries.
        showProcess();

        //初始化縣市名稱與其他參數
        cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY CAST(id AS DOUBLE) asc")).list();
        cityCodeList = ToolUtil.orderCityList(activity, cityCodeList);
        inputDataList01 = new ArrayList<>();
        // The catch-all city entry goes first, so the picker opens on it and initData loads every
        // station.
        inputDataList01.add("全台灣");
        for (CityCode cityCode : cityCodeList) {
            inputDataList01.add(cityCode.getCity_name());
        }
        inputDataList02 = new ArrayList<>();
        inputDataList02.add("全鄉鎮");

        //初始化縣市與鄉鎮選單
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    input_01.setText(inputDataList01.get(0));
                    spinnerFragment01 = new SpinnerFragment(inputDataList01, spinner01);
                } catch (Exception ex) {

                }
            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    input_02.setText(inputDataList02.get(0));
                    spinnerFragment02 = new SpinnerFragment(inputDataList02, spinner02);
                } catch (Exception ex) {

                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 重設RecyclerView
        recycler_view.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view.getContext(),
                layoutManager.getOrientation());

        recycler_view.addItemDecoration(dividerItemDecoration);

        // Starts with an empty list; initData supplies the items through setItems.
        mFloodListAdapter = new FloodListAdapter(activity, new ArrayList<>(), false, this);
        recycler_view.setAdapter(mFloodListAdapter);

        //設定Operator name 資料
        operatorData = new HashMap<>();
        // Each JSON object is read through its Code and Name keys; a later duplicate Code
        // overwrites the earlier name.
        List<HashMap<String, String>> o = JsonUtil.getList(ToolUtil.loadJSONFile(mActivity, "OperatorData.json"));
        for (HashMap<String, String> m : o) {
            operatorData.put(m.get("Code"), m.get("Name"));
        }

        // Runs last because it can call the spinner listeners, which use input_01, input_02, the
        // adapter and the picker lists set up above.
        initLocation();
    }

    @Override
    public void initOnResume() {

        //啟動背景作業
        if (!ToolUtil.isServiceRunning(FloodListActivity.this, FloodBGService.class.getName())) {
            Intent bgService = new Intent(FloodListActivity.this, FloodBGService.class);
            startService(bgService);
        }

        //啟動後先執行查詢
        initData();

        search_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change filters the adapter with the whole current text; the clear button
                // shows only while there is text.
                if (s.length() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                } else {
                    btnClear.setVisibility(View.GONE);
                }
                mFloodListAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Snapshot of the shared values, taken by initData at each load; checkReload compares the
     * current shared values against it.
     */
    public String oldFloodRealTimeHash = "init";
    public boolean oldFloodEventOpen = false;

    /**
     * Both comparisons run even when the first one already finds a change, so both snapshots are
     * refreshed in one pass. If either changed, initData reloads and schedules the next check
     * itself; otherwise this method schedules it. Example: the hash is unchanged but the event
     * flag flips from false to true, so doReload becomes true and the list is rebuilt with the
     * event flag on.
     */
    private void checkReload() {
        boolean doReload = false;
        //檢查RealtimeHash是否有變更
        if (!oldFloodRealTimeHash.equals(StartApplication.isFloodRealTimeHash)) {
            LogUtil.i("FloodTag", "isFloodRealTimeHash 改變");
            oldFloodRealTimeHash = StartApplication.isFloodRealTimeHash;
            doReload = true;
        }
        if (oldFloodEventOpen != StartApplication.isFloodEventOpen) {
            LogUtil.i("FloodTag", "isFloodEventOpen 改變");
            oldFloodEventOpen = StartApplication.isFloodEventOpen;
            doReload = true;
        }

        if (doReload) {
            initData();
        } else {
            LogUtil.i("FloodTag", "資料未異動，不需reload");
            mHandler.postDelayed(mCheckReloadRunnable, dataChangeCheckTimer);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both runnables stops the retry and check loops from calling initData after the
        // activity is gone.
        mHandler.removeCallbacks(mRunnable);
        mHandler.removeCallbacks(mCheckReloadRunnable);
    }

    /**
     * Load stages: raw stations from the database, then adapter objects that pair each station
     * with realtime data, then view objects handed to the adapter.
     */
    private List<FloodStation> mFloodStations;
    private List<FloodAdapterObj> mFloodAdapterList;
    private List<FloodAdapterViewObj> mFloodAdapterViewList;
    private FloodListAdapter mFloodListAdapter;

    //查詢感測器資訊
    private void initData() {
        LogUtil.i("FloodTag", "reload FloodListActivity data");
        // Counts the whole station table, whatever city or town is chosen.
        long station_count = ServiceFactory.getDbService().getFloodStationDao().queryBuilder().count();
        LogUtil.i("myTag", "data count: " + station_count);
        //當沒有station data 資料時delay看看
        if (station_count <= 0) {
            // 延遲 1 秒後執行 runnable
            mHandler.postDelayed(mRunnable, 1000);
            // With an empty table, mRunnable retries in one second and this returns without
            // scheduling checkReload or closing the progress dialog.
            return;
        }

        // The snapshot is taken before the load, so checkReload only reloads on changes made after
        // this point.
        oldFloodEventOpen = StartApplication.isFloodEventOpen;
        oldFloodRealTimeHash = StartApplication.isFloodRealTimeHash;

        //取得縣市、鄉鎮資訊
        String selectedCity = input_01.getText().toString();
        String selectedTown = input_02.getText().toString();

        try {
            //取得水利設備資訊
            if (selectedCity.equals("全台灣")) {
                mFloodStations = ServiceFactory.getDbService().getFloodStationDao().loadAll();
            } else {
                if (selectedTown.equals("全鄉鎮")) {
                    List<CityCode> myCityCode = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                            .where(CityCodeDao.Properties.City_name.eq(selectedCity))
                            .list();
                    // get(0) throws if no city has this name; the catch below then leaves an empty
                    // list.
                    mFloodStations = ServiceFactory.getDbService().getFloodStationDao().queryBuilder().where(FloodStationDao.Properties.CityCode.eq(myCityCode.get(0).getId()))
                            .list();
                } else {
                    List<CityCode> myCityCode = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                            .where(CityCodeDao.Properties.City_name.eq(selectedCity))
                            .list();
                    // Town names are matched within the chosen city's id, so a town name shared by
                    // two cities resolves to the one in the selected city.
                    List<TownCode> myTownCode = ServiceFactory.getDbService().getTownCodeDao().queryBuilder()
                            .where(TownCodeDao.Properties.Town_name.eq(selectedTown),
                                    TownCodeDao.Properties.City_id.eq(myCityCode.get(0).getId()))
                            .list();
                    mFloodStations = ServiceFactory.getDbService().getFloodStationDao().queryBuilder().where(FloodStationDao.Properties.CityCode.eq(myTownCode.get(0).getCity_id()), FloodStationDao.Properties.TownCode.eq(myTownCode.get(0).getId()))
                            .list();
                }
            }
            mFloodAdapterList = new ArrayList<>();
            for (FloodStation ws : mFloodStations) {
                // Each adapter object is built from the shared realtime map as it is at this
                // moment.
                mFloodAdapterList.add(new FloodAdapterObj(ws, StartApplication.floodRealtimeData));
            }
            // Orders by picker city order first. Collections.sort is stable, so this order
            // survives as the tie-breaker within the depth sorts below.
            sortListByCity(mFloodAdapterList, cityCodeList);

            // 根據深度排序
            Collections.sort(mFloodAdapterList, new Comparator<FloodAdapterObj>() {
                @Override
                public int compare(FloodAdapterObj o1, FloodAdapterObj o2) {
                    Double a = null, b = null;
                    try {
                        a = Double.valueOf(o1.getRealtime().get("Depth"));
                    } catch (Exception ex) {
                    }
                    try {
                        b = Double.valueOf(o2.getRealtime().get("Depth"));
                    } catch (Exception ex) {
                    }
                    if (a == null && b == null) {
                        return 0;
                    } else if (a != null && b != null) {
                        return b.compareTo(a);
                    } else {
                        return a == null ? 1 : -1;
                    }
                }
            });
            // Each view object gets the event flag captured above.
            mFloodAdapterViewList = new ArrayList<>();
            for (FloodAdapterObj cao : mFloodAdapterList) {
                mFloodAdapterViewList.add(new FloodAdapterViewObj(cao, oldFloodEventOpen));
            }
            // Applies the same rule to getTxt_02 (largest first, non-numbers last); the sort is
            // again stable, so equal values keep the depth and city order.
            Collections.sort(mFloodAdapterViewList, new Comparator<FloodAdapterViewObj>() {
                @Override
                public int compare(FloodAdapterViewObj o1, FloodAdapterViewObj o2) {
                    Double a = null, b = null;
                    try {
                        a = Double.valueOf(o1.getTxt_02());
                    } catch (Exception ex) {
                    }
                    try {
                        b = Double.valueOf(o2.getTxt_02());
                    } catch (Exception ex) {
                    }
                    if (a == null && b == null) {
                        return 0;
                    } else if (a != null && b != null) {
                        return b.compareTo(a);
                    } else {
                        return a == null ? 1 : -1;
                    }
                }
            });
        } catch (Exception ex) {
            //出現異常也不崩潰，就讓資料變成空的
            mFloodAdapterList = new ArrayList<>();
            mFloodAdapterViewList = new ArrayList<>();
        }

        //刷新列表顯示
        if (mFloodAdapterViewList == null || mFloodAdapterViewList.size() == 0) {
            // A null or empty list hides the RecyclerView.
            recycler_view.setVisibility(View.GONE);
        } else {
            recycler_view.setVisibility(View.VISIBLE);
        }

        // setItems gets the same event flag that checkReload compares against.
        mFloodListAdapter.setItems(mFloodAdapterViewList, oldFloodEventOpen);
        // Clearing the search also resets any active filter, because the attached TextWatcher
        // filters on the new empty text.
        search_input.setText("");

        //清除之前的定時reload runnable，設定新的定時reload runnable
        mHandler.removeCallbacks(mCheckReloadRunnable);
        // 延遲 10 秒後執行 mCheckReloadRunnable
        mHandler.postDelayed(mCheckReloadRunnable, dataChangeCheckTimer);

        // Reached only after a load, so a dialog shown by showProcess stays up through empty-table
        // retries.
        closeProcess();
    }

    /**
     * The order of cityCodes defines the rank: each id maps to its position, so ids ["1","2"] give
     * 1→0 and 2→1, and stations are sorted by that rank.
     */
    public static void sortListByCity(List<FloodAdapterObj> stations, List<CityCode> cityCodes) {
        // 建立排序順序的 HashMap
        HashMap<String, Integer> cityIndexMap = new HashMap<>();
        int index = 0;
        for (CityCode cityCode : cityCodes) {
            cityIndexMap.put(cityCode.getId(), index);
            index++;
        }

        // 以 cityCodes 的順序排序 stations
        Collections.sort(stations, new Comparator<FloodAdapterObj>() {
            @Override
            public int compare(FloodAdapterObj p1, FloodAdapterObj p2) {
                Integer index1 = cityIndexMap.get(p1.getFloodStation().getCityCode());
                Integer index2 = cityIndexMap.get(p2.getFloodStation().getCityCode());

                // 沒匹配到對應縣市就放前面
                if (index1 == null) return -1;
                // A station whose city id is not in cityCodes compares as smaller, so such
                // stations move ahead of mapped ones.
                if (index2 == null) return 1;

                // 按照 index 進行比較
                return Integer.compare(index1, index2);
            }
        });
    }

    /**
     * City picker listener, also called directly with index 999 by initLocation and getAddress;
     * the listener does not read index.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int index, String value) {
            isFirstToast = true;
            input_01.setText(value);
            // The town list is rebuilt from scratch, so its catch-all entry is always first and
            // only towns of the chosen city follow.
            inputDataList02 = new ArrayList<>();
            inputDataList02.add("全鄉鎮");
            // For the catch-all city, the town picker offers only its own catch-all entry.
            if (!value.equals("全台灣")) {
                List<CityCode> myCityCode = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                        .where(CityCodeDao.Properties.City_name.eq(value))
                        .list();
                townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder()
                        .where(TownCodeDao.Properties.City_id.eq(myCityCode.get(0).getId()))
                        .list();
                for (TownCode townCode : townCodeList) {
                    inputDataList02.add(townCode.getTown_name());
                }
            }

            // On the UI thread this runs at once, so input_02 is reset to the catch-all entry
            // before initData reads it, and the reload sees the new city with no town filter.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        input_02.setText(inputDataList02.get(0));
                        spinnerFragment02 = new SpinnerFragment(inputDataList02, spinner02);
                    } catch (Exception ex) {

                    }
                }
            });
            // Each city pick reloads the list; a town pick that follows it causes a second reload.
            initData();
        }
    };

    /**
     * Town picker listener: sets the label and reloads, keeping the city already in input_01.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner02 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int index, String value) {
            input_02.setText(value);
            initData();
        }
    };

    @OnClick(R2.id.spinner01)
    public void spinner01Onclick() {
        try {
            // Both pickers use the "dialog" tag; any exception while showing is dropped.
            spinnerFragment01.show(getFragmentManager(), "dialog");
        } catch (Exception ex) {
        }
    }

    @OnClick(R2.id.spinner02)
    public void spinner02Onclick() {
        try {
            spinnerFragment02.show(getFragmentManager(), "dialog");
        } catch (Exception ex) {
        }
    }

    private void showProcess() {
        // The dialog is created once and reused by every later show and cancel.
        if (progressDialog == null) {
            progressDialog = new Dialog(activity);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_progress);
        }
        try {
            progressDialog.show();
        } catch (Exception ex) {
        }
    }

    private void closeProcess() {
        try {
            progressDialog.cancel();
        } catch (Exception ex) {
        }
    }

    @OnClick(R2.id.dataReload)
    public void dataReloadClick() {
        // A manual reload shows the dialog first; initData closes it when the load completes, or
        // keeps it up while an empty table is retried.
        showProcess();
        initData();
    }


    //傳入FloodAdapterViewObj，開啟詳細資訊頁
    @Override
    public void onItemClick(FloodAdapterViewObj data) {
        // Passes station details as string extras to FloodDetailActivity.
        try {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("uuid", data.getFloodStation().getSensorUUID());
            bundle.putString("station_addr", data.getFloodStation().getAddress());
            bundle.putString("lat", data.getFloodStation().getLat());
            bundle.putString("lng", data.getFloodStation().getLng());
            bundle.putString("stationName", data.getFloodStation().getSensorName());
            bundle.putString("operatorName", operatorData.get(data.getFloodStation().getOperator()));
            bundle.putString("CityCode", data.getFloodStation().getCityCode());
            List<CityCode> myCityCode = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                    .where(CityCodeDao.Properties.Id.eq(data.getFloodStation().getCityCode()))
                    .list();
            // City and town names are joined with no separator, so city "X" and town "Y" give
            // "XY"; a row that is not found adds nothing.
            String address = "";
            if (myCityCode != null && myCityCode.size() != 0) {
                try {
                    address += myCityCode.get(0).getCity_name();
                    bundle.putString("CityName", myCityCode.get(0).getCity_name());
                } catch (Exception ex) {
                }
            }
            bundle.putString("TownCode", data.getFloodStation().getTownCode());
            List<TownCode> myTownCode = ServiceFactory.getDbService().getTownCodeDao().queryBuilder()
                    .where(TownCodeDao.Properties.Id.eq(data.getFloodStation().getTownCode()))
                    .list();
            if (myTownCode != null && myTownCode.size() != 0) {
                try {
                    address += myTownCode.get(0).getTown_name();
                    bundle.putString("TownName", myTownCode.get(0).getTown_name());
                } catch (Exception ex) {
                }
            }
            bundle.putString("address", address);

            HashMap<String, String> floodRealtime = data.getRealtime();
            // Without realtime data the depth is empty and the time shows "--".
            if (floodRealtime == null) {
                bundle.putString("depth", "");
                bundle.putString("dataTime", "--");
                bundle.putString("ToBeConfirm", "");
            } else {
                bundle.putString("depth", floodRealtime.get("Depth"));
                bundle.putString("dataTime", floodRealtime.get("SourceTime"));
                bundle.putString("ToBeConfirm", floodRealtime.get("ToBeConfirm"));
            }
            // Carries the event flag from the last load as the string "true" or "false".
            bundle.putString("isEventOpen", oldFloodEventOpen ? "true" : "false");

            intent.putExtras(bundle);
            intent.setClass(this, FloodDetailActivity.class);
            startActivity(intent);
        } catch (Exception ex) {
            // Any failure while building the extras shows a short error toast instead of opening
            // the page.
            Toast.makeText(mActivity, "出現錯誤", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R2.id.backPage)
    public void backPage() {
        finish();
    }

    @OnClick(R2.id.openMap)
    public void openMapOnclick() {
        try {
            Intent intent = new Intent();
            intent.setClass(this, FloodMapActivity.class);
            startActivity(intent);
            // This activity finishes after starting the map page, so going back from the map does
            // not return here.
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    boolean isFirstToast = true;

    private void initLocation() {
        // Checks permission, and builds the Google API client only when Play Services are
        // available; connection results arrive in onConnected.
        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();
        if (locationHelper.checkPlayServices(false, null)) {
            locationHelper.buildGoogleApiClient();
        }

        String CityCodeStr = ProfileStorageUtil.getInstance().getSharedPreferencesData("KALSJDKLQWJBDJKNSF");
        String TownCodeStr = ProfileStorageUtil.getInstance().getSharedPreferencesData("JNDJKEWNRJDNSJNVVS");
        // Restores the last city and town from JSON in shared preferences; if either comes back
        // null, both are replaced by the placeholder below.
        lastCityCode = gson.fromJson(CityCodeStr, CityCode.class);
        lastTownCode = gson.fromJson(TownCodeStr, TownCode.class);

        LogUtil.i("myTag", "ACCESS_FINE_LOCATION = " + ToolUtil.checkRunTimePermission(activity));

        // Both are replaced together so the pair stays consistent; the placeholder's city name
        // "GPS" sends control to the location path further down.
        if (lastCityCode == null || lastTownCode == null) {
            lastCityCode = new CityCode();
            lastCityCode.setId("9999");
            lastCityCode.setCity_name("GPS");
            lastTownCode = new TownCode();
            lastTownCode.setTown_name("GPS");
            lastTownCode.setCity_id("9999");
            lastTownCode.setId("9999");
        }

        String GPSPermissin = ProfileStorageUtil.getInstance().getSharedPreferencesData("JASDMWQQIVNJJALRFEJ");
        // If this preference flag is empty or "false", the method ends here and the pickers stay
        // on their catch-all entries.
        if (TextUtils.isEmpty(GPSPermissin) || GPSPermissin.equals("false")) {
            return;
        }
        // The placeholder selection means use the device location; a real saved selection is
        // applied directly through both listeners instead.
        if (lastCityCode.getCity_name().equals("GPS")) {
            // Without the runtime location permission, a long toast is shown and nothing is
            // preselected.
            if (!ToolUtil.checkRunTimePermission(activity)) {
                Toast.makeText(activity, "未開啟GPS權限", Toast.LENGTH_LONG).show();
                return;
            }

            // Waits until onConnected sets isOnConnection, then resolves the
            // address off the UI thread.
            if (isOnConnection) {
                startAddressThread();
            } else {
                isAwaitingAddress = true;
            }
        } else {
            // City goes first, since its listener rebuilds the town picker that the second call
            // then sets.
            spinner01.onSpinnerItemClick(999, lastCityCode.getCity_name());
            spinner02.onSpinnerItemClick(999, lastTownCode.getTown_name());
        }
    }

    /**
     * Runs on the worker thread from startAddressThread; UI changes are posted back with
     * runOnUiThread.
     */
    public void getAddress() {
        Location location = locationHelper.getLocation();
        // With no location fix yet, nothing is preselected.
        if (location == null) {
            return;
        }
        // Geocoder path: the address's sub-admin area is matched to a town by exact name; if there
        // is no name or no match, nothing changes.
        Address address = locationHelper.getAddress(location.getLatitude(), location.getLongitude());
        HashMap<String, String> item = new HashMap<>();
        if (address != null) {
            String subAdminArea = address.getSubAdminArea();
            if (TextUtils.isEmpty(subAdminArea)) {
                return;
            }
            List<TownCode> list = ServiceFactory.getDbService().getTownCodeDao().queryBuilder()
                    .where(TownCodeDao.Properties.Town_name.eq(subAdminArea))
                    .list();

            if (list == null || list.size() == 0) {
                return;
            } else {
                // The first town with that name is taken, and its city id selects the city.
                lastTownCode = list.get(0);
            }

            List<CityCode> list2 = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                    .where(CityCodeDao.Properties.Id.eq(list.get(0).getCity_id()))
                    .list();

            // If the city row is missing, lastCityCode keeps its earlier value.
            if (list2 == null || list2.size() == 0) {
            } else {
                lastCityCode = list2.get(0);
            }

            // City first, then town, as in initLocation.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    spinner01.onSpinnerItemClick(999, lastCityCode.getCity_name());
                    spinner02.onSpinnerItemClick(999, lastTownCode.getTown_name());
                }
            });
        } else {
            // When no address comes back, LocationHelper.nearLocation supplies a map with
            // city_name and town_name, which are applied the same way.
            item = locationHelper.nearLocation(location.getLatitude(), location.getLongitude());
            HashMap<String, String> finalItem = item;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    spinner01.onSpinnerItemClick(999, finalItem.get("city_name"));
                    spinner02.onSpinnerItemClick(999, finalItem.get("town_name"));
                }
            });
        }
    }

    /**
     * A handshake between initLocation and onConnected: whichever runs second starts the lookup,
     * so it starts once per request.
     */
    private boolean isOnConnection = false;
    private boolean isAwaitingAddress = false;

    /**
     * Keeps the location and address lookup off the UI thread.
     */
    private void startAddressThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getAddress();
            }
        }).start();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Starts the address lookup requested in initLocation.
        isOnConnection = true;
        if (isAwaitingAddress) {
            // The flag is cleared before starting, so a repeated onConnected does not start a
            // second lookup for the same request.
            isAwaitingAddress = false;
            startAddressThread();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
