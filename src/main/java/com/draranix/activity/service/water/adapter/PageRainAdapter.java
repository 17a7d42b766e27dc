/*
 * Feeds a RecyclerView list of rain stations, one row per RainStationObj showing location, station
 * name and a rainfall value in mm for the time window chosen by type. It keeps two private lists,
 * both copied from the caller's list: originalItems is the full set and items is what is shown.
 * filter rebuilds items from originalItems by a case-insensitive name match and refreshes the
 * list. setItems replaces both lists but does not call notifyDataSetChanged. Row taps go to the
 * OnItemClickListener given at construction.
 */
package com.draranix.activity.service.water.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;
import com.draranix.activity.service.water.domain.RainStationObj;
import com.draranix.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description： 雨量站清單
 */

public class PageRainAdapter extends RecyclerView.Adapter<PageRainAdapter.ViewHolder> {

    /**
     * Rows currently shown: the stations of originalItems that pass the last filter, in their
     * original order.
     */
    private List<RainStationObj> items;
    /**
     * Full station list that filter searches; filter only reads it, so clearing a search restores
     * every station.
     */
    private List<RainStationObj> originalItems;
    private Activity activity;
    private PageRainAdapter.OnItemClickListener mOnItemClickListener = null;
    /**
     * Time-window label such as "3 小時"; onBindViewHolder compares it to fixed labels, and any
     * other text selects the M10 value.
     */
    private String type;

    /**
     * Filtering
     */
    public void filter(final String strSearch) {
        // items is a separate list from originalItems, so clearing it leaves the full set intact
        // and each search starts from all stations.
        items.clear();

        if (TextUtils.isEmpty(strSearch)) {
            items.addAll(originalItems);
        } else {
            String strName;
            final String text = strSearch.toLowerCase().trim(); // 轉成小寫並移除前後空白,進行比對
            for (RainStationObj rain : originalItems) {
                strName = rain.getStationName();
                // A station with no name is matched by its station number, the same text the row
                // shows; a station with neither is left out of any non-empty search.
                if (TextUtils.isEmpty(strName))
                    strName = rain.getStationNo();

                // Only the search text is trimmed, not the name. Example: " AB " becomes "ab" and
                // matches a station named "xABy", because the name is lowercased to "xaby".
                if (!TextUtils.isEmpty(strName) && strName.toLowerCase().contains(text)) {
                    items.add(rain);
                }
            }
        }
        this.notifyDataSetChanged();
    }

    public PageRainAdapter(Activity activity, List<RainStationObj> items, String pType, PageRainAdapter.OnItemClickListener itemClickListener) {
        this.activity = activity;
        this.type = pType;

        // Copying keeps the caller's list untouched, since filter clears items and rebuilds it.
        this.originalItems = new ArrayList<>();
        this.originalItems.addAll(items);
        this.items = new ArrayList<>();
        this.items.addAll(items);

        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(RainStationObj rain);
    }

    @Override
    public PageRainAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_page_rain_list, viewGroup, false);
        return new PageRainAdapter.ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final PageRainAdapter.ViewHolder holder, final int position) {
        //region 鄉鎮市  +  站名
        String address = items.get(position).getAddress();
        if (TextUtils.isEmpty(address))
            address = "--";
        holder.txt_01.setText(address);

        //  站點名稱
        String stationName = items.get(position).getStationName();
        // Same key as filter uses: the name, else the station number, else "--".
        if (TextUtils.isEmpty(stationName)) {
            stationName = items.get(position).getStationNo();
        }
        if (TextUtils.isEmpty(stationName))
            stationName = "--";

        holder.txt_02.setText(stationName);
        //endregion

        //region 預設類別  mm
        // Negative readings show as "--", except -998 which shows as "0"
        try {
            // The shown text is the original string, not the parsed number, so "3.0" displays as
            // "3.0 mm". A value that does not parse, such as "abc", or a null type throws and
            // lands in the catch, giving "-- mm".
            String rainNum = "--", H1, H3, H6, H12, H24, M10;
            if (type.equals("1 小時"))  //1 小時
            {
                H1 = items.get(position).getH1();
                if (!TextUtils.isEmpty(H1)) {
                    if (!(Double.valueOf(H1) < 0)) {
                        rainNum = H1;
                    } else if (Double.valueOf(H1) == -998)
                        rainNum = "0";
                }

            } else if (type.equals("3 小時"))  //3 小時
            {
                H3 = items.get(position).getH3();
                if (!TextUtils.isEmpty(H3)) {
                    if (!(Double.valueOf(H3) < 0)) {
                        rainNum = H3;
                    } else if (Double.valueOf(H3) == -998)
                        rainNum = "0";
                }
            } else if (type.equals("6 小時"))  //6 小時
            {
                H6 = items.get(position).getH6();
                if (!TextUtils.isEmpty(H6)) {
                    if (!(Double.valueOf(H6) < 0)) {
                        rainNum = H6;
                    } else if (Double.valueOf(H6) == -998)
                        rainNum = "0";
                }
            } else if (type.equals("12 小時"))  //12 小時
            {
                H12 = items.get(position).getH12();
                if (!TextUtils.isEmpty(H12)) {
                    if (!(Double.valueOf(H12) < 0)) {
                        rainNum = H12;
                    } else if (Double.valueOf(H12) == -998)
                        rainNum = "0";
                }
            } else if (type.equals("24 小時"))  //24 小時
            {
                H24 = items.get(position).getH24();
                if (!TextUtils.isEmpty(H24)) {
                    if (!(Double.valueOf(H24) < 0)) {
                        rainNum = H24;
                    } else if (Double.valueOf(H24) == -998)
                        rainNum = "0";
                }
            } else {
                M10 = items.get(position).getM10();
                if (!TextUtils.isEmpty(M10)) {
                    if (!(Double.valueOf(M10) < 0)) {
                        rainNum = M10;
                    } else if (Double.valueOf(M10) == -998)
                        rainNum = "0";
                }
            }
            holder.txt_03.setText(rainNum + " mm");
        } catch (Exception e) {
            holder.txt_03.setText("-- mm");
        }
        //endregion

        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is fixed when the row is bound; on tap, the listener reads items at
                // that index.
                if (mOnItemClickListener != null) {
                    // A failure in the lookup or in the callback is logged and does not propagate
                    // out of the click.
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
        // Returns 0 while items is null, so the list shows no rows.
        return (items != null) ? items.size() : 0;
    }

    /**
     * Both lists are replaced by fresh copies, so any active filter is dropped and the new list is
     * shown in full after the next refresh.
     */
    public void setItems(List<RainStationObj> newList) {
        this.originalItems = new ArrayList<>();
        this.originalItems.addAll(newList);
        this.items = new ArrayList<>();
        this.items.addAll(newList);
    }

    /**
     * Affects only rows bound after the call; this method does not refresh the rows already shown.
     */
    public void setType(String pType) {
        this.type = pType;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_01)
        public TextView txt_01;
        @BindView(R.id.txt_02)
        public TextView txt_02;
        @BindView(R.id.txt_03)
        public TextView txt_03;
        @BindView(R.id.item_layout_01)
         public RelativeLayout item_layout_01;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the four @BindView fields from the row view here, so they are set
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
