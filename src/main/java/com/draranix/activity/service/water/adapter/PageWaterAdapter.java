/*
 * Shows a list of water stations in a RecyclerView. Each row gets the basin, the name, a formatted
 * water level, a warning-light icon chosen from the station's three warning lines and a
 * flow-direction arrow from its velocity. The adapter keeps two copies of the station list:
 * originalItems holds everything passed in through the constructor or setItems, and items holds
 * what is displayed. filter rebuilds items from originalItems by a name match and then redraws the
 * list. Tapping a row hands its station to the optional click listener.
 */
package com.draranix.activity.service.water.adapter;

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
import com.draranix.activity.service.water.domain.WaterStationObj;
import com.draranix.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PageWaterAdapter extends RecyclerView.Adapter<PageWaterAdapter.ViewHolder> {
    /**
     * Full list that filter searches; only the constructor and setItems replace it.
     */
    private List<WaterStationObj> originalItems;
    /**
     * Rows currently displayed; filter clears and refills it, and onBindViewHolder and
     * getItemCount read it.
     */
    private List<WaterStationObj> items;
    private OnItemClickListener mOnItemClickListener = null;
    private Activity activity;

    public interface OnItemClickListener {
        void onItemClick(WaterStationObj item);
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
        @BindView(R.id.warn_light)
        public ImageView warn_light;
        @BindView(R.id.flow_light)
        public ImageView flow_light;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Copies the list into two separate ArrayLists so that filter can clear items without touching
     * originalItems or the caller's list; a null list makes addAll throw.
     */
    public PageWaterAdapter(Activity act, List<WaterStationObj> list, OnItemClickListener clickListener) {
        activity = act;
        originalItems = new ArrayList<>();
        originalItems.addAll(list);
        items = new ArrayList<>();
        items.addAll(list);
        mOnItemClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_page_water_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String basin = items.get(position).getBasin();
        if(TextUtils.isEmpty(basin)){
            basin = "--";
        }
        holder.txt_01.setText(basin);

        // The name falls back to the station number when empty, then to "--" when both are empty.
        String name = items.get(position).getStationName();
        if(TextUtils.isEmpty(name)){
            name = items.get(position).getStationNo();
        }
        if(TextUtils.isEmpty(name)){
            name = "--";
        }
        holder.txt_02.setText(name);

        // An empty level becomes "--", which Double.valueOf cannot parse, so the catch shows "--
        // m". A numeric level is shown with two decimals, so "3.456" becomes "3.46".
        try {
            String waterLevel = items.get(position).getWaterLevel();
            if(TextUtils.isEmpty(waterLevel)){
                waterLevel = "--";
            }
            Double g = Double.valueOf(waterLevel);

            if(!waterLevel.equals("--") && g < -2){
                g = Double.valueOf(waterLevel);
            }
            waterLevel = String.format("%.2f", g);
            holder.txt_03.setText(waterLevel);
        } catch (Exception ex){
            LogUtil.e("myTag", "exception:", ex);
            holder.txt_03.setText("-- m");
        }

        // Each warning line that is missing or not numeric stays null, and that null picks which
        // branch below is used.
        Double alarmLine3 = null, alarmLine2 = null, alarmLine1 = null;
        try {
            alarmLine1 = Double.valueOf(items.get(position).getWarningLine1());
        }catch (Exception ex){ }
        try {
            alarmLine2 = Double.valueOf(items.get(position).getWarningLine2());
        }catch (Exception ex){ }
        try {
            alarmLine3 = Double.valueOf(items.get(position).getWarningLine3());
        }catch (Exception ex){ }

        // Warning light: line 3 (yellow) < line 2 (orange) < line 1 (red); missing lines are skipped
        try {
            Double waterLevel = Double.valueOf(items.get(position).getWaterLevel());
            if(alarmLine3!=null && alarmLine2!=null && alarmLine1!=null){
                if(waterLevel >= alarmLine3 && waterLevel<alarmLine2)
                    holder.warn_light.setImageResource(R.drawable.water_alert_y);
                else if(waterLevel >= alarmLine2 && waterLevel<alarmLine1)
                    holder.warn_light.setImageResource(R.drawable.water_alert_o);
                else if(waterLevel >= alarmLine1)
                    holder.warn_light.setImageResource(R.drawable.water_alert_r);
                else
                    holder.warn_light.setImageResource(R.drawable.water_alert_g);

            }else if(alarmLine3==null && alarmLine2!=null && alarmLine1!=null){
                if(waterLevel >= alarmLine2 && waterLevel<alarmLine1)
                    holder.warn_light.setImageResource(R.drawable.water_alert_o);
                else if(waterLevel >= alarmLine1)
                    holder.warn_light.setImageResource(R.drawable.water_alert_r);
                else
                    holder.warn_light.setImageResource(R.drawable.water_alert_g);

            }else if(alarmLine3!=null && alarmLine2==null && alarmLine1!=null){
                if(waterLevel >= alarmLine3 && waterLevel<alarmLine1)
                    holder.warn_light.setImageResource(R.drawable.water_alert_y);
                else if(waterLevel >= alarmLine1)
                    holder.warn_light.setImageResource(R.drawable.water_alert_r);
                else
                    holder.warn_light.setImageResource(R.drawable.water_alert_g);

            }else if(alarmLine3!=null && alarmLine2!=null && alarmLine1==null){
                if(waterLevel >= alarmLine3 && waterLevel<alarmLine2)
                    holder.warn_light.setImageResource(R.drawable.water_alert_y);
                else if(waterLevel >= alarmLine2)
                    holder.warn_light.setImageResource(R.drawable.water_alert_o);
                else
                    holder.warn_light.setImageResource(R.drawable.water_alert_g);

            }else if(alarmLine3==null && alarmLine2==null && alarmLine1!=null){
                if(waterLevel >= alarmLine1)
                    holder.warn_light.setImageResource(R.drawable.water_alert_r);
                else
                    holder.warn_light.setImageResource(R.drawable.water_alert_g);

            }else if(alarmLine3!=null && alarmLine2==null && alarmLine1==null){
                if(waterLevel >= alarmLine3)
                    holder.warn_light.setImageResource(R.drawable.water_alert_y);
                else
                    holder.warn_light.setImageResource(R.drawable.water_alert_g);

            }else if(alarmLine3==null && alarmLine2!=null && alarmLine1==null){
                if(waterLevel >= alarmLine2)
                    holder.warn_light.setImageResource(R.drawable.water_alert_o);
                else
                    holder.warn_light.setImageResource(R.drawable.water_alert_g);

            }else
                holder.warn_light.setImageResource(R.drawable.water_alert_g);
        }catch (Exception ex){
            holder.warn_light.setImageResource(R.drawable.water_alert_g);
        }

        // A positive velocity shows the up arrow and a negative one the down arrow. Null or zero
        // hides the icon with INVISIBLE, which keeps its space in the row.
        try {
            Double g = items.get(position).getVelocity();
            if(g==null){
                holder.flow_light.setVisibility(View.INVISIBLE);
            }else {
                if(g > 0){
                    holder.flow_light.setImageResource(R.drawable.icon_flow_up_new);
                    holder.flow_light.setVisibility(View.VISIBLE);
                }else if(g < 0){
                    holder.flow_light.setImageResource(R.drawable.icon_flow_down_new);
                    holder.flow_light.setVisibility(View.VISIBLE);
                }else{
                    holder.flow_light.setVisibility(View.INVISIBLE);
                }
            }
        }catch (Exception ex){
            holder.flow_light.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on every bind, and it looks up the station in items by the
        // position passed to this bind.
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(items.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the displayed rows in items, not the full originalItems list.
        if(items != null)
            return items.size();
        else
            return 0;
    }

    /**
     * Replaces both lists with fresh copies, which drops any active filter. It does not notify the
     * RecyclerView itself.
     */
    public void setItems(List<WaterStationObj> list) {
        originalItems = new ArrayList<>();
        originalItems.addAll(list);
        items = new ArrayList<>();
        items.addAll(list);
    }

    /**
     * Null or empty text restores the full list. Otherwise the text is lowercased and trimmed, and
     * each station whose name, or station number when the name is empty, contains it is kept in
     * its original order; "riv" matches "River Bridge". A station with neither a name nor a number
     * never matches.
     */
    public void filter(String text) {
        items.clear();
        if(TextUtils.isEmpty(text)){
            items.addAll(originalItems);

        } else{
            text = text.toLowerCase().trim();
            for(WaterStationObj item: originalItems){
                String name = item.getStationName();
                if(TextUtils.isEmpty(name)){
                    name = item.getStationNo();
                }
                if (!TextUtils.isEmpty(name) && name.toLowerCase().contains(text)) {
                    items.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }
}
