/*
 * Shows alert entries as RecyclerView rows. Each row is a string map read for Title, Description
 * and PublishTime and drawn with a fixed alert icon. A tap on the row hands that same map to the
 * caller's OnItemClickListener. The list is used by reference, so getItemCount follows whatever
 * the caller's list holds, and no notify calls are made here.
 */
package com.draranix.activity.alert.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;

import java.util.HashMap;
import java.util.List;

/**
 * 警報清單 (mainAlertData 的 Alerts)：每列讀 Title、Description、PublishTime。
 */
public class AlertMainAdapter extends RecyclerView.Adapter<AlertMainAdapter.ViewHolder> {
    /**
     * The list is shared with the caller, not copied, and rows are read from it by position.
     */
    private List<HashMap<String, String>> alertItems;
    private OnItemClickListener mOnItemClickListener;

    private Activity activity;

    public AlertMainAdapter(Activity activity, List<HashMap<String, String>> alertItems,
                            OnItemClickListener mOnItemClickListener) {
        this.activity = activity;
        this.alertItems = alertItems;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows reuse the news row layout. Passing false for attachToRoot lets RecyclerView add the
        // view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_main_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HashMap<String, String> item = alertItems.get(position);
        holder.data_title.setText(item.get("Title"));
        // Description is capped at two lines and trimmed. A missing Description shows as empty
        // text instead of throwing on trim.
        holder.data_content.setLines(2);
        holder.data_content.setText(item.get("Description") == null ? "" : item.get("Description").trim());
        holder.data_time.setText(item.get("PublishTime"));
        holder.data_type.setImageResource(R.drawable.icon_alert_msg);

        // A new listener is set on every bind, so the click captures the map for this position
        // rather than one left over from a recycled row. If mOnItemClickListener is null, taps do
        // nothing.
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return alertItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.data_title)
        public TextView data_title;
        @BindView(R.id.data_content)
        public TextView data_content;
        @BindView(R.id.data_type)
        public ImageView data_type;
        @BindView(R.id.data_time)
        public TextView data_time;
        @BindView(R.id.item_layout_01)
        public LinearLayout item_layout_01;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HashMap<String, String> item);
    }
}
