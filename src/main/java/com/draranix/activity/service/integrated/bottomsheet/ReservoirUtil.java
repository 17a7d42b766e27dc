/*
 * Fills and drives a reservoir bottom sheet for a map marker, showing effective storage, rainfall,
 * storage percentage, update time and a scaled water-level graphic. The constructor binds the
 * views and the BottomSheetBehavior once. showBottomSheet then renders the marker through showData
 * and setHeight, expands the sheet and points the detail button at openDetail. The isOpen flag is
 * shared between the show and close methods and the sheet callback, which keeps forcing the sheet
 * back to the state that flag asks for.
 */
package com.draranix.activity.service.integrated.bottomsheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.activity.service.integrated.obj.MapItem;
import com.draranix.activity.service.water.WaterListActivity;
import com.draranix.base.custom.wave.WaveView;
import com.draranix.dto.ReservoirStation;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;

import java.text.DecimalFormat;
import java.util.HashMap;

public class ReservoirUtil {

    /**
     * The state the sheet should be in; the callback reads it on every state change, so it must be
     * updated before setState is called.
     */
    private boolean isOpen = false;
    private Activity mActivity;
    public RelativeLayout bottom_sheet_area;
    public CoordinatorLayout bottom_sheet_view;
    private Gson mGson;
    private BottomSheetBehavior bottomSheetBehavior;

    WaveView wave_view;
    ImageView wave_view_bar;
    TextView txt_01;
    TextView txt_02;
    TextView txt_03;
    TextView txt_04;
    TextView txt_05;
    TextView txt_06;

    /**
     * Every view is looked up from the given activity's current layout, so the activity must
     * already have set the layout that holds these ids before this is constructed.
     */
    public ReservoirUtil(Activity activity) {
        super();
        bottom_sheet_area = (RelativeLayout)activity.findViewById(R.id.bottom_sheet_area_03);
        bottom_sheet_view = (CoordinatorLayout)activity.findViewById(R.id.bottom_sheet_view_03);
        wave_view = (WaveView) activity.findViewById(R.id.wave_view);
        wave_view_bar = (ImageView) activity.findViewById(R.id.wave_view_bar);
        txt_01 = (TextView) activity.findViewById(R.id.txt_01);
        txt_02 = (TextView) activity.findViewById(R.id.txt_02);
        txt_03 = (TextView) activity.findViewById(R.id.txt_03);
        txt_04 = (TextView) activity.findViewById(R.id.txt_04);
        txt_05 = (TextView) activity.findViewById(R.id.txt_05);
        txt_06 = (TextView) activity.findViewById(R.id.txt_06);
        mActivity = activity;
        mGson = new Gson();
        //底部卷軸
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_area);
        bottomSheetBehavior.setSkipCollapsed(false);
        bottomSheetBehavior.setHideable(true);
        // Any state change, including a user drag, is answered by setting the sheet back to
        // expanded or collapsed according to isOpen, so only showBottomSheet and closeBottomSheet
        // really change it.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if(isOpen)
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                else
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            @Override
            public void onSlide(View bottomSheet, float slideOffset) { }
        });
    }


    /**
     * Data is rendered before the sheet expands, so it opens already filled; a call while it is
     * open only refreshes the contents.
     */
    public void showBottomSheet(MapItem clickedClusterItem, HashMap<String,HashMap<String,String>> dataByStation,HashMap<String,HashMap<String,String>> rainfallByStation){
        showData(clickedClusterItem,dataByStation,rainfallByStation);
        if(!isOpen) {
            isOpen = true;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // The click listener is replaced on every call, so the detail button always opens the most
        // recently shown marker.
        mActivity.findViewById(R.id.to_detail_03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(clickedClusterItem);
            }
        });
    }

    public void closeBottomSheet(){
        // Clearing the flag first keeps the state callback from snapping the sheet back to
        // expanded.
        isOpen = false;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Only ReservoirStation marker data is handled; any other type leaves the views showing their
     * previous values. Both maps are keyed by station number, and each inner map holds raw string
     * fields.
     */
    private  void  showData(MapItem clickedClusterItem, HashMap<String,HashMap<String,String>> dataByStation,HashMap<String,HashMap<String,String>> rainfallByStation){
        if(clickedClusterItem.getMarkerData() instanceof ReservoirStation){
            ReservoirStation reservoirStation = (ReservoirStation) clickedClusterItem.getMarkerData();
            Double reservoir_percent_text = null;
            Integer  reservoir_percent_color = null;
            String id = reservoirStation.getStationNo();
            try {
                // Each field sits in its own try, so a missing station entry, a missing key or an
                // unparsable number (all of which throw here) blanks only that field to "--".
                try{
                    //當日有效蓄水量(萬立方公尺)
                    double EffectiveStorage = Double.valueOf(dataByStation.get(id).get("EffectiveStorage"));
                    // The pattern keeps at most two decimals and drops trailing zeros, e.g.
                    // 1234.567 becomes "1234.57" and 12.0 becomes "12".
                    String finalText = new DecimalFormat("#.##").format(EffectiveStorage);
                    txt_02.setText(finalText +" 萬立方公尺");
                }catch (Exception ex){
                    txt_02.setText("-- 萬立方公尺");
                }

                //資料更新時間
                try{
                    String d = dataByStation.get(id).get("Time");
                    // Turns the "T" separator of an ISO-style timestamp into a space for display.
                    d = d.replaceAll("T"," ");
                    txt_04.setText(d);
                }catch (Exception e){
                    txt_04.setText("--");
                }
                //累積降雨
                try{
                    double AccumulatedRainfall = Double.valueOf(dataByStation.get(id).get("AccumulatedRainfall"));
                    String finalText = new DecimalFormat("#.##").format(AccumulatedRainfall);
                    txt_06.setText(finalText +" mm");
                }catch (Exception e){
                    txt_06.setText("-- mm");
                }

                //累積降雨
                try{
                    // This rainfall value comes from the separate rainfall map, while txt_06 shows
                    // the same key from the station data map.
                    double AccumulatedRainfall = Double.valueOf(rainfallByStation.get(id).get("AccumulatedRainfall"));
                    String finalText = new DecimalFormat("#.##").format(AccumulatedRainfall);
                    txt_01.setText(finalText +" mm");
                }catch (Exception e){
                    txt_01.setText("-- mm");
                }

                //儲水率
                try{
                    String EffectiveCapacity = reservoirStation.getCapacity_E();
                    LogUtil.i("myTagForShowReservoir", "EffectiveCapacity = "+EffectiveCapacity);
                    // Effective capacity picks a size tier: up to 15000 gives 3, up to 30000 gives
                    // 2, up to 45000 gives 1, above gives 0. A NaN value matches no branch and
                    // leaves the tier null.
                    double Capacity = Double.valueOf(EffectiveCapacity);
                    //依有效容量決定水位條高度等級
                    if (Capacity <=  15000) {
                        reservoir_percent_color = 3;
                    }
                    else if ( Capacity  > 15000 && Capacity <= 30000 ){
                        reservoir_percent_color = 2;
                    }
                    else if ( Capacity  > 30000 && Capacity <= 45000 ){
                        reservoir_percent_color = 1;
                    }
                    else if ( Capacity  > 45000  ){
                        reservoir_percent_color = 0;
                    }



                    String PercentageOfStorage = dataByStation.get(id).get("PercentageOfStorage");
                    LogUtil.i("myTagForShowReservoir", "PercentageOfStorage = "+PercentageOfStorage);
                    // Any failure in this block clears both the tier and the percentage together,
                    // so a non-null tier always comes with a parsed percentage.
                    reservoir_percent_text = Double.valueOf(PercentageOfStorage);
                }catch (Exception e){
                    reservoir_percent_text = null;
                    reservoir_percent_color = null;
                }
                if(reservoir_percent_text !=null && reservoir_percent_color !=null) {
                    String finalText = new DecimalFormat("#.##").format(reservoir_percent_text);
                    txt_03.setText(finalText + "%");
                    }
                else {
                    txt_03.setText("--%");
                    }
            }catch (Exception e){
                txt_02.setText("-- 萬立方公尺");
                txt_06.setText("-- mm");
                txt_01.setText("-- mm");
                reservoir_percent_text = null;
                reservoir_percent_color = null;
            }

            try{
                // A null tier jumps to the fallback below, which draws the largest bar with the
                // minimum fill.
                if(reservoir_percent_color == null)
                    throw new Exception("");
                // The fill is truncated to an int and floored at 20, e.g. 7.9 gives 20 and 65.4
                // gives 65.
                int percent = reservoir_percent_text.intValue() > 20 ? reservoir_percent_text.intValue() : 20;
                // Tiers map to bar heights in dp: 0 to 100, 1 to 80, 2 to 60 and 3 to 45, so
                // larger reservoirs get taller bars.
                switch (reservoir_percent_color){
                    case 0:
                        setHeight(100,percent);
                        break;
                    case 1:
                        setHeight(80,percent);
                        break;
                    case 2:
                        setHeight(60,percent);
                        break;
                    case 3:
                        setHeight(45,percent);
                        break;
                }
            }catch (Exception e){
                setHeight(100,20);
            }
        }
    }

    /**
     * Sizes the wave view to a percentage of its bar and sizes the bar itself; bar_height is in dp
     * and is converted through ToolUtil.dp2pixel.
     */
    public void  setHeight(int bar_height  , int  percent){

        ViewGroup.LayoutParams window_view_layout = wave_view.getLayoutParams();
        // The wave's full height is kept 3 dp shorter than the bar.
        int max_view_height = bar_height -3;
        int max_view_height_pixel = ToolUtil.dp2pixel(mActivity,max_view_height);
        // Integer arithmetic truncates, e.g. 231 px at 50 percent gives 11550 / 100 = 115 px.
        window_view_layout.height = max_view_height_pixel*percent/100;
        wave_view.setLayoutParams(window_view_layout);


        ViewGroup.LayoutParams window_view_bar_layout = wave_view_bar.getLayoutParams();
        int max_view_bar_height_pixel = ToolUtil.dp2pixel(mActivity,bar_height );
        window_view_bar_layout.height = max_view_bar_height_pixel ;
        wave_view_bar.setLayoutParams(window_view_bar_layout);
    }





    public void openDetail(MapItem marker){
        // The cast assumes ReservoirStation marker data, which holds for items that
        // showBottomSheet displayed.
        ReservoirStation reservoirStation = (ReservoirStation) marker.getMarkerData();
        Intent intent = new Intent();
        Bundle data = new Bundle();
        // WaterListActivity receives a fixed position of 2 and the station number to show.
        data.putInt("lastPosition", 2);
        data.putString("stationNo",reservoirStation.getStationNo());
        intent.putExtras(data);
        intent.setClass(mActivity, WaterListActivity.class);
        mActivity.startActivity(intent);
    }
}
