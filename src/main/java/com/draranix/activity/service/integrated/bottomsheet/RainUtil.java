/*
 * Drives the rainfall-station bottom sheet: it binds six accumulation TextViews and an update time
 * from the host activity, fills them from a realtime map keyed by station number, and opens
 * RainDetailActivity. The sheet state follows the same scheme as the flood sheet. showBottomSheet
 * and closeBottomSheet set isOpen and then the state, and the behavior callback forces every later
 * state change back to the one matching isOpen. The sheet cleans up sentinel values for display,
 * but the detail screen receives the raw strings.
 */
package com.draranix.activity.service.integrated.bottomsheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.activity.service.integrated.obj.MapItem;
import com.draranix.activity.service.water.sub.RainDetailActivity;
import com.draranix.dto.RainStation;

import java.util.HashMap;

/**
 * 雨量BottomSheet使用
 */
public class RainUtil {

    //BottomSheet
    public RelativeLayout bottom_sheet_area;
    public CoordinatorLayout bottom_sheet_view;
    public TextView update_time, data_set_01, data_set_02, data_set_03, data_set_04, data_set_05, data_set_06;

    private Gson mGson;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Shared by the show/close methods and the callback; it decides whether the sheet is held
     * expanded or collapsed.
     */
    private boolean isOpen = false;
    private Activity mActivity;

    /**
     * Views use the _01 ids, so the host layout must contain them. The behavior setup throws if
     * bottom_sheet_area has no BottomSheetBehavior in a CoordinatorLayout.
     */
    public RainUtil(Activity mActivity) {
        bottom_sheet_area = (RelativeLayout) mActivity.findViewById(R.id.bottom_sheet_area_01);
        bottom_sheet_view = (CoordinatorLayout) mActivity.findViewById(R.id.bottom_sheet_view_01);
        update_time = (TextView) mActivity.findViewById(R.id.update_time);
        data_set_01 = (TextView) mActivity.findViewById(R.id.data_set_01);
        data_set_02 = (TextView) mActivity.findViewById(R.id.data_set_02);
        data_set_03 = (TextView) mActivity.findViewById(R.id.data_set_03);
        data_set_04 = (TextView) mActivity.findViewById(R.id.data_set_04);
        data_set_05 = (TextView) mActivity.findViewById(R.id.data_set_05);
        data_set_06 = (TextView) mActivity.findViewById(R.id.data_set_06);
        this.mActivity = mActivity;
        mGson = new Gson();

        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_area);
        bottomSheetBehavior.setSkipCollapsed(false);
        bottomSheetBehavior.setHideable(true);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Fires on any state change, including drags to hidden, and restores the state
                // that isOpen calls for.
                if (isOpen) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }

    /**
     * Fills the views first, then expands only if the sheet is closed, so repeated taps while open
     * only refresh the content.
     */
    public void showBottomSheet(MapItem clickedClusterItem, HashMap<String, HashMap<String, String>> realTimeData) {
        showData(clickedClusterItem, realTimeData);
        if (!isOpen) {
            isOpen = true;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        // Rebinding on every call makes the detail button use the latest marker and data map.
        mActivity.findViewById(R.id.to_detail_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(clickedClusterItem,realTimeData);
            }
        });
    }

    public void closeBottomSheet() {
        // The flag must change before setState, or the callback would push the sheet back to
        // expanded.
        isOpen = false;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    // 統一資訊顯示位置
    private void showData(MapItem item, HashMap<String, HashMap<String, String>> realTimeData) {
        // Non-RainStation items leave the views showing whatever was last displayed.
        if (item.getMarkerData() instanceof RainStation) {
            RainStation markerData = (RainStation) item.getMarkerData();
            // Realtime records are keyed by station number, so realTimeData must be non-null.
            HashMap<String, String> stationData = realTimeData.get(markerData.getStationNo());

            // A station with no record shows "--" in all six values and the time.
            if (stationData == null) {
                data_set_01.setText("-- mm");
                data_set_02.setText("-- mm");
                data_set_03.setText("-- mm");
                data_set_04.setText("-- mm");
                data_set_05.setText("-- mm");
                data_set_06.setText("-- mm");
                update_time.setText("更新時間： --");
            } else {
                // Rule for each value: missing or empty shows "--", -998 shows "0", any other
                // negative shows "--", and non-negative text is shown as received. For example,
                // "-998" gives "0 mm", "-1" gives "-- mm" and "12.5" gives "12.5 mm". Non-numeric
                // text makes Double.valueOf throw out of showData, since only the time block is
                // inside a try.
                String m10 = stationData.get("M10");
                if (!TextUtils.isEmpty(m10)) {
                    if (Double.valueOf(m10) < 0) {
                        if (Double.valueOf(m10).equals((double) -998)) {
                            m10 = "0";
                        } else {
                            m10 = "--";
                        }
                    }
                } else {
                    m10 = "--";
                }
                data_set_01.setText(m10 + " mm");

                // Same sentinel handling as M10, applied in turn to H1, H3, H6, H12 and H24, each
                // filling the next data_set view.
                String h1 = stationData.get("H1");
                if (!TextUtils.isEmpty(h1)) {
                    if (Double.valueOf(h1) < 0) {
                        if (Double.valueOf(h1).equals((double) -998)) {
                            h1 = "0";
                        } else {
                            h1 = "--";
                        }
                    }
                } else {
                    h1 = "--";
                }
                data_set_02.setText(h1 + " mm");

                String h3 = stationData.get("H3");
                if (!TextUtils.isEmpty(h3)) {
                    if (Double.valueOf(h3) < 0) {
                        if (Double.valueOf(h3).equals((double) -998)) {
                            h3 = "0";
                        } else {
                            h3 = "--";
                        }
                    }
                } else {
                    h3 = "--";
                }
                data_set_03.setText(h3 + " mm");

                String h6 = stationData.get("H6");
                if (!TextUtils.isEmpty(h6)) {
                    if (Double.valueOf(h6) < 0) {
                        if (Double.valueOf(h6).equals((double) -998)) {
                            h6 = "0";
                        } else {
                            h6 = "--";
                        }
                    }
                } else {
                    h6 = "--";
                }
                data_set_04.setText(h6 + " mm");

                String h12 = stationData.get("H12");
                if (!TextUtils.isEmpty(h12)) {
                    if (Double.valueOf(h12) < 0) {
                        if (Double.valueOf(h12).equals((double) -998)) {
                            h12 = "0";
                        } else {
                            h12 = "--";
                        }
                    }
                } else {
                    h12 = "--";
                }
                data_set_05.setText(h12 + " mm");

                String h24 = stationData.get("H24");
                if (!TextUtils.isEmpty(h24)) {
                    if (Double.valueOf(h24) < 0) {
                        if (Double.valueOf(h24).equals((double) -998)) {
                            h24 = "0";
                        } else {
                            h24 = "--";
                        }
                    }
                } else {
                    h24 = "--";
                }
                data_set_06.setText(h24 + " mm");

                try {
                    String temp = stationData.get("Time");
                    // Only the 'T' separator becomes a space; unlike the flood sheet, any
                    // fractional part is kept. A missing Time throws and shows "--".
                    temp = temp.replace("T", " ");
                    update_time.setText("更新時間：" + temp);
                } catch (Exception e) {
                    update_time.setText("更新時間： --");
                }
            }
        }
    }

    /**
     * Has no null check on realTimeData, and the item must hold a RainStation for the cast. Values
     * are passed raw, so -998 sentinels reach the detail screen unconverted.
     */
    public void openDetail(MapItem item, HashMap<String, HashMap<String, String>> realTimeData) {
        RainStation markerData = (RainStation) item.getMarkerData();
        HashMap<String, String> stationData = realTimeData.get(markerData.getStationNo());

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("stationNo", markerData.getStationNo());
        // Coordinates are turned into strings because every extra in this bundle is a string.
        bundle.putString("lat", String.valueOf(markerData.getLatitude()));
        bundle.putString("lng", String.valueOf(markerData.getLongitude()));
        bundle.putString("stationName", markerData.getStationName());
        bundle.putString("address", markerData.getAddress());

        if (stationData == null) {
            // With no realtime record, every value and the time are sent as "--".
            bundle.putString("m10", "--");
            bundle.putString("h1", "--");
            bundle.putString("h3", "--");
            bundle.putString("h6", "--");
            bundle.putString("h12", "--");
            bundle.putString("h24", "--");
            bundle.putString("dataTime", "--");
        } else {
            bundle.putString("m10", stationData.get("M10"));
            bundle.putString("h1", stationData.get("H1"));
            bundle.putString("h3", stationData.get("H3"));
            bundle.putString("h6", stationData.get("H6"));
            bundle.putString("h12", stationData.get("H12"));
            bundle.putString("h24", stationData.get("H24"));
            bundle.putString("dataTime", stationData.get("Time"));
        }
        intent.putExtras(bundle);
        intent.setClass(mActivity, RainDetailActivity.class);
        mActivity.startActivity(intent);
    }
}
