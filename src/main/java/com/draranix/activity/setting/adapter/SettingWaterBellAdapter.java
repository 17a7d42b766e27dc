/*
 * Shows water-level warning entries, each a string map, as RecyclerView rows built from the
 * rain-bell row layout. Each row shows basin and station on the first line and the warning level
 * on the second. A tap hands the tapped entry's map to the listener. The adapter keeps the
 * caller's list by reference, and addItem and setItems call notifyDataSetChanged so every visible
 * row rebinds.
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

public class SettingWaterBellAdapter extends RecyclerView.Adapter<SettingWaterBellAdapter.ViewHolder> {

    /**
     * Caller-owned list; entries use the keys basinName, stationName and warningLevel.
     */
    private ArrayList<HashMap<String, String>> items = null;
    private OnItemClickListener mOnItemClickListener;
    private Activity activity;


    public SettingWaterBellAdapter(Activity activity, ArrayList<HashMap<String, String>> items, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public SettingWaterBellAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the rain-bell adapter, so the ids bound below must exist in
        // it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_setting_rain_bell, parent, false);
        return new SettingWaterBellAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final SettingWaterBellAdapter.ViewHolder holder, final int position) {
        // Read once and captured by the click listener, so a tap returns exactly the map that was
        // shown.
        final HashMap<String, String> item = items.get(position);
        // Basin and station are joined by a hyphen: "X" and "Y" give "X-Y".
        holder.txt_01.setText(item.get("basinName") + "-" + item.get("stationName"));
        // The level is followed by a fixed unit suffix: "12.5" shows as "12.5 E.L".
        holder.txt_02.setText(item.get("warningLevel") + " E.L");
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item);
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
            // Fills the three annotated fields from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * Handler gets the entry map itself rather than an index.
         */
        void onItemClick(HashMap<String, String> item);
    }


    public void addItem(HashMap<String, String> item) {
        items.add(item);
        // Rebinds every row; this is enough for an append but does not animate the change.
        notifyDataSetChanged();
    }


    public void setItems(ArrayList<HashMap<String, String>> items) {
        this.items = items;
        // Swaps in the new list reference and rebinds all rows from it.
        notifyDataSetChanged();
    }

    public ArrayList<HashMap<String, String>> getItems() {
        // Returns the live list; edits made through it need a notify call to show.
        return items;
    }
}
