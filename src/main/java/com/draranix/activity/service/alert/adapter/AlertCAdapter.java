/*
 * Fills a RecyclerView list of string keys, where each row shows the key plus an alert-level label
 * and icon looked up in wranDataMap, and row taps are passed to a listener. Rows are inflated and
 * bound through ButterKnife in onCreateViewHolder, then onBindViewHolder fills them. The type
 * string picks between two level schemes: type "0" knows levels 1 and 2, and any other type also
 * knows level 3 and gives level 2 a different icon.
 */
package com.draranix.activity.service.alert.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;

import java.util.HashMap;
import java.util.List;

public class AlertCAdapter extends RecyclerView.Adapter<AlertCAdapter.ViewHolder> {

    private Activity activity;
    private List<String> items;
    /**
     * Maps each item string to its alert level, and a key that is missing counts as no alert. The
     * adapter reads this map on every bind, so changes show up on the next bind.
     */
    private HashMap<String, Integer> wranDataMap;
    private AlertCAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Compared with equals on every bind, so it must not be null.
     */
    private String type;

    public AlertCAdapter(Activity activity, List<String> items,
                        HashMap<String, Integer> wranDataMap,
                        AlertCAdapter.OnItemClickListener mOnItemClickListener,
                         String type) {
        this.activity = activity;
        this.items = items;
        this.wranDataMap = wranDataMap;
        this.mOnItemClickListener = mOnItemClickListener;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_alert_flood_c_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.txt_01.setText(items.get(position));

        // Null here means the item has no entry in wranDataMap, which selects the "--" label and
        // the water_alert_g icon in either scheme.
        final Integer integer = wranDataMap.get(items.get(position));

        // A level outside the chosen scheme (for example 3 when type is "0", or 0 in either
        // scheme) sets neither text nor icon. The recycled holder then keeps what it showed for
        // its previous item.
        if (type.equals("0")) {
            if (integer == null) {
                holder.txt_02.setText("--");
                holder.img_01.setImageResource(R.drawable.water_alert_g);
            } else if (integer.intValue() == 1) {
                holder.txt_02.setText("一級警戒");
                holder.img_01.setImageResource(R.drawable.water_alert_r);
            } else if (integer.intValue() == 2) {
                holder.txt_02.setText("二級警戒");
                holder.img_01.setImageResource(R.drawable.water_alert_y);
            }
        } else {
            if (integer == null) {
                holder.txt_02.setText("--");
                holder.img_01.setImageResource(R.drawable.water_alert_g);
            } else if (integer.intValue() == 1) {
                holder.txt_02.setText("一級警戒");
                holder.img_01.setImageResource(R.drawable.water_alert_r);
            } else if (integer.intValue() == 2) {
                holder.txt_02.setText("二級警戒");
                holder.img_01.setImageResource(R.drawable.water_alert_o);
            } else if (integer.intValue() == 3) {
                holder.txt_02.setText("三級警戒");
                holder.img_01.setImageResource(R.drawable.water_alert_y);
            }
        }

        // A new listener replaces the old one on each bind and captures this bind's position. Any
        // exception thrown by the callback is swallowed.
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    try {
                        mOnItemClickListener.onItemClick(items.get(position));
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0 rows.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String str);
    }

    /**
     * The fields are public so the separate binding class can assign them when ButterKnife.bind
     * runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_01)
        public TextView txt_01;

        @BindView(R.id.txt_02)
        public TextView txt_02;

        @BindView(R.id.img_01)
        public ImageView img_01;

        @BindView(R.id.item_layout_01)
        public RelativeLayout item_layout_01;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
