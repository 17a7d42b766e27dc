/*
 * Shows one water-level station in two tabbed pages built from the launching intent's extras.
 * initOnCreate copies twelve known extras into mapData, sets the favorite icon from FavoriteUtil,
 * and then builds the pager and tabs; both pages receive the same mapData instance. The map button
 * passes mapData to WaterDetailMapActivity as JSON, and the favorite button toggles the saved
 * state by station number.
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
import com.draranix.activity.service.water.sub.page.PageWaterDetail;
import com.draranix.activity.service.water.sub.page.PageWaterWeb;
import com.draranix.base.BaseActivity;
import com.draranix.util.FavoriteUtil;

import java.util.HashMap;

public class WaterDetailActivity extends BaseActivity {

  @BindView(R.id.title_bar)
  public TextView title_bar;

  @BindView(R.id.tabs)
  public TabLayout mTablayout;

  @BindView(R.id.pager)
  public ViewPager mViewPager;

  @BindView(R.id.bt_favorite)
  public ImageView bt_favorite;

  /**
   * Station values keyed by extra name; a key absent from the extras is stored with a null value,
   * since Bundle.getString returns null for it.
   */
  private HashMap<String, String> mapData;

  @Override
  public int setContentViewId() {
    return R.layout.activity_water_detail;
  }

  @Override
  public void initOnCreate() {

    Bundle bundle = getIntent().getExtras();
    title_bar.setText(bundle.getString("stationName"));
    mapData = new HashMap<String, String>();
    mapData.put("stationNo", bundle.getString("stationNo"));
    mapData.put("lat", bundle.getString("lat"));
    mapData.put("lng", bundle.getString("lng"));
    mapData.put("address", bundle.getString("address"));
    mapData.put("stationName", bundle.getString("stationName"));
    mapData.put("warningLine1", bundle.getString("warningLine1"));
    mapData.put("warningLine2", bundle.getString("warningLine2"));
    mapData.put("warningLine3", bundle.getString("warningLine3"));
    mapData.put("info", bundle.getString("info"));
    mapData.put("dataTime", bundle.getString("dataTime"));
    mapData.put("topLevel", bundle.getString("topLevel"));
    mapData.put("velocity", bundle.getString("velocity"));

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

      }
    });

    // The icon reflects the stored state when the screen opens: icon_favorite_r when the station
    // number is saved, icon_favorite_w_add otherwise.
    if (FavoriteUtil.checkWaterFavoriteData(mapData.get("stationNo"))) {
      bt_favorite.setImageResource(R.drawable.icon_favorite_r);
    } else {
      bt_favorite.setImageResource(R.drawable.icon_favorite_w_add);
    }

    // setupViewPager attaches the adapter; setupWithViewPager then creates one tab per adapter
    // page, and item 0 is the first fragment added.
    setupViewPager(mViewPager);
    mTablayout.setupWithViewPager(mViewPager);
    mViewPager.setCurrentItem(0);
  }

  @Override
  public void initOnResume() {

  }

  private void setupViewPager(ViewPager viewPager) {
    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
    // Page order here is tab order: index 0 is PageWaterDetail, index 1 is PageWaterWeb.
    adapter.addFragment(new PageWaterDetail(mapData), "水位資料");
    adapter.addFragment(new PageWaterWeb(mapData), "水位歷線圖");
    viewPager.setAdapter(adapter);
  }

  @OnClick(R.id.data_map_page)
  public void openMap() {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    // The whole map is sent as one JSON string under "data", using the gson instance inherited
    // from BaseActivity; WaterDetailMapActivity parses it back with JsonUtil.getMap.
    bundle.putString("data", gson.toJson(mapData));
    intent.putExtras(bundle);
    intent.setClass(this, WaterDetailMapActivity.class);
    this.startActivity(intent);
  }

  @OnClick(R.id.image_back_page)
  public void backPage() {
    this.finish();
  }

  @OnClick(R.id.bt_favorite)
  public void btFavoriteClick() {

    // Toggles first and then reads the state back, so the icon is chosen from what FavoriteUtil
    // now reports rather than from a local guess.
    FavoriteUtil.setOrRemoveWaterFavoriteData(mapData.get("stationNo"));
    if (FavoriteUtil.checkWaterFavoriteData(mapData.get("stationNo"))) {
      bt_favorite.setImageResource(R.drawable.icon_favorite_r);
    } else {
      bt_favorite.setImageResource(R.drawable.icon_favorite_w_add);
    }
  }

}
