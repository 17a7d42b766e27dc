/*
 * Home screen showing two message lists (news and per-device warning news), the user's area and
 * local warning level, with dialogs for each message's details. onCreate wires the buttons and
 * list clicks, reads the last known position through checkLBS, then starts LoadingDataAsyncTask.
 * That task fetches both lists and resolves the area in the background, then binds the adapters
 * and the warning icon on the UI thread. Background work and UI code share fields: the lists, the
 * show_* texts, the coordinates, city, area and the warning level. Each row click starts a detail
 * task that fills show_* before its onPostExecute builds a dialog from them.
 */
package com.draranix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.activity.news.NewsMessage;
import com.draranix.adapter.NewsMessageAdapter;
import com.draranix.data.JSONModal;
import com.draranix.data.SharedPreferencesModal;
import com.draranix.util.DataUtil;
import com.draranix.util.MapLocation;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends Activity {
	/**
	 * Name of the provider picked by the last getBestProvider call in either location helper.
	 */
	private String mLocationPrivider = "";
	/**
	 * Filled by getNewsContent or getWarnnewsContent on a worker thread and read by the detail
	 * dialogs in onPostExecute; show_title is set on the UI thread by the row click before the
	 * task starts.
	 */
	private String show_news = "";
	private String show_title = "";
	private String show_news_url = "";
	/**
	 * Both lists are replaced by new ArrayLists on each load, and the row clicks index into them
	 * by position. They must be the same lists given to the adapters so that positions match.
	 */
	private ArrayList<NewsMessage> news_list;
	private ArrayList<NewsMessage> fav_list;
	private ListView lv1;
	private ListView lv2;
	/**
	 * Decimal strings such as "25.03", set by checkLBS. LBS treats a null value or the literal "0"
	 * as having no position.
	 */
	private String lat;
	private String lon;
	/**
	 * city and area are set together from the "city;area" name in LBS. So whenever city is
	 * non-null, area is non-null too, which the LBS button relies on.
	 */
	private String city;
	private String area;
	private String locate;
	/**
	 * Device token from shared preferences, appended to the FavJson URL so the second list and its
	 * details are fetched for this device.
	 */
	private String token;
	/**
	 * Kept between 0 and 3 by LBS and used by the icon switch. It is not reset between loads, so a
	 * failed lookup keeps the earlier level.
	 */
	private int lbs_warn_level = 0;
	private Location currentLocation;
	private LocationManager locationManager;
	private View btnLbs;

	/**
	 * Each onStart/onStop pair reports this screen's visible span to the analytics tracker, so the
	 * two calls must stay paired.
	 */
	@Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance().activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance().activityStop(this);
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_board);
		
		// title
		TextView title1 = (TextView)this.findViewById(R.id.Title2);
		TextView title2 = (TextView)this.findViewById(R.id.Title);

		lv1 = (ListView)findViewById(R.id.MainListView2);
		// A news row passes its KEY as params[0] to LoadingNewsAsyncTask; the title is stored
		// first so the dialog can use it after the fetch.
		lv1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            	String key = news_list.get(position).getKEY();
            	HomeActivity.this.show_title = news_list.get(position).getTITLE();
        		new LoadingNewsAsyncTask().execute(new String[] { key });
            }
        });

		lv2 = (ListView)findViewById(R.id.MainListView1);
		// Rows of the second list go to LoadingFavAsyncTask, which reads the "Warnnews" content
		// instead of "news".
		lv2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            	String key = fav_list.get(position).getKEY();
            	HomeActivity.this.show_title = fav_list.get(position).getTITLE();
        		new LoadingFavAsyncTask().execute(new String[] { key });
            }
        });
		
		title1.setText(getResources().getString(R.string.NewsListActivityName));
		title2.setText(getResources().getString(R.string.FavActivityName));
		
		// C2DM
		token = SharedPreferencesModal.getSharedPreferences(this, "c2dm_token");
		String ns = Context.NOTIFICATION_SERVICE;
		// Clears every notification this app has posted once the home screen opens.
		NotificationManager notificationManager = (NotificationManager) getSystemService(ns);
		notificationManager.cancelAll();

		//click button
		Button response = (Button) findViewById(R.id.CenterRightBtn);
		response.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v) {
            	AlertDialog.Builder alert = new AlertDialog.Builder(HomeActivity.this);
				// The description page is shown in an inline WebView inside the dialog instead of
				// an external browser; OK only closes it.
				WebView wv = new WebView(HomeActivity.this);
				wv.loadUrl(ApiList.server("http://fhy.wra.gov.tw/Pub_Web_2011/page_html/Alertdescription.html"));
				alert.setView(wv);
				alert.setPositiveButton(R.string.btn_ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
						}
				}).show();
            }
        });
		
		Button indexBtn= (Button) findViewById(R.id.button_index);
		indexBtn.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v) {
            	Intent intent = new Intent();
				intent.setClass(HomeActivity.this, Index.class);
				// Finishing before starting Index replaces this screen, so back from Index does
				// not return here.
				HomeActivity.this.finish();
				HomeActivity.this.startActivity(intent);
            }
        });
		
		Button enterBtn = (Button) findViewById(R.id.EnterBtn);
		enterBtn.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v) {
            	Intent intent = new Intent();
				intent.setClass(HomeActivity.this, MainFrameActivity.class);
				Bundle bundle = new Bundle();
				// MainFrameActivity receives the target screen's title string under
				// "activityName".
				bundle.putString("activityName", getResources().getString(R.string.CwbMainActivityName) );
				intent.putExtras(bundle);
				HomeActivity.this.finish();
				HomeActivity.this.startActivity(intent);
            }
        });
				
		// LBS
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// checkLBS runs before the first LoadingDataAsyncTask so that lat/lon are ready when LBS
		// runs in the background.
		checkLBS();
    	
		btnLbs = findViewById(R.id.btn_lbs);
		btnLbs.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	// With a resolved city, the button fetches the area's warning details. With a null
            	// city, it reads the position again and reloads everything so LBS can resolve it.
            	// An empty city does nothing.
            	if (city != null)
            	{
            		Log.v("iisi_xix", city + "(" + city.length() + ");" +area + "(" + area.length() + ")");
		    	 	if (city.length() > 0)
		    	 	{
		    	 		new LoadingLBSInfoAsyncTask().execute(new String[] { "" });
		    		}
            	}
            	else
            	{
            		Log.v("iisi_xix", "city==null");
            		checkLBS();
            		new LoadingDataAsyncTask().execute(new String[] { "" });
            	}
            }
        });
		
		new LoadingDataAsyncTask().execute(new String[] { "" });
	}
	
	/**
	 * Asks to enable location services if no provider is on, otherwise resolves the current location.
	 */
	public void checkLBS()
	{
		Log.v("iisi_xix", "checkLBS()");
		// Check On GPS Status
        if ( !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)  && !locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER )) {
	        	try {
	        	    AlertDialog.Builder ADBtn = useAlertDialog("位置服務已關閉", "行動水情需要知道您所在的位置，以便呈現當地警戒資訊。\n\n請問是否要開啟位置服務？");
	                ADBtn.create();
	                ADBtn.show();
	            }catch(Exception ee) {
	            	Log.e("iisi", "[useAlertDialog1]"+ee.toString());
	            }
        }
        else {
        	// The fine-accuracy cached fix is tried first, then the coarse one. If both are null,
        	// lat/lon keep their earlier values, which may still be null.
        	getCurrentGPSLocation();
    		if (currentLocation != null) {
    			// Double.toString gives strings like "25.0330", which LBS parses back with
    			// Double.parseDouble.
    			lat = new Double(currentLocation.getLatitude()).toString();
    			lon = new Double(currentLocation.getLongitude()).toString();
    			Log.e("iisi","1 lat:"+lat+", lon:"+lon);
    		}
    		else {		
    			getLocationPrivider();
    			if (currentLocation != null) {
    				lat = new Double(currentLocation.getLatitude()).toString();
    				lon = new Double(currentLocation.getLongitude()).toString();
    				Log.e("iisi","2 lat:"+lat+", lon:"+lon);
		    	}
    		}
    		Log.e("iisi","3 lat:"+lat+", lon:"+lon);
        }
	}
	
	/**
	 * Builds the location-off dialog, with app_name as the title when the given one is null or
	 * empty. It is not cancelable, so the user must press Yes (open location settings) or No
	 * (dismiss). Callers create and show it.
	 */
	public AlertDialog.Builder useAlertDialog(String alertTitle, String alertMsg)
	{
		if(alertTitle==null || alertTitle.length()==0) alertTitle = getString(R.string.app_name);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		try {
	        builder.setTitle(alertTitle);
			builder.setMessage(alertMsg);
			builder.setIcon(R.drawable.icon);
			builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
				}
			});
			builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.setCancelable(false);
		}catch(Exception ee) {
			Log.e("iisi", "[useAlertDialog2]"+ee.toString());
		}
		return builder;
	}
	
	public void getFavDate(String url)
	{
		// A new list is made before fetching, so a failed fetch leaves an empty list for the
		// adapter instead of the previous or a null one.
		fav_list = new ArrayList<NewsMessage>();
		try {
			JSONArray result = JSONModal.getJosonData(url,"Warnnews");
			if (result.length()>0 && result!=null ) {
				for (int i = 0; i < result.length(); i++) {
					JSONObject stock_data = result.getJSONObject(i);
					NewsMessage msg = new NewsMessage();
					// TITLE is required: getString throws when it is missing, the catch ends the
					// loop, and rows added before remain. DATE and KEY are optional.
					msg.setTITLE(stock_data.getString("TITLE"));
					if(stock_data.has("DATE")) msg.setDATE(stock_data.getString("DATE"));
					if(stock_data.has("KEY")) msg.setKEY(stock_data.getString("KEY"));
					fav_list.add(msg);
				}
			}
		}
		catch (Exception ee) {
			Log.e("iisi", "[getFavDate]"+ee.toString());
		}
	}
	
	public void getNewsContent(String _url, String key) 
	{	
		// These fields are cleared before the fetch, so an empty or failed fetch does not show
		// the previous item's content and URL. When there are several rows, the last one wins.
		HomeActivity.this.show_news = "";
		HomeActivity.this.show_news_url = "";
		try {
			// The "kid" text in the URL is converted to the clicked row's key before the "news"
			// array is read.
			JSONArray result = JSONModal.getJosonData(DataUtil.ConvertString(_url, "kid", key),"news");
			if (result.length()>0 && result!=null ) {
				for (int i = 0; i < result.length(); i++) {
					JSONObject stock_data = result.getJSONObject(i);
					HomeActivity.this.show_news = stock_data.getString("Content");
					HomeActivity.this.show_news_url = stock_data.getString("URL");
				}
			}
		}
		catch (Exception ee) {
			Log.e("iisi", "[getNewsContent]"+ee.toString());
		}
	}
	
	public void getWarnnewsContent(String _url, String key) 
	{	
		 // Only show_news is cleared here, since the warning-news dialog shows no link. The last
		 // row's Content wins.
		 HomeActivity.this.show_news = "";

		try {
			JSONArray result = JSONModal.getJosonData(DataUtil.ConvertString(_url , "kid", key),"Warnnews");
			if (result.length()>0 && result!=null ) {
				for (int i = 0; i < result.length(); i++) {
					JSONObject stock_data = result.getJSONObject(i);
					HomeActivity.this.show_news = stock_data.getString("Content");
				}
			}
		}
		catch (Exception ee) {
			Log.e("iisi", "[getWarnnewsContent]"+ee.toString());
		}
	}
	
	public void getNewsData(String _url)
	{
		// Same parsing as getFavDate, but for the "news" array; "kid" is converted with an empty
		// key so the whole list is requested.
		news_list = new ArrayList<NewsMessage>();
		
		try {
			JSONArray result = JSONModal.getJosonData(DataUtil.ConvertString(_url, "kid", ""),"news");
			if (result.length()>0 && result!=null ) {
				for (int i = 0; i < result.length(); i++) {
					JSONObject stock_data = result.getJSONObject(i);
					NewsMessage msg = new NewsMessage();
					msg.setTITLE(stock_data.getString("TITLE"));
					if(stock_data.has("DATE")) msg.setDATE(stock_data.getString("DATE"));
					if(stock_data.has("KEY")) msg.setKEY(stock_data.getString("KEY"));
					news_list.add(msg);
				}
			}
		}
		catch (Exception ee) {
			Log.e("iisi", "[getNewsData]"+ee.toString());
		}
	}
	
	public boolean checkInternetConnection() {
		// Returns true only when an active network exists and reports itself connected.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if ((ni == null) || (!ni.isConnected())) {
			return false;
		}
		else {
			return ni.isConnected();
		}
	}
	
	/**
	 * <B>Description: last known location from the best fine-accuracy provider</B><BR>
	 */
	public void getCurrentGPSLocation()
	{
		// getBestProvider with enabledOnly true picks among enabled providers.
		// getLastKnownLocation returns the cached fix without requesting a new one, so
		// currentLocation may be null.
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);  
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setCostAllowed(true);
		mLocationPrivider = locationManager.getBestProvider(criteria, true);
		currentLocation =  locationManager.getLastKnownLocation(mLocationPrivider);
	}

	/**
	 * <B>Description: choose best location provider</B><BR>
	 */
	public void getLocationPrivider()
	{
		// Criteria 設定條件
		Criteria criteria = new Criteria();
		// Coarse-accuracy fallback used by checkLBS when no fine-accuracy fix is cached; it
		// overwrites both mLocationPrivider and currentLocation.
		criteria.setAccuracy(Criteria.ACCURACY_COARSE);
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);// bearing方向值不需要
		criteria.setCostAllowed(true);
		mLocationPrivider = locationManager.getBestProvider(criteria, true);
		currentLocation =  locationManager.getLastKnownLocation(mLocationPrivider);
	}
	
	/**
	 * <B>Description: matching coordinate to getlocal </B><BR>
	 */
	private void LBS() {
		// Runs on the LoadingDataAsyncTask worker thread and sets city, area, locate and
		// lbs_warn_level. Any exception is caught and logged, leaving the earlier values.
		try {
			if (lat != null && lon != null && !lon.equals("0") && !lat.equals("0"))
			{
				String local_Name = MapLocation.getLocationName(this, Double.parseDouble(lat), Double.parseDouble(lon));
				if (local_Name != null && local_Name.equals("") == false)
				{
					// The name is split as "city;area". For example, "A;B" gives city "A" and area
					// "B". A name without ";" throws on index 1, so neither field changes.
					area = local_Name.split(";")[1];
					city = local_Name.split(";")[0];
					
					locate = city + " " + area;
					// The string resource holds "&amp;", which is turned back into "&". The
					// "cname" and "tname" placeholders then receive the URL-encoded city and area.
					String JsonUrl = DataUtil.ConvertString(getResources().getString(R.string.LbsItJson),"&amp;","&");
					JsonUrl = DataUtil.ConvertString(JsonUrl,"cname", URLEncoder.encode(city));
					JSONArray lbs = JSONModal.getJosonData(DataUtil.ConvertString(JsonUrl,"tname", URLEncoder.encode(area)) ,"lbsIt");
					// Each row overwrites the level, so the last row with "0" to "3" decides. A
					// row with any other string keeps the previous value, so the field stays
					// within 0 to 3.
					if (lbs != null) {
						for (int i = 0; i < lbs.length(); i++) {
							String level = lbs.getJSONObject(i).getString("level");
							Log.v("iisi_xix", "level="+level);
							if (level.equals("0")) lbs_warn_level = 0;
							else if (level.equals("1")) lbs_warn_level = 1;
							else if (level.equals("2")) lbs_warn_level = 2;
							else if (level.equals("3")) lbs_warn_level = 3;
							Log.v("iisi_xix", "1>lbs_warn_level="+lbs_warn_level);
						}
					}
					Log.v("iisi_xix", "定位完成！");
				}
				else
				{
					locate = getResources().getString(R.string.lbs_unknow);
					Log.v("iisi_xix", "解析座標失敗！請重新定位！1");
				}
			}
			else
			{
				locate = getResources().getString(R.string.lbs_unknow);
				Log.v("iisi_xix", "解析座標失敗！請重新定位！2");
			}
		}
		catch(Exception ee) {
			Log.e("iisi", "[LBS]"+ee.toString());
		}
	}

	/*--------------------------------------------------*/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bRet = false;

		// A first back press asks for confirmation and returns true to consume the key, so the
		// screen closes only through Yes. Other keys and repeated back events go to the default
		// handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			try {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.app_name));
				builder.setMessage(getString(R.string.dialog_leaving));
				builder.setIcon(R.drawable.icon);
				builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						HomeActivity.this.finish();
					}
				});
				builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.setCancelable(false);
				builder.create();
				builder.show();
			}
			catch (Exception ee) {
				Log.e("iisi", "<onKeyDown>" + ee.toString());
			}
			bRet = true;
		}
		else {
			bRet = super.onKeyDown(keyCode, event);
		}
		return bRet;
	}
	
	/*--------------------------------------------------*/
	class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer> {

		ProgressDialog	sd= null;
		@Override
		protected void onPreExecute() {
			// The last two arguments make the dialog indeterminate and cancelable; it is closed in
			// onPostExecute.
			sd = ProgressDialog.show(HomeActivity.this, "", getResources().getString(R.string.dialog_loading) ,true,true);
		}

		@Override
		protected Integer doInBackground(String... params) {
			// Order matters: news_list and fav_list must be rebuilt before onPostExecute binds
			// them, and LBS must finish before the icon and location text are read.
			String JsonUrl = getResources().getString(R.string.NewsJson);
			getNewsData(JsonUrl);
			JsonUrl = getResources().getString(R.string.FavJson);
			JsonUrl += HomeActivity.this.token;
			getFavDate(JsonUrl);
			LBS();
			return null;
		}
		@Override
		protected void onPostExecute(Integer result) {
			// New adapters are created over the newly built lists, so row positions match
			// news_list and fav_list for the click handlers.
			HomeActivity.this.lv1.setAdapter(new NewsMessageAdapter(HomeActivity.this,news_list));
			HomeActivity.this.lv2.setAdapter(new NewsMessageAdapter(HomeActivity.this,fav_list));
	   
			// img 

			TextView txt_location = (TextView)HomeActivity.this.findViewById(R.id.TitleLocation);
			TextView view = (TextView)HomeActivity.this.findViewById(R.id.TitleWarn);
			ImageView img_warn = (ImageView) HomeActivity.this.findViewById(R.id.imageWarring);

			Log.v("iisi_xix", "lbs_warn_level="+lbs_warn_level);
			// check warning level
			switch(lbs_warn_level) {
				// Values 0 to 3 map to their own icons. LBS never sets anything else, so the
				// default case leaves the image as it was.
				case 0: img_warn.setImageDrawable(HomeActivity.this.getResources().getDrawable(R.drawable.warring_icon_level_00)); break;
				case 1: img_warn.setImageDrawable(HomeActivity.this.getResources().getDrawable(R.drawable.warring_icon_level_01)); break;
				case 2: img_warn.setImageDrawable(HomeActivity.this.getResources().getDrawable(R.drawable.warring_icon_level_02)); break;
				case 3: img_warn.setImageDrawable(HomeActivity.this.getResources().getDrawable(R.drawable.warring_icon_level_03)); break;
				default: break;
			}
			txt_location.setText(locate);
			
			// Dismissing can throw IllegalArgumentException when the dialog's window is no longer
			// attached, such as after the activity has gone. It is logged rather than rethrown.
			try {
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
			super.onPostExecute(result);
		}
	}
	/*--------------------------------------------------*/
	class LoadingFavAsyncTask extends AsyncTask<String, Integer, Integer> {

		ProgressDialog	sd= null;
		@Override
		protected void onPreExecute() {
			sd = ProgressDialog.show(HomeActivity.this, "", getResources().getString(R.string.dialog_loading) ,true,true);
		}

		@Override
		protected Integer doInBackground(String... params) {
			String JsonUrl = getResources().getString(R.string.FavJson);
			// Appending "&key=kid" puts the "kid" text that getWarnnewsContent converts to the row
			// key into this parameter.
			JsonUrl += HomeActivity.this.token+"&key=kid";
			String key = params[0];
			getWarnnewsContent(JsonUrl, key);
			return null;
		}
		@Override
		protected void onPostExecute(Integer result) {
			sd.dismiss();
			// The title comes from the clicked row and the body from show_news; if the fetch
			// failed, the body is empty.
			new AlertDialog.Builder(HomeActivity.this)
			.setTitle(HomeActivity.this.show_title)
			.setMessage(HomeActivity.this.show_news)
			.setPositiveButton(R.string.btn_ok,
			new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
						
			}).show();
			
			super.onPostExecute(result);
		}
	}
	/*--------------------------------------------------*/
	class LoadingNewsAsyncTask extends AsyncTask<String, Integer, Integer> {

		ProgressDialog	sd= null;
		@Override
		protected void onPreExecute() {
			sd = ProgressDialog.show(HomeActivity.this, "", getResources().getString(R.string.dialog_loading) ,true,true);
		}

		@Override
		protected Integer doInBackground(String... params) {
			// Unlike the list fetch, "&amp;" from the resource is turned back into "&" before the
			// key is applied.
			String JsonUrl = getResources().getString(R.string.NewsJson);
			JsonUrl = DataUtil.ConvertString(JsonUrl,"&amp;","&");
			
			String key = params[0];
		
			getNewsContent(JsonUrl,key);
			return null;
		}
		@Override
		protected void onPostExecute(Integer result) {
			sd.dismiss();
			// The title decides the layout: earthquake reports and typhoon warnings are
			// reformatted and get a details button opening show_news_url; all other messages show
			// show_news as it is.
			if(HomeActivity.this.show_title.contains("地震報告")) {
				try {
				HomeActivity.this.show_title = HomeActivity.this.show_title.replace("發布", "");
				// The body is split at the spaced intensity heading, or else the unspaced one. If
				// neither is found, indexOf gives -1, substring throws, the catch below logs it,
				// and no dialog is shown.
				int newsEnd= HomeActivity.this.show_news.indexOf("各 地 震 度");
				String areaMsg="",mainMsg="";
				if(newsEnd>0) {
					areaMsg = HomeActivity.this.show_news.substring(newsEnd, HomeActivity.this.show_news.length());
					mainMsg = HomeActivity.this.show_news.substring(0, newsEnd)+"\n";
				}else {
					newsEnd= HomeActivity.this.show_news.indexOf("各地震度");
					areaMsg = HomeActivity.this.show_news.substring(newsEnd, HomeActivity.this.show_news.length());
					mainMsg = HomeActivity.this.show_news.substring(0, newsEnd)+"\n";
				}
				
				// Each match is three characters before "地區最大震度" through the first digit and "級".
				// For example, "臺北市地區最大震度3級" becomes "臺北市3級" once the heading text is removed.
				Pattern pattern = Pattern.compile("(.{3}?地區最大震度.*?[0-9]級)");
				Matcher matcher = pattern.matcher(areaMsg);
				// Field labels in both spaced and unspaced forms are turned into short labels on
				// new lines. Then full-width and ASCII spaces are removed so only the inserted
				// line breaks shape the text.
				mainMsg = mainMsg.replace("中央氣象局地震測報中心", "中央氣象局地震測報中心\n")
				.replace("有感地震報告", "有感地震報告\n")
				.replace("發　震　時　間：", "")
				.replace("發震時間：", "")
				.replace("震　央　位　置：", "\n震央：")
				.replace("震央位置：", "\n震央：")
				.replace("震　源　深　度：", "\n深度：")
				.replace("震源深度：", "\n深度：")
				.replace("芮　氏　規　模：", "\n規模：")
				.replace("芮氏規模：", "\n規模：")
				.replace("相對位置：", "\n相對位置：")
				.replace("相  對  位  置：", "\n相對位置：")
				.replace("                    ", "")
				.replace("　", "")
				.replace(" ", "");
				
				// A header is added before the first match, and matches are paired per line. Odd
				// counts end with two spaces and even counts with a newline, so three matches give
				// "A  B\nC  ".
				int count = 1;
				while (matcher.find()) {
					if(count==1) mainMsg+="各地區最大震度:\n";
					Log.i("iisi.x",matcher.group());
					if(count%2==0){
						mainMsg+=matcher.group().replace("地區最大震度","")+"\n";
					}else{
						mainMsg+=matcher.group().replace("地區最大震度","")+"  ";
					}
					count++;
				}
				
				new AlertDialog.Builder(HomeActivity.this)
				.setTitle(HomeActivity.this.show_title)
				.setMessage(mainMsg)
				.setPositiveButton(R.string.btn_ok,
				new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
							
				})
				.setNegativeButton(R.string.btn_detial_info,
				new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					 // show_news_url was set by getNewsContent for this same row, so the link
					 // matches the message shown.
					 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(HomeActivity.this.show_news_url));
					 startActivity(browserIntent);
				}
				
				}).show();
			}catch(Exception ee) {
				Log.e("iisi.x", "[地震報告]"+ee.toString());
			}
			}
			else if(HomeActivity.this.show_title.contains("颱風")) {
				try {
					HomeActivity.this.show_title = HomeActivity.this.show_title.replace("發布", "");
					String mainMsg = HomeActivity.this.show_news;
					mainMsg = mainMsg.replace("　", "")
					.replace(" ", "");
					String showMsg="";
					// Each alternative captures one field of the warning text. Matches come in
					// text order, so count refers to a position in the text, not to a particular
					// alternative.
					Pattern pattern = Pattern.compile("(中央氣象局颱風警報單)|(警報種類：.*?警報)|(颱風強度及編號：.*?颱風，編號第[0-9]+號)|(國際命名：[a-zA-Z]+[，])|(警報報數：.*?報)|(中心氣壓：[0-9]+百帕)|(中心位置：北緯[.0-9]+度，東經[.0-9]+度)|(暴風半徑：.*?。)|(預測速度及方向：.*?。)");
					Matcher matcher = pattern.matcher(mainMsg);
					
					int count = 1;
					while (matcher.find()) {
						Log.i("iisi.x",matcher.group());
						String _temp = matcher.group();
						// The third match is split into two labelled lines. For example,
						// "颱風強度及編號：中度颱風，編號第5號" becomes "颱風強度：中度颱風\n颱風編號：第5號".
						if(count==3) {
							_temp = _temp.replace("颱風強度及編號：", "颱風強度：")
							.replace("，編號", "\n颱風編號：");
						}else if(count==4) {
							_temp = _temp.replace("，", "");
						}else if(count==7) {
							_temp = _temp.replace("：", "：\n　　");
						}else if(count==8 || count==9) {
							_temp = _temp.replace("：", "：\n　　").replace("，", "，\n　　");
						}
						showMsg+=_temp+"\n";
						count++;
					}
					showMsg = showMsg.replace("颱風強度及編號：", "颱風強度及編號：");
					
					new AlertDialog.Builder(HomeActivity.this)
					.setTitle(HomeActivity.this.show_title)
					.setMessage(showMsg)
					.setPositiveButton(R.string.btn_ok,
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
								
					})
					.setNegativeButton(R.string.btn_detial_info,
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(HomeActivity.this.show_news_url));
						 startActivity(browserIntent);
					}
					
					}).show();
				}catch(Exception ee) {
					Log.e("iisi.x", "[颱風警報]"+ee.toString());
				}
			}
			else {
				new AlertDialog.Builder(HomeActivity.this)
				.setTitle(HomeActivity.this.show_title)
				.setMessage(HomeActivity.this.show_news)
				.setPositiveButton(R.string.btn_ok,
				new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
							
				}).show();
			}
			super.onPostExecute(result);
		}
	}
	/*--------------------------------------------------*/
	class LoadingLBSInfoAsyncTask extends AsyncTask<String, Integer, Integer> {

		ProgressDialog	sd= null;
		@Override
		protected void onPreExecute() {
			sd = ProgressDialog.show(HomeActivity.this, "", getResources().getString(R.string.dialog_loading) ,true,true);
		}
		/**
		 * Each click makes a new task, so this text starts empty every time and builds up one
		 * "type warn" line per row.
		 */
		String lbsinfo = "";
		@Override
		protected Integer doInBackground(String... params) {
			
			String JsonUrl = DataUtil.ConvertString(getResources().getString(R.string.LbsJson),"&amp;","&");
			JsonUrl = DataUtil.ConvertString(JsonUrl,"cname", URLEncoder.encode(city));
			JSONArray lbs = JSONModal.getJosonData(DataUtil.ConvertString(JsonUrl,"tname", URLEncoder.encode(area)) ,"lbs");
			if (lbs != null) {
				for (int i = 0; i < lbs.length(); i++) {
					// A row missing "type" or "warn" is skipped through the JSONException catch
					// while the other rows are still listed.
					try {
						JSONObject jData = lbs.getJSONObject(i);
						String type = jData.getString("type");
						String warn = jData.getString("warn");
						lbsinfo += type + " " + warn + "\n";
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			
			return null;
		}
		@Override
		protected void onPostExecute(Integer result) {
			sd.dismiss();
			
			new AlertDialog.Builder(HomeActivity.this)
			.setMessage(lbsinfo)
			.setPositiveButton(R.string.btn_ok,
			new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
							
			}).show();
			super.onPostExecute(result);
		}
	}
	/*----------------------------------------*/
	public final int app_logo = R.drawable.icon;
}
