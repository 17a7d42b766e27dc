/*
 * Shows one station's data, passed in intent extras, in two tabs and lets the user toggle it as a
 * favorite or open it on a map. initOnCreate copies the extras into mapData, sets the favorite
 * icon from FavoriteUtil, then builds the pager. Both tab fragments and the map intent receive
 * this same map. Favorite state is keyed by the uuid entry, so the icon and the toggle both depend
 * on that extra.
 */
package com.draranix.activity.service.flood;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.activity.adapter.ViewPagerAdapter;
import com.draranix.activity.service.flood.page.FloodDetail;
import com.draranix.activity.service.flood.page.FloodWeb;
import com.draranix.base.BaseActivity;
import com.draranix.base.custom.MarqueeTextView;
import com.draranix.util.FavoriteUtil;

import java.util.HashMap;

public class FloodDetailActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public MarqueeTextView title_bar;
    @BindView(R.id.tabs)
    public TabLayout mTablayout;
    @BindView(R.id.pager)
    public ViewPager mViewPager;

    @BindView(R.id.bt_favorite)
    public ImageView bt_favorite;

    private HashMap<String, String> mapData;

    @Override
    public int setContentViewId() {
        return R.layout.activity_flood_detail;
    }

    @Override
    public void initOnCreate() {
        // Assumes the launching intent carries extras: a missing bundle throws here, while a
        // missing key just stores null in mapData.
        Bundle bundle   = this.getIntent().getExtras();
        title_bar.setText(bundle.getString("stationName"));
        mapData = new HashMap<>();
        mapData.put("uuid",bundle.getString("uuid"));
        mapData.put("lat", bundle.getString("lat"));
        mapData.put("lng", bundle.getString("lng"));
        mapData.put("address", bundle.getString("address"));
        mapData.put("stationName", bundle.getString("stationName"));
        mapData.put("depth", bundle.getString("depth"));
        mapData.put("dataTime", bundle.getString("dataTime"));
        mapData.put("ToBeConfirm", bundle.getString("ToBeConfirm"));
        mapData.put("isEventOpen", bundle.getString("isEventOpen"));
        mapData.put("operatorName", bundle.getString("operatorName"));
        mapData.put("station_addr", bundle.getString("station_addr"));
        mapData.put("CityCode", bundle.getString("CityCode"));
        mapData.put("CityName", bundle.getString("CityName"));
        mapData.put("TownCode", bundle.getString("TownCode"));
        mapData.put("TownName", bundle.getString("TownName"));

        //讀取我的最愛狀態
        boolean isFavoriteData = FavoriteUtil.checkFloodFavoriteData(mapData.get("uuid"));
        if(isFavoriteData){
            bt_favorite.setImageResource(R.drawable.icon_favorite_r);
        }else{
            bt_favorite.setImageResource(R.drawable.icon_favorite_w_add);
        }

        // All three callbacks are empty, so page changes trigger nothing.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The adapter is set before setupWithViewPager, which builds the tabs and their titles
        // from the pager's current adapter.
        setupViewPager(mViewPager);
        mTablayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void initOnResume() {

    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Both fragments receive the same mapData instance.
        adapter.addFragment(new FloodDetail(mapData),"感測資料");
        adapter.addFragment(new FloodWeb(mapData),"感測歷線圖");
        viewPager.setAdapter(adapter);
    }

    @OnClick(R.id.data_map_page)
    public void openMap(){
        Intent activityChangeIntent = new Intent();
        Bundle activityBundle = new Bundle();
        // mapData travels as one JSON string under "data", so FloodDetailMapActivity must parse it
        // back rather than read separate extras.
        activityBundle.putString("data", gson.toJson(mapData));
        activityChangeIntent.putExtras(activityBundle);
        activityChangeIntent.setClass(this , FloodDetailMapActivity.class);
        startActivity(activityChangeIntent);
    }

    @OnClick(R.id.image_back_page)
    public void backPage(){
        finish();
    }

    @OnClick(R.id.bt_favorite)
    public void btFavoriteClick(){
        // 設定/移除 我的最愛
        FavoriteUtil.setOrRemoveFloodFavoriteData(mapData.get("uuid"));
        // 再讀一次我的最愛狀態改變圖示
        boolean isFavoriteData = FavoriteUtil.checkFloodFavoriteData(mapData.get("uuid"));
        if(isFavoriteData){
            bt_favorite.setImageResource(R.drawable.icon_favorite_r);
        }else{
            bt_favorite.setImageResource(R.drawable.icon_favorite_w_add);
        }
    }
}
