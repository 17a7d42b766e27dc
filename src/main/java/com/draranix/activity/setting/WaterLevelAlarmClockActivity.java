/*
 * Lets the user manage up to three water-level alarm slots on a server. On create it fills a basin
 * spinner from a bundled JSON order file and a station spinner from the local greenDAO station
 * table, and it builds one reusable dialog around both spinners and a warning-value field. Each
 * resume fetches the alarms and pads them to three rows, where type "1" is a stored alarm and type
 * "0" is an empty slot. Tapping a row stores it in nowWaterEditData and opens the dialog: an empty
 * slot adds an alarm with its value checked against a range that updateLevel derives from the
 * station's warning lines, and a stored alarm can only change its value or be deleted. Every
 * successful call closes the dialog and reloads the list.
 */
package com.draranix.activity.setting;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.activity.service.cctv.spinner.SpinnerFragment;
import com.draranix.activity.setting.adapter.WLAlarmClockAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.StartApplication;
import com.draranix.base.custom.CustomDialogForRainBell;
import com.draranix.base.db.ServiceFactory;
import com.draranix.domain.BasinDataObj;
import com.draranix.dto.WaterStation;
import com.draranix.dto.WaterStationDao;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.greendao.query.WhereCondition;

public class WaterLevelAlarmClockActivity extends BaseActivity implements WLAlarmClockAdapter.OnItemClickListener{
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.title_bar)
    public TextView title_bar;
    /**
     * Station number to station name for every station in the local table, used by getDatas to
     * label the server rows.
     */
    private Map<String,String> waterStationNoToNameMap;
    private ArrayList<HashMap<String, String>> waterAlarmItems;
    private WLAlarmClockAdapter settingWaterBellAdapter;
    /**
     * The row the dialog was opened for. Its "type" picks add or update in callApiSetClock and
     * locks both spinners when it is "1"; its "orderIndex" and "id" are sent to the server.
     */
    private HashMap<String,String> nowWaterEditData = null;
    private List<WaterStation> waterStationDataList;
    /**
     * Basin names in the order read from BasinOrderBy.json; this is the basin spinner's list.
     */
    private List<String> inputWaterDataList01;
    /**
     * Station names of the basin selected in the first spinner. It is replaced, not cleared, on
     * each basin change, so the second spinner fragment must be rebuilt with the new list.
     */
    private List<String> inputWaterDataList02;
    private SpinnerFragment spinnerWaterFragment01, spinnerWaterFragment02;
    /**
     * Index of the selected basin in inputWaterDataList01 and, below, of the selected station in
     * inputWaterDataList02.
     */
    private int isWaterSelect1 = 0;
    private int isWaterSelect2 = 0;

    private Gson mGson;
    private ArrayList<String> basinWaterOrderByArray;
    private HashMap<String,Integer> basinWaterOrderByMap;
    private TextView input_water_level_01,input_water_level_02,input_water_level_03, input_water_range_01;
    private TextView input_water_spinner_01, input_water_spinner_02;
    private EditText edit_water_text_range_01;
    private ImageView text_water_01_down_arrow, text_water_02_down_arrow;
    private RelativeLayout select_water_sensor_01,select_water_sensor_02;
    /**
     * Station name to station for the selected basin only. If two stations share a name, the later
     * one in the query order is the one kept.
     */
    private Map<String,WaterStation> waterAlarmStationMap;

    private CustomDialogForRainBell sensorWaterDialog;

    /**
     * 取得佈局檔ID
     * @return  佈局檔ID
     */
    @Override
    public int setContentViewId(){
        return R.layout.activity_water_level_alarm_clock;
    }

    /**
     * 初始化參數
     */
    @Override
    public void initOnCreate(){
        //標題
        title_bar.setText("水位鬧鐘");
        mGson = new Gson();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        waterAlarmItems = new ArrayList<HashMap<String, String>>();
        settingWaterBellAdapter = new WLAlarmClockAdapter(activity,waterAlarmItems, this);
        recycler_view.setAdapter(settingWaterBellAdapter);

        // The basin order file is parsed on every create; its entries become the basin spinner
        // items and the keys of basinWaterOrderByMap.
        basinWaterOrderByArray = JsonUtil.jsonStringToArray(ToolUtil.loadJSONFile(activity,"BasinOrderBy.json"));
        // Shared application field filled at most once per process, with StationNo values in the
        // order they appear in the station table file.
        if(StartApplication.waterStationOrderByArray == null){
            ArrayList<HashMap<String, String>> waterStationTable = JsonUtil.getList(ToolUtil.loadJSONFile(activity,"水位站對照表_v2.json"));
            StartApplication.waterStationOrderByArray = new ArrayList<>();
            for (HashMap<String,String> item:waterStationTable){
                StartApplication.waterStationOrderByArray.add(item.get("StationNo"));
            }
        }

        // Maps each basin name to its 1-based position in the order file, e.g. the first basin
        // maps to 1 and the third to 3.
        basinWaterOrderByMap = new HashMap<>();
        int i = 1;
        for (String temp:basinWaterOrderByArray){
            basinWaterOrderByMap.put(temp,i);
            i++;
        }
        inputWaterDataList01 = new ArrayList<>();
        for (String temp:basinWaterOrderByArray){
            inputWaterDataList01.add(temp);
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        // The dialog layout is inflated once and kept, so its views are reused and refilled every
        // time a row is tapped.
        View layout = inflater.inflate(R.layout.dialog_wl_alarm_clock, null);
        //找layout的元件
        text_water_01_down_arrow = layout.findViewById(R.id.text_01_down_arrow);
        text_water_02_down_arrow = layout.findViewById(R.id.text_02_down_arrow);
        input_water_spinner_01 = layout.findViewById(R.id.text_01);
        input_water_spinner_02 = layout.findViewById(R.id.text_02);
        input_water_level_01 = layout.findViewById(R.id.text_03);
        input_water_level_02 = layout.findViewById(R.id.text_04);
        input_water_level_03 = layout.findViewById(R.id.text_05);
        input_water_range_01 = layout.findViewById(R.id.text_06);
        edit_water_text_range_01 = layout.findViewById(R.id.edit_text_01);
        select_water_sensor_01 = layout.findViewById(R.id.select_sensor_01);
        // The first basin is shown by default, which needs at least one entry in the order file
        // because index 0 is read.
        input_water_spinner_01.setText(inputWaterDataList01.get(isWaterSelect1));
        spinnerWaterFragment01 = new SpinnerFragment(inputWaterDataList01, spinner01);
        select_water_sensor_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Existing alarms cannot change basin; only the warning value is editable for type
                // "1".
                if(nowWaterEditData.get("type").equals("1") ){
                    return;
                }
                try {
                    spinnerWaterFragment01.show(activity.getFragmentManager(), "dialog");
                }catch (Exception e){

                }

            }
        });
        select_water_sensor_02 = layout.findViewById(R.id.select_sensor_02);

        // greenDAO places the raw StringCondition into the WHERE clause after an AND, so the
        // leading "1" keeps the condition true and the trailing ORDER BY sorts the basin's
        // stations by orderByBasin, then StationNo.
        waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.Basin.eq(input_water_spinner_01.getText()),new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
        inputWaterDataList02 = new ArrayList<>();
        waterAlarmStationMap = new HashMap<>();

        // This map is filled only here, from every station in the table. The spinner01 listener
        // rebuilds the list and the name map but not this one, which already covers every basin
        // for getDatas.
        waterStationNoToNameMap = new HashMap<>();
        for (WaterStation waterStation : ServiceFactory.getDbService().getWaterStationDao().loadAll()) {
            waterStationNoToNameMap.put(waterStation.getStationNo(),waterStation.getStationName());
        }

        for (WaterStation waterStation : waterStationDataList) {
            waterAlarmStationMap.put(waterStation.getStationName(), waterStation);
            inputWaterDataList02.add(waterStation.getStationName());

            waterStationNoToNameMap.put(waterStation.getStationNo(),waterStation.getStationName());

        }

        isWaterSelect2 = 0;
        // A basin with no stations gets a single "--" entry so the spinner has something to show;
        // "--" has no entry in waterAlarmStationMap, so updateLevel and the add path both stop on
        // it.
        if(inputWaterDataList02 == null || inputWaterDataList02.size()<=0){
            inputWaterDataList02.add("--");
        }
        input_water_spinner_02.setText(inputWaterDataList02.get(isWaterSelect2));
        spinnerWaterFragment02 = new SpinnerFragment(inputWaterDataList02, spinner02);
        select_water_sensor_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same lock as the basin spinner: a stored alarm keeps its station.
                if(nowWaterEditData.get("type").equals("1") ){
                    return;
                }
                try {
                    spinnerWaterFragment02.show(activity.getFragmentManager(), "dialog");
                }catch (Exception e){

                }

            }
        });
        // Fills the level labels and allowed range for the default station before the dialog is
        // first shown.
        updateLevel();

        sensorWaterDialog = new CustomDialogForRainBell(activity,layout)
                .setTitle("新增水位鬧鐘")
                .setLine(true)
                .setLeftString("取消")
                .setRightString("確認")
                .setCallBack(new CustomDialogForRainBell.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialogForRainBell customDialog, View view) {
                        // Cancelling drops the selected row so the next getDatas and tap start
                        // fresh.
                        nowWaterEditData = null;
                        customDialog.closeDialog();
                    }
                    @Override
                    public void rightButtonClickListener(CustomDialogForRainBell customDialog, View view) {
                        // Add or update is decided inside callApiSetClock from the selected row's
                        // type.
                        callApiSetClock();
                    }
                    @Override
                    public void deleteButtonClickListener(CustomDialogForRainBell customDialog, View view) {
                        // The delete icon is made visible only for stored alarms in onItemClick,
                        // so this runs with a row that has an "id".
                        callApiDeleteClock();
                    }
                });


    }

    /**
     * 取得資料
     */
    private void getDatas(){
        // Cleared before reloading, unless the dialog is still open for the tapped row, so no
        // later action uses a row from the old list.
        if(!edit_water_text_range_01.isShown()){
            nowWaterEditData = null;
        }
        HashMap<String,Object> requestMap = new HashMap<>();
        requestMap.put("authCode",ProfileStorageUtil.getInstance().getAuthCode());
        ApiRequest.connectionApiForJson(activity, ApiList.GET_ALARM_CLOCK_DATAS, requestMap, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int statusId, String requestResult) {
                try{
                    Map<String,String> resultMap = JsonUtil.getMap(requestResult);
                    // Any exception while parsing the reply or building rows is swallowed, leaving
                    // the adapter showing its previous items.
                    ArrayList<HashMap<String, String>> result = JsonUtil.getList(resultMap.get("result"));

                    //填滿三個item,如果沒有資料就用type:0填補
                    ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
                    // Builds exactly three rows by slot 0, 1, 2. For each slot the first server
                    // item whose orderIndex matches is used; items with any other orderIndex are
                    // never shown. Example: the server returns only orderIndex "2", so rows become
                    // empty 0, empty 1, stored 2.
                    for(int i = 0; i<3; i++){
                        boolean isSet = false;
                        for(HashMap<String,String> temp:result){
                            String orderIndex = temp.get("orderIndex");
                            if(orderIndex.equals(String.valueOf(i))){
                                isSet = true;
                                // Marks the item as stored and adds display names looked up from
                                // the local station map and the basin code table; an unknown code
                                // gives a null name.
                                temp.put("type","1");
                                temp.put("stationName",waterStationNoToNameMap.get(temp.get("stationNo")));
                                temp.put("basinName",BasinDataObj.basinDataMap.get(temp.get("basinCode")));
                                items.add(temp);
                                break;
                            }
                        }
                        if(!isSet){
                            HashMap<String, String> item = new HashMap<String, String>();
                            item.put("type","0");
                            item.put("orderIndex",""+i);
                            items.add(item);
                        }
                    }
                    settingWaterBellAdapter.setItems(items);
                }catch (Exception e){

                }
            }
            @Override
            public void onConnectionError(int statusId, String exception) {
                LogUtil.i("myTag","error status = "+statusId);
                LogUtil.i("myTag","error requestResult = "+exception);
            }
        }, new HashMap<String, String>());
    }

    /**
     * call api 新增或更新
     */
    private void callApiSetClock(){
        // Type "1" updates a stored alarm by id with only the new value; the range check of the
        // add branch is not applied here, only the numeric check.
        if(nowWaterEditData.get("type").equals("1") ){
            HashMap<String,Object> requestMap = new HashMap<>();
            requestMap.put("id",nowWaterEditData.get("id"));

            String warnLevel = edit_water_text_range_01.getText().toString();
            if(TextUtils.isEmpty(warnLevel)){
                Toast.makeText(activity,"請輸入警戒值",Toast.LENGTH_SHORT).show();
                return;
            }else{
                try{
                    // Parsed only to validate; the text as typed is what is sent, so "12.50" stays
                    // "12.50".
                    double doubleValue = Double.valueOf(warnLevel);
                }catch (Exception e){
                    Toast.makeText(activity,"請輸入警戒值",Toast.LENGTH_SHORT).show();
                    return;
                }

            }
            requestMap.put("warningLevel",warnLevel);
            ApiRequest.connectionApiForJson(activity, ApiList.EDIT_ALARM_CLOCK_DATAS, requestMap, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int statusId, String requestResult) {
                    try{
                        Map<String,String> resultMap = JsonUtil.getMap(requestResult);
                        String status = resultMap.get("status");
                        // On a "200" status the selection is cleared before reloading so getDatas
                        // does not keep the finished row; any other status shows the server's
                        // "msg" and leaves the dialog open for another try.
                        if(status.equals("200")){
                            Toast.makeText(activity,"更新成功！",Toast.LENGTH_SHORT).show();
                            nowWaterEditData = null;
                            sensorWaterDialog.closeDialog();
                            getDatas();
                        }else{
                            String msg = resultMap.get("msg");
                            Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
                        }

                    }catch (Exception e){
                        Toast.makeText(activity,"更新失敗，請稍後再試！",Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onConnectionError(int statusId, String exception) {
                    LogUtil.i("myTag","error status = "+statusId);
                    LogUtil.i("myTag","error requestResult = "+exception);
                    Toast.makeText(activity,"更新失敗，請稍後再試！",Toast.LENGTH_SHORT).show();
                }
            },null);
        }else{
            HashMap<String,Object> requestMap = new HashMap<>();

            // A new alarm is tied to the account's auth code and this device's token.
            String authCode = ProfileStorageUtil.getInstance().getAuthCode();
            String deviceToken = ProfileStorageUtil.getInstance().getDeviceToken();

            requestMap.put("authCode",authCode);
            requestMap.put("deviceToken",deviceToken);

            // Resolves the station by the name shown in the second spinner; the "--" placeholder
            // finds nothing and stops here.
            WaterStation temp = waterAlarmStationMap.get(input_water_spinner_02.getText());
            if(temp == null){
                Toast.makeText(activity,"本站無訂定警戒值，無法設定！",Toast.LENGTH_SHORT).show();
                return;
            }
            String stationNo = temp.getStationNo();
            String basinNo = temp.getBasinNo();


            requestMap.put("stationNo",stationNo);
            requestMap.put("basinCode",basinNo);
            // The slot index comes from the tapped empty row, so the new alarm lands in that row
            // on reload.
            requestMap.put("orderIndex",nowWaterEditData.get("orderIndex"));

            String warnLevel = edit_water_text_range_01.getText().toString();
            if(TextUtils.isEmpty(warnLevel)){
                Toast.makeText(activity,"請輸入警戒值",Toast.LENGTH_SHORT).show();
                return;
            }else{
                try{
                    double doubleValue = Double.valueOf(warnLevel);
                }catch (Exception e){
                    Toast.makeText(activity,"請輸入警戒值",Toast.LENGTH_SHORT).show();
                    return;
                }

            }

            // updateLevel writes this exact text when the station has no usable first warning line
            // or no derived lower bound.
            if(input_water_range_01.getText().toString().equals("本站無訂定警戒值")){
                Toast.makeText(activity,"本站無訂定警戒值，無法設定！",Toast.LENGTH_SHORT).show();
                return;
            }

            // Recovers the bounds from the "lower ~ upper" text written by updateLevel, so the two
            // must keep the same separator.
            String[] rangeData = input_water_range_01.getText().toString().split(" ~ ");
            Double rangeValue1 = Double.valueOf(rangeData[0]);
            Double rangeValue2 = Double.valueOf(rangeData[1]);

            // Bounds are inclusive. With a range of 5.00 ~ 13.50, 5.00 and 13.50 pass while 4.99
            // and 13.51 are rejected.
            if(Double.valueOf(warnLevel)<rangeValue1 || Double.valueOf(warnLevel)>rangeValue2){
                Toast.makeText(activity,"警戒值不在範圍內，無法設定！",Toast.LENGTH_SHORT).show();
                return;
            }

            requestMap.put("warningLevel",warnLevel);
            ApiRequest.connectionApiForJson(activity, ApiList.ADD_ALARM_CLOCK_DATAS, requestMap, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int statusId, String requestResult) {
                    try{
                        Map<String,String> resultMap = JsonUtil.getMap(requestResult);
                        String status = resultMap.get("status");
                        if(status.equals("200")){
                            Toast.makeText(activity,"新增成功！",Toast.LENGTH_SHORT).show();
                            // Same success handling as the update branch: clear the row, close,
                            // reload.
                            nowWaterEditData = null;
                            sensorWaterDialog.closeDialog();
                            getDatas();
                        }else{
                            String msg = resultMap.get("msg");
                            Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
                        }

                    }catch (Exception e){
                        Toast.makeText(activity,"設定失敗，請稍後再試！",Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onConnectionError(int statusId, String exception) {
                    LogUtil.i("myTag","error status = "+statusId);
                    LogUtil.i("myTag","error requestResult = "+exception);
                    Toast.makeText(activity,"設定失敗，請稍後再試！",Toast.LENGTH_SHORT).show();
                }
            },null);

        }
    }

    /**
     * call api 刪除
     */
    private void callApiDeleteClock(){
        HashMap<String,Object> requestMap = new HashMap<>();
        // Delete needs only the stored alarm's id.
        requestMap.put("id",nowWaterEditData.get("id"));
        ApiRequest.connectionApiForJson(activity, ApiList.DEL_ALARM_CLOCK_DATAS, requestMap, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int statusId, String requestResult) {
                try{
                    Map<String,String> resultMap = JsonUtil.getMap(requestResult);
                    String status = resultMap.get("status");
                    // On success the row is cleared before the list is reloaded, and the dialog
                    // closes; a failing status keeps it open with the server's message.
                    if(status.equals("200")){
                        nowWaterEditData = null;
                        Toast.makeText(activity,"刪除成功",Toast.LENGTH_SHORT).show();
                        sensorWaterDialog.closeDialog();
                        getDatas();
                    }else{
                        String msg = resultMap.get("msg");
                        Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
                    }

                }catch (Exception e){
                    Toast.makeText(activity,"設定失敗，請稍後再試！",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onConnectionError(int statusId, String exception) {
                LogUtil.i("myTag","error status = "+statusId);
                LogUtil.i("myTag","error requestResult = "+exception);
                Toast.makeText(activity,"設定失敗，請稍後再試！",Toast.LENGTH_SHORT).show();
            }
        },null);
    }

    /**
     * Runs on user choice and also directly from onItemClick to load a basin. It requeries the
     * basin's stations, rebuilds the station list and name-to-station map, resets the station to
     * the first one and recomputes the range.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            isWaterSelect1 = position;
            input_water_spinner_01.setText(value);

            waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.Basin.eq(input_water_spinner_01.getText()),new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
            inputWaterDataList02 = new ArrayList<>();
            waterAlarmStationMap = new HashMap<>();
            for (WaterStation waterStation : waterStationDataList) {
                waterAlarmStationMap.put(waterStation.getStationName(), waterStation);
                inputWaterDataList02.add(waterStation.getStationName());
            }

            isWaterSelect2 = 0;
            if(inputWaterDataList02 == null || inputWaterDataList02.size()<=0){
                inputWaterDataList02.add("--");
            }
            input_water_spinner_02.setText(inputWaterDataList02.get(isWaterSelect2));

            // The old fragment still holds the previous list object, so a new one is built around
            // the new list.
            spinnerWaterFragment02 = new SpinnerFragment(inputWaterDataList02, spinner02);

            updateLevel();

        }
    };

    /**
     * A station change only needs the level labels and range recomputed for the new name.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner02 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            isWaterSelect2 = position;
            input_water_spinner_02.setText(value);
            updateLevel();
        }
    };

    /**
     * 更新數值
     */
    private void updateLevel(){
        // Nothing to show when the basin has no stations or the shown name is not a station of it;
        // the labels keep their previous text.
        if(waterAlarmStationMap == null || waterAlarmStationMap.size() <=0){
            return;
        }

        WaterStation temp = waterAlarmStationMap.get(input_water_spinner_02.getText());
        if(temp ==null){
            return;
        }

        // Stored warning lines are strings that may be empty or the literal "null"; either shows
        // "--".
        String data1 = temp.getWarningLine1();
        String data2 = temp.getWarningLine2();
        String data3 = temp.getWarningLine3();

        // data4 becomes the upper bound and data5 the lower bound of the allowed value.
        String data4 = "";
        String data5 = "";
        if(TextUtils.isEmpty(data1) || data1.equals("null")  ){
            input_water_level_01.setText("--");
        }else{
            String up = "";
            try {
                // Upper bound is the first warning line plus 1.0, formatted with two decimals in a
                // US locale so the decimal mark is always a dot for the later parse.
                up = String.format(Locale.US,"%.2f",Double.valueOf(data1)+1.0);
            }catch (Exception e){
                e.printStackTrace();
            }
            data4 = up;
            input_water_level_01.setText(data1+" E.L");
            try {
                double lower = Double.valueOf(data1) - 5.0;
                if(lower <0.0){
                    lower = 0.0;
                }
                data5 = String.format(Locale.US,"%.2f",lower);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if(TextUtils.isEmpty(data2) || data2.equals("null")  ){
            input_water_level_02.setText("--");
        }else{
            try {
                double lower = Double.valueOf(data2) - 5.0;
                if(lower <0.0){
                    lower = 0.0;
                }
                data5 = String.format(Locale.US,"%.2f",lower);
            }catch (Exception e){
                e.printStackTrace();
            }
            input_water_level_02.setText(data2+" E.L");
        }

        if(TextUtils.isEmpty(data3) || data3.equals("null")  ){
            input_water_level_03.setText("--");
        }else{
            try {
                double lower = Double.valueOf(data3) - 5.0;
                if(lower <0.0){
                    lower = 0.0;
                }
                data5 = String.format(Locale.US,"%.2f",lower);
            }catch (Exception e){
                e.printStackTrace();
            }
            input_water_level_03.setText(data3+" E.L");
        }

        // Both bounds are needed; without a first warning line no upper bound exists, so the field
        // is cleared and disabled whatever the other lines hold.
        if(TextUtils.isEmpty(data5) || TextUtils.isEmpty(data4) ){
            input_water_range_01.setText("本站無訂定警戒值");
            edit_water_text_range_01.setText("");
            edit_water_text_range_01.setHint("本站無訂定警戒值");
            edit_water_text_range_01.setBackground(getResources().getDrawable(R.drawable.corners_bg_for_water_login_edit));
            edit_water_text_range_01.setEnabled(false);
        }else{
            // The " ~ " text here is parsed back by callApiSetClock.
            input_water_range_01.setText(data5+" ~ "+data4);
            edit_water_text_range_01.setHint("請輸入");
            edit_water_text_range_01.setBackground(getResources().getDrawable(R.drawable.corners_bg_for_water_login_edit_b));
            edit_water_text_range_01.setEnabled(true);
        }


    }

    /**
     * 重新取得鬧鐘資料
     */
    @Override
    public void initOnResume(){
        // Reloads on every resume so the list reflects the server after returning to this screen.
        getDatas();
    }

    /**
     * 返回上一頁
     */
    @OnClick(R.id.back_bar)
    public void backPage(){
        finish();
    }

    /**
     * 返回上一頁
     */
    @Override
    public void onBackPressed() {
        backPage();
    }

    @Override
    public void onItemClick(HashMap<String, String> editData) {
        // Kept so the dialog buttons know which slot and alarm they act on.
        nowWaterEditData = editData;
        // Empty slot: a fresh add with the value cleared, the first basin selected and its
        // stations loaded, and the arrows shown because the spinners stay usable.
        if(editData.get("type").equals("0")){
            sensorWaterDialog.setDeleteIconVisibility(View.INVISIBLE);

            edit_water_text_range_01.setText("");
            isWaterSelect1=0;
            input_water_spinner_01.setText(inputWaterDataList01.get(0));
            spinner01.onSpinnerItemClick(isWaterSelect1,inputWaterDataList01.get(isWaterSelect1));
            text_water_01_down_arrow.setVisibility(View.VISIBLE);
            text_water_02_down_arrow.setVisibility(View.VISIBLE);


        }else{
            sensorWaterDialog.setDeleteIconVisibility(View.VISIBLE);

            // Stored alarm: the value is prefilled and the spinners are moved to its basin and
            // station.
            edit_water_text_range_01.setText(editData.get("warningLevel"));

            for(int i =0; i<inputWaterDataList01.size(); i++){
                if(inputWaterDataList01.get(i).equals(editData.get("basinName"))){
                    isWaterSelect1=i;
                    input_water_spinner_01.setText(inputWaterDataList01.get(i));
                    // Loads the matched basin's stations into inputWaterDataList02, which the
                    // station search below depends on, so the basin must be matched first.
                    spinner01.onSpinnerItemClick(isWaterSelect1,inputWaterDataList01.get(isWaterSelect1));
                    break;
                }
            }

            // Searches the station list just rebuilt for this basin; if the name is not found, the
            // first station set by spinner01 stays shown.
            for(int i =0; i<inputWaterDataList02.size(); i++){
                if(inputWaterDataList02.get(i).equals(editData.get("stationName"))){
                    isWaterSelect2=i;
                    input_water_spinner_02.setText(inputWaterDataList02.get(i));
                    break;
                }
            }

            // Arrows are hidden because the spinner clicks are ignored for stored alarms.
            text_water_01_down_arrow.setVisibility(View.GONE);
            text_water_02_down_arrow.setVisibility(View.GONE);

        }
        // Recomputes the range for the station now shown, since for stored alarms the station was
        // set after spinner01 last ran it.
        updateLevel();
        sensorWaterDialog.showDialog();
    }
}
