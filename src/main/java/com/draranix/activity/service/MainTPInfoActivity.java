/*
 * Shows a help walkthrough of twelve images in a ViewPager, with a row of page dots, a page
 * counter, and skip and next buttons. showPage redraws the dots, the counter and the button state:
 * first for page 0 on create, then on every page selection. Next moves ahead one page, or finishes
 * on the last page, and skip finishes at once.
 */
package com.draranix.activity.service;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.draranix.R;
import com.draranix.base.BaseActivity;

/**
 * 首頁使用說明：12 頁圖片 (info_01..info_12) 與頁點，略過或最後一頁的下一步關閉畫面。
 */
public class MainTPInfoActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.bt_skip)
    public Button btnSkip;
    @BindView(R.id.bt_next)
    public Button btnNext;
    @BindView(R.id.dot_layout)
    public LinearLayout dotsLayout;
    @BindView(R.id.info_text)
    public TextView infoText;

    /**
     * This array sets page order and count: getCount, the dot loop and the last-page test all use
     * images.length.
     */
    private int[] images = {R.drawable.info_01, R.drawable.info_02, R.drawable.info_03, R.drawable.info_04,
            R.drawable.info_05, R.drawable.info_06, R.drawable.info_07, R.drawable.info_08,
            R.drawable.info_09, R.drawable.info_10, R.drawable.info_11, R.drawable.info_12};

    @Override
    public int setContentViewId() {
        return R.layout.activity_main_tpinfo;
    }

    @Override
    public void initOnCreate() {
        // Called first so the dots and the counter show page 1 from the start, before the page
        // listener below exists.
        showPage(0);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is inflated and added to the container here. The view itself is
                // returned as the page key, which isViewFromObject compares by identity.
                View view = LayoutInflater.from(MainTPInfoActivity.this).inflate(R.layout.view_slide_for_main_info_01, container, false);
                ((ImageView) view.findViewById(R.id.infoImg)).setImageResource(images[position]);
                container.addView(view);
                return view;
            }

            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {
                return view == obj;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, on the last page (index 11) next is 12, which is not below 12, so
                // the screen closes instead of moving.
                int next = viewPager.getCurrentItem() + 1;
                if (next < images.length) {
                    viewPager.setCurrentItem(next);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initOnResume() {

    }

    /**
     * 頁點、頁碼與按鈕文字；最後一頁的下一步為關閉
     */
    private void showPage(int currentPage) {
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        // Dots are rebuilt on every page change. Old ones are removed first, so the row never
        // holds more than twelve.
        dotsLayout.removeAllViews();
        for (int i = 0; i < images.length; i++) {
            TextView dot = new TextView(this);
            dot.setText(Html.fromHtml("&#8226;"));
            dot.setTextSize(35);
            // Both colors are picked from the resource arrays at the current page's index, so
            // every dot's color depends on the page shown; the current page's dot takes the active
            // color.
            dot.setTextColor(i == currentPage ? colorsActive[currentPage] : colorsInactive[currentPage]);
            dotsLayout.addView(dot);
        }
        // The counter is one-based: page index 0 shows "1 / 12".
        infoText.setText((currentPage + 1) + " / " + images.length);

        // On the last page, next reads close and skip is hidden. Other pages restore both, which
        // matters when swiping back from the end.
        if (currentPage == images.length - 1) {
            btnNext.setText("關閉");
            btnSkip.setVisibility(View.GONE);
        } else {
            btnNext.setText("NEXT");
            btnSkip.setVisibility(View.VISIBLE);
        }
    }
}
