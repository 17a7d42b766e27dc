/*
 * Lists stations for a county and time range chosen in two spinners, and opens a station's detail
 * page inside the hosting ActivityGroup when a row is tapped. Each spinner change after the first,
 * and each onStart, goes through showSelectData. That method fills the ids into a URL template,
 * saves both spinner positions and starts LoadingDataAsyncTask. The task calls getData on a
 * background thread to fill five parallel arrays, then calls showData on the UI thread to bind
 * them to the list. The saved positions let onStart restore the last choice when the page is shown
 * again.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.draranix.R;
import com.draranix.adapter.ObsRstFieldCustomAdapter;
import com.draranix.adapter.OneFieldCustomAdapter;
import com.draranix.templat.BaseActivity;
import com.draranix.data.BundleModal;
import com.draranix.data.JSONModal;
import com.draranix.data.SharedPreferencesModal;
import com.draranix.data.sqldata.Country;
import com.draranix.data.sqldata.DuringTime;
import com.draranix.templat.OneTitleContainThreeBtnAndTwoSpinner;
import com.draranix.util.DataUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 雨量站列表
 */
public class ObsRstMainActivity extends OneTitleContainThreeBtnAndTwoSpinner implements BaseActivity {

	/**
	 * Last request URL, rebuilt from the string template on every showSelectData call.
	 */
	private String JsonUrl = "";
	private String activityName = "";
	/**
	 * Class names read from string resources; the target is loaded with Class.forName when a row
	 * is tapped.
	 */
	private String sourceFullClassName = "";
	private String targetFullClassName = "";
	/**
	 * Current county id and time range id, written by the spinner listeners or by onStart and
	 * substituted into the URL.
	 */
	private String country_no = "";
	private String time_during = "";
	
	/**
	 * Parallel arrays from the last load, where index i in each belongs to the same JSON record.
	 * They stay null until a getData call gets far enough to allocate them.
	 */
	private String[] id = null;
	private String[] addr = null;
	private String[] st_no = null;
	private String[] st_name = null;
	private String[] rain = null;
	
	/**
	 * Ids in spinner order, so a saved spinner position maps straight to an id in onStart.
	 */
	private String [] country_id_Array;
	private String [] time_during_id_Array;
	private Country country;
	private DuringTime dt;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setAbstractContentView(R.layout.listview_board);
		
		Log.d("iisi.x", "<onCreate>");
		
		initSpinner();
		init();
	}

	/**
	 * Each CountryCode and Timeduring entry is split at commas into an id (part 0) and a display
	 * name (part 1), so an entry "5,North" gives the id "5" and the name "North". An entry with no
	 * comma throws ArrayIndexOutOfBoundsException, which the catch at the end logs, leaving the
	 * rest of the setup undone.
	 */
	private void initSpinner() {
		try{
			String []  scountryArray= this.getResources().getStringArray(R.array.CountryCode);
			country_id_Array= new String[scountryArray.length];		
			String []  countryArray=new String[scountryArray.length];		
			for(int i=0;i<scountryArray.length;i++){
				String id = scountryArray[i].split(",")[0];
				String countryName = scountryArray[i].split(",")[1];
				country_id_Array [i]=id;
				countryArray[i]=countryName;		
			}	
			OneFieldCustomAdapter ac =new OneFieldCustomAdapter(this, countryArray, country_id_Array );
			getLeftSpinner().setAdapter(ac);
			getLeftSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				// the first selection event comes from setup, not from the user
				protected boolean inhibit_spinner=true;
				public void onItemSelected(AdapterView adapterView, View view,
						int position, long id) {
					TextView st_no = (TextView) adapterView
							.findViewById(R.id.MainItemName);
					
					// The id is recorded before the inhibit check, so even the suppressed setup
					// event keeps country_no in step with the spinner.
					country_no = st_no.getTag().toString();
					if (inhibit_spinner  ) {
						inhibit_spinner = false;
					} else 
						showSelectData();
				}
				public void onNothingSelected(AdapterView arg0) {
				}
			});
			
			
			
			String []  dtArray= this.getResources().getStringArray(R.array.Timeduring);
			time_during_id_Array= new String[dtArray.length];		
			String []  name_dt_Array=new String[dtArray.length];
			for(int i=0;i<dtArray.length;i++){
				
				String id = dtArray[i].split(",")[0];
				String Name = dtArray[i].split(",")[1];
				time_during_id_Array[i]=id;
				name_dt_Array[i]=Name;		
			}	
			OneFieldCustomAdapter ac_time =new OneFieldCustomAdapter(this, name_dt_Array, time_during_id_Array );
			getRightSpinner().setAdapter(ac_time);
			getRightSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				// This listener has its own flag, so the first event of each spinner is suppressed
				// separately.
				protected boolean inhibit_spinner=true;
				public void onItemSelected(AdapterView adapterView, View view,
						int position, long id) {
					TextView st_no = (TextView) adapterView
							.findViewById(R.id.MainItemName);
					// As with the left spinner, time_during is updated even when the reload is
					// suppressed.
					time_during = st_no.getTag().toString();
					if (inhibit_spinner  ) {
						inhibit_spinner = false;
					} else 
						showSelectData();
				}
				public void onNothingSelected(AdapterView arg0) {
				}
			});
			
		}catch(Exception e){
			// Any failure here is only logged, and the spinners may then be left without an
			// adapter or listener.
			Log.v("iisi", e.toString());
		}
	
	}

	/**
	 * Runs each time the page becomes visible, so returning to it reloads the list. The positions
	 * were saved as strings by showSelectData and are parsed back here; a saved "2" selects the
	 * third entry.
	 */
	protected void onStart(){
		super.onStart();
		int country = Integer.parseInt(SharedPreferencesModal.getSharedPreferences( this, "country_spinner" ));
		int time = Integer.parseInt(SharedPreferencesModal.getSharedPreferences( this, "time_during_spinner" ));
		getLeftSpinner().setSelection(country);
		getRightSpinner().setSelection(time);
		// The ids are set directly instead of being left to the selection listeners, so the URL
		// built next already uses the restored choice.
		country_no = country_id_Array[country];
		time_during = time_during_id_Array[time];
		showSelectData();
		
	}
	/**
	 * For example, a template "...?c=kid&amp;t=oid" with country_no "3" and time_during "1"
	 * becomes "...?c=3&t=1". The positions are saved before the request finishes, so the choice is
	 * remembered even if the load fails.
	 */
	private void showSelectData() {
		try{
			JsonUrl = getResources().getString(R.string.RstListJson);
			// The template stores "&" as "&amp;" and contains the literal placeholders kid and
			// oid, which become the county id and the time range id.
			JsonUrl = DataUtil.ConvertString(JsonUrl, "&amp;", "&");
			JsonUrl = DataUtil.ConvertString(JsonUrl, "kid", country_no);
			JsonUrl = DataUtil.ConvertString(JsonUrl, "oid", time_during);
			SharedPreferencesModal.saveSharedPreferences( this, "country_spinner",getLeftSpinner().getSelectedItemPosition() +"");
			SharedPreferencesModal.saveSharedPreferences( this, "time_during_spinner",getRightSpinner().getSelectedItemPosition() +"");
			// An AsyncTask instance can run only once, so each load needs a new task.
			new LoadingDataAsyncTask().execute(JsonUrl);
		}catch(Exception e){
			Log.v("iisi", e.toString());
		}
	}

	/**
	 * Wires the three tab buttons to the station list pages, each with its activityName extra; the
	 * left button targets this same class, and back also leads here.
	 */
	@Override
	public void init() {		
		getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
		getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
		getRightBtn().setBackgroundResource(R.drawable.list_btn_right);

		sourceFullClassName = getResources().getString(R.string.ObsRstMainActivity);// 當前className
		targetFullClassName = getResources().getString(R.string.ObsRstDetailActivity);//跳轉target的className

		Bundle bl = getIntent().getExtras();
		if (bl != null)
			activityName = bl.getString("activityName");
		
		setLeftBtnTitle(getResources().getString(R.string.btn_rst_info));
		setCenterBtnTitle(getResources().getString(R.string.btn_wst));
		setRightBtnTitle(getResources().getString(R.string.btn_res));
		
		Hashtable<String,String> rstHt = new Hashtable<String, String>();
		rstHt.put("activityName",getResources().getString(R.string.ObsRstMainActivityName) );
		Hashtable<String,String> wstStaHt = new Hashtable<String, String>();
		wstStaHt.put("activityName",getResources().getString(R.string.ObsWstMainActivityName) );
		Hashtable<String,String> resHt = new Hashtable<String, String>();
		resHt.put("activityName",getResources().getString(R.string.ObsResMainActivityName) );
		setListener(getLeftBtn(), getResources().getString(R.string.ObsRstMainActivity),BundleModal.CreateBundle(rstHt));
		setListener(getCenterBtn(), getResources().getString(R.string.ObsWstMainActivity),BundleModal.CreateBundle(wstStaHt));
		setListener(getRightBtn(), getResources().getString(R.string.ObsResMainActivity),BundleModal.CreateBundle(resHt));
		
		setBackActivity(sourceFullClassName, BundleModal.CreateBundle(rstHt));
	}

	@Override
	public void showData() {
		// The arrays reach the adapter in the order id, addr, st_no, st_name, rain, while
		// createView names its third and fourth parameters name and org_name.
		createView(id, addr, st_no, st_name ,rain);
	}

	@Override
	public void getData(String url) {
		List<String> list = new ArrayList<String>();

		try {
			JSONArray result = JSONModal.getJosonData(url, "normal");
			for (int i = 0; i < result.length(); i++) {
				JSONObject stock_data = result.getJSONObject(i);
				// The fields are joined in the order id, addr, st_no, rain, st_name.
				list.add(stock_data.getString("id") + ","
						+ stock_data.getString("addr") + "," 
						+ stock_data.getString("st_no") + "," 
						+ stock_data.getString("rain") + "," 
						+ stock_data.getString("st_name")
						);
			}

			int count = result.length();
			id = new String[count];
			addr = new String[count];
			st_no = new String[count];
			st_name = new String[count];
			rain = new String[count];
			for(int i=0;i<count;i++){
				JSONObject item = result.getJSONObject(i);
				id[i] = item.getString("id");
				addr[i] = item.getString("addr");
				st_no[i] = item.getString("st_no");
				// An empty rain value becomes "0", so a station with no reading shows 0 rather
				// than a blank; "12.5" passes through unchanged.
				rain[i] = item.getString("rain").equals("")?"0":item.getString("rain");
				st_name[i] = item.getString("st_name");
			}
		} catch (Exception e) {
			// On any failure the error is only logged. Before allocation the previous arrays, or
			// null, remain; after it, some entries may stay null.
			Log.e("iisi" , e.toString());
		}
	}

	private void createView(String[] id, String[] addr, String[] name ,String[] org_name ,String[] rain ) {
		// With no data a toast is shown and the method returns, leaving whatever adapter the list
		// already had.
		if (id == null || id.length == 0) {
			Toast.makeText(this, this.getResources().getString(R.string.toast_nodata), Toast.LENGTH_LONG).show();
			return;
		}
		getLocalActivityManager().removeAllActivities();
		ListView listv = (ListView) findViewById(R.id.MainListView);

		ObsRstFieldCustomAdapter ac =new ObsRstFieldCustomAdapter(this, id, addr, name ,org_name ,rain );
		listv.setAdapter(ac);

		listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				try {
					// The detail page goes into the parent ActivityGroup's empty_active_group
					// container, which is emptied first.
					LinearLayout container = (LinearLayout) ((ActivityGroup) getParent())
							.getWindow().findViewById(
									R.id.empty_active_group);
					container.removeAllViews();

					TextView idItem = (TextView) v.findViewById(R.id.IdItem);
					TextView st_name = (TextView) v.findViewById(R.id.MainItem2);
					
					// The station number comes from the tag of the row's IdItem view. The title
					// replaces every "name" in the detail title template with the row's displayed
					// station name.
					String st_no = idItem.getTag().toString();

					Intent intent = new Intent(parent.getContext(),
							Class.forName(targetFullClassName));
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// 使用Bundle物件包裹要傳遞的資料
					Bundle bundle = new Bundle();
					bundle.putString("st_no", st_no);
					bundle.putString("activityName", getResources()
							.getString(R.string.ObsRstDetailActivityName).replaceAll( "name" , st_name.getText().toString() ));
					// 將bundle物件指定給intent
					intent.putExtras(bundle);
					// Starting under the fixed id "SubBActivity" with FLAG_ACTIVITY_CLEAR_TOP
					// makes the local activity manager finish any page already held under that id
					// and start a new one.
					Window subActivity = ((ActivityGroup) getParent())
							.getLocalActivityManager().startActivity(
									"SubBActivity", intent);
					View view = subActivity.getDecorView();
					container.addView(view);
					// addView gave the decor view LinearLayout params, so the cast holds; both
					// sizes are then set to fill the container.
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view
							.getLayoutParams();
					params.width = LinearLayout.LayoutParams.FILL_PARENT;
					params.height = LinearLayout.LayoutParams.FILL_PARENT;
					view.setLayoutParams(params);
				} catch (Exception e) {
					// A failure is only logged, and if it happens after removeAllViews the
					// container stays empty.
					Log.e("iisi" , e.toString());
				}
			}
		});
	}

	/**
	 * Shows a cancelable progress dialog on the parent, loads in the background, then renders the
	 * list and dismisses the dialog on the UI thread. The result is always null and unused.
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
				// Dismissing after the dialog's window is gone throws IllegalArgumentException,
				// which is logged and ignored.
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
		}

		@Override
		protected void onPreExecute() {
			sd = ProgressDialog.show(getParent(), "", getResources().getString(R.string.dialog_loading),true, true);
		}
	}
	
}
