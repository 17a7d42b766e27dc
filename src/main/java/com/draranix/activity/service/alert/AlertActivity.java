/*
 * Shows the alert screen as four swipeable tabs (flood, water level, reservoir release, drought),
 * each a page fragment in a ViewPager linked to a TabLayout. The starting tab comes from the
 * "switch" extra, and the static lastPosition tracks the selected tab. Two page-change listeners
 * run on each selection: the first updates lastPosition, the list button and a "no warning" toast;
 * the second schedules the page's onPageVisible. The list button (openList) and share button
 * (shareClick) act on lastPosition. Pages report through checkData whether list data exists, and
 * openList reads those flags.
 */
package com.draranix.activity.service.alert;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.activity.adapter.ViewPagerAdapter;
import com.draranix.activity.service.alert.page.PageDrought;
import com.draranix.activity.service.alert.page.PageFloodingNew;
import com.draranix.activity.service.alert.page.PageWaterLevelNew;
import com.draranix.activity.service.alert.page.PageWaterReleaseNew;
import com.draranix.base.BaseActivity;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;

import java.util.ArrayList;

public class AlertActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TextView title_bar;
    @BindView(R.id.tabs)
    public TabLayout mTablayout;
    @BindView(R.id.pager)
    public ViewPager mViewPager;
    @BindView(R.id.data_list_page)
    public ImageView data_list_page;
    @BindView(R.id.page_content_layout)
    public LinearLayout page_content_layout;

    /**
     * Holds the four page fragments in the order they are added. Tab index 0 to 3 maps to flood,
     * water level, reservoir release and drought, and both the listener and the casts in
     * shareClick depend on that order.
     */
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Kept in a field so initOnCreate can call it directly when the pager starts on tab 0.
     */
    ViewPager.OnPageChangeListener myPageChangeListener;
    /**
     * One entry per tab, read by tab index. An entry equal to "0" means that tab has no current
     * warning, which triggers the toast in showWarnToast.
     */
    private ArrayList<String> warnList;
    /**
     * This is static, so it outlives this instance. It is set from "switch" at start and on each
     * page selection, and decides what openList and shareClick act on.
     */
    public static int lastPosition;

    /**
     * Per-tab flags read by openList. Pages update them through checkData; until then, flood and
     * water-level lists are blocked and the release page opens.
     */
    public boolean flood_data = false;
    public boolean wl_data = false;
    public boolean wr_data = true;

    @Override
    public int setContentViewId() {
        return R.layout.activity_alert_list;
    }

    @Override
    public void initOnCreate() {
        title_bar.setText("警戒");
        Bundle bundle = getIntent().getExtras();
        // "switch" holds the starting tab index as a string. Integer.valueOf throws
        // NumberFormatException if it is not numeric.
        String switch_vp = bundle.getString("switch");
        warnList = bundle.getStringArrayList("warnList");
        // Registered before setupViewPager adds its own listener, so on each selection
        // lastPosition and the button visibility are updated first.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                lastPosition = position;
                // The drought tab hides the list button because openList has no branch for tab 3.
                if (position == 3) {
                    data_list_page.setVisibility(View.GONE);
                } else {
                    data_list_page.setVisibility(View.VISIBLE);
                }
                showWarnToast(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        setupViewPager(mViewPager);
        mTablayout.setupWithViewPager(mViewPager);
        // Set directly rather than through a listener, because no onPageSelected fires when the
        // starting tab equals the pager's current item.
        lastPosition = Integer.valueOf(switch_vp);
        mViewPager.setCurrentItem(Integer.valueOf(switch_vp));
        if (myPageChangeListener != null) {
            if (Integer.valueOf(switch_vp) == 0) {
                myPageChangeListener.onPageSelected(0);
            }
        }
        // Shows the toast for the starting tab, since the first listener may not have run for it.
        showWarnToast(Integer.valueOf(switch_vp));
    }

    private void showWarnToast(int position) {
        // The toast appears only when warnList exists and its entry for this tab is "0". For
        // example, with entries "0","2","0","0", tab 0 shows the flood toast and tab 1 shows
        // nothing.
        if (warnList != null && warnList.get(position).equals("0"))
            switch (position) {
                case 0:
                    Toast.makeText(activity, "目前無淹水警戒！", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(activity, "目前無水位警戒！", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(activity, "目前無水庫放水警戒！", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(activity, "目前無枯旱警戒！", Toast.LENGTH_SHORT).show();
                    break;
            }
    }

    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new PageFloodingNew(), "淹水");
        viewPagerAdapter.addFragment(new PageWaterLevelNew(), "水位");
        viewPagerAdapter.addFragment(new PageWaterReleaseNew(), "水庫放水");
        viewPagerAdapter.addFragment(new PageDrought(), "水情");
        // Calls onPageVisible on the selected map page 100 ms later on the main looper rather than
        // during selection dispatch. The drought page matches none of the three checks and gets no
        // call.
        myPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = viewPagerAdapter.getItem(position);
                if (fragment instanceof PageFloodingNew) {
                    new Handler(Looper.getMainLooper()).postDelayed(() ->
                            ((PageFloodingNew) fragment).onPageVisible(), 100);
                }
                if (fragment instanceof PageWaterLevelNew) {
                    new Handler(Looper.getMainLooper()).postDelayed(() ->
                            ((PageWaterLevelNew) fragment).onPageVisible(), 100);
                }
                if (fragment instanceof PageWaterReleaseNew) {
                    new Handler(Looper.getMainLooper()).postDelayed(() ->
                            ((PageWaterReleaseNew) fragment).onPageVisible(), 100);
                }
            }
        };
        // The listener is added before the adapter is set, so it is already in place when the
        // pager starts selecting pages.
        viewPager.addOnPageChangeListener(myPageChangeListener);
        viewPager.setAdapter(viewPagerAdapter);
    }

    @OnClick(R.id.data_list_page)
    public void openList() {
        switch (lastPosition) {
            case 0:
                if (flood_data) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    bundle.putString("title", "警戒-淹水");
                    intent.putExtras(bundle);
                    intent.setClass(this, AlertCListActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(activity, "目前無淹水警戒!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                if (wl_data) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("title", "警戒-水位");
                    intent.putExtras(bundle);
                    intent.setClass(this, AlertCListActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(activity, "目前無水位警戒!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (wr_data) {
                    Intent intent = new Intent();
                    intent.setClass(this, AlertWRItemDActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(activity, "目前無放水警戒!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Logs the position on every click, including when nothing was opened.
        LogUtil.i(AlertActivity.class, lastPosition + "");
    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }

    /**
     * For tabs 0 and 1, stores the given flag. For tab 2, it sets wr_data to true whatever
     * checkData is, and other tab numbers change nothing.
     */
    public void checkData(int page, boolean checkData) {
        switch (page) {
            case 0:
                flood_data = checkData;
                break;
            case 1:
                wl_data = checkData;
                break;
            case 2:
                wr_data = true;
                break;
        }
    }

    @Override
    public void initOnResume() {

    }

    @OnClick(R.id.image_share_w)
    public void shareClick() {
        GoogleMap.SnapshotReadyCallback oCallback = new GoogleMap.SnapshotReadyCallback() {
            //方法回傳一個付有Bitmap物件之圖片，並儲存到本地端
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                // The map bitmap and page_content_layout are combined into a cached image. A null
                // Uri means the capture failed, so the user sees a toast instead of the chooser.
                Uri uri = ToolUtil.cacheViewFromView(activity, page_content_layout, bitmap);
                if (uri != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/png");
                    startActivity(Intent.createChooser(intent, "選擇分享方式"));
                } else
                    Toast.makeText(activity, "無法擷取資料，請稍後再試！", Toast.LENGTH_SHORT).show();
            }
        };
        // The casts below assume the fragment at each index is the page type added at that index
        // in setupViewPager.
        Fragment fragment = viewPagerAdapter.getItem(lastPosition);
        switch (lastPosition) {
            case 0:
                ((PageFloodingNew) fragment).getMapObj().snapshot(oCallback);
                break;
            case 1:
                ((PageWaterLevelNew) fragment).getMapObj().snapshot(oCallback);
                break;
            case 2:
                ((PageWaterReleaseNew) fragment).getMapObj().snapshot(oCallback);
                break;
            // The drought page has no map, so the layout is captured immediately without waiting
            // for a snapshot callback.
            case 3:
                Uri uri = ToolUtil.cacheViewFromView(activity, page_content_layout);
                if (uri != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/png");
                    startActivity(Intent.createChooser(intent, "選擇分享方式"));
                } else
                    Toast.makeText(activity, "無法擷取資料，請稍後再試！", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
