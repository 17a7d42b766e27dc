/*
 * Shows warn entries with seven fields each for one county and town, whose ids come in the intent
 * extras from RstCityActivity. init puts those ids into the URL template, wires the three header
 * buttons, and points back to the city list. Each onStart runs LoadingDataAsyncTask. Its
 * worker-thread getData fills seven parallel arrays, and its UI-thread finish calls showData,
 * which builds the list through createView. The arrays are the only state passed between those two
 * steps.
 */
package com.draranix.activity.warn;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.draranix.R;
import com.draranix.adapter.RstFieldCustomAdapter;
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

public class RstAreaActivity extends OneTitleContainFourBtn implements BaseActivity {

    /**
     * URL template from resources. init replaces every cid and tid in it with the ids from the
     * extras.
     */
    private String JsonUrl = "";
    private String activityName = "";
    private String sourceFullClassName = "";
    /**
     * Seven parallel arrays with one element per entry of "warns". getData replaces all of them
     * together.
     */
    private String[] name_c = null;
    private String[] area = null;
    private String[] warninfo = null;
    private String[] rainUnit = null;
    private String[] nowRain = null;
    private String[] alertRain = null;
    private String[] floodRain = null;
    /**
     * coun_id and coun_name are handed back to RstCityActivity through the back bundle. townid is
     * used only in the URL.
     */
    private String coun_id = "";
    private String coun_name = "";
    private String townid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbstractContentView(R.layout.listview_board);
        init();
    }

    public void init() {

        // Here the left button gets the _s drawable.
        getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
        getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
        getRightBtn().setBackgroundResource(R.drawable.list_btn_right);

        // Back leads to the city list, not to this class.
        sourceFullClassName = getResources().getString(R.string.RstCityActivity);
        JsonUrl = getResources().getString(R.string.WarnAreaJson);
        JsonUrl = DataUtil.ConvertString(JsonUrl, "&amp;", "&");

        Bundle bl = this.getIntent().getExtras();
        if (null != bl) {
            this.coun_id = bl.getString("coun_id");
            this.townid = bl.getString("townid");
            // replaceAll replaces every match, so the template must contain cid and tid only where
            // the ids belong. cid is substituted first, then tid.
            JsonUrl = this.JsonUrl.replaceAll("cid", this.coun_id);
            JsonUrl = this.JsonUrl.replaceAll("tid", this.townid);
            this.coun_name = bl.getString("coun_name");
            // Without extras the URL keeps cid and tid and the title stays empty.
            this.activityName = bl.getString("activityName");
        }
        setTitle(this.activityName);

        setLeftBtnTitle(getResources().getString(R.string.btn_rst));
        setCenterBtnTitle(getResources().getString(R.string.btn_wst));
        setRightBtnTitle(getResources().getString(R.string.btn_res));

        Hashtable<String, String> rstHt = new Hashtable<String, String>();
        rstHt.put("activityName", getResources().getString(R.string.RstMainActivityName));

        Hashtable<String, String> wstStaHt = new Hashtable<String, String>();
        wstStaHt.put("activityName", getResources().getString(R.string.WstMainActivityName));

        Hashtable<String, String> resHt = new Hashtable<String, String>();
        resHt.put("activityName", getResources().getString(R.string.ResActivityName));

        // Carries what RstCityActivity reads from its extras: the county name as its title and the
        // county id for its own URL.
        Hashtable<String, String> backHt = new Hashtable<String, String>();
        backHt.put("activityName", this.coun_name);
        backHt.put("coun_id", this.coun_id);

        setListener(getLeftBtn(), getResources().getString(R.string.RstMainActivity), BundleModal.CreateBundle(rstHt));
        setListener(getCenterBtn(), getResources().getString(R.string.WstMainActivity), BundleModal.CreateBundle(wstStaHt));
        setListener(getRightBtn(), getResources().getString(R.string.ResActivity), BundleModal.CreateBundle(resHt));

        // Back is wired twice, as a listener on the back button and as the back activity, both
        // with the same target and bundle.
        setListener(getBackBtn(), sourceFullClassName, BundleModal.CreateBundle(backHt));
        setBackActivity(sourceFullClassName, BundleModal.CreateBundle(backHt));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning here reloads the list with the URL built in init.
        new LoadingDataAsyncTask().execute(new String[]{JsonUrl});
    }

    @Override
    public void showData() {
        createView(name_c, area, warninfo, rainUnit, nowRain, alertRain, floodRain);
    }

    @Override
    public void getData(String url) {

        List<String> list = new ArrayList<String>();
        try {

            // Fields are joined with commas in a fixed order and split back by index: 0 name_c, 1
            // area, 2 warninfo, 3 rainUnit, 4 nowRain, 5 alertRain, 6 floodRain.
            JSONArray result = JSONModal.getJosonData(url, "warns");

            for (int i = 0; i < result.length(); i++) {

                JSONObject stock_data = result.getJSONObject(i);
                list.add(new StringBuilder(stock_data.getString("name_c")).append(",").append(
                        stock_data.getString("area")).append(",").append(
                        stock_data.getString("warninfo")).append(",").append(
                        stock_data.getString("rainUnit")).append(",").append(
                        stock_data.getString("nowRain")).append(",").append(
                        stock_data.getString("alertRain")).append(",").append(
                        stock_data.getString("floodRain")).toString());
            }
            // Allocated only after every element has been read. If the first loop throws, the
            // earlier arrays remain, or null on the first load.
            int count = result.length();
            this.name_c = new String[count];
            this.area = new String[count];
            this.warninfo = new String[count];
            this.rainUnit = new String[count];
            this.nowRain = new String[count];
            this.alertRain = new String[count];
            this.floodRain = new String[count];

            for (int i = 0; i < count; i++) {

                // The -1 limit keeps trailing empty strings, so an entry whose floodRain is ""
                // still splits into seven parts and index 6 exists.
                this.name_c[i] = list.get(i).split(",", -1)[0].toString();
                this.area[i] = list.get(i).split(",", -1)[1].toString();
                this.warninfo[i] = list.get(i).split(",", -1)[2].toString();
                this.rainUnit[i] = list.get(i).split(",", -1)[3].toString();
                this.nowRain[i] = list.get(i).split(",", -1)[4].toString();
                this.alertRain[i] = list.get(i).split(",", -1)[5].toString();
                this.floodRain[i] = list.get(i).split(",", -1)[6].toString();

            }

        } catch (Exception e) {
            Log.e("iisi", e.toString());
        }
    }

    private void createView(String[] name_c, String[] area, String[] warninfo, String[] rainUnit,
        String[] nowRain, String[] alertRain, String[] floodRain) {
        // Shows the no-data toast both when the load failed before any arrays existed and when
        // "warns" was empty.
        if (null == name_c || 0 == name_c.length) {
            Toast.makeText(this, getResources().getString(R.string.toast_nodata), Toast.LENGTH_LONG).show();
        } else {
            this.getLocalActivityManager().removeAllActivities();
            ListView listv = (ListView) this.findViewById(R.id.MainListView);
            RstFieldCustomAdapter adapter = new RstFieldCustomAdapter(this, name_c, area, warninfo, rainUnit,
                nowRain, alertRain, floodRain);
            listv.setAdapter(adapter);
        }
    }

    class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer> {
        ProgressDialog sd = null;

        @Override
        protected Integer doInBackground(String... param) {
            // Runs on a worker thread. Results are read from the fields, and the return value is
            // always null.
            getData(param[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            showData();
            try {
                // dismiss throws IllegalArgumentException if the dialog's window is already
                // detached. The exception is logged so showData's work stands.
                sd.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("iisi", e.toString());
            }
        }

        @Override
        protected void onPreExecute() {
            // Shown on the parent activity's context as an indeterminate, cancelable dialog.
            sd =
                ProgressDialog.show(getParent(), "", getResources().getString(R.string.dialog_loading),
                    true, true);
        }
    }

}
