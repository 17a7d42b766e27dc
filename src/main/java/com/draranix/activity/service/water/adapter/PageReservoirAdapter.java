/*
 * Fills a RecyclerView with reservoir stations, one row per ReservoirStation, from maps of string
 * values keyed by station number that are passed to the constructor. onCreateViewHolder inflates a
 * row, and the ViewHolder binds its views. onBindViewHolder then chooses a layout by station
 * number: "20202" and "30901" show a flow and turbidity line from their own flat maps, and every
 * other station shows storage, rainfall, update time and percentage. Each value is parsed inside
 * its own try block, so a missing map, a missing key or a bad number shows "--" for that field
 * only. Last, the storage percentage and a capacity class size the wave views through setHeight.
 */
package com.draranix.activity.service.water.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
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
import com.draranix.base.custom.wave.WaveView;
import com.draranix.dto.ReservoirStation;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class PageReservoirAdapter extends RecyclerView.Adapter<PageReservoirAdapter.ViewHolder> {
    private Activity activity;
    private List<ReservoirStation> items;
    /**
     * Real-time readings keyed by station number. The inner map is read for "EffectiveStorage",
     * "Time", "AccumulatedRainfall" and "PercentageOfStorage".
     */
    private HashMap<String, HashMap<String,String>> reservoirRealTimeData;
    /**
     * Daily data keyed by station number. Only its "AccumulatedRainfall" value is shown, in
     * txt_01.
     */
    private HashMap<String, HashMap<String,String>> reservoirDailyData;
    private OnItemClickListener   mOnItemClickListener;
    /**
     * Status keyed by station number. A non-empty "Description" is appended to the row title in
     * parentheses.
     */
    private HashMap<String, HashMap<String,String>> statusListData;
    private String type;
    /**
     * Flat map used only for station "30901", read for "Turbidity", "Runoff" and "Time".
     */
    private HashMap<String,String> otherReservoirTurbidityData;
    /**
     * Flat map used only for station "20202", read for "Turbidity", "Inflow" and "Time".
     */
    private HashMap<String,String> otherReservoirTurbidityDataNew;

    public interface OnItemClickListener {
        void onItemClick(ReservoirStation data);
    }

    /**
     * The list and maps are stored by reference without copying, so each bind reads whatever they
     * hold at that moment.
     */
    public PageReservoirAdapter(Activity activity, List<ReservoirStation> items,
                                HashMap<String, HashMap<String,String>> reservoirRealTimeData,
                                HashMap<String, HashMap<String,String>> reservoirDailyData,
                                HashMap<String, HashMap<String,String>> statusListData,
                                HashMap<String,String> otherReservoirTurbidityData,
                                HashMap<String,String> otherReservoirTurbidityDataNew,
                                OnItemClickListener   mOnItemClickListener) {
        this.activity = activity;
        this.items=items;
        this.reservoirRealTimeData = reservoirRealTimeData;
        this.reservoirDailyData = reservoirDailyData;
        this.mOnItemClickListener=mOnItemClickListener;
        this.statusListData = statusListData;
        this.otherReservoirTurbidityData = otherReservoirTurbidityData;
        this.otherReservoirTurbidityDataNew = otherReservoirTurbidityDataNew;
    }


    @Override
    public PageReservoirAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and the parent is passed
        // so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_page_reservoir_list, parent, false);
        PageReservoirAdapter.ViewHolder viewHolder = new PageReservoirAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PageReservoirAdapter.ViewHolder holder, int position) {
        String status = "";

        // A station with no status entry makes statusData null, so the get throws. The empty catch
        // then leaves status as "" and the plain name is shown.
        try {
            HashMap<String, String> statusData = statusListData.get(items.get(position).getStationNo());
            status = statusData.get("Description");
        } catch (Exception e){}


        if (TextUtils.isEmpty(status)) {
            holder.title.setText(items.get(position).getStationName());
        }
        else {
            // For example, name "A" with status "B" shows "A(B)".
            holder.title.setText(items.get(position).getStationName() + "(" + status + ")");
        }



        // data holds the storage percentage and type holds the capacity class from 0 to 3. Only
        // the default branch sets them, so for the other layouts they stay null and the wave step
        // below falls back to its default size.
        Number data = null;
        Integer type = null;


        try {

            if (items.get(position).getStationNo().equals("20202")) {
                holder.reservoir_msg_area.setVisibility(View.GONE);
                holder.turbidity_msg_area.setVisibility(View.VISIBLE);
                String turbidity = "";
                try {

                    // An absent or empty turbidity value is shown as "--".
                    turbidity = otherReservoirTurbidityDataNew.get("Turbidity");

                    if (TextUtils.isEmpty(turbidity) == true) {
                        turbidity = "--";
                    }
                } catch(Exception e) {
                    turbidity = "--";
                }


                String inflow = "";

                try {
                    inflow = otherReservoirTurbidityDataNew.get("Inflow");


                    if (TextUtils.isEmpty(inflow) == true) {
                        inflow = "--";
                    } else {
                        try {
                            // The "#.#" pattern keeps at most one decimal and drops a trailing
                            // zero, so "12.34" becomes "12.3" and "5.0" becomes "5". A string that
                            // does not parse becomes "--".
                            double temp = Double.valueOf(inflow);
                            DecimalFormat df = new DecimalFormat("#.#");
                            inflow = df.format(temp);
                        } catch(Exception e){
                            inflow = "--";
                        }
                    }
                }catch(Exception e){
                    inflow = "--";
                }


                String updateTime = "";

                try{

                    updateTime = otherReservoirTurbidityDataNew.get("Time");


                    if (TextUtils.isEmpty(updateTime) == true) {
                        updateTime = "--";
                    } else {
                        // replaceAll replaces every "T" in the string with a space, not only the
                        // date-time separator.
                        updateTime = updateTime.replaceAll("T", " ");
                    }

                }catch(Exception e) {
                    updateTime = "--";
                }




                // The two values fall back independently. For example, inflow "12.3" with no
                // turbidity shows "12.3 cms/ -- NTU".
                holder.turbidity_txt_01.setText(inflow+" cms"+"/ "+ turbidity+" NTU");
                holder.turbidity_txt_02.setText(updateTime);
            } else if (items.get(position).getStationNo().equals("30901")) {
                holder.reservoir_msg_area.setVisibility(View.GONE);
                holder.turbidity_msg_area.setVisibility(View.VISIBLE);
                String turbidity = "";
                try {

                    turbidity = otherReservoirTurbidityData.get("Turbidity");

                    if (TextUtils.isEmpty(turbidity) == true) {
                        turbidity = "--";
                    }
                } catch(Exception e) {
                    turbidity = "--";
                }


                String inflow = "";

                try {
                    inflow = otherReservoirTurbidityData.get("Runoff");

                    if (TextUtils.isEmpty(inflow) == false) {
                        try {
                            double temp = Double.valueOf(inflow);
                            DecimalFormat df = new DecimalFormat("#.#");
                            inflow = df.format(temp);
                        } catch(Exception e){
                            inflow = "--";
                        }
                    } else {
                        inflow = "--";
                    }
                }catch(Exception e){
                    inflow = "--";
                }


                String updateTime = "";

                try{

                    updateTime = otherReservoirTurbidityData.get("Time");


                    if (TextUtils.isEmpty(updateTime) == true) {
                        updateTime = "--";
                    } else {
                        updateTime = updateTime.replaceAll("T", " ");
                    }

                }catch(Exception e) {
                    updateTime = "--";
                }




                holder.turbidity_txt_01.setText(inflow+" cms"+"/ "+ turbidity+" NTU");
                holder.turbidity_txt_02.setText(updateTime);
            } else  {
                // Default layout. txt_02, txt_04, txt_06 and txt_01 each get their own try block,
                // so a missing key blanks only its own field.
                holder.reservoir_msg_area.setVisibility(View.VISIBLE);
                holder.turbidity_msg_area.setVisibility(View.GONE);

                try{

                    String eff_stor = reservoirRealTimeData.get(items.get(position).getStationNo()).get("EffectiveStorage");

                    double eff = Double.valueOf(eff_stor);
                    // The "#.##" pattern keeps up to two decimals, for example "1234.567" becomes
                    // "1234.57".
                    DecimalFormat df = new DecimalFormat("#.##");
                    eff_stor = df.format(eff);


                    holder.txt_02.setText(eff_stor+" 萬立方公尺");
                }catch(Exception e){
                    holder.txt_02.setText("-- 萬立方公尺");
                }

                try{

                    String updateTime = reservoirRealTimeData.get(items.get(position).getStationNo()).get("Time");
                    updateTime = updateTime.replaceAll("T", " ");
                    holder.txt_04.setText(updateTime);


                }catch(Exception ee) {
                    holder.txt_04.setText("--");
                }


                try{

                    String today_rif = reservoirRealTimeData.get(items.get(position).getStationNo()).get("AccumulatedRainfall");
                    double rif = Double.valueOf(today_rif);
                    DecimalFormat df = new DecimalFormat("#.##");
                    today_rif = df.format(rif);
                    holder.txt_06.setText(today_rif+" mm");
                }catch(Exception e){
                    holder.txt_06.setText("-- mm");
                }
                try{

                    // txt_01 takes rainfall from the daily map, while txt_06 above takes it from
                    // the real-time map under the same key.
                    String today_rif = reservoirDailyData.get(items.get(position).getStationNo()).get("AccumulatedRainfall");
                    double rif = Double.valueOf(today_rif);
                    DecimalFormat df = new DecimalFormat("#.##");
                    today_rif = df.format(rif);
                    holder.txt_01.setText(today_rif+" mm");
                }catch(Exception e){
                    holder.txt_01.setText("-- mm");
                }


                try{
                    // The effective capacity decides the size class of the wave bar
                    String percentageOfStorage = items.get(position).getCapacity_E();
                    LogUtil.i("myTagForShowReservoir", "EffectiveCapacity = " + percentageOfStorage);
                    // Capacity classes: up to 15000 gives 3, up to 30000 gives 2, up to 45000
                    // gives 1, and above that gives 0. For example, 20000 gives 2. Only NaN fails
                    // every comparison and leaves type null.
                    double df = Double.valueOf(percentageOfStorage);
                    if (df <= 15000)
                    {
                        type = 3;
                    }
                    else if (df > 15000 && df <= 30000)
                    {
                        type = 2;
                    }
                    else if (df > 30000 && df <= 45000)
                    {
                        type = 1;
                    }
                    else if (df > 45000)
                    {
                        type = 0;
                    }
                    else {
                        type = null;
                    }



                    percentageOfStorage = reservoirRealTimeData.get(items.get(position).getStationNo()).get("PercentageOfStorage");
                    LogUtil.i("myTagForShowReservoir", "PercentageOfStorage = " + percentageOfStorage);
                    // If parsing the capacity threw first, this line is never reached and data
                    // stays null, so txt_03 shows "--%".
                    data = Double.valueOf(percentageOfStorage);


                    if (data != null && type != null) {
                        // For example, a stored "37.456" is shown as "37.46%".
                        DecimalFormat df2 = new DecimalFormat("#.##");
                        percentageOfStorage = df2.format(data);
                        //数據變更
                        holder.txt_03.setText(percentageOfStorage+"%");
                    }
                    else {
                        holder.txt_03.setText("--%");
                    }

                }catch(Exception e){
                    //數據變更
                    holder.txt_03.setText("--%");
                }
            }

        } catch (Exception aa) {
            // Handles an exception that escapes the inner try blocks by redrawing the same station
            // split with placeholder text only.
            if (items.get(position).getStationNo().equals("20202")) {
                holder.reservoir_msg_area.setVisibility(View.GONE);
                holder.turbidity_msg_area.setVisibility(View.VISIBLE);
                holder.turbidity_txt_01.setText("-- cms/ -- NTU");
                holder.turbidity_txt_02.setText("--");
            } else if (items.get(position).getStationNo().equals("30901")) {
                holder.reservoir_msg_area.setVisibility(View.GONE);
                holder.turbidity_msg_area.setVisibility(View.VISIBLE);
                holder.turbidity_txt_01.setText("-- cms/ -- NTU");
                holder.turbidity_txt_02.setText("--");
            } else {
                holder.reservoir_msg_area.setVisibility(View.VISIBLE);
                holder.turbidity_msg_area.setVisibility(View.GONE);

                // These are placeholders only, and data is cleared so the wave step below falls
                // back to its default size.
                holder.txt_01.setText("-- mm");
                //蓄水量
                holder.txt_02.setText("-- 萬立方公尺");
                //百分比(數據變更)
                data = null;

                holder.txt_06.setText("-- mm");
            }
        }

        try {
            // Throwing on null sends control to the catch, which draws bar level 100 at 20
            // percent. A null type also ends up there, because unboxing it in the switch throws.
            if (data == null) {
                throw new Exception("");
            }


            // intValue truncates, so 37.9 becomes 37. Any value at or below 20 is raised to 20, so
            // the wave never drops below a fifth of its bar.
            int temp = ((Double)data).intValue();

            if (temp <= 20) {
                temp = 20;
            }


            // Larger capacity classes get taller bars: class 0 uses 100 dp, 1 uses 80, 2 uses 60
            // and 3 uses 45.
            switch (type) {
                case 0: {
                    setHeight(holder, 100, temp);
                    break;
                }
                case 1: {
                    setHeight(holder, 80, temp);
                    break;
                }
                case 2: {
                    setHeight(holder, 60, temp);
                    break;
                }
                case 3: {
                    setHeight(holder, 45, temp);
                    break;
                }

            }

            Log.i("IISI_tag", "position=>"+position+"__data=>"+temp);
        } catch (Exception eee){
            setHeight(holder, 100, 20);
        }

    }

    /**
     * Sets the bar image to level dp and the wave to temp percent of (level minus 3) dp, in
     * integer pixels. For example, level 60 and temp 50 make the wave half the pixel value
     * ToolUtil.dp2pixel gives for 57, truncated, and the bar the value it gives for 60.
     */
    public void setHeight(PageReservoirAdapter.ViewHolder holder, int level, int temp) {
        ViewGroup.LayoutParams linearParams = holder.wave_view.getLayoutParams();
        // The multiply comes before the divide because integer division first would turn temp /
        // 100 into 0 for any temp below 100.
        linearParams.height = ToolUtil.dp2pixel(activity, (level - 3)) * temp / 100;
        holder.wave_view.setLayoutParams(linearParams);

        ViewGroup.LayoutParams linearParams2 = holder.wave_view_bar.getLayoutParams();
        linearParams2.height = ToolUtil.dp2pixel(activity, level);
        holder.wave_view_bar.setLayoutParams(linearParams2);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (items != null ? items.size() : 0);
    }

    /**
     * Replaces the list reference only and calls no notify method itself.
     */
    public void setItems(List<ReservoirStation> items) {
        this.items = items;
    }
    public void setType(String type) {
        this.type = type;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reservoir_msg_area)
        LinearLayout reservoir_msg_area;
        @BindView(R.id.turbidity_msg_area)
        LinearLayout turbidity_msg_area;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.txt_01)
        TextView txt_01;
        @BindView(R.id.txt_02)
        TextView txt_02;
        @BindView(R.id.txt_03)
        TextView txt_03;
        @BindView(R.id.txt_04)
        TextView txt_04;
        @BindView(R.id.txt_05)
        TextView txt_05;
        @BindView(R.id.txt_06)
        TextView txt_06;
        @BindView(R.id.turbidity_txt_01)
        TextView turbidity_txt_01;
        @BindView(R.id.turbidity_txt_02)
        TextView turbidity_txt_02;
        @BindView(R.id.wave_view)
        WaveView wave_view;
        @BindView(R.id.wave_view_bar)
        ImageView wave_view_bar;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the generated binding class, so
            // it has to run before the visibility calls below that use txt_04 and txt_05.
            ButterKnife.bind(this, itemView);
            txt_04.setVisibility(View.VISIBLE);
            txt_05.setVisibility(View.VISIBLE);
        }


    }
}
