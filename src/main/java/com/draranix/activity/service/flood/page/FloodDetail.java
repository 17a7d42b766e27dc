/*
 * Shows one flood-sensor station's details in a fragment and lets the user subscribe to, or
 * unsubscribe from, a flood alert bell for that station. The station arrives as a string map,
 * which is kept in the fragment arguments and reread in initOnCreate. Each initOnResume checks the
 * locally stored bell list for this station's uuid, rebuilds the add-bell dialog and fills the
 * address, name, depth, warning light, operator and update-time views. Tapping the bell icon
 * either removes this station from the list or opens the dialog to add it. Both paths send the
 * full resulting list to the server through callApi, which saves it locally and flips the
 * subscribed flag only when the server replies with status 200.
 */
package com.draranix.activity.service.flood.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.cctv.spinner.SpinnerFragment;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragment;
import com.draranix.base.custom.CustomDialog;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FloodDetail extends BaseFragment {
    private HashMap<String, String> mapData;

    @BindView(R.id.sensor_alert_check)
    public ImageView sensor_alert_check;
    @BindView(R.id.address_txt)
    public TextView address_txt;
    @BindView(R.id.station_name_txt)
    public TextView station_name_txt;
    @BindView(R.id.update_time)
    public TextView update_time;
    @BindView(R.id.warn_light)
    ImageView warn_light;
    @BindView(R.id.txt_01)
    public TextView txt_01;
    @BindView(R.id.operator_name_txt)
    public TextView operator_name_txt;
    @BindView(R.id.addr_txt)
    public TextView addr_txt;

    /**
     * At most one decimal and no trailing zero, so 42.37 prints as "42.4" and 30.0 prints as "30".
     */
    private DecimalFormat df = new DecimalFormat("#.#"); //設置個format

    /**
     * Set in initOnResume from the station's "isEventOpen" value, and chooses which depth and
     * light rules apply.
     */
    private boolean isEventOpen;
    /**
     * Tells sensorAlertClick whether a tap unsubscribes or opens the add dialog, and decides which
     * bell icon is shown. It is set true in initOnResume and flipped only after a successful
     * callApi.
     */
    boolean isSubscribeCheck = false;   //是否有訂閱
    private CustomDialog sensorDialogEdit;
    private List<String> sensorDialogEditValue;    // 下拉清單
    /**
     * Index into sensorDialogEditValue. It starts at 0 and survives the dialog being rebuilt on
     * each resume, so the last choice stays selected.
     */
    int sensorDialogValuesEditCount_01 = 0;   // 下拉清單所選

    private TextView sensor_edit_text_01;     // 縣市
    private TextView sensor_edit_text_02;     // 鄉鎮
    private TextView sensor_edit_text_03;     // 測站

    private RelativeLayout select_sensor_edit_01; // 感測編輯 顯示深度 欄位 01
    private TextView input_sensor_edit_01;
    private SpinnerFragment sensorDialogEditValueSpinner;
    /**
     * Records both the chosen index and its label; the label is what the confirm button later
     * stores as the bell's "value".
     */
    SpinnerFragment.OnSpinnerItemClickListener spinnerSelectSensorEdit01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int countNumber, String selectValue) {
            sensorDialogValuesEditCount_01 = countNumber;
            input_sensor_edit_01.setText(selectValue);
        }
    };

    @Override
    public int setContentViewId() {
        return R.layout.view_page_flood_detail;
    }

    /**
     * A no-argument constructor is required so Android can recreate the fragment; the station then
     * comes back through the arguments.
     */
    public FloodDetail() {
    }

    public FloodDetail(HashMap<String, String> mapData) {
        this.mapData = mapData;
        Bundle args = new Bundle();
        // Putting the map in the arguments lets initOnCreate recover it after the fragment is
        // recreated, when this field would otherwise be null.
        args.putSerializable("mapData", mapData);
        setArguments(args);
    }

    @OnClick(R.id.sensor_alert_check)
    public void sensorAlertClick() {
        try {
            // When subscribed, the stored list is rebuilt without any entry whose sensorUUID
            // matches this station's uuid. The shorter list is then sent, so it is saved only if
            // the server accepts it.
            if (isSubscribeCheck){
                ArrayList<HashMap<String, String>> sensorBellDataList = JsonUtil.getList(ProfileStorageUtil.getInstance().getSharedPreferencesData("JKJVNEKDSFILAERJUFLFJFSMD"));
                ArrayList<HashMap<String, String>> sensorBellDataListNew = new ArrayList<>();
                for (HashMap<String, String> map : sensorBellDataList) {
                    String sensorUUID = map.get("sensorUUID");
                    if (!sensorUUID.equals(mapData.get("uuid"))) {
                        sensorBellDataListNew.add(map);
                    }
                }
                callApi(sensorBellDataListNew);
            }else {
                sensor_edit_text_01.setText(mapData.get("CityName"));
                sensor_edit_text_02.setText(mapData.get("TownName"));
                sensor_edit_text_03.setText(mapData.get("stationName"));
                sensorDialogEdit.showDialog();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(),"出現錯誤！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new dialog view and dialog each time it is called. It also reassigns the text
     * fields that sensorAlertClick fills, so it must run before the icon can be tapped.
     */
    public void initSensorEditDialiog() {

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sensor_bell_location_edit, null);

        select_sensor_edit_01 = dialogView.findViewById(R.id.select_sensor_edit_01);

        sensor_edit_text_01 = dialogView.findViewById(R.id.text_01);
        sensor_edit_text_02 = dialogView.findViewById(R.id.text_02);
        sensor_edit_text_03 = dialogView.findViewById(R.id.text_03);


        input_sensor_edit_01 = (TextView) dialogView.findViewById(R.id.input_sensor_edit_01);

        sensorDialogEditValue = new ArrayList<>();
        sensorDialogEditValue.add("10 cm 以上");
        sensorDialogEditValue.add("30 cm 以上");
        sensorDialogEditValue.add("50 cm 以上");

        // Shows the currently selected threshold, which is "10 cm 以上" on first use because the
        // index starts at 0.
        input_sensor_edit_01.setText(sensorDialogEditValue.get(sensorDialogValuesEditCount_01));

        sensorDialogEditValueSpinner = new SpinnerFragment(sensorDialogEditValue, spinnerSelectSensorEdit01);

        select_sensor_edit_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    sensorDialogEditValueSpinner.show(getActivity().getFragmentManager(), "dialog");
                }catch (Exception e){}
            }
        });

        sensorDialogEdit = new CustomDialog(getActivity(), dialogView)
                .setTitle("新增淹水感測鈴鐘").setLine(true)
                .setLeftString("取消")
                .setRightString("確認")
                .setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View view) {
                        // The confirm button appends this station to the stored list as a new
                        // entry, with the selected threshold label as its value. A missing or
                        // empty list starts a new one.
                        ArrayList<HashMap<String, String>> sensorBellDataList = JsonUtil.getList(ProfileStorageUtil.getInstance().getSharedPreferencesData("JKJVNEKDSFILAERJUFLFJFSMD"));
                        if (sensorBellDataList==null||sensorBellDataList.size()==0){
                            sensorBellDataList = new ArrayList<>();
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("city_code", mapData.get("CityCode"));
                        map.put("city_name", mapData.get("CityName"));
                        map.put("town_code", mapData.get("TownCode"));
                        map.put("town_name", mapData.get("TownName"));
                        map.put("sensorUUID", mapData.get("uuid"));
                        map.put("sensorName", mapData.get("stationName"));
                        map.put("value", input_sensor_edit_01.getText().toString());
                        sensorBellDataList.add(map);
                        // The list is only sent here; saving it and closing the dialog wait for
                        // the server reply in callApi.
                        callApi(sensorBellDataList);
                    }
                });
    }

    /**
     * Sends the complete bell list as the new subscription set, so both adding and removing go
     * through here. It stops first if no auth code is stored or if the list would exceed five
     * entries, so adding a sixth bell is refused without any request.
     */
    private void callApi(ArrayList<HashMap<String, String>> sensorBellDataList) {
        String authCode = ProfileStorageUtil.getInstance().getAuthCode();
        if (TextUtils.isEmpty(authCode)) {
            Toast.makeText(getActivity(), "無法取得推播金鑰，請確認網路狀態是否開啟或稍後再試！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (sensorBellDataList != null && sensorBellDataList.size() > 5) {
            Toast.makeText(getActivity(), "淹水感測鈴鐘最多僅可設置五筆", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("AuthCode", authCode);
        ArrayList<HashMap<String, String>> listSensorKonck = new ArrayList<>();
        for (HashMap<String, String> map : sensorBellDataList) {
            HashMap<String, String> mapSensorKonck = new HashMap<>();
            mapSensorKonck.put("SensorUUID", map.get("sensorUUID"));
            // The server gets only the number from the label, so "30 cm 以上" is sent as "30".
            mapSensorKonck.put("value", map.get("value").replace(" cm 以上", ""));
            listSensorKonck.add(mapSensorKonck);
        }
        paramsMap.put("SensorKnock", listSensorKonck);
        ApiRequest.connectionApiForJson(getActivity(), ApiList.OPEN_FLOOD_NOTIFY, paramsMap, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int request_id, String json_str) {
                try {
                    LogUtil.i("myTag", json_str);
                    HashMap<String, String> mapLogin = JsonUtil.getMap(json_str);
                    if (mapLogin.get("Status") != null && mapLogin.get("Status").equals("200")) {
                        // The local list is overwritten only after status "200". Because both the
                        // add and remove paths end here, flipping the flag toggles the
                        // subscription.
                        ProfileStorageUtil.getInstance().setSharedPreferencesData("JKJVNEKDSFILAERJUFLFJFSMD", gson.toJson(sensorBellDataList));
                        isSubscribeCheck = !isSubscribeCheck;
                        sensor_alert_check.setImageResource(isSubscribeCheck ? R.drawable.icon_sensor_alert_check : R.drawable.icon_sensor_alert_noncheck);
                        sensorDialogEdit.closeDialog();
                    } else {
                        Toast.makeText(getActivity(), "設定失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "設定失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onConnectionError(int request_id, String message) {
                Toast.makeText(getActivity(), "設定失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
            }
        }, new HashMap<String, String>());
    }

    @Override
    public void initOnCreate() {
        // A restored fragment gets its station back from the arguments.
        mapData = (HashMap<String, String>) getArguments().getSerializable("mapData");
    }

    @Override
    public void initOnResume() {
        // 檢查是否有訂閱
        String sensorBellJSON = ProfileStorageUtil.getInstance().getSharedPreferencesData("JKJVNEKDSFILAERJUFLFJFSMD");
        if (TextUtils.isEmpty(sensorBellJSON)) {
            sensor_alert_check.setImageResource(R.drawable.icon_sensor_alert_noncheck);
        } else {
            try {
                ArrayList<HashMap<String, String>> sensorBellDataList = JsonUtil.getList(sensorBellJSON);
                for (HashMap<String, String> map : sensorBellDataList) {
                    // A single matching entry is enough to mark the station as subscribed.
                    if (map.get("sensorUUID").equals(mapData.get("uuid"))) {
                        isSubscribeCheck = true;
                        break;
                    }
                }
                sensor_alert_check.setImageResource(isSubscribeCheck ? R.drawable.icon_sensor_alert_check : R.drawable.icon_sensor_alert_noncheck);
            } catch (Exception e) {
                sensor_alert_check.setImageResource(R.drawable.icon_sensor_alert_noncheck);
            }
        }

        // 初始化阻淹水感測鈴鐘
        initSensorEditDialiog();
        // Only the exact string "true" turns on the event rules.
        isEventOpen = mapData.get("isEventOpen").equals("true");
        // 地址、名稱
        String station_addr = mapData.get("station_addr");
        // Missing or empty station values show as "--", and the same applies to the address, name
        // and operator below.
        if (TextUtils.isEmpty(station_addr)) station_addr = "--";
        addr_txt.setText("地　　址：" + station_addr);

        String address = mapData.get("address");
        if (TextUtils.isEmpty(address)) address = "--";
        address_txt.setText(address);

        String stationName = mapData.get("stationName");
        if (TextUtils.isEmpty(stationName)) stationName = "--";
        station_name_txt.setText(stationName);


        // 燈號
        if (isEventOpen) {
            try {
                // Depth is shown only when "ToBeConfirm" is exactly "false". Any other value, or a
                // missing one, jumps to the catch and shows "--" with marker 0.
                if (!mapData.get("ToBeConfirm").equals("false")) {
                    throw new Exception("");
                }
                Double depth = null;
                try {
                    depth = Double.valueOf(mapData.get("depth"));
                } catch (Exception e) {
                    depth = null;
                }
                if (depth == null) {
                    txt_01.setText("--");
                    warn_light.setImageResource(R.drawable.icon_flood_marker_0);
                } else {
                    txt_01.setText(df.format(depth));
                    // Thresholds are 50 for marker 4, 30 for marker 3, 10 for marker 2, and above
                    // 0 for marker 1. For example, 42.37 shows "42.4" with marker 3, while 0 or a
                    // negative depth gets marker 0.
                    if (depth >= 50) {
                        warn_light.setImageResource(R.drawable.icon_flood_marker_4);
                    } else if (depth >= 30 && depth < 50) {
                        warn_light.setImageResource(R.drawable.icon_flood_marker_3);
                    } else if (depth >= 10 && depth < 30) {
                        warn_light.setImageResource(R.drawable.icon_flood_marker_2);
                    } else if (depth > 0 && depth < 10) {
                        warn_light.setImageResource(R.drawable.icon_flood_marker_1);
                    } else {
                        warn_light.setImageResource(R.drawable.icon_flood_marker_0);
                    }
                }
            } catch (Exception e) {
                txt_01.setText("--");
                warn_light.setImageResource(R.drawable.icon_flood_marker_0);
            }
        } else {
            // With the event closed, a depth is shown only when the raw string is exactly "0",
            // giving "0" with marker 0. Any other value shows "--".
            try {
                if (!mapData.get("ToBeConfirm").equals("false")) {
                    throw new Exception("");
                }

                String depth = mapData.get("depth");
                if (!depth.equals("0")) {
                    throw new Exception("");
                }
                txt_01.setText(df.format(Double.valueOf(depth)));
                warn_light.setImageResource(R.drawable.icon_flood_marker_0);
            } catch (Exception e) {
                txt_01.setText("--");
                warn_light.setImageResource(R.drawable.icon_flood_marker_0);
            }
        }

        // 建置單位
        String operatorName = mapData.get("operatorName");
        if (TextUtils.isEmpty(operatorName)) operatorName = "--";
        operator_name_txt.setText("建置單位：" + operatorName);
        try {
            // The "T" separator becomes a space and everything after the first "." is dropped, so
            // a time such as 12:30:45.123 shows as 12:30:45. A missing value falls into the catch.
            String dataTime = mapData.get("dataTime").replace("T", " ");
            update_time.setText("更新時間：" + dataTime.split("\\.")[0]);
        } catch (Exception e) {
            update_time.setText("更新時間： --");
        }
    }
}
