/*
 * Duty screen with two tabs, PageWRA and PageEntireCountry. Both are held in a ViewPagerAdapter
 * that is linked to the TabLayout, with the first page shown at start. The reload button walks the
 * adapter's fragments and runs initOnResume again on each resumed one; fragments that are not
 * resumed are skipped.
 */
package com.draranix.activity.service.emergency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.activity.adapter.ViewPagerAdapter;
import com.draranix.activity.service.emergency.page.PageEntireCountry;
import com.draranix.activity.service.emergency.page.PageWRA;
import com.draranix.base.BaseActivity;
import com.draranix.base.BaseFragment;

/**
 * 值班開設：水利署值班紀錄 (PageWRA) 與全國應變開設 (PageEntireCountry) 兩個分頁
 */
public class EmergencyActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TextView title_bar;
    @BindView(R.id.tabs)
    public TabLayout mTablayout;
    @BindView(R.id.pager)
    public ViewPager mViewPager;
    @BindView(R.id.data_reload)
    public ImageView data_reload;

    private ViewPagerAdapter adapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_emergency_list;
    }

    @Override
    public void initOnCreate() {
        title_bar.setText("值班開設");
        data_reload.setVisibility(View.VISIBLE);
        // Built from the support fragment manager, which owns the two page fragments.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PageWRA(), "水利署");
        adapter.addFragment(new PageEntireCountry(), "全國");
        mViewPager.setAdapter(adapter);
        // Tabs are created from the pager's adapter, so their titles come from the adapter's page
        // titles.
        mTablayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void initOnResume() {

    }

    /**
     * 重新向伺服器取得兩個分頁的資料
     */
    @OnClick(R.id.data_reload)
    public void reload() {
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = adapter.getItem(i);
            // Only resumed pages are refreshed, so a page whose view isn't ready is not asked to
            // reload. The cast expects every page to be a BaseFragment.
            if (fragment.isResumed()) {
                ((BaseFragment) fragment).initOnResume();
            }
        }
    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }
}
