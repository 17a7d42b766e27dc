/*
 * Shows the user's favorite CCTV cameras in three groups, chosen with a parent selector whose
 * three titles each reveal one data area and its RecyclerView. On resume, initCCTVData waits until
 * the camera table has rows. It then loads the cameras on a worker thread, builds the option lists
 * for the region, basin, city and township selectors, creates their SpinnerFragment dialogs on the
 * UI thread and closes the progress dialog. Each group is filled by its own changeSelectResult
 * method: it queries cameras by an id pattern, keeps those FavoriteUtil accepts for that group,
 * removes duplicates and gives the list to the group's adapter on the UI thread. Tapping a camera
 * saves the current selector texts and opens CCTVPlayerActivity.
 */
package com.draranix.activity.favorite.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.cctv.CCTVPlayerActivity;
import com.draranix.activity.service.cctv.adapter.CctvAdapter;
import com.draranix.activity.service.cctv.adapter.CctvTHBAdapter;
import com.draranix.activity.service.cctv.spinner.SpinnerFragment;
import com.draranix.base.BaseFragment;
import com.draranix.base.custom.FixLinearLayoutManager;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CCTVList;
import com.draranix.dto.CCTVListDao;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.util.FavoriteUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.permission.LocationHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Acts as the click listener for all three camera adapters, since each adapter is built with this
 * fragment, so onItemClick handles taps from every group.
 */
public class PageFavoriteCCTV extends BaseFragment implements CctvAdapter.OnItemClickListener, CctvTHBAdapter.OnItemClickListener{


    @BindView(R.id.input_parent)
    public TextView input_parent;
    @BindView(R.id.input_01)
    public TextView input_01;
    @BindView(R.id.input_02)
    public TextView input_02;
    @BindView(R.id.input_03)
    public TextView input_03;
    @BindView(R.id.input_04)
    public TextView input_04;


    @BindView(R.id.layout_01_select_area)
    public LinearLayout layout_01_select_area;

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.recycler_view_02)
    public RecyclerView recycler_view_02;
    @BindView(R.id.recycler_view_03)
    public RecyclerView recycler_view_03;

    @BindView(R.id.layout_01_data_area)
    public LinearLayout layout_01_data_area;

    @BindView(R.id.layout_02_select_area)
    public LinearLayout layout_02_select_area;

    @BindView(R.id.layout_02_data_area)
    public LinearLayout layout_02_data_area;

    @BindView(R.id.layout_03_data_area)
    public LinearLayout layout_03_data_area;

    /**
     * Selector dialogs, each created together with the option list it shows and null until then;
     * the click handlers catch the resulting exception instead of checking for null.
     */
    private SpinnerFragment spinnerFragment01;
    private SpinnerFragment spinnerFragment02;
    private SpinnerFragment spinnerFragment03;
    private SpinnerFragment spinnerFragment04;
    private SpinnerFragment spinnerFragmentParent;

    /**
     * Worker thread of the latest query for each group; starting a new query interrupts the
     * previous thread and drops the reference before the new one starts.
     */
    private Thread selectThread;
    private Thread select03Thread;
    private Thread select04Thread;
    private List<String> inputDataList01;
    private List<String> inputDataList02;
    private List<String> inputDataList03;
    private List<String> inputDataList04;
    private List<String> inputDataListParent;
    /**
     * Latest filtered lists for the three adapters; each query thread replaces its list with a new
     * one, and the UI thread then reads it.
     */
    private List<CCTVList> dataListForListView;
    private List<CCTVList> dataListForListViewCCTVListByTHB;
    private List<CCTVList> dataListForListViewCCTVListByNewTaipei;
    private CityCode lastCityCode;
    private TownCode lastTownCode;
    private CctvAdapter cctvAdapter;
    private CctvAdapter cctvTHBAdapter;
    private CctvAdapter cctvNewTaipeiAdapter;
    private Dialog progressialog;
    private LocationHelper locationHelper;
    private int select_03_position = 0;
    private boolean isInitOpen = true;
    private List<CityCode> cityCodeList;
    private List<TownCode> townCodeList;
    /**
     * Shared-preferences key under which onItemClick stores the selector state.
     */
    public static final String PAGE_FAVORITE_CCTV_STORAGE = "lastCityCode.getCity_name()forCCTV";
    public static final String PAGE_FAVORITE_CCTV_STORAGE_1 = "lastCityCode.getCity_name()forCCTV1";
    /**
     * Parent selector options; spinnerParent compares the chosen text with the first two, and any
     * other text falls through to the third data area.
     */
    private static final String ACTION_TITLE_01 = "經濟部水利署";
    private static final String ACTION_TITLE_02 = "交通部公路局";
    private static final String ACTION_TITLE_03 = "其他";

    @Override
    public int setContentViewId() {
        return R.layout.view_page_cctv;
    }

    @Override
    public void initOnCreate() {
        // The progress dialog is shown at once and stays up until the worker thread in
        // initCCTVData has built the selectors and cancels it.
        progressialog = new Dialog(getActivity());
        progressialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressialog.setContentView(R.layout.dialog_progress);
        Window window = progressialog.getWindow();

        getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;

        progressialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setAttributes(lp);
        progressialog.getWindow().setGravity(Gravity.CENTER);

        WindowManager.LayoutParams wlp = progressialog.getWindow().getAttributes();
        progressialog.getWindow().setAttributes(wlp);
        progressialog.show();


        // recycler_view gets its adapter later in initCCTVData, because that adapter is built from
        // the loaded camera list; the other two views start with empty adapters that their query
        // methods fill.
        FixLinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view.getContext(), linearLayoutManager.getOrientation());
        recycler_view.addItemDecoration(dividerItemDecoration);


        FixLinearLayoutManager linearLayoutManager02 = new FixLinearLayoutManager(getActivity());
        linearLayoutManager02.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_02.setLayoutManager(linearLayoutManager02);
        DividerItemDecoration dividerItemDecoration02 = new DividerItemDecoration(recycler_view_02.getContext(), linearLayoutManager02.getOrientation());
        recycler_view_02.addItemDecoration(dividerItemDecoration02);
        cctvTHBAdapter = new CctvAdapter(getActivity(), new ArrayList<CCTVList>(), this);
        recycler_view_02.setAdapter(cctvTHBAdapter);

        LinearLayoutManager linearLayoutManager03 = new LinearLayoutManager(getActivity());
        linearLayoutManager03.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_03.setLayoutManager(linearLayoutManager03);
        DividerItemDecoration dividerItemDecoration03 = new DividerItemDecoration(recycler_view_03.getContext(), linearLayoutManager03.getOrientation());
        recycler_view_03.addItemDecoration(dividerItemDecoration03);
        cctvNewTaipeiAdapter = new CctvAdapter(getActivity(), new ArrayList<CCTVList>(), this);
        recycler_view_03.setAdapter(cctvNewTaipeiAdapter);


        // The first group's selector row starts hidden, and nothing in this class makes it visible
        // again.
        layout_01_select_area.setVisibility(View.GONE);

        inputDataListParent = new ArrayList<>();
        inputDataListParent.add(ACTION_TITLE_01);
        inputDataListParent.add(ACTION_TITLE_02);
        inputDataListParent.add(ACTION_TITLE_03);
        // The parent selector needs no database data, so its dialog is built here rather than on
        // the worker thread, starting on the first title.
        try {
            input_parent.setText(inputDataListParent.get(0));
            spinnerFragmentParent = new SpinnerFragment(inputDataListParent
                    , spinnerParent);

        } catch (Exception e) {

        }
    }

    @Override
    public void initOnResume() {
        // Runs on every resume, so the selectors and lists are rebuilt each time the fragment
        // comes back, for instance after returning from the player.
        initCCTVData();
    }

    /**
     * Retry loop: mRunnable calls initCCTVData again, which reposts it after 1000 ms for as long
     * as the camera table is empty.
     */
    private Handler mHandler = new Handler();       // 宣告Handler物件
    private Runnable mRunnable = new Runnable() {   // 宣告Runnable物件
        @Override
        public void run() {

            initCCTVData();

        }
    };

    /**
     * Loading requires the camera table to have rows; with a count of 0 the method only schedules
     * a retry and returns, and the progress dialog stays up.
     */
    private void initCCTVData() {
        long dataCount = ServiceFactory.getDbService()
                .getCCTVListDao()
                .queryBuilder()
                .count();

        LogUtil.i("myTag", "data count: " + dataCount);
        if (dataCount <= 0) {
            // 資料尚未寫入資料庫，一秒後重試
            mHandler.postDelayed(mRunnable, 1000);
            return;
        }

        // All database work runs on this thread and every view change is posted back with
        // runOnUiThread; a null getActivity() means the fragment is detached, so the thread stops
        // without touching views.
        Thread checkLogin = new Thread(new Runnable() {
            @Override
            public void run() {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }

                dataListForListView = ServiceFactory.getDbService()
                        .getCCTVListDao()
                        .loadAll();
                // The adapter is built off the UI thread but attached on it; changeSelectResult
                // later replaces its items with the favorite subset.
                cctvAdapter = new CctvAdapter(activity, dataListForListView, PageFavoriteCCTV.this);
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {

                            recycler_view.setAdapter(cctvAdapter);

                        } catch (Exception e) {

                        }
                    }
                });

                // The StringCondition text is appended after the generated WHERE, so the query
                // becomes WHERE 1 GROUP BY counname and returns one row per distinct county name.
                List<CCTVList> counNameList = ServiceFactory.getDbService()
                        .getCCTVListDao()
                        .queryBuilder()
                        .where(new WhereCondition.StringCondition("1 GROUP BY counname"))
                        .list();

                // Casting id to a number orders cities numerically, so id 10 comes after 9 rather
                // than before it as it would in text order.
                cityCodeList = ServiceFactory.getDbService()
                        .getCityCodeDao()
                        .queryBuilder()
                        .where(new WhereCondition.StringCondition("1 ORDER BY CAST(id AS DOUBLE) asc"))
                        .list();

                // Each option list starts with its "all" entry, which becomes the initial text of
                // its selector.
                inputDataList03 = new ArrayList<String>();
                inputDataList03.add("全台灣");
                inputDataList04 = new ArrayList<String>();
                inputDataList04.add("全鄉鎮");
                inputDataList01 = new ArrayList<String>();
                inputDataList01.add("全區");

                // inputDataList03 receives every city in id order, while inputDataList01 receives
                // only the county names that occur among the cameras, also in city id order; empty
                // or unmatched county names are left out.
                for (CityCode cityCode : cityCodeList) {
                    for (CCTVList county : counNameList) {
                        if (cityCode.getCity_name().equals(county.getCounname()) && !TextUtils.isEmpty(county.getCounname())) {
                            inputDataList01.add(county.getCounname());
                        }
                    }
                    inputDataList03.add(cityCode.getCity_name());
                }


                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {

                            input_03.setText(inputDataList03.get(0));
                            spinnerFragment03 = new SpinnerFragment(inputDataList03
                                    , PageFavoriteCCTV.this.spinner03);


                        } catch (Exception e) {

                        }
                    }
                });
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {

                            input_04.setText(inputDataList04.get(0));
                            spinnerFragment04 = new SpinnerFragment(inputDataList04
                                    , PageFavoriteCCTV.this.spinner04);


                        } catch (Exception e) {

                        }
                    }
                });
                // Loads the second group's list; it starts its own thread, so this thread carries
                // on without waiting for it.
                changeSelectResult03();

                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {

                            input_01.setText(inputDataList01.get(0));
                            spinnerFragment01 = new SpinnerFragment(inputDataList01
                                    , PageFavoriteCCTV.this.spinner01);


                        } catch (Exception e) {

                        }
                    }
                });

                // Same GROUP BY technique to get one row per basin name; empty basin names are
                // skipped when building the options.
                List<CCTVList> basinNameList = ServiceFactory.getDbService()
                        .getCCTVListDao()
                        .queryBuilder()
                        .where(new WhereCondition.StringCondition("1 GROUP BY basin_name"))
                        .list();
                inputDataList02 = new ArrayList<String>();
                inputDataList02.add("全流域");
                for (CCTVList county : basinNameList) {
                    if (!TextUtils.isEmpty(county.getBasin_name())) {
                        inputDataList02.add(county.getBasin_name());
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {

                            input_02.setText(inputDataList02.get(0));
                            spinnerFragment02 = new SpinnerFragment(inputDataList02
                                    , PageFavoriteCCTV.this.spinner02);


                        } catch (Exception e) {

                        }
                    }
                });


                // The catch lets showSelectInit still run if cancelling the dialog throws.
                try {
                    progressialog.cancel();
                } catch (Exception e) {

                }

                showSelectInit();
            }
        });
        checkLogin.start();
    }

    /**
     * Opens the parent selector dialog through the Activity's FragmentManager; the catch absorbs a
     * missing fragment or a detached Activity.
     */
    @OnClick(2995)
    public void spinnerParentOnclick() {
        try {
            spinnerFragmentParent.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    /**
     * spinnerFragment01 to 04 are built by initCCTVData's worker thread, so a tap that comes
     * before loading finishes hits null and is silently ignored by the catch.
     */
    @OnClick(2988)
    public void spinner01Onclick() {
        try {
            spinnerFragment01.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {
        }

    }

    @OnClick(2989)
    public void spinner02Onclick() {
        try {
            spinnerFragment02.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    @OnClick(2990)
    public void spinner03Onclick() {
        try {
            spinnerFragment03.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    @OnClick(2991)
    public void spinner04Onclick() {
        try {
            spinnerFragment04.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemClick(CCTVList station) {
        // Saves the five selector texts joined with underscores; with every selector on its first
        // option the stored value is 經濟部水利署_全區_全流域_全台灣_全鄉鎮.
        String lastSearchRule = input_parent.getText().toString()
                + "_" + input_01.getText().toString()
                + "_" + input_02.getText().toString()
                + "_" + input_03.getText().toString()
                + "_" + input_04.getText().toString();
        ProfileStorageUtil.getInstance().setSharedPreferencesData(PAGE_FAVORITE_CCTV_STORAGE, lastSearchRule);
        isInitOpen = true;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The player receives the camera as plain strings; the title joins the township and camera
        // name with a space.
        bundle.putString("title", station.getTown_name() + " " + station.getName());
        bundle.putString("town_name", station.getTown_name());
        bundle.putString("station_name", station.getName());
        bundle.putString("id", station.getId());
        bundle.putString("lat", station.getLat());
        bundle.putString("lng", station.getLng());
        intent.putExtras(bundle);
        intent.setClass(getActivity(), CCTVPlayerActivity.class);
        startActivity(intent);
    }

    /**
     * Rebuilds the first group's list from cameras whose ids start with 1 but not 11, or with 3,
     * sorted by id as text, keeping only those FavoriteUtil accepts with "0" as the second
     * argument.
     */
    public void changeSelectResult() {
        if (selectThread != null) {
            selectThread.interrupt();
            selectThread = null;
        }
        selectThread = new Thread(new Runnable() {
            @Override
            public void run() {
                String town_name = input_01.getText().toString();

                String area_name = input_02.getText().toString();
                // In SQL LIKE the underscore matches any single character, so '1_%' matches any id
                // of two or more characters beginning with 1; the NOT LIKE '11_%' clause removes
                // the ids beginning with 11, which changeSelectResult03 queries instead.
                List<CCTVList> countyList = ServiceFactory
                        .getDbService().getCCTVListDao()
                        .queryRawCreate(" where (id like '1_%' and id not like '11_%')" +
                                " or id like '3_%' order by id").list();

                dataListForListView = new ArrayList<CCTVList>();
                for (CCTVList cctvList : countyList) {
                    boolean isOK = FavoriteUtil.checkCCTVFavoriteData(cctvList.getId(), "0");
                    if (isOK) {
                        dataListForListView.add(cctvList);
                    }
                }
                // Deduplication works in place, so this same list object is then handed to the
                // adapter.
                removeDuplicateWithOrder(dataListForListView);

                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {

                        if (dataListForListView == null || dataListForListView.size() == 0) {
                            LogUtil.i("myTag", "水利署CCTV資料 = " + "empty");
                        } else {
                            LogUtil.i("myTag", "水利署CCTV資料 = " + dataListForListView.size());
                        }

                        try {
                            // cctvAdapter is created in initCCTVData before showSelectInit first
                            // reaches this method; any failure here is only printed.
                            cctvAdapter.setItems(dataListForListView);
                            cctvAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
        selectThread.start();
    }

    /**
     * Same pipeline for the second group: ids matching '11_%', "0" replaced by "1" in the favorite
     * check, and results going to cctvTHBAdapter.
     */
    public void changeSelectResult03() {

        if (select03Thread != null) {
            select03Thread.interrupt();
            select03Thread = null;
        }
        select03Thread = new Thread(new Runnable() {
            @Override
            public void run() {

                String town_name = input_03.getText().toString();

                String area_name = input_04.getText().toString();

                List<CCTVList> cctvListByTHB = ServiceFactory
                        .getDbService().getCCTVListDao()
                        .queryBuilder()
                        .where(CCTVListDao.Properties.Id.like("11_%"))
                        .list();

                dataListForListViewCCTVListByTHB = new ArrayList<CCTVList>();
                for (CCTVList cctvList : cctvListByTHB) {
                    boolean isOK = FavoriteUtil.checkCCTVFavoriteData(cctvList.getId(), "1");
                    if (isOK) {
                        dataListForListViewCCTVListByTHB.add(cctvList);
                    }
                }
                removeDuplicateWithOrder(dataListForListViewCCTVListByTHB);

                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (dataListForListViewCCTVListByTHB == null || dataListForListViewCCTVListByTHB.size() == 0) {
                            LogUtil.i("myTag", "公路總局CCTV資料 = " + "empty");
                        } else {
                            LogUtil.i("myTag", "公路總局CCTV資料 = " + dataListForListViewCCTVListByTHB.size());
                        }

                        try {
                            cctvTHBAdapter.setItems(dataListForListViewCCTVListByTHB);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        select03Thread.start();

    }

    public void changeSelectResult04() {

        if (select04Thread != null) {
            select04Thread.interrupt();
            select04Thread = null;
        }
        select04Thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // Orders by the number after the first underscore. For 22_15, instr gives 3, so
                // substr starts at 4 and yields 15. As a result 22_9 sorts before 22_15 instead of
                // after it, as text order would put it.
                List<CCTVList> cctvListByTHB = ServiceFactory
                        .getDbService().getCCTVListDao()
                        .queryRawCreate(" where id like '22_%' order by cast(substr(id, instr(id,'_')+1, length(id)) AS INTEGER)")
                        .list();

                dataListForListViewCCTVListByNewTaipei = new ArrayList<CCTVList>();
                for (CCTVList cctvList : cctvListByTHB) {
                    // The third group uses "2" as the second argument of the favorite check.
                    boolean isOK = FavoriteUtil.checkCCTVFavoriteData(cctvList.getId(), "2");
                    if (isOK) {
                        dataListForListViewCCTVListByNewTaipei.add(cctvList);
                    }
                }
                removeDuplicateWithOrder(dataListForListViewCCTVListByNewTaipei);

                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (dataListForListViewCCTVListByNewTaipei == null || dataListForListViewCCTVListByNewTaipei.size() == 0) {
                            LogUtil.i("myTag", "新北市政府CCTV資料 = " + "empty");
                        } else {
                            LogUtil.i("myTag", "新北市政府CCTV資料 = " + dataListForListViewCCTVListByNewTaipei.size());
                        }

                        // cctvNewTaipeiAdapter is set in initOnCreate, so by the time this runs it
                        // is already assigned.
                        cctvNewTaipeiAdapter.setItems(dataListForListViewCCTVListByNewTaipei);
                    }
                });
            }
        });
        select04Thread.start();

    }

    /**
     * Switches the visible data area. The first title only shows its area without reloading. The
     * second and third titles rerun their queries each time they are chosen.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinnerParent = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int index, String value) {
            input_parent.setText(value);
            if (value.equals(ACTION_TITLE_01)) {
                layout_01_data_area.setVisibility(View.VISIBLE);
                layout_02_select_area.setVisibility(View.GONE);
                layout_02_data_area.setVisibility(View.GONE);
                layout_03_data_area.setVisibility(View.GONE);
            } else if (value.equals(ACTION_TITLE_02)) {
                layout_01_select_area.setVisibility(View.GONE);
                layout_01_data_area.setVisibility(View.GONE);
                layout_02_data_area.setVisibility(View.VISIBLE);
                layout_03_data_area.setVisibility(View.GONE);
                changeSelectResult03();
            } else {
                layout_01_select_area.setVisibility(View.GONE);
                layout_01_data_area.setVisibility(View.GONE);
                layout_02_select_area.setVisibility(View.GONE);
                layout_02_data_area.setVisibility(View.GONE);
                layout_03_data_area.setVisibility(View.VISIBLE);
                changeSelectResult04();
            }
        }
    };
    /**
     * Region and basin choices both update their field and rerun the first group's query.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int index, String value) {
            try {
                input_01.setText(value);
                changeSelectResult();
            } catch (Exception e) {
            }
        }
    };

    SpinnerFragment.OnSpinnerItemClickListener spinner02 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int index, String value) {
            try {
                input_02.setText(value);
                changeSelectResult();
            } catch (Exception e) {
            }
        }
    };

    /**
     * Choosing a city rebuilds the township options. The list starts with 全鄉鎮, and for a specific
     * city it then adds every town whose City_id equals the id of the first CityCode row with that
     * name. Choosing 全台灣 leaves only 全鄉鎮.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner03 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int index, String value) {
            input_03.setText(value);
            inputDataList04 = new ArrayList<String>();
            inputDataList04.add("全鄉鎮");
            if (!value.equals("全台灣")) {
                List<CityCode> cityCodeList = ServiceFactory.getDbService()
                        .getCityCodeDao()
                        .queryBuilder()
                        .where(CityCodeDao.Properties.City_name.eq(value))
                        .list();

                // The local cityCodeList shadows the field. The lookup needs at least one matching
                // row, because get(0) on an empty result throws IndexOutOfBoundsException and
                // nothing in this listener catches it.
                townCodeList = ServiceFactory.getDbService()
                        .getTownCodeDao()
                        .queryBuilder()
                        .where(TownCodeDao.Properties.City_id.eq(cityCodeList.get(0).getId()))
                        .list();
                for (TownCode townCode : townCodeList) {
                    inputDataList04.add(townCode.getTown_name());
                }
            }
            // The township field resets to its first option and a new dialog is built for the new
            // list, so an earlier township choice never stays next to a different city.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        input_04.setText(inputDataList04.get(0));
                        spinnerFragment04 = new SpinnerFragment(inputDataList04
                                , PageFavoriteCCTV.this.spinner04);

                    } catch (Exception e) {

                    }
                }
            });
            changeSelectResult03();
        }
    };

    /**
     * A township choice only updates its field and reloads the second group.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner04 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int index, String value) {
            input_04.setText(value);
            changeSelectResult03();
        }
    };


    /**
     * Called at the end of initCCTVData's worker thread, so the first group's list is loaded after
     * its selectors and adapter exist.
     */
    public void showSelectInit() {
        // 初次進入本頁面，由SELECT值帶出選單
        changeSelectResult();
    }


    /**
     * @param list 去除重複值
     */
    public static void removeDuplicateWithOrder(List list) {
        // Keeps the first occurrence of each element in its original order. HashSet.add returns
        // false for an element already seen, judged by equals and hashCode, so [A, B, A, C]
        // becomes [A, B, C]. The list is cleared and refilled in place, so it must be modifiable,
        // and an empty list stays empty.
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        list.clear();
        list.addAll(newList);
    }


}
