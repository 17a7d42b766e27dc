/*
 * Shows one station's details as a two-column list of names and texts. init fills the URL
 * template's kid and oid placeholders from the areaCode and staNo extras and wires the tab and
 * back buttons. Every onStart then runs LoadingDataAsyncTask. Its background getData fills the
 * name and info arrays, and its onPostExecute binds them through showData. Back leads to the
 * ObsWstMainActivity page.
 */
package com.draranix.activity.obs;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.draranix.R;
import com.draranix.adapter.ObsTwoFieldCustomAdapter;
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
 * 水位站詳細資料
 */

public class ObsWstDetailActivity extends OneTitleContainFourBtn implements
		BaseActivity {

	/**
	 * Built once in init, so every onStart reload requests the same station.
	 */
	private String JsonUrl = "";
	private String activityName = "";
	private String sourceFullClassName = "";
	private String[] name = null;
	private String[] info = null;
	/**
	 * Read from the launching intent's extras and substituted for kid and oid.
	 */
	private String areaCode = "";
	private String staNo = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbstractContentView(R.layout.listview_board);
		init();
	}

	@Override
	public void init() {
		getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
		getCenterBtn().setBackgroundResource(R.drawable.list_btn_center_s);
		getRightBtn().setBackgroundResource(R.drawable.list_btn_right);

		sourceFullClassName = getResources().getString(
				R.string.ObsWstMainActivity);
		// The template stores "&" as "&amp;". The kid and oid placeholders are filled below.
		JsonUrl = getResources().getString(R.string.WstInfoJson);
		JsonUrl = DataUtil.ConvertString(JsonUrl, "&amp;", "&");

		// Without extras the URL keeps the literal kid and oid, and the title stays empty.
		Bundle bl = getIntent().getExtras();
		if (bl != null) { // 取得activity name
			activityName = bl.getString("activityName");
			areaCode = bl.getString("areaCode");
			staNo = bl.getString("staNo");

			JsonUrl = JsonUrl.replaceAll("kid", areaCode);
			JsonUrl = JsonUrl.replaceAll("oid", staNo);
		}
		setTitle(activityName);
		setLeftBtnTitle(getResources().getString(R.string.btn_rst_info));
		setCenterBtnTitle(getResources().getString(R.string.btn_wst));
		setRightBtnTitle(getResources().getString(R.string.btn_res));

		Hashtable<String, String> rstHt = new Hashtable<String, String>();
		rstHt.put("activityName",
				getResources().getString(R.string.ObsRstMainActivityName));
		Hashtable<String, String> wstStaHt = new Hashtable<String, String>();
		wstStaHt.put("activityName",
				getResources().getString(R.string.ObsWstMainActivityName));
		Hashtable<String, String> resHt = new Hashtable<String, String>();
		resHt.put("activityName",
				getResources().getString(R.string.ObsResMainActivityName));
		// Both the back button and the back activity lead to ObsWstMainActivity with its own
		// activityName.
		Hashtable<String, String> backHt = new Hashtable<String, String>();
		backHt.put("activityName",
				getResources().getString(R.string.ObsWstMainActivityName));

		setListener(getLeftBtn(),
				getResources().getString(R.string.ObsRstMainActivity),
				BundleModal.CreateBundle(rstHt));
		setListener(getCenterBtn(),
				getResources().getString(R.string.ObsWstMainActivity),
				BundleModal.CreateBundle(wstStaHt));
		setListener(getRightBtn(),
				getResources().getString(R.string.ObsResMainActivity),
				BundleModal.CreateBundle(resHt));
		setListener(getBackBtn(), sourceFullClassName,
				BundleModal.CreateBundle(backHt));

		setBackActivity(sourceFullClassName, BundleModal.CreateBundle(backHt));
	}

	/**
	 * Reloads each time the page becomes visible; the URL itself does not change.
	 */
	protected void onStart() {
		super.onStart();
		new LoadingDataAsyncTask().execute(JsonUrl);
	}

	@Override
	public void showData() {
		createView(name, info);
	}

	@Override
	public void getData(String url) {
		List<String[]> list = new ArrayList<String[]>();

		try {
			JSONArray result = JSONModal.getJosonData(url, "normal");
			for (int i = 0; i < result.length(); i++) {
				JSONObject stock_data = result.getJSONObject(i);
				// Each record is kept as the pair st_name and txt. The loop below takes index 0 as
				// the name and index 1 as the info.
				list.add(new String[] { stock_data.getString("st_name"),
						stock_data.getString("txt") });
			}

			int count = result.length();
			name = new String[count];
			info = new String[count];
			for (int i = 0; i < count; i++) {
				name[i] = list.get(i)[0];
				info[i] = list.get(i)[1];
			}
		} catch (Exception e) {
			// An exception is only logged. It can only arise before the arrays are allocated, so
			// showData then shows the previous rows or the no-data toast.
			Log.e("iisi", e.toString());
		}
	}

	private void createView(String[] name, String[] info) {
		// Null or empty data only shows a toast and keeps the list's current adapter.
		if (name == null || name.length == 0) {
			
			Toast.makeText(this,
					this.getResources().getString(R.string.toast_nodata),
					Toast.LENGTH_LONG).show();
			return;
		}
		getLocalActivityManager().removeAllActivities();
		ListView listv = (ListView) findViewById(R.id.MainListView);

		ObsTwoFieldCustomAdapter ac = new ObsTwoFieldCustomAdapter(this, name,
				info);
		listv.setAdapter(ac);
	}

	/**
	 * Works like the list page's task: a cancelable dialog on the parent and a background load,
	 * then showData and a dismiss on the UI thread.
	 */
	class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer> {
		ProgressDialog sd = null;

		@Override
		protected Integer doInBackground(String... param) {
			getData(param[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			showData();
			try {
				// Dismissing a dialog whose window is already gone throws
				// IllegalArgumentException, which is logged and ignored.
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
		}

		@Override
		protected void onPreExecute() {
			sd = ProgressDialog.show(getParent(), "", getResources()
					.getString(R.string.dialog_loading), true, true);
		}
	}

}
