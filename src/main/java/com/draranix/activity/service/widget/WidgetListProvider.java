/*
 * Supplies the rows of a widget ListView through the RemoteViewsFactory callbacks. The constructor
 * takes an initial list from the intent's "floodingList" extra, but onDataSetChanged replaces it
 * with a list parsed from the stored "widgetDataForWSA" preference. getCount reports that list's
 * size, and getViewAt builds each row from the entry at its position, looking up the city name in
 * the CityCode table by the entry's "CityCode" value.
 */
package com.draranix.activity.service.widget;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.draranix.R;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ListView數據來源
 */
public class WidgetListProvider implements RemoteViewsService.RemoteViewsFactory {

    private Context mContext;
    /**
     * One map per row with "CityCode", "RecededCount" and "FloodingCount" strings; null if the
     * intent had no extra and no refresh has run.
     */
    private ArrayList<HashMap<String, String>> floodingArray;

    public WidgetListProvider(Context context, Intent intent) {
        Log.i("IISI_tag", "WidgetListProvider init");
        mContext = context;
        // 藉由 intent 取出傳來的資料
        floodingArray = (ArrayList<HashMap<String, String>>) intent.getSerializableExtra("floodingList");
        if(floodingArray == null || floodingArray.size() == 0){
            LogUtil.i("IISI_tag", "無資料");
        } else {
            LogUtil.i("IISI_tag", "有資料");
        }
    }

    @Override
    public void onCreate() {
        Log.i("IISI_tag", "WidgetListProvider onCreate");
    }

    // 更新 listItem 數據
    @Override
    public void onDataSetChanged() {
        LogUtil.i("IISI_tag", "WidgetListProvider onDataSetChanged");
        try {
            // Any read or parse failure leaves an empty list, so the widget shows no rows instead
            // of failing.
            floodingArray = JsonUtil.getList(ProfileStorageUtil.getInstance().getSharedPreferencesData("widgetDataForWSA"));
        } catch (Exception e) {
            floodingArray = new ArrayList<>();
        }
    }

    // listView 總共 item 個數
    @Override
    public int getCount() {
        // Null and empty both give 0, so getViewAt is not called with no data.
        if(floodingArray != null && floodingArray.size() != 0) {
            return floodingArray.size();
        } else{
            return 0;
        }
    }

    // 設定 listView 每個 item 內容
    @Override
    public RemoteViews getViewAt(int position) {
        Log.i("IISI_tag", "WidgetListProvider getViewAt");
        RemoteViews remoteView = new RemoteViews(mContext.getPackageName(), R.layout.widget_list_item);
        try {

            // Selects CityCode rows whose Id equals the entry's "CityCode"; only the first match
            // is shown.
            List<CityCode> cityCodes = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                    .where(CityCodeDao.Properties.Id.eq(floodingArray.get(position).get("CityCode"))).list();
            remoteView.setTextViewText(R.id.city_name, cityCodes.get(0).getCity_name());
            remoteView.setTextViewText(R.id.receded_count, floodingArray.get(position).get("RecededCount"));
            remoteView.setTextViewText(R.id.flooding_count, floodingArray.get(position).get("FloodingCount"));
        }catch (Exception e){
            remoteView.setTextViewText(R.id.city_name, "");
            remoteView.setTextViewText(R.id.receded_count, "0");
            remoteView.setTextViewText(R.id.flooding_count, "0");
        }
        // 設置 item 填入的 intent
        Intent fillIntent = new Intent();
        // Stores the row position under a key equal to the action name; the host merges this into
        // the list's click template.
        fillIntent.putExtra(AppWidget.ACTION_LIST_ITEM_CLICK, position);
        fillIntent.setAction(AppWidget.ACTION_LIST_ITEM_CLICK);

        // 設置 item (本體) 的點擊事件
        remoteView.setOnClickFillInIntent(R.id.widgetItemContainer, fillIntent);

        Log.i("IISI_tag", "reflash~");
        return remoteView;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host show its default loading view.
        return null;
    }

    // 回傳有幾種style
    @Override
    public int getViewTypeCount() {
        // Every row uses the single layout widget_list_item.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onDestroy() {

    }

}
