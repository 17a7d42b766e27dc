/*
 * Fills and drives a shelter bottom sheet showing the text fields of a ShelterDataObj attached to
 * a clicked map marker. The constructor binds twelve text views and the BottomSheetBehavior.
 * showBottomSheet renders the marker through showData and then expands the sheet; closeBottomSheet
 * collapses it. The isOpen flag is shared between these methods and the sheet callback, which
 * keeps forcing the sheet back to the state that flag asks for.
 */
package com.draranix.activity.service.integrated.bottomsheet;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.activity.service.integrated.obj.MapItem;
import com.draranix.domain.ShelterDataObj;

public class ShelterUtil {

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

    //01收容處所名稱
    public TextView data_set_01;
    //02縣市鄉鎮
    public TextView data_set_02;
    //03村里
    public TextView data_set_03;
    //04避難收容處所地址
    public TextView data_set_04;
    //05服務村里
    public TextView data_set_05;
    //06服務人數
    public TextView data_set_06;
    //07災害類別
    public TextView data_set_07;
    //08管理者姓名
    public TextView data_set_08;
    //09管理者聯絡電話
    public TextView data_set_09;
    //10室內
    public TextView data_set_10;
    //11室外
    public TextView data_set_11;
    //12適合弱勢族群
    public TextView data_set_12;



    /**
     * Views are looked up from the activity's current layout, so that layout must already contain
     * the shelter sheet ids when this is constructed.
     */
    public ShelterUtil(Activity activity) {
        super();
        bottom_sheet_area = (RelativeLayout)activity.findViewById(R.id.bottom_sheet_area_shelter);
        bottom_sheet_view = (CoordinatorLayout)activity.findViewById(R.id.bottom_sheet_view_shelter);
        data_set_01 = activity.findViewById(R.id.shelter_data_set_01);
        data_set_02 = activity.findViewById(R.id.shelter_data_set_02);
        data_set_03 = activity.findViewById(R.id.shelter_data_set_03);
        data_set_04 = activity.findViewById(R.id.shelter_data_set_04);
        data_set_05 = activity.findViewById(R.id.shelter_data_set_05);
        data_set_06 = activity.findViewById(R.id.shelter_data_set_06);
        data_set_07 = activity.findViewById(R.id.shelter_data_set_07);
        data_set_08 = activity.findViewById(R.id.shelter_data_set_08);
        data_set_09 = activity.findViewById(R.id.shelter_data_set_09);
        data_set_10 = activity.findViewById(R.id.shelter_data_set_10);
        data_set_11 = activity.findViewById(R.id.shelter_data_set_11);
        data_set_12 = activity.findViewById(R.id.shelter_data_set_12);
        mActivity = activity;
        mGson = new Gson();
        //底部卷軸
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_area);
        bottomSheetBehavior.setSkipCollapsed(false);
        bottomSheetBehavior.setHideable(true);
        // Any state change, including a user drag, is answered by setting the sheet back to
        // expanded or collapsed according to isOpen, so only the show and close methods really
        // change it.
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
     * open only refreshes the text.
     */
    public void showBottomSheet(MapItem clickedClusterItem){
        showData(clickedClusterItem);
        if(!isOpen) {
            isOpen = true;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void closeBottomSheet(){
        // Clearing the flag first keeps the state callback from snapping the sheet back to
        // expanded.
        isOpen = false;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Only ShelterDataObj marker data is handled; any other type leaves the twelve views with
     * their previous text.
     */
    private  void  showData(MapItem clickedClusterItem){
        if(clickedClusterItem.getMarkerData() instanceof ShelterDataObj){
            ShelterDataObj mData = (ShelterDataObj) clickedClusterItem.getMarkerData();
            if(mData == null){
                data_set_01.setText("--");
                data_set_02.setText("--");
                data_set_03.setText("--");
                data_set_04.setText("--");
                data_set_05.setText("--");
                data_set_06.setText("--");
                data_set_07.setText("--");
                data_set_08.setText("--");
                data_set_09.setText("--");
                data_set_10.setText("--");
                data_set_11.setText("--");
                data_set_12.setText("--");
                return;
            }
            //01收容處所名稱
            data_set_01.setText(TextUtils.isEmpty(mData.getShelterName())?"--":mData.getShelterName());
            //02縣市鄉鎮
            data_set_02.setText(TextUtils.isEmpty(mData.getCountyTownName())?"--":mData.getCountyTownName());
            //03村里
            data_set_03.setText(TextUtils.isEmpty(mData.getVillageName())?"--":mData.getVillageName());
            //04避難收容處所地址
            data_set_04.setText(TextUtils.isEmpty(mData.getShelterAddress())?"--":mData.getShelterAddress());
            //05服務村里
            data_set_05.setText(TextUtils.isEmpty(mData.getServiceVillage())?"--":mData.getServiceVillage());
            //06服務人數
            data_set_06.setText(TextUtils.isEmpty(mData.getServicePopulation())?"--":mData.getServicePopulation());
            //07災害類別
            data_set_07.setText(TextUtils.isEmpty(mData.getDisasterCategory())?"--":mData.getDisasterCategory());
            //08管理者姓名
            data_set_08.setText(TextUtils.isEmpty(mData.getManagerName())?"--":mData.getManagerName());
            //09管理者聯絡電話
            data_set_09.setText(TextUtils.isEmpty(mData.getManagerPhone())?"--":mData.getManagerPhone());
            //10室內
            data_set_10.setText(TextUtils.isEmpty(mData.getIndoor())?"--":mData.getIndoor());
            //11室外
            data_set_11.setText(TextUtils.isEmpty(mData.getOutdoor())?"--":mData.getOutdoor());
            //12適合弱勢族群
            data_set_12.setText(TextUtils.isEmpty(mData.getSuitForWeak())?"--":mData.getSuitForWeak());

        }
    }
}
