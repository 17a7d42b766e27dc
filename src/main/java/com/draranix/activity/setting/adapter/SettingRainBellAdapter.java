/*
 * Shows a list of rain-bell entries, each a string map, as RecyclerView rows and passes row taps
 * to a listener. The adapter keeps the caller's list by reference and reads it on every count and
 * bind. Each holder is inflated once and its views are bound through ButterKnife, then its text
 * and click handler are set again on every bind. addItem and setItems change the list without
 * calling a notify method, so the rows update only when the caller notifies the adapter.
 */
package com.draranix.activity.setting.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SettingRainBellAdapter extends RecyclerView.Adapter<SettingRainBellAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in, never copied, so outside edits appear at the next
     * bind.
     */
    private ArrayList<HashMap<String, String>> items = null;
    private OnItemClickListener mOnItemClickListener;
    private Activity activity;


    public SettingRainBellAdapter(Activity activity, ArrayList<HashMap<String, String>> items, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public SettingRainBellAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView; the parent still supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_setting_rain_bell, parent, false);
        return new SettingRainBellAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final SettingRainBellAdapter.ViewHolder holder, final int position) {
        // City and town are joined with no separator: city "A" and town "B" give "AB". A missing
        // key prints as the text null.
        holder.txt_01.setText(items.get(position).get("city_name") + items.get(position).get("town_name"));
        holder.txt_02.setText(items.get(position).get("value"));
        // Holders are reused, so each bind replaces the previous listener; it reports the position
        // captured at bind time together with the whole list.
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, items);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_01)
        public TextView txt_01;
        @BindView(R.id.txt_02)
        public TextView txt_02;
        @BindView(R.id.item_layout_01)
        public LinearLayout item_layout_01;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through the generated binding class, which throws
            // if a view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped index and the full list, so the handler reads the entry itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ArrayList<HashMap<String, String>> items);
    }


    public void addItem(HashMap<String, String> item) {
        // Appends to the shared list only; the visible rows stay as they are until a notify call.
        items.add(item);
    }


    public ArrayList<HashMap<String, String>> getItems() {
        // Returns the live list, so changes made through it also change what the adapter binds.
        return items;
    }

    public void setItems(ArrayList<HashMap<String, String>> items) {
        this.items = items;
    }
}
