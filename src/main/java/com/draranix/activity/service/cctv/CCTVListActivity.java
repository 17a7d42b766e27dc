/*
 * Shows the CCTV stations stored in the local database as three lists, and a parent selector picks
 * which one is visible: one filtered by county and river basin, one of ids matching '11_%'
 * filtered by county and town, and one of ids matching '22_%' filtered the same way. At start it
 * settles a county and town from the intent's coordinates, from two saved JSON values, or from the
 * device location once the Google API client reports back. It then calls initCCTVData, which waits
 * until the camera table has rows, fills the lists and selectors, and preselects the settled
 * county and town. Queries run on new threads and post results through runOnUiThread. The selected
 * values live only as the text of the input TextViews, which the selector listeners write and the
 * changeSelectResult methods read back as query parameters.
 */
package com.draranix.activity.service.cctv;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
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
import com.draranix.activity.service.cctv.adapter.CctvAdapter;
import com.draranix.activity.service.cctv.adapter.CctvTHBAdapter;
import com.draranix.activity.service.cctv.spinner.SpinnerFragment;
import com.draranix.base.BaseActivity;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CCTVList;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Serves as the row-click listener for every list adapter and as the Google API client callback.
 * The connection callbacks only raise isOnConnection, which releases the thread waiting to read
 * the location.
 */
public class CCTVListActivity extends BaseActivity implements CctvAdapter.OnItemClickListener, CctvTHBAdapter.OnItemClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Holds the basin and county list. It gets a layout manager in initOnCreate, but its adapter
     * is only attached once the first query in initCCTVData has finished.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.recycler_view_02)
    public RecyclerView recycler_view_02;
    @BindView(R.id.recycler_view_03)
    public RecyclerView recycler_view_03;
    @BindView(R.id.title_bar)
    public TextView title_bar;

    /**
     * Area for the first list. spinnerParent keeps exactly one of the three data areas and its
     * matching select area visible.
     */
    @BindView(R.id.layout_01_data_area)
    public LinearLayout layout_01_data_area;
    @BindView(R.id.layout_02_data_area)
    public LinearLayout layout_02_data_area;
    @BindView(R.id.layout_03_data_area)
    public LinearLayout layout_03_data_area;

    /**
     * Each of these lists is replaced as a whole on a worker thread by a new query result and then
     * handed to its adapter on the UI thread. They are never edited in place.
     */
    private List<CCTVList> dataListForListView;
    private List<CCTVList> dataListForListViewCCTVListByTHB;
    private List<CCTVList> dataListForListViewCCTVListByNewTaipei;

    /**
     * Built on a worker thread in initCCTVData with the first query's rows; changeSelectResult
     * later pushes new rows into it with setItems.
     */
    private CctvAdapter cctvAdapter;
    /**
     * Both adapters are created in initOnCreate with empty lists and this activity as click
     * listener. They are refilled through setItems by changeSelectResult03 and
     * changeSelectResult04.
     */
    private CctvAdapter cctvTHBAdapter;
    private CctvAdapter cctvNewTaipeiAdapter;

    /**
     * County codes from the database, read in numeric id order and then reordered by
     * ToolUtil.orderCityList. This order sets the county entries of all three county selectors.
     */
    private List<CityCode> cityCodeList;
    /**
     * Towns of the county last picked in spinner03 or spinner05, overwritten by whichever ran
     * last.
     */
    private List<TownCode> townCodeList;

    /**
     * Shown at the end of initOnCreate and cancelled by the loading thread in initCCTVData once
     * the selectors have been posted.
     */
    private Dialog progressialog;

    //Spinner 資料
    private SpinnerFragment spinnerFragmentParent;

//資料來源
    @BindView(R.id.layout_01_select_area)
    public LinearLayout layout_01_select_area;
    @BindView(R.id.input_parent)
    public TextView input_parent;
    /**
     * The three source titles. The first one is written into input_parent as the starting text.
     */
    private List<String> inputDataListParent;
//水利署縣市
    @BindView(R.id.layout_02_select_area)
    public LinearLayout layout_02_select_area;
    @BindView(R.id.input_01)
    public TextView input_01;
    private SpinnerFragment spinnerFragment01;
    /**
     * Starts with "全區" (all areas), followed by each county that has at least one camera row, in
     * cityCodeList order.
     */
    private List<String> inputDataList01;
//流域
    @BindView(R.id.input_02)
    public TextView input_02;
    private SpinnerFragment spinnerFragment02;
    /**
     * Starts with "全流域" (all basins), followed by every non-empty basin name found in the camera
     * table.
     */
    private List<String> inputDataList02;
//公路局市
    @BindView(R.id.layout_03_select_area)
    public LinearLayout layout_03_select_area;
    @BindView(R.id.input_03)
    public TextView input_03;
    private SpinnerFragment spinnerFragment03;
    /**
     * Starts with "全台灣" (all of Taiwan), followed by every county in cityCodeList, whether or not
     * it has cameras.
     */
    private List<String> inputDataList03;
//公路局鄉
    @BindView(R.id.input_04)
    public TextView input_04;
    private SpinnerFragment spinnerFragment04;
    /**
     * Starts with "全鄉鎮" (all towns). spinner03 rebuilds it with the towns of the chosen county
     * each time a county is picked.
     */
    private List<String> inputDataList04;

//新北市
    @BindView(R.id.input_05)
    public TextView input_05;
    private SpinnerFragment spinnerFragment05;
    /**
     * Same contents as inputDataList03, but it feeds the third list's county selector.
     */
    private List<String> inputDataList05;
//新北市
    @BindView(R.id.input_06)
    public TextView input_06;
    private SpinnerFragment spinnerFragment06;
    /**
     * Same role as inputDataList04 for the third list; spinner05 rebuilds it.
     */
    private List<String> inputDataList06;
    /**
     * County and town settled at start, from the saved JSON or from a location lookup. After
     * loading, initCCTVData uses them to preselect all three lists, unless a city named "GPS" is
     * still held.
     */
    private CityCode lastCityCode;
    private TownCode lastTownCode;

    /**
     * These titles are compared as text in spinnerParent and openMapOnclick, so the selector
     * entries and those checks depend on the same strings.
     */
    private static final String ACTION_TITLE_01          = "經濟部水利署";
    private static final String ACTION_TITLE_02          = "交通部公路局";
    private static final String ACTION_TITLE_03          = "其他";

    /**
     * Index last reported by the parent selector. showNoDataToash compares it with the number each
     * loader passes, so a "no station" toast only appears for the matching page.
     */
    private int pageCount = 0;


    private LocationHelper locationHelper;
    /**
     * Volatile because the main thread's callbacks and initOnCreate write it while the polling
     * thread in getCityTownCode reads it in a loop.
     */
    private volatile boolean isOnConnection =false;
    /**
     * Created when the activity is constructed, so it posts to that thread's looper. mRunnable
     * therefore retries initCCTVData there, and initCCTVData starts its own worker for the queries
     * anyway.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            initCCTVData();
        }
    };

    @Override
    public int setContentViewId() {
        return R.layout.activity_cctv_list;
    }

    /**
     * Runs on the polling thread once the client has connected or failed. It reverse-geocodes the
     * current location, or falls back to nearLocation, and turns the town name into TownCode and
     * CityCode rows. When nothing matches, lastCityCode and lastTownCode keep the values loaded
     * from preferences. Every path ends in initCCTVData.
     */
    public void getAddress(){
        HashMap<String, Object> cityData = null;


        android.location.Location location = locationHelper.getLocation();
        // Without a location fix the lists are loaded without a located county and town.
        if (location == null) {
            initCCTVData();
            return;
        }
        Address locationAddress = locationHelper.getAddress(location.getLatitude(), location
                .getLongitude());

        cityData = new HashMap<>();

        // The geocoder's sub-admin area is used when an Address comes back. The nearest-town map
        // is consulted only when the Address is null. An Address with an empty sub-admin area
        // gives no match and no fallback.
        if (locationAddress != null) {

            String address = locationAddress.getSubAdminArea();
            if (!TextUtils.isEmpty(address)) {

                // The town is matched by exact name, and the first matching row is taken when
                // several share the name.
                List<TownCode> town_list = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Town_name.eq(address)).list();
                if (town_list != null && town_list.size() != 0) {
                    lastTownCode = town_list.get(0);

                    // The county is looked up through the town's city_id rather than by name, so
                    // the county set here is always the one that owns the matched town.
                    List<CityCode> city_list = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(town_list.get(0).getCity_id())).list();
                    if (city_list != null && city_list.size() != 0) {
                        lastCityCode = city_list.get(0);
                    }
                }
            }
        } else {
            // Only the "town_name" entry of the returned map is read; its value is cast to String.
            cityData = locationHelper.nearLocation(location.getLatitude(), location
                    .getLongitude());

            String address = (String) cityData.get("town_name");
            if (!TextUtils.isEmpty(address)) {

                List<TownCode> town_list = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Town_name.eq(address)).list();
                if (town_list != null && town_list.size() != 0) {
                    lastTownCode = town_list.get(0);

                    List<CityCode> city_list = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(town_list.get(0).getCity_id())).list();
                    if (city_list != null && city_list.size() != 0) {
                        lastCityCode = city_list.get(0);
                    }
                }

            }
        }


        initCCTVData();
    }



    /**
     * Chooses where the starting county and town come from. With extras, the passed latitude and
     * longitude are looked up right away on the calling thread. Without extras, the two saved JSON
     * values are parsed, and a missing city or one named "GPS" sends the lookup to the device
     * location on a background thread. Every branch reaches initCCTVData.
     */
    public void getCityTownCode(Bundle bundle) {

        if (bundle == null) {

            // Two values saved as JSON under fixed preference keys, parsed with the gson instance
            // inherited from BaseActivity into a CityCode and a TownCode.
            String value1 = ProfileStorageUtil.getInstance().getSharedPreferencesData("KALSJDKLQWJBDJKNSF");
            String value2 = ProfileStorageUtil.getInstance().getSharedPreferencesData("JNDJKEWNRJDNSJNVVS");
            lastCityCode = gson.fromJson(value1, CityCode.class);
            lastTownCode = gson.fromJson(value2, TownCode.class);

            // A saved city named "GPS", or none saved yet (as the other screens take it), means the
            // county and town come from the current location; any other saved city is used as it is.
            if (lastCityCode == null || lastCityCode.getCity_name().equals("GPS")) {
                // Without the runtime permission the lists are loaded after the toast, without a
                // located county and town.
                boolean result = ToolUtil.checkRunTimePermission(activity);
                if (!result) {
                    Toast.makeText(activity, "未開啟GPS權限", Toast.LENGTH_LONG).show();
                    initCCTVData();
                    return;
                }
                // 等待 Google API 連線完成後再取得位置
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while(true){
                            if(isOnConnection){
                                break;
                            }
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException ignored) {

                            }
                        }
                        getAddress();
                    }
                }).start();
            } else {
                initCCTVData();
            }
        } else {
            // Bundle.getDouble returns 0.0 for a missing key, so extras without these keys are
            // looked up as the point 0.0, 0.0.
            Double lat = bundle.getDouble("latitude");
            Double lng = bundle.getDouble("longitude");


            // Same matching as getAddress, but on the coordinates passed in: sub-admin area first,
            // then the nearest-town map only when no Address comes back.
            Address locationAddress = locationHelper.getAddress(lat,lng);
            HashMap<String, Object> cityData = null;
            cityData = new HashMap<>();

            if (locationAddress != null) {
                String address = locationAddress.getSubAdminArea();
                if (!TextUtils.isEmpty(address)) {

                    List<TownCode> town_list = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Town_name.eq(address)).list();
                    if (town_list != null && town_list.size() != 0) {
                        lastTownCode = town_list.get(0);

                        List<CityCode> city_list = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(town_list.get(0).getCity_id())).list();
                        if (city_list != null && city_list.size() != 0) {
                            lastCityCode = city_list.get(0);
                        }
                    }
                }
            } else {
                cityData = locationHelper.nearLocation(lat,
                        lng);
                String address = (String) cityData.get("town_name");
                if (!TextUtils.isEmpty(address)) {

                    List<TownCode> town_list = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Town_name.eq(address)).list();
                    if (town_list != null && town_list.size() != 0) {
                        lastTownCode = town_list.get(0);

                        List<CityCode> city_list = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(town_list.get(0).getCity_id())).list();
                        if (city_list != null && city_list.size() != 0) {
                            lastCityCode = city_list.get(0);
                        }
                    }
                }
            }


                initCCTVData();

        }

    }

    @Override
    public void initOnCreate() {
        // The helper must exist before getCityTownCode, which uses it for address lookups and the
        // location branch.
        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();
        // When Play services are unavailable no client is built, so no connection callback will
        // ever arrive.
        if (locationHelper.checkPlayServices(false, null)) {
            locationHelper.buildGoogleApiClient();
        } else {
            // No client will connect: the GPS path goes on without a location.
            isOnConnection = true;
        }

        // Runs before the dialog and adapters below are set up. Any initCCTVData it calls only
        // starts a thread or schedules a retry, so the queries run later.
        getCityTownCode(getIntent().getExtras());

        title_bar.setText("CCTV");

        // A title-less progress dialog sized to its content and centred. It stays up until the
        // loading thread in initCCTVData cancels it.
        progressialog = new Dialog(activity);

        progressialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressialog.setContentView(R.layout.dialog_progress);

        Window window = progressialog.getWindow();
        activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp_old = window.getAttributes();
        lp_old.height = ActionBar.LayoutParams.WRAP_CONTENT;
        lp_old.width = ActionBar.LayoutParams.WRAP_CONTENT;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setAttributes(lp_old);

        progressialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams param = progressialog.getWindow().getAttributes();
        progressialog.getWindow().setAttributes(param);

        progressialog.show();



        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(llm);
        DividerItemDecoration decoration = new DividerItemDecoration(recycler_view.getContext(), llm.getOrientation());
        recycler_view.addItemDecoration(decoration);

        LinearLayoutManager llm02 = new LinearLayoutManager(activity);
        llm02.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_02.setLayoutManager(llm02);
        DividerItemDecoration decoration02 = new DividerItemDecoration(recycler_view_02.getContext(), llm02.getOrientation());
        recycler_view_02.addItemDecoration(decoration02);
        // The second and third lists start empty. Their rows arrive from changeSelectResult03 and
        // changeSelectResult04 through setItems.
        cctvTHBAdapter = new CctvAdapter(activity, new ArrayList<CCTVList>(), this);
        recycler_view_02.setAdapter(cctvTHBAdapter);

        LinearLayoutManager llm03 = new LinearLayoutManager(activity);
        llm03.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_03.setLayoutManager(llm03);
        DividerItemDecoration decoration0303 = new DividerItemDecoration(recycler_view_03.getContext(), llm03.getOrientation());
        recycler_view_03.addItemDecoration(decoration0303);
        cctvNewTaipeiAdapter = new CctvAdapter(activity, new ArrayList<CCTVList>(), this);
        recycler_view_03.setAdapter(cctvNewTaipeiAdapter);


        // Order matters: spinnerParent reports the picked position as pageCount, and
        // openMapOnclick only checks for the first title.
        inputDataListParent = new ArrayList<>();
        inputDataListParent.add(ACTION_TITLE_01);
        inputDataListParent.add(ACTION_TITLE_02);
        inputDataListParent.add(ACTION_TITLE_03);

        try {
            input_parent.setText(inputDataListParent.get(0));
            // The parent selector is the only selector built here. The other six are built in
            // initCCTVData once their entries are known.
            spinnerFragmentParent = new SpinnerFragment(inputDataListParent, spinnerParent);
        } catch (Exception e) {
        }


    }

    /**
     * Loads everything that depends on the camera table. With no rows yet, it reschedules itself
     * on mHandler. Otherwise a worker thread fills the first list, builds the selector entries,
     * loads the other two lists, cancels the progress dialog and posts the preselection. It is
     * reached from getCityTownCode or getAddress.
     */
    private void initCCTVData(){
        long count = ServiceFactory.getDbService().getCCTVListDao().queryBuilder().count();
        LogUtil.i("myTag", "data count: " +count);

        // 資料庫尚未有資料時，一秒後重試
        if(count<=0){
            // Retries with no limit: an empty table at 0 s is checked again at 1 s, 2 s and so on
            // until count turns positive.
            mHandler.postDelayed(mRunnable,1000);
            return;
        }


        new Thread(new Runnable() {
            @Override
            public void run() {
            // In LIKE, '_' matches any one character, so '1_%' takes ids of two or more characters
            // that start with 1, and '11_%' removes those starting with 11 that are at least three
            // long. The CASE gives each county a rank: '新北市' ranks 3, and any county not listed
            // ranks 23, so it sorts after all the listed ones.
            dataListForListView = ServiceFactory.getDbService().getCCTVListDao().queryRawCreate(" where (id like '1_%' and id not like '11_%') or id like '3_%' order by " +
                    "CASE\n" +
                    "    WHEN counname IN ('基隆市') THEN 1\n" +
                    "    WHEN counname IN ('臺北市') THEN 2\n" +
                    "    WHEN counname IN ('新北市') THEN 3\n" +
                    "    WHEN counname IN ('桃園市') THEN 4\n" +
                    "    WHEN counname IN ('新竹市') THEN 5\n" +
                    "    WHEN counname IN ('新竹縣') THEN 6\n" +
                    "    WHEN counname IN ('苗栗縣') THEN 7\n" +
                    "    WHEN counname IN ('臺中市') THEN 8\n" +
                    "    WHEN counname IN ('彰化縣') THEN 9\n" +
                    "    WHEN counname IN ('南投縣') THEN 10\n" +
                    "    WHEN counname IN ('雲林縣') THEN 11\n" +
                    "    WHEN counname IN ('嘉義市') THEN 12\n" +
                    "    WHEN counname IN ('嘉義縣') THEN 13\n" +
                    "    WHEN counname IN ('臺南市') THEN 14\n" +
                    "    WHEN counname IN ('高雄市') THEN 15\n" +
                    "    WHEN counname IN ('屏東縣') THEN 16\n" +
                    "    WHEN counname IN ('宜蘭縣') THEN 17\n" +
                    "    WHEN counname IN ('花蓮縣') THEN 18\n" +
                    "    WHEN counname IN ('臺東縣') THEN 19\n" +
                    "    WHEN counname IN ('澎湖縣') THEN 20\n" +
                    "    WHEN counname IN ('金門縣') THEN 21\n" +
                    "    WHEN counname IN ('連江縣') THEN 22\n" +
                    "\tELSE 23 END").list();

            // The adapter is built on the worker thread but attached on the UI thread, because
            // views may only be touched there.
            cctvAdapter = new CctvAdapter(CCTVListActivity.this.activity, dataListForListView, CCTVListActivity.this);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        recycler_view.setAdapter(cctvAdapter);
                    } catch (Exception e) {
                    }
                }
            });


            // The leading "1" makes the WHERE clause true for every row, so the GROUP BY can be
            // appended to it. The result holds one camera row per county name, used only to learn
            // which counties have cameras.
            List<CCTVList> cityList = ServiceFactory.getDbService().getCCTVListDao().queryBuilder().where(new WhereCondition.StringCondition("1 GROUP BY counname")).list();
            // Casting the text id to a number sorts "10" after "9" instead of after "1".
            // ToolUtil.orderCityList then sets the final order.
            cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY CAST(id AS DOUBLE) asc")).list();
            cityCodeList = ToolUtil.orderCityList(CCTVListActivity.this.activity, cityCodeList);

            inputDataList03 = new ArrayList<>();

            inputDataList03.add("全台灣");
            inputDataList04 = new ArrayList<>();
            inputDataList04.add("全鄉鎮");



            inputDataList05 = new ArrayList<>();
            inputDataList05.add("全台灣");
            inputDataList06 = new ArrayList<>();
            inputDataList06.add("全鄉鎮");

            inputDataList01 = new ArrayList<>();
            inputDataList01.add("全區");


            // A county enters inputDataList01 only when some camera row carries the same non-empty
            // county name. Example: with cameras only in two counties, that list holds "全區" plus
            // those two, in cityCodeList order. Every county enters inputDataList03 and
            // inputDataList05 regardless.
            for (CityCode cityCode : cityCodeList) {
                for (CCTVList itemCityList : cityList) {
                    if (cityCode.getCity_name().equals(itemCityList.getCounname()) && !TextUtils.isEmpty(itemCityList.getCounname())) {
                        inputDataList01.add(itemCityList.getCounname());
                    }
                }
                inputDataList03.add(cityCode.getCity_name());

                inputDataList05.add(cityCode.getCity_name());
            }

            // SpinnerFragment instances and input texts are created on the UI thread. The catch
            // lets a failure here leave the matching selector null; its click handler then does
            // nothing.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        input_03.setText(inputDataList03.get(0));
                        spinnerFragment03 = new SpinnerFragment(inputDataList03, spinner03);

                        input_04.setText(inputDataList04.get(0));
                        spinnerFragment04 = new SpinnerFragment(inputDataList04, spinner04);

                        input_05.setText(inputDataList05.get(0));
                        spinnerFragment05 = new SpinnerFragment(inputDataList05, spinner05);

                        input_06.setText(inputDataList06.get(0));
                        spinnerFragment06 = new SpinnerFragment(inputDataList06, spinner06);
                    } catch (Exception e) {
                    }
                }
            });


                // Starts the loaders for the second and third lists, which read whatever text
                // input_03 through input_06 hold when their threads run.
                changeSelectResult03();
                changeSelectResult04();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        input_01.setText(inputDataList01.get(0));
                        spinnerFragment01 = new SpinnerFragment(inputDataList01, spinner01);
                    } catch (Exception e) {
                    }
                }
            });

            // Basin names come from the same id filter as the first list plus ids matching '21_%'.
            // The grouping yields one row per basin, and empty names are dropped in the loop
            // below.
            List<CCTVList> flowList = ServiceFactory.getDbService().getCCTVListDao().queryBuilder().where(new WhereCondition.StringCondition(" (id like '1_%' and id not like '11_%') or id like '3_%' or  id like '21_%'  GROUP BY basin_name")).list();
            inputDataList02 = new ArrayList<>();
            inputDataList02.add("全流域");
            for (CCTVList itemflowList : flowList) {
                if (!TextUtils.isEmpty(itemflowList.getBasin_name())) {
                    inputDataList02.add(itemflowList.getBasin_name());
                }
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        input_02.setText(inputDataList02.get(0));
                        spinnerFragment02 = new SpinnerFragment(inputDataList02, spinner02);
                    } catch (Exception e) {
                    }
                }
            });



                try {
                    progressialog.cancel();
                } catch (Exception e) {
                }

                // Preselects by calling the selector listeners directly, as if the user had
                // picked. The index 999 is ignored by these listeners. spinner03 runs before
                // spinner04 because it resets the town text to "全鄉鎮", which spinner04 then
                // overwrites with the town. The same holds for spinner05 and spinner06. Each call
                // starts another query thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // When the stored location-permission flag is empty or "false", or no county
                        // and town were found, the lists stay on their "all" defaults and nothing is
                        // preselected.
                        String locationPermission = ProfileStorageUtil.getInstance().getSharedPreferencesData("JASDMWQQIVNJJALRFEJ");


                        if(TextUtils.isEmpty(locationPermission)||locationPermission.equals("false")||lastCityCode==null||lastTownCode==null||lastCityCode.getCity_name().equals("GPS")){
                            return;
                        }

                        spinner01.onSpinnerItemClick(999, lastCityCode.getCity_name());

                        spinner03.onSpinnerItemClick(999, lastCityCode.getCity_name());
                        spinner04.onSpinnerItemClick(999, lastTownCode.getTown_name());

                        spinner05.onSpinnerItemClick(999, lastCityCode.getCity_name());
                        spinner06.onSpinnerItemClick(999, lastTownCode.getTown_name());


                    }
                });




                closeProgress();
            }
        }).start();

    }

    /**
     * Closes the screen and returns to whatever started it.
     */
    @OnClick(R.id.backPage)
    public void backPage() {
        finish();
    }

    /**
     * Each selector click shows its dialog. The six data selectors stay null until initCCTVData
     * has built them, so an earlier tap ends in the empty catch and does nothing.
     */
    @OnClick(R.id.spinnerParent)
    public void spinnerParentOnclick() {
        try {
            spinnerFragmentParent.show(this.getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.spinner01)
    public void spinner01Onclick() {
        try {
            spinnerFragment01.show(this.getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.spinner02)
    public void spinner02Onclick() {
        try {
            spinnerFragment02.show(this.getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }


    @OnClick(R.id.spinner03)
    public void spinner03Onclick() {
        try {
            spinnerFragment03.show(this.getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.spinner04)
    public void spinner04Onclick() {
        try {
            spinnerFragment04.show(this.getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.spinner05)
    public void spinner05Onclick() {
        try {
            spinnerFragment05.show(this.getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.spinner06)
    public void spinner06Onclick() {
        try {
            spinnerFragment06.show(this.getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    /**
     * Opens the player for the tapped camera. The title joins town and station name with a space,
     * so town "大安區" and station "A" give "大安區 A". The coordinates are passed as strings, as the
     * row stores them.
     */
    @Override
    public void onItemClick(CCTVList item) {

        showProgress();
        Intent it = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("title", item.getTown_name() +" "+ item.getName());
        bundle.putString("town_name", item.getTown_name());
        bundle.putString("station_name", item.getName());
        bundle.putString("id", item.getId());
        bundle.putString("lat", item.getLat());
        bundle.putString("lng", item.getLng());
        it.putExtras(bundle);
        it.setClass(this, CCTVPlayerActivity.class);
        startActivity(it);

    }


    /**
     * Reloads the first list from the two selector texts on a new thread. Each of "全區" and "全流域"
     * means no filter on its column, which gives four query cases. Filtering on a county switches
     * the order from county rank to the numeric id parts.
     */
    public void changeSelectResult() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result01 = input_01.getText().toString();
                String result02 = input_02.getText().toString();

                if (result01.equals("全區") && result02.equals("全流域")) {
                    dataListForListView = ServiceFactory.getDbService().getCCTVListDao().queryRawCreate(" where (id like '1_%' and id not like '11_%') or id like '3_%' or  id like '21_%' " +
                            "order by \n" +
                            "CASE\n" +
                            "    WHEN counname IN ('基隆市') THEN 1\n" +
                            "    WHEN counname IN ('臺北市') THEN 2\n" +
                            "    WHEN counname IN ('新北市') THEN 3\n" +
                            "    WHEN counname IN ('桃園市') THEN 4\n" +
                            "    WHEN counname IN ('新竹市') THEN 5\n" +
                            "    WHEN counname IN ('新竹縣') THEN 6\n" +
                            "    WHEN counname IN ('苗栗縣') THEN 7\n" +
                            "    WHEN counname IN ('臺中市') THEN 8\n" +
                            "    WHEN counname IN ('彰化縣') THEN 9\n" +
                            "    WHEN counname IN ('南投縣') THEN 10\n" +
                            "    WHEN counname IN ('雲林縣') THEN 11\n" +
                            "    WHEN counname IN ('嘉義市') THEN 12\n" +
                            "    WHEN counname IN ('嘉義縣') THEN 13\n" +
                            "    WHEN counname IN ('臺南市') THEN 14\n" +
                            "    WHEN counname IN ('高雄市') THEN 15\n" +
                            "    WHEN counname IN ('屏東縣') THEN 16\n" +
                            "    WHEN counname IN ('宜蘭縣') THEN 17\n" +
                            "    WHEN counname IN ('花蓮縣') THEN 18\n" +
                            "    WHEN counname IN ('臺東縣') THEN 19\n" +
                            "    WHEN counname IN ('澎湖縣') THEN 20\n" +
                            "    WHEN counname IN ('金門縣') THEN 21\n" +
                            "    WHEN counname IN ('連江縣') THEN 22\n" +
                            "\tELSE 23 END").list();
                } else if (result01.equals("全區") && !result02.equals("全流域")) {
                    // Only the basin is filtered here, as a bound parameter, so a basin name
                    // containing quotes cannot break the SQL. The rows keep the county-rank order.
                    dataListForListView = ServiceFactory.getDbService().getCCTVListDao().queryRawCreate(" where ((id like '1_%' and id not like '11_%') or id like '3_%' or  id like '21_%' ) and basin_name = ?" +
                            " order by \n" +
                            "CASE\n" +
                            "    WHEN counname IN ('基隆市') THEN 1\n" +
                            "    WHEN counname IN ('臺北市') THEN 2\n" +
                            "    WHEN counname IN ('新北市') THEN 3\n" +
                            "    WHEN counname IN ('桃園市') THEN 4\n" +
                            "    WHEN counname IN ('新竹市') THEN 5\n" +
                            "    WHEN counname IN ('新竹縣') THEN 6\n" +
                            "    WHEN counname IN ('苗栗縣') THEN 7\n" +
                            "    WHEN counname IN ('臺中市') THEN 8\n" +
                            "    WHEN counname IN ('彰化縣') THEN 9\n" +
                            "    WHEN counname IN ('南投縣') THEN 10\n" +
                            "    WHEN counname IN ('雲林縣') THEN 11\n" +
                            "    WHEN counname IN ('嘉義市') THEN 12\n" +
                            "    WHEN counname IN ('嘉義縣') THEN 13\n" +
                            "    WHEN counname IN ('臺南市') THEN 14\n" +
                            "    WHEN counname IN ('高雄市') THEN 15\n" +
                            "    WHEN counname IN ('屏東縣') THEN 16\n" +
                            "    WHEN counname IN ('宜蘭縣') THEN 17\n" +
                            "    WHEN counname IN ('花蓮縣') THEN 18\n" +
                            "    WHEN counname IN ('臺東縣') THEN 19\n" +
                            "    WHEN counname IN ('澎湖縣') THEN 20\n" +
                            "    WHEN counname IN ('金門縣') THEN 21\n" +
                            "    WHEN counname IN ('連江縣') THEN 22\n" +
                            "\tELSE 23 END", result02).list();
                } else if (!result01.equals("全區") && result02.equals("全流域")) {
                    // Sorts by the number before and then after the underscore. For id "3_12",
                    // instr gives 2, substr(id,0,2) yields "3" and substr(id,3,...) yields "12",
                    // so "3_9" comes before "3_12", which plain text order would reverse.
                    dataListForListView = ServiceFactory.getDbService().getCCTVListDao().queryRawCreate(" where ((id like '1_%' and id not like '11_%') or id like '3_%' or  id like '21_%' ) and counname = ?"
                            + " order by cast(substr(id, 0, instr(id,'_')) AS INTEGER), cast(substr(id, instr(id,'_')+1, length(id)) AS INTEGER)", result01).list();
                } else {
                    dataListForListView = ServiceFactory.getDbService().getCCTVListDao().queryRawCreate(" where ((id like '1_%' and id not like '11_%') or id like '3_%' or  id like '21_%' ) and counname = ?"
                            + " and basin_name = ? order by cast(substr(id, 0, instr(id,'_')) AS INTEGER), cast(substr(id, instr(id,'_')+1, length(id)) AS INTEGER)", result01, result02).list();
                }


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty result shows the "no station" toast only while pageCount
                        // is 0. The adapter still receives the result, so the list empties.
                        if (dataListForListView != null &&  dataListForListView.size() != 0) {
                            LogUtil.i("myTag", "CCTV資料 = " + dataListForListView.size());
                        } else {
                            showNoDataToash(0);
                            LogUtil.i("myTag", "CCTV資料 = empty");
                        }
                        cctvAdapter.setItems(dataListForListView);
                        cctvAdapter.notifyDataSetChanged();
                    }
                });

            }
        }).start();
    }

    boolean isShowToash  =false;
    /**
     * Shows the "no station" toast only when the caller's page number equals pageCount, so a
     * loader finishing for a hidden page stays silent.
     */
    private void showNoDataToash(int currentPageCount){
        if(isShowToash) return;
        if(pageCount!=currentPageCount) return;
        isShowToash = true;
        Toast.makeText(activity,"此縣市無設站",Toast.LENGTH_SHORT).show();
        isShowToash =false;
    }

    /**
     * Reloads the '11_%' list from input_03 and input_04 on a new thread. "全台灣" ignores the town,
     * and "全鄉鎮" filters by county only. Single-county results sort by the number after the
     * underscore, so "11_2" precedes "11_10".
     */
    public void changeSelectResult03() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result01 = input_03.getText().toString();
                String result02 = input_04.getText().toString();


                if (result01.equals("全台灣")) {
                    dataListForListViewCCTVListByTHB = ServiceFactory.getDbService().getCCTVListDao().queryRawCreate(" where id like '11_%' " +
                            "order by " +
                            "CASE\n" +
                            "    WHEN counname IN ('基隆市') THEN 1\n" +
                            "    WHEN counname IN ('臺北市') THEN 2\n" +
                            "    WHEN counname IN ('新北市') THEN 3\n" +
                            "    WHEN counname IN ('桃園市') THEN 4\n" +
                            "    WHEN counname IN ('新竹市') THEN 5\n" +
                            "    WHEN counname IN ('新竹縣') THEN 6\n" +
                            "    WHEN counname IN ('苗栗縣') THEN 7\n" +
                            "    WHEN counname IN ('臺中市') THEN 8\n" +
                            "    WHEN counname IN ('彰化縣') THEN 9\n" +
                            "    WHEN counname IN ('南投縣') THEN 10\n" +
                            "    WHEN counname IN ('雲林縣') THEN 11\n" +
                            "    WHEN counname IN ('嘉義市') THEN 12\n" +
                            "    WHEN counname IN ('嘉義縣') THEN 13\n" +
                            "    WHEN counname IN ('臺南市') THEN 14\n" +
                            "    WHEN counname IN ('高雄市') THEN 15\n" +
                            "    WHEN counname IN ('屏東縣') THEN 16\n" +
                            "    WHEN counname IN ('宜蘭縣') THEN 17\n" +
                            "    WHEN counname IN ('花蓮縣') THEN 18\n" +
                            "    WHEN counname IN ('臺東縣') THEN 19\n" +
                            "    WHEN counname IN ('澎湖縣') THEN 20\n" +
                            "    WHEN counname IN ('金門縣') THEN 21\n" +
                            "    WHEN counname IN ('連江縣') THEN 22\n" +
                            "\tELSE 23 END").list();
                } else if (result02.equals("全鄉鎮")) {
                    dataListForListViewCCTVListByTHB = ServiceFactory.getDbService().getCCTVListDao().queryRawCreate(" where id like '11_%' and counname = ?"
                            + " order by cast(substr(id, instr(id,'_')+1, length(id)) AS INTEGER)", result01).list();
                } else {
                    // The stored town_name is county and town joined, so county "臺北市" with town
                    // "大安區" is matched as "臺北市大安區".
                    dataListForListViewCCTVListByTHB = ServiceFactory.getDbService().getCCTVListDao().queryRawCreate(" where id like '11_%' and counname = ?"
                            + " and town_name = ? order by cast(substr(id, instr(id,'_')+1, length(id)) AS INTEGER)", result01, result01 + result02).list();
                }


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dataListForListViewCCTVListByTHB != null &&  dataListForListViewCCTVListByTHB.size() != 0) {
                            LogUtil.i("myTag", "公路總局CCTV資料 = " + dataListForListViewCCTVListByTHB.size());
                        } else {
                            showNoDataToash(1);
                            LogUtil.i("myTag", "公路總局CCTV資料 = empty");
                        }
                        cctvTHBAdapter.setItems(dataListForListViewCCTVListByTHB);
                    }
                });

            }
        }).start();
    }



    /**
     * Same logic as changeSelectResult03, applied to ids matching '22_%' and to input_05 and
     * input_06.
     */
    public void changeSelectResult04() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result01 = input_05.getText().toString();
                String result02 = input_06.getText().toString();


                if (result01.equals("全台灣")) {
                    dataListForListViewCCTVListByNewTaipei = ServiceFactory.getDbService().getCCTVListDao().queryRawCreate(" where id like '22_%' " +
                            "order by " +
                            "CASE\n" +
                            "    WHEN counname IN ('基隆市') THEN 1\n" +
                            "    WHEN counname IN ('臺北市') THEN 2\n" +
                            "    WHEN counname IN ('新北市') THEN 3\n" +
                            "    WHEN counname IN ('桃園市') THEN 4\n" +
                            "    WHEN counname IN ('新竹市') THEN 5\n" +
                            "    WHEN counname IN ('新竹縣') THEN 6\n" +
                            "    WHEN counname IN ('苗栗縣') THEN 7\n" +
                            "    WHEN counname IN ('臺中市') THEN 8\n" +
                            "    WHEN counname IN ('彰化縣') THEN 9\n" +
                            "    WHEN counname IN ('南投縣') THEN 10\n" +
                            "    WHEN counname IN ('雲林縣') THEN 11\n" +
                            "    WHEN counname IN ('嘉義市') THEN 12\n" +
                            "    WHEN counname IN ('嘉義縣') THEN 13\n" +
                            "    WHEN counname IN ('臺南市') THEN 14\n" +
                            "    WHEN counname IN ('高雄市') THEN 15\n" +
                            "    WHEN counname IN ('屏東縣') THEN 16\n" +
                            "    WHEN counname IN ('宜蘭縣') THEN 17\n" +
                            "    WHEN counname IN ('花蓮縣') THEN 18\n" +
                            "    WHEN counname IN ('臺東縣') THEN 19\n" +
                            "    WHEN counname IN ('澎湖縣') THEN 20\n" +
                            "    WHEN counname IN ('金門縣') THEN 21\n" +
                            "    WHEN counname IN ('連江縣') THEN 22\n" +
                            "\tELSE 23 END").list();
                } else if (result02.equals("全鄉鎮")) {
                    dataListForListViewCCTVListByNewTaipei = ServiceFactory.getDbService().getCCTVListDao().queryRawCreate(" where id like '22_%' and counname = ?"
                            + " order by cast(substr(id, instr(id,'_')+1, length(id)) AS INTEGER)", result01).list();
                } else {
                    // The town parameter is again the county name followed by the town name.
                    dataListForListViewCCTVListByNewTaipei = ServiceFactory.getDbService().getCCTVListDao().queryRawCreate(" where id like '22_%' and counname = ?"
                            + " and town_name = ? order by cast(substr(id, instr(id,'_')+1, length(id)) AS INTEGER)", result01, result01 + result02).list();
                }


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dataListForListViewCCTVListByNewTaipei != null &&  dataListForListViewCCTVListByNewTaipei.size() != 0) {
                            LogUtil.i("myTag", "新北市政府CCTV資料 = " + dataListForListViewCCTVListByNewTaipei.size());
                        } else {
                            showNoDataToash(1);
                            LogUtil.i("myTag", "新北市政府CCTV資料 = empty");
                        }
                        cctvNewTaipeiAdapter.setItems(dataListForListViewCCTVListByNewTaipei);
                    }
                });

            }
        }).start();
    }


    @Override
    public void initOnResume() {

    }

    /**
     * Records the picked index as pageCount and shows only the chosen source's selector and data
     * areas. Picking the second or third title reloads that list. The first list is not reloaded
     * here; it keeps its last rows.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinnerParent = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int i, String item) {
            pageCount = i;
            input_parent.setText(item);
            if (item.equals(ACTION_TITLE_01)) {
                layout_01_select_area.setVisibility(View.VISIBLE);
                layout_01_data_area.setVisibility(View.VISIBLE);
                layout_02_select_area.setVisibility(View.GONE);
                layout_02_data_area.setVisibility(View.GONE);
                layout_03_select_area.setVisibility(View.GONE);
                layout_03_data_area.setVisibility(View.GONE);
            } else if (item.equals(ACTION_TITLE_02)) {
                layout_01_select_area.setVisibility(View.GONE);
                layout_01_data_area.setVisibility(View.GONE);
                layout_02_select_area.setVisibility(View.VISIBLE);
                layout_02_data_area.setVisibility(View.VISIBLE);
                layout_03_select_area.setVisibility(View.GONE);
                layout_03_data_area.setVisibility(View.GONE);
                changeSelectResult03();
            } else {
                layout_01_select_area.setVisibility(View.GONE);
                layout_01_data_area.setVisibility(View.GONE);
                layout_02_select_area.setVisibility(View.GONE);
                layout_02_data_area.setVisibility(View.GONE);
                layout_03_select_area.setVisibility(View.VISIBLE);
                layout_03_data_area.setVisibility(View.VISIBLE);
                changeSelectResult04();
            }
        }
    };


    /**
     * Both the county and basin listeners only store their text and rerun changeSelectResult,
     * which reads both texts back.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int i, String item) {
            input_01.setText(item);
            changeSelectResult();
        }
    };


    SpinnerFragment.OnSpinnerItemClickListener spinner02 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int i, String item) {
            input_02.setText(item);
            changeSelectResult();
        }
    };

    /**
     * Picking a county rebuilds the town choices from the TownCode rows whose city_id equals that
     * county's id, and resets the town text to "全鄉鎮". The reload then filters by county alone
     * until a town is picked. "全台灣" leaves only "全鄉鎮".
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner03 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int i, final String item) {
            input_03.setText(item);

            inputDataList04 = new ArrayList<>();
            inputDataList04.add("全鄉鎮");

            if (!item.equals("全台灣")) {

                // The county is found by exact name, and the first matching row's id is used to
                // list its towns.
                List<CityCode> cityList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.City_name.eq(item)).list();
                townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(
                        cityList.get(0).getId()
                )).list();
                for (TownCode itemTownCode : townCodeList) {
                    inputDataList04.add(itemTownCode.getTown_name());
                }
            }



            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        input_04.setText(inputDataList04.get(0));
                        spinnerFragment04 = new SpinnerFragment(inputDataList04, spinner04);
                    } catch (Exception e) {
                    }
                }
            });
            changeSelectResult03();
        }
    };


    /**
     * Stores the town text and reloads. changeSelectResult03 joins it with the county text to
     * match the stored town_name.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner04 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int i, String item) {

            input_04.setText(item);
            changeSelectResult03();
        }
    };


    /**
     * Same as spinner03, rebuilding inputDataList06 and spinnerFragment06 for the third list
     * before reloading it.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner05 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int i, final String item) {

            input_05.setText(item);

            inputDataList06 = new ArrayList<>();
            inputDataList06.add("全鄉鎮");

            if (!item.equals("全台灣")) {

                List<CityCode> cityList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.City_name.eq(item)).list();
                townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(
                        cityList.get(0).getId()
                )).list();
                for (TownCode itemTownCode : townCodeList) {
                    inputDataList06.add(itemTownCode.getTown_name());
                }
            }



            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        input_06.setText(inputDataList06.get(0));
                        spinnerFragment06 = new SpinnerFragment(inputDataList06, spinner06);
                    } catch (Exception e) {
                    }
                }
            });
            changeSelectResult04();
        }
    };


    /**
     * Stores the town text for the third list and reloads it with changeSelectResult04.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner06 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int i, String item) {

            input_06.setText(item);
            changeSelectResult04();
        }
    };

    /**
     * Opens the map screen with lastPosition 0 when the first source is shown and 1 for either
     * other source. This activity then finishes, so going back from the map does not return to it.
     */
    @OnClick(R.id.openMap)
    public void openMapOnclick() {

        Intent it = new Intent();
        Bundle bundle = new Bundle();

        if(input_parent.getText().toString().equals(ACTION_TITLE_01)){
            bundle.putInt("lastPosition", 0);
        }else{
            bundle.putInt("lastPosition", 1);
        }
        input_01.getText().toString();


        it.putExtras(bundle);
        it.setClass(this, CCTVMapActivity.class);
        startActivity(it);
        finish();
    }

    /**
     * Releases the thread polling in getCityTownCode, which then reads the location.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        isOnConnection = true;
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Without a connection the released thread still calls getAddress. When the helper has no
     * location, getAddress loads the lists without a located county and town.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Releases the polling thread too; it goes on without a location.
        isOnConnection = true;
    }
}
