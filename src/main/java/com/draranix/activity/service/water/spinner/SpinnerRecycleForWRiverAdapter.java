/*
 * Binds a list of names to rows that each show a name and three counts, taken from rm through
 * getGo_up, getGo_down and getConstant. The entry "全流域" gets fixed zeros and a hidden layout_01.
 * Any other name whose lookup or getter fails falls into the catch and shows "--". A tap on a
 * row's item_layout_01 sends the position and the name to the OnItemClickListener.
 */
package com.draranix.activity.service.water.spinner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;
import com.draranix.activity.service.water.domain.SpinnerWaterStatistics;

import java.util.HashMap;
import java.util.List;

public class SpinnerRecycleForWRiverAdapter extends RecyclerView.Adapter<SpinnerRecycleForWRiverAdapter.ViewHolder> {

    private Activity activity;
    private List<String> items;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Looked up by the row's name text; it can be null, which the bind step handles through its
     * catch.
     */
    private HashMap<String, SpinnerWaterStatistics> rm;


    public SpinnerRecycleForWRiverAdapter(Activity activity, List<String> items, HashMap<String, SpinnerWaterStatistics> rm, OnItemClickListener mOnItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = mOnItemClickListener;
        this.rm = rm;
    }


    @Override
    public SpinnerRecycleForWRiverAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_spinner_sub_text_for_wriver, null, false);
        SpinnerRecycleForWRiverAdapter.ViewHolder viewHolder = new SpinnerRecycleForWRiverAdapter.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final SpinnerRecycleForWRiverAdapter.ViewHolder holder, final int position) {
        String oneData = items.get(position);
        holder.text1.setText(oneData);
        try{

            // This special entry has no map lookup: the three values are set to "0" and the block
            // holding them is hidden.
            if(oneData.equals("全流域")){
                holder.value_01.setText("0");
                holder.value_02.setText("0");
                holder.value_03.setText("0");
                holder.layout_01.setVisibility(View.GONE);
            }else{
                // When the name has no key, or rm is null, this throws or s is null, and the
                // getter call throws; both go to the catch below.
                SpinnerWaterStatistics s = this.rm.get(oneData);
                holder.value_01.setText(String.valueOf(s.getGo_up()));
                holder.value_02.setText(String.valueOf(s.getGo_down()));
                holder.value_03.setText(String.valueOf(s.getConstant()));
                holder.layout_01.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            holder.value_01.setText("--");
            holder.value_02.setText("--");
            holder.value_03.setText("--");
            holder.layout_01.setVisibility(View.VISIBLE);
        }

        // A fresh listener is set on every bind. It reads the name from items at the position
        // captured for this bind.
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, items.get(position));
                }
            }
        });

    }



    @Override
    public int getItemCount() {
        // items must be non-null; its size is the row count.
        return items.size();
    }


    public interface OnItemClickListener {
        void onItemClick(int position, String cityName);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        public TextView text1;

        @BindView(R.id.item_layout_01)
        public RelativeLayout item_layout_01;

        @BindView(R.id.value_01)
        public TextView value_01;
        @BindView(R.id.value_02)
        public TextView value_02;
        @BindView(R.id.value_03)
        public TextView value_03;

        @BindView(R.id.layout_01)
        public LinearLayout layout_01;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder binding, which throws if
            // the row layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
