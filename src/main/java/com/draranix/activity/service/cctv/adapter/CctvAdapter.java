/*
 * Shows CCTVList entries in a RecyclerView, one row per entry, and passes the tapped row's entry
 * to the listener given at construction. onCreateViewHolder inflates the row layout and the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder fills the text and sets up the
 * click. setItems swaps the backing list on the UI thread and asks for a full redraw.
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

public class CctvAdapter extends RecyclerView.Adapter<CctvAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Activity activity;

    public interface OnItemClickListener {
        public void onItemClick(CCTVList itemBO);
    }

    private List<CCTVList> items;

    public CctvAdapter(Activity activity, List<CCTVList> items,
                       OnItemClickListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = clickListener;

    }

    @Override
    public CctvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_cctv_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final CctvAdapter.ViewHolder holder, int position) {
        // Row text is the town name, a space, then the name, so town "A" and name "B" show as "A
        // B".
        holder.txt_01.setText(items.get(position).getTown_name() + " " + items.get(position).getName());
        // OnClickListener
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap does nothing; otherwise the entry sent is the one at the
                // position this row had when it was bound.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(items.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can start with no list and be filled later
        // through setItems.
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the given list reference without copying it. The swap and refresh are posted to the UI
     * thread, so this may be called from any thread.
     */
    public void setItems(final List<CCTVList> items) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CctvAdapter.this.items = items;
                notifyDataSetChanged();
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_01)
        public TextView txt_01;
        @BindView(R.id.item_layout_01)
        public RelativeLayout item_layout_01;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
