/*
 * Shows a list of duty records, each a string map, as RecyclerView rows with an operator name, a
 * time, a status label and a level icon. RecyclerView inflates rows through onCreateViewHolder and
 * fills them in onBindViewHolder, where each map key sets one view. The list belongs to the caller
 * and can be replaced through setItems. Tapping a row hands its map to the listener passed to the
 * constructor.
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

public class PageWRAAdapter extends RecyclerView.Adapter<PageWRAAdapter.ViewHolder> {
    private List<HashMap<String, String>> items;
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;
    public PageWRAAdapter(Activity activity, List<HashMap<String, String>> items, OnItemClickListener mOnItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public PageWRAAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as PageECAdapter; the row is not attached here because RecyclerView adds
        // it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_page_wra_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(PageWRAAdapter.ViewHolder holder, final int position) {
        HashMap<String, String> obj = items.get(position);
        String OperatorName = obj.get("OperatorName");
        if (TextUtils.isEmpty(OperatorName)) {
            holder.txt_01.setText("");
        } else {
            holder.txt_01.setText(OperatorName);
        }

        // A missing Time key gives null, which TextUtils.isEmpty treats as empty, so this adapter
        // tolerates maps without that key.
        String Time = obj.get("Time");
        if (TextUtils.isEmpty(Time)) {
            holder.txt_03.setText("");
        } else {
            try {
                // The 'T' separator of a date-time string is shown as a space.
                Time = Time.replace("T", " ");
                holder.txt_03.setText(Time);
            } catch (Exception e) {

                holder.txt_03.setText("");
            }
        }

        String DutyType = obj.get("DutyType");
        // The reset comes first because recycled rows may still carry 0.3 alpha from a revoked
        // record.
        holder.item_layout_01.setAlpha(1f);
        // DutyType "0" means revoked ("已撤銷") and dims the row, and "1" means established ("已成立").
        // Any other value or a missing value leaves the label blank and the row at full opacity.
        if (TextUtils.isEmpty(DutyType)) {
            holder.txt_02.setText("");
        } else if (DutyType.equals("0")) {
            holder.txt_02.setText("已撤銷");
            holder.item_layout_01.setAlpha(0.3f);
        } else if (DutyType.equals("1")) {
            holder.txt_02.setText("已成立");
        } else {
            holder.txt_02.setText("");
        }

        // DutyState "1" to "3" chooses one of three icons; anything else hides the icon with
        // INVISIBLE, so the layout keeps its space.
        String DutyState = obj.get("DutyState");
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


        // The tap reads items at the bound position when it happens, and logs any exception from
        // the lookup or the listener instead of throwing it.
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
        // A null list reports zero rows.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * Public fields let the binding class assign views without reflection.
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
            // Fails on creation if the inflated row lacks any @BindView id.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Swapping the list does not redraw anything; the caller must notify the adapter afterwards.
     */
    public void setItems(List<HashMap<String, String>> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(HashMap<String, String> item);
    }
}
