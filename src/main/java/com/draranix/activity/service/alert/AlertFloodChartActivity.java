/*
 * Shows two chart pages in tabs for one station picked from the flood alert list. initOnCreate
 * reads the stationNo and stationName extras, puts the number into a map shared by both pages,
 * builds the pager and then links the tab strip to it.
 */
package com.draranix.activity.service.alert;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.activity.adapter.ViewPagerAdapter;
import com.draranix.activity.service.water.sub.page.PageRainWebNew;
import com.draranix.base.BaseActivity;

import java.util.HashMap;

public class AlertFloodChartActivity extends BaseActivity {
    @BindView(R.id.pager)
    public ViewPager mViewPager;
    @BindView(R.id.tabs)
    public TabLayout mTablayout;
    @BindView(R.id.title_bar)
    public TextView title_bar;
    /**
     * Holds only stationNo and is passed as it is to both pages.
     */
    private HashMap<String, String> mapData;

    @Override
    public int setContentViewId() {
        return R.layout.activity_alert_flood_chart;
    }

    @Override
    public void initOnCreate() {
        Bundle bundleData = getIntent().getExtras();
        title_bar.setText(bundleData.getString("stationName"));
        mapData = new HashMap<>();
        mapData.put("stationNo", bundleData.getString("stationNo"));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) { }
            @Override public void onPageSelected(int i) { }
            @Override public void onPageScrollStateChanged(int i) { }
        });
        // The adapter must be set before setupWithViewPager, which builds one tab per page and
        // takes each tab's text from the page titles.
        setupViewPager(mViewPager);
        mTablayout.setupWithViewPager(mViewPager);
        // Opens on the first tab.
        mViewPager.setCurrentItem(0);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Both pages share one view class and one map, and they differ only by the mode string, H1
        // or M10.
        adapter.addFragment(new PageRainWebNew(mapData, "H1"), "1H組體圖");
        adapter.addFragment(new PageRainWebNew(mapData, "M10"), "10M歷線圖");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void initOnResume() {

    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }
}
