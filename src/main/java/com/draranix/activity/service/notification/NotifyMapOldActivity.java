/*
 * Activity that sets the activity_notify_map layout and does nothing on create or resume; it binds
 * no fields or clicks.
 */
package com.draranix.activity.service.notification;

import com.draranix.R;
import com.draranix.base.BaseActivity;

public class NotifyMapOldActivity extends BaseActivity {

    @Override
    public int setContentViewId() {
        return R.layout.activity_notify_map;
    }

    @Override
    public void initOnCreate() {
    }

    @Override
    public void initOnResume() {
    }
}
