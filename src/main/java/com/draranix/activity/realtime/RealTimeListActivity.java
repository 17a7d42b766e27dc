/*
 * Lists real-time messages passed in through extras and opens a detail screen for the one tapped.
 * The title extra becomes the header, and all_data is parsed into string maps whose description
 * fills each row. Tapping a row sends that map as JSON, with the same title, to
 * RealTimeDetailActivity.
 */
package com.draranix.activity.realtime;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.base.BaseActivity;
import com.draranix.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 即時訊息一覽：extras 的 title 與 all_data (訊息 JSON 陣列，每筆有 capCode、description、effective)
 */
public class RealTimeListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TextView title_bar;

    @BindView(R.id.recycler_view_list)
    public RecyclerView recycler_view_list;

    /**
     * A null parse result is replaced by an empty list, so getItemCount returns 0 instead of
     * throwing.
     */
    private ArrayList<HashMap<String, String>> items;

    @Override
    public int setContentViewId() {
        return R.layout.activity_real_time_list;
    }

    @Override
    public void initOnCreate() {
        Bundle extras = getIntent().getExtras();
        title_bar.setText(extras.getString("title"));
        items = JsonUtil.getList(extras.getString("all_data"));
        if (items == null) {
            items = new ArrayList<>();
        }

        recycler_view_list.setLayoutManager(new LinearLayoutManager(activity));
        // An inline adapter is enough here: each row needs only one text and one click, and both
        // views are found with findViewById on every bind.
        recycler_view_list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_main_realtime, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView.findViewById(R.id.txt_01)).setText(items.get(position).get("description"));
                holder.itemView.findViewById(R.id.item_layout_01).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured at bind time. A row bound at position 2 opens
                        // items.get(2), which stays correct as long as the list does not change.
                        startRealTimeDetail(items.get(position));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    @Override
    public void initOnResume() {

    }

    @OnClick({R.id.image_back_page})
    public void backPage() {
        finish();
    }

    private void startRealTimeDetail(HashMap<String, String> item) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("item_data", gson.toJson(item));
        // The current header text is passed on so the detail screen shows the same title. switch
        // is always set to close from this screen.
        bundle.putString("title", title_bar.getText().toString());
        bundle.putString("switch", "close");
        intent.putExtras(bundle);
        intent.setClass(this, RealTimeDetailActivity.class);
        startActivity(intent);
    }
}
