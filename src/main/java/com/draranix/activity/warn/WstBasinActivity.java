/*
 * Lists river basins with their warning text for one area and opens a station screen for the
 * tapped basin inside the parent ActivityGroup. init builds the feed URL, keeps area_no and the
 * title from the extras, and wires the three tabs plus a back button aimed at the class named by
 * the WstMainActivity resource. onStart then runs LoadingDataAsyncTask: its background step
 * getData fills basin_no, basin_name and warninfo, and its UI step showData passes them to
 * createView. The three arrays are index-aligned, one slot per JSON entry, and the feed is fetched
 * again on every onStart.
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
import com.draranix.templat.OneTitleContainFourBtn;
import com.draranix.util.DataUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 列點: 河川名.
 */
public class WstBasinActivity extends OneTitleContainFourBtn implements BaseActivity {

    /** 設定JsonUrl路徑. */
    private String JsonUrl = "";

    /** 顯示名稱. */
    private String activityName = "";

    /** 來源檔案名. */
    private String sourceFullClassName = "";

    /**  目的檔案名. */
    private String targetFullClassName = "";

    /**
     * Parallel to basin_name and warninfo, so feed entry i fills slot i of all three; it stays
     * null until a load gets through the parsing.
     */
    private String[] basin_no = null;

    private String[] basin_name = null;

    private String[] warninfo = null;

    /**
     * Taken from the extras and forwarded unchanged to the station screen; Bundle.getString gives
     * null if the key is absent.
     */
    private String area_no = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbstractContentView(R.layout.listview_board);
        this.init();
    }

    @Override
    public void init() {
        // 設定按鈕背景
        getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
        // The center button gets the _s background, and the center button is the one that opens
        // the WstMainActivity screen.
        getCenterBtn().setBackgroundResource(R.drawable.list_btn_center_s);
        getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
        this.sourceFullClassName = this.getResources().getString(R.string.WstMainActivity);
        // Both are full class names read from string resources; the target is resolved with
        // Class.forName only on a row click.
        this.targetFullClassName = this.getResources().getString(R.string.WstStaActivity);
        // 抓URL
        this.JsonUrl = this.getResources().getString(R.string.WaterBasinJson);
        this.JsonUrl = DataUtil.ConvertString(JsonUrl, "&amp;", "&");
        // 接收上一頁面傳來的參數值
        Bundle bl = this.getIntent().getExtras();
        // The literal "cid" in the URL is replaced with "A05" only when extras exist; without
        // extras, the URL keeps "cid", area_no stays empty and the title is blank.
        if (bl != null) {
            area_no = bl.getString("area_no");
            this.JsonUrl = this.JsonUrl.replaceAll("cid", "A05");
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
        // Each tab bundle carries just one value, activityName, set to the standard name of the
        // screen that tab opens.
        rstHt.put("activityName", this.getResources().getString(R.string.RstMainActivityName));

        // 設定點選後的參數值
        Hashtable<String, String> wstStaHt = new Hashtable<String, String>();
        wstStaHt.put("activityName", this.getResources().getString(R.string.WstMainActivityName));

        Hashtable<String, String> resHt = new Hashtable<String, String>();
        resHt.put("activityName", this.getResources().getString(R.string.ResActivityName));

        // 設定按鈕功能與要傳的參數
        this.setListener(getLeftBtn(), this.getResources().getString(R.string.RstMainActivity),
                BundleModal.CreateBundle(rstHt));
        this.setListener(getCenterBtn(), this.getResources().getString(R.string.WstMainActivity),
                BundleModal.CreateBundle(wstStaHt));
        this.setListener(getRightBtn(), this.getResources().getString(R.string.ResActivity),
                BundleModal.CreateBundle(resHt));

        // 設定回上頁的參數
        this.setListener(getBackBtn(), sourceFullClassName, BundleModal.CreateBundle(wstStaHt));
        // The back button and the back action share the WST bundle and both point at
        // sourceFullClassName; getBackBtn comes from the four-button template this class extends.
        this.setBackActivity(this.sourceFullClassName, BundleModal.CreateBundle(wstStaHt));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Loading restarts each time the screen becomes visible, always with the JsonUrl that init
        // fixed.
        new LoadingDataAsyncTask().execute(new String[] { JsonUrl });
    }

    @Override
    public void showData() {
        // Runs on the UI thread after getData has finished; the argument order is numbers, names,
        // warnings.
        this.createView(basin_no, basin_name, warninfo);
    }

    @Override
    public void getData(String url) {
        // list holds one comma-joined string per entry and only serves as the bound of the second
        // loop, which equals result.length().
        List<String> list = new ArrayList<String>();
        try {
            // A missing field makes getString throw in the first loop, before the arrays are
            // reassigned, so the catch below leaves the previous arrays or null.
            JSONArray result = JSONModal.getJosonData(url, "warns");
            int i;
            for (i = 0; i < result.length(); i++) {
                JSONObject stock_data = result.getJSONObject(i);
                list.add(stock_data.getString("basin_no") + "," + stock_data.getString("basin_name") + ","
                        + stock_data.getString("warninfo"));
            }
            // Allocated together at one length; for example, 4 entries give three arrays of length
            // 4, filled at indices 0 to 3.
            basin_no = new String[result.length()];
            basin_name = new String[result.length()];
            warninfo = new String[result.length()];
            for (i = 0; i < list.size(); i++) {
                // Each field is read directly from its JSON entry, so commas or empty text keep
                // the fields aligned.
                JSONObject stock_data = result.getJSONObject(i);
                basin_no[i] = stock_data.getString("basin_no");
                basin_name[i] = stock_data.getString("basin_name");
                warninfo[i] = stock_data.getString("warninfo");
            }
        } catch (Exception e) {
            Log.e("iisi", e.toString());
        }
    }

    /**
     * 顯示流域列表.
     *
     * @param basin_no the basin_no
     * @param basin_name the basin_name
     * @param warninfo the warninfo
     */
    private void createView(String[] basin_no, String[] basin_name, String[] warninfo) {
        // null (no load got through) and length 0 (an empty feed array) both show the no-data
        // toast and leave the list untouched.
        if (basin_no == null || basin_no.length == 0) {
            // 當沒連上網或網路連線掛掉，無法取得URL的 json值
            Toast.makeText(this, this.getResources().getString(R.string.toast_nodata), Toast.LENGTH_LONG).show();
        } else {
            getLocalActivityManager().removeAllActivities();
            final ListView listv = (ListView) findViewById(R.id.MainListView);
            // Names and warnings are the two shown fields; basin_no goes third, and the row tag
            // read on click is sent on as staid.
            listv.setAdapter(new TwoFieldCustomAdapter(this, basin_name, warninfo, basin_no));
            listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    try {
                        // The station screen goes into the parent group's empty_active_group
                        // container, which is cleared first so it holds one view.
                        final LinearLayout container = (LinearLayout) ((ActivityGroup) WstBasinActivity.this.getParent())
                                .getWindow().findViewById(R.id.empty_active_group);
                        container.removeAllViews();
                        TextView MainItemName = (TextView) v.findViewById(R.id.MainItemName);
                        final String tag = MainItemName.getTag().toString();
                        Intent intent = new Intent(parent.getContext(), Class.forName(targetFullClassName));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        Bundle bundle = new Bundle();
                        // The station screen gets the area, the tapped row's tag as staid, this
                        // screen's title as basin_name, and a title built from the
                        // WstStaActivityName template with "basin" replaced by the row label.
                        bundle.putString("area_no", area_no);
                        bundle.putString("staid", tag);
                        bundle.putString("basin_name", activityName);
                        bundle.putString("activityName", WstBasinActivity.this.getResources()
                                        .getString(R.string.WstStaActivityName)
                                        .replaceAll("basin", MainItemName.getText().toString()));
                        intent.putExtras(bundle);

                        // Every click uses the same id, SubBActivity, in the parent's manager; its
                        // decor view is what gets added to the container.
                        final Window subActivity = ((ActivityGroup) WstBasinActivity.this.getParent())
                                .getLocalActivityManager().startActivity("SubBActivity", intent);
                        final View view = subActivity.getDecorView();
                        container.addView(view);
                        // Read after addView, which gives the view LinearLayout parameters so that
                        // the cast holds; then the view is set to fill the container.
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
            // Worker-thread step; it only writes the three arrays, and the null it returns is not
            // used.
            getData(param[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            showData();
            try {
                // An IllegalArgumentException from a dialog whose window is already detached is
                // logged, so the list shown by showData stays as it is.
                sd.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("iisi", e.toString());
            }
        }

        @Override
        protected void onPreExecute() {
            // Shown on the parent activity because this screen is embedded in an ActivityGroup; it
            // is cancelable, and cancelling does not stop the task.
            sd = ProgressDialog.show(getParent(), "", getResources().getString(R.string.dialog_loading), true, true);
        }
    }
}
