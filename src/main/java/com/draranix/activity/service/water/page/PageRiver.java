/*
 * Shows river water-level stations in a list that can be narrowed by county, basin and search
 * text, and opens a detail screen for a tapped station. On resume it sends two HTTP requests. One
 * rebuilds the local station table; the other builds an in-memory map of real-time readings keyed
 * by station number. Each success or failure decrements a shared counter, and only when both have
 * reported does initSpinner build the selector lists, the per-basin trend counts and the adapter.
 * Displayed stations are queried from the database by the current selections, wrapped with
 * real-time data, grouped by warning level and reordered by a station table loaded once per
 * process; later selector picks rerun the query on a worker thread and hand the result to the UI
 * through a handler.
 */
package com.draranix.activity.service.water.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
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
import com.draranix.base.StartApplication;
import com.draranix.base.db.ServiceFactory;
import com.draranix.domain.BasinDataObj;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.WaterStation;
import com.draranix.dto.WaterStationDao;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Acts as the adapter's click listener, so tapping a row lands in onItemClick at the end of the
 * class.
 */
public class PageRiver extends BaseFragment implements PageWaterAdapter.OnItemClickListener {
    /**
     * Both selector dialogs are created inside initSpinner, so they are null until both requests
     * have reported and the click handlers swallow the resulting exception.
     */
    private SpinnerFragment spinnerFragment01;
    private SpinnerForWRiverFragment spinnerFragment02;
    @BindView(R.id.input_01)
    public TextView input_01;
    @BindView(R.id.input_02)
    public TextView input_02;
    /**
     * Equals the number of requests started in initOnResume; checkApi builds the lists when it
     * reaches 0, so adding a request means raising this and the reset in initOnResume together.
     */
    private int apiCount = 2;//計算api是否都回來了
    /**
     * Raw stations from the local table, sorted by basin rank then station number; first set by
     * the sync thread, then replaced by every selection query.
     */
    private List<WaterStation> waterStationDataList;
    /**
     * Stations wrapped with real-time readings, in final display order once orderWaterStation has
     * run.
     */
    private List<WaterStationObj> waterStationDataListToList;
    /**
     * Latest real-time record per trimmed station number, filled by the second request's worker
     * thread and handed to every WaterStationObj built afterwards.
     */
    private HashMap<String, HashMap<String, String>> waterRealTimeData;
    /**
     * Per-basin counts of rising, falling and steady stations, handed to the basin selector
     * dialog.
     */
    private HashMap<String, SpinnerWaterStatistics> rm;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    private PageWaterAdapter pageWaterAdapter;
    /**
     * Blocks initOnResume from starting a second load while one is running; set back to false when
     * initSpinner finishes or finds the fragment detached.
     */
    boolean isTrue = false;
    /**
     * At most three decimals with no trailing zeros, e.g. 0.12345 becomes "0.123" and 2.0 becomes
     * "2".
     */
    private DecimalFormat df = new DecimalFormat("#.###");
    private List<String> inputDataList01;
    private List<String> inputDataList02;
    private int isSelect1 = 0;//用來記錄選一選擇的第幾個
    private int isSelect2 = 0;//用來記錄選二選擇的第幾個
    /**
     * Lets showSelectInit apply a stored basin choice only once per fragment instance.
     */
    private boolean isInitOpen = true;
    @BindView(R.id.search_input)
    public TextView search_input;
    @BindView(R.id.btnClear)
    public ImageView btnClear;
    /**
     * Basin names in rank order from BasinOrderBy.json; the map below gives each name its 1-based
     * rank, which is stored on each station as orderByBasin for sorting.
     */
    private ArrayList<String> basinOrderByArray;
    private HashMap<String, Integer> basinOrderByMap;

    /**
     * Clearing the text fires the search watcher, which hides this button and resets the adapter
     * filter to empty.
     */
    @OnClick(R.id.btnClear)
    public void clearSearchInput() {
        search_input.setText("");
        search_input.clearFocus();
    }

    @Override
    public int setContentViewId() {
        return R.layout.view_page_river;
    }

    @Override
    public void initOnCreate() {
        // Selections restart at the default first entry of each list whenever the fragment is
        // created.
        isSelect1 = 0;
        isSelect2 = 0;
        //將河川局的順序讀入，等等排序要使用
        basinOrderByArray = JsonUtil.jsonStringToArray(ToolUtil.loadJSONFile(getActivity(), "BasinOrderBy.json"));
        // The station order table lives on the application object, so the asset is read only once
        // per process; its file order later decides the on-screen order and which stations are
        // shown at all.
        if (StartApplication.waterStationOrderByArray == null) {
            String jsonString = ToolUtil.loadJSONFile(getActivity(), "水位站對照表_v2.json");
            ArrayList<HashMap<String, String>> stationList = JsonUtil.getList(jsonString);
            StartApplication.waterStationOrderByArray = new ArrayList();
            for (HashMap<String, String> station : stationList) {
                if (station.get("StationNo").equals("1140H111")) {
                    System.out.println("1140H111");
                }
                // Station numbers are added in file order without trimming.
                StartApplication.waterStationOrderByArray.add(station.get("StationNo"));
            }
        }
        // Ranks start at 1, e.g. the third name maps to 3; they only meet the fallback 99 if the
        // asset lists 99 or more basins.
        basinOrderByMap = new HashMap<>();
        int number = 1;
        for (String basinName : basinOrderByArray) {
            basinOrderByMap.put(basinName, number);
            number++;
        }
    }

    @Override
    public void initOnResume() {
        if (isTrue) return;//如果已經從onresume進入了，就不要再進去了
        isTrue = true;
        // Reset so both requests of this load must report again before the list is built.
        apiCount = 2;
        //河川
        List<WaterStation> initWaterStation = ServiceFactory.getDbService().getWaterStationDao().loadAll();
        if (initWaterStation == null || initWaterStation.size() == 0) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ", "");
        }

        final String mainVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("OQWEKJLKSANM<CXZNLXZC");
        ProfileStorageUtil.getInstance().getSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ");

        // First request: the full station catalogue, rebuilt into the database off the main
        // thread.
        ApiRequest.connectionApi(getActivity(), ApiList.waterStation, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    Map<String, String> map = JsonUtil.getMap(requestResult);
                    // The body is parsed on the callback thread; a parse failure lands in the
                    // catch below before any thread is started.
                    final ArrayList data = JsonUtil.getList(map.get("Data"));
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The table is wiped before any row is parsed, so a catalogue whose
                            // rows all fail leaves it empty.
                            ServiceFactory.getDbService().getWaterStationDao().deleteAll();//將原來的刪除
                            List<WaterStation> s = new ArrayList<>();
                            // i advances only after a row is accepted, so ids of stored rows run
                            // without gaps; with three rows where the second fails, the ids are
                            // "0" and "1".
                            int i = 0;
                            for (Object ob : data) {
                                try {
                                    HashMap<String, String> m = (HashMap<String, String>) ob;
                                    WaterStation w = new WaterStation();
                                    w.setId(String.valueOf(i));
                                    w.setAddress(m.get("Address"));
                                    w.setCountyID(m.get("CityCode").trim());
                                    // The county is the first city row whose id equals the trimmed
                                    // CityCode. When none matches, get(0) throws, and the station
                                    // is logged and skipped instead of stored.
                                    w.setCounty(ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(w.getCountyID())).list().get(0).getCity_name());
                                    w.setWarningLine1(m.get("WarningLevel1"));
                                    w.setWarningLine2(m.get("WarningLevel2"));
                                    w.setWarningLine3(m.get("WarningLevel3"));
                                    w.setTopLine(m.get("TopLevel"));
                                    Map<String, String> m1 = JsonUtil.getMap(m.get("Point"));
                                    w.setLatitude(m1.get("Latitude"));
                                    w.setLongitude(m1.get("Longitude"));
                                    w.setPlanFloodLine(m.get("PlanFloodLevel"));
                                    // Trimmed the same way as the real-time map keys, so lookups
                                    // by station number line up.
                                    w.setStationNo(m.get("StationNo").trim());
                                    w.setStationName(m.get("StationName"));
                                    w.setBasinNo(m.get("BasinCode").trim());
                                    // Without the basin map loaded, the station's basin name stays
                                    // unset and it cannot match a basin selection query.
                                    if (BasinDataObj.basinDataMap != null) {
                                        w.setBasin(BasinDataObj.basinDataMap.get(w.getBasinNo()));
                                    }
                                    // The rank is looked up by basin name, not code; when this
                                    // lookup-and-set throws, 99 is stored so the station sorts
                                    // after ranked basins.
                                    try {
                                        w.setOrderByBasin(basinOrderByMap.get(m.get("BasinName")));
                                    } catch (Exception e) {
                                        w.setOrderByBasin(99);
                                    }
                                    s.add(w);
                                    i++;
                                } catch (Exception e) {
                                    // A row that fails any step is logged as JSON and left out,
                                    // and the loop goes on with the next row.
                                    LogUtil.i("myTag", gson.toJson(ob));
                                }
                            }
                            // All accepted rows go in one transaction; the version read before the
                            // request is then stored under the key blanked earlier.
                            ServiceFactory.getDbService().getWaterStationDao().insertInTx(s);
                            //將資料庫的版本紀錄起來
                            ProfileStorageUtil.getInstance().setSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ", mainVersion);

                            // The raw condition is an always-true 1 followed by ORDER BY, so
                            // greenDAO's generated WHERE clause ends with the sort: basin rank
                            // first, station number second.
                            waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
                            LogUtil.i("myTag", "waterStationList.size() = " + waterStationDataList.size());
                            // Posting rather than calling checkApi moves the decrement onto the
                            // handler's looper, like the other success path.
                            mHandler.sendMessage(new Message());
                        }
                    });
                    t.start();
                } catch (Exception e) {
                    // A body that fails to parse still counts as a reported request, so the
                    // counter can still reach zero.
                    LogUtil.e("myTag", "exception:", e);
                    //如果出現錯誤，也要計算沒有回來的api
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                android.util.Log.i("myTag", "error status = " + status);
                android.util.Log.i("myTag", "error requestResult = " + requestResult);
                //如果出現錯誤，也要計算沒有回來的api
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

        // Second request: the latest readings, kept only in memory.
        ApiRequest.connectionApi(getActivity(), ApiList.waterStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    Map<String, String> map = JsonUtil.getMap(requestResult);
                    final ArrayList data = JsonUtil.getList(map.get("Data"));
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A fresh map replaces the previous one each load; a station number
                            // that appears twice keeps the later record.
                            waterRealTimeData = new HashMap<>();
                            for (Object ob : data) {
                                try {
                                    HashMap<String, String> m = (HashMap<String, String>) ob;
                                    waterRealTimeData.put(m.get("StationNo").trim(), m);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                    LogUtil.i("myTag", "error : " + gson.toJson(ob));
                                }
                            }
                            mHandler.sendMessage(new Message());
                        }
                    });
                    t.start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    //如果出現錯誤，也要計算沒有回來的api
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                android.util.Log.i("myTag", "error status = " + status);
                android.util.Log.i("myTag", "error requestResult = " + requestResult);
                //如果出現錯誤，也要計算沒有回來的api
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//設置 RecyclerView 排列為垂直
        recycler_view.setLayoutManager(linearLayoutManager);//將 RecyclerView 的排列方式設定為剛才宣告的
        DividerItemDecoration divider = new DividerItemDecoration(recycler_view.getContext(), linearLayoutManager.getOrientation());
        //分隔綫
        recycler_view.addItemDecoration(divider); //進行繪製

        // Typing toggles the clear button and filters the current adapter; before the first
        // adapter exists only the button changes.
        search_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                } else
                    btnClear.setVisibility(View.GONE);
                if (pageWaterAdapter != null)
                    pageWaterAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; each message stands for one
     * finished success path and triggers one checkApi.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            checkApi();
        }
    };

    /**
     * Synchronized because error callbacks call it directly while success paths come through
     * mHandler. Example: with apiCount 2, the first report leaves 1 and returns; the second leaves
     * 0 and starts initSpinner.
     */
    private synchronized void checkApi() {
        apiCount--;
        if (apiCount != 0) {
            return;
        }
        initSpinner();
    }

    private void initSpinner() {
        // Runs on a worker thread and posts every view change to the UI thread through
        // runOnUiThread.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                inputDataList01 = new ArrayList<>();
                // The county list holds only its default entry, so 0 is the only valid value for
                // isSelect1.
                inputDataList01.add("全臺灣");
                // A detached fragment stops here and clears isTrue so the next resume loads again.
                if (getActivity() == null) {
                    isTrue = false;
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        input_01.setText(inputDataList01.get(isSelect1));
                        spinnerFragment01 = new SpinnerFragment(inputDataList01, spinner01);
                    }
                });

                inputDataList02 = new ArrayList<>();
                // The basin list is the default entry followed by basin names in rank order, so
                // index i above 0 is basinOrderByArray entry i - 1.
                inputDataList02.add("全流域");
                for (String basinName : basinOrderByArray) {
                    inputDataList02.add(basinName);
                }

                waterStationDataListToList = new ArrayList<>();
                rm = new HashMap<>();

                // Acts as a set of station numbers from the order table; stations absent from it
                // are left out of the basin counts.
                HashMap<String, String> ProfileOrderBy = new HashMap<>();
                for (String stationNo : StartApplication.waterStationOrderByArray) {
                    ProfileOrderBy.put(stationNo, "true");
                }

                // The basin selector is only built when the sync produced stations; otherwise
                // spinnerFragment02 keeps its previous value, null on the first load.
                if (waterStationDataList != null && waterStationDataList.size() > 0) {
                    for (WaterStation w : waterStationDataList) {
                        if (TextUtils.isEmpty(ProfileOrderBy.get(w.getStationNo())))
                            continue;
                        WaterStationObj o = new WaterStationObj(w, waterRealTimeData);
                        SpinnerWaterStatistics s = rm.get(o.getBasin());
                        if (s == null) {
                            s = new SpinnerWaterStatistics();
                        }
                        // Example: velocity 0.3 counts as rising, -0.2 as falling, and 0, null or
                        // a thrown exception as steady.
                        try {
                            Double v = o.getVelocity();
                            if (v == null) {
                                s.setConstant(s.getConstant() + 1);//如果沒有流速，將他歸類在等速
                            } else {
                                //將採集來的資訊判斷，是等速、上漲、下降
                                if (v > 0) {
                                    s.setGo_up(s.getGo_up() + 1);
                                } else if (v < 0) {
                                    s.setGo_down(s.getGo_down() + 1);
                                } else {
                                    s.setConstant(s.getConstant() + 1);
                                }
                            }
                        } catch (Exception e) {
                            s.setConstant(s.getConstant() + 1);//如果沒有流速，將他歸類在等速
                        }
                        // A basin seen for the first time gets a new counts object; later stations
                        // of that basin update the same object.
                        rm.put(o.getBasin(), s);
                        waterStationDataListToList.add(o);
                    }

                    if (getActivity() == null) {
                        isTrue = false;
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            input_02.setText(inputDataList02.get(isSelect2));
                            spinnerFragment02 = new SpinnerForWRiverFragment(inputDataList02, rm, spinner02);
                        }
                    });
                }

                // The selections are read back as labels; a default label drops its condition,
                // which gives the four query forms below.
                String selectDataResult02 = inputDataList02.get(isSelect2);
                String selectDataResult01 = inputDataList01.get(isSelect1);

                if (selectDataResult01.equals("全臺灣") && selectDataResult02.equals("全流域")) {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(
                            new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")
                    ).list();
                } else if (selectDataResult01.equals("全臺灣") && !selectDataResult02.equals("全流域")) {
                    // Extra conditions are joined with AND before the raw ORDER BY condition,
                    // which has to stay last so the sort ends the SQL.
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.Basin.eq(selectDataResult02),
                            new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")
                    ).list();
                } else if (!selectDataResult01.equals("全臺灣") && selectDataResult02.equals("全流域")) {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(
                            WaterStationDao.Properties.County.eq(selectDataResult01), new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")
                    ).list();
                } else {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.Basin.eq(selectDataResult02), WaterStationDao.Properties.County.eq(selectDataResult01),
                            new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")
                    ).list();
                }
                // The catalogue list above only fed the counts; the displayed list is rebuilt from
                // this query result with real-time data attached.
                waterStationDataListToList = new ArrayList<>();
                for (WaterStation w : waterStationDataList) {
                    WaterStationObj o = new WaterStationObj(w, waterRealTimeData);
                    waterStationDataListToList.add(o);
                }
                orderWaterStation();


                for (WaterStationObj w : waterStationDataListToList) {
                    if (w.getStationNo().equals("1140H111")) {
                        System.out.println("1140H111");
                    }
                }

                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every full load creates a new adapter instead of updating the old one.
                        pageWaterAdapter = new PageWaterAdapter(getActivity(), waterStationDataListToList, PageRiver.this);
                        recycler_view.setAdapter(pageWaterAdapter);
                    }
                });

                // Runs after the list is posted so a stored basin choice can re-filter it; isTrue
                // is released only at the end of a completed load.
                showSelectInit();
                isTrue = false;
            }
        });
        t.start();
    }


    @OnClick(R.id.spinner_01)
    public void spinner01Onclick() {
        // Before initSpinner has built the dialog the reference is null, and the caught exception
        // makes the tap do nothing.
        try {
            spinnerFragment01.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.spinner_02)
    public void spinner02Onclick() {
        // Same as the county selector: a tap before the dialog exists is swallowed.
        try {
            spinnerFragment02.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {

        }
    }

    private void orderWaterStation() {
        List<WaterStationObj> level1 = new ArrayList<>();//大於警戒1
        List<WaterStationObj> level2 = new ArrayList<>();//警戒1到警戒2
        List<WaterStationObj> level3 = new ArrayList<>();//警戒二到警戒3
        List<WaterStationObj> normal = new ArrayList<>();//未知，或是沒有解列出來
        for (WaterStationObj o : waterStationDataListToList) {
            if (o.getStationNo().equals("1140H111")) {
                System.out.println("1140H111");
            }
            Double alarm1;
            Double alarm2;
            Double alarm3;
            // Each line is parsed on its own; text that is missing or not a number becomes null
            // and removes that bound.
            try {
                alarm1 = Double.valueOf(o.getWarningLine1());
            } catch (Exception e) {
                alarm1 = null;
            }
            try {
                alarm2 = Double.valueOf(o.getWarningLine2());
            } catch (Exception e) {
                alarm2 = null;
            }
            try {
                alarm3 = Double.valueOf(o.getWarningLine3());
            } catch (Exception e) {
                alarm3 = null;
            }
            try {
                Double h = Double.valueOf(o.getWaterLevel());
                if (alarm3 != null && alarm2 != null && alarm1 != null) {
                    if (h >= alarm3 && h < alarm2) {
                        level3.add(o);
                    } else if (h >= alarm2 && h < alarm1) {
                        level2.add(o);
                    } else if (h >= alarm1) {
                        level1.add(o);
                    } else {
                        normal.add(o);
                    }
                } else if (alarm3 == null && alarm2 != null && alarm1 != null) {
                    if (h >= alarm2 && h < alarm1) {
                        level2.add(o);
                    } else if (h >= alarm1) {
                        level1.add(o);
                    } else {
                        normal.add(o);
                    }
                } else if (alarm3 != null && alarm2 == null && alarm1 != null) {
                    if (h >= alarm3 && h < alarm1) {
                        level3.add(o);
                    } else if (h >= alarm1) {
                        level1.add(o);
                    } else {
                        normal.add(o);
                    }
                } else if (alarm3 != null && alarm2 != null && alarm1 == null) {
                    if (h >= alarm3 && h < alarm2) {
                        level3.add(o);
                    } else if (h >= alarm2) {
                        level2.add(o);
                    } else {
                        normal.add(o);
                    }
                } else if (alarm3 == null && alarm2 == null && alarm1 != null) {
                    if (h >= alarm1) {
                        level1.add(o);
                    } else {
                        normal.add(o);
                    }
                } else if (alarm3 != null && alarm2 == null && alarm1 == null) {
                    if (h >= alarm3) {
                        level3.add(o);
                    } else {
                        normal.add(o);
                    }
                } else if (alarm3 == null && alarm2 != null && alarm1 == null) {
                    if (h >= alarm2) {
                        level2.add(o);
                    } else {
                        normal.add(o);
                    }
                } else {
                    // No warning line parsed at all, so the station cannot be banded.
                    normal.add(o);
                }
            } catch (Exception e) {
                normal.add(o);
            }
        }
        // Within each band stations are first sorted with compareLevelTo.
        if (level1.size() != 0) {
            Collections.sort(level1, new Comparator<WaterStationObj>() {
                @Override
                public int compare(WaterStationObj o1, WaterStationObj o2) {
                    int result = o1.compareLevelTo(o2);
                    return result;
                }
            });
        }
        if (level2.size() != 0) {

            Collections.sort(level2, new Comparator<WaterStationObj>() {
                @Override
                public int compare(WaterStationObj o1, WaterStationObj o2) {
                    return o1.compareLevelTo(o2);
                }
            });
        }
        if (level3.size() != 0) {

            Collections.sort(level3, new Comparator<WaterStationObj>() {
                @Override
                public int compare(WaterStationObj o1, WaterStationObj o2) {
                    return o1.compareLevelTo(o2);
                }
            });
        }

        List<WaterStationObj> level11 = new ArrayList<>();//大於警戒1
        List<WaterStationObj> level22 = new ArrayList<>();//警戒1到警戒2
        List<WaterStationObj> level33 = new ArrayList<>();//警戒二到警戒3
        List<WaterStationObj> normal2 = new ArrayList<>();//未知，或是沒有解列出來

        // The bands are then rebuilt by walking the order table, so the final order in each band
        // follows that table's file order, the sort above only orders stations sharing a number,
        // and stations missing from the table are dropped. The work is table size times band size.
        for (String stationNo : StartApplication.waterStationOrderByArray) {
            for (WaterStationObj o : level1) {
                if (stationNo.equals(o.getStationNo())) {
                    level11.add(o);
                }
            }

            for (WaterStationObj o : level2) {
                if (stationNo.equals(o.getStationNo())) {
                    level22.add(o);
                }
            }

            for (WaterStationObj o : level3) {
                if (stationNo.equals(o.getStationNo())) {
                    level33.add(o);
                }
            }

            for (WaterStationObj o : normal) {
                if (stationNo.equals(o.getStationNo())) {
                    normal2.add(o);
                }
            }
        }


        // Final order: level1, level2, level3, then normal, so stations at the highest warning
        // come first.
        waterStationDataListToList = new ArrayList<>();
        waterStationDataListToList.addAll(level11);
        waterStationDataListToList.addAll(level22);
        waterStationDataListToList.addAll(level33);
        waterStationDataListToList.addAll(normal2);
    }


    //點擊下拉選單之後，將清單更換
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String data) {
            isSelect1 = position;
            input_01.setText(data);
            changeSelectResult();
        }
    };
    /**
     * Called by the basin dialog and also directly by showSelectInit to apply a stored basin
     * choice.
     */
    SpinnerForWRiverFragment.OnSpinnerItemClickListener spinner02 = new SpinnerForWRiverFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String data) {
            isSelect2 = position;
            input_02.setText(data);
            changeSelectResult();
        }
    };

    /**
     * Filters by the labels shown in the two text views rather than the stored indices, so a label
     * has to equal a stored County or Basin value to match.
     */
    private void changeSelectResult() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                String selectDataResult02 = input_02.getText().toString();
                String selectDataResult01 = input_01.getText().toString();

                if (selectDataResult01.equals("全臺灣") && selectDataResult02.equals("全流域")) {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(
                            new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")
                    ).list();
                } else if (selectDataResult01.equals("全臺灣") && !selectDataResult02.equals("全流域")) {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.Basin.eq(selectDataResult02),
                            new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")
                    ).list();
                } else if (!selectDataResult01.equals("全臺灣") && selectDataResult02.equals("全流域")) {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(
                            WaterStationDao.Properties.County.eq(selectDataResult01), new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")
                    ).list();
                } else {
                    waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.Basin.eq(selectDataResult02), WaterStationDao.Properties.County.eq(selectDataResult01),
                            new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")
                    ).list();
                }
                waterStationDataListToList = new ArrayList<>();
                for (WaterStation w : waterStationDataList) {
                    WaterStationObj o = new WaterStationObj(w, waterRealTimeData);
                    waterStationDataListToList.add(o);
                }

                orderWaterStation();

                // The list reaches the adapter through mUIHandler, since adapter changes belong on
                // the main thread.
                mUIHandler.sendMessage(new Message());
            }
        });
        t.start();
    }

    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clearing the search first fires the watcher, which filters the old items with empty
            // text; the new items then replace them and the adapter redraws.
            search_input.setText("");
            pageWaterAdapter.setItems(waterStationDataListToList);
            pageWaterAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Does nothing when the preference under the first key is empty or "false"; otherwise applies
     * a stored basin choice once per fragment.
     */
    public void showSelectInit() {
        String gpsList = ProfileStorageUtil.getInstance().getSharedPreferencesData("JASDMWQQIVNJJALRFEJ");
        if (TextUtils.isEmpty(gpsList) || gpsList.equals("false")) {
        } else {
            if (!isInitOpen) {
                return;
            }
            isInitOpen = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Spins on this worker thread until the preference under PageRiver_use is
                    // non-empty; this method itself only ever writes an empty string there.
                    while (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("PageRiver_use"))) {

                    }

                    // The value "noGPS" selects the default basin entry; any other value is
                    // matched against the basin labels, and when none equals it isSelect2 keeps
                    // its previous index.
                    if (!ProfileStorageUtil.getInstance().getSharedPreferencesData("PageRiver_use").equals("noGPS")) {
                        for (int i = 0; i < inputDataList02.size(); i++) {
                            if (inputDataList02.get(i).equals(ProfileStorageUtil.getInstance().getSharedPreferencesData("PageRiver_use"))) {
                                isSelect2 = i;
                                break;
                            }
                        }
                    } else {
                        isSelect2 = 0;
                    }
                    // Clearing the value means a later wait starts from empty again.
                    ProfileStorageUtil.getInstance().setSharedPreferencesData("PageRiver_use", "");
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            input_02.setText(inputDataList02.get(isSelect2));
                            // Calling the listener directly reuses the selection path, so the list
                            // is re-queried for the chosen basin.
                            spinner02.onSpinnerItemClick(isSelect2, inputDataList02.get(isSelect2));
                        }
                    });

                }
            }).start();
        }
    }

    @Override
    public void onItemClick(WaterStationObj w) {
        //河川看詳細資料
        Intent inte = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("stationNo", w.getStationNo());
        bundle.putString("lat", w.getLatitude());
        bundle.putString("lng", w.getLongitude());
        bundle.putString("stationName", w.getStationName());
        bundle.putString("address", w.getAddress());
        bundle.putString("warningLine1", w.getWarningLine1());
        bundle.putString("warningLine2", w.getWarningLine2());
        bundle.putString("warningLine3", w.getWarningLine3());
        bundle.putString("topLevel", w.getTopLine());
        Double v = w.getVelocity();
        if (v == null) {
            bundle.putString("velocity", "");
        } else {
            bundle.putString("velocity", df.format(v));
        }
        bundle.putString("info", w.getWaterLevel());
        bundle.putString("dataTime", w.getTime());
        inte.putExtras(bundle);
        inte.setClass(getActivity(), WaterDetailActivity.class);
        startActivity(inte);
    }
}
