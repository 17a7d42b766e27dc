/*
 * Lists rain stations, each given as a map of string fields, and shows the station name, warning
 * level, rainfall readings and alert thresholds per row. During bind, the station number is
 * resolved to a name through RainStationDao, and WarningLevel picks the label, icon and colour.
 * The M10/H1/H3/H6 readings fill grid column 1, and thresholds from dataMap fill columns 2 and 3.
 * Most steps are wrapped in their own try/catch, so a bad or missing field shows "--" instead of
 * failing the bind. Tapping img_02 reports the station number and the name currently shown.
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
import com.draranix.dto.RainStation;
import com.draranix.dto.RainStationDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlertFloodDAdapter extends RecyclerView.Adapter<AlertFloodDAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Each map holds the string fields StationNo, TownCode, WarningLevel, M10, H1, H3, H6 and
     * optionally AffectedArea.
     */
    private ArrayList<HashMap<String, String>> items;
    /**
     * Threshold maps holding AffectedArea and AlertLevel1/AlertLevel2 values for H1, H3 and H6.
     * May be null, in which case every threshold cell shows "--".
     */
    private HashMap<String, HashMap<String, String>> dataMap;
    
    private OnItemClickListener mOnItemClickListener;

    public AlertFloodDAdapter(Activity activity, ArrayList<HashMap<String, String>> items,
                              HashMap<String, HashMap<String, String>> dataMap,
                              OnItemClickListener mOnItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.dataMap = dataMap;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_alert_flood_d_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {
            // Runs a database query on every bind. An empty result makes get(0) throw, and that or
            // any database failure falls back to showing the raw StationNo.
            RainStationDao mRainStationDao = ServiceFactory.getDbService().getRainStationDao();
            List<RainStation> rainStations = mRainStationDao.queryBuilder()
                    .where(RainStationDao.Properties.StationNo.eq(items.get(position)
                            .get("StationNo")))
                    .list();
            holder.txt_01.setText(rainStations.get(0).getStationName());
        } catch (Exception e) {
            holder.txt_01.setText(items.get(position).get("StationNo"));
        }

        try {
            // Visibility and colour are reset first because the recycled holder may have been
            // hidden or coloured red by a previous bind.
            holder.txt_02.setVisibility(View.VISIBLE);
            holder.txt_02.setTextColor(holder.txt_02DefaultColors);
            // A missing or non-numeric WarningLevel makes valueOf throw NumberFormatException. The
            // catch then hides txt_02 and leaves img_01 as it was.
            Integer integer = Integer.valueOf(items.get(position).get("WarningLevel"));
            if (integer == null) {
                holder.txt_02.setText("--");
                holder.img_01.setImageResource(R.drawable.water_alert_g);
            } else if (integer.intValue() == 1) {
                holder.txt_02.setText("目前已達一級警戒！");
                holder.img_01.setImageResource(R.drawable.water_alert_r);
                // Only level 1 recolours the text. Every other branch keeps the default colour
                // restored above.
                holder.txt_02.setTextColor(activity.getResources().getColor(R.color.alert_color_r));
            } else if (integer.intValue() == 2) {
                holder.txt_02.setText("目前已達二級警戒！");
                holder.img_01.setImageResource(R.drawable.water_alert_y);
            } else {
                holder.txt_02.setText("--");
                holder.img_01.setImageResource(R.drawable.water_alert_g);
            }
        } catch (Exception e) {
            holder.txt_02.setVisibility(View.GONE);
        }

        // Column 1 of grid row 1 shows the raw M10 string when it parses to a non-negative number,
        // so "12.5" is shown as is. Empty, unparseable or negative values, such as "-99", show
        // "--". The next three blocks repeat this for H1, H3 and H6 in grid rows 2 to 4.
        try {
            String str = items.get(position).get("M10");
            if (TextUtils.isEmpty(str)) {
                holder.txt_tab_01_01.setText("--");
            } else {
                if (Double.valueOf(str).doubleValue() < 0.0D) {
                    holder.txt_tab_01_01.setText("--");
                } else {
                    holder.txt_tab_01_01.setText(str);
                }
            }
        } catch (Exception e) {
            holder.txt_tab_01_01.setText("--");
        }
        try {
            String str = items.get(position).get("H1");
            if (TextUtils.isEmpty(str)) {
                holder.txt_tab_02_01.setText("--");
            } else {
                if (Double.valueOf(str).doubleValue() < 0.0D) {
                    holder.txt_tab_02_01.setText("--");
                } else {
                    holder.txt_tab_02_01.setText(str);
                }
            }
        } catch (Exception e) {
            holder.txt_tab_02_01.setText("--");
        }
        try {
            String str = items.get(position).get("H3");
            if (TextUtils.isEmpty(str)) {
                holder.txt_tab_03_01.setText("--");
            } else {
                if (Double.valueOf(str).doubleValue() < 0.0D) {
                    holder.txt_tab_03_01.setText("--");
                } else {
                    holder.txt_tab_03_01.setText(str);
                }
            }
        } catch (Exception e) {
            holder.txt_tab_03_01.setText("--");
        }
        try {
            String str = items.get(position).get("H6");
            if (TextUtils.isEmpty(str)) {
                holder.txt_tab_04_01.setText("--");
            } else {
                if (Double.valueOf(str).doubleValue() < 0.0D) {
                    holder.txt_tab_04_01.setText("--");
                } else {
                    holder.txt_tab_04_01.setText(str);
                }
            }
        } catch (Exception e) {
            holder.txt_tab_04_01.setText("--");
        }

        // Stays null when dataMap is null or has no entry for the key. Each threshold lookup
        // further down then throws NullPointerException, and its catch shows "--".
        HashMap<String, String> hashMap = null;
        // Alert thresholds are keyed by "<StationNo>_<TownCode>"
        if (dataMap != null) {
            String stationName = items.get(position).get("StationNo");
            String townCode = items.get(position).get("TownCode");
            hashMap = dataMap.get(stationName + "_" + townCode);
            // An empty threshold map is treated like a missing one, so the affected area then
            // comes from the item instead.
            if (hashMap != null && hashMap.size() != 0) {
                try {
                    String str = hashMap.get("AffectedArea");
                    if (TextUtils.isEmpty(str)) {
                        holder.txt_03.setText("--");
                    } else {
                        holder.txt_03.setText(str);
                    }
                } catch (Exception e) {
                    holder.txt_03.setText("--");
                }
            } else {
                // These cells are written again by the threshold blocks below, which give "--" for
                // a null or empty map as well.
                holder.txt_tab_02_02.setText("--");
                holder.txt_tab_03_02.setText("--");
                holder.txt_tab_04_02.setText("--");

                holder.txt_tab_02_03.setText("--");
                holder.txt_tab_03_03.setText("--");
                holder.txt_tab_04_03.setText("--");
                try {
                    String str = items.get(position).get("AffectedArea");
                    if (TextUtils.isEmpty(str)) {
                        holder.txt_03.setText("--");
                    } else {
                        holder.txt_03.setText(str);
                    }
                } catch (Exception e) {
                    holder.txt_03.setText("--");
                }
            }
        } else {
            try {
                String str = items.get(position).get("AffectedArea");
                if (TextUtils.isEmpty(str)) {
                    holder.txt_03.setText("--");
                } else {
                    holder.txt_03.setText(str);
                }
            } catch (Exception e) {
                holder.txt_03.setText("--");
            }
        }

        // Grid column 2 holds the AlertLevel2 thresholds for the H1, H3 and H6 rows, and a missing
        // or empty value shows "--".
        try {
            String str = hashMap.get("AlertLevel2_H1");
            if (TextUtils.isEmpty(str)) {
                holder.txt_tab_02_02.setText("--");
            } else {
                holder.txt_tab_02_02.setText(str);
            }
        } catch (Exception e) {
            holder.txt_tab_02_02.setText("--");
        }
        try {
            String str = hashMap.get("AlertLevel2_H3");
            if (TextUtils.isEmpty(str)) {
                holder.txt_tab_03_02.setText("--");
            } else {
                holder.txt_tab_03_02.setText(str);
            }
        } catch (Exception e) {
            holder.txt_tab_03_02.setText("--");
        }
        try {
            String str = hashMap.get("AlertLevel2_H6");
            if (TextUtils.isEmpty(str)) {
                holder.txt_tab_04_02.setText("--");
            } else {
                holder.txt_tab_04_02.setText(str);
            }
        } catch (Exception e) {
            holder.txt_tab_04_02.setText("--");
        }

        // Grid column 3 holds the AlertLevel1 thresholds for the same three rows.
        try {
            String str = hashMap.get("AlertLevel1_H1");
            if (TextUtils.isEmpty(str)) {
                holder.txt_tab_02_03.setText("--");
            } else {
                holder.txt_tab_02_03.setText(str);
            }
        } catch (Exception e) {
            holder.txt_tab_02_03.setText("--");
        }
        try {
            String str = hashMap.get("AlertLevel1_H3");
            if (TextUtils.isEmpty(str)) {
                holder.txt_tab_03_03.setText("--");
            } else {
                holder.txt_tab_03_03.setText(str);
            }
        } catch (Exception e) {
            holder.txt_tab_03_03.setText("--");
        }
        try {
            String str = hashMap.get("AlertLevel1_H6");
            if (TextUtils.isEmpty(str)) {
                holder.txt_tab_04_03.setText("--");
            } else {
                holder.txt_tab_04_03.setText(str);
            }
        } catch (Exception e) {
            holder.txt_tab_04_03.setText("--");
        }

        // Uses the position and holder from this bind. The second argument is whatever txt_01
        // shows, which is the resolved station name or the StationNo fallback.
        holder.img_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(items.get(position).get("StationNo"), holder.txt_01.getText().toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0 rows.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        /**
         * The first argument is the station number and the second is the name shown in the row.
         */
        void onItemClick(String str, String str2);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_01)
        public TextView txt_01;
        @BindView(R.id.txt_02)
        public TextView txt_02;
        @BindView(R.id.txt_03)
        public TextView txt_03;
        @BindView(R.id.txt_tab_01_01)
        public TextView txt_tab_01_01;
        @BindView(R.id.txt_tab_01_02)
        public TextView txt_tab_01_02;
        @BindView(R.id.txt_tab_01_03)
        public TextView txt_tab_01_03;
        @BindView(R.id.txt_tab_02_01)
        public TextView txt_tab_02_01;
        @BindView(R.id.txt_tab_02_02)
        public TextView txt_tab_02_02;
        @BindView(R.id.txt_tab_02_03)
        public TextView txt_tab_02_03;
        @BindView(R.id.txt_tab_03_01)
        public TextView txt_tab_03_01;
        @BindView(R.id.txt_tab_03_02)
        public TextView txt_tab_03_02;
        @BindView(R.id.txt_tab_03_03)
        public TextView txt_tab_03_03;
        @BindView(R.id.txt_tab_04_01)
        public TextView txt_tab_04_01;
        @BindView(R.id.txt_tab_04_02)
        public TextView txt_tab_04_02;
        @BindView(R.id.txt_tab_04_03)
        public TextView txt_tab_04_03;

        @BindView(R.id.img_01)
        public ImageView img_01;
        @BindView(R.id.img_02)
        public ImageView img_02;

        @BindView(R.id.item_layout_01)
        public LinearLayout item_layout_01;

        /**
         * Captured once, before any bind recolours txt_02. onBindViewHolder restores it so a red
         * level-1 colour does not carry over to a recycled row.
         */
        private final ColorStateList txt_02DefaultColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must follow ButterKnife.bind, because txt_02 is null until binding assigns it.
            txt_02DefaultColors = txt_02.getTextColors();

        }
    }
}
