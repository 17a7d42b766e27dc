/*
 * Shows a history list in which each map gives a time ("warnTime"), a state code ("warnid") and a
 * depth ("wheight"). onCreateViewHolder inflates one row per holder. onBindViewHolder writes the
 * three labels and attaches a click handler, and a tap passes the row's map to the listener if one
 * was supplied.
 */
package com.draranix.activity.service.notification.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;

import java.util.HashMap;
import java.util.List;

public class MarkerHisAdapter extends RecyclerView.Adapter<MarkerHisAdapter.ViewHolder> {

    private Activity activity;
    private OnItemClickListener mOnItemClickListener;
    private List<HashMap<String,String>> items;

    public MarkerHisAdapter(Activity activity,List<HashMap<String,String>> items,OnItemClickListener listener) {
        this.activity = activity;
        this.items = items;
        mOnItemClickListener = listener;
    }

    @Override
    public MarkerHisAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notify_marker_his ,parent,false);
        return new MarkerHisAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MarkerHisAdapter.ViewHolder holder, final int position) {
        // Values are joined by string concatenation, so a missing key shows as "null" in the
        // label.
        holder.txt_01.setText("時間："+items.get(position).get("warnTime"));
        String id = items.get(position).get("warnid");
        // Only "1" and "0" map to a state text. Empty, null or any other code, such as "2", falls
        // back to the "x" label.
        if (TextUtils.isEmpty(id)){
            holder.txt_02.setText("淹水狀況：x");
        }else {
            if (id.equals("1")) {
                holder.txt_02.setText("淹水狀況：淹水");
            } else if (id.equals("0")) {
                holder.txt_02.setText("淹水狀況：退水");
            } else {
                holder.txt_02.setText("淹水狀況：x");
            }
        }
        holder.txt_03.setText("深度："+items.get(position).get("wheight")+" cm");
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter be built without a listener.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(items.get(position));
                }
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick(HashMap<String,String> map);
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of the list passed to the constructor, read on each call.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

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
            // Fills the @BindView fields through MarkerHisAdapter$ViewHolder_ViewBinding; they
            // stay null until this call.
            ButterKnife.bind(this,itemView);
        }
    }
}
