/*
 * Three-page intro carousel for the notification feature. initOnCreate sets the page layouts,
 * draws the dot indicator, and attaches a ViewPager adapter that inflates one layout per page. A
 * page-change listener redraws the dots and relabels the buttons. Next advances a page or closes
 * the screen on the last page, and skip closes it at any time.
 */
package com.draranix.activity.service.notification;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.draranix.R;
import com.draranix.base.BaseActivity;

public class NotifyTPInfoActivity extends BaseActivity {

  @BindView(R.id.view_pager)
  public ViewPager viewPager;
  @BindView(R.id.bt_skip)
  public Button btnSkip;
  @BindView(R.id.bt_next)
  public Button btnNext;
  @BindView(R.id.dot_layout)
  public LinearLayout dotsLayout;
  /**
   * One dot per page. It is rebuilt from scratch on every page change.
   */
  private TextView[] dots;
  /**
   * Layout ids in page order. Their length sets the page count, the dot count and the point where
   * Next closes the screen.
   */
  private int[] layouts;
  private MyViewPagerAdapter myViewPagerAdapter;

  @Override
  public void initOnResume() {

  }

  @Override
  public int setContentViewId() {
    return R.layout.activity_notify_tpinfo;
  }

  @Override
  public void initOnCreate() {
    layouts = new int[]{
      R.layout.view_slide_for_notify_info_01,
      R.layout.view_slide_for_notify_info_02,
      R.layout.view_slide_for_notify_info_03};

    // ViewPager does not report the starting page through onPageSelected, so the dots for page 0
    // are drawn here.
    addBottomDots(0);

    changeStatusBarColor();

    myViewPagerAdapter = new MyViewPagerAdapter();
    viewPager.setAdapter(myViewPagerAdapter);
    // The listener field is already set because field initializers run at construction, before
    // initOnCreate.
    viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

    btnSkip.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        launchHomeScreen();
      }
    });

    btnNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // getItem(+1) gives the next index. On the last page (index 2 of 3) this is 3, which is
        // not less than 3, so the screen closes instead of advancing.
        int current = getItem(+1);
        if (current < layouts.length) {
          viewPager.setCurrentItem(current);
        } else {
          launchHomeScreen();
        }
      }
    });
  }

  /**
   * Both color arrays are indexed by page, so each resource array needs at least layouts.length
   * entries. Each page can therefore have its own active and inactive color.
   */
  private void addBottomDots(int currentPage) {
    dots = new TextView[layouts.length];

    int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
    int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

    // Clearing the old dots first keeps the row from growing on every page change.
    dotsLayout.removeAllViews();
    for (int i = 0; i < dots.length; i++) {
      dots[i] = new TextView(this);
      dots[i].setText(Html.fromHtml("&#8226;"));
      dots[i].setTextSize(35);
      dots[i].setTextColor(colorsInactive[currentPage]);
      dotsLayout.addView(dots[i]);
    }

    // The guard skips highlighting when there are no pages, so indexing an empty array is avoided.
    if (dots.length > 0)
      dots[currentPage].setTextColor(colorsActive[currentPage]);
  }

  private int getItem(int i) {
    return viewPager.getCurrentItem() + i;
  }

  private void launchHomeScreen() {
    finish();
  }

  ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

    @Override
    public void onPageSelected(int position) {
      addBottomDots(position);

      // on the last page the next button closes the screen and skip is hidden
      if (position == layouts.length - 1) {
        btnNext.setText("關閉");
        btnSkip.setVisibility(View.GONE);
      } else {
        btnNext.setText("NEXT");
        btnSkip.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
  };

  public class MyViewPagerAdapter extends PagerAdapter {
    private LayoutInflater layoutInflater;

    public MyViewPagerAdapter() {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // The inflater is fetched again for each page. Inflating with attachToRoot false and then
      // calling addView inserts the page exactly once.
      layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View view = layoutInflater.inflate(layouts[position], container, false);
      container.addView(view);
      return view;
    }

    @Override
    public int getCount() {
      return layouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
      // Identity comparison works because instantiateItem returns the inflated view itself as the
      // page key.
      return view == obj;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      View view = (View) object;
      // Pages the pager drops are removed from the container and re-inflated when they are needed
      // again.
      container.removeView(view);
    }
  }

  private void changeStatusBarColor() {
  }

}
