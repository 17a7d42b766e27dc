/*
 * Shows a list of areas with their warning text, loaded from a JSON feed, and opens a detail
 * screen for the tapped area inside the parent ActivityGroup. onCreate sets the layout and calls
 * init, which reads the feed URL, the title and the target class name from resources and extras
 * and wires the three tab buttons. onStart then runs LoadingDataAsyncTask: its background step
 * calls getData to fill the id, countries and warn arrays, and its UI-thread step calls showData
 * to build the list. Those arrays are the state shared between the two steps and stay
 * index-aligned, one slot per JSON entry. Because loading starts in onStart, the feed is fetched
 * again each time the screen becomes visible.
 */
package com.draranix.activity.warn;

import android.app.ActivityGroup;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.draranix.R;
import com.draranix.adapter.TwoFieldCustomAdapter;
import com.draranix.templat.BaseActivity;
import com.draranix.data.BundleModal;
import com.draranix.data.JSONModal;
import com.draranix.templat.OneTitleContainThreeBtn;
import com.draranix.util.DataUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 列出各縣市的警戒資訊.
 * 
 * 取得資訊 -->JSON資料名 warns
 */
public class RstMainActivity extends OneTitleContainThreeBtn implements BaseActivity {

    // 設定JsonUrl路徑
    private String JsonUrl = "";
    // 顯示名稱
    private String activityName = "";
    // 來源檔案名
    private String sourceFullClassName = "";
    // 目的檔案名
    private String targetFullClassName = "";

    /**
     * Parallel to countries and warn, so JSON entry i fills slot i of all three; it stays null
     * until a load gets through the parsing, which createView treats as no data.
     */
    private String[] id = null;

    private String[] countries = null;

    private String[] warn = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbstractContentView(R.layout.listview_board);
        this.init();
    }

    @Override
    public void init() {
        // 設定按鈕背景
        getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
        getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
        getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
        // Both names are full class names kept as string resources; targetFullClassName is only
        // resolved with Class.forName when a row is tapped.
        this.sourceFullClassName = this.getResources().getString(R.string.RstMainActivity);
        this.targetFullClassName = this.getResources().getString(R.string.RstCityActivity);
        // 抓URL
        this.JsonUrl = this.getResources().getString(R.string.WarnCountryJson);
        this.JsonUrl = DataUtil.ConvertString(JsonUrl, "&amp;", "&");
        // 接收上一頁面傳來的參數值
        Bundle bl = this.getIntent().getExtras();
        // Without extras, activityName stays empty and the title is blank; with extras but no such
        // key, Bundle.getString gives null.
        if (bl != null) {
            this.activityName = bl.getString("activityName");
        }
        // 顯示即時資訊名稱與所地區名稱
        this.setTitle(activityName);
        // 設定此頁面的三個按鈕名稱
        this.setLeftBtnTitle(this.getResources().getString(R.string.btn_rst));
        this.setCenterBtnTitle(this.getResources().getString(R.string.btn_wst));
        this.setRightBtnTitle(this.getResources().getString(R.string.btn_res));

        // 設定回上頁的參數值
        Hashtable<String, String> rstHt = new Hashtable<String, String>();
        // The left button and the back action both get this bundle and both point at the
        // RstMainActivity class name, so either one reopens this same screen under its standard
        // name.
        rstHt.put("activityName", this.getResources().getString(R.string.RstMainActivityName));

        // 設定點選後的參數值
        Hashtable<String, String> wstStaHt = new Hashtable<String, String>();
        wstStaHt.put("activityName", this.getResources().getString(R.string.WstMainActivityName));

        Hashtable<String, String> resHt = new Hashtable<String, String>();
        resHt.put("activityName", this.getResources().getString(R.string.ResActivityName));

        // 設定按鈕功能與要傳的參數
        this.setListener(getLeftBtn(), this.getResources().getString(R.string.RstMainActivity), BundleModal.CreateBundle(rstHt));
        this.setListener(getCenterBtn(), this.getResources().getString(R.string.WstMainActivity), BundleModal.CreateBundle(wstStaHt));
        this.setListener(getRightBtn(), this.getResources().getString(R.string.ResActivity), BundleModal.CreateBundle(resHt));
        // 設定回上頁功能
        this.setBackActivity(this.sourceFullClassName, BundleModal.CreateBundle(rstHt));
    }

    /**
     * Runs each time the screen comes back to the foreground, so every return starts a new fetch
     * with a new progress dialog; the URL prepared in init is the task's only parameter.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //進度條
        new LoadingDataAsyncTask().execute(new String[] { JsonUrl });
    }

    @Override
    public void showData() {
        // Called on the UI thread from onPostExecute, after getData has finished on the worker
        // thread, so the arrays are complete when they are read here.
        this.createView(countries, warn, id);
    }

    @Override
    public void getData(String url) {
        // list gets one comma-joined string per entry; afterwards only its size is used, as the
        // bound of the second loop, and that size equals result.length().
        List<String> list = new ArrayList<String>();

        Log.d("http", url);
        try {
            // Any exception, such as the one getString throws for a missing key, is caught below;
            // it happens in the first loop, before the arrays are replaced, so the previous arrays
            // (or null) stay in place.
            JSONArray result = JSONModal.getJosonData(url, "warns");
            int i;
            for (i = 0; i < result.length(); i++) {
                JSONObject stock_data = result.getJSONObject(i);
                list.add(stock_data.getString("coun_id") + "," + stock_data.getString("coun_name") + "," + stock_data.getString("warninfo"));
            }
            // All three arrays are allocated together at the same length; for example, a feed with
            // 3 entries gives three arrays of length 3, filled at indices 0 to 2.
            id = new String[result.length()];
            countries = new String[result.length()];
            warn = new String[result.length()];
            for (i = 0; i < list.size(); i++) {
                // Each field is read straight from its JSON entry, so commas or empty values in
                // the text keep id, country and warn intact.
                JSONObject entry = result.getJSONObject(i);
                id[i] = entry.getString("coun_id");
                countries[i] = entry.getString("coun_name");
                warn[i] = entry.getString("warninfo");
            }
        } catch (Exception e) {
            Log.e("iisi", e.toString());
        }
    }

    /**
     * 顯示各城市列表.
     */
    private void createView(String[] countries, String[] warn, final String[] id) {

        // null means no load has gotten through yet, and length 0 means the feed returned an empty
        // array; both cases show the no-data toast and leave the list view as it was.
        if (countries == null || countries.length == 0) {
            // 當沒連上網或網路連線掛掉，無法取得URL的 json值
            Toast.makeText(this, this.getResources().getString(R.string.toast_nodata), Toast.LENGTH_LONG).show();
        } else {
            // Clears the sub-activities held by this screen's own group manager before the list is
            // rebuilt.
            getLocalActivityManager().removeAllActivities();
            final ListView listv = (ListView) findViewById(R.id.MainListView);
            // The ids go in as the third array; the tag read from the row's name view on click is
            // sent on as coun_id.
            listv.setAdapter(new TwoFieldCustomAdapter(this, countries, warn, id));
            listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    try {
                        // The detail screen is placed in the parent group's window, in the
                        // container with id empty_active_group, which is emptied first so that
                        // only the new detail view sits there.
                        final LinearLayout container = (LinearLayout) ((ActivityGroup) RstMainActivity.this.getParent()).getWindow().findViewById(R.id.empty_active_group);
                        container.removeAllViews();
                        TextView MainItemName = (TextView) v.findViewById(R.id.MainItemName);
                        final String tag = MainItemName.getTag().toString();
                        // If the class name in the resource cannot be found,
                        // ClassNotFoundException goes to the catch below and is logged.
                        Intent intent = new Intent(parent.getContext(), Class.forName(targetFullClassName));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        Bundle bundle = new Bundle();
                        bundle.putString("coun_id", tag);
                        // The "city" text in the title template is replaced by the tapped row's
                        // label; for example, a template "city warnings" with the label X gives "X
                        // warnings".
                        bundle.putString("activityName", RstMainActivity.this.getResources().getString(R.string.RstCityActivityName).replaceAll("city", MainItemName.getText().toString()));
                        intent.putExtras(bundle);

                        // Every click starts its activity under the same id, SubBActivity, in the
                        // parent's manager, and the returned window's decor view is what gets
                        // shown in the container.
                        final Window subActivity = ((ActivityGroup) RstMainActivity.this.getParent()).getLocalActivityManager().startActivity("SubBActivity", intent);
                        final View view = subActivity.getDecorView();
                        container.addView(view);
                        // The params are read after addView because adding the view to the
                        // LinearLayout is what gives it LinearLayout parameters for this cast;
                        // width and height are then set to fill the container.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        params.width = LinearLayout.LayoutParams.FILL_PARENT;
                        params.height = LinearLayout.LayoutParams.FILL_PARENT;
                        view.setLayoutParams(params);
                    } catch (Exception e) {
                        Log.e("iisi", e.toString());
                    }
                }
            });
        }
    }

    /**
     * 等待使用者讀取的類別.
     */
    class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute, both of which run on the UI
         * thread.
         */
        ProgressDialog sd = null;

        // Actual download method, run in the task thread
        @Override
        protected Integer doInBackground(String... param) {
            // Runs off the UI thread and only writes the three arrays; onPostExecute ignores the
            // null result.
            getData(param[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            showData();
            try {
                // dismiss can throw IllegalArgumentException when the dialog's window is no longer
                // attached; it is logged, so the list built by showData just above stays as it is.
                sd.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("iisi", e.toString());
            }
        }

        @Override
        protected void onPreExecute() {
            // Shown on the parent activity because this screen runs embedded in an ActivityGroup;
            // it is indeterminate and cancelable, so back closes the dialog while the task keeps
            // running.
            sd = ProgressDialog.show(getParent(), "", getResources().getString(R.string.dialog_loading),
                    true, true);
        }
    }
}
