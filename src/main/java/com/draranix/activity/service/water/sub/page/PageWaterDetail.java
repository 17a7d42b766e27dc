/*
 * Shows one water-level station's details in a fragment page and sets a warning light from the
 * current level. The station map travels through the arguments bundle and is read back in
 * initOnCreate. initOnResume fills the management unit from the shared
 * StartApplication.mWaterBuildDataObjMap, then the address, name, current level, three warning
 * lines, velocity and update time. It then parses the level and the lines again as numbers to pick
 * one of four light images, so the text and the light are driven by the same map entries.
 */
package com.draranix.activity.service.water.sub.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.draranix.R;
import com.draranix.base.BaseFragment;
import com.draranix.base.StartApplication;
import com.draranix.domain.WaterBuildDataObj;

import java.util.HashMap;
import java.util.Locale;

/**
 * 水位detail pager
 */
public class PageWaterDetail extends BaseFragment {
    /**
     * Station values keyed by field name; besides the keys shared with the rain page, it carries
     * info, warningLine1 to warningLine3 and velocity.
     */
    private HashMap<String, String> mapData;

    @BindView(R.id.update_time)
    public TextView update_time;
    @BindView(R.id.warn_light)
    public ImageView warn_light;
    @BindView(R.id.addr_txt)
    public TextView addr_txt;
    @BindView(R.id.station_name_txt)
    public TextView station_name_txt;
    @BindView(R.id.info_txt)
    public TextView info_txt;
    @BindView(R.id.data_set_01)
    public TextView data_set_01;
    @BindView(R.id.data_set_02)
    public TextView data_set_02;
    @BindView(R.id.data_set_03)
    public TextView data_set_03;
    @BindView(R.id.data_set_04)
    public TextView data_set_04;
    @BindView(R.id.new_building_txt)
    public TextView new_building_txt;


    public PageWaterDetail() {
    }

    /**
     * Stores the map under "mapData" so that initOnCreate can restore it after the fragment is
     * re-created.
     */
    public PageWaterDetail(HashMap<String, String> mapData) {
        this.mapData = mapData;
        Bundle args = new Bundle();
        args.putSerializable("mapData", mapData);
        setArguments(args);
    }

    @Override
    public int setContentViewId() {
        return R.layout.view_page_water_detail;
    }

    @Override
    public void initOnCreate() {
        // A restored fragment gets its station back from the arguments.
        mapData = (HashMap<String, String>) getArguments().getSerializable("mapData");
    }

    @Override
    public void initOnResume() {
        //新建單位
        String stationNo = mapData.get("stationNo");
        // A missing station number, or one with no entry in the shared map, shows "--" for the
        // unit.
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
        // Unlike the rain page, a blank or "null" address in any letter case (for example "NULL")
        // leaves the view empty instead of showing "--".
        if (TextUtils.isEmpty(address) || address.toLowerCase(Locale.ROOT).equalsIgnoreCase("null"))
            address = "";
        addr_txt.setText(address);

//      站名
        String stationName = mapData.get("stationName");
        if (TextUtils.isEmpty(stationName)) {
            stationName = "--";
        }
        station_name_txt.setText(stationName);

//      即時水位
        String data_field_info = "";
        // The level is shown with two decimals: "3.5" gives "3.50 m", and text that doesn't parse,
        // such as "abc", gives "-- m". String.format here uses the device's default locale, so the
        // decimal mark follows that locale.
        String info = mapData.get("info");
        if (!TextUtils.isEmpty(info) && !info.equals("null")) {
            try {
                Double doubleInfo = Double.valueOf(info);
                if (doubleInfo < -2)
                    doubleInfo = doubleInfo;
                data_field_info = String.format("%.2f", doubleInfo);
            } catch (Exception e) {
                data_field_info = "--";
            }
        } else {
            data_field_info = "--";
        }
        info_txt.setText(data_field_info + " m");

//      警戒1
        String data1 = mapData.get("warningLine1");
        // Warning lines are shown exactly as given, without reformatting; only an empty value or
        // the literal "null" becomes "--".
        if (TextUtils.isEmpty(data1) || data1.equals("null"))
            data1 = "--";
        data_set_01.setText(data1 + " m");
//      警戒2
        String data2 = mapData.get("warningLine2");
        if (TextUtils.isEmpty(data2) || data2.equals("null"))
            data2 = "--";
        data_set_02.setText(data2 + " m");
//      警戒3
        String data3 = mapData.get("warningLine3");
        if (TextUtils.isEmpty(data3) || data3.equals("null"))
            data3 = "--";
        data_set_03.setText(data3 + " m");
//      流速
        String data4 = mapData.get("velocity");
        // Velocity follows the same rule and is labelled in metres per ten minutes.
        if (TextUtils.isEmpty(data4) || data4.equals("null"))
            data4 = "--";
        data_set_04.setText(data4 + " 公尺/十分鐘");
//      更新時間
        try {
            // A missing dataTime makes replace throw, and the catch then shows "--".
            String updateTime = mapData.get("dataTime").replace("T", " ");
            update_time.setText("更新時間：" + updateTime);
        } catch (Exception e) {
            update_time.setText("更新時間： --");
        }

        //判斷警燈邏輯
        Double warningLine1 = null, warningLine2 = null, warningLine3 = null, doubleInfo = null;
        try {
            warningLine1 = Double.valueOf(mapData.get("warningLine1"));
        } catch (Exception e) {
        }
        try {
            warningLine2 = Double.valueOf(mapData.get("warningLine2"));
        } catch (Exception e) {
        }
        try {
            warningLine3 = Double.valueOf(mapData.get("warningLine3"));
        } catch (Exception e) {
        }
        try {
            doubleInfo = Double.valueOf(mapData.get("info"));
        } catch (Exception e) {
        }
        try {
            if (warningLine3 != null && warningLine2 != null && warningLine1 != null) {
                if (doubleInfo >= warningLine3 && doubleInfo < warningLine2)
                    warn_light.setImageResource(R.drawable.water_alert_y);
                else if (doubleInfo >= warningLine2 && doubleInfo < warningLine1)
                    warn_light.setImageResource(R.drawable.water_alert_o);
                else if (doubleInfo >= warningLine1)
                    warn_light.setImageResource(R.drawable.water_alert_r);
                else
                    warn_light.setImageResource(R.drawable.water_alert_g);
            } else if (warningLine3 == null && warningLine2 != null && warningLine1 != null) {
                // With line3 missing, the yellow band is dropped and any level below line2 is
                // green.
                if (doubleInfo >= warningLine2 && doubleInfo < warningLine1)
                    warn_light.setImageResource(R.drawable.water_alert_o);
                else if (doubleInfo >= warningLine1)
                    warn_light.setImageResource(R.drawable.water_alert_r);
                else
                    warn_light.setImageResource(R.drawable.water_alert_g);
            } else if (warningLine3 != null && warningLine2 == null && warningLine1 != null) {
                // With line2 missing, yellow reaches from line3 straight up to line1.
                if (doubleInfo >= warningLine3 && doubleInfo < warningLine1)
                    warn_light.setImageResource(R.drawable.water_alert_y);
                else if (doubleInfo >= warningLine1)
                    warn_light.setImageResource(R.drawable.water_alert_r);
                else
                    warn_light.setImageResource(R.drawable.water_alert_g);
            } else if (warningLine3 != null && warningLine2 != null && warningLine1 == null) {
                if (doubleInfo >= warningLine3 && doubleInfo < warningLine2)
                    warn_light.setImageResource(R.drawable.water_alert_y);
                else if (doubleInfo >= warningLine2)
                    warn_light.setImageResource(R.drawable.water_alert_o);
                else
                    warn_light.setImageResource(R.drawable.water_alert_g);
            } else if (warningLine3 == null && warningLine2 == null && warningLine1 != null) {
                // With only line1 present, the light is either red or green.
                if (doubleInfo >= warningLine1)
                    warn_light.setImageResource(R.drawable.water_alert_r);
                else
                    warn_light.setImageResource(R.drawable.water_alert_g);
            } else if (warningLine3 != null && warningLine2 == null && warningLine1 == null) {
                if (doubleInfo >= warningLine3)
                    warn_light.setImageResource(R.drawable.water_alert_y);
                else
                    warn_light.setImageResource(R.drawable.water_alert_g);
            } else if (warningLine3 == null && warningLine2 != null && warningLine1 == null) {
                if (doubleInfo >= warningLine2)
                    warn_light.setImageResource(R.drawable.water_alert_o);
                else
                    warn_light.setImageResource(R.drawable.water_alert_g);
            }else{
                // No warning line parsed, so the light is green whatever the level.
                warn_light.setImageResource(R.drawable.water_alert_g);
            }

        } catch (Exception e) {
            // If a line is present but the level is null, unboxing throws in the comparison. This
            // catch turns that, like any other failure, into green, so every call sets some image.
            warn_light.setImageResource(R.drawable.water_alert_g);
        }
    }
}
