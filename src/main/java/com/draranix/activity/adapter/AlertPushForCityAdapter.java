package com.draranix.activity.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draranix.R;

import java.util.HashMap;
import java.util.List;

/**
 * 推播縣市選擇格：每格顯示 "cityName"，"check" 為 "true" 時顯示選取底色。
 * 點選一般縣市時切換其 "check"；"全部" 交由 listener 處理（全選/全不選）。
 */
public class AlertPushForCityAdapter extends BaseAdapter {

    private Activity activity;
    private List<HashMap<String, String>> items;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, List<HashMap<String, String>> items);
    }

    public AlertPushForCityAdapter(Activity activity, List<HashMap<String, String>> items, OnItemClickListener mOnItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setItems(List<HashMap<String, String>> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_for_alert_push_setting, parent, false);
        }
        TextView city_name = convertView.findViewById(R.id.city_name);
        View item_background = convertView.findViewById(R.id.item_background);
        HashMap<String, String> item = items.get(position);
        boolean isCheck = "true".equals(item.get("check"));
        city_name.setText(item.get("cityName"));
        city_name.setTextColor(isCheck ? Color.WHITE : Color.BLACK);
        item_background.setBackgroundResource(isCheck ? R.drawable.corners_bg_for_city_setting_yes : R.drawable.corners_bg_for_city_setting_no);

        convertView.findViewById(R.id.item_layout_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> clicked = items.get(position);
                if (!"全部".equals(clicked.get("cityName"))) {
                    clicked.put("check", "true".equals(clicked.get("check")) ? "false" : "true");
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, items);
                }
            }
        });
        return convertView;
    }
}
