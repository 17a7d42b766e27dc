/*
 * Drives the flood-station bottom sheet on a map screen: it looks up the sheet's views in the host
 * activity, fills them from a tapped marker plus realtime and operator lookup maps, and opens
 * FloodDetailActivity on request. The isOpen flag is the single state shared by showBottomSheet,
 * closeBottomSheet and the BottomSheetBehavior callback. The two public methods set the flag first
 * and then the state. The callback re-applies the flag's state on every state change, so a user
 * drag cannot leave the sheet anywhere else. showBottomSheet must run before the detail button
 * does anything, because it is what binds that button.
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

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.activity.service.flood.FloodDetailActivity;
import com.draranix.activity.service.integrated.obj.MapItem;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.FloodStation;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 水位BottomSheet使用
 */
public class FloodingUtil {

    //BottomSheet
    public RelativeLayout bottom_sheet_area;
    public CoordinatorLayout bottom_sheet_view;
    public ImageView warn_light;
    public TextView update_time, txt_01, operator_name_txt, addr_txt;

    private Gson mGson;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * True while the sheet should stay expanded; the callback reads it to decide which state to
     * force.
     */
    private boolean isOpen = false;
    private Activity mActivity;
    /**
     * Formats depth with at most one decimal and no trailing zero, e.g. 12.34 gives "12.3" and
     * 30.0 gives "30".
     */
    private DecimalFormat df = new DecimalFormat("#.#");

    /**
     * The host activity's layout must already contain every id used here. BottomSheetBehavior.from
     * throws if bottom_sheet_area is not a CoordinatorLayout child carrying a BottomSheetBehavior.
     */
    public FloodingUtil(Activity mActivity) {
        bottom_sheet_area = (RelativeLayout) mActivity.findViewById(R.id.bottom_sheet_area_05);
        bottom_sheet_view = (CoordinatorLayout) mActivity.findViewById(R.id.bottom_sheet_view_05);
        warn_light = (ImageView) mActivity.findViewById(R.id.flooding_warn_light);
        txt_01 = (TextView) mActivity.findViewById(R.id.flooding_txt_01);
        operator_name_txt = (TextView) mActivity.findViewById(R.id.flooding_operator_name_txt);
        addr_txt = (TextView) mActivity.findViewById(R.id.flooding_addr_txt);
        update_time = (TextView) mActivity.findViewById(R.id.flooding_update_time);
        this.mActivity = mActivity;
        mGson = new Gson();

        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_area);
        bottomSheetBehavior.setSkipCollapsed(false);
        // Hiding is allowed by the behavior, but the callback below immediately pushes any new
        // state, hidden included, back to expanded or collapsed.
        bottomSheetBehavior.setHideable(true);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // This runs for every state change, including ones started by a user drag. It
                // snaps the sheet to the state matching isOpen.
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
     * Content is refreshed on every call, but the sheet is expanded only when it is closed.
     * Tapping another marker while it is open just swaps the text.
     */
    public void showBottomSheet(MapItem clickedClusterItem, HashMap<String, HashMap<String, String>> realtimeDataForFlood,
                                HashMap<String, String> operatorDataForFlood, boolean isEventOpen) {
        showData(clickedClusterItem, realtimeDataForFlood, operatorDataForFlood, isEventOpen);
        if (!isOpen) {
            isOpen = true;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        // The listener is replaced on each call, so the detail button always opens the most
        // recently shown marker with the maps passed alongside it.
        mActivity.findViewById(R.id.to_detail_05).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(clickedClusterItem, realtimeDataForFlood, operatorDataForFlood, isEventOpen);
            }
        });
    }

    public void closeBottomSheet() {
        // The flag is cleared before setState so the callback keeps the sheet collapsed instead of
        // re-expanding it.
        isOpen = false;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    // 統一資訊顯示位置
    private void showData(MapItem item, HashMap<String, HashMap<String, String>> realtimeData, HashMap<String, String> operatorData, boolean isEventOpen) {
        // Items that do not hold a FloodStation leave every view unchanged, still showing the
        // previous station's values.
        if (item.getMarkerData() instanceof FloodStation) {
            FloodStation markerData = (FloodStation) item.getMarkerData();
            // Realtime records are keyed by sensor UUID, so realtimeData must be non-null here. A
            // station without a record falls to the "--" branch below.
            HashMap<String, String> stationData = realtimeData.get(markerData.getSensorUUID());

            String addr_str = markerData.getAddress();
            if (TextUtils.isEmpty(addr_str)) {
                addr_str = "--";
            }
            addr_txt.setText("地　　址：" + addr_str);

            if (stationData != null) {
                if (isEventOpen) { //真有淹水
                    try {
                        // Only a record whose ToBeConfirm is exactly "false" is displayed. Any
                        // other value, or a missing key (which throws NullPointerException), lands
                        // in the catch and shows "--" with the level-0 icon.
                        if (!stationData.get("ToBeConfirm").equals("false")) throw new Exception("");
                        String depthTmp = stationData.get("Depth");
                        Double depth = null;
                        try {
                            // An unparsable or missing Depth leaves depth null, which is shown as
                            // "--" rather than failing.
                            depth = Double.valueOf(depthTmp);
                        } catch (Exception e) {

                        }

                        if (depth == null) {
                            txt_01.setText("--");
                            warn_light.setImageResource(R.drawable.icon_flood_marker_0);
                        } else {
                            txt_01.setText(df.format(depth));
                            // Icon bands by depth: 50 and up gives level 4, 30–49.x gives 3,
                            // 10–29.x gives 2, above 0 and below 10 gives 1, and 0 or negative
                            // gives 0. For example, 35.2 shows "35.2" with the level-3 icon.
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
                } else { // 無颱風事件(淹水)
                    try {
                        // Outside an event, a depth is shown only when it is exactly the string
                        // "0" (displayed as "0"). Any other value, even "0.0" or "12", shows "--",
                        // and the icon is always level 0.
                        if (!stationData.get("ToBeConfirm").equals("false")) throw new Exception("");
                        String depthTmp = stationData.get("Depth");
                        if (!depthTmp.equals("0")) throw new Exception("");
                        txt_01.setText(df.format(Double.valueOf(depthTmp)));
                        warn_light.setImageResource(R.drawable.icon_flood_marker_0);
                    } catch (Exception e) {
                        txt_01.setText("--");
                        warn_light.setImageResource(R.drawable.icon_flood_marker_0);
                    }
                }

                // update time
                try {
                    String temp_update_time = stationData.get("SourceTime");
                    // The 'T' separator becomes a space and the text after the first '.'
                    // (fractional seconds) is dropped. A missing SourceTime throws inside the try
                    // and shows "--".
                    temp_update_time = temp_update_time.replace("T", " ");
                    String[] tmp = temp_update_time.split("\\.");
                    update_time.setText("更新時間：" + tmp[0]);
                } catch (Exception e) {
                    update_time.setText("更新時間： --");
                }
            } else {
                txt_01.setText("--");
                warn_light.setImageResource(R.drawable.icon_flood_marker_0);
                update_time.setText("更新時間： --");
            }

            //update operator name
            String operator_name = operatorData.get(markerData.getOperator());
            if (TextUtils.isEmpty(operator_name)) operator_name = "--";
            operator_name_txt.setText("建置單位：" + operator_name);
        }
    }

    /**
     * Does nothing when realtimeData is null. Otherwise item must hold a FloodStation, because the
     * cast is unchecked. All values are passed to the detail screen as string extras.
     */
    public void openDetail(MapItem item, HashMap<String, HashMap<String, String>> realtimeData, HashMap<String, String> operatorData, boolean isEventOpen) {
        if (realtimeData != null) {
            FloodStation markerData = (FloodStation) item.getMarkerData();
            HashMap<String, String> stationData = realtimeData.get(markerData.getSensorUUID());

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("uuid", markerData.getSensorUUID());
            bundle.putString("station_addr", markerData.getAddress());
            bundle.putString("lat", markerData.getLat());
            bundle.putString("lng", markerData.getLng());
            bundle.putString("stationName", markerData.getSensorName());
            bundle.putString("operatorName", operatorData.get(markerData.getOperator()));
            bundle.putString("CityCode", markerData.getCityCode());

            //add address
            List<CityCode> city_list = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(markerData.getCityCode())).list();
            String address = "";
            if (city_list != null && city_list.size() != 0) {
                try {
                    address += city_list.get(0).getCity_name();
                    bundle.putString("CityName", city_list.get(0).getCity_name());
                } catch (Exception e) {

                }
            }

            bundle.putString("TownCode", markerData.getTownCode());
            // If the city lookup found nothing, address holds only the town name; if both lookups
            // are empty, "address" is an empty string.
            List<TownCode> town_list = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(markerData.getTownCode())).list();
            if (town_list != null && town_list.size() != 0) {
                try {
                    address += town_list.get(0).getTown_name();
                    bundle.putString("TownName", town_list.get(0).getTown_name());
                } catch (Exception e) {

                }
            }
            bundle.putString("address", address);

            // With no realtime record, depth and ToBeConfirm are sent as empty strings and
            // dataTime as "--".
            if (stationData == null) {
                bundle.putString("depth", "");
                bundle.putString("dataTime", "--");
                bundle.putString("ToBeConfirm", "");
            } else {
                bundle.putString("depth", stationData.get("Depth"));
                // SourceTime is passed raw here, without the 'T' and fraction trimming the sheet
                // applies.
                bundle.putString("dataTime", !TextUtils.isEmpty(stationData.get("SourceTime")) ?
                        stationData.get("SourceTime") : "--");
                bundle.putString("ToBeConfirm", stationData.get("ToBeConfirm"));
            }
            // The flag travels as the string "true" or "false", not as a boolean extra.
            bundle.putString("isEventOpen", isEventOpen ? "true" : "false");
            intent.putExtras(bundle);
            intent.setClass(mActivity, FloodDetailActivity.class);
            mActivity.startActivity(intent);
        }
    }
}
