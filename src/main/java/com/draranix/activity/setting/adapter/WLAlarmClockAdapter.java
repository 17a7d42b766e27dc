/*
 * Lists water-level alarms from string maps, and each row shows one of two layouts chosen by the
 * entry's type. Type "1" shows basin, station and warning level, and any other type shows a
 * numbered label. A tap hands the entry's map to a listener. The adapter holds the caller's list
 * by reference. setItems notifies the RecyclerView, while addItem only appends and needs a
 * separate notify call.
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

public class WLAlarmClockAdapter extends RecyclerView.Adapter<WLAlarmClockAdapter.ViewHolder> {

    /**
     * Caller-owned list; each entry must carry a type key, and type "1" entries also need
     * basinName, stationName and warningLevel.
     */
    private ArrayList<HashMap<String, String>> items = null;
    private OnItemClickListener mOnItemClickListener;
    private Activity activity;


    public WLAlarmClockAdapter(Activity activity, ArrayList<HashMap<String, String>> items, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_wl_alarm_clock, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Captured by the click listener, so a tap reports the map bound to this row.
        final HashMap<String, String> item = items.get(position);

        // Calls equals on the stored value, so an entry without a type key throws here. Any value
        // other than "1", including "2" or "", takes the else branch.
        if(item.get("type").equals("1")){
            // Both visibilities are set in each branch because a recycled holder may still show
            // the other layer.
            holder.layer01.setVisibility(View.VISIBLE);
            holder.layer02.setVisibility(View.GONE);
            holder.txt01_02.setText(item.get("basinName"));
            holder.txt01_04.setText(item.get("stationName"));
            // The level gets a fixed unit suffix: "8.2" shows as "8.2 E.L".
            holder.txt01_06.setText(item.get("warningLevel") + " E.L");
        }else{
            holder.layer01.setVisibility(View.GONE);
            holder.layer02.setVisibility(View.VISIBLE);
            // Numbers the label from one by position in the whole list, so position 0 shows 1,
            // whatever the entry's type. The label text is fixed.
            holder.txt02_01.setText("水位鬧鐘"+ (position+1));
        }

        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing.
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

        @BindView(R.id.item_layout_01)
        public LinearLayout item_layout_01;

        @BindView(R.id.layer01)
        public LinearLayout layer01;
        @BindView(R.id.txt01_02)
        public TextView txt01_02;
        @BindView(R.id.txt01_04)
        public TextView txt01_04;
        @BindView(R.id.txt01_06)
        public TextView txt01_06;

        @BindView(R.id.layer02)
        public LinearLayout layer02;
        @BindView(R.id.txt02_01)
        public TextView txt02_01;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds all seven annotated views at once from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * Handler receives the tapped entry map directly.
         */
        void onItemClick(HashMap<String, String> item);
    }


    public void addItem(HashMap<String, String> item) {
        // Only appends to the shared list; no notify call is made here.
        items.add(item);
    }


    public void setItems(ArrayList<HashMap<String, String>> items) {
        this.items = items;
        // Replaces the list reference and rebinds every row from it.
        notifyDataSetChanged();
    }

    public ArrayList<HashMap<String, String>> getItems() {
        // Returns the same list instance the adapter reads from.
        return items;
    }
}
