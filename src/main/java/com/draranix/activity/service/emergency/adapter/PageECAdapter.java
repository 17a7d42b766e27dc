/*
 * Shows a list of records, each a string map, as RecyclerView rows: a name, a start time, a status
 * label that also dims the row, and a level icon. RecyclerView calls onCreateViewHolder to inflate
 * a row and onBindViewHolder to fill it, and ButterKnife fills the ViewHolder's fields. The list
 * comes from the caller and can be swapped through setItems. Tapping a row passes that row's map
 * to the listener given to the constructor.
 */
package com.draranix.activity.service.emergency.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;
import com.draranix.util.LogUtil;

import java.util.HashMap;
import java.util.List;

public class PageECAdapter extends RecyclerView.Adapter<PageECAdapter.ViewHolder> {
    private List<HashMap<String, String>> items;
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;
    public PageECAdapter(Activity activity, List<HashMap<String, String>> items, OnItemClickListener mOnItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public PageECAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is the same one PageWRAAdapter uses; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_page_wra_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(PageECAdapter.ViewHolder holder, final int position) {
        HashMap<String, String> obj = items.get(position);
        String OperatorName = obj.get("eocName");
        if (TextUtils.isEmpty(OperatorName)) {
            holder.txt_01.setText("");
        } else {
            holder.txt_01.setText(OperatorName);
        }

        // Each map must hold non-null prjStime and prjEtime values, or replace throws. Every
        // literal "null" in the text is removed, so a stored value of "null" becomes "" and the
        // row counts as having no start time.
        String Time = obj.get("prjStime").replace("null", "");
        if (TextUtils.isEmpty(Time)) {
            holder.txt_03.setText("");
        } else {
            try {
                // The 'T' between date and clock time becomes a space for display. Time keeps this
                // form, and the status check below reads it.
                Time = Time.replace("T", " ");
                holder.txt_03.setText(Time);
            } catch (Exception e) {

                holder.txt_03.setText("");
            }
        }


        // Holders are recycled, so alpha is reset on every bind; without it a row dimmed for one
        // record would stay dimmed when it shows another.
        holder.item_layout_01.setAlpha(1f);

        // An empty start time gives "未成立" (not established) and a dimmed row; otherwise the label
        // is "已成立" (established).
        if(TextUtils.isEmpty(Time)){
            holder.txt_02.setText("未成立");
            holder.item_layout_01.setAlpha(0.3f);
        }else{
            holder.txt_02.setText("已成立");
        }

        // This runs after the start-time check, so any non-empty end time overrides the label with
        // "已撤銷" (revoked) and dims the row, even when a start time exists.
        String Time2 = obj.get("prjEtime").replace("null", "");
        if(!TextUtils.isEmpty(Time2)){
            holder.txt_02.setText("已撤銷");
            holder.item_layout_01.setAlpha(0.3f);
        }




        // Only opeLv "1", "2" or "3" shows an icon. Any other value, or none, makes it INVISIBLE,
        // so the icon still takes up its space. Visibility is set in every branch because the
        // holder may have shown an icon before.
        String DutyState = obj.get("opeLv");
        if (TextUtils.isEmpty(DutyState)) {
            holder.alert_img.setVisibility(View.INVISIBLE);
        } else if (DutyState.equals("1")) {
            holder.alert_img.setImageResource(R.drawable.emergency_01);
            holder.alert_img.setVisibility(View.VISIBLE);
        } else if (DutyState.equals("2")) {
            holder.alert_img.setImageResource(R.drawable.emergency_02);
            holder.alert_img.setVisibility(View.VISIBLE);
        } else if (DutyState.equals("3")) {
            holder.alert_img.setImageResource(R.drawable.emergency_03);
            holder.alert_img.setVisibility(View.VISIBLE);
        } else {
            holder.alert_img.setVisibility(View.INVISIBLE);
        }







        // The click looks up the position fixed at bind time in whatever list is current when the
        // tap happens. Exceptions from that lookup or from the listener are logged and not thrown.
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    try {
                        mOnItemClickListener.onItemClick(items.get(position));
                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before any data exists.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * The fields are public so the binding class can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_01)
        public TextView txt_01;

        @BindView(R.id.txt_02)
        public TextView txt_02;
        @BindView(R.id.txt_03)
        public TextView txt_03;


        @BindView(R.id.alert_img)
        public ImageView alert_img;
        @BindView(R.id.item_layout_01)
        public ConstraintLayout item_layout_01;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the views by the @BindView ids; a missing id fails here when
            // the row is created.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the reference is replaced; the caller must notify the adapter for RecyclerView to
     * redraw.
     */
    public void setItems(List<HashMap<String, String>> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(HashMap<String, String> item);
    }
}
