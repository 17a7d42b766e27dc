/*
 * Shows reservoir stations with their live readings, warning data, warned places and affected
 * areas, either every listed station or only the one named by the item extra. initOnCreate starts
 * two requests, for live readings and for affected areas, and each ends by calling checkApi,
 * whether it succeeds or fails. checkApi counts these calls down in apiCount and only at zero
 * requests the warning list. Its callback maps stations to warnings and places; setData then
 * filters the stored stations and may narrow them to one name, and setAdapter sorts stations with
 * warnings first and shows them.
 */
package com.draranix.activity.service.alert;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.alert.adapter.AlertWRDAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.ReservoirStation;
import com.draranix.dto.ReservoirStationDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AlertWRItemDActivity extends BaseActivity {
  private AlertWRDAdapter alertWRDAdapter;
  private HashMap<String, String> alertArea;
  /**
   * Station name to its live reading entry, filled on a background thread in getRealData.
   */
  private HashMap<String, HashMap<String, String>> reservoirRealTimeData;
  /**
   * Station name to the last warning entry seen for it; it stays null unless the warning response
   * is parsed, and setAdapter checks for that.
   */
  private HashMap<String, HashMap<String, String>> reservoirAlertData;
  private ArrayList<HashMap<String, String>> reservoirAffectedArea;
  private List<ReservoirStation> reservoirStationDataList;
  private List<ReservoirStation> reservoirStationListForOneItem;
  private String item;

  @BindView(R.id.title_bar)
  public TextView title_bar;
  @BindView(R.id.recycler_view_list)
  public RecyclerView recycler_view_list;
  @BindView(R.id.content_layout)
  public LinearLayout content_layout;

  /**
   * Station number to an entry; it holds stations with warnings plus those from
   * ReservoirStationFilter.json, and setData keeps only stations found here.
   */
  HashMap<String, HashMap<String, String>> reservoirStationFilterMap;


  @SuppressLint("HandlerLeak")
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      checkApi();
    }
  };


  @Override
  public int setContentViewId() {
    return R.layout.activity_alert_writem_d;
  }

  // 兩個前置 API 完成後才查詢警戒資料
  private int apiCount = 2;

  @Override
  public void initOnCreate() {
    // Reset on each create so that the warning request waits for both getRealData and
    // getAffectedArea to report back.
    apiCount = 2;
    Bundle bundle = getIntent().getExtras();
    title_bar.setText("警戒-放水");
    try {
      // A missing extras bundle leaves item null, which lists every station instead of one.
      item = bundle.getString("item");
    } catch (Exception e) {
      item = null;
    }
    try {
      getRealData();
    } catch (Exception ee) {
      Toast.makeText(activity, "無法取得水庫資訊！請稍後再試。", Toast.LENGTH_SHORT).show();
    }
    getAffectedArea();
  }

  @OnClick(R.id.image_back_page)
  public void backPage() {
    finish();
  }

  private void getRealData() {
    ApiRequest.Callback getData = new ApiRequest.Callback() {
      @Override
      public void onRequestResult(int requestCode,
                                  String resultJsonObject) {
        try {
          HashMap<String, String> responseMap = JsonUtil.getMap(resultJsonObject);
          final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(responseMap.get("Data"));

          Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
              reservoirRealTimeData = new HashMap<>();
              // A null Data list is treated as empty, so the handler message is still sent.
              for (HashMap map : dataList != null ? dataList : new ArrayList<HashMap<String, String>>()) {
                // A station number with no stored station throws at get(0); that entry is logged
                // and skipped.
                try {
                  List<ReservoirStation> reservoirStationDaos = ServiceFactory.getDbService().getReservoirStationDao().queryBuilder().where(ReservoirStationDao.Properties.StationNo.eq(map.get("StationNo"))).list();
                  reservoirRealTimeData.put(reservoirStationDaos.get(0).getStationName(), map);
                } catch (Exception e) {
                  LogUtil.e("myTag", "exception:", e);
                  LogUtil.i("AlertWRItemDActivity getRealData", gson.toJson(map));
                }
              }
              // Sent after the loop so that checkApi runs once the readings map is complete.
              handler.sendMessage(new Message());
            }
          });
          thread.start();
        } catch (Exception e) {
          LogUtil.e("myTag", "exception:", e);
          // A bad response still counts as finished, so the warning request is not held back.
          checkApi();
        }
      }

      @Override
      public void onConnectionError(int requestCode,
                                    String resultJsonObject) {
        LogUtil.i("myTag", "error status = " + requestCode);
        LogUtil.i("myTag", "error requestResult = " + resultJsonObject);
        checkApi();
      }
    };
    HashMap<String, String> params = new HashMap<>();
    ApiRequest.connectionApi(activity, ApiList.reservoirStationRealTime, null, getData, ApiRequest.HttpConnectType.HTTP_GET, params);
  }

  /**
   * Synchronized because it is reached both through the handler and directly from request
   * callbacks. The first call only takes apiCount from 2 to 1 and returns, and the second reaches
   * 0 and sends the warning request; a later call takes it below zero and returns.
   */
  private synchronized void checkApi() {
    --apiCount;
    if (apiCount != 0) {
      return;
    }
    ApiRequest.Callback reservoirWarning = new ApiRequest.Callback() {
      @Override
      public void onRequestResult(int requestCode,
                                  String resultJsonObject) {
        try {
          HashMap<String, String> responseMap = JsonUtil.getMap(resultJsonObject);
          ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(responseMap.get("Data"));

          reservoirAlertData = new HashMap<>();
          alertArea = new HashMap<>();
          reservoirStationFilterMap = new HashMap<>();
          // A station with several entries keeps the last one in both warning maps while its
          // places are joined: entries for CityA TownA and then CityB TownB give CityATownA,
          // CityBTownB.
          for (HashMap<String, String> map : dataList) {
            // An unknown station, city or town code throws at get(0) and the entry is only logged;
            // a bad city or town code still leaves the entry in both warning maps, with no place
            // stored.
            try {
              List<ReservoirStation> zhScList = ServiceFactory.getDbService().getReservoirStationDao().queryBuilder().where(ReservoirStationDao.Properties.StationNo.eq(map.get("StationNo"))).list();
              reservoirAlertData.put(zhScList.get(0).getStationName(), map);
              reservoirStationFilterMap.put(zhScList.get(0).getStationNo(), map);

              String area = alertArea.get(zhScList.get(0).getStationName());
              List<CityCode> cityCodes = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(map.get("CityCode"))).list();
              List<TownCode> townCodes = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(map.get("TownCode"))).list();
              if (TextUtils.isEmpty(area)) {
                alertArea.put(zhScList.get(0).getStationName(), cityCodes.get(0).getCity_name() + townCodes.get(0).getTown_name());
              } else {
                area += ", " + cityCodes.get(0).getCity_name() + townCodes.get(0).getTown_name();
                alertArea.put(zhScList.get(0).getStationName(), area);
              }
            } catch (Exception e) {
              LogUtil.i("AlertWRItemDActivity checkApi", gson.toJson(map));
            }
          }

          // setData runs on success, on a parse failure and on a connection error, so the list is
          // built with whatever maps were filled.
          setData();
        } catch (Exception e) {
          LogUtil.e("myTag", "exception:", e);
          setData();
        }
      }

      @Override
      public void onConnectionError(int requestCode,
                                    String resultJsonObject) {
        LogUtil.i("myTag", "error status = " + requestCode);
        LogUtil.i("myTag", "error requestResult = " + resultJsonObject);
        setData();
      }
    };
    HashMap<String, String> params = new HashMap<>();
    ApiRequest.connectionApi(activity, ApiList.reservoirWarning, null, reservoirWarning, ApiRequest.HttpConnectType.HTTP_GET, params);
  }

  private void setData() {
    reservoirStationDataList = ServiceFactory.getDbService().getReservoirStationDao().loadAll();
    // Stations listed in this file are shown even when they have no warning.
    String json = ToolUtil.loadJSONFile(activity, "ReservoirStationFilter.json");
    ArrayList<HashMap<String, String>> reservoirStationFilterList = JsonUtil.getList(json);
    // Null here when the warning response was not parsed, so only the file's stations remain.
    if (reservoirStationFilterMap == null) {
      reservoirStationFilterMap = new HashMap<>();
    }
    for (HashMap<String, String> data : reservoirStationFilterList) {
      reservoirStationFilterMap.put(data.get("StationNo"), data);
    }


    List<ReservoirStation> newReservoirStationDataList = new ArrayList<>();
    // An empty stored list skips the filter.
    if ((reservoirStationDataList != null) && (reservoirStationDataList.size() > 0)) {
      for (ReservoirStation reservoirStation : reservoirStationDataList) {
        HashMap<String, String> data = reservoirStationFilterMap.get(reservoirStation.getStationNo());
        if (data == null) {
          // 不在顯示名單中，則不顯示
          continue;
        }
        newReservoirStationDataList.add(reservoirStation);
      }
      reservoirStationDataList = newReservoirStationDataList;
    }


    // With an item name, only the first kept station of that name is listed, so the list has one
    // row or none.
    if (!TextUtils.isEmpty(item)) {
      reservoirStationListForOneItem = new ArrayList<>();
      for (ReservoirStation reservoirStation : reservoirStationDataList) {
        if (reservoirStation.getStationName().equals(item)) {
          reservoirStationListForOneItem.add(reservoirStation);
          break;
        }
      }
      setAdapter(reservoirStationListForOneItem);
    } else {
      setAdapter(reservoirStationDataList);
    }
  }

  /**
   * Collections.sort is stable, so stations with warning data move ahead and each group keeps its
   * stored order.
   */
  private void setAdapter(List<ReservoirStation> tempReservoirStationDataList) {
    // 有警戒資料的水庫排在前面
    Collections.sort(tempReservoirStationDataList, (rs1, rs2) -> {
      // With no warning data every pair compares equal and the order is left unchanged.
      if (reservoirAlertData == null)
        return 0;
      boolean rs1flag = reservoirAlertData.containsKey(rs1.getStationName());
      boolean rs2flag = reservoirAlertData.containsKey(rs2.getStationName());
      if (rs1flag && !rs2flag)
        return -1;
      if (!rs1flag && rs2flag)
        return 1;
      return 0;
    });

    // Maps left null by failed requests reach the adapter as null.
    alertWRDAdapter = new AlertWRDAdapter(activity, tempReservoirStationDataList, reservoirRealTimeData, reservoirAlertData, alertArea, reservoirAffectedArea);

    // The view setup is posted to the UI thread, whichever thread reaches setData.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_list.setLayoutManager(layoutManager);

        recycler_view_list.setAdapter(alertWRDAdapter);
      }
    });
  }

  private void getAffectedArea() {
    ApiRequest.Callback callback = new ApiRequest.Callback() {
      @SuppressWarnings("HandlerLeak")
      @Override
      public void onRequestResult(int requestCode,
                                  String resultJsonObject) {
        try {
          HashMap<String, String> responseMap = JsonUtil.getMap(resultJsonObject);
          // Stored before the handler message so that the adapter built after checkApi sees it; if
          // parsing fails it may stay null.
          reservoirAffectedArea = JsonUtil.getList(responseMap.get("Data"));
          handler.sendMessage(new Message());
        } catch (Exception e) {
          LogUtil.e("myTag", "exception:", e);
          checkApi();
        }
      }

      @Override
      public void onConnectionError(int requestCode,
                                    String resultJsonObject) {
        LogUtil.i("myTag", "error status = " + requestCode);
        LogUtil.i("myTag", "error requestResult = " + resultJsonObject);
        checkApi();
      }
    };
    HashMap<String, String> params = new HashMap<>();
    ApiRequest.connectionApi(activity, ApiList.reservoirAffectedArea, null, callback, ApiRequest.HttpConnectType.HTTP_GET, params);
  }

  @Override
  public void initOnResume() {

  }
}
