/*
 * Shows the towns of one city that have warning entries, with one warning level per town, and
 * opens a detail list for a tapped town. initOnCreate reads the city name, a JSON list of entries,
 * a type and a title from the intent. It resolves each entry's city and town codes through the
 * local database and folds the entries for that city into a town-to-level map, which checkApi
 * hands to the adapter. onItemClick scans the same entry list again and passes the tapped town's
 * entries, the longer title and the type on to AlertDListActivity.
 */
package com.draranix.activity.service.alert;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.alert.adapter.AlertCAdapter;
import com.draranix.base.BaseActivity;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlertTListActivity extends BaseActivity implements AlertCAdapter.OnItemClickListener {
  @BindView(R.id.title_bar)
  public TextView title_bar;
  @BindView(R.id.recycler_view_list)
  public RecyclerView recycler_view_list;
  @BindView(R.id.content_layout)
  public LinearLayout content_layout;
  private AlertCAdapter alertCAdapter;
  private String city;
  private String type;
  /**
   * Entries parsed from the item_data extra, each read by its CityCode, TownCode and WarningLevel
   * keys; onItemClick scans this list again, so it must stay set after initOnCreate.
   */
  private ArrayList<HashMap<String, String>> dataList;
  /**
   * Town name to the single level kept for it; its keys become the list rows, in HashMap order.
   */
  private HashMap<String, Integer> wranDataMap;

  @Override
  public int setContentViewId() {
    return R.layout.activity_alert_flood_clist;
  }

  @Override
  public void initOnCreate() {
    Bundle bundle = getIntent().getExtras();
    try {
      content_layout.setBackgroundColor(getResources().getColor(android.R.color.white));//背景
      city = bundle.getString("item");
      String item_data = bundle.getString("item_data");
      type = bundle.getString("type");
      dataList = JsonUtil.getList(item_data);
      title_bar.setText(bundle.getString("title") + "-" + city);

      wranDataMap = new HashMap<>();
      for (HashMap<String, String> hashMap : dataList) {
        // A missing type extra makes this call throw into the outer catch, which shows the
        // format-error toast.
        if (type.equals("0")) {
          // The city lookup is outside the inner try, so a city code with no stored row throws to
          // the outer catch, which stops the whole fold and skips checkApi.
          if (ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(hashMap.get("CityCode"))).list().get(0).getCity_name().equals(city)) {
            // An unknown town code or a non-numeric WarningLevel drops only this entry.
            try {
              List<TownCode> list = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(hashMap.get("TownCode"))).list();
              Integer aInt = wranDataMap.get(list.get(0).getTown_name());
              if (aInt == null) {
                wranDataMap.put(list.get(0).getTown_name(), Integer.valueOf(hashMap.get("WarningLevel")));
              } else {
                // For type 0 a stored 1 is kept and any other stored level is replaced by the
                // entry seen last, so 3 then 2 ends at 2, and 2 then 3 ends at 3.
                if (aInt == 1) {
                  //不變
                } else {
                  wranDataMap.put(list.get(0).getTown_name(), Integer.valueOf(hashMap.get("WarningLevel")));
                }
              }
            } catch (Exception e) {
            }
          }
        } else {
          if (ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(hashMap.get("CityCode"))).list().get(0).getCity_name().equals(city)) {
            try {
              List<TownCode> list = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(hashMap.get("TownCode"))).list();
              Integer aInt = wranDataMap.get(list.get(0).getTown_name());
              if (aInt == null) {
                wranDataMap.put(list.get(0).getTown_name(), Integer.valueOf(hashMap.get("WarningLevel")));
              } else {
                // For other types a stored 1 is kept and a stored level only moves down one step:
                // a stored 3 with a new 4 becomes 2, a stored 2 with a new 3 becomes 1, and a new
                // level not above the stored one changes nothing.
                if (aInt == 1) {
                  //不變
                } else {
                  Integer level = Integer.valueOf(hashMap.get("WarningLevel"));
                  if (aInt == 3 && aInt < level) {
                    wranDataMap.put(list.get(0).getTown_name(), 2);
                  } else if (aInt == 2 && aInt < level) {
                    wranDataMap.put(list.get(0).getTown_name(), 1);
                  }
                }
              }
            } catch (Exception e) {
            }
          }
        }
      }

      checkApi();
    } catch (Exception e) {
      Toast.makeText(activity, "資料格式錯誤，請稍後再試！", Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.image_back_page)
  public void backPage() {
    finish();
  }

  private void checkApi() {
    alertCAdapter = new AlertCAdapter(activity, new ArrayList<String>(wranDataMap.keySet()), wranDataMap, this, type);

    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_list.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view_list.getContext(), layoutManager.getOrientation());
        recycler_view_list.addItemDecoration(dividerItemDecoration);
        recycler_view_list.setAdapter(alertCAdapter);
      }
    });
  }

  @Override
  public void onItemClick(String item) {
    ArrayList<HashMap<String, String>> hashMaps = new ArrayList<>();
    for (HashMap<String, String> hashMap : dataList) {
      List<TownCode> towns = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(hashMap.get("TownCode"))).list();
      // An unknown town code is skipped by the isEmpty check, but an unknown city code throws out
      // of this method.
      if (!towns.isEmpty() && towns.get(0).getTown_name().equals(item)
          && ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(hashMap.get("CityCode"))).list().get(0).getCity_name().equals(city)) {
        hashMaps.add(hashMap);
      }
    }
    Intent intent_main = new Intent();
    Bundle bundle = new Bundle();
    // With a title of A shown for city B, tapping town C passes A-B-C as the next item.
    bundle.putString("item", title_bar.getText().toString() + "-" + item);
    // The forwarded entries go on as a JSON list in the same item_data shape this activity read.
    bundle.putString("item_data", gson.toJson(hashMaps));
    bundle.putString("type", type);
    intent_main.putExtras(bundle);
    intent_main.setClass(this, AlertDListActivity.class);
    startActivity(intent_main);
  }

  @Override
  public void initOnResume() {
  }
}
