/*
 * Shows CCTVList entries in a RecyclerView with the same row layout as CctvAdapter and passes a
 * tapped entry to the listener. onCreateViewHolder inflates the row and the ViewHolder binds its
 * views through ButterKnife. onBindViewHolder writes the town name and name into the first text
 * view and sets up the click.
 */
package com.draranix.activity.service.cctv.adapter;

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
import com.draranix.dto.CCTVList;

import java.util.List;

public class CctvTHBAdapter extends RecyclerView.Adapter<CctvTHBAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Activity activity;

    public interface OnItemClickListener {
        public void onItemClick(CCTVList itemBO);
    }

    private List<CCTVList> items;

    public CctvTHBAdapter(Activity activity, List<CCTVList> items,
                          OnItemClickListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = clickListener;

    }

    @Override
    public CctvTHBAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_cctv_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final CctvTHBAdapter.ViewHolder holder, final int position) {

        // The town name and name are joined by one space, so town "A" and name "B" show as "A B".
        holder.txt_01.setText(items.get(position).getTown_name() + " " + items.get(position).getName());

        // OnClickListener
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener is ignored; otherwise the entry at the position this row
                // was bound with is sent.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(items.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // items.size() is called directly here, so the list passed in must not be null.
        return items.size();
    }

    /**
     * Unlike the other adapters' setItems, this swaps the list and redraws on the calling thread,
     * so it must be called on the UI thread; the list is kept by reference, not copied.
     */
    public void setItems(List<CCTVList> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_01)
        public TextView txt_01;
        @BindView(R.id.txt_02)
        public TextView txt_02;
        @BindView(R.id.item_layout_01)
        public RelativeLayout item_layout_01;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
