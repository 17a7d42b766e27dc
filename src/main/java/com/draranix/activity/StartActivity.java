/*
 * Shows where the device is and which warnings apply there. It reverse-geocodes the coordinates
 * stored in shared preferences into a city and area, fetches a JSON warning list for that place,
 * and shows the highest level as an icon and each warning as colored text. LBS does this work on
 * the main thread through lbsRun, which is posted on the icon view on every start and on refresh.
 * The enter button opens MainFrameActivity only while a network is connected. The screen ends
 * through the "exit" broadcast, the quit item or the back-key dialog, and onDestroy kills the
 * process.
 */
package com.draranix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.draranix.R;
import com.draranix.data.JSONModal;
import com.draranix.data.SharedPreferencesModal;
import com.draranix.data.sqldata.Country;
import com.draranix.data.sqldata.DuringTime;
import com.draranix.data.sqldata.News;
import com.draranix.util.AppLocation;
import com.draranix.util.DataUtil;
import com.draranix.util.MapLocation;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class StartActivity extends Activity{

	protected static final int MENU_ABOUT = 1;
	protected static final int MENU_FREASH = 3;
	protected static final int MENU_QUIT = 2;
         
	private Button btn;
	private ImageView img;
	private TextView locate,warn_info;
	public final int app_logo = R.drawable.icon;	
	/**
	 * Warning URL last built by LBS; it is rebuilt each time a geocode succeeds.
	 */
	private String JsonUrl = "";		
	
	
	//lbs
	private LocationManager locationManager;

	
	private WebView mWebView;
	
	
	/**
	 * Finishes this screen only when the finish broadcast's msg extra equals "exit".
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() 
	{ 
		    		@Override 
		    		public void onReceive(Context context, Intent intent) 
				{	
					String msg_str = intent.getStringExtra("msg");
					
					if (msg_str.equals("exit")){  				    
						finish();
					}
				}
	}; 
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.lbs);		
 
        
        // SetView must run first, because SetListener attaches to the button that SetView looks
        // up.
        SetView();
        SetListener();       
        
		SharedPreferencesModal.getSharedPreferences(this, "isFirstUse");
		// Every creation resets both saved spinner choices to "0".
		SharedPreferencesModal.saveSharedPreferences(this, "country_spinner", "0");
		SharedPreferencesModal.saveSharedPreferences(this, "time_during_spinner", "0");
        
	}
	
	@Override 
	protected void onStart(){
		super.onStart();
		// Posting with a 1 ms delay moves LBS to a later pass of the main thread's message queue,
		// so onStart returns before the location and network work begins.
		img.postDelayed(lbsRun, 1);
	}

	private Runnable lbsRun = new Runnable(){
		@Override
		public void run() {                   
        LBS();
		}
	};
	
 /**
  * All of the work sits in one try block. Any exception, from parsing, splitting or fetching, is
  * logged and ends the run, leaving any views already updated as they are.
  */
 private void LBS () {
      
        try 
        {
        		//先定位
        		String city = null,area=null;
        		Toast.makeText(this,"定位中，請稍候...",Toast.LENGTH_LONG).show();
        		// The readme page loads on every run, before the network check, so it is shown
        		// even when offline.
        		mWebView.loadUrl("file:///android_asset/warn_readme.html");
        		
        		if (checkInternetConnection()) {        			        			
        			locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);	        			
        			AppLocation al = new AppLocation(this);	        				       
        			// Asks the network provider for fixes every 3000 ms with no minimum distance.
        			// Updates arrive later on this thread's looper, so none from this request can
        			// change the coordinates read just below; this run uses whatever was stored
        			// earlier.
        			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 0.0f, al);	        			
        			String longitude,latitude;
        			longitude = SharedPreferencesModal.getSharedPreferences(this,"Longitude");
        			latitude = SharedPreferencesModal.getSharedPreferences(this,"Latitude");
        			
        			// An empty or "0" value counts as no fix. For example, Longitude "0" shows the
        			// unknown-location text in red and fetches nothing.
        			if (latitude.equals("") || longitude.equals("") || longitude.equals("0")|| latitude.equals("0"))
        			{
        				DataUtil.setTextViewFontColor(locate, getResources().getString(R.string.lbs_unknow), getResources().getColor(R.drawable.red));    	
        				Toast.makeText(this,"定位失敗！請重新定位！",Toast.LENGTH_LONG).show(); 
        			}
        			else {
        				String Local_Name = MapLocation.getLocationName(this, Double.parseDouble(latitude), Double.parseDouble(longitude));
        				if (Local_Name==null || Local_Name.equals("")) {
        					Toast.makeText(this,"解析座標失敗！請重新定位！",Toast.LENGTH_LONG).show(); 
        				}
        				else {
        					// The name is split on ';', so "A;B" gives city A and area B. A name
        					// without ';' makes index 1 throw, and the outer catch logs it.
        					city=Local_Name.split(";")[0];
        					area=Local_Name.split(";")[1];
  			      
        					DataUtil.setTextViewFontColor(locate, city + " " + area, getResources().getColor(R.drawable.blue));	        			        			
        					// The URL template comes from resources with "&" escaped as "&amp;".
        					// "cname" and "tname" are placeholders replaced by the URL-encoded
        					// city and area.
        					JsonUrl = getResources().getString(R.string.LbsJson);
        					JsonUrl = DataUtil.ConvertString(JsonUrl, "&amp;", "&");
        					JsonUrl = DataUtil.ConvertString(JsonUrl, "cname", URLEncoder.encode(city));
        					JsonUrl = DataUtil.ConvertString(JsonUrl, "tname", URLEncoder.encode(area));
        					// If this returns null the loop is skipped, so the icon and text from
        					// an earlier run stay, yet the completion toast still shows.
        					JSONArray lbs = JSONModal.getJosonData(JsonUrl, "lbs");
        					String lbs_warn = "";
        					int warn_level = 0; //0:normal 1:warn level1 2:warn level2 3:warn level3
        					if (lbs!=null) {
        						for (int i = 0 ; i < lbs.length() ; i++) {        							
        							JSONObject jData = lbs.getJSONObject(i);
        							String type = jData.getString("type");
        							String level = jData.getString("level");
        							String warn = "";
        							// warn_level only rises, keeping the highest level seen so
        							// far: levels "1", "3", "2" give 1, 3, 3. A level outside "0"
        							// to "3" leaves warn empty, so only the type is appended and
        							// the level is unchanged.
        							if (level.equals("0")) {
        								//綠
        								warn = "<Font Color='"+ getResources().getString(R.string.lbs_normal) +"'>(" +jData.getString("warn")+")</Font><BR>";	        								        								
        								if (warn_level==0) warn_level = 0;
        							}
        							else if (level.equals("1")) {
        								//黃        							
        								warn = "<Font Color='"+ getResources().getString(R.string.lbs_warn1) +"'>(" +jData.getString("warn")+")</Font><BR>";        					
        								if (warn_level<=1) warn_level = 1;
        							}
        							else if (level.equals("2")) {
        								//橙        							
        								warn = "<Font Color='"+ getResources().getString(R.string.lbs_warn2) +"'>(" +jData.getString("warn")+")</Font><BR>";        								        							
        								if (warn_level<=2) warn_level = 2;
        							}
        							else if (level.equals("3")) {
        								//紅
        								warn = "<Font Color='"+ getResources().getString(R.string.lbs_warn3) +"'>(" +jData.getString("warn")+")</Font><BR>";        								
        								if (warn_level<=3) warn_level = 3;
        							}
        							
        							// The icon and text are redrawn after every entry, so after
        							// the loop they reflect the highest level and all entries.
        							if (warn_level == 0)
        							img.setBackgroundResource (R.drawable.warring_icon_level_0);
        							else if (warn_level == 1)
        							img.setBackgroundResource (R.drawable.warring_icon_level_1);
        							else if (warn_level == 2)
        							img.setBackgroundResource (R.drawable.warring_icon_level_2);
        							else if (warn_level == 3)
        							img.setBackgroundResource (R.drawable.warring_icon_level_3);
        							        							
        							// Each entry adds its type and then the colored warning in
        							// parentheses ending in <BR>, which Html.fromHtml renders as a
        							// line break.
        							lbs_warn += type + warn;
        							
        							warn_info.setText(Html.fromHtml(lbs_warn));
        						}
        					}
        					Toast.makeText(this,"定位完成！",Toast.LENGTH_SHORT).show(); 
        				}
        			}		        				        							
        		}
        		else {
        			Toast.makeText(this,getResources().getString(R.string.toast_network_error),Toast.LENGTH_LONG).show();    					
        		}        		
                                          
        }
        catch (Exception e) {
            Log.e("iisi", e.toString());
        }
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	MenuItem item;
		
	item = menu.add(0, MENU_ABOUT, 0, getResources().getString(R.string.menu_about));
	item.setIcon(android.R.drawable.ic_menu_help);
	
	item = menu.add(0, MENU_FREASH, 0, getResources().getString(R.string.menu_refreash));
	item.setIcon(android.R.drawable.ic_menu_rotate);
	
	item = menu.add(0, MENU_QUIT, 0, getResources().getString(R.string.menu_quit));		
	item.setIcon(android.R.drawable.ic_menu_close_clear_cancel);

	return super.onCreateOptionsMenu(menu);
	}
	
	 
/**
 * Reads "id,name" entries from two string arrays into Country and DuringTime, so "5,X" inserts id
 * 5 with name X. It then opens and closes News, and only after that sets isFirstUse to "1". An
 * entry with no comma throws before the flag is set, and the catch logs it.
 */
private void initSQLite() {
		Log.d("db","intiSQLLite");
		try {
			//Init Database
			// Country
			 Country country = new Country(this, true);
			String[] countryArray = getResources().getStringArray(R.array.CountryCode);
			for(int i = 0; i < countryArray.length; i++){				
			String id = countryArray[i].split(",")[0];
			String countryName = countryArray[i].split(",")[1];				
			country.insertCountry(id, countryName);					
			}
			country.close();
			 // Timeduring
             DuringTime dt = new DuringTime(this, true);
			String[] dtArray = getResources().getStringArray(R.array.Timeduring);
			for(int i = 0; i < dtArray.length; i++){		
			String id = dtArray[i].split(",")[0];
			String Name = dtArray[i].split(",")[1];
			dt.insertDuringTime(id, Name);				
			}
			dt.close();
			//News
			News news = new News(this, true);
			news.close();
			
			SharedPreferencesModal.saveSharedPreferences(this, "isFirstUse", "1");
			
		} catch (Exception e) {
			Log.e("iisi", e.toString());
		}
		
	}
	  @Override 
		public void onResume() 
		{ 
			// Registered on every resume, so a quit broadcast from either activity's menu can
			// finish this one.
			super.onResume(); 
			// 創建 IntentFilter 
			IntentFilter filter = new IntentFilter(); 
			// 設定感應哪些事件 
			filter.addAction("com.draranix.activity.finish"); 
			// 加入 Receiver 並且開始接聽 
			registerReceiver(broadcastReceiver, filter); 
		} 	  

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			case MENU_ABOUT:		
			openOptiondialog();				
			break;

			// Broadcasting lets MainFrameActivity finish as well, if its receiver is registered.
			case MENU_QUIT:
				Intent intent = new Intent();
				intent.setAction("com.draranix.activity.finish");
				intent.putExtra("msg", "exit");
				sendBroadcast(intent);
			break;
			case MENU_FREASH: //refreash
			// Refresh runs the whole LBS pass again, the same way onStart does.
			img.postDelayed(lbsRun, 1);
			break;
			}
		return super.onOptionsItemSelected(item);
		}
		
		
	    private void openOptiondialog(){
	    	new AlertDialog.Builder(this)
	    	.setTitle(getResources().getString(R.string.dialog_about))
	    	.setMessage(R.string.about)
	    	.setNeutralButton(getResources().getString(R.string.btn_website), new DialogInterface.OnClickListener() { 

	    		@Override
	    		public void onClick(DialogInterface dialog, int which) {				    	
	    		Uri uri = Uri.parse(getResources().getString(R.string.website));
	    		Intent intent = new Intent (Intent.ACTION_VIEW, uri);
	    		startActivity(intent);		    
	    		}


	    	})
	    	.show();
	    }
	
	
	private void SetView() {
		
		mWebView = (WebView)findViewById(R.id.warn_note);
		btn = (Button)findViewById(R.id.EnterBtn);
		locate = (TextView)findViewById(R.id.locate);
		img = (ImageView)findViewById(R.id.WarnStatusImg);
		warn_info = (TextView)findViewById(R.id.warn_info);
	}
		
	

	private void SetListener() {		
	  
		btn.setOnClickListener(changActivity);
	}
		
	
	private View.OnClickListener changActivity = new View.OnClickListener() {
	    @Override
	    	public void onClick(View v) {
	    	
	    		// The network is checked on each click; without a connection the user stays here
	    		// and sees the network-error toast.
	    		if (checkInternetConnection()) {
	    			
	   			 	Intent intent = new Intent();
	   				intent.setClass(StartActivity.this, MainFrameActivity.class);
	   				startActivity(intent);
	    			
	    		}
	    		else {	    			
	    			Toast popup = Toast.makeText(StartActivity.this,getResources().getString(R.string.toast_network_error) , Toast.LENGTH_LONG);
	    			popup.show();	    			
	    		}	    			    	
	    	
	    	}  	    	
	    };
	    
	 /**
	  * True only when an active network exists and reports connected; a null from
	  * getActiveNetworkInfo gives false.
	  */
	 public boolean checkInternetConnection() {
		    ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		 	NetworkInfo ni = cm.getActiveNetworkInfo();
		 	if (ni != null && ni.isConnected()) {
		 	return ni.isConnected();
		 	}
		 	else {
		 	return false;
		 	}
		 }
	 
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean result = true;
			// Only the first back event is handled here; repeats from a held key go to the default
			// handling. Returning true consumes the press, so the screen closes only when the Yes
			// button calls finish.
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0) {
				try {
					AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(
							this);
					alertdialogbuilder.setTitle(getString(R.string.app_name));
					alertdialogbuilder.setMessage(getString(R.string.dialog_leaving));
					alertdialogbuilder.setIcon(R.drawable.icon);
					alertdialogbuilder.setPositiveButton("是",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialoginterface, int i) {
									StartActivity.this.finish();

								}
							});
					alertdialogbuilder.setNegativeButton("否",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialoginterface, int i) {
									dialoginterface.dismiss();
								}
							});
					// Not cancelable, so one of the two buttons must be chosen to close the
					// dialog.
					alertdialogbuilder.setCancelable(false);
					alertdialogbuilder.create();
					alertdialogbuilder.show();
				} catch (Exception ee) {
					Log.e("iisi", "<onKeyDown>" + ee.toString());
				}
			} else {
				result = super.onKeyDown(keyCode, event);
			}

			return result;
		}	

	    @Override
		protected void onDestroy() {
			// Kills the whole process, so other activities of the app in this process, such as
			// MainFrameActivity, end with it.
			int pid = android.os.Process.myPid(); 
			
			android.os.Process.killProcess(pid);
			
			super.onDestroy();
		}
	
}
