/*
 * Drives a map screen's water-station bottom sheet: it fills the sheet's views from one station's
 * static warning lines plus its entry in a real-time map, picks a warning-light icon, and starts
 * the detail screen with the same data in a Bundle. The constructor binds every view and the
 * BottomSheetBehavior, so it must run after the activity's layout is set. showBottomSheet fills
 * the views, expands the sheet and rebinds the detail button. closeBottomSheet collapses it. The
 * isOpen flag is shared between these calls and the sheet callback, which keeps forcing the sheet
 * back to whatever the flag says.
 */
package com.draranix.activity.service.integrated.bottomsheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.activity.service.integrated.obj.MapItem;
import com.draranix.activity.service.water.sub.WaterDetailActivity;
import com.draranix.dto.WaterStation;

import java.text.DecimalFormat;
import java.util.HashMap;

public class WaterUtil {
    /**
     * Decides the sheet state. The callback re-applies it on every state change, so only
     * showBottomSheet and closeBottomSheet change where the sheet stays.
     */
    private boolean isOpen = false;

    public TextView update_time;
    public ImageView warn_light;
    public TextView info_txt;

    public TextView data_set_01;
    public TextView data_set_02;
    public TextView data_set_03;
    public TextView data_set_04;

    public RelativeLayout bottom_sheet_area;
    public CoordinatorLayout bottom_sheet_view;

    private Gson mGson;
    private Activity mActivity;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Looks up views by fixed ids in the given activity's current layout, so calling this before
     * setContentView leaves null fields and a failing BottomSheetBehavior.from call.
     */
    public WaterUtil(Activity activity) {
        // bottom sheet init start
        bottom_sheet_area = (RelativeLayout) activity.findViewById(R.id.bottom_sheet_area_02);
        bottom_sheet_view = (CoordinatorLayout) activity.findViewById(R.id.bottom_sheet_view_02);

        // inside
        update_time = (TextView) activity.findViewById(R.id.water_update_time);
        warn_light = (ImageView) activity.findViewById(R.id.water_warn_light);
        info_txt = (TextView) activity.findViewById(R.id.water_info_txt);

        data_set_01 = (TextView) activity.findViewById(R.id.water_data_set_01);
        data_set_02 = (TextView) activity.findViewById(R.id.water_data_set_02);
        data_set_03 = (TextView) activity.findViewById(R.id.water_data_set_03);
        data_set_04 = (TextView) activity.findViewById(R.id.water_data_set_04);

        mActivity = activity;
        mGson = new Gson();

        // bottom sheet init
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_area);
        bottomSheetBehavior.setSkipCollapsed(false);
        bottomSheetBehavior.setHideable(true);
        // Any state the sheet reaches, whether by drag, swipe or code, is answered with a setState
        // back to expanded or collapsed. A user swipe to hidden or to collapsed while isOpen is
        // true therefore snaps back.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {
                if (isOpen) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View view, float v) {

            }
        });

    }

    /**
     * Fills the views first, then expands only if the sheet was closed. A second marker tap while
     * open just refreshes the contents.
     */
    public void showBottomSheet(MapItem clickedClusterItem, HashMap<String, HashMap<String, String>> realTimeData) {
        // show data
        showData(clickedClusterItem, realTimeData);
        if (!isOpen) {
            isOpen = true;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // to detail page
        mActivity.findViewById(R.id.to_detail_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each showBottomSheet call, so the detail button
                // always opens the item and map from the latest call.
                openDetail(clickedClusterItem, realTimeData);
            }
        });

    }

    /**
     * Clearing the flag before setState matters: the callback reads isOpen and would otherwise
     * push the sheet back to expanded.
     */
    public void closeBottomSheet() {
        isOpen = false;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Does nothing unless the marker data is a WaterStation, leaving the previous station's values
     * on screen.
     */
    private void showData(MapItem clickedClusterItem, HashMap<String, HashMap<String, String>> realTimeData) {
        if (clickedClusterItem.getMarkerData() instanceof WaterStation) {
            WaterStation object = (WaterStation) clickedClusterItem.getMarkerData();

            // Real-time values are keyed by station number; each inner map holds string fields
            // such as WaterLevel, Velocity and Time.
            HashMap<String, String> station = realTimeData.get(object.getStationNo());

            String infoTxt = "--";

            // No real-time entry for this station: all fields show "--", and the method returns
            // before the warn-light step, so the light is set to green here.
            if (station == null) {
                warn_light.setImageResource(R.drawable.water_alert_g);

                info_txt.setText(infoTxt);

                data_set_01.setText(infoTxt + " mm");
                data_set_02.setText(infoTxt + " mm");
                data_set_03.setText(infoTxt + " mm");
                data_set_04.setText(infoTxt + " mm");

                update_time.setText("更新時間： --");

                return;
            }

            String waterLevel = station.get("WaterLevel");

            // Treats an empty value and the literal text "null" the same way, as no reading.
            if (TextUtils.isEmpty(waterLevel) || waterLevel.equals("null")) {
                waterLevel = "--";
            } else {
                //若水位為-998則顯示為0
                try {
                    // Only readings below -2 are rewritten. For example, "-998" becomes "0", "-5"
                    // becomes "--", and "-1.5" is shown unchanged. Text that does not parse as a
                    // number also becomes "--".
                    if (Double.valueOf(waterLevel) < -2)
                        if (Double.valueOf(waterLevel) == -998) waterLevel = "0";
                        else waterLevel = "--";
                } catch (Exception e) {
                    waterLevel = "--";
                }

            }

            infoTxt = waterLevel;

            info_txt.setText(infoTxt + " m");


            String yellowLevel = object.getWarningLine1();
            String orageLevel = object.getWarningLine2();
            String redLevel = object.getWarningLine3();

            if (TextUtils.isEmpty(yellowLevel) || yellowLevel.equals("null")) {
                yellowLevel = "--";
            }

            data_set_01.setText(yellowLevel + " m");

            if (TextUtils.isEmpty(orageLevel) || orageLevel.equals("null")) {
                orageLevel = "--";
            }

            data_set_02.setText(orageLevel + " m");

            if (TextUtils.isEmpty(redLevel) || redLevel.equals("null")) {
                redLevel = "--";
            }

            data_set_03.setText(redLevel + " m");

            String velocity = station.get("Velocity");

            if (TextUtils.isEmpty(velocity) || velocity.equals("null")) {
                velocity = "--";
            }

            data_set_04.setText(velocity + " 公尺/十分鐘");

            try {
                // A missing Time value makes replace throw, which shows "--". Otherwise the "T"
                // between date and time becomes a space.
                String dataTime = station.get("Time").replace("T", " ");
                update_time.setText("更新時間：" + dataTime);
            } catch (Exception e) {
                update_time.setText("更新時間： --");
            }


            // Each line is parsed on its own, and a line that is null, empty or not numeric stays
            // null. The null pattern then picks one of the branches below.
            Double redLevelD = null, orangeLevelD = null, yellowLevelD = null;
            try {
                yellowLevelD = Double.valueOf(object.getWarningLine1());
            } catch (Exception e) {

            }

            try {

                orangeLevelD = Double.valueOf(object.getWarningLine2());
            } catch (Exception e) {

            }

            try {
                redLevelD = Double.valueOf(object.getWarningLine3());
            } catch (Exception e) {

            }

            try {
                // Uses the raw WaterLevel string, not the display value adjusted above. If it does
                // not parse, the catch at the end sets the green icon.
                Double nowLevel = Double.valueOf(station.get("WaterLevel"));


                if (redLevelD != null && orangeLevelD != null && yellowLevelD != null) {

                    if (nowLevel >= redLevelD && nowLevel < orangeLevelD) {
                        //yellow
                        warn_light.setImageResource(R.drawable.water_alert_y);
                    } else if (nowLevel >= orangeLevelD && nowLevel < yellowLevelD) {
                        //orange
                        warn_light.setImageResource(R.drawable.water_alert_o);
                    } else if (nowLevel >= yellowLevelD) {
                        //red
                        warn_light.setImageResource(R.drawable.water_alert_r);
                    } else {
                        //green
                        warn_light.setImageResource(R.drawable.water_alert_g);
                    }
                } else if (redLevelD == null && orangeLevelD != null && yellowLevelD != null) {//無黃色
                    if (nowLevel >= orangeLevelD && nowLevel < yellowLevelD) {
                        //orange
                        warn_light.setImageResource(R.drawable.water_alert_o);
                    } else if (nowLevel >= yellowLevelD) {
                        //red
                        warn_light.setImageResource(R.drawable.water_alert_r);
                    } else {
                        //green
                        warn_light.setImageResource(R.drawable.water_alert_g);
                    }
                } else if (redLevelD != null && orangeLevelD == null && yellowLevelD != null) {//無橘色
                    if (nowLevel >= redLevelD && nowLevel < yellowLevelD) {
                        //yellow
                        warn_light.setImageResource(R.drawable.water_alert_y);
                    } else if (nowLevel >= yellowLevelD) {
                        //red
                        warn_light.setImageResource(R.drawable.water_alert_r);
                    } else {
                        //green
                        warn_light.setImageResource(R.drawable.water_alert_g);
                    }
                } else if (redLevelD != null && orangeLevelD != null && yellowLevelD == null) {//無紅色
                    if (nowLevel >= redLevelD && nowLevel < orangeLevelD) {
                        //yellow
                        warn_light.setImageResource(R.drawable.water_alert_y);
                    } else if (nowLevel >= orangeLevelD) {
                        //orange
                        warn_light.setImageResource(R.drawable.water_alert_o);
                    } else {
                        //green
                        warn_light.setImageResource(R.drawable.water_alert_g);
                    }

                } else if (redLevelD == null && orangeLevelD == null && yellowLevelD != null) {//無黃色與橘色
                    if (nowLevel >= yellowLevelD) {
                        //red
                        warn_light.setImageResource(R.drawable.water_alert_r);
                    } else {
                        //green
                        warn_light.setImageResource(R.drawable.water_alert_g);
                    }
                } else if (redLevelD != null && orangeLevelD == null && yellowLevelD == null) {//無橘色與紅色
                    if (nowLevel >= redLevelD) {
                        //yellow
                        warn_light.setImageResource(R.drawable.water_alert_y);
                    } else {
                        //green
                        warn_light.setImageResource(R.drawable.water_alert_g);
                    }
                } else if (redLevelD == null && orangeLevelD != null && yellowLevelD == null) {//無黃色與紅色
                    if (nowLevel >= orangeLevelD) {
                        //orange
                        warn_light.setImageResource(R.drawable.water_alert_o);
                    } else {
                        //green
                        warn_light.setImageResource(R.drawable.water_alert_g);
                    }
                } else {
                    // No line parsed, so there is nothing to compare against.
                    warn_light.setImageResource(R.drawable.water_alert_g);
                }

            } catch (Exception e) {
                warn_light.setImageResource(R.drawable.water_alert_g);
            }
        }
    }

    /**
     * Casts the marker data to WaterStation with no type check and builds a Bundle of string
     * extras for WaterDetailActivity. Station fields go in first, so they are present whether or
     * not real-time data exists.
     */
    public void openDetail(MapItem clickedClusterItem, HashMap<String, HashMap<String, String>> realTimeData) {
        WaterStation object = (WaterStation) clickedClusterItem.getMarkerData();
        HashMap<String, String> station = realTimeData.get(object.getStationNo());

        String stationNo = object.getStationNo();
        String lat = String.valueOf(object.getLatitude());
        String lng = String.valueOf(object.getLongitude());
        String stationName = object.getStationName();
        String address = object.getAddress();


        String infoTxt = "--";
        String dataTime = "--";
        String topLevel = "--";
        String warningLine1 = object.getWarningLine1();
        String warningLine2 = object.getWarningLine2();
        String warningLine3 = object.getWarningLine3();

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        bundle.putString("stationNo", stationNo);
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putString("stationName", stationName);
        bundle.putString("address", address);



        bundle.putString("warningLine1", warningLine1);
        bundle.putString("warningLine2", warningLine2);
        bundle.putString("warningLine3", warningLine3);

        // With no real-time entry, the reading fields get "--" and velocity gets an empty string,
        // and the activity starts at once.
        if (station == null) {
            bundle.putString("info", infoTxt);
            bundle.putString("dataTime", dataTime);
            bundle.putString("topLevel", topLevel);

            bundle.putString("velocity", "");

            intent.putExtras(bundle);
            intent.setClass(mActivity, WaterDetailActivity.class);

            mActivity.startActivity(intent);

            return;
        }

        // "info" carries the raw WaterLevel, without the -998 and below -2 handling the sheet
        // applies; "topLevel" is the station's top line.
        infoTxt = station.get("WaterLevel");

        bundle.putString("info", infoTxt);

        dataTime = station.get("Time");

        bundle.putString("dataTime", dataTime);


        topLevel = object.getTopLine();


        bundle.putString("topLevel", topLevel);

        String velocity = station.get("Velocity");

        // Velocity is reduced to at most three decimals. For example, "1.23456" becomes "1.235"
        // and "2.5" stays "2.5". A missing value or unparsable text, including the literal "null",
        // is sent as an empty string.
        if (TextUtils.isEmpty(velocity)) {
            velocity = "";
        } else {
            try {
                velocity = new DecimalFormat("#.###").format(Double.valueOf(velocity));
            } catch (Exception e) {
                velocity = "";
            }
        }

        bundle.putString("velocity", velocity);

        intent.putExtras(bundle);
        intent.setClass(mActivity, WaterDetailActivity.class);

        mActivity.startActivity(intent);
    }
}
