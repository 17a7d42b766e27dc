/*
 * Rain station detail screen. initOnCreate copies the station's string extras into mapData, sets
 * the title and the favorite icon, then builds three ViewPager pages that all receive that same
 * map: a data page and two web pages given "H1" and "M10". mapData must be filled before
 * setupViewPager, because the pages take it in their constructors. The same map is serialized to
 * JSON for the map screen, and its stationNo keys the favorite check and the favorite toggle.
 */
package com.draranix.activity.service.water.sub;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.activity.adapter.ViewPagerAdapter;
import com.draranix.activity.service.water.sub.page.PageRainDetail;
import com.draranix.activity.service.water.sub.page.PageRainWebNew;
import com.draranix.base.BaseActivity;
import com.draranix.util.FavoriteUtil;

import java.util.HashMap;

public class RainDetailActivity extends BaseActivity {
    @BindView(R.id.bt_favorite)
    public ImageView bt_favorite;
    @BindView(R.id.title_bar)
    public TextView title_bar;

    /**
     * Holds string values keyed by extra name; a value is null when that extra was not sent.
     */
    private HashMap<String, String> mapData;

    @BindView(R.id.tabs)
    public TabLayout mTablayout;
    @BindView(R.id.pager)
    public ViewPager mViewPager;


    @Override
    public int setContentViewId() {
        return R.layout.activity_rain_detail;
    }

    @Override
    public void initOnCreate() {
        // The caller must supply extras; with none, bundle is null and the next line throws.
        Bundle bundle = getIntent().getExtras();
        title_bar.setText(bundle.getString("stationName"));

        mapData = new HashMap<>();

        mapData.put("stationNo", bundle.getString("stationNo"));
        mapData.put("lat", bundle.getString("lat"));
        mapData.put("lng", bundle.getString("lng"));
        mapData.put("address", bundle.getString("address"));
        mapData.put("stationName", bundle.getString("stationName"));
        mapData.put("m10", bundle.getString("m10"));
        mapData.put("h1", bundle.getString("h1"));
        mapData.put("h3", bundle.getString("h3"));
        mapData.put("h6", bundle.getString("h6"));
        mapData.put("h12", bundle.getString("h12"));
        mapData.put("h24", bundle.getString("h24"));
        mapData.put("dataTime", bundle.getString("dataTime"));


        // All three callbacks are empty, so paging triggers nothing here.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {  // 滑動頁更動事件
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 判斷是否為我的最愛
        if(FavoriteUtil.checkRainFavoriteData(mapData.get("stationNo"))){
            bt_favorite.setImageResource(R.drawable.icon_favorite_r);
        }else{
            bt_favorite.setImageResource(R.drawable.icon_favorite_w_add);
        }

        setupViewPager(mViewPager);
        // Run after setupViewPager so the tabs are created from the adapter that is already on the
        // pager.
        mTablayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);  //設定第一次開啟時第一頁面
    }

    // 注入fragment與tab名稱
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls sets tab order, so index 0, picked by
        // setCurrentItem(0), is the data page.
        adapter.addFragment(new PageRainDetail(mapData), "降雨資料");
        adapter.addFragment(new PageRainWebNew(mapData, "H1"), "1H組體圖");
        adapter.addFragment(new PageRainWebNew(mapData, "M10"), "10M歷線圖");
        viewPager.setAdapter(adapter);
    }


    /**
     * 查看地圖
     */
    @OnClick(R.id.data_map_page)
    public void openMap() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The whole map goes as a JSON string under "data", and RainDetailMapActivity reads it
        // back with JsonUtil.getMap. gson comes from BaseActivity.
        bundle.putString("data", gson.toJson(mapData));
        intent.putExtras(bundle);
        intent.setClass(this, RainDetailMapActivity.class);
        startActivity(intent);
    }


    @Override
    public void initOnResume() {
    }


    @OnClick(R.id.image_back_page)
    public void backPage() {
        RainDetailActivity.this.finish();
    }

    /**
     * 我的最愛 設定/取消
     */
    @OnClick(R.id.bt_favorite)
    public void btFavoriteClick() {

        // 設定/取消
        FavoriteUtil.setOrRemoveRainFavoriteData(mapData.get("stationNo"));

        // The state is checked again after the toggle, so the icon follows the stored result
        // instead of assuming the flip worked.
        if(FavoriteUtil.checkRainFavoriteData(mapData.get("stationNo"))){
            bt_favorite.setImageResource(R.drawable.icon_favorite_r);
        }else{
            bt_favorite.setImageResource(R.drawable.icon_favorite_w_add);
        }
    }
}
