/*
 * Lists the entries of one county, whose id arrives in the intent extras, each with town_id,
 * town_name and warninfo, and opens RstAreaActivity for a tapped row. init puts the county id into
 * the URL template and points back to RstMainActivity. Each onStart runs LoadingDataAsyncTask,
 * whose worker-thread getData fills three parallel arrays and whose UI-thread finish calls
 * showData and createView. A row tap builds extras from the county id, this screen's title and the
 * row's tag. It then starts RstAreaActivity inside the parent ActivityGroup's container, in place
 * of the current view.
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

public class RstCityActivity extends OneTitleContainFourBtn implements BaseActivity {

    private String JsonUrl = "";
    private String activityName = "";
    private String sourceFullClassName = "";
    /**
     * Class name of RstAreaActivity from resources, loaded with Class.forName when a row is
     * tapped.
     */
    private String targetFullClassName = "";
    /**
     * Parallel arrays filled by getData: index i of each belongs to the i-th entry of "warns".
     */
    private String[] town_id = null;
    private String[] town_name = null;
    private String[] warnInfo = null;
    /**
     * Used in the URL and passed on to RstAreaActivity, which returns it here through its back
     * bundle.
     */
    private String coun_id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbstractContentView(R.layout.listview_board);
        init();
    }

    public void init() {

        getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
        getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
        getRightBtn().setBackgroundResource(R.drawable.list_btn_right);

        sourceFullClassName = getResources().getString(R.string.RstMainActivity);
        targetFullClassName = getResources().getString(R.string.RstAreaActivity);
        JsonUrl = getResources().getString(R.string.WarnCityJson);
        JsonUrl = DataUtil.ConvertString(JsonUrl, "&amp;", "&");

        Bundle bl = this.getIntent().getExtras();
        if (null != bl) {
            this.coun_id = bl.getString("coun_id");
            // Every cid in the template becomes the county id. Without extras the URL keeps cid
            // and the title stays empty.
            JsonUrl = this.JsonUrl.replaceAll("cid", this.coun_id);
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

        setListener(getLeftBtn(), getResources().getString(R.string.RstMainActivity), BundleModal.CreateBundle(rstHt));
        setListener(getCenterBtn(), getResources().getString(R.string.WstMainActivity), BundleModal.CreateBundle(wstStaHt));
        setListener(getRightBtn(), getResources().getString(R.string.ResActivity), BundleModal.CreateBundle(resHt));
        
        // Back returns to RstMainActivity with the same title bundle as the left button.
        setListener(getBackBtn(), getResources().getString(R.string.RstMainActivity), BundleModal.CreateBundle(rstHt));
        setBackActivity(sourceFullClassName, BundleModal.CreateBundle(rstHt));

    }

    @Override
    protected void onStart() {
        super.onStart();
        new LoadingDataAsyncTask().execute(new String[]{JsonUrl});
    }

    @Override
    public void showData() {
        createView(town_name, warnInfo, town_id);
    }

    @Override
    public void getData(String url) {

        // Each entry is held as a three-element array, so the fields are copied out by index with
        // no splitting.
        List<String[]> list = new ArrayList<String[]>();
        try {

            JSONArray result = JSONModal.getJosonData(url, "warns");

            for (int i = 0; i < result.length(); i++) {

                JSONObject stock_data = result.getJSONObject(i);
                // Fields are kept by position (0 town_id, 1 town_name, 2 warninfo).
                list.add(new String[]{stock_data.getString("town_id"),
                        stock_data.getString("town_name"),
                        stock_data.getString("warninfo")});
            }
            // Allocated only after every element has been read. If the first loop throws, the
            // earlier arrays remain, or null on the first load.
            int count = result.length();
            this.town_id = new String[count];
            this.town_name = new String[count];
            this.warnInfo = new String[count];

            for (int i = 0; i < count; i++) {

                this.town_id[i] = list.get(i)[0];
                this.town_name[i] = list.get(i)[1];
                this.warnInfo[i] = list.get(i)[2];

            }

        } catch (Exception e) {
            Log.e("iisi", e.toString());
        }
    }

    private void createView(String[] town_name, String[] warnInfo, String[] town_id) {
        // A failed first load (null) and an empty "warns" array both end in the no-data toast,
        // with no click listener set.
        if (null == town_name || 0 == town_name.length) {
            Toast.makeText(this, getResources().getString(R.string.toast_nodata), Toast.LENGTH_LONG).show();
        } else {
            this.getLocalActivityManager().removeAllActivities();
            ListView listv = (ListView) this.findViewById(R.id.MainListView);
            TwoFieldCustomAdapter adapter = new TwoFieldCustomAdapter(this, town_name, warnInfo, town_id);
            listv.setAdapter(adapter);

            // Set on every successful load, replacing the listener from the previous load.
            listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    try {

                        // The container belongs to the parent ActivityGroup's window, not to this
                        // layout. Clearing it removes the current screen before the next screen's
                        // view is added.
                        LinearLayout container = (LinearLayout) ((ActivityGroup) getParent()).getWindow().findViewById(
                            R.id.empty_active_group);
                        container.removeAllViews();

                        TextView MainItemName = (TextView) v.findViewById(R.id.MainItemName);
                        // The row's tag becomes RstAreaActivity's townid, which it puts in place
                        // of tid in its URL.
                        String tag = MainItemName.getTag().toString();

                        Intent intent =
                            new Intent(parent.getContext(), Class.forName(RstCityActivity.this.targetFullClassName));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Bundle bundle = new Bundle();
                        bundle.putString("coun_id", RstCityActivity.this.coun_id);
                        bundle.putString("townid", tag);
                        // This screen's title becomes RstAreaActivity's coun_name, which it sends
                        // back as the title when returning here.
                        bundle.putString("coun_name", RstCityActivity.this.activityName);

                        // The title comes from a template string in which the text "area" is
                        // replaced by the tapped row's visible name.
                        bundle.putString("activityName", getResources().getString(R.string.RstAreaActivityName).replaceAll("area",
                            MainItemName.getText().toString()));

                        intent.putExtras(bundle);

                        // Every tapped row starts its screen under the same id, SubBActivity, in
                        // the parent's LocalActivityManager.
                        Window subActivity =
                            ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("SubBActivity",
                                intent);

                        View view = subActivity.getDecorView();

                        container.addView(view);

                        // The cast relies on addView having run first. LinearLayout gives an added
                        // view LinearLayout.LayoutParams, whose width and height are then set to
                        // fill the container.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

                        params.width = LinearLayout.LayoutParams.FILL_PARENT;
                        params.height = LinearLayout.LayoutParams.FILL_PARENT;
                        view.setLayoutParams(params);

                    } catch (Exception e) {
                        // Any failure, such as an unknown class name or a missing tag, is logged,
                        // and the rest of the handler is skipped.
                        Log.e("iisi", e.toString());
                    }

                }

            });

        }
    }

    class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer> {
        ProgressDialog sd = null;

        @Override
        protected Integer doInBackground(String... param) {
            // Runs on a worker thread. The results travel through the fields, and the return value
            // is always null.
            getData(param[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            showData();
            try {
                // dismiss throws IllegalArgumentException if the dialog's window is already
                // detached. The exception is logged here.
                sd.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("iisi", e.toString());
            }
        }

        @Override
        protected void onPreExecute() {
            // Shown on the parent activity's context as an indeterminate, cancelable dialog.
            sd =
                ProgressDialog.show(getParent(), "", getResources().getString(R.string.dialog_loading), true,
                    true);
        }
    }

}
