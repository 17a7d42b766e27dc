/*
 * Shows stations grouped into four regional lists and opens a detail screen for a tapped station.
 * Each time the screen starts, a background task fetches a JSON array from a URL kept in
 * resources. It flattens every RiverItem entry into seven parallel field arrays and counts entries
 * per area code. Back on the UI thread, the entries are split by area code A01 to A04 into four
 * CornerListViews. Loading and display share the array fields and the four counters, so getData
 * must finish before showData reads them.
 */
package com.draranix.activity.obs;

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
import android.widget.TextView;
import android.widget.Toast;

import com.draranix.R;
import com.draranix.adapter.ObsListItemAdapter;
import com.draranix.templat.BaseActivity;
import com.draranix.data.BundleModal;
import com.draranix.data.JSONModal;
import com.draranix.templat.OneTitleContainThreeBtn;
import com.draranix.view.CornerListView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs as a child of an ActivityGroup: both the progress dialog and the detail screen go through
 * getParent() cast to that host, so this class expects to be embedded rather than started on its
 * own.
 */
public class ObsWstMainActivity extends OneTitleContainThreeBtn implements BaseActivity {

	private String JsonUrl = "";
	private String activityName = "";
	private String sourceFullClassName = "";
	private String targetFullClassName = "";
	/**
	 * Parallel arrays filled by getData, where index i of each array belongs to the same station,
	 * in the order the stations appear in the JSON; they stay null until a load completes.
	 */
	private String[] id = null;
	private String[] area_no = null;
	private String[] water_id = null;
	private String[] water_name = null;
	private String[] up_cnt = null;
	private String[] down_cnt = null;
	private String[] nochange_cnt = null;

	/**
	 * Per-region entry counts from the last load, used by createView to size each region's arrays;
	 * for area codes A01, A02, A01 they become 2, 1, 0 and 0.
	 */
	private int northListViewCount = 0;
	private int middleListViewCount = 0;
	private int southListViewCount = 0;
	private int eastListViewCount = 0;

	/**
	 * Holds the running or last load so onStart can tell whether one is still in progress.
	 */
	private LoadingDataAsyncTask loadingTask = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbstractContentView(R.layout.obs_main_listitem);
		// init sets JsonUrl here, before onStart runs the first load with it.
		init();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A new task runs on onStart unless the previous one is still loading, so returning to this
		// screen refetches the list without two loads sharing the same fields.
		if (loadingTask == null || loadingTask.getStatus() == AsyncTask.Status.FINISHED) {
			loadingTask = new LoadingDataAsyncTask();
			loadingTask.execute(JsonUrl);
		}
	}

	@Override
	public void init() {
		getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
		getCenterBtn().setBackgroundResource(R.drawable.list_btn_center_s);
		getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
		sourceFullClassName = getResources().getString(R.string.ObsWstMainActivity);
		targetFullClassName = getResources().getString(R.string.ObsWstDetailActivity);
		Bundle bl = getIntent().getExtras();
		if (bl != null) {
			// activityName becomes the screen title; without extras it stays empty.
			activityName = bl.getString("activityName");
		}
		JsonUrl = getResources().getString(R.string.WstListJson);
		setTitle(activityName);
		setLeftBtnTitle(getResources().getString(R.string.btn_rst_info));
		setCenterBtnTitle(getResources().getString(R.string.btn_wst));
		setRightBtnTitle(getResources().getString(R.string.btn_res));

		// Each button gets a bundle whose activityName names the screen it switches to; the center
		// button's bundle names this screen itself.
		Hashtable<String, String> rstHt = new Hashtable<String, String>();
		rstHt.put("activityName", getResources().getString(R.string.ObsRstMainActivityName));
		Hashtable<String, String> wstStaHt = new Hashtable<String, String>();
		wstStaHt.put("activityName", getResources().getString(R.string.ObsWstMainActivityName));
		Hashtable<String, String> resHt = new Hashtable<String, String>();
		resHt.put("activityName", getResources().getString(R.string.ObsResMainActivityName));
		setListener(getLeftBtn(), getResources().getString(R.string.ObsRstMainActivity), BundleModal
				.CreateBundle(rstHt));
		setListener(getCenterBtn(), getResources().getString(R.string.ObsWstMainActivity), BundleModal
				.CreateBundle(wstStaHt));
		setListener(getRightBtn(), getResources().getString(R.string.ObsResMainActivity), BundleModal
				.CreateBundle(resHt));

		// The back target is this same screen, with the same bundle as the center button.
		setBackActivity(sourceFullClassName, BundleModal.CreateBundle(wstStaHt));
	}

	@Override
	public void showData() {
		// Called from onPostExecute on the UI thread, reading the arrays that getData wrote on the
		// background thread.
		createView(id, area_no, water_id, water_name, up_cnt, down_cnt, nochange_cnt);
	}

	@Override
	public void getData(String url) {
		// Runs on the background thread. The response is read as an array of groups, each holding
		// a RiverItem array; the items of all groups go into one list, so count ends as the total
		// number of stations.
		List<String[]> list = new ArrayList<String[]>();
		int count = 0;
		// The region counters are reset on each load because onStart starts a new load whenever none is running.
		// Without the reset, the sub-array sizes in createView would grow with every visit.
		northListViewCount = 0;
		middleListViewCount = 0;
		southListViewCount = 0;
		eastListViewCount = 0;
		JSONArray result;
		try {
			result = JSONModal.getJosonData(url, "normal");
			for (int i = 0; i < result.length(); i++) {
				JSONArray jodatadetail = result.getJSONObject(i).getJSONArray("RiverItem");
				for (int j = 0; j < jodatadetail.length(); j++) {
					count++;
					JSONObject detail = jodatadetail.getJSONObject(j);
					// The seven fields are kept per station in a fixed order that the loop below
					// reads by index.
					list.add(new String[] { detail.getString("id"), detail.getString("area_no"),
							detail.getString("water_id"), detail.getString("water_name"), detail.getString("up_cnt"),
							detail.getString("down_cnt"), detail.getString("nochange_cnt") });
					// Only the codes A01 to A04 are counted; a station with any other code stays
					// in the full arrays but is placed in none of the four lists.
					if (detail.getString("area_no").equals("A01")) {
						northListViewCount++;
					} else if (detail.getString("area_no").equals("A02")) {
						middleListViewCount++;
					} else if (detail.getString("area_no").equals("A03")) {
						southListViewCount++;
					} else if (detail.getString("area_no").equals("A04")) {
						eastListViewCount++;
					}
				}
			}
			// The field arrays are replaced only after the whole response parsed without an
			// exception.
			id = new String[count];
			area_no = new String[count];
			water_id = new String[count];
			water_name = new String[count];
			up_cnt = new String[count];
			down_cnt = new String[count];
			nochange_cnt = new String[count];
			for (int i = 0; i < count; i++) {
				id[i] = list.get(i)[0];
				area_no[i] = list.get(i)[1];
				water_id[i] = list.get(i)[2];
				// Only the name is trimmed; the other fields are copied as read.
				water_name[i] = list.get(i)[3].trim();
				up_cnt[i] = list.get(i)[4];
				down_cnt[i] = list.get(i)[5];
				nochange_cnt[i] = list.get(i)[6];
			}
		} catch (Exception e) {
			// Any parse or network exception is logged and not rethrown, so onPostExecute still
			// runs showData.
			Log.e("iisi", e.toString()); 
		}
	}

	private void createView(String[] _id, String[] _area_no, String[] _water_id, String[] _water_name,
			String[] _up_cnt, String[] _down_cnt, String[] _nochange_cnt) {
		int tem = 0;
		try {
			// A missing or empty result ends here with a toast and leaves the lists as they were.
			if (_id == null || _id.length == 0) {
				Toast.makeText(this, getResources().getString(R.string.toast_nodata), Toast.LENGTH_LONG).show();
				return;
			}
			getLocalActivityManager().removeAllActivities();
			// These locals shadow the fields and are rebuilt for each region in turn.
			String[] id;
			String[] area_no;
			String[] water_id;
			String[] water_name;
			String[] up_cnt;
			String[] down_cnt;
			String[] nochange_cnt;

			// Each region is filtered the same way: arrays sized by that region's counter, then a
			// pass over all stations copies those with the matching code, with tem as the write
			// index. For codes A01, A02, A01 the north pass writes index 0 from station 0 and
			// index 1 from station 2.
			id = new String[northListViewCount];
			area_no = new String[northListViewCount];
			water_id = new String[northListViewCount];
			water_name = new String[northListViewCount];
			up_cnt = new String[northListViewCount];
			down_cnt = new String[northListViewCount];
			nochange_cnt = new String[northListViewCount];
			for (int i = 0; i < _id.length; i++) {
				if (_area_no[i].equals("A01")) {
					id[tem] = _id[i];
					area_no[tem] = _area_no[i];
					water_id[tem] = _water_id[i];
					water_name[tem] = _water_name[i];
					up_cnt[tem] = _up_cnt[i];
					down_cnt[tem] = _down_cnt[i];
					nochange_cnt[tem] = _nochange_cnt[i];
					tem++;
				}
			}
			CornerListView northListView = (CornerListView) findViewById(R.id.north_list);
			// The adapter takes the name array first, then area code, water id and the three
			// counts.
			ObsListItemAdapter adpt = new ObsListItemAdapter(ObsWstMainActivity.this, water_name, area_no,
					water_id, up_cnt, down_cnt, nochange_cnt);
			northListView.setAdapter(adpt);
			northListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					try {
						// The detail screen is shown in the host ActivityGroup's container, not in
						// this activity; clearing it first keeps only one detail view inside.
						LinearLayout container = (LinearLayout) ((ActivityGroup) getParent()).getWindow().findViewById(
								R.id.empty_active_group);
						container.removeAllViews();

						TextView mainItem = (TextView) v.findViewById(R.id.MainItem);
						// The row's tag text is split on commas: the first part becomes areaCode
						// and the second staNo, so a tag "a,b" gives a and b; a tag without a
						// comma throws and the tap is only logged.
						String areaCode = mainItem.getTag().toString().split(",")[0];
						String staNo = mainItem.getTag().toString().split(",")[1];

						Intent intent = new Intent(parent.getContext(), Class.forName(targetFullClassName));
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

						Bundle bundle = new Bundle();
						bundle.putString("areaCode", areaCode);
						bundle.putString("staNo", staNo);
						// replaceAll puts the tapped row's text in place of every match of "name"
						// in the resource string, treating both arguments as a regular expression
						// and replacement.
						bundle.putString("activityName", getResources()
								.getString(R.string.ObsWstDetailActivityName).replaceAll("name",
										mainItem.getText().toString()));
						intent.putExtras(bundle);
						// Every tap reuses the id "SubBActivity"; with FLAG_ACTIVITY_CLEAR_TOP the
						// local activity manager destroys the detail activity running under that
						// id and starts a new one for this intent.
						Window subActivity = ((ActivityGroup) getParent()).getLocalActivityManager()
								.startActivity("SubBActivity", intent);
						View view = subActivity.getDecorView();
						container.addView(view);
						// addView gave the decor view default LinearLayout params, which is why
						// the cast holds; they are widened so the detail screen fills the
						// container.
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
						params.width = LinearLayout.LayoutParams.FILL_PARENT;
						params.height = LinearLayout.LayoutParams.FILL_PARENT;
						view.setLayoutParams(params);
					} catch (Exception e) {
						Log.e("iisi", e.toString()); 
					}
				}
			});

			// Same filtering as the north list, for code A02, sized by middleListViewCount.
			tem = 0;
			id = new String[middleListViewCount];
			area_no = new String[middleListViewCount];
			water_id = new String[middleListViewCount];
			water_name = new String[middleListViewCount];
			up_cnt = new String[middleListViewCount];
			down_cnt = new String[middleListViewCount];
			nochange_cnt = new String[middleListViewCount];
			for (int i = 0; i < _id.length; i++) {
				if (_area_no[i].equals("A02")) {
					id[tem] = _id[i];
					area_no[tem] = _area_no[i];
					water_id[tem] = _water_id[i];
					water_name[tem] = _water_name[i];
					up_cnt[tem] = _up_cnt[i];
					down_cnt[tem] = _down_cnt[i];
					nochange_cnt[tem] = _nochange_cnt[i];
					tem++;
				}
			}
			CornerListView middleListView = (CornerListView) findViewById(R.id.middle_list);
			adpt = new ObsListItemAdapter(ObsWstMainActivity.this, water_name, area_no, water_id, up_cnt,
					down_cnt, nochange_cnt);
			middleListView.setAdapter(adpt);
			// Same click handling as the north list: the tapped row's tag decides which detail is
			// opened.
			middleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					try {
						LinearLayout container = (LinearLayout) ((ActivityGroup) getParent()).getWindow().findViewById(
								R.id.empty_active_group);
						container.removeAllViews();

						TextView mainItem = (TextView) v.findViewById(R.id.MainItem);
						String areaCode = mainItem.getTag().toString().split(",")[0];
						String staNo = mainItem.getTag().toString().split(",")[1];

						Intent intent = new Intent(parent.getContext(), Class.forName(targetFullClassName));
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

						Bundle bundle = new Bundle();
						bundle.putString("areaCode", areaCode);
						bundle.putString("staNo", staNo);
						bundle.putString("activityName", getResources()
								.getString(R.string.ObsWstDetailActivityName).replaceAll("name",
										mainItem.getText().toString()));
						intent.putExtras(bundle);
						Window subActivity = ((ActivityGroup) getParent()).getLocalActivityManager()
								.startActivity("SubBActivity", intent);
						View view = subActivity.getDecorView();
						container.addView(view);
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
						params.width = LinearLayout.LayoutParams.FILL_PARENT;
						params.height = LinearLayout.LayoutParams.FILL_PARENT;
						view.setLayoutParams(params);
					} catch (Exception e) {
						Log.e("iisi", e.toString()); 
					}
				}
			});

			// Same filtering for code A03, sized by southListViewCount.
			tem = 0;
			id = new String[southListViewCount];
			area_no = new String[southListViewCount];
			water_id = new String[southListViewCount];
			water_name = new String[southListViewCount];
			up_cnt = new String[southListViewCount];
			down_cnt = new String[southListViewCount];
			nochange_cnt = new String[southListViewCount];
			for (int i = 0; i < _id.length; i++) {
				if (_area_no[i].equals("A03")) {
					id[tem] = _id[i];
					area_no[tem] = _area_no[i];
					water_id[tem] = _water_id[i];
					water_name[tem] = _water_name[i];
					up_cnt[tem] = _up_cnt[i];
					down_cnt[tem] = _down_cnt[i];
					nochange_cnt[tem] = _nochange_cnt[i];
					tem++;
				}
			}
			CornerListView southListView = (CornerListView) findViewById(R.id.south_list);
			adpt = new ObsListItemAdapter(ObsWstMainActivity.this, water_name, area_no, water_id, up_cnt,
					down_cnt, nochange_cnt);
			southListView.setAdapter(adpt);
			// Same click handling as the north list.
			southListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					try {
						LinearLayout container = (LinearLayout) ((ActivityGroup) getParent()).getWindow().findViewById(
								R.id.empty_active_group);
						container.removeAllViews();

						TextView mainItem = (TextView) v.findViewById(R.id.MainItem);
						String areaCode = mainItem.getTag().toString().split(",")[0];
						String staNo = mainItem.getTag().toString().split(",")[1];

						Intent intent = new Intent(parent.getContext(), Class.forName(targetFullClassName));
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

						Bundle bundle = new Bundle();
						bundle.putString("areaCode", areaCode);
						bundle.putString("staNo", staNo);
						bundle.putString("activityName", getResources()
								.getString(R.string.ObsWstDetailActivityName).replaceAll("name",
										mainItem.getText().toString()));
						intent.putExtras(bundle);
						Window subActivity = ((ActivityGroup) getParent()).getLocalActivityManager()
								.startActivity("SubBActivity", intent);
						View view = subActivity.getDecorView();
						container.addView(view);
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
						params.width = LinearLayout.LayoutParams.FILL_PARENT;
						params.height = LinearLayout.LayoutParams.FILL_PARENT;
						view.setLayoutParams(params);
					} catch (Exception e) {
						Log.e("iisi", e.toString()); 
					}
				}
			});

			// Same filtering for code A04, sized by eastListViewCount.
			tem = 0;
			id = new String[eastListViewCount];
			area_no = new String[eastListViewCount];
			water_id = new String[eastListViewCount];
			water_name = new String[eastListViewCount];
			up_cnt = new String[eastListViewCount];
			down_cnt = new String[eastListViewCount];
			nochange_cnt = new String[eastListViewCount];
			for (int i = 0; i < _id.length; i++) {
				if (_area_no[i].equals("A04")) {
					id[tem] = _id[i];
					area_no[tem] = _area_no[i];
					water_id[tem] = _water_id[i];
					water_name[tem] = _water_name[i];
					up_cnt[tem] = _up_cnt[i];
					down_cnt[tem] = _down_cnt[i];
					nochange_cnt[tem] = _nochange_cnt[i];
					tem++;
				}
			}
			CornerListView eastListView = (CornerListView) findViewById(R.id.east_list);
			adpt = new ObsListItemAdapter(ObsWstMainActivity.this, water_name, area_no, water_id, up_cnt,
					down_cnt, nochange_cnt);
			eastListView.setAdapter(adpt);
			// Same click handling as the north list.
			eastListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					try {
						LinearLayout container = (LinearLayout) ((ActivityGroup) getParent()).getWindow().findViewById(
								R.id.empty_active_group);
						container.removeAllViews();

						TextView mainItem = (TextView) v.findViewById(R.id.MainItem);
						String areaCode = mainItem.getTag().toString().split(",")[0];
						String staNo = mainItem.getTag().toString().split(",")[1];

						Intent intent = new Intent(parent.getContext(), Class.forName(targetFullClassName));
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

						Bundle bundle = new Bundle();
						bundle.putString("areaCode", areaCode);
						bundle.putString("staNo", staNo);
						bundle.putString("activityName", getResources()
								.getString(R.string.ObsWstDetailActivityName).replaceAll("name",
										mainItem.getText().toString()));
						intent.putExtras(bundle);
						Window subActivity = ((ActivityGroup) getParent()).getLocalActivityManager()
								.startActivity("SubBActivity", intent);
						View view = subActivity.getDecorView();
						container.addView(view);
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
						params.width = LinearLayout.LayoutParams.FILL_PARENT;
						params.height = LinearLayout.LayoutParams.FILL_PARENT;
						view.setLayoutParams(params);
					} catch (Exception e) {
						Log.e("iisi", e.toString()); 
					}
				}
			});
		} catch (Exception e) {
			// An exception while building the lists is logged; lists already set up before it keep
			// their new adapters.
			Log.e("iisi", e.toString()); 
		}
	}

	/**
	 * Loads the list data in the background while a progress dialog is shown.
	 */
	class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer> {

		/**
		 * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
		 */
		ProgressDialog sd = null;

		@Override
		protected Integer doInBackground(String... param) {
			// The Integer result is always null; onPostExecute does not read it.
			getData(param[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			// The lists are built before the dialog closes.
			showData();
			try {
				// dismiss throws IllegalArgumentException when the dialog's window is no longer
				// attached, such as after the host screen has gone; that case is only logged.
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
		}

		@Override
		protected void onPreExecute() {
			// The dialog is shown on the host activity that owns the window. It is indeterminate
			// and cancelable, and cancelling it with back does not stop the task.
			sd = ProgressDialog.show(ObsWstMainActivity.this.getParent(), "", getResources().getString(
					R.string.dialog_loading), true, true);
		}
	}
}
