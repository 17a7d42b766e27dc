/*
 * Shows one rain station's details in a fragment page. The station data arrives as a string map
 * and is stored in the arguments bundle so it survives re-creation; initOnCreate reads it back
 * from there. initOnResume then fills the bound text views: the management unit is looked up by
 * station number in the application-wide StartApplication.mWaterBuildDataObjMap, address and
 * station name fall back to "--", and six rainfall readings go through the same normalisation
 * before the update time is written. The views must already be bound when initOnResume runs,
 * because it writes to them directly.
 */
package com.draranix.activity.service.water.sub.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.draranix.R;
import com.draranix.base.BaseFragment;
import com.draranix.base.StartApplication;
import com.draranix.domain.WaterBuildDataObj;

import java.util.HashMap;

/**
 *
 * 雨量pager
 */
public class PageRainDetail extends BaseFragment {
    /**
     * Station values keyed by field name (stationNo, address, stationName, m10, h1, h3, h6, h12,
     * h24, dataTime); every text on the page is derived from this map.
     */
    private HashMap<String, String> mapData;
    @BindView(R.id.address_txt)
    public TextView address_txt;
    @BindView(R.id.station_name_txt)
    public TextView station_name_txt;
    @BindView(R.id.update_time)
    public TextView update_time;
    @BindView(R.id.data_set_01)
    public TextView data_set_01;
    @BindView(R.id.data_set_02)
    public TextView data_set_02;
    @BindView(R.id.data_set_03)
    public TextView data_set_03;
    @BindView(R.id.data_set_04)
    public TextView data_set_04;
    @BindView(R.id.data_set_05)
    public TextView data_set_05;
    @BindView(R.id.data_set_06)
    public TextView data_set_06;
    @BindView(R.id.new_building_txt)
    public TextView new_building_txt;

    /**
     * Lets the framework re-create the fragment; in that case the map comes only from the saved
     * arguments.
     */
    public PageRainDetail() {
    }

    /**
     * Keeps the map in the field and also in the arguments bundle under "mapData", the key that
     * initOnCreate reads back.
     */
    public PageRainDetail(HashMap<String, String> mapData) {
        this.mapData = mapData;
        Bundle args = new Bundle();
        args.putSerializable("mapData", mapData);
        setArguments(args);
    }

    @Override
    public int setContentViewId() {
        return R.layout.view_page_rain_detail;
    }

    @Override
    public void initOnCreate() {
        // A restored fragment gets its station back from the arguments.
        mapData = (HashMap<String, String>) getArguments().getSerializable("mapData");
    }

    @Override
    public void initOnResume() {
        // 新建單位
        String stationNo = mapData.get("stationNo");
        // A missing station number and a number with no entry in the shared map both show "--", so
        // the unit name appears only once that map holds the station.
        if (TextUtils.isEmpty(stationNo)) {
            new_building_txt.setText("建制單位：--");
        } else {
            WaterBuildDataObj obj = StartApplication.mWaterBuildDataObjMap.get(stationNo);
            if (obj == null) {
                new_building_txt.setText("建制單位：--");
            } else {
                new_building_txt.setText("建制單位：" + obj.getManagementDep());
            }
        }
        // 地址
        String address = mapData.get("address");
        if (TextUtils.isEmpty(address)) {
            address = "--";
        }
        address_txt.setText(address);

//      站名
        String stationName = mapData.get("stationName");
        if (TextUtils.isEmpty(stationName)) {
            stationName = "--";
        }
        station_name_txt.setText(stationName);
        String data1 = mapData.get("m10");//(m10)毫米
        // Zero or positive values are shown unchanged, -998 is shown as 0, and any other negative
        // or text that isn't a number (such as the callers' "--") is shown as "--". For example,
        // "12.5" gives "12.5 mm", "-998" gives "0 mm" and "-1" gives "-- mm".
        if (!TextUtils.isEmpty(data1) && data1.matches("-?\\d+(\\.\\d+)?")) {//如果有值再進行判斷
            if (Double.valueOf(data1) < 0) {
                if (Double.valueOf(data1) == -998) {//由-998改為0
                    data1 = "0";
                } else {//否則為--
                    data1 = "--";
                }
            }

        } else {
            data1 = "--";
        }
        data_set_01.setText(data1 + " mm");
        // Same rule as for m10, applied here to h1; h3, h6, h12 and h24 below follow it too, each
        // into its own view.
        String data2 = mapData.get("h1");//(h1)毫米
        if (!TextUtils.isEmpty(data2) && data2.matches("-?\\d+(\\.\\d+)?")) {
            if (Double.valueOf(data2) < 0) {
                if (Double.valueOf(data2) == -998) {//由-998改為0
                    data2 = "0";
                } else {//否則為--
                    data2 = "--";
                }
            }

        } else {
            data2 = "--";
        }
        data_set_02.setText(data2 + " mm");
        String data3 = mapData.get("h3");//(h3)毫米
        if (!TextUtils.isEmpty(data3) && data3.matches("-?\\d+(\\.\\d+)?")) {
            if (Double.valueOf(data3) < 0) {
                if (Double.valueOf(data3) == -998) {//由-998改為0
                    data3 = "0";
                } else {//否則為--
                    data3 = "--";
                }
            }

        } else {
            data3 = "--";
        }
        data_set_03.setText(data3 + " mm");
        String data4 = mapData.get("h6");//(h6)毫米
        if (!TextUtils.isEmpty(data4) && data4.matches("-?\\d+(\\.\\d+)?")) {
            if (Double.valueOf(data4) < 0) {
                if (Double.valueOf(data4) == -998) {//由-998改為0
                    data4 = "0";
                } else {//否則為--
                    data4 = "--";
                }
            }
        } else {
            data4 = "--";
        }
        data_set_04.setText(data4 + " mm");
        String data5 = mapData.get("h12");//(h12)毫米
        if (!TextUtils.isEmpty(data5) && data5.matches("-?\\d+(\\.\\d+)?")) {
            if (Double.valueOf(data5) < 0) {
                if (Double.valueOf(data5) == -998) {//由-998改為0
                    data5 = "0";
                } else {//否則為--
                    data5 = "--";
                }
            }
        } else {
            data5 = "--";
        }
        data_set_05.setText(data5 + " mm");
        String data6 = mapData.get("h24");//(h24)毫米
        if (!TextUtils.isEmpty(data6) && data6.matches("-?\\d+(\\.\\d+)?")) {
            if (Double.valueOf(data6) < 0) {
                if (Double.valueOf(data6) == -998) {//由-998改為0
                    data6 = "0";
                } else {//否則為--
                    data6 = "--";
                }
            }
        } else {
            data6 = "--";
        }
        data_set_06.setText(data6 + " mm");

        // A missing dataTime makes get return null, so replace throws and the catch shows "--".
        // Otherwise every "T" becomes a space, so a stamp written as date, T, time shows as date
        // and time separated by a space.
        try {
            String updateTime = mapData.get("dataTime").replace("T", " ");
            update_time.setText("更新時間：" + updateTime);
        } catch (Exception e) {
            update_time.setText("更新時間： --");
        }
    }
}
