/*
 * Turns a list of strings into rows of the dialog_spinner_sub_text layout and reports a tap on a
 * row as its position and text. Each holder gets its text1 and item_layout_01 views through
 * ButterKnife. onBindViewHolder sets the text and puts a click listener on item_layout_01, and
 * that listener calls the OnItemClickListener given to the constructor. SpinnerFragment passes
 * itself as that listener.
 */
package com.draranix.activity.service.cctv.spinner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;

import java.util.List;

/**
 * 下拉選單的列表：每列一段文字，點選時回傳位置與文字。
 */
public class SpinnerRecycleAdapter extends RecyclerView.Adapter<SpinnerRecycleAdapter.ViewHolder> {

    private Activity activity;
    private List<String> items;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, String value);
    }

    public SpinnerRecycleAdapter(Activity activity, List<String> items, OnItemClickListener mOnItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public SpinnerRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_spinner_sub_text, null, false);
        return new SpinnerRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SpinnerRecycleAdapter.ViewHolder holder, final int position) {
        holder.text1.setText(items.get(position));
        // The click is attached to item_layout_01, not to the whole item view, so a tap outside
        // that layout does nothing.
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, items.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a fragment built with the no-argument constructor shows
        // no rows.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        public TextView text1;
        @BindView(R.id.item_layout_01)
        public RelativeLayout item_layout_01;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }
}
