/*
 * Shows the user's favourite river water-level stations as a list that can be filtered by county
 * and by basin. On each resume it starts two network requests. The station list is downloaded into
 * the local greenDAO table only when the stored marker is empty or differs; otherwise it is read
 * from the table. Realtime readings are kept in memory, keyed by station number. Request outcomes
 * reach checkApi, either directly or through mHandler, and checkApi counts down apiCount from 2,
 * so initSpinner builds the pickers and list only after both requests have reported. Picker
 * choices re-query the table on a worker thread and pass the filtered list to the adapter through
 * mUIHandler. Tapping a row opens WaterDetailActivity with that station's values.
 */
package com.draranix.activity.favorite.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.cctv.spinner.SpinnerFragment;
import com.draranix.activity.service.water.adapter.PageWaterAdapter;
import com.draranix.activity.service.water.domain.SpinnerWaterStatistics;
import com.draranix.activity.service.water.domain.WaterStationObj;
import com.draranix.activity.service.water.spinner.SpinnerForWRiverFragment;
import com.draranix.activity.service.water.sub.WaterDetailActivity;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragment;
import com.draranix.base.db.ServiceFactory;
import com.draranix.domain.BasinDataObj;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.WaterStation;
import com.draranix.dto.WaterStationDao;
import com.draranix.util.FavoriteUtil;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class PageFavoriteRiver extends BaseFragment implements PageWaterAdapter.OnItemClickListener{


    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    private PageWaterAdapter pageWaterAdapter;
    @BindView(R.id.input_01)
    public TextView input_01;
    @BindView(R.id.input_02)
    public TextView input_02;
    @BindView(R.id.layout_01_select_area)
    public LinearLayout layout_01_select_area;
    private SpinnerFragment spinnerFragment01;
    private SpinnerForWRiverFragment spinnerFragment02;


    private List<String> inputDataList01; //第一個Spinner的資料
    private List<String> inputDataList02; //第二個Spinner的資料
    /**
     * Realtime reading maps keyed by trimmed StationNo. The map is rebuilt by the realtime request
     * and passed into every WaterStationObj, which combines it with the stored station row.
     */
    private HashMap<String, HashMap<String, String>> waterRealTimeData;
    private List<WaterStation> waterStationDataList;
    /**
     * Basin names from the BasinOrderBy.json asset, in file order. They give the sort rank and
     * also fill the basin picker after its first entry.
     */
    private ArrayList<String> basinOrderByArray;
    /**
     * Maps each basin name to its 1-based position in basinOrderByArray. For a file listing three
     * basins, the third name gets 3. The value is stored as orderByBasin and used as the first
     * sort key.
     */
    private HashMap<String, Integer> basinOrderByMap;
    /**
     * Keyed by WaterStationObj.getBasin() and counting favourite stations only. It is rebuilt on
     * every initSpinner pass and handed to the basin picker.
     */
    private HashMap<String, SpinnerWaterStatistics> basinStatistics; // 上升 or 下降 統計

    /**
     * Number of requests that have not yet reported in the current load. It is reset to 2 on each
     * load, and checkApi builds the view only when it drops to exactly 0.
     */
    private int apiCount = 2; //確認API數量
    /**
     * Set while a load is running, so a resume during that load returns at once. It is cleared at
     * the end of initSpinner, or when the fragment has no activity.
     */
    boolean isTrue = false;
    /**
     * For example, 1.23456 formats as "1.235", 2.5 as "2.5" and 3.0 as "3".
     */
    private DecimalFormat df = new DecimalFormat("#.###"); //最多保留小數三位
    /**
     * Selected positions in inputDataList01 and inputDataList02. They are zeroed only in
     * initOnCreate, so a rebuild on a later resume shows the earlier choice again.
     */
    private int isSelect1 = 0;
    private int isSelect2 = 0;
    private boolean isInitOpen = true; //是否為初始化
    /**
     * The wrapped favourite stations the adapter shows. Each pass assigns a new list instead of
     * changing the old one.
     */
    private List<WaterStationObj> waterStationDataListToList;


    @Override
    public int setContentViewId() {
        return R.layout.view_page_river;
    }

    @Override
    public void initOnCreate() {
        isSelect1 = 0;
        isSelect2 = 0;
        basinOrderByArray = JsonUtil.jsonStringToArray(ToolUtil.loadJSONFile(getActivity(), "BasinOrderBy.json"));

        basinOrderByMap = new HashMap<>();
        // Ranks start at 1 and follow file order. If a name appears twice, its later rank replaces
        // the earlier one in the map.
        int basinOrderByInt = 1;
        for (String basinName: basinOrderByArray) {
            basinOrderByMap.put(basinName, basinOrderByInt);
            ++basinOrderByInt;
        }
    }

    @Override
    public void initOnResume() {

        if(isTrue) return;
        isTrue = true; //防止 multiclick
        apiCount = 2;

        //初始化
        List<WaterStation> waterStationList = ServiceFactory.getDbService().getWaterStationDao().loadAll();
        // When the table is empty, the marker is blanked so the check below forces a download,
        // even if the two preferences matched.
        if (waterStationList == null || waterStationList.size() == 0){
            ProfileStorageUtil.getInstance().setSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ", "");
        }
        // The first preference read here is the value the table should match. The second is the
        // value copied into the marker after the last successful refresh.
        String versionWaterStation = ProfileStorageUtil.getInstance().getSharedPreferencesData("OQWEKJLKSANM<CXZNLXZC");
        String versionWaterStationFromProfile = ProfileStorageUtil.getInstance().getSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ");
        // A download is needed when the marker is empty or not equal to the first value; otherwise
        // the cached rows are used.
        if (TextUtils.isEmpty(versionWaterStationFromProfile) || !versionWaterStationFromProfile.equals(versionWaterStation)) {
            ApiRequest.connectionApi(getActivity(), ApiList.waterStation, null, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        HashMap<String, Object> returnList = JsonUtil.getMap(requestResult);
                        // The "Data" field holds a JSON string, which is parsed a second time into
                        // a list of station maps.
                        final ArrayList dataList = JsonUtil.getList((String) returnList.get("Data"));
                        // The database work runs off the main thread. Completion is posted back
                        // through mHandler.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The table is cleared first, so afterwards it holds only the
                                // stations from this response.
                                ServiceFactory.getDbService().getWaterStationDao().deleteAll();
                                List<WaterStation> waterStationList = new ArrayList<WaterStation>();
                                // The counter grows only after a record has been added. Ids
                                // therefore stay contiguous from "0" even when some records are
                                // skipped.
                                int no = 0;
                                for(HashMap<String, Object> waterStationData: (ArrayList<HashMap<String, Object>>) dataList){
                                    try{
                                        WaterStation waterStationPutInDb = new WaterStation();
                                        waterStationPutInDb.setId(String.valueOf(no));
                                        waterStationPutInDb.setAddress((String) waterStationData.get("Address"));

                                        String cityCode = ((String)waterStationData.get("CityCode")).trim();
                                        waterStationPutInDb.setCountyID(cityCode);
                                        // The county name comes from the CityCode table. If no row
                                        // matches, get(0) throws and the catch below logs the
                                        // record and skips it.
                                        CityCode cityCodeBj = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(cityCode)).list().get(0);
                                        waterStationPutInDb.setCounty(cityCodeBj.getCity_name());

                                        waterStationPutInDb.setWarningLine1((String) waterStationData.get("WarningLevel1"));
                                        waterStationPutInDb.setWarningLine2((String) waterStationData.get("WarningLevel2"));
                                        waterStationPutInDb.setWarningLine3((String) waterStationData.get("WarningLevel3"));
                                        waterStationPutInDb.setTopLine((String) waterStationData.get("TopLevel"));
                                        HashMap<String, String> pointIsLatitudeAndLongitude = JsonUtil.getMap((String) waterStationData.get("Point"));
                                        waterStationPutInDb.setLatitude(pointIsLatitudeAndLongitude.get("Latitude"));
                                        waterStationPutInDb.setLongitude(pointIsLatitudeAndLongitude.get("Longitude"));
                                        waterStationPutInDb.setPlanFloodLine((String) waterStationData.get("PlanFloodLevel"));
                                        waterStationPutInDb.setStationNo(((String)waterStationData.get("StationNo")).trim());
                                        waterStationPutInDb.setStationName((String) waterStationData.get("StationName"));

                                        String basinCode = ((String) waterStationData.get("BasinCode")).trim();
                                        waterStationPutInDb.setBasinNo(basinCode);

                                        // The basin name is looked up by its trimmed code. It
                                        // stays unset when BasinDataObj.basinDataMap is null.
                                        if (BasinDataObj.basinDataMap != null){
                                            waterStationPutInDb.setBasin(BasinDataObj.basinDataMap.get(waterStationPutInDb.getBasinNo()));
                                        }

                                        // The rank is looked up by the response's BasinName. If
                                        // setting it throws, the station gets 99, and because the
                                        // sort is ascending it goes after lower ranks.
                                        try{
                                            waterStationPutInDb.setOrderByBasin(basinOrderByMap.get(waterStationData.get("BasinName")));
                                        }catch (Exception e){
                                            waterStationPutInDb.setOrderByBasin(99);
                                        }

                                        waterStationList.add(waterStationPutInDb);

                                        ++no;
                                    }catch (Exception innerE){
                                        LogUtil.i("myTag", gson.toJson(waterStationData));
                                    }
                                }

                                // All stations are inserted in one transaction.
                                ServiceFactory.getDbService().getWaterStationDao().insertInTx(waterStationList);
                                // The marker is written only after the insert. A run that fails
                                // before this point leaves the two values unequal, so the next
                                // resume downloads again.
                                ProfileStorageUtil.getInstance().setSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ", versionWaterStation);

                                // "WHERE 1" is always true, so this raw condition only appends the
                                // order: by basin rank, then by station number.
                                waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
                                LogUtil.i("myTag", "waterStationList.size() = " + waterStationDataList.size());

                                // Passes completion to the main-thread handler, which calls
                                // checkApi.
                                mHandler.sendMessage(new Message());
                            }
                        });

                        thread.start();


                    }catch (Exception e){
                        LogUtil.e("myTag", "exception:", e);
                        // A response that cannot be parsed still counts as reported, so the view
                        // can build from whatever data exists.
                        checkApi();
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    LogUtil.i("myTag", "error status = " + status);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    // A connection error also counts toward the two reports.
                    checkApi();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<>());
        }else {
            //版本相同, 直接使用資料庫中的測站
            waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
            LogUtil.i("myTag", "waterStationList.size() = " + waterStationDataList.size());
            // With a cached table, the station side reports at once, before the realtime request
            // below has been sent.
            checkApi(); //成功
        }


        // Runs at the same time as the station request; either one may report first.
        ApiRequest.connectionApi(getActivity(), ApiList.waterStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try{
                    HashMap<String, Object> returnList = JsonUtil.getMap(requestResult);
                    final ArrayList dataList = JsonUtil.getList((String) returnList.get("Data"));
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A later record with the same trimmed StationNo replaces the earlier
                            // one in this map.
                            waterRealTimeData = new HashMap<>();

                            for(HashMap item: (ArrayList<HashMap>) dataList){
                                try{
                                    // A record with a missing or non-string StationNo is logged
                                    // and skipped.
                                    waterRealTimeData.put(((String) item.get("StationNo")).trim(), item);
                                }catch (Exception innerE){
                                    LogUtil.e("myTag", "exception:", innerE);
                                    LogUtil.i("myTag", "error : " + gson.toJson(item));
                                }
                            }

                            // Reports through the main-thread handler, just like the station
                            // branch.
                            mHandler.sendMessage(new Message());
                        }
                    }).start();
                }catch (Exception e){
                    LogUtil.e("myTag", "exception:", e);
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<>());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(mLayoutManager);
        // The divider follows the vertical orientation, so a line is drawn between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view.getContext(), mLayoutManager.getOrientation());
        recycler_view.addItemDecoration(dividerItemDecoration);

        layout_01_select_area.setVisibility(View.GONE);
    }

    /**
     * A Handler built without a Looper binds to the thread that creates the fragment. It lets
     * worker threads have checkApi run there.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            checkApi();
        }
    };

    /**
     * Synchronized so that reports arriving close together do not lose a decrement. For example, 2
     * goes to 1 and then to 0, and only the call that reaches 0 runs initSpinner.
     */
    private synchronized void checkApi(){

        --apiCount;

        if (apiCount != 0) return;

        //兩項API皆完成後進行動作
        initSpinner();
    }

    private void initSpinner(){
        // Builds picker data and filtered rows on a worker thread. Every view change is posted
        // with runOnUiThread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                final Activity activity = getActivity();
                // With no activity, the busy flag is cleared so the next resume starts a new load.
                if (activity == null) {
                    isTrue = false;
                    return;
                }

                inputDataList01 = new ArrayList<>();
                // The only county entry, so the county picker always stays on position 0.
                inputDataList01.add("全臺灣");

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        input_01.setText(inputDataList01.get(isSelect1));
                        spinnerFragment01 = new SpinnerFragment(inputDataList01, spinner01);
                    }
                });

                //第二個Spinner
                inputDataList02 = new ArrayList<>();
                inputDataList02.add("全流域");
                for (String basinName: basinOrderByArray) {
                    inputDataList02.add(basinName);
                }

                waterStationDataListToList = new ArrayList<>();
                basinStatistics = new HashMap<String, SpinnerWaterStatistics>();
                // The basin picker and its counts are built only when stations are loaded;
                // otherwise spinnerFragment02 keeps its earlier value.
                if (waterStationDataList != null && waterStationDataList.size() > 0) {
                    for (WaterStation waterStation : waterStationDataList) {

                        if (FavoriteUtil.checkWaterFavoriteData(waterStation.getStationNo())){
                            WaterStationObj waterStationObj = new WaterStationObj(waterStation, waterRealTimeData);
                            SpinnerWaterStatistics spinnerWaterStatistics = basinStatistics.get(waterStationObj.getBasin());
                            // The first favourite station in a basin creates that basin's counter.
                            // Later stations update the same object.
                            spinnerWaterStatistics = spinnerWaterStatistics == null ? new SpinnerWaterStatistics() : spinnerWaterStatistics;

                            try {
                                // Classifies by the sign of the velocity. A null value, 0.0 or an
                                // exception counts as constant, 0.3 counts as rising, and -0.02
                                // counts as falling.
                                Double waterVelocityData = waterStationObj.getVelocity();

                                if (waterVelocityData == null) {
                                    spinnerWaterStatistics.setConstant(spinnerWaterStatistics.getConstant() + 1);
                                } else if (waterVelocityData > 0.0) {
                                    spinnerWaterStatistics.setGo_up(spinnerWaterStatistics.getGo_up() + 1);
                                } else if (waterVelocityData < 0.0) {
                                    spinnerWaterStatistics.setGo_down(spinnerWaterStatistics.getGo_down() + 1);
                                } else {
                                    spinnerWaterStatistics.setConstant(spinnerWaterStatistics.getConstant() + 1);
                                }

                            } catch (Exception e) {
                                spinnerWaterStatistics.setConstant(spinnerWaterStatistics.getConstant() + 1);
                            }

                            basinStatistics.put(waterStationObj.getBasin(), spinnerWaterStatistics);

                            waterStationDataListToList.add(waterStationObj);
                        }
                    }

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            input_02.setText(inputDataList02.get(isSelect2));
                            spinnerFragment02 = new SpinnerForWRiverFragment(inputDataList02, basinStatistics, spinner02);
                        }
                    });

                }

                //抓最新的資料顯示
                String countySpinnerItem = inputDataList01.get(isSelect1);
                // The saved positions pick the labels that decide the filter.
                String basinSpinnerItem = inputDataList02.get(isSelect2);

                // "全臺灣" means no county filter and "全流域" means no basin filter. Four cases follow;
                // for example, the whole-island entry with basin X queries Basin = X only. Every
                // case uses the same ordering.
                if (countySpinnerItem.equals("全臺灣") && basinSpinnerItem.equals("全流域")) {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
                } else if (countySpinnerItem.equals("全臺灣") && !basinSpinnerItem.equals("全流域")) {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.Basin.eq(basinSpinnerItem), new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
                } else if (!countySpinnerItem.equals("全臺灣") && basinSpinnerItem.equals("全流域")) {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.County.eq(countySpinnerItem), new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
                } else {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.Basin.eq(basinSpinnerItem), WaterStationDao.Properties.County.eq(countySpinnerItem), new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
                }
                //加入Favorite 做刪選
                waterStationDataListToList = new ArrayList<>();
                // The new list keeps only favourite stations and joins each one with the current
                // realtime map.
                for (WaterStation waterStation : waterStationDataList) {
                    if (FavoriteUtil.checkWaterFavoriteData(waterStation.getStationNo())){
                        WaterStationObj obj = new WaterStationObj(waterStation, waterRealTimeData);
                        waterStationDataListToList.add(obj);
                    }
                }

                // The activity may have detached during the query; if so, nothing is posted.
                if (getActivity() == null) {
                    return;
                }

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A new adapter is made on each build. Later picker changes reuse it
                        // through setItems in mUIHandler.
                        pageWaterAdapter = new PageWaterAdapter(getActivity(), waterStationDataListToList, PageFavoriteRiver.this);
                        recycler_view.setAdapter(pageWaterAdapter);
                    }
                });

                showSelectInit();
                // Cleared last, so a resume that arrives while this pass is still running returns
                // early.
                isTrue = false;
            }
        });

        thread.start();
    }


    @OnClick(R.id.select_01)
    public void spinner01Onclick() {
        try{
            spinnerFragment01.show(getActivity().getFragmentManager(), "dialog");
        }catch (Exception e){
        }
    }

    @OnClick(R.id.select_02)
    public void spinner02Onclick() {
        try{
            spinnerFragment02.show(getActivity().getFragmentManager(), "dialog");
        }catch (Exception e){
        }
    }

    /**
     * Stores the chosen position for later rebuilds, shows the label, then filters again.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String result) {
            isSelect1 = position;
            input_01.setText(result);
            changeSelectResult();
        }
    };

    /**
     * Same as the county listener, but for the basin position.
     */
    SpinnerForWRiverFragment.OnSpinnerItemClickListener spinner02 = new SpinnerForWRiverFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String result) {
            isSelect2 = position;
            input_02.setText(result);
            changeSelectResult();
        }
    };

    public void showSelectInit(){
    }


    private void changeSelectResult() {
        // Takes the filter from the labels now shown rather than from the saved positions, then
        // runs the same four-case query and favourite filter as initSpinner.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String countySpinnerItem = input_01.getText().toString();
                String basinSpinnerItem = input_02.getText().toString();

                if (countySpinnerItem.equals("全臺灣") && basinSpinnerItem.equals("全流域")) {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
                } else if (countySpinnerItem.equals("全臺灣") && !basinSpinnerItem.equals("全流域")) {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.Basin.eq(basinSpinnerItem), new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
                } else if (!countySpinnerItem.equals("全臺灣") && basinSpinnerItem.equals("全流域")) {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.County.eq(countySpinnerItem), new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
                } else {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.Basin.eq(basinSpinnerItem), WaterStationDao.Properties.County.eq(countySpinnerItem), new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
                }
                //加入Favorite 做刪選
                waterStationDataListToList = new ArrayList<>();
                for (WaterStation waterStation : waterStationDataList) {
                    if (FavoriteUtil.checkWaterFavoriteData(waterStation.getStationNo())) {
                        WaterStationObj obj = new WaterStationObj(waterStation, waterRealTimeData);
                        waterStationDataListToList.add(obj);
                    }
                }

                // The new list reaches the adapter on the main thread through mUIHandler.
                mUIHandler.sendMessage(new Message());
            }
        });
        thread.start();
    }

    //資料回到UI
    private Handler mUIHandler = new Handler() {
        // Replaces the items of the existing adapter, so initSpinner must already have created
        // pageWaterAdapter.
        @Override
        public void handleMessage(Message msg) {
            pageWaterAdapter.setItems(waterStationDataListToList);
            pageWaterAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onItemClick(WaterStationObj item) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("stationNo", item.getStationNo());
        bundle.putString("lat", item.getLatitude());
        bundle.putString("lng", item.getLongitude());
        bundle.putString("stationName", item.getStationName());
        bundle.putString("address", item.getAddress());
        bundle.putString("warningLine1", item.getWarningLine1());
        bundle.putString("warningLine2", item.getWarningLine2());
        bundle.putString("warningLine3", item.getWarningLine3());
        bundle.putString("topLevel", item.getTopLine());
        Double velocity = item.getVelocity();
        // A missing velocity is sent as an empty string; otherwise it goes through df, so 0.12345
        // becomes "0.123".
        if (velocity == null) {
            bundle.putString("velocity", "");
        }else{
            bundle.putString("velocity", df.format(velocity));
        }
        bundle.putString("info", item.getWaterLevel());
        bundle.putString("dataTime", item.getTime());
        intent.putExtras(bundle);
        intent.setClass(getActivity(), WaterDetailActivity.class);
        startActivity(intent);
    }
}
