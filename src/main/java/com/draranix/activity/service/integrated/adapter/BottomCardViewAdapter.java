/*
 * Binds the horizontal strip of cards for map items. Each bind hides all seven layers, sets the
 * title, and then a show method picked by the item's type reveals one layer, sets the card icon
 * and fills its text from lookup tables. The owner pushes those tables in through the setters.
 * They may be null, and most lookups go through get, so a missing table or entry shows "--". Each
 * detail button builds a Bundle and hands it to start, which launches the matching activity on the
 * stored Activity. CCTV cards fetch their camera detail asynchronously, and a WebView tag drops
 * replies meant for a previous item.
 */
package com.draranix.activity.service.integrated.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draranix.R;
import com.draranix.activity.service.cctv.CCTVPlayerActivity;
import com.draranix.activity.service.disaster.DisasterFloodDialog;
import com.draranix.activity.service.flood.FloodDetailActivity;
import com.draranix.activity.service.integrated.obj.MapItem;
import com.draranix.activity.service.water.WaterListActivity;
import com.draranix.activity.service.water.sub.RainDetailActivity;
import com.draranix.activity.service.water.sub.WaterDetailActivity;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.db.ServiceFactory;
import com.draranix.databinding.AdapterBottomCardViewBinding;
import com.draranix.databinding.AdapterBottomCardViewSub03Binding;
import com.draranix.databinding.AdapterBottomCardViewSub06Binding;
import com.draranix.domain.ShelterDataObj;
import com.draranix.dto.CCTVList;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.FloodStation;
import com.draranix.dto.RainStation;
import com.draranix.dto.ReservoirStation;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.dto.WaterStation;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 綜合地圖底部卡片: one card per map item near the tapped marker. Each card shows the marker's icon
 * and title and the layer of its type (MapItem.getType: 0 rain layer01, 1 water layer02,
 * 2 reservoir layer03, 5 flood sensor layer04, 7 shelter layer05, 3/4/8 CCTV layer06,
 * 6 disaster layer07), filled the same way as the single-type bottom sheets, with the same
 * detail pages.
 */
public class BottomCardViewAdapter extends RecyclerView.Adapter<BottomCardViewAdapter.ViewHolder> {
    /**
     * Used both to inflate layouts and to launch detail activities and dialogs, so it must be a
     * live Activity while cards are shown.
     */
    private Activity mActivity;
    private List<MapItem> items;

    /**
     * Realtime and daily tables keyed by station number; each inner map holds one station's field
     * values as strings.
     */
    private HashMap<String, HashMap<String, String>> rainRealTimeData, waterRealTimeData, reservoirRealTimeData, reservoirDailyData;
    /**
     * The flood realtime table is keyed by sensor UUID, rain alerts by station number and
     * reservoir alerts by station name.
     */
    private HashMap<String, HashMap<String, String>> realtimeDataForFlood, rainAlertDataMap, reservoirAlertDataMap;
    private HashMap<String, String> operatorDataForFlood;
    /**
     * Read when a flood card is bound and again when a flood detail or disaster dialog is opened,
     * so it decides what the user sees at each of those moments.
     */
    private boolean eventOpen = false;

    public BottomCardViewAdapter(Activity activity, List<MapItem> items) {
        mActivity = activity;
        this.items = items;
    }

    /**
     * notifyDataSetChanged rebinds every card, so tables already set through the other setters
     * take effect on all cards.
     */
    public void setItems(List<MapItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public MapItem getItems(int position) {
        return items.get(position);
    }

    /**
     * None of the data setters notify, so a new table shows only on cards bound afterwards. Call
     * them before setItems to have every card use them.
     */
    public void setRainRealTimeData(HashMap<String, HashMap<String, String>> rainRealTimeData) {
        this.rainRealTimeData = rainRealTimeData;
    }

    public void setWaterRealTimeData(HashMap<String, HashMap<String, String>> waterRealTimeData) {
        this.waterRealTimeData = waterRealTimeData;
    }

    public void setReservoirRealTimeData(HashMap<String, HashMap<String, String>> reservoirRealTimeData) {
        this.reservoirRealTimeData = reservoirRealTimeData;
    }

    public void setReservoirDailyData(HashMap<String, HashMap<String, String>> reservoirDailyData) {
        this.reservoirDailyData = reservoirDailyData;
    }

    public void setRealtimeDataForFlood(HashMap<String, HashMap<String, String>> realtimeDataForFlood) {
        this.realtimeDataForFlood = realtimeDataForFlood;
    }

    public void setOperatorDataForFlood(HashMap<String, String> operatorDataForFlood) {
        this.operatorDataForFlood = operatorDataForFlood;
    }

    public void setEventOpen(Boolean eventOpen) {
        // A null Boolean counts as false, so no flood event is open.
        this.eventOpen = eventOpen != null && eventOpen;
    }

    public void setRainAlertDataMap(HashMap<String, HashMap<String, String>> rainAlertDataMap) {
        this.rainAlertDataMap = rainAlertDataMap;
    }

    public void setReservoirAlertDataMap(HashMap<String, HashMap<String, String>> reservoirAlertDataMap) {
        this.reservoirAlertDataMap = reservoirAlertDataMap;
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Cards are 85% of the screen wide, so the neighbours show at the sides.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterBottomCardViewBinding binding = AdapterBottomCardViewBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // For example, a 1080-pixel-wide screen gives 1080 * 0.85 = 918 pixels; the cast truncates
        // any fraction.
        params.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.85);
        binding.getRoot().setLayoutParams(params);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdapterBottomCardViewBinding b = holder.binding;
        final MapItem item = items.get(position);
        // Holders are recycled, so a card that showed a water layer may now be bound to a rain
        // item. Hiding every layer first leaves only the new type's layer visible.
        b.layer01.getRoot().setVisibility(View.GONE);
        b.layer02.getRoot().setVisibility(View.GONE);
        b.layer03.getRoot().setVisibility(View.GONE);
        b.layer04.getRoot().setVisibility(View.GONE);
        b.layer05.getRoot().setVisibility(View.GONE);
        b.layer06.getRoot().setVisibility(View.GONE);
        b.layer07.getRoot().setVisibility(View.GONE);
        // Clearing the tag makes a pending CCTV reply for this holder's previous camera fail the
        // id check in showCCTV, so it cannot load into this card.
        b.layer06.cctvWebView.setTag(null);
        b.cardTitle.setText(TextUtils.isEmpty(item.getTitle()) ? "--" : item.getTitle());
        // A failed cast or a missing field is only logged. The card then keeps whatever its show
        // method had set before the exception, and its icon is not reset beforehand.
        try {
            // A type with no case leaves only the title visible, with all layers hidden.
            switch (item.getType()) {
                case 0: //雨量站
                    showRain(b, item);
                    break;
                case 1: //水位站
                    showWater(b, item);
                    break;
                case 2: //水庫
                    showReservoir(b, item);
                    break;
                case 3: //CCTV
                case 4:
                case 8:
                    // Type 3 gets icon_cctv_map_01, 4 gets icon_cctv_map_02, and 8 (the remaining
                    // case) gets icon_cctv_map_03.
                    b.cardIcon.setImageResource(item.getType() == 3 ? R.drawable.icon_cctv_map_01 :
                            item.getType() == 4 ? R.drawable.icon_cctv_map_02 : R.drawable.icon_cctv_map_03);
                    showCCTV(b.layer06, item);
                    break;
                case 5: //淹水
                    showFlooding(b, item);
                    break;
                case 6: //淹水災情
                    showDisaster(b, item);
                    break;
                case 7: //避難處所
                    b.cardIcon.setImageResource(R.drawable.ic_marker_08_check);
                    // Shelter marker data must be a ShelterDataObj. A null passes the cast and
                    // shows every field as "--".
                    showShelter(b, (ShelterDataObj) item.getMarkerData());
                    break;
            }
        } catch (Exception e) {
            LogUtil.e("myTag", "exception:", e);
        }
    }

    //-------------------------------- 雨量 --------------------------------

    private void showRain(AdapterBottomCardViewBinding b, final MapItem item) {
        b.layer01.getRoot().setVisibility(View.VISIBLE);
        RainStation station = (RainStation) item.getMarkerData();
        // Same colours as the map marker: WarningLevel "1" red, "2" yellow, otherwise green.
        String level = null;
        try {
            // A missing alert table or station entry throws NullPointerException here. The catch
            // leaves level null, which selects the green icon.
            level = rainAlertDataMap.get(station.getStationNo()).get("WarningLevel");
        } catch (Exception ignored) {
        }
        b.cardIcon.setImageResource("1".equals(level) ? R.drawable.icon_rain_mr : "2".equals(level) ? R.drawable.icon_rain_my : R.drawable.icon_rain_mg);

        // When the station has no realtime entry, data is null and every value shows "-- mm".
        HashMap<String, String> data = get(rainRealTimeData, station.getStationNo());
        String[] keys = {"M10", "H1", "H3", "H6", "H12", "H24"};
        TextView[] views = {b.layer01.dataSet01, b.layer01.dataSet02, b.layer01.dataSet03, b.layer01.dataSet04, b.layer01.dataSet05, b.layer01.dataSet06};
        // keys and views pair by index: M10 fills dataSet01, and so on up to H24, which fills
        // dataSet06.
        for (int i = 0; i < keys.length; i++) {
            views[i].setText(rainValue(data == null ? null : data.get(keys[i])) + " mm");
        }
        b.layer01.updateTime.setText("更新時間：" + time(data, "Time"));
        // The listener captures this bind's station and data references, so the detail page
        // receives the values from this bind.
        b.layer01.toDetail01.setOnClickListener(v -> openRainDetail(station, data));
    }

    /**
     * Negative readings are flags: -998 shows "0", any other negative "--".
     */
    private String rainValue(String value) {
        try {
            // A null or non-numeric value throws and gives "--". For example, "-998" gives "0",
            // "-1" gives "--", and "12.5" is returned as the original text, not reformatted.
            double d = Double.valueOf(value);
            return d < 0 ? (d == -998 ? "0" : "--") : value;
        } catch (Exception e) {
            return "--";
        }
    }

    private void openRainDetail(RainStation station, HashMap<String, String> data) {
        Bundle bundle = new Bundle();
        bundle.putString("stationNo", station.getStationNo());
        bundle.putString("lat", String.valueOf(station.getLatitude()));
        bundle.putString("lng", String.valueOf(station.getLongitude()));
        bundle.putString("stationName", station.getStationName());
        bundle.putString("address", station.getAddress());
        String[] keys = {"M10", "H1", "H3", "H6", "H12", "H24", "Time"};
        String[] extras = {"m10", "h1", "h3", "h6", "h12", "h24", "dataTime"};
        for (int i = 0; i < keys.length; i++) {
            // Extras are named in lower case. Without data each one is "--"; with data, a missing
            // key puts null.
            bundle.putString(extras[i], data == null ? "--" : data.get(keys[i]));
        }
        start(RainDetailActivity.class, bundle);
    }

    //-------------------------------- 水位 --------------------------------

    private void showWater(AdapterBottomCardViewBinding b, final MapItem item) {
        b.layer02.getRoot().setVisibility(View.VISIBLE);
        WaterStation station = (WaterStation) item.getMarkerData();
        HashMap<String, String> data = get(waterRealTimeData, station.getStationNo());

        // Light and marker: at or above WarningLine1 red, WarningLine2 orange, WarningLine3
        // yellow, otherwise (or without a reading) green; a line that does not parse is skipped.
        int color = 0;
        try {
            // A null data map or an unparseable WaterLevel throws to the outer catch, leaving
            // color 0 (green).
            double level = Double.valueOf(data.get("WaterLevel"));
            String[] lines = {station.getWarningLine1(), station.getWarningLine2(), station.getWarningLine3()};
            for (int i = 0; i < lines.length && color == 0; i++) {
                try {
                    if (level >= Double.valueOf(lines[i])) color = 3 - i;
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        // Both arrays are indexed by color: 0 green, 1 yellow, 2 orange, 3 red.
        int[] lights = {R.drawable.water_alert_g, R.drawable.water_alert_y, R.drawable.water_alert_o, R.drawable.water_alert_r};
        int[] icons = {R.drawable.icon_water_mg, R.drawable.icon_water_my, R.drawable.icon_water_mo, R.drawable.icon_water_mr};
        b.layer02.waterWarnLight.setImageResource(lights[color]);
        b.cardIcon.setImageResource(icons[color]);

        b.layer02.waterDataSet01.setText(orDash(station.getWarningLine1()) + " m");
        b.layer02.waterDataSet02.setText(orDash(station.getWarningLine2()) + " m");
        b.layer02.waterDataSet03.setText(orDash(station.getWarningLine3()) + " m");
        // Warning lines are shown even without a reading; only the reading fields fall back to
        // dashes.
        if (data == null) {
            b.layer02.waterInfoTxt.setText("--");
            b.layer02.waterDataSet04.setText("-- mm");
            b.layer02.waterUpdateTime.setText("更新時間： --");
        } else {
            // Readings below -2 are flags: -998 shows "0", the others "--".
            String waterLevel = orDash(data.get("WaterLevel"));
            try {
                // The cut-off is -2, not 0, so "-1.5" shows as is. "-998" shows "0", "-5" shows
                // "--", and an orDash "--" fails to parse and stays "--".
                double d = Double.valueOf(waterLevel);
                if (d < -2) waterLevel = d == -998 ? "0" : "--";
            } catch (Exception e) {
                waterLevel = "--";
            }
            b.layer02.waterInfoTxt.setText(waterLevel + " m");
            // Velocity is shown as received, without rounding; only the detail page formats it.
            b.layer02.waterDataSet04.setText(orDash(data.get("Velocity")) + " 公尺/十分鐘");
            b.layer02.waterUpdateTime.setText("更新時間：" + time(data, "Time"));
        }
        b.layer02.toDetail02.setOnClickListener(v -> openWaterDetail(station, data));
    }

    private void openWaterDetail(WaterStation station, HashMap<String, String> data) {
        Bundle bundle = new Bundle();
        bundle.putString("stationNo", station.getStationNo());
        bundle.putString("lat", String.valueOf(station.getLatitude()));
        bundle.putString("lng", String.valueOf(station.getLongitude()));
        bundle.putString("stationName", station.getStationName());
        bundle.putString("address", station.getAddress());
        bundle.putString("warningLine1", station.getWarningLine1());
        bundle.putString("warningLine2", station.getWarningLine2());
        bundle.putString("warningLine3", station.getWarningLine3());
        // Stays empty when there is no data or Velocity does not parse. Otherwise "#.###" keeps up
        // to three decimals and drops trailing zeros, so 2.5 becomes "2.5" and 1.23456 becomes
        // "1.235".
        String velocity = "";
        if (data == null) {
            bundle.putString("info", "--");
            bundle.putString("dataTime", "--");
            bundle.putString("topLevel", "--");
        } else {
            bundle.putString("info", data.get("WaterLevel"));
            bundle.putString("dataTime", data.get("Time"));
            // topLevel is sent only with a reading; without data the detail page gets "--".
            bundle.putString("topLevel", station.getTopLine());
            try {
                velocity = new DecimalFormat("#.###").format(Double.valueOf(data.get("Velocity")));
            } catch (Exception ignored) {
            }
        }
        bundle.putString("velocity", velocity);
        start(WaterDetailActivity.class, bundle);
    }

    //-------------------------------- 水庫 --------------------------------

    private void showReservoir(AdapterBottomCardViewBinding b, final MapItem item) {
        AdapterBottomCardViewSub03Binding layer = b.layer03;
        layer.getRoot().setVisibility(View.VISIBLE);
        ReservoirStation station = (ReservoirStation) item.getMarkerData();
        // Alerts are keyed by station name, as for the map marker.
        b.cardIcon.setImageResource(get(reservoirAlertDataMap, station.getStationName()) != null ? R.drawable.icon_reservoir_mr : R.drawable.icon_reservoir_mb);

        HashMap<String, String> data = get(reservoirRealTimeData, station.getStationNo());
        HashMap<String, String> daily = get(reservoirDailyData, station.getStationNo());
        // "#.##" keeps up to two decimals and drops trailing zeros, so 80.456 shows "80.46" and
        // 12.0 shows "12".
        DecimalFormat df = new DecimalFormat("#.##");
        // The first rainfall figure comes from the daily table and the one at waveTxt06 from the
        // realtime table, so the two can differ.
        layer.waveTxt01.setText(number(daily, "AccumulatedRainfall", df) + " mm");
        layer.waveTxt02.setText(number(data, "EffectiveStorage", df) + " 萬立方公尺");
        layer.waveTxt04.setText(time(data, "Time"));
        layer.waveTxt06.setText(number(data, "AccumulatedRainfall", df) + " mm");

        // The bar is taller for a larger effective capacity (100, 80, 60 or 45 dp) and the wave
        // fills the storage percentage of it, at least 20%.
        try {
            double capacity = Double.valueOf(station.getCapacity_E());
            double percent = Double.valueOf(data.get("PercentageOfStorage"));
            layer.waveTxt03.setText(df.format(percent) + "%");
            // Example: capacity 20000 gives a 60 dp bar, and percent 35.7 truncates to 35. Below
            // 20, say 8.4, the wave is drawn at 20; above 100 it is not capped. If data is null or
            // either value fails to parse, the catch draws a 100 dp bar with a 20% wave.
            int barHeight = capacity > 45000 ? 100 : capacity > 30000 ? 80 : capacity > 15000 ? 60 : 45;
            setWaveHeight(layer, barHeight, Math.max((int) percent, 20));
        } catch (Exception e) {
            layer.waveTxt03.setText("--%");
            setWaveHeight(layer, 100, 20);
        }
        layer.toDetail03.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("lastPosition", 2);
            bundle.putString("stationNo", station.getStationNo());
            start(WaterListActivity.class, bundle);
        });
    }

    private void setWaveHeight(AdapterBottomCardViewSub03Binding layer, int barHeight, int percent) {
        ViewGroup.LayoutParams waveParams = layer.waveView.getLayoutParams();
        // The wave is scaled against the bar height less 3 dp. The multiply comes before the
        // integer divide, so a 171-pixel base at 35% gives 171 * 35 / 100 = 59 pixels.
        waveParams.height = ToolUtil.dp2pixel(mActivity, barHeight - 3) * percent / 100;
        layer.waveView.setLayoutParams(waveParams);
        ViewGroup.LayoutParams barParams = layer.waveViewBar.getLayoutParams();
        barParams.height = ToolUtil.dp2pixel(mActivity, barHeight);
        layer.waveViewBar.setLayoutParams(barParams);
    }

    //-------------------------------- 淹水感測 --------------------------------

    private void showFlooding(AdapterBottomCardViewBinding b, final MapItem item) {
        b.layer04.getRoot().setVisibility(View.VISIBLE);
        FloodStation station = (FloodStation) item.getMarkerData();
        // Flood readings are keyed by the sensor UUID, not a station number.
        HashMap<String, String> data = get(realtimeDataForFlood, station.getSensorUUID());
        b.layer04.floodingAddrTxt.setText("地　　址：" + orDash(station.getAddress()));

        // A depth counts only for a confirmed reading (ToBeConfirm "false"); outside a flood
        // event only "0" is shown. Bands: >=50 icon 4, >=30 icon 3, >=10 icon 2, >0 icon 1.
        String depthText = "--";
        int icon = R.drawable.icon_flood_marker_0;
        // Missing data, an unconfirmed reading or a ToBeConfirm other than "false" keeps "--" and
        // icon_flood_marker_0.
        if (data != null && "false".equals(data.get("ToBeConfirm"))) {
            try {
                double depth = Double.valueOf(data.get("Depth"));
                if (eventOpen) {
                    // "#.#" rounds to one decimal. For example, 35.26 shows "35.3" with icon 3,
                    // and a depth of 0 shows "0" with icon_flood_marker_0.
                    depthText = new DecimalFormat("#.#").format(depth);
                    icon = depth >= 50 ? R.drawable.icon_flood_marker_4 : depth >= 30 ? R.drawable.icon_flood_marker_3 :
                            depth >= 10 ? R.drawable.icon_flood_marker_2 : depth > 0 ? R.drawable.icon_flood_marker_1 : icon;
                } else if (data.get("Depth").equals("0")) {
                    depthText = "0";
                }
            } catch (Exception ignored) {
            }
        }
        b.layer04.floodingTxt01.setText(depthText);
        b.layer04.floodingWarnLight.setImageResource(icon);
        b.cardIcon.setImageResource(icon);
        try {
            // The T separator becomes a space and everything from the first dot on is dropped,
            // cutting fractional seconds. Missing data or time throws and shows "--".
            b.layer04.floodingUpdateTime.setText("更新時間：" + data.get("SourceTime").replace("T", " ").split("\\.")[0]);
        } catch (Exception e) {
            b.layer04.floodingUpdateTime.setText("更新時間： --");
        }
        // The operator table maps the station's operator code to a display name. A missing table
        // or code gives "--" on the card and null in the detail bundle.
        String operatorName = operatorDataForFlood == null ? null : operatorDataForFlood.get(station.getOperator());
        b.layer04.floodingOperatorNameTxt.setText("建置單位：" + orDash(operatorName));
        b.layer04.toDetail05.setOnClickListener(v -> openFloodDetail(station, data, operatorName));
    }

    /**
     * Runs in the click handler and queries the local database for the city and town names by
     * code.
     */
    private void openFloodDetail(FloodStation station, HashMap<String, String> data, String operatorName) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", station.getSensorUUID());
        bundle.putString("station_addr", station.getAddress());
        bundle.putString("lat", station.getLat());
        bundle.putString("lng", station.getLng());
        bundle.putString("stationName", station.getSensorName());
        bundle.putString("operatorName", operatorName);
        bundle.putString("CityCode", station.getCityCode());
        bundle.putString("TownCode", station.getTownCode());
        String address = "";
        // Only the first match of each query is used. The address joins city and town names with
        // no separator, and is empty when neither is found.
        List<CityCode> cityList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(station.getCityCode())).list();
        if (cityList != null && cityList.size() != 0) {
            address += cityList.get(0).getCity_name();
            bundle.putString("CityName", cityList.get(0).getCity_name());
        }
        List<TownCode> townList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(station.getTownCode())).list();
        if (townList != null && townList.size() != 0) {
            address += townList.get(0).getTown_name();
            bundle.putString("TownName", townList.get(0).getTown_name());
        }
        bundle.putString("address", address);
        // Without data, depth and ToBeConfirm are sent as empty strings while dataTime is "--".
        bundle.putString("depth", data == null ? "" : data.get("Depth"));
        bundle.putString("dataTime", data == null || TextUtils.isEmpty(data.get("SourceTime")) ? "--" : data.get("SourceTime"));
        bundle.putString("ToBeConfirm", data == null ? "" : data.get("ToBeConfirm"));
        bundle.putString("isEventOpen", eventOpen ? "true" : "false");
        start(FloodDetailActivity.class, bundle);
    }

    //-------------------------------- 避難處所 --------------------------------

    private void showShelter(AdapterBottomCardViewBinding b, ShelterDataObj data) {
        b.layer05.getRoot().setVisibility(View.VISIBLE);
        //01名稱 02縣市鄉鎮 03村里 04地址 05服務村里 06服務人數 07災害類別 08管理者 09電話 10室內 11室外 12適合弱勢族群
        TextView[] views = {b.layer05.shelterDataSet01, b.layer05.shelterDataSet02, b.layer05.shelterDataSet03, b.layer05.shelterDataSet04,
                b.layer05.shelterDataSet05, b.layer05.shelterDataSet06, b.layer05.shelterDataSet07, b.layer05.shelterDataSet08,
                b.layer05.shelterDataSet09, b.layer05.shelterDataSet10, b.layer05.shelterDataSet11, b.layer05.shelterDataSet12};
        // With null data all twelve entries are null and every view shows "--". The value order
        // matches the numbering of views in the comment above.
        String[] values = data == null ? new String[12] : new String[]{data.getShelterName(), data.getCountyTownName(), data.getVillageName(),
                data.getShelterAddress(), data.getServiceVillage(), data.getServicePopulation(), data.getDisasterCategory(),
                data.getManagerName(), data.getManagerPhone(), data.getIndoor(), data.getOutdoor(), data.getSuitForWeak()};
        for (int i = 0; i < views.length; i++) {
            views[i].setText(TextUtils.isEmpty(values[i]) ? "--" : values[i]);
        }
    }

    //-------------------------------- 災情 --------------------------------

    private void showDisaster(AdapterBottomCardViewBinding b, final MapItem item) {
        b.layer07.getRoot().setVisibility(View.VISIBLE);
        // The unchecked cast requires disaster marker data to be a map of strings. A null map
        // throws on the next line and is caught by the bind.
        HashMap<String, String> data = (HashMap<String, String>) item.getMarkerData();
        // SourceCode "7" reports use the _s_ icons and open the sensor chart dialog; IsReceded
        // "true" picks the receded icon.
        boolean sensor = "7".equals(data.get("SourceCode"));
        boolean receded = "true".equals(data.get("IsReceded"));
        b.cardIcon.setImageResource(sensor ? (receded ? R.drawable.ic_marker_07_s_b : R.drawable.ic_marker_07_s_r)
                : (receded ? R.drawable.ic_marker_07_check : R.drawable.ic_marker_07_r));
        b.layer07.disasterContent.setText(orDash(data.get("Situation")));
        // Only sensor reports show the chart button; other reports hide it, so the listener below
        // cannot be reached for them.
        b.layer07.disasterBarImage.setVisibility(sensor ? View.VISIBLE : View.GONE);
        b.layer07.disasterBarImage.setOnClickListener(v ->
                new DisasterFloodDialog(mActivity, data.get("CaseNo"), eventOpen + "").showDialog());
    }

    //-------------------------------- CCTV --------------------------------

    /**
     * As the CCTV sheet: the camera's detail (cctvDataDetail, or cctvDataDetail_1 when its
     * source's switch is set) gives images, shown through the bundled index.html, or a
     * stream_url loaded as is. The id tag drops an answer that arrives after the card was reused.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showCCTV(final AdapterBottomCardViewSub06Binding layer, final MapItem item) {
        layer.getRoot().setVisibility(View.VISIBLE);
        final CCTVList cctv = (CCTVList) item.getMarkerData();
        // The id is split on "_": the first part picks the CCTVSWITCH_ preference and the second
        // goes into the request URL. An id without an underscore throws before any request, and
        // the bind's catch logs it.
        final String idStr = cctv.getId();
        final WebView webView = layer.cctvWebView;
        // The tag is set before the request so the callbacks can tell whether this card still
        // shows the same camera.
        webView.setTag(idStr);
        // Clears the previous camera's page right away, so the old picture is not left up while
        // the new request is pending.
        webView.loadUrl("about:blank");
        webView.setVisibility(View.VISIBLE);
        webView.setBackgroundColor(Color.BLACK);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        layer.cctvProgressBar.setVisibility(View.VISIBLE);
        layer.errorLayout.setVisibility(View.GONE);
        layer.cctvToDetail.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", cctv.getTown_name() + " " + cctv.getName());
            bundle.putString("town_name", cctv.getTown_name());
            bundle.putString("station_name", cctv.getName());
            bundle.putString("id", cctv.getId());
            bundle.putString("lat", cctv.getLat());
            bundle.putString("lng", cctv.getLng());
            start(CCTVPlayerActivity.class, bundle);
        });

        // Any non-empty stored value selects cctvDataDetail_1; an empty or missing one keeps
        // cctvDataDetail.
        String cctvSwitch = ProfileStorageUtil.getInstance().getSharedPreferencesData("CCTVSWITCH_" + idStr.split("_")[0]);
        String reqUrl = (TextUtils.isEmpty(cctvSwitch) ? ApiList.cctvDataDetail : ApiList.cctvDataDetail_1)
                + idStr.split("_")[1] + "?token=YOUR_CCTV_TOKEN&sourceid=1,3,10,11,20,21,22";
        ApiRequest.connectionApi(mActivity, reqUrl, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                // The card was rebound to another camera or to a non-CCTV item, whose bind cleared
                // the tag, so this reply is ignored.
                if (!idStr.equals(webView.getTag())) return;
                try {
                    // Only the first entry of cctvs is read. Its cameras are scanned in order, and
                    // the first one with images or a stream_url is used.
                    ArrayList<HashMap<String, String>> cctvs = JsonUtil.getList(JsonUtil.getMap(requestResult).get("cctvs"));
                    ArrayList<HashMap<String, String>> cameras = JsonUtil.getList(cctvs.get(0).get("cameras"));
                    for (HashMap<String, String> camera : cameras) {
                        if (!TextUtils.isEmpty(camera.get("images"))) {
                            // Backslashes are escaped before single quotes so the value can sit
                            // inside the single-quoted JavaScript argument. In the reverse order,
                            // the backslashes added for quotes would be doubled again.
                            final String images = camera.get("images").replace("\\", "\\\\").replace("'", "\\'");
                            webView.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                    // The URL check lets only the bundled file page trigger the
                                    // call, which runs the page's test1 function with the images
                                    // value once the page has finished loading.
                                    if (url.startsWith("file:")) view.loadUrl("javascript:test1('" + images + "')");
                                }
                            });
                            webView.loadUrl("file:///android_asset/index.html");
                            layer.cctvProgressBar.setVisibility(View.GONE);
                            return;
                        } else if (!TextUtils.isEmpty(camera.get("stream_url"))) {
                            webView.setWebViewClient(new WebViewClient());
                            webView.loadUrl(camera.get("stream_url"));
                            layer.cctvProgressBar.setVisibility(View.GONE);
                            return;
                        }
                    }
                    // Reached when no camera has images or a stream_url, so that case shows the
                    // same error layout as a parse failure.
                    throw new Exception("no image or stream");
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    showCCTVError(layer);
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                // A connection error also respects the tag, so it never puts the error layout on a
                // card now showing something else.
                if (idStr.equals(webView.getTag())) showCCTVError(layer);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Hides the WebView and spinner together; the next showCCTV bind makes them visible again and
     * hides the error layout.
     */
    private void showCCTVError(AdapterBottomCardViewSub06Binding layer) {
        layer.cctvWebView.setVisibility(View.GONE);
        layer.cctvProgressBar.setVisibility(View.GONE);
        layer.errorLayout.setVisibility(View.VISIBLE);
    }

    //-------------------------------- 共用 --------------------------------

    private static HashMap<String, String> get(HashMap<String, HashMap<String, String>> map, String key) {
        return map == null ? null : map.get(key);
    }

    private static String orDash(String value) {
        // The literal text "null" is treated like an empty value and shown as "--".
        return TextUtils.isEmpty(value) || value.equals("null") ? "--" : value;
    }

    /**
     * A null map, missing key or unparseable text all give "--".
     */
    private static String number(HashMap<String, String> data, String key, DecimalFormat df) {
        try {
            return df.format(Double.valueOf(data.get(key)));
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * "2024-05-01T08:30:00" is shown as "2024-05-01 08:30:00"; a missing time as "--".
     */
    private static String time(HashMap<String, String> data, String key) {
        // Only the T separator is replaced here; fractional seconds, if present, are kept.
        try {
            return data.get(key).replace("T", " ");
        } catch (Exception e) {
            return "--";
        }
    }

    private void start(Class<?> c, Bundle bundle) {
        // Every extra from the bundle is copied into the intent, and the target activity is
        // launched from the adapter's Activity.
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(mActivity, c);
        mActivity.startActivity(intent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the root binding so a bind reaches every layer without looking up views.
         */
        final AdapterBottomCardViewBinding binding;

        ViewHolder(AdapterBottomCardViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
