/*
 * Shows a list of rain-gauge stations with their current rainfall, filtered by county and sorted
 * by a chosen accumulation period. On resume it starts two requests. One refreshes the local
 * station table, but only when the table is empty or a stored version value differs from the
 * current one. The other fetches real-time readings into a map keyed by station number. Each
 * request finishes by calling checkApi, and the call that brings the counter to zero runs
 * initSpinner, which builds the county choices and the adapter on a worker thread and posts the
 * results to the UI thread. Spinner picks and the startup city preselection re-run the same query,
 * sort and empties-last steps through changeSelectResult.
 */
package com.draranix.activity.service.water.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Fragment for the rain page that also receives row taps from PageRainAdapter and opens
 * RainDetailActivity for the tapped station.
 */
public class PageRain extends BaseFragment implements PageRainAdapter.OnItemClickListener {
    @BindView(R.id.input_01)
    public TextView input_01;
    @BindView(R.id.input_02)
    public TextView input_02;

    @BindView(R.id.search_input)
    public TextView search_input;
    @BindView(R.id.btnClear)
    public ImageView btnClear;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    private List<String> inputDataList01;
    private List<String> inputDataList02;
    /**
     * Counts the two requests still outstanding; checkApi decrements it and builds the spinners
     * only when it reaches zero, so it must be reset to 2 before each load.
     */
    private int apiCount=2;
    private PageRainAdapter pageRainAdapter;
    private List<RainStation> rainStationDataList;
    private List<RainStationObj> rainStationDataListToList;
    private SpinnerFragment spinnerFragment01;
    private SpinnerFragment spinnerFragment02;
    public String input_01_init_txt;
    public String input_02_init_txt;
    /**
     * Real-time readings keyed by station number; each value is the raw field map for one station
     * and is passed into every RainStationObj built from the station list.
     */
    private HashMap<String,HashMap<String,String>> rainRealTimeData;
    /**
     * Index into inputDataList01 of the selected county; it survives reloads, so initSpinner
     * restores the same county label the next time the list is rebuilt.
     */
    private int isSelect1=0;
    private int isSelect2=0;
    /**
     * Lets showSelectInit preselect the located city at most once per fragment instance.
     */
    private boolean isInitOpen=true;
    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the fragment; the station-download thread posts here so that checkApi counts
     * that request on that looper.
     */
    private android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            checkApi();
        }
    };


    @Override
    public int setContentViewId() {
        return R.layout.view_page_rain;
    }

    @OnClick(R.id.btnClear)
    public void clearSearchInput() {
        // Clearing the text also fires the text watcher, which hides the clear button and resets
        // the adapter filter to the empty string.
        search_input.setText("");
        search_input.clearFocus();
    }

    @Override
    public void initOnCreate() {

        // Period labels for the second spinner; the sort and empties-last code compares against
        // these exact strings, so a changed label falls through to the 10-minute ordering.
        inputDataList02 = new ArrayList<String>();
        inputDataList02.add("10 分鐘");
        inputDataList02.add("1 小時");
        inputDataList02.add("3 小時");
        inputDataList02.add("6 小時");
        inputDataList02.add("12 小時");
        inputDataList02.add("24 小時");

        // Remove duplicate stations stored under the same station number
        try{
            // Keeps the first record in loadAll order for each station number and deletes the
            // later ones in one transaction; records with a null or empty number are never
            // removed, and any database error is ignored.
            RainStationDao rainStationDao = ServiceFactory.getDbService().getRainStationDao();
            List<RainStation> rainStations = rainStationDao.loadAll();
            Set<String> set = new HashSet<>();
            List<RainStation> remove = new ArrayList<>();
            for (RainStation rainStation: rainStations) {
                String stationNo = rainStation.getStationNo();
                if(stationNo==null || stationNo.isEmpty()){continue;}
                boolean add = set.add(stationNo);
                if(!add){remove.add(rainStation);}
            }
            if(!remove.isEmpty()){ rainStationDao.deleteInTx(remove); }
        }catch (Exception e){}

    }
    boolean isTrue=false;
    @Override
    public void initOnResume() {

        // Guard against re-entry: a resume while a load is running does nothing, and initSpinner
        // clears the flag when it finishes or when the activity is gone, so the next resume
        // reloads.
        if(isTrue){
            return;
        }
        else{
            isTrue=true;
        }

        apiCount=2;

        final List<RainStation> rainStationList = ServiceFactory.getDbService().getRainStationDao().loadAll();
        // An empty station table clears the stored current-version value, which forces the
        // download branch below even when the versions would otherwise match.
        if(rainStationList==null || rainStationList.size()==0){ProfileStorageUtil.getInstance().setSharedPreferencesData("RAJKASDNWQJCXZMN","");}
        final String mainVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("OQWEKJLKSANM<CXZNLXZC");
        String nowVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("RAJKASDNWQJCXZMN");

        // The station list is downloaded only when no current version is stored or it differs from
        // the main version; otherwise the cached rows are used and checkApi is called at once to
        // count this request as done.
        if(TextUtils.isEmpty(nowVersion) || !nowVersion.equals(mainVersion)) {
            ApiRequest.connectionApi(getActivity(), ApiList.rainStation, null, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult){
                    try {
                        final String Data = JsonUtil.getMap(requestResult).get("Data");
                        final ArrayList dataList = JsonUtil.getList(Data);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                int count=0;
                                // The table is wiped before the new rows are inserted, so any
                                // record that fails to parse is simply absent rather than left
                                // over from the old data.
                                ServiceFactory.getDbService().getRainStationDao().deleteAll();
                                List<RainStation> rainStations = new ArrayList<RainStation>();
                                for (Object mapObj : dataList) {
                                    try {
                                        RainStation rainStation = new RainStation();
                                        HashMap<String,String> hashMap = (HashMap) mapObj;
                                        // count only advances after a record parses, so ids stay
                                        // contiguous: with three records where the second fails,
                                        // the stored ids are "0" and "1".
                                        rainStation.setId(String.valueOf(count));
                                        rainStation.setAddress(hashMap.get("Address"));
                                        String trim = hashMap.get("CityCode").trim();
                                        rainStation.setCountyID(trim);
                                        // Takes the first CityCode whose id equals the trimmed
                                        // city code; when none matches, get(0) throws and the
                                        // record is logged and skipped.
                                        CityCode unique = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(trim)).list().get(0);
                                        rainStation.setCounty(unique.getCity_name());
                                        HashMap<String, String> point = JsonUtil.getMap(hashMap.get("Point"));
                                        rainStation.setLatitude(point.get("Latitude"));
                                        rainStation.setLongitude(point.get("Longitude"));
                                        rainStation.setStationNo(hashMap.get("StationNo").trim());
                                        rainStation.setStationName(hashMap.get("StationName"));
                                        rainStation.setBasinNo(hashMap.get("BasinCode").trim());
                                        // The basin name is looked up from the static map only if
                                        // that map has been loaded; otherwise the basin stays
                                        // unset while its number is kept.
                                        if(BasinDataObj.basinDataMap!=null){
                                            rainStation.setBasin(BasinDataObj.basinDataMap.get(rainStation.getBasinNo()));
                                        }
                                        rainStations.add(rainStation);
                                        count++;
                                    }
                                    catch (Exception e){
                                        LogUtil.i("myTag",gson.toJson(mapObj));
                                    }
                                }
                                ServiceFactory.getDbService().getRainStationDao().insertInTx(rainStations);

                                // Stores the main version as current only after the insert, so a
                                // failed download is retried on the next resume.
                                ProfileStorageUtil.getInstance().setSharedPreferencesData("RAJKASDNWQJCXZMN", mainVersion);
                                rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();
                                Message message = new Message();
                                mHandler.sendMessage(message);
                                LogUtil.i("myTag","rainStationList.size() = " + rainStationDataList.size());
                            }
                        }).start();
                    }
                    catch (Exception e){
                        LogUtil.e("myTag", "exception:", e);
                        checkApi();
                    }
                }
                @Override
                public void onConnectionError(int status, String requestResult) {
                    Log.i("myTag","error status = " + status);
                    Log.i("myTag","error requestResult = " + requestResult);
                    checkApi();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        }
        else {
            rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();
            LogUtil.i("myTag","rainStationList.size() = " + rainStationDataList.size());
            checkApi();
        }

        // Runs alongside the station request; both report completion to checkApi and their order
        // does not matter.
        ApiRequest.connectionApi(getActivity(), ApiList.rainStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult){
                try {
                    final String Data = JsonUtil.getMap(requestResult).get("Data");
                    final ArrayList dataList = JsonUtil.getList(Data);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A fresh map is built on each load; a station number that appears
                            // twice keeps its later entry, and an element that is not a HashMap is
                            // logged and skipped.
                            rainRealTimeData = new HashMap<String,HashMap<String,String>>();
                            for (Object mapObj : dataList) {
                                try {
                                    HashMap<String, String> map = (HashMap) mapObj;
                                    rainRealTimeData.put(map.get("StationNo"),map);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                    LogUtil.i("myTag","error : " + gson.toJson(mapObj));
                                }
                            }
                            Message message = new Message();
                            mHandler.sendMessage(message);
                        }
                    }).start();
                }
                catch (Exception e){
                    LogUtil.e("myTag", "exception:", e);
                    checkApi();
                }
            }
            @Override
            public void onConnectionError(int status, String requestResult) {
                Log.i("myTag","error status = " + status);
                Log.i("myTag","error requestResult = " + requestResult);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(recycler_view.getContext(), layoutManager.getOrientation());
        recycler_view.addItemDecoration(mDividerItemDecoration);

        // A listener is added each time this part of initOnResume runs, and every one shows the
        // clear button for non-empty text and passes the text to the adapter filter once the
        // adapter exists.
        search_input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                if (cs.length() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                } else {
                    btnClear.setVisibility(View.GONE);
                }
                if (pageRainAdapter != null) {
                    pageRainAdapter.filter(cs.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });


    }

    // Both API calls report here; the spinners are built once the last one finishes
    private synchronized void checkApi(){
        // Synchronized so the two completion paths cannot both read the same count; with apiCount
        // at 2, the first call leaves 1 and returns, and the second leaves 0 and builds the
        // spinners.
        apiCount--;
        if(0!=apiCount){
            return;
        }
        initSpinner();
    }

    private void initSpinner(){

        new Thread(new Runnable() {
            @Override
            public void run() {
                // When the fragment has been detached the load is abandoned and the re-entry flag
                // is cleared, so the next resume starts over.
                final Activity activity = getActivity();
                if (activity == null) {
                    isTrue = false;
                    return;
                }
                inputDataList01 = new ArrayList<String>();
                // The raw condition produces "WHERE 1 GROUP BY County", which always matches and
                // returns one row per county that has stations.
                List<RainStation> rainStationList = ServiceFactory.getDbService().getRainStationDao()
                        .queryBuilder()
                        .where(new WhereCondition.StringCondition("1 GROUP BY County"))
                        .list();
                // City codes are ordered by their id read as a number, then ToolUtil.orderCityList
                // sets the order used for the county choices.
                List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao()
                        .queryBuilder()
                        .where(new WhereCondition.StringCondition("1 ORDER BY CAST(id AS DOUBLE) asc"))
                        .list();
                List<CityCode> orderCityList = ToolUtil.orderCityList(activity,cityCodeList);
                // Index 0 is always the all-stations entry; after it come the counties that have
                // stations, in the city order above.
                inputDataList01.add("全臺灣");
                for (CityCode cityCode:orderCityList){
                    for(RainStation rainStation:rainStationList){
                        if(cityCode.getCity_name().equals(rainStation.getCounty())){
                            inputDataList01.add(rainStation.getCounty());
                        }
                    }
                }

                activity.runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        // Labels and spinner dialogs are set on the UI thread using the stored
                        // indices, so a county chosen before a reload is shown again.
                        input_01.setText(inputDataList01.get(isSelect1));
                        spinnerFragment01 = new SpinnerFragment(inputDataList01,spinner01);
                        input_02.setText(inputDataList02.get(isSelect2));
                        spinnerFragment02 = new SpinnerFragment(inputDataList02,spinner02);
                    }
                });

                rainStationDataListToList = new ArrayList<RainStationObj>();
                List rainStationDataListToListRemove = new ArrayList<RainStationObj>();
                if(rainStationDataList!=null && rainStationDataList.size()>0){
                    for(RainStation rainStation:rainStationDataList){
                        rainStationDataListToList.add(new RainStationObj(rainStation,rainRealTimeData));
                    }
                    Collections.sort(rainStationDataListToList, new Comparator<RainStationObj>() {
                        @Override
                        public int compare(RainStationObj person1, RainStationObj person2) {
                            return person1.compareM10To(person2);
                        }
                    });
                    // After the 10-minute sort, stations with an empty 10-minute value are
                    // collected from the front of the list, stopping at the first station that has
                    // one.
                    for(RainStationObj obj:rainStationDataListToList){
                        if(TextUtils.isEmpty(obj.getM10())){
                            rainStationDataListToListRemove.add(obj);
                        }
                        else {
                            break;
                        }
                    }
                }
                if(rainStationDataListToListRemove.size()!=0){
                    for(RainStationObj obj:(List<RainStationObj>)rainStationDataListToListRemove){
                        rainStationDataListToList.remove(obj);
                    }
                    for(RainStationObj obj:(List<RainStationObj>)rainStationDataListToListRemove){
                        rainStationDataListToList.add(obj);
                    }
                }

                // The station rows are reloaded for the selected county label, with the
                // all-stations entry loading every row, and each row is wrapped with the real-time
                // map.
                String input_01_txt = inputDataList01.get(isSelect1);
                if(input_01_txt.equals("全臺灣")){
                    rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();
                }
                else{
                    rainStationDataList =  ServiceFactory.getDbService().getRainStationDao().
                            queryBuilder().where(RainStationDao.Properties.County.eq(input_01_txt)).
                            list();
                }

                rainStationDataListToList = new ArrayList<RainStationObj>();
                for(RainStation rainStation:rainStationDataList){
                    rainStationDataListToList.add(new RainStationObj(rainStation,rainRealTimeData));
                }

                final String inupt02 = inputDataList02.get(isSelect2);

                // The comparator is chosen from the selected period label on each comparison, and
                // any label not listed uses the 10-minute comparison.
                Collections.sort(rainStationDataListToList, new Comparator<RainStationObj>() {
                    @Override
                    public int compare(RainStationObj person1, RainStationObj person2) {
                        if(inupt02.equals("1 小時")){
                            return person1.compareH1To(person2);
                        }
                        else if(inupt02.equals("3 小時")){
                            return person1.compareH3To(person2);
                        }
                        else if(inupt02.equals("6 小時")){
                            return person1.compareH6To(person2);
                        }
                        else if(inupt02.equals("12 小時")){
                            return person1.compareH12To(person2);
                        }
                        else if(inupt02.equals("24 小時")){
                            return person1.compareH24To(person2);
                        }
                        else {
                            return person1.compareM10To(person2);
                        }
                    }
                });

                // Stations without a value for the chosen period go to the end of the list
                List rainStationDataListToListRemove1 = new ArrayList<RainStationObj>();
                // Stations with no value for the chosen period are moved to the end while keeping
                // their sorted order: [A empty, B 5, C empty, D 2] becomes [B, D, A, C].
                for(RainStationObj obj:rainStationDataListToList){
                    if(inupt02.equals("1 小時")){
                        if(TextUtils.isEmpty(obj.getH1())){
                            rainStationDataListToListRemove1.add(obj);
                        }
                        else{}
                    }
                    else if(inupt02.equals("3 小時")){
                        if(TextUtils.isEmpty(obj.getH3())){
                            rainStationDataListToListRemove1.add(obj);
                        }
                        else{}
                    }
                    else if(inupt02.equals("6 小時")){
                        if(TextUtils.isEmpty(obj.getH6())){
                            rainStationDataListToListRemove1.add(obj);
                        }
                        else{}
                    }
                    else if(inupt02.equals("12 小時")){
                        if(TextUtils.isEmpty(obj.getH12())){
                            rainStationDataListToListRemove1.add(obj);
                        }
                        else{}
                    }
                    else if(inupt02.equals("24 小時")){
                        if(TextUtils.isEmpty(obj.getH24())){
                            rainStationDataListToListRemove1.add(obj);
                        }
                        else{}
                    }
                    else {
                        if(TextUtils.isEmpty(obj.getM10())){
                            rainStationDataListToListRemove1.add(obj);
                        }
                        else{}
                    }
                }
                if(rainStationDataListToListRemove1.size()!=0){
                    for(RainStationObj obj:(List<RainStationObj>)rainStationDataListToListRemove1){
                        rainStationDataListToList.remove(obj);
                    }
                    for(RainStationObj obj:(List<RainStationObj>)rainStationDataListToListRemove1){
                        rainStationDataListToList.add(obj);
                    }
                }

                activity.runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        // The adapter receives the period label so it knows which value to show,
                        // and this fragment as the row-click listener.
                        pageRainAdapter = new PageRainAdapter(activity,rainStationDataListToList,inputDataList02.get(isSelect2), PageRain.this);
                        recycler_view.setAdapter(pageRainAdapter);
                    }
                });

                showSelectInit();
                // Cleared after the adapter has been posted, so a later resume may run a full
                // reload.
                isTrue=false;
            }
        }).start();
    }

    /**
     * County picks store the index, show the name and rebuild the list for the new county.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int p, String name) {
            isSelect1=p;
            input_01.setText(name);
            changeSelectResult();
        }
    };

    SpinnerFragment.OnSpinnerItemClickListener spinner02 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int p, String name) {
            isSelect2=p;
            input_02.setText(name);
            changeSelectResult();
        }
    };

    @OnClick(R.id.spinner_01)
    public void spinner01Onclick(){
        // Before initSpinner has created the dialog the field is null; the exception is swallowed,
        // so the tap does nothing.
        try{spinnerFragment01.show(getActivity().getFragmentManager(),"dialog");}catch (Exception e){}

    }

    @OnClick(R.id.spinner_02)
    public void spinner02Onclick(){
        try{spinnerFragment02.show(getActivity().getFragmentManager(),"dialog");}catch (Exception e){}
    }

    private void changeSelectResult(){

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Filters by the shown county label instead of isSelect1, so both spinners and the
                // startup preselection go through the same path once the label is set.
                String input_01_txt = input_01.getText().toString();

                if(input_01_txt.equals("全臺灣")){
                    rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();
                }
                else{
                    rainStationDataList =  ServiceFactory.getDbService().getRainStationDao().
                            queryBuilder().where(RainStationDao.Properties.County.eq(input_01_txt)).
                            list();
                }

                rainStationDataListToList = new ArrayList<RainStationObj>();
                for(RainStation rainStation:rainStationDataList){
                    rainStationDataListToList.add(new RainStationObj(rainStation,rainRealTimeData));
                }

                // The period label read from the view drives both the comparator and the check for
                // empty values.
                final String inupt02 = input_02.getText().toString();

                Collections.sort(rainStationDataListToList, new Comparator<RainStationObj>() {
                    @Override
                    public int compare(RainStationObj person1, RainStationObj person2) {
                        if(inupt02.equals("1 小時")){
                            return person1.compareH1To(person2);
                        }
                        else if(inupt02.equals("3 小時")){
                            return person1.compareH3To(person2);
                        }
                        else if(inupt02.equals("6 小時")){
                            return person1.compareH6To(person2);
                        }
                        else if(inupt02.equals("12 小時")){
                            return person1.compareH12To(person2);
                        }
                        else if(inupt02.equals("24 小時")){
                            return person1.compareH24To(person2);
                        }
                        else {
                            return person1.compareM10To(person2);
                        }
                    }
                });
                List rainStationDataListToListRemove = new ArrayList<RainStationObj>();
                for(RainStationObj obj:rainStationDataListToList){
                    if(inupt02.equals("1 小時")){
                        if(TextUtils.isEmpty(obj.getH1())){
                            rainStationDataListToListRemove.add(obj);
                        }
                        else{}
                    }
                    else if(inupt02.equals("3 小時")){
                        if(TextUtils.isEmpty(obj.getH3())){
                            rainStationDataListToListRemove.add(obj);
                        }
                        else{}
                    }
                    else if(inupt02.equals("6 小時")){
                        if(TextUtils.isEmpty(obj.getH6())){
                            rainStationDataListToListRemove.add(obj);
                        }
                        else{}
                    }
                    else if(inupt02.equals("12 小時")){
                        if(TextUtils.isEmpty(obj.getH12())){
                            rainStationDataListToListRemove.add(obj);
                        }
                        else{}
                    }
                    else if(inupt02.equals("24 小時")){
                        if(TextUtils.isEmpty(obj.getH24())){
                            rainStationDataListToListRemove.add(obj);
                        }
                        else{}
                    }
                    else {
                        if(TextUtils.isEmpty(obj.getM10())){
                            rainStationDataListToListRemove.add(obj);
                        }
                        else{}
                    }
                }
                if(rainStationDataListToListRemove.size()!=0){
                    for(RainStationObj obj:(List<RainStationObj>)rainStationDataListToListRemove){
                        rainStationDataListToList.remove(obj);
                    }
                    for(RainStationObj obj:(List<RainStationObj>)rainStationDataListToListRemove){
                        rainStationDataListToList.add(obj);
                    }
                }

                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        // The search box is cleared so the old filter text does not apply to the
                        // new items; this relies on initSpinner having created the adapter.
                        search_input.setText("");
                        pageRainAdapter.setType(input_02.getText().toString());
                        pageRainAdapter.setItems(rainStationDataListToList);
                        pageRainAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();

    }

    @Override
    public void onItemClick(RainStationObj rain) {

        // The detail screen receives the station's identity, position, address, every period value
        // and the data time as string extras.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("stationNo",rain.getStationNo());
        mBundle.putString("lat",rain.getLatitude());
        mBundle.putString("lng",rain.getLongitude());
        mBundle.putString("stationName",rain.getStationName());
        mBundle.putString("address",rain.getAddress());
        mBundle.putString("m10",rain.getM10());
        mBundle.putString("h1",rain.getH1());
        mBundle.putString("h3",rain.getH3());
        mBundle.putString("h6",rain.getH6());
        mBundle.putString("h12",rain.getH12());
        mBundle.putString("h24",rain.getH24());
        mBundle.putString("dataTime",rain.getDatatime());
        intent.putExtras(mBundle);
        intent.setClass(getContext(), RainDetailActivity.class);
        startActivity(intent);
    }

    public void showSelectInit(){
        String isInit = ProfileStorageUtil.getInstance().getSharedPreferencesData("JASDMWQQIVNJJALRFEJ");
        // Preselection runs only when the stored flag is set to anything other than "false", and
        // only on the first call for this fragment.
        if(TextUtils.isEmpty(isInit) || isInit.equals("false") || !isInitOpen){
        }
        else {
            isInitOpen=false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Wait until the last located city has been stored
                    while (true){
                        // Reads the stored last-city value over and over until it is non-empty,
                        // holding this worker thread until a value is written.
                        if(TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("lastCityCode.getCity_name()"))){
                        }
                        else {
                            break;
                        }
                    }
                    // The "noGPS" value selects the all-stations entry; a city name with no
                    // matching county leaves isSelect1 as it was.
                    if(!ProfileStorageUtil.getInstance().getSharedPreferencesData("lastCityCode.getCity_name()").equals("noGPS")){
                        for (int i = 0; i <inputDataList01.size() ; i++) {
                            if(inputDataList01.get(i).equals(ProfileStorageUtil.getInstance().getSharedPreferencesData("lastCityCode.getCity_name()"))){
                                isSelect1 = i;
                                break;
                            }
                        }
                    }
                    else{
                        isSelect1 = 0;
                    }
                    // The stored city is cleared after use, so a later preselection waits for a
                    // newly written value.
                    ProfileStorageUtil.getInstance().setSharedPreferencesData("lastCityCode.getCity_name()", "");
                    mUIHandler.sendMessage(new Message());
                }
            }).start();
        }
    }
    /**
     * Handler that runs on the thread that built the fragment; it applies the preselected county
     * to the label and the spinner, then reloads the list through the county listener, ignoring
     * any failure such as views not yet bound.
     */
    private android.os.Handler mUIHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                input_01.setText(inputDataList01.get(isSelect1));
                spinnerFragment01 = new SpinnerFragment(inputDataList01,spinner01);
                spinner01.onSpinnerItemClick(isSelect1,inputDataList01.get(isSelect1));
            }catch (Exception e){}
        }
    };

}
