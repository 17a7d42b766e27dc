/*
 * Lists camera entries, each held as a map of strings, in a RecyclerView and passes the tapped
 * entry's map to the listener. Each row shows the map's "cctv_name" value and picks an icon from
 * its "id" value. onCreateViewHolder inflates the row and the ViewHolder binds its views through
 * ButterKnife. setItems swaps the backing list on the UI thread, and every row is then redrawn
 * from the new list.
 */
package com.draranix.activity.service.cctv.adapter;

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

import java.util.HashMap;
import java.util.List;

public class CctvCameraAdapter extends RecyclerView.Adapter<CctvCameraAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Activity activity;

    public interface OnItemClickListener {
        public void onItemClick(HashMap<String, String> bo);
    }

    /**
     * Rows read each map only by the keys "cctv_name" and "id"; a key that is not in the map reads
     * as null.
     */
    private List<HashMap<String, String>> items;

    public CctvCameraAdapter(Activity activity, List<HashMap<String, String>> items,
                             OnItemClickListener mOnItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_cctv_camera_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Puts the name into txt01 and picks the icon from "id": "1", "2" and "3" select icons 01, 02
     * and 03. Any other id, such as "4", or a missing id falls through to icon 02, so every row
     * gets an image.
     */
    @Override
    public void onBindViewHolder(final CctvCameraAdapter.ViewHolder holder, final int position) {
        // 文字
        holder.txt01.setText(items.get(position).get("cctv_name"));

        // 圖片
        if(!TextUtils.isEmpty(items.get(position).get("id")) && items.get(position).get("id").equals("1")) {
            holder.img01.setImageResource(R.drawable.icon_cctv_info_01);
        } else if (!TextUtils.isEmpty(items.get(position).get("id")) && items.get(position).get("id").equals("2")) {
            holder.img01.setImageResource(R.drawable.icon_cctv_info_02);
        } else if (!TextUtils.isEmpty(items.get(position).get("id")) && items.get(position).get("id").equals("3")) {
            holder.img01.setImageResource(R.drawable.icon_cctv_info_03);
        } else {
            holder.img01.setImageResource(R.drawable.icon_cctv_info_02);
        }

        // OnClickListener
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap does nothing; otherwise the map sent is the one at the
                // position captured when this row was bound.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(items.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike CctvAdapter, this does not treat a null list as empty, so items must be non-null.
        return items.size();
    }

    /**
     * Keeps the given list reference without copying it. The swap and refresh are posted to the
     * UI thread, so this may be called from any thread.
     */
    public void setItems(final List<HashMap<String, String>> items) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CctvCameraAdapter.this.items = items;
                notifyDataSetChanged();
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt01)
        public TextView txt01;
        @BindView(R.id.img01)
        public ImageView img01;
        @BindView(R.id.item_layout_01)
        public ConstraintLayout item_layout_01;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
