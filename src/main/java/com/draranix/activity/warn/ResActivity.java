/*
 * Shows a list of warn entries fetched as JSON from a URL held in a string resource. onCreate
 * calls init, which sets the URL, the title and the targets of the three header buttons and of
 * back. Each onStart then runs LoadingDataAsyncTask. Its worker-thread step calls getData to fill
 * four parallel arrays, and its UI-thread finish calls showData, which passes those arrays to
 * createView.
 */
package com.draranix.activity.warn;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.draranix.R;
import com.draranix.adapter.ResFieldCustomAdapter;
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

public class ResActivity extends OneTitleContainThreeBtn implements
		BaseActivity {
	/**
	 * Set in init and read by onStart each time the screen starts.
	 */
	private String JsonUrl = "";
	private String activityName = "";
	private String sourceFullClassName = "";
	/**
	 * Parallel arrays: index i of each holds one field of the i-th entry of "warns". getData
	 * replaces all four together, and createView treats a null or empty name_c as no data.
	 */
	private String[] name_c = null;
	private String[] warninfo = null;
	private String[] warnarea = null;
	private String[] warncontent = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbstractContentView(R.layout.listview_board);
		init();
	}

	public void init() {
		try {
			// Only the right button gets the _s drawable, and it is the one wired below to this
			// same class.
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
			getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right_s);

			sourceFullClassName = getResources().getString(
					R.string.ResActivity);
			JsonUrl = getResources().getString(R.string.WarnResJson);
			// The URL resource stores each ampersand as "&amp;", so each is turned back into a
			// plain "&" before the request.
			JsonUrl = DataUtil.ConvertString(JsonUrl, "&amp;", "&");

			Bundle bl = getIntent().getExtras();
			if (null != bl) {
				// Without extras the title stays the empty string.
				activityName = bl.getString("activityName");
			}
			setTitle(this.activityName);

			setLeftBtnTitle(getResources().getString(R.string.btn_rst));
			setCenterBtnTitle(getResources().getString(R.string.btn_wst));
			setRightBtnTitle(getResources().getString(R.string.btn_res));

			// Each target screen gets a bundle whose only entry is the title it will show.
			Hashtable<String, String> rstHt = new Hashtable<String, String>();
			rstHt.put("activityName",
					getResources().getString(R.string.RstMainActivityName));

			Hashtable<String, String> wstStaHt = new Hashtable<String, String>();
			wstStaHt.put("activityName",
					getResources().getString(R.string.WstMainActivityName));

			Hashtable<String, String> resHt = new Hashtable<String, String>();
			resHt.put("activityName",
					getResources().getString(R.string.ResActivityName));

			setListener(getLeftBtn(),
					getResources().getString(R.string.RstMainActivity),
					BundleModal.CreateBundle(rstHt));
			setListener(getCenterBtn(),
					getResources().getString(R.string.WstMainActivity),
					BundleModal.CreateBundle(wstStaHt));
			setListener(getRightBtn(),
					getResources().getString(R.string.ResActivity),
					BundleModal.CreateBundle(resHt));
			// Back also targets ResActivity itself, with the same title bundle as the right
			// button.
			setBackActivity(sourceFullClassName,
					BundleModal.CreateBundle(resHt));

		} catch (Exception e) {
			Log.e("iisi", e.toString());
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so coming back to the screen reloads the list. JsonUrl is already
		// set because onCreate runs before onStart.
		new LoadingDataAsyncTask().execute(new String[] { JsonUrl });
	}

	@Override
	public void showData() {
		createView(name_c, warninfo, warnarea, warncontent);
	}

	@Override
	public void getData(String url) {
		List<String> list = new ArrayList<String>();
		try {

			// Each element of "warns" is joined into one comma-separated string, then split back
			// into the four arrays by position: 0 warncontent, 1 warnarea, 2 warninfo, 3 name_c.
			JSONArray result = JSONModal.getJosonData(url, "warns");

			for (int i = 0; i < result.length(); i++) {

				JSONObject stock_data = result.getJSONObject(i);
				list.add(new StringBuilder(stock_data.getString("warncontent"))
						.append(",")
						.append(stock_data.getString("warnarea"))
						.append(",")
						.append(stock_data.getString("warninfo"))
						.append(",")
						.append(stock_data.getString("name_c")).toString());
			}
			// The arrays are allocated only after the first loop has read every element. If that
			// loop throws, the arrays from an earlier load stay in place, or null on the first
			// load.
			int count = result.length();
			this.warncontent = new String[count];
			this.warnarea = new String[count];
			this.warninfo = new String[count];
			this.name_c = new String[count];

			for (int i = 0; i < count; i++) {

				// A limit of -1 keeps trailing empty fields. For example, "a,b,c," yields four
				// parts with "" last, while the default split would drop it and index 3 would
				// throw.
				warncontent[i] = list.get(i).split(",", -1)[0].toString();
				warnarea[i] = list.get(i).split(",", -1)[1].toString();
				warninfo[i] = list.get(i).split(",", -1)[2].toString();
				name_c[i] = list.get(i).split(",", -1)[3].toString();

			}

		} catch (Exception e) {
			Log.e("iisi", e.toString());
		}
	}

	private void createView(String[] name_c, String[] warninfo,
			String[] warnarea, String[] warncontent) {

		// Covers both a first load that failed (null) and an empty "warns" array.
		if (null == name_c || 0 == name_c.length) {
			Toast.makeText(this,
					getResources().getString(R.string.toast_nodata),
					Toast.LENGTH_LONG).show();
		} else {
			this.getLocalActivityManager().removeAllActivities();
			ListView listv = (ListView) this.findViewById(R.id.MainListView);
			// The adapter takes warncontent before warnarea, which is not the order of this
			// method's parameters.
			ResFieldCustomAdapter adapter = new ResFieldCustomAdapter(this,
					name_c, warninfo, warncontent, warnarea);
			listv.setAdapter(adapter);
		}
	}

	class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer> {
		ProgressDialog sd = null;

		@Override
		protected Integer doInBackground(String... param) {
			// Runs on a worker thread. The result travels through the fields, and the return value
			// is always null.
			getData(param[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			showData();
			try {
				// dismiss throws IllegalArgumentException when the dialog's window is no longer
				// attached. That exception is logged here instead of being thrown.
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
		}

		@Override
		protected void onPreExecute() {
			// Shown on the parent activity's context. The last two arguments make the dialog
			// indeterminate and cancelable.
			sd = ProgressDialog
					.show(getParent(),
							"",
							getResources().getString(R.string.dialog_loading),
							true, true);
		}
	}

}
