/*
 * Shows favorites as four tabbed pages (rain, river level, flood sensing, CCTV) and keeps the
 * selected tab in lastPosition. The starting tab comes from the lastPosition extra. openMap passes
 * the current tab to FavoriteMapActivity and then finishes, so switching from the list to the map
 * keeps the same tab.
 */
package com.draranix.activity.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.activity.adapter.ViewPagerAdapter;
import com.draranix.activity.favorite.page.PageFavoriteCCTV;
import com.draranix.activity.favorite.page.PageFavoriteFlood;
import com.draranix.activity.favorite.page.PageFavoriteRain;
import com.draranix.activity.favorite.page.PageFavoriteRiver;
import com.draranix.base.BaseActivity;
import com.draranix.base.custom.MarqueeTextView;

/**
 * 我的最愛：雨量、河川水位、淹水感測、CCTV 四個分頁；可切換到地圖（FavoriteMapActivity）並帶回目前分頁。
 */
public class FavoriteListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public MarqueeTextView title_bar;
    @BindView(R.id.tabs)
    public TabLayout mTablayout;
    @BindView(R.id.pager)
    public ViewPager mViewPager;
    @BindView(R.id.data_reload)
    public ImageView data_reload;

    /**
     * Index of the selected tab, from 0 to 3 in addFragment order; it stays 0 when no extra is
     * given.
     */
    private int lastPosition = 0;

    @Override
    public int setContentViewId() {
        return R.layout.activity_favorite_list;
    }

    @Override
    public void initOnCreate() {
        data_reload.setVisibility(View.VISIBLE);
        title_bar.setText("我的最愛");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a bundle without lastPosition opens the
            // first tab.
            lastPosition = bundle.getInt("lastPosition");
        }
        init();
    }

    @Override
    public void initOnResume() {
    }

    /**
     * reload also calls this method. Each call adds another page-change listener and builds a new
     * adapter with fresh fragments, then restores lastPosition.
     */
    private void init() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The adapter must be set before setupWithViewPager so the tabs are built from its page
        // titles. setCurrentItem comes last so that it applies to the new adapter.
        setupViewPager(mViewPager);
        mTablayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(lastPosition);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PageFavoriteRain(), "雨量");
        adapter.addFragment(new PageFavoriteRiver(), "河川水位");
        adapter.addFragment(new PageFavoriteFlood(), "淹水感測");
        adapter.addFragment(new PageFavoriteCCTV(), "CCTV");
        viewPager.setAdapter(adapter);
    }

    @OnClick(R.id.data_map_page)
    public void openMap() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("lastPosition", lastPosition);
        intent.putExtras(bundle);
        intent.setClass(this, FavoriteMapActivity.class);
        startActivity(intent);
        // This screen closes itself, so the tab index reaches the map only through the extra.
        finish();
    }

    @OnClick(R.id.data_reload)
    public void reload() {
        init();
    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }
}
