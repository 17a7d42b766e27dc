/*
 * Fills one row per reservoir station in a RecyclerView by combining the station list with three
 * maps keyed by station name: alert records, real-time readings and a fallback affected-area text.
 * For each row, onBindViewHolder first matches the affected-area list against the row's station
 * number and resolves town and city names through database DAO queries. It then fills each view in
 * its own try block, so a failure in one field shows "--" there and leaves the others filled.
 * Alert data picks the status icon, text and colour, and it takes precedence over real-time data
 * for time and water height; the other readings come only from real-time data.
 */
package com.draranix.activity.service.alert.adapter;

import android.app.Activity;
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

import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.ReservoirStation;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.util.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AlertWRDAdapter extends RecyclerView.Adapter<AlertWRDAdapter.ViewHolder> {
    private Activity activity;
    private Gson gson;

    /**
     * Rows are indexed by adapter position; the three maps below are looked up by each station's
     * name.
     */
    private List<ReservoirStation> items;
    private HashMap<String, HashMap<String, String>> alert;
    private HashMap<String, HashMap<String, String>> realTime;
    private HashMap<String, String> alertArea;
    /**
     * Each entry pairs a StationNo with a CityCode and a TownCode; several entries may share one
     * station.
     */
    private ArrayList<HashMap<String, String>>  reservoirAffectedArea;

    /**
     * Shared formatter for effective storage; the percentage and outflow fields build their own
     * two-decimal formatter on each bind.
     */
    private DecimalFormat df = new DecimalFormat("#.###");

    public interface OnItemClickListener {
        void onItemClick( String id );
    }

    /**
     * The lists and maps are kept as given. reservoirAffectedArea is null-checked before use, and
     * lookups in the other maps sit inside try blocks.
     */
    public AlertWRDAdapter(Activity activity, List<ReservoirStation> items, HashMap<String, HashMap<String, String>> realTime, HashMap<String, HashMap<String, String>> alert, HashMap<String, String> alertArea,
                           ArrayList<HashMap<String, String>> reservoirAffectedArea ) {
        this.activity = activity;
        this.items = items;
        this.realTime = realTime;
        this.alert = alert;
        this.alertArea = alertArea;
        this.reservoirAffectedArea = reservoirAffectedArea;

        gson = new Gson();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false with the parent lets the RecyclerView attach the row itself while it still
        // applies the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_alert_wr_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogUtil.i( "myTag", reservoirAffectedArea!=null?"reservoirAffectedArea != null":" reservoirAffectedArea is null" );
        // Maps town name to city name for this row, so two entries with the same town name
        // collapse into one key.
        HashMap<String, String> townCityMap = new HashMap();
        if( reservoirAffectedArea != null ){
            for( HashMap<String, String> alertReservoir : reservoirAffectedArea ){

                // Only entries whose StationNo equals this row's station are resolved. Both DAO
                // queries run for every matching entry on each bind.
                if( items.get(position).getStationNo().equals( alertReservoir.get("StationNo") ) ){
                    List<CityCode> city = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where( CityCodeDao.Properties.Id.eq(alertReservoir.get("CityCode")) ).list();
                    List<TownCode> town = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where( TownCodeDao.Properties.Id.eq(alertReservoir.get("TownCode")) ).list();
                    // An entry is skipped unless both codes resolve to a database row. Only the
                    // first row of each query result is used.
                    if( city.isEmpty() || town.isEmpty() ){
                        continue;
                    }
                    townCityMap.put( town.get(0).getTown_name(), city.get(0).getCity_name() );
                    // this town code also covers two extra districts of the same city
                    if( alertReservoir.get("TownCode").equals( "6703700" ) ){
                        townCityMap.put( "\u4e2d\u5340", city.get(0).getCity_name() );
                        townCityMap.put( "\u897f\u5340", city.get(0).getCity_name() );
                    }

                }
            }
            LogUtil.i("myTag", gson.toJson( townCityMap ) );
        }

        // Station name and basin fall back to "--" if the item or its getter throws.
        try{
            holder.txt_01.setText(items.get(position).getStationName());
        }catch(Exception e){
            holder.txt_01.setText("--");
        }

        try{
            String basin = items.get(position).getBasin();
            holder.txt_03.setText(basin);
        }catch(Exception e){
            holder.txt_03.setText("--");
        }

        // txt_04 shows the resolved town names joined by commas, or the alertArea text for the
        // station when none resolved. For example, keys {A, B} give "A,B", in the HashMap's
        // iteration order rather than the order the entries were added.
        try{
            String areaValue = alertArea.get( items.get(position).getStationName() );
            Set<String> keys = townCityMap.keySet();
            String city = "";
            for( String key : keys ){
                if( TextUtils.isEmpty( city ) ){
                    city += key;
                }else{
                    city += ","+key;
                }
            }
            // An empty join means no town was resolved, so the fallback text is shown, and it may
            // be null if alertArea has no entry for the station.
            if( TextUtils.isEmpty( city ) ){
                holder.txt_04.setText( areaValue );
            }else{
                holder.txt_04.setText( city );
            }
        }catch(Exception e){
            holder.txt_04.setText("--");
        }

        HashMap<String, String> alertValue = null;
        HashMap<String, String> realTimeValue = null;
        try{
            alertValue = alert.get( items.get(position).getStationName() );
            // A missing or empty alert record means normal state: green icon, black text and
            // area_02 hidden.
            if(alertValue == null || alertValue.size() == 0){
                holder.img_01.setImageResource(R.drawable.water_alert_g);
                holder.txt_02.setText("\u76ee\u524d\u72c0\u614b\u6b63\u5e38\uff0c\u7121\u4efb\u4f55\u8b66\u6212\u5340\u57df\uff01");
                holder.txt_02.setTextColor(activity.getResources().getColor(android.R.color.black) );

                holder.area_02.setVisibility(View.GONE);
            }else{
                // Status "0" selects the orange icon and colour, and any other value selects red;
                // both cases show area_02. An exception here, such as a missing Status entry,
                // lands in the catch, which repeats the normal-state display.
                if( alertValue.get("Status").equals("0") ){
                    holder.txt_02.setText("\u9810\u8a08\u653e\u6c34");
                    holder.img_01.setImageResource(R.drawable.water_alert_o);
                    holder.txt_02.setTextColor(activity.getResources().getColor(R.color.alert_color_o) );

                }else{
                    holder.txt_02.setText("\u653e\u6c34\u4e2d");
                    holder.img_01.setImageResource(R.drawable.water_alert_r);
                    holder.txt_02.setTextColor(activity.getResources().getColor(R.color.alert_color_r));
                }

                holder.area_02.setVisibility(View.VISIBLE);
            }
        }catch(Exception e){
            holder.img_01.setImageResource(R.drawable.water_alert_g);
            holder.txt_02.setText("\u76ee\u524d\u72c0\u614b\u6b63\u5e38\uff0c\u7121\u4efb\u4f55\u8b66\u6212\u5340\u57df\uff01");
            holder.txt_02.setTextColor(activity.getResources().getColor(android.R.color.black) );

            holder.area_02.setVisibility(View.GONE);
        }

        // If this lookup throws, for example when realTime is null, realTimeValue stays null and
        // every later block treats it as no real-time data.
        try{
            realTimeValue = realTime.get( items.get(position).getStationName() );
        }catch(Exception e){
        }

        // time
        try{
            // The alert time is preferred over the real-time one. Replacing "T" turns a
            // "dateTtime" string into "date time".
            if(alertValue != null && alertValue.size() != 0){
                String time = alertValue.get("Time");
                holder.txt_data_01.setText(time.replace("T", " "));
            }else if(realTimeValue != null && realTimeValue.size() != 0){
                String time = realTimeValue.get("Time");
                holder.txt_data_01.setText(time.replace("T", " "));
            }else{
                holder.txt_data_01.setText("--");
            }
        }catch(Exception e){
            holder.txt_data_01.setText("--");
        }

        // WH
        try{
            // Water height also prefers alert data. The real-time value is rejected when it is
            // empty or the literal text "null", while the alert value is shown as is with the
            // unit.
            if(alertValue != null && alertValue.size() != 0){
                String WH = alertValue.get("WaterHeight");
                holder.txt_data_02.setText(WH+" \u516c\u5c3a");
            }else if(realTimeValue != null && realTimeValue.size() != 0){
                String WH = realTimeValue.get("WaterHeight");
                if(!TextUtils.isEmpty(WH) && !WH.equals("null")){
                    holder.txt_data_02.setText(WH+" \u516c\u5c3a");
                }else{
                    holder.txt_data_02.setText("--");
                }
            }else{
                holder.txt_data_02.setText("--");
            }
        }catch(Exception e){
            holder.txt_data_02.setText("--");
        }

        // NWL_MX
        try{
            // The value comes from the station item, but it is shown only when the station has a
            // real-time entry.
            if(realTimeValue != null && realTimeValue.size() != 0){
                String NWL = items.get(position).getNWL_MX();
                if(!TextUtils.isEmpty(NWL) && !NWL.equals("null")){
                    holder.txt_data_03.setText(NWL+" \u516c\u5c3a");
                }else{
                    holder.txt_data_03.setText("--");
                }

            }else{
                holder.txt_data_03.setText("--");
            }
        }catch(Exception e){
            holder.txt_data_03.setText("--");
        }

        // EffectiveStorage
        try{
            if(realTimeValue != null && realTimeValue.size() != 0){
                String Storage = realTimeValue.get("EffectiveStorage");
                if(!TextUtils.isEmpty(Storage) && !Storage.equals("null")){
                    // "#.###" keeps at most three decimals and drops trailing zeros, so
                    // "1234.56789" shows as 1234.568 and "1200.0" as 1200. A non-numeric string
                    // throws NumberFormatException, which is caught and shown as "--".
                    String format = df.format(Double.valueOf(Storage))+" \u842c\u7acb\u65b9\u516c\u5c3a";
                    holder.txt_data_04.setText(format);
                }else{
                    holder.txt_data_04.setText("--");
                }
            }else{
                holder.txt_data_04.setText("--");
            }
        }catch(Exception e){
            e.printStackTrace();
            holder.txt_data_04.setText("--");
        }

        // PercentageOfStorage
        try{
            if(realTimeValue != null && realTimeValue.size() != 0){
                String PercentageOfStorage = realTimeValue.get("PercentageOfStorage");
                if(!TextUtils.isEmpty(PercentageOfStorage) && !PercentageOfStorage.equals("null")){
                    // "#.##" gives at most two decimals, so "45.678" shows as 45.68 and "50.0" as
                    // 50.
                    String format = new DecimalFormat("#.##").format(Double.valueOf(PercentageOfStorage));
                    holder.txt_data_05.setText(format+" %");
                }else{
                    holder.txt_data_05.setText("--");
                }
            }else{
                holder.txt_data_05.setText("--");
            }
        }catch(Exception e){
            holder.txt_data_05.setText("--");
        }

        // Outflow
        try{
            // Outflow is formatted like the percentage, and every fallback keeps the unit as "--
            // cms" so the row's layout text stays the same.
            if(realTimeValue != null && realTimeValue.size() != 0){
                String Outflow = realTimeValue.get("Outflow");
                if(!TextUtils.isEmpty(Outflow) && !Outflow.equals("null")){
                    String format = new DecimalFormat("#.##").format(Double.valueOf(Outflow));
                    holder.txt_data_06.setText(format+" cms");
                }else{
                    holder.txt_data_06.setText("-- cms");
                }
            }else{
                holder.txt_data_06.setText("-- cms");
            }
        }catch(Exception e){
            holder.txt_data_06.setText("-- cms");
        }

        // NextSpillTime
        try{
            // The next spill time comes only from real-time data, with "T" replaced by a space as
            // in the time field.
            if(realTimeValue != null && realTimeValue.size() != 0){
                String nextSpillTime = realTimeValue.get("NextSpillTime");
                if(!TextUtils.isEmpty(nextSpillTime) && !nextSpillTime.equals("null")){
                    String format = nextSpillTime.replace("T", " ");
                    holder.txt_data_07.setText(format);
                }else{
                    holder.txt_data_07.setText("--");
                }
            }else{
                holder.txt_data_07.setText("--");
            }
        }catch(Exception e){
            holder.txt_data_07.setText("--");
        }

    }

    @Override
    public int getItemCount() {
        // A null station list yields zero rows, so onBindViewHolder is never called for it.
        return (items!=null)?items.size():0;
    }

    /**
     * As an inner class, each holder refers to the adapter instance that created it. Its fields
     * are filled in the constructor through the binding lookups, so they are set before
     * onBindViewHolder runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_01)
        public TextView txt_01;
        @BindView(R.id.txt_02)
        public TextView txt_02;
        @BindView(R.id.txt_03)
        public TextView txt_03;
        @BindView(R.id.txt_04)
        public TextView txt_04;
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

        @BindView(R.id.area_01)
        public LinearLayout area_01;
        @BindView(R.id.area_02)
        public LinearLayout area_02;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
