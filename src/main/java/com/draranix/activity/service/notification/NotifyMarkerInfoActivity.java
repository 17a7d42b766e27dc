/*
 * Static screen that shows the activity_notify_marker_info layout under a fixed title. Its only
 * behaviour is closing itself when the back image is tapped.
 */
package com.draranix.activity.service.notification;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.base.BaseActivity;

public class NotifyMarkerInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TextView title_bar;

    @Override
    public int setContentViewId() {
        return R.layout.activity_notify_marker_info;
    }

    @Override
    public void initOnCreate() {
        title_bar.setText("圖標說明");
    }

    @Override
    public void initOnResume() {

    }

    /*---------------------------------------- on Click -------------------------------------------*/
    // 返回點擊
    @OnClick(R.id.image_back_page)
    public void backPage(){
        finish();
    }
    /*---------------------------------------------------------------------------------------------*/
}
