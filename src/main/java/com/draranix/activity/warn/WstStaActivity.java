/*
 * Shows the water-level warnings for one station. init builds the JSON URL from a resource string
 * and the Intent extras, and wires the four navigation buttons and the back target. Each onStart
 * then runs LoadingDataAsyncTask, whose background step calls getData to parse the "warns" array
 * into five parallel string fields. onPostExecute then calls showData, which passes those arrays
 * to createView. The arrays are written on the worker thread and read on the UI thread only after
 * doInBackground returns.
 */
package com.draranix.activity.warn;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.draranix.R;
import com.draranix.adapter.WstFieldCustomAdapter;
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
 * 水情警戒:測站顯示頁面
 */
public class WstStaActivity extends OneTitleContainFourBtn implements
		BaseActivity {
	/**
	 * sourceFullClassName is the class name of the screen that both the back button and
	 * setBackActivity point to.
	 */
	private String JsonUrl = "", activityName = "", sourceFullClassName = "";
	/**
	 * Five parallel arrays in which index i of each describes the same warning; they stay null
	 * until getData reaches its allocation step, and createView treats null as no data.
	 */
	private String[] st_no = null, name_c = null, warninfo = null,
			warnarea = null, warncontent = null;

	/**
	 * area_no and basin_name are sent back to the previous screen through backHt, so it can
	 * restore its title and area.
	 */
	private String area_no = "", staid = "", basin_name = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before data arrives, because createView looks up
		// R.id.MainListView in it.
		setAbstractContentView(R.layout.listview_board);
		init();
	}

	public void init() {

		// 設置按鈕顏色
		this.getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
		getCenterBtn().setBackgroundResource(R.drawable.list_btn_center_s);
		getRightBtn().setBackgroundResource(R.drawable.list_btn_right);

		sourceFullClassName = this.getResources().getString(
				R.string.WstMainActivity);

		// 取得Json置Url
		JsonUrl = this.getResources().getString(R.string.WaterStaJson);
		// Escaped ampersands in the resource string become plain '&' so the query parameters
		// separate correctly.
		JsonUrl = DataUtil.ConvertString(JsonUrl, "&amp;", "&");

		// 讀取Intent
		Bundle bl = this.getIntent().getExtras();
		// Without extras the URL keeps its placeholders and activityName stays empty, giving a
		// blank title.
		if (bl != null) {
			// area_no is a fixed value rather than an extra; the same value goes into the URL and
			// back to the parent screen.
			area_no = "A05";
			staid = bl.getString("staid");
			// replaceAll takes a regular expression, but "cid" and "tid" contain no special
			// characters, so every literal occurrence is substituted.
			JsonUrl = JsonUrl.replaceAll("cid", area_no);
			JsonUrl = JsonUrl.replaceAll("tid", staid);
			basin_name = bl.getString("basin_name");
			activityName = bl.getString("activityName");
		}

		// 設置標題
		this.setTitle(activityName);

		// 設置按鈕文字
		this.setLeftBtnTitle(this.getResources().getString(R.string.btn_rst));
		this.setCenterBtnTitle(this.getResources().getString(R.string.btn_wst));
		this.setRightBtnTitle(this.getResources().getString(R.string.btn_res));

		Hashtable<String, String> rstHt = new Hashtable<String, String>();
		rstHt.put("activityName", this.getResources().getString(
				R.string.RstMainActivityName));

		Hashtable<String, String> wstStaHt = new Hashtable<String, String>();
		wstStaHt.put("activityName", this.getResources().getString(
				R.string.WstMainActivityName));

		Hashtable<String, String> resHt = new Hashtable<String, String>();
		resHt.put("activityName", this.getResources().getString(
				R.string.ResActivityName));

		// backHt gives the parent screen its title (basin_name) and area, and is shared by the
		// back button and setBackActivity below.
		Hashtable<String, String> backHt = new Hashtable<String, String>();
		backHt.put("activityName", basin_name);
		backHt.put("area_no", area_no);

		// Each button is paired with a target class name read from resources and a Bundle holding
		// that screen's activityName.
		setListener(this.getLeftBtn(), this.getResources().getString(
				R.string.RstMainActivity), BundleModal.CreateBundle(rstHt));
		setListener(this.getCenterBtn(), this.getResources().getString(
				R.string.WstMainActivity), BundleModal.CreateBundle(wstStaHt));
		setListener(this.getRightBtn(), this.getResources().getString(
				R.string.ResActivity), BundleModal.CreateBundle(resHt));

		setListener(this.getBackBtn(), sourceFullClassName, BundleModal
				.CreateBundle(backHt));

		setBackActivity(sourceFullClassName,
				BundleModal.CreateBundle(backHt));
	}
	
	@Override
	protected void onStart() {
		super.onStart();

		// A new task is created on every onStart because an AsyncTask instance can execute only
		// once; returning to the screen therefore reloads the data.
		LoadingDataAsyncTask loadingTask = new LoadingDataAsyncTask();
		loadingTask.execute(JsonUrl);
	}

	/**
	 * 顯示資料
	 */
	public void showData() {
		createView(st_no, name_c, warninfo, warnarea, warncontent);
	}

	/**
	 * 取網路資料
	 */
	public void getData(String Url) {
		List<String> list = new ArrayList<String>();

		try {
			// Fetching and parsing both happen inside this try, so any failure skips the rest of
			// getData and is only logged.
			JSONArray result = com.draranix.data.JSONModal.getJosonData(Url,
					"warns");
			
	 		for (int i = 0; i < result.length(); i++) {
				JSONObject stock_data = result.getJSONObject(i);

				// The five fields are joined with commas in this order. The arrays below are
				// filled from the JSON objects directly.
				list.add(stock_data.getString("warncontent") + ","
						+ stock_data.getString("name_c") + ","
						+ stock_data.getString("warninfo") + ","
						+ stock_data.getString("warnarea") + ","
						+ stock_data.getString("st_no") );
			}
			// 依解析結果配置要顯示的陣列大小
			int count = result.length();
			// The arrays are sized from the parsed length, so an empty "warns" array yields
			// zero-length arrays, which createView reports as no data.
			st_no = new String[count];
			name_c = new String[count];
			warninfo = new String[count];
			warnarea = new String[count];
			warncontent = new String[count];
			// 配置陣列內容
			for (int i = 0; i < count; i++) {
				// getString throws on a missing key; the arrays are already allocated at that
				// point, so rows after the failing one stay null.
				JSONObject item = result.getJSONObject(i);
				warncontent[i] = item.getString("warncontent");
				name_c[i] = item.getString("name_c");
				warninfo[i] = item.getString("warninfo");
				warnarea[i] = item.getString("warnarea");
				st_no[i] = item.getString("st_no");
			}

		} catch (Exception e) {
			// If the failure comes before the arrays are reassigned, they keep their earlier
			// contents (null on first load), and showData still runs afterwards.
			Log.e("iisi", e.toString());
		}
	}

	/**
	 * Create View
	 */
	
	private void createView(String[] st_no, String[] name_c,
			String[] warninfo, String[] warnarea,String[] warncontent) {

		// Only st_no is checked; the other four arrays are assumed to share its length because
		// getData allocates them together.
		if (st_no == null || st_no.length == 0) {
			Toast.makeText(
					this,
					this.getResources().getString(
							R.string.toast_nodata),
					Toast.LENGTH_LONG).show();
		} else {
			// 清Activity
			getLocalActivityManager().removeAllActivities();
			ListView listv = (ListView) findViewById(R.id.MainListView);
			// The adapter gets name_c, warncontent, warninfo and warnarea in that order; st_no
			// serves only the emptiness check.
			listv.setAdapter(new WstFieldCustomAdapter(this, name_c,
					warncontent, warninfo, warnarea));
		}
	}

	class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer> {
		/**
		 * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
		 */
		ProgressDialog sd = null;

		@Override
		protected Integer doInBackground(String... param) {
			//取得測站資料
			getData(param[0]);
			// The result is unused; onPostExecute depends on the fields getData filled instead.
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			//顯示資料
			showData();

			try {
				// dismiss can throw IllegalArgumentException when the dialog's window is no longer
				// attached; catching it keeps the already shown list on screen.
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
		}

		@Override
		protected void onPreExecute() {
			// The dialog is attached to getParent(), so this activity is expected to run inside a
			// hosting activity; cancelable is true, and cancelling hides the dialog without
			// stopping the task.
			sd = ProgressDialog.show(WstStaActivity.this.getParent(), "",
					WstStaActivity.this.getResources().getString(
							R.string.dialog_loading), true, true);
		}
	}

}
