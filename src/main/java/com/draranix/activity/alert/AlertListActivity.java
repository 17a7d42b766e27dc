/*
 * Lists all alerts from the all_data extra in a vertical RecyclerView. Tapping a row opens
 * AlertDetailActivity for that row with its list button switched off, while this screen stays
 * underneath.
 */
package com.draranix.activity.alert;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.alert.adapter.AlertMainAdapter;
import com.draranix.base.BaseActivity;
import com.draranix.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class AlertListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TextView title_bar;

    @BindView(R.id.recycler_view_list)
    public RecyclerView recycler_view_list;

    @Override
    public int setContentViewId() {
        return R.layout.activity_main_alert_list;
    }

    @Override
    public void initOnCreate() {
        Bundle extras = getIntent().getExtras();
        String alert_title = extras.getString("title");
        title_bar.setText(alert_title);

        String all_data = extras.getString("all_data");

        try {
            ArrayList<HashMap<String, String>> items = JsonUtil.getList(all_data);

            // A null or empty result throws so the adapter is skipped. The catch swallows this and
            // any parsing error, leaving an empty list under the title.
            if( items == null || items.size() == 0 ) {
                throw new Exception();
            } else {
                AlertMainAdapter alert_adapter = new AlertMainAdapter(activity, items, new AlertMainAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(HashMap<String, String> item) {
                        startAlertDetail(item);
                    }
                });

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycler_view_list.setLayoutManager(mLayoutManager);
                recycler_view_list.setAdapter(alert_adapter);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void initOnResume() {

    }

    @OnClick({R.id.image_back_page})
    public void backPage() {
        finish();
    }

    /**
     * Sends the row as JSON, which the detail screen turns back into a map with JsonUtil.getMap.
     * all_data is not sent, and switch is "close", so the detail screen hides its list button.
     */
    private void startAlertDetail(HashMap<String, String> item) {
        Intent intentM = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("item_data", gson.toJson(item));
        bundle.putString("title", title_bar.getText().toString());
        bundle.putString("switch", "close");
        intentM.putExtras(bundle);

        intentM.setClass(this, AlertDetailActivity.class);
        // This screen is not finished, so going back from the detail returns here.
        startActivity(intentM);

    }
}
