/*
 * Shows the user's favourite rain gauge stations in a list, ranked by rainfall over a chosen
 * period. Each load starts two sources in parallel. One is the station catalogue, which is
 * refetched into the local greenDAO table only when the stored version is missing or differs from
 * the main one. The other is the latest readings, which are kept in memory keyed by station
 * number. Each source calls checkApi once when it finishes or fails, and the second call runs
 * initSpinner, which builds the choices, filters to favourites, sorts and installs the adapter.
 * Later county or period picks rerun the same filtering and sorting through changeSelectResult,
 * which reuses the existing adapter.
 */
package com.draranix.activity.favorite.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.cctv.spinner.SpinnerFragment;
import com.draranix.activity.service.water.adapter.PageRainAdapter;
import com.draranix.activity.service.water.domain.RainStationObj;
import com.draranix.activity.service.water.sub.RainDetailActivity;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragment;
import com.draranix.base.db.ServiceFactory;
import com.draranix.domain.BasinDataObj;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.RainStation;
import com.draranix.dto.RainStationDao;
import com.draranix.util.FavoriteUtil;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Also serves as the adapter's row click listener, opening the detail screen for a tapped station.
 */
public class PageFavoriteRain extends BaseFragment implements PageRainAdapter.OnItemClickListener {
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    /**
     * Number of data sources still outstanding. It is reset to 2 on each load and counted down by
     * checkApi, so initSpinner runs only after both the catalogue and the real-time readings are
     * handled.
     */
    private int apiCount = 2;
    private List<RainStation> rainStationDataList;
    /**
     * Favourite stations of the chosen county, each wrapped with its readings, in display order;
     * this is the list handed to the adapter.
     */
    private List<RainStationObj> rainStationDataListToList;
    /**
     * Latest readings keyed by StationNo. Each value is the raw row map from the response, and a
     * later row with the same number replaces an earlier one.
     */
    private HashMap<String, HashMap<String, String>> rainRealTimeData;

    @Override
    public int setContentViewId() {
        return R.layout.view_page_rain;
    }

    /**
     * County choices: the all-island label first, then only counties that have stations.
     */
    private List<String> inputDataList01;
    private List<String> inputDataList02;
    @BindView(R.id.input_01)
    public TextView input_01;
    public String input_01_init_txt;
    @BindView(R.id.input_02)
    public TextView input_02;
    public String input_02_init_txt;

    private SpinnerFragment spinnerFragment01;
    @BindView(R.id.select_01)
    public RelativeLayout select_01;
    /**
     * Index of the chosen county in inputDataList01; 0 selects the all-island entry.
     */
    private int isSelect1 = 0;
    private SpinnerFragment spinnerFragment02;

    private PageRainAdapter pageRainAdapter;

    @Override
    public void initOnCreate() {
        // Period labels. The sort and the empty-value checks compare against these exact strings.
        // Index 0, ten minutes, is the default because isSelect2 starts at 0, and any unmatched
        // label falls to the ten-minute branch.
        inputDataList02 = new ArrayList<>();
        inputDataList02.add("10 分鐘");
        inputDataList02.add("1 小時");
        inputDataList02.add("3 小時");
        inputDataList02.add("6 小時");
        inputDataList02.add("12 小時");
        inputDataList02.add("24 小時");

    }
    /**
     * Guards against starting a second load while one is running. It is cleared when initSpinner
     * finishes or finds the fragment detached, so the next resume reloads.
     */
    boolean isTrue = false;
    @Override
    public void initOnResume() {
        if (isTrue){
            return;
        }
        isTrue = true;
        apiCount = 2;

        // An empty station table clears the stored catalogue version, which forces the refetch
        // below even when the versions would otherwise match.
        List<RainStation> rainStationList = ServiceFactory.getDbService().getRainStationDao().loadAll();
        if (rainStationList == null || rainStationList.size() == 0) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("RAJKASDNWQJCXZMN", "");
        }
        String mainVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("OQWEKJLKSANM<CXZNLXZC");
        String rainVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("RAJKASDNWQJCXZMN");

        // Refetch the catalogue when no version is stored or it differs from the main version.
        // Otherwise the cached rows are used and checkApi is called at once.
        if (TextUtils.isEmpty(rainVersion) || !rainVersion.equals(mainVersion)) {
            // 雨量測站資料
            ApiRequest.connectionApi(getActivity(), ApiList.rainStation, null, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int resultCode, String requestResult) {
                    try {
                        HashMap<String, String> rootObj = JsonUtil.getMap(requestResult);
                        final ArrayList dataList = JsonUtil.getList(rootObj.get("Data"));

                        // Database work runs off the main thread, and the result is reported back
                        // through mHandler so that checkApi runs on the handler's thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                // The table is replaced wholesale, so stations missing from the
                                // response disappear.
                                ServiceFactory.getDbService().getRainStationDao().deleteAll();

                                List<RainStation> saveLst = new ArrayList<>();
                                // Counts only rows that parsed, so ids stay contiguous from 0 even
                                // when a bad row is skipped.
                                int index = 0;
                                for (HashMap map : (ArrayList<HashMap>) dataList) {
                                    try {
                                        RainStation rainStation = new RainStation();
                                        rainStation.setId(String.valueOf(index));
                                        rainStation.setAddress((String) map.get("Address"));
                                        rainStation.setCountyID(((String) map.get("CityCode")).trim());
                                        // The county name comes from the city-code table. If no
                                        // row matches, get(0) throws, and the catch below logs the
                                        // row and skips this station.
                                        rainStation.setCounty(ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(rainStation.getCountyID())).list().get(0).getCity_name());
                                        HashMap<String, String> point = JsonUtil.getMap((String) map.get("Point"));
                                        rainStation.setLatitude(point.get("Latitude"));
                                        rainStation.setLongitude(point.get("Longitude"));
                                        rainStation.setStationNo(((String) map.get("StationNo")).trim());
                                        rainStation.setStationName((String) map.get("StationName"));
                                        rainStation.setBasinNo(((String) map.get("BasinCode")).trim());

                                        // The basin name is filled only when the basin map is
                                        // already loaded; otherwise it stays unset.
                                        if (BasinDataObj.basinDataMap != null)
                                            rainStation.setBasin(BasinDataObj.basinDataMap.get(rainStation.getBasinNo()));

                                        saveLst.add(rainStation);
                                        index++;
                                    } catch (Exception e) {
                                        LogUtil.i("myTag", gson.toJson(map));
                                    }
                                }
                                ServiceFactory.getDbService().getRainStationDao().insertInTx(saveLst);
                                // The version is recorded only after insertion, so a run that
                                // fails before this point refetches next time.
                                ProfileStorageUtil.getInstance().setSharedPreferencesData("RAJKASDNWQJCXZMN", mainVersion);

                                rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();
                                // Reports the catalogue source as done through checkApi.
                                mHandler.sendMessage(new Message());
                                LogUtil.i("myTag", "rainStationList.size() = " + rainStationDataList.size());
                            }
                        }).start();

                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        // A malformed response still counts as a finished source, so the list can
                        // still load from whatever is cached.
                        checkApi();
                    }
                }

                @Override
                public void onConnectionError(int resultCode, String requestResult) {
                    LogUtil.i("myTag", "error status = " + resultCode);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    checkApi();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        } else {
            rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();
            LogUtil.i("myTag", "rainStationList.size() = " + rainStationDataList.size());
            checkApi();
        }


        // 雨量即時資料
        ApiRequest.connectionApi(getActivity(), ApiList.rainStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int resultCode, String requestResult) {
                try {
                    HashMap<String, String> rootObj = JsonUtil.getMap(requestResult);
                    final ArrayList dataList = JsonUtil.getList(rootObj.get("Data"));

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A new map is built for each response and assigned whole; rows that
                            // fail to cast are logged and skipped.
                            rainRealTimeData = new HashMap<>();
                            for (HashMap map : (ArrayList<HashMap>) dataList) {
                                try {
                                    rainRealTimeData.put((String) map.get("StationNo"), map);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                    LogUtil.i("myTag", "error : " + gson.toJson(map));
                                }
                            }
                            // Reports the real-time source as done; initSpinner reads
                            // rainRealTimeData only after both sources report.
                            mHandler.sendMessage(new Message());
                        }
                    }).start();

                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int resultCode, String requestResult) {
                LogUtil.i("myTag", "error status = " + resultCode);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view.getContext(), linearLayoutManager.getOrientation());
        recycler_view.addItemDecoration(dividerItemDecoration);
        // The county picker is hidden here, so the page normally stays on the all-island choice.
        select_01.setVisibility(View.GONE);
    }

    private int isSelect2 = 0;
    private boolean isInitOpen = true;

    /**
     * Decrements the outstanding-source count under a lock. For example, from 2 the first call
     * leaves 1 and returns, and the second reaches 0 and starts initSpinner.
     */
    private synchronized void checkApi() {
        if (--apiCount != 0)
            return;
        initSpinner();
    }

    /**
     * Builds the picker choices and the first list on a background thread, posting view updates to
     * the UI thread. It reads isSelect1 and isSelect2, so earlier choices carry over into a
     * reload.
     */
    private void initSpinner() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                inputDataList01 = new ArrayList<>();

                // The raw condition is appended to WHERE, so the query groups by County and yields
                // one station per county.
                List<RainStation> list = ServiceFactory.getDbService().getRainStationDao().queryBuilder().where(new WhereCondition.StringCondition("1 GROUP BY County")).list();
                // City codes are ordered numerically by casting the id, so an id of 10 follows 9
                // rather than 1.
                List<CityCode> list2 = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY CAST(id AS DOUBLE) asc")).list();

                inputDataList01.add("全臺灣");

                // Walking the city codes in order and matching them against station counties keeps
                // the choices in code order and omits counties with no stations.
                for (CityCode cityCode : list2) {
                    for (RainStation stationType : list) {
                        if (cityCode.getCity_name().equals(stationType.getCounty())) {
                            inputDataList01.add(stationType.getCounty());
                        }
                    }
                }

                Activity activity = getActivity();
                // If the fragment is detached, stop and clear the guard so the next resume starts
                // over.
                if (activity == null) {
                    isTrue = false;
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        input_01.setText(inputDataList01.get(isSelect1));
                        spinnerFragment01 = new SpinnerFragment(inputDataList01, spinner01);

                        input_02.setText(inputDataList02.get(isSelect2));
                        spinnerFragment02 = new SpinnerFragment(inputDataList02, spinner02);
                    }
                });

                rainStationDataListToList = new ArrayList<>();

                String county = inputDataList01.get(isSelect1);

                // Stations for the chosen county, or all of them for the all-island label.
                if (county.equals("全臺灣")) {
                    rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();
                } else
                    rainStationDataList = ServiceFactory.getDbService().getRainStationDao().queryBuilder().where(RainStationDao.Properties.County.eq(county)).list();

                rainStationDataListToList = new ArrayList<>();
                for (RainStation rainStation : rainStationDataList) {

                    // Keep only stations marked as favourites, each paired with its real-time
                    // readings.
                    if (FavoriteUtil.checkRainFavoriteData(rainStation.getStationNo())) {
                        rainStationDataListToList.add(new RainStationObj(rainStation, rainRealTimeData));
                    }

                }
                String inupt02 = inputDataList02.get(isSelect2);

                // Order by the reading for the selected period using the matching RainStationObj
                // comparison, with the ten-minute comparison as the fallback.
                Collections.sort(rainStationDataListToList, new Comparator<RainStationObj>() {
                    @Override
                    public int compare(RainStationObj o1, RainStationObj o2) {
                        if (inupt02.equals("1 小時")) {
                            return o1.compareH1To(o2);
                        } else if (inupt02.equals("3 小時")) {
                            return o1.compareH3To(o2);
                        } else if (inupt02.equals("6 小時")) {
                            return o1.compareH6To(o2);
                        } else if (inupt02.equals("12 小時")) {
                            return o1.compareH12To(o2);
                        } else if (inupt02.equals("24 小時")) {
                            return o1.compareH24To(o2);
                        } else {
                            return o1.compareM10To(o2);
                        }
                    }
                });
                // Stations without a reading for the selected period are then moved to the end,
                // keeping their sorted order. For example, sorted A, B, C where only B is empty
                // becomes A, C, B.
                List<RainStationObj> rainStationObjsTo = new ArrayList<>();
                for (RainStationObj object : rainStationDataListToList) {
                    if (inupt02.equals("1 小時")) {
                        if (TextUtils.isEmpty(object.getH1())) {
                            rainStationObjsTo.add(object);
                        }
                    } else if (inupt02.equals("3 小時")) {
                        if (TextUtils.isEmpty(object.getH3())) {
                            rainStationObjsTo.add(object);
                        }
                    } else if (inupt02.equals("6 小時")) {
                        if (TextUtils.isEmpty(object.getH6())) {
                            rainStationObjsTo.add(object);
                        }
                    } else if (inupt02.equals("12 小時")) {
                        if (TextUtils.isEmpty(object.getH12())) {
                            rainStationObjsTo.add(object);
                        }
                    } else if (inupt02.equals("24 小時")) {
                        if (TextUtils.isEmpty(object.getH24())) {
                            rainStationObjsTo.add(object);
                        }
                    } else {
                        if (TextUtils.isEmpty(object.getM10())) {
                            rainStationObjsTo.add(object);
                        }
                    }
                }
                if (rainStationObjsTo.size() != 0) {
                    for (RainStationObj object : rainStationObjsTo) {
                        rainStationDataListToList.remove(object);
                    }
                    for (RainStationObj object : rainStationObjsTo) {
                        rainStationDataListToList.add(object);
                    }
                }

                // Check attachment again, because the work above may outlast the fragment.
                activity = getActivity();
                if (activity == null) {
                    isTrue = false;
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A fresh adapter is created here; later selection changes reuse it
                        // through changeSelectResult.
                        pageRainAdapter = new PageRainAdapter(getActivity(), rainStationDataListToList, inputDataList02.get(isSelect2), PageFavoriteRain.this);
                        recycler_view.setAdapter(pageRainAdapter);
                    }
                });
                // Called on this background thread; the method is empty in this class.
                showSelectInit();
                // Loading is finished, so a later resume may reload.
                isTrue = false;
            }
        }).start();
    }

    @OnClick(R.id.select_01)
    public void spinner01Onclick() {
        try {
            // Any exception is swallowed, such as the picker not yet existing before initSpinner
            // has run, so the tap does nothing.
            spinnerFragment01.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.select_02)
    public void spinner02Onclick() {
        try {
            spinnerFragment02.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    /**
     * Recomputes the favourite list for the current picks without refetching. It reads the county
     * and period from the two labels, which the spinner listeners set before calling, and reuses
     * rainRealTimeData from the last load. It expects initSpinner to have created pageRainAdapter
     * already.
     */
    private void changeSelectResult() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String county = input_01.getText().toString();
                if (county.equals("全臺灣")) {
                    rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();
                } else
                    rainStationDataList = ServiceFactory.getDbService().getRainStationDao().queryBuilder().where(RainStationDao.Properties.County.eq(county)).list();

                rainStationDataListToList = new ArrayList<>();
                for (RainStation rainStation : rainStationDataList) {
                    if (FavoriteUtil.checkRainFavoriteData(rainStation.getStationNo())) {
                        rainStationDataListToList.add(new RainStationObj(rainStation, rainRealTimeData));
                    }
                }
                String inupt02 = input_02.getText().toString();

                Collections.sort(rainStationDataListToList, new Comparator<RainStationObj>() {
                    @Override
                    public int compare(RainStationObj o1, RainStationObj o2) {
                        if (inupt02.equals("1 小時")) {
                            return o1.compareH1To(o2);
                        } else if (inupt02.equals("3 小時")) {
                            return o1.compareH3To(o2);
                        } else if (inupt02.equals("6 小時")) {
                            return o1.compareH6To(o2);
                        } else if (inupt02.equals("12 小時")) {
                            return o1.compareH12To(o2);
                        } else if (inupt02.equals("24 小時")) {
                            return o1.compareH24To(o2);
                        } else {
                            return o1.compareM10To(o2);
                        }
                    }
                });
                List<RainStationObj> rainStationObjsTo = new ArrayList<>();
                for (RainStationObj object : rainStationDataListToList) {
                    if (inupt02.equals("1 小時")) {
                        if (TextUtils.isEmpty(object.getH1())) {
                            rainStationObjsTo.add(object);
                        }
                    } else if (inupt02.equals("3 小時")) {
                        if (TextUtils.isEmpty(object.getH3())) {
                            rainStationObjsTo.add(object);
                        }
                    } else if (inupt02.equals("6 小時")) {
                        if (TextUtils.isEmpty(object.getH6())) {
                            rainStationObjsTo.add(object);
                        }
                    } else if (inupt02.equals("12 小時")) {
                        if (TextUtils.isEmpty(object.getH12())) {
                            rainStationObjsTo.add(object);
                        }
                    } else if (inupt02.equals("24 小時")) {
                        if (TextUtils.isEmpty(object.getH24())) {
                            rainStationObjsTo.add(object);
                        }
                    } else {
                        if (TextUtils.isEmpty(object.getM10())) {
                            rainStationObjsTo.add(object);
                        }
                    }
                }
                if (rainStationObjsTo.size() != 0) {
                    for (RainStationObj object : rainStationObjsTo) {
                        rainStationDataListToList.remove(object);
                    }
                    for (RainStationObj object : rainStationObjsTo) {
                        rainStationDataListToList.add(object);
                    }
                }
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter's display type follows the period label, matching the sort
                        // just applied.
                        pageRainAdapter.setType(input_02.getText().toString());
                        pageRainAdapter.setItems(rainStationDataListToList);
                        pageRainAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();

    }

    /**
     * Bound to the looper of the thread that creates the fragment. Background threads send to it
     * so that checkApi runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            checkApi();
        }
    };

    /**
     * Stores the picked county index, shows its label, then rebuilds the list. This order matters
     * because changeSelectResult reads the label.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String item) {
            isSelect1 = position;
            input_01.setText(item);
            changeSelectResult();
        }
    };
    /**
     * Does the same for the period; the sort key and the adapter type are both taken from this
     * label.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner02 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String item) {
            isSelect2 = position;
            input_02.setText(item);
            changeSelectResult();
        }
    };

    /**
     * Restores the county label and picker from isSelect1, then replays the pick, which refreshes
     * the list.
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            input_01.setText(inputDataList01.get(isSelect1));
            spinnerFragment01 = new SpinnerFragment(inputDataList01, spinner01);
            spinner01.onSpinnerItemClick(isSelect1, inputDataList01.get(isSelect1));
        }
    };

    @Override
    public void onItemClick(RainStationObj rainStationObj) {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("stationNo", rainStationObj.getStationNo());
        mBundle.putString("lat", rainStationObj.getLatitude());
        mBundle.putString("lng", rainStationObj.getLongitude());
        mBundle.putString("stationName", rainStationObj.getStationName());
        mBundle.putString("address", rainStationObj.getAddress());
        mBundle.putString("m10", rainStationObj.getM10());
        mBundle.putString("h1", rainStationObj.getH1());
        mBundle.putString("h3", rainStationObj.getH3());
        mBundle.putString("h6", rainStationObj.getH6());
        mBundle.putString("h12", rainStationObj.getH12());
        mBundle.putString("h24", rainStationObj.getH24());
        mBundle.putString("dataTime", rainStationObj.getDatatime());
        intent.putExtras(mBundle);
        intent.setClass(getContext(), RainDetailActivity.class);
        startActivity(intent);
    }
    public void showSelectInit() {
    }
}
