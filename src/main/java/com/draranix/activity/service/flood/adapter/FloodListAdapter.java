/*
 * Shows flood sensor stations in a RecyclerView list and lets the user narrow the list with a
 * search text. The adapter keeps two lists: originalItems holds every station given by the
 * constructor or setItems, and items holds the ones shown now, which filter rebuilds from
 * originalItems. onBindViewHolder fills each row from a FloodAdapterViewObj. It picks a depth icon
 * from the object's display text, builds the place name from the city and town code tables in the
 * local database, and shows a flow arrow from the realtime Velocity reading. A tap on a row goes
 * to the OnItemClickListener with that row's object.
 */
package com.draranix.activity.service.flood.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.draranix.activity.service.flood.domain.FloodAdapterViewObj;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FloodListAdapter extends RecyclerView.Adapter<FloodListAdapter.ViewHolder> {
    private List<FloodAdapterViewObj> originalItems;
    private List<FloodAdapterViewObj> items;
    private Activity activity;

    // 建構式(Constructor)給予item相關資料
    public FloodListAdapter(Activity activity, List<FloodAdapterViewObj> items, boolean isEventOpen, OnItemClickListener mOnItemClickListener) {
        // Both lists are new copies, so clearing items in filter never touches the caller's list.
        this.activity = activity;
        originalItems = new ArrayList<>();
        originalItems.addAll(items);
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.mOnItemClickListener = mOnItemClickListener;
        this.isEventOpen = isEventOpen;
    }

    private OnItemClickListener mOnItemClickListener = null;
    private DecimalFormat df = new DecimalFormat("#.#");
    private boolean isEventOpen = false;

    /**
     * Receives the shown object of the tapped row; with a null listener, taps do nothing.
     */
    public static interface OnItemClickListener {
        void onItemClick(FloodAdapterViewObj floodStation);
    }

    // 告訴adapter 我們布局
    @Override
    public FloodListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_flood_list, viewGroup, false);//把xml加載到各個items
        return new FloodListAdapter.ViewHolder(v);
    }

    // 資料 設定給 某一個View
    @Override
    public void onBindViewHolder(FloodListAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.txt_01.setText(items.get(i).getFloodStation().getSensorName());

        // The depth text is either a number formatted by FloodAdapterViewObj or "--"; parsing "--"
        // throws and leaves value null, which gives marker 0.
        Double value = null;
        try {
            value = Double.valueOf(items.get(i).getTxt_02());
        } catch (Exception e) {
        }
        if (value == null) {
            viewHolder.img_01.setImageResource(R.drawable.icon_flood_marker_0);

        } else if (value >= 50d) {
            viewHolder.img_01.setImageResource(R.drawable.icon_flood_marker_4);

        } else if (value >= 30d && value < 50d) {
            viewHolder.img_01.setImageResource(R.drawable.icon_flood_marker_3);

        } else if (value >= 10d && value < 30d) {
            viewHolder.img_01.setImageResource(R.drawable.icon_flood_marker_2);

        } else if (value > 0d && value < 10d) {
            viewHolder.img_01.setImageResource(R.drawable.icon_flood_marker_1);

        } else {
            viewHolder.img_01.setImageResource(R.drawable.icon_flood_marker_0);

        }
        // The unit is added even to "--", which shows as "-- cm".
        viewHolder.txt_02.setText(items.get(i).getTxt_02() + " cm");

        viewHolder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Looks up the item by the position captured at bind time, in the current
                    // filtered list.
                    mOnItemClickListener.onItemClick(items.get(i));
                }
            }
        });

        // City and town names are looked up by code and joined with no separator. A missing row or
        // a failed read leaves that part out, so a station with neither shows an empty line.
        List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(items.get(i).getFloodStation().getCityCode())).list();
        String addressStr = "";
        if (cityCodeList != null && cityCodeList.size() != 0) {
            try {
                addressStr = addressStr + cityCodeList.get(0).getCity_name();
            } catch (Exception e) {
            }
        }

        List<TownCode> townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(items.get(i).getFloodStation().getTownCode())).list();
        if (townCodeList != null && townCodeList.size() != 0) {
            try {
                addressStr = addressStr + townCodeList.get(0).getTown_name();
            } catch (Exception e) {
            }
        }
        viewHolder.txt_03.setText(addressStr);
        // A positive velocity shows the up arrow and a negative one the down arrow. Zero, a
        // missing Velocity key, a null realtime map or a non-number hides the arrow. Every branch
        // sets visibility because a recycled row may still show the arrow of an earlier station.
        try {
            Double value2 = Double.valueOf(items.get(i).getRealtime().get("Velocity"));
            if (value2 == null) {
                viewHolder.flow_light.setVisibility(View.INVISIBLE);
            } else if (value2 > 0d) {
                viewHolder.flow_light.setImageResource(R.drawable.icon_flow_up);
                viewHolder.flow_light.setVisibility(View.VISIBLE);
            } else if (value2 < 0d) {
                viewHolder.flow_light.setImageResource(R.drawable.icon_flow_down);
                viewHolder.flow_light.setVisibility(View.VISIBLE);
            } else {
                viewHolder.flow_light.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            viewHolder.flow_light.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds items from originalItems. An empty or null key shows everything. Otherwise the key
     * is lowercased and trimmed, and a station matches if its sensor name contains the key in any
     * case, or its address does when the name is empty. A key of only spaces trims to empty and so
     * matches every station with a non-empty name or address.
     */
    public void filter(String keyStr) {
        items.clear();
        if (TextUtils.isEmpty(keyStr)) {
            items.addAll(originalItems);
        } else {
            keyStr = keyStr.toLowerCase().trim();
            for (FloodAdapterViewObj item : originalItems) {
                String str = item.getFloodStation().getSensorName();
                if (TextUtils.isEmpty(str))
                    str = item.getFloodStation().getAddress();
                if (!TextUtils.isEmpty(str)) {
                    if (str.toLowerCase().contains(keyStr)) {
                        items.add(item);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    // 決定item的數量
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces both lists with copies of the new data, so any active filter is dropped until
     * filter is called again.
     */
    public void setItems(List<FloodAdapterViewObj> items, boolean isEventOpen) {
        this.originalItems = new ArrayList<>();
        originalItems.addAll(items);
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.isEventOpen = isEventOpen;
        notifyDataSetChanged();
    }

    // 建構元 Holder 類別視圖查找
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_01)
        public TextView txt_01;
        @BindView(R.id.txt_02)
        public TextView txt_02;
        @BindView(R.id.txt_03)
        public TextView txt_03;
        @BindView(R.id.img_01)
        public ImageView img_01;

        @BindView(R.id.flow_light)
        public ImageView flow_light;

        @BindView(R.id.item_layout_01)
        public RelativeLayout item_layout_01;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
