/*
 * RecyclerView adapter that shows one water-level alert per row, built from a list of string maps,
 * a map of real-time readings keyed by StationNo, and local database lookups. Each row looks up
 * its station record by StationNo; that record supplies the title and the three warning lines plus
 * the top line. City and town names come from their own code tables. Each field is filled in its
 * own try block, so one bad or missing value shows "--" or hides the message without spoiling the
 * rest of the row.
 */
package com.draranix.activity.service.alert.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.dto.WaterStation;
import com.draranix.dto.WaterStationDao;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlertWaterDAdapter  extends RecyclerView.Adapter<AlertWaterDAdapter.ViewHolder>{
    private Activity activity;
    private ArrayList<HashMap<String, String>> items;
    /**
     * Drops trailing zeros and keeps at most three decimals, e.g. 1.23456 becomes "1.235" and 2.0
     * becomes "2".
     */
    private DecimalFormat df = new DecimalFormat("#.###");
    /**
     * Outer key is a StationNo; the inner map supplies the "Velocity" reading for that station.
     */
    private HashMap<String, HashMap<String, String>> waterRealTimeData;

    public interface OnItemClickListener {
        void onItemClick(String filePath);
    }


    public AlertWaterDAdapter(Activity act, ArrayList<HashMap<String, String>> items
            , HashMap<String, HashMap<String, String>> waterRealTimeData){
        this.activity = act;
        this.items = items;
        this.waterRealTimeData = waterRealTimeData;
    }


    @Override
    public AlertWaterDAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_alert_water_d_list, parent, false);
        return new AlertWaterDAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(AlertWaterDAdapter.ViewHolder holder, int position) {
        // Kept in scope for the warning-line blocks further down; if this lookup throws, it stays
        // null, and if it finds nothing, the list is empty, so those blocks fall back to "--".
        List<WaterStation> waterStations = null;
        try {
            waterStations = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.StationNo.eq(items.get(position).get("StationNo"))).list();
            // An empty result throws IndexOutOfBoundsException here, and the title falls back to
            // the raw StationNo.
            holder.txt_01.setText(waterStations.get(0).getStationName() + "(流域：" + waterStations.get(0).getBasin() + ")");
        } catch (Exception e) {
            holder.txt_01.setText(items.get(position).get("StationNo"));
        }


        try {
            // Visibility and colour are reset first because a recycled holder may still be hidden
            // or coloured red from an earlier row.
            holder.txt_02.setVisibility(View.VISIBLE);
            holder.txt_02.setTextColor(holder.txt_02DefaultColors);
            // A missing or non-numeric WarningLevel throws NumberFormatException, which hides
            // txt_02 and leaves the image as it was. Levels 1 to 3 each pick their own message and
            // icon; any other number shows "--" with the same icon as a missing level. Only level
            // 1 also sets a text colour.
            Integer waringLevel = Integer.valueOf(items.get(position).get("WarningLevel"));
            if (waringLevel == null){
                holder.txt_02.setText("--");
                holder.img_01.setImageResource(R.drawable.water_alert_g);
            } else {
                if (waringLevel == 1){
                    holder.txt_02.setText("目前已達一級警戒！");
                    holder.img_01.setImageResource(R.drawable.water_alert_r);
                    holder.txt_02.setTextColor(activity.getResources().getColor(R.color.alert_color_r));
                } else if (waringLevel == 2){
                    holder.txt_02.setText("目前已達二級警戒！");
                    holder.img_01.setImageResource(R.drawable.water_alert_o);
                } else if (waringLevel == 3){
                    holder.txt_02.setText("目前已達三級警戒！");
                    holder.img_01.setImageResource(R.drawable.water_alert_y);
                } else {
                    holder.txt_02.setText("--");
                    holder.img_01.setImageResource(R.drawable.water_alert_g);
                }
            }
        } catch (Exception e) {
            holder.txt_02.setVisibility(View.GONE);
        }

        try {
            List<CityCode> cityCodes = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(items.get(position).get("CityCode"))).list();
            List<TownCode> townCodes = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(items.get(position).get("TownCode"))).list();
            // The row shows the city name followed directly by the town name; an empty result for
            // either code throws and shows "--".
            holder.txt_03.setText(cityCodes.get(0).getCity_name() + townCodes.get(0).getTown_name());
        } catch (Exception e) {
            holder.txt_03.setText("--");
        }

        try {
            String time = items.get(position).get("Time");
            if (TextUtils.isEmpty(time)){
                holder.txt_data_01.setText("--");
            } else {
                // Only the 'T' that separates date and time is replaced by a space; the rest of
                // the timestamp is shown as received.
                String newTime = time.replace("T", " ");
                holder.txt_data_01.setText(newTime);
            }
        } catch (Exception e) {
            holder.txt_data_01.setText("--");
        }

        try {
            String waterLevel = items.get(position).get("WaterLevel");
            if (TextUtils.isEmpty(waterLevel)){
                holder.txt_data_02.setText("--");
            } else {
                // Negative readings show "--", and non-numeric strings also fall to "--".
                if (Double.valueOf(waterLevel) < 0){
                    holder.txt_data_02.setText("--");
                } else {
                    holder.txt_data_02.setText(waterLevel + " 公尺");
                }
            }
        } catch (Exception e) {
            holder.txt_data_02.setText("--");
        }

        try {
            String warningLine1 = waterStations.get(0).getWarningLine1();
            // The parsed value is thrown away; the call only checks that the line is numeric. A
            // null or non-numeric value throws and shows "--", while a valid one is shown as the
            // original string.
            Float.valueOf(warningLine1);
            holder.txt_data_03.setText(warningLine1 + " 公尺");
        } catch (Exception e) {
            e.printStackTrace();
            holder.txt_data_03.setText("--");
        }

        try {
            String warningLine2 = waterStations.get(0).getWarningLine2();
            Float.valueOf(warningLine2);
            holder.txt_data_04.setText(warningLine2 + " 公尺");
        } catch (Exception e) {
            e.printStackTrace();
            holder.txt_data_04.setText("--");
        }

        try {
            String warningLine3 = waterStations.get(0).getWarningLine3();
            Float.valueOf(warningLine3);
            holder.txt_data_05.setText(warningLine3 + " 公尺");
        } catch (Exception e) {
            e.printStackTrace();
            holder.txt_data_05.setText("--");
        }

        try {
            String topLine = waterStations.get(0).getTopLine();
            // Unlike the warning lines, the top line is only checked for emptiness, so any
            // non-empty text is shown with the unit.
            if (TextUtils.isEmpty(topLine)){
                holder.txt_data_06.setText("--");
            } else {
                holder.txt_data_06.setText(topLine + " 公尺");
            }

        } catch (Exception e) {
            holder.txt_data_06.setText("--");
        }

        try {
            // A station with no entry in the real-time map makes get() return null, and the
            // chained call throws, so the row shows the placeholder with the unit.
            String velocity = waterRealTimeData.get(items.get(position).get("StationNo")).get("Velocity");
            if (TextUtils.isEmpty(velocity)){
                holder.txt_data_07.setText("-- 公尺/十分鐘");
            } else {
                // The inner try handles a non-numeric velocity; it shows the same placeholder as
                // the outer handler.
                try {
                    Double.valueOf(velocity);
                    String formattedDf = df.format(Double.valueOf(velocity));
                    holder.txt_data_07.setText(formattedDf + " 公尺/十分鐘");
                } catch (Exception e){
                    holder.txt_data_07.setText("-- 公尺/十分鐘");
                }
            }
        } catch (Exception e) {
            holder.txt_data_07.setText("-- 公尺/十分鐘");
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_01)
        public TextView txt_01;
        @BindView(R.id.txt_02)
        public TextView txt_02;
        @BindView(R.id.txt_03)
        public TextView txt_03;
        @BindView(R.id.img_01)
        public ImageView img_01;
        @BindView(R.id.item_layout_01)
        public LinearLayout item_layout_01;
        @BindView(R.id.txt_data_01)
        public TextView txt_data_01;
        @BindView(R.id.txt_data_02)
        public TextView txt_data_02;
        @BindView(R.id.txt_data_03)
        public TextView txt_data_03;
        @BindView(R.id.txt_data_04)
        public TextView txt_data_04;
        @BindView(R.id.txt_data_05)
        public TextView txt_data_05;
        @BindView(R.id.txt_data_06)
        public TextView txt_data_06;
        @BindView(R.id.txt_data_07)
        public TextView txt_data_07;

        /**
         * The text colours that the layout gives txt_02, captured once, so rows below level 1 can
         * restore them after a level-1 row sets the red colour.
         */
        private final ColorStateList txt_02DefaultColors;


        public ViewHolder(final View itemView) {
            super(itemView);
            // Binding has to happen before txt_02 is read on the next line; otherwise the field is
            // still null.
            ButterKnife.bind(this, itemView);
            txt_02DefaultColors = txt_02.getTextColors();
        }
    }

}
