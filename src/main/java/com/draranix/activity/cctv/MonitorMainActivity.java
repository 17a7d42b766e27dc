/*
 * Fetches a list of CCTV cameras as JSON from a remote web service and shows it, with one spinner
 * to filter by county and another to filter by basin, then opens a tapped camera as a child screen
 * inside the parent ActivityGroup. onCreate starts LoadingSpinnerData, which fetches both spinner
 * lists off the UI thread and wires the spinners in initSpinner once they arrive. Separately,
 * onStart runs LoadingDataAsyncTask with the base URL from resources. Each LoadingDataAsyncTask
 * calls getData in the background to fill the parallel arrays id, name, x_tm97 and y_tm97, then
 * showData renders them on the UI thread through createView. Those arrays are shared fields that
 * every load overwrites.
 */
package com.draranix.activity.cctv;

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
import com.draranix.adapter.CCTVSpinnerAdapter;
import com.draranix.adapter.TwoFieldCustomAdapter;
import com.draranix.templat.BaseActivity;
import com.draranix.data.BundleModal;
import com.draranix.data.JSONModal;
import com.draranix.templat.OneTitleAndTwoSpinner;
import com.draranix.util.DataUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonitorMainActivity extends OneTitleAndTwoSpinner implements BaseActivity {
	private String JsonUrl = "";
	private String activityName = "";
	private String sourceFullClassName = "";
	private String targetFullClassName = "";
	private String country_no = "";
	/**
	 * Filled by LoadingSpinnerData on its worker thread and read by the spinner adapters and
	 * listeners, so they stay null until that task has run.
	 */
	private ArrayList<cctvSpinnerItem> country_lst;
	private ArrayList<cctvSpinnerItem> basin_lst;
	
	/**
	 * Parallel arrays where index i of each describes the same camera; getData replaces all four
	 * together and createView reads them.
	 */
	private String[] id = null;
	private String[] name = null;
	private String[] x_tm97 = null;
	private String[] y_tm97 = null;
	
	private String api_country = "http://fmg.wra.gov.tw:8080/sensornet/webService/cctv_m.php?type=cctvCounty&key=-1&other=-1";
	private String api_basin = "http://fmg.wra.gov.tw:8080/sensornet/webService/cctv_m.php?type=cctvBasin&key=-1&other=-1";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbstractContentView(R.layout.listview_board);
		// execute runs onPreExecute right away on this thread, so the loading dialog is shown over
		// getParent() before init runs, while both fetches continue in the background.
		new LoadingSpinnerData().execute("");
		init(); // 初始化全域變數
	}

	/**
	 * 初始化全域變數
	 */
	public void init() {
		sourceFullClassName = getResources().getString(R.string.MonitorMainActivity);		
		targetFullClassName = getResources().getString(R.string.MonitorShowImgActivity);
		JsonUrl = getResources().getString(R.string.MonitorCCTVBaseJson);
		// The resource URL holds &amp; sequences, which this call is given to turn into plain &
		// before the URL is used.
		JsonUrl = DataUtil.ConvertString(JsonUrl, "&amp;", "&");
		
		Bundle bl = getIntent().getExtras();
		if (bl != null) {
			// activityName stays empty when the intent has no extras, and becomes null when the
			// bundle lacks the key.
			activityName = bl.getString("activityName");
		}

		setTitle(activityName);

		Hashtable<String, String> backHt = new Hashtable<String, String>();
		backHt.put("activityName", getResources().getString(R.string.MonitorMainActivityName));
		// Back leads to this same activity again, with the list's default title.
		setBackActivity(sourceFullClassName, BundleModal.CreateBundle(backHt));
	}
	
	/*
	 * spinner調整
	 */
	private void initSpinner() {
		try {
			Log.d("iisi.x", "<initSpinner>");

			getLeftSpinner().setAdapter(new CCTVSpinnerAdapter(this,country_lst));
			getLeftSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				// Each listener keeps its own flag because Android delivers one onItemSelected
				// when the adapter is first set; the flag swallows that call so nothing reloads
				// before the user picks an entry.
				protected boolean inhibit_spinner = true;
				protected int country_position;

				@Override
				public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
					country_position = position;
					
					/*
					 * 一開始會呼叫一次, 故不處理
					 */
					if(inhibit_spinner) {
						inhibit_spinner = false;
					} else {
						// 取得下層 spinner 資料與重設
						// 重新抓取資料, 重畫view
						String url = "http://fmg.wra.gov.tw:8080/sensornet/webService/cctv_m.php?type=cctv&counid=" 
								+ URLEncoder.encode(country_lst.get(position).getValue())
								+ "&townid=-1"; 
						
						// The county filter sends the selected county's value, URL-encoded, as
						// counid, with the town parameter fixed; choosing the third entry sends
						// country_lst.get(2)'s value.
						new LoadingDataAsyncTask().execute(url);
						
						// After starting the reload, the county spinner keeps the chosen position
						// and the basin spinner goes back to its first entry.
						getLeftSpinner().setSelection(country_position);
						getRightSpinner().setSelection(0);
						
					}	
				}

				@Override
				public void onNothingSelected(AdapterView arg0) {}
			});
			
			getRightSpinner().setAdapter(new CCTVSpinnerAdapter(this,basin_lst));
			getRightSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				protected boolean inhibit_spinner = true;

				@Override
				public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
					/*
					 * 一開始會呼叫一次, 故不處理
					 */
					if(inhibit_spinner) {
						inhibit_spinner = false;
					} else {
						// 重新抓取資料, 重畫view
						String url = "http://fmg.wra.gov.tw:8080/sensornet/webService/cctv_m.php?type=cctv&counid=-1" 
								+ "&townid=" + URLEncoder.encode(basin_lst.get(position).getValue());
						
						// The basin filter sends the basin's value field, not its display name, as
						// townid, with the county parameter fixed.
						new LoadingDataAsyncTask().execute(url);
					}
				}

				@Override
				public void onNothingSelected(AdapterView arg0) {
					
				}
			});

		} catch (Exception e) {
			// Any exception is only logged, so a spinner set up before the failure keeps its
			// adapter and the rest stay unconfigured.
			Log.v("iisi", e.toString());
		}

	}

	
	/**
	 * 呼叫 LoadingDataAsyncTask 工作執行緒來取得資料
	 * 
	 */
	protected void onStart() {
		super.onStart();
		Log.d("iisi.x", "<onStart>" + JsonUrl);
		// This runs on every start, including a return to this screen, so the full unfiltered list
		// is fetched again and replaces any filtered result.
		new LoadingDataAsyncTask().execute(JsonUrl);
	}

	public void showData() {
		createView(id, name, x_tm97, y_tm97);
	}

	public void getData(String posturl) {
		String url = posturl;

		// Collects the rows that pass the basin check, each as {id, name, x_tm97, y_tm97,
		// town_name}.
		List<String[]> list = new ArrayList<String[]>();
		try {
			JSONArray result = JSONModal.getJosonData(url, "cctvs");
			
			//處理流域空白問題
			int delCount = 0;
			for (int i = 0; i < result.length(); i++) {
				// 取出單筆json資料
				JSONObject jData = result.getJSONObject(i);
				// For example, 10 results where 3 have an empty basin_name give delCount 3 and 7
				// kept rows.
				if (jData.getString("basin_name").length()==0) {
					// 無流域
					delCount++;
				} else {
					// The fields are kept apart: an empty town_name gives the name alone, so town
					// "T" and name "B" show "T B" but an empty town shows "B".
					list.add(new String[] { jData.getString("id"),
							jData.getString("name"),
							jData.getString("x_tm97"),
							jData.getString("y_tm97"),
							jData.getString("town_name") });
				}
			}
			
			// Equals list.size(), because every result either increments delCount or is added to
			// the list.
			int count = result.length() - delCount;

			id = new String[count];
			name = new String[count];
			x_tm97 = new String[count];
			y_tm97 = new String[count];

			for (int i = 0; i < count; i++) {
				id[i] = list.get(i)[0];
				
				if (list.get(i)[4].length()==0) {
					name[i] = list.get(i)[1];
				} else {
					name[i] = list.get(i)[4] + " " + 
						list.get(i)[1];
				}
				
				x_tm97[i] = list.get(i)[2];
				y_tm97[i] = list.get(i)[3];
			}

		} catch (Exception e) {
			// On any failure the arrays keep their previous contents, or stay null on the first
			// load.
			Log.e("iisi", e.toString());
		}
	}

	private void createView(String[] id, String[] name, String[] x_tm97, String[] y_tm97) {
		// A null array means no load has succeeded yet, and an empty one means every camera lacked
		// a basin; both show a toast and leave the previous list on screen.
		if (id == null || id.length == 0) {
			Toast toast = Toast.makeText(this, getResources().getString(R.string.toast_nodata), Toast.LENGTH_LONG);
			toast.show();
		} else {
			// The adapter takes a second text per row, which is left blank here.
			String[] subItem = new String[id.length];
			for (int i = 0; i < id.length; i++) {
				subItem[i] = "";
			}

			// Destroys the child activities started through this activity's own local manager
			// before the list is rebuilt.
			getLocalActivityManager().removeAllActivities();

			ListView listv = (ListView) findViewById(R.id.MainListView);
			listv.setAdapter(new TwoFieldCustomAdapter(this, name, subItem, id));

			listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

					try {
						// Requires this activity to run inside an ActivityGroup whose window has
						// the empty_active_group container; the old child view is removed before
						// the new one is added.
						ActivityGroup activityGroup = (ActivityGroup) getParent();
						Window window = activityGroup.getWindow();
						LinearLayout container = (LinearLayout) window.findViewById(R.id.empty_active_group);
						container.removeAllViews();

						TextView MainItemName = (TextView) v.findViewById(R.id.MainItemName);
						// The camera id is read from the tag of the row's MainItemName view, not
						// from the id array by position.
						String cctvid = MainItemName.getTag().toString();

						Intent intent = new Intent(parent.getContext(), Class.forName(targetFullClassName));
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Bundle bundle = new Bundle();
						bundle.putString("id", cctvid);
						// Every match of name in the title template is replaced by the row's shown
						// text, for example town plus camera name.
						bundle.putString("activityName", getResources().getString(R.string.MonitorShowImgActivityName).replaceAll("name", MainItemName.getText().toString()));
						intent.putExtras(bundle);

						// Reusing the id SubBActivity with CLEAR_TOP makes the local manager
						// replace the previous camera screen rather than stack a new one.
						Window subActivity = activityGroup.getLocalActivityManager().startActivity("SubBActivity", intent);

						View view = subActivity.getDecorView();
						container.addView(view);

						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
						// Stretches the child's decor view to fill the container in both
						// directions.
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
	 * Builds one spinner item per JSON object from its uName and uValue fields; an object missing
	 * either field is skipped after its stack trace is printed, so the list can be shorter than
	 * the array.
	 */
	public ArrayList<cctvSpinnerItem> getSpinnerData(JSONArray json_array, String uName, String uValue) {
		ArrayList<cctvSpinnerItem> lst = new ArrayList<cctvSpinnerItem>();
		
        for(int i=0;i <json_array.length();i++){
            try {
				JSONObject obj=json_array.getJSONObject(i);
				cctvSpinnerItem item = new cctvSpinnerItem();
				item.setName(obj.getString(uName));
				item.setValue(obj.getString(uValue));
				lst.add(item);
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }
        return lst;
	}

	class LoadingSpinnerData extends AsyncTask<String, Integer, Integer> {
		ProgressDialog sd = null;

		@Override
		protected Integer doInBackground(String... param) {
			// Both fetches run one after the other on the worker thread; county items take coun_id
			// as their value and basin items take value.
			country_lst = getSpinnerData(JSONModal.getJosonData(api_country, "cctvCounty"), "name_c", "coun_id");
			basin_lst = getSpinnerData(JSONModal.getJosonData(api_basin, "cctvBasin"), "name_c", "value");
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			// 設定下拉視窗
			initSpinner();
			try {
				// Dismissing a dialog whose window is gone raises IllegalArgumentException, which
				// is only logged here.
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
		}

		@Override
		protected void onPreExecute() {
			sd = ProgressDialog.show(getParent(), "", getResources().getString(R.string.dialog_loading), true, true);
		}
	}
	
	class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer> {
		ProgressDialog sd = null;

		@Override
		protected Integer doInBackground(String... param) {
			// Fetching and parsing happen here, and the rendering in showData waits for
			// onPostExecute on the UI thread.
			getData(param[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			showData();
			try {
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
		}

		@Override
		protected void onPreExecute() {
			sd = ProgressDialog.show(getParent(), "", getResources().getString(R.string.dialog_loading), true, true);
		}
	}
}
