/*
 * Shows sensor-bell entries, each a string map, as RecyclerView rows with a place line, a value
 * and a sensor name. Taps are passed to a listener along with the tapped position. The adapter
 * holds the caller's list by reference and reads it on each bind and count. addItem and setItems
 * change the list without notifying, so the caller must trigger the refresh.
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

public class SettingSensorBellAdapter extends RecyclerView.Adapter<SettingSensorBellAdapter.ViewHolder> {

    /**
     * Caller-owned list kept by reference; entries are read with the keys city_name, town_name,
     * value and sensorName.
     */
    private ArrayList<HashMap<String, String>> items = null;
    private OnItemClickListener mOnItemClickListener;
    private Activity activity;


    public SettingSensorBellAdapter(Activity activity, ArrayList<HashMap<String, String>> items, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the sensor row layout without attaching it; the RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_setting_sensor_bell, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // City and town names are joined directly: "A" and "B" show as "AB". A missing key shows
        // as null.
        holder.txt_01.setText(items.get(position).get("city_name") + items.get(position).get("town_name"));
        holder.txt_02.setText(items.get(position).get("value"));
        // Third line shows the entry's sensor name, which the rain-bell rows do not have.
        holder.txt_03.setText(items.get(position).get("sensorName"));
        // A new listener is set on each bind because holders are recycled; it captures the
        // bind-time position.
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed and makes taps a no-op.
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
        @BindView(R.id.txt_03)
        public TextView txt_03;
        @BindView(R.id.item_layout_01)
        public LinearLayout item_layout_01;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the four annotated fields from the row view.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Handler gets the tapped index and the entire list, so it looks the entry up by index.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ArrayList<HashMap<String, String>> items);
    }


    public void addItem(HashMap<String, String> item) {
        // Adds to the shared list without a notify call, so the new row appears only after one.
        items.add(item);
    }


    public ArrayList<HashMap<String, String>> getItems() {
        // Hands back the live list rather than a copy.
        return items;
    }

    public void setItems(ArrayList<HashMap<String, String>> items) {
        this.items = items;
    }
}
