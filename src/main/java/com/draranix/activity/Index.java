/*
 * Shows the launcher screen of app buttons. On first use it seeds the Country, DuringTime and News
 * tables and starts GCM registration. On every launch it resets both spinner preferences to "0"
 * and runs LoadingDataAsyncTask. That task fetches a JSON list of apps in the background, records
 * each entry's fields in map and its downloaded icon in img_map, and then builds one button per
 * entry on the UI thread. A tap uses the button's tag to read map back and either opens a link,
 * opens HomeActivity, or launches another package, falling back to its store page.
 */
package com.draranix.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;
import com.draranix.GCMIntentService;
import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.data.JSONModal;
import com.draranix.data.SharedPreferencesModal;
import com.draranix.data.sqldata.Country;
import com.draranix.data.sqldata.DuringTime;
import com.draranix.data.sqldata.News;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Index extends Activity {
	LinearLayout l1, l2;
	/**
	 * Holds each entry's Mob_NO in JSON order; slots stay null when a JSONException stops parsing
	 * early, and onPostExecute skips those.
	 */
	String app_list[];
	/**
	 * Keys are Mob_NO plus a suffix, so an entry with Mob_NO "5" stores 5_app_name,
	 * 5_package_name, 5_activity_name and 5_market_url; img_map uses 5_pic the same way.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	HashMap<String, Object> img_map = new HashMap<String, Object>();
	/**
	 * Below API level 13, tapping a button for another package only shows a toast.
	 */
	public final int current_sdkint= Build.VERSION.SDK_INT;
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.index);
		l1 = (LinearLayout) findViewById(R.id.linearLayout1);
		l2 = (LinearLayout) findViewById(R.id.linearLayout2);
		// isFirstUse is written as "1" only at the end of a successful initSQLite, so if that
		// setup throws it runs again on the next launch.
		String isFirstUse = SharedPreferencesModal.getSharedPreferences(this, "isFirstUse");
		if (!(isFirstUse.equals("") || isFirstUse == null)) {
			//初始化SQLite不做事
			Log.v("iisi.x", "regID present : " + !GCMRegistrar.getRegistrationId(this).equals(""));
		}else{
			initSQLite();
			// Setting GCM(Google Cloud Message)
			// 顯示GCM註冊資訊
			SharedPreferencesModal.saveSharedPreferences(this,
					"c2dm_registration", "1");
			Toast.makeText(this,
					getResources().getString(R.string.toast_registMsg),
					Toast.LENGTH_LONG).show();

			// GCM註冊
			GCMRegistrar.checkDevice(this);
			GCMRegistrar.checkManifest(this);
			// Get GCM registration id
			String regId = GCMRegistrar.getRegistrationId(this);
			Log.v("iisi.x", "regID present : " + !regId.equals(""));
			
			// Check if regid already presetn
			if (regId.equals("")) {
				GCMRegistrar.register(getApplicationContext(),
						GCMIntentService.senderId);
			} else {
				Log.v("GCM", "Already registered");
			}
		}
		// 設定最愛縣市及時間區段
		SharedPreferencesModal.saveSharedPreferences(this, "country_spinner",
				"0");
		SharedPreferencesModal.saveSharedPreferences(this,
				"time_during_spinner", "0");

		// 獲得個色系App資訊
		new LoadingDataAsyncTask().execute("");
	}

	/**
	 * Builds an image button from the bitmap stored under tag_pic and keeps the tag for the click
	 * lookup. The button is 117 by 90 dp, or 116 by 80 dp on screens at most 320 px wide. At
	 * density 1.5 the default width is 175.5 px, which the int cast makes 175.
	 */
	private Button genButton(String view_tag) {
		Button button = new Button(this);
		Bitmap pic = (Bitmap) img_map.get(view_tag + "_pic");
		button.setTag(view_tag);
		Resources r = this.getResources();

		Drawable drawable = new BitmapDrawable(pic);

		button.setBackgroundDrawable(drawable);

		float px_m = 117;
		px_m = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px_m,
				r.getDisplayMetrics());
		float px_n = 90;
		px_n = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px_n,
				r.getDisplayMetrics());
		// Same 320 px width test that getURLBitmap uses to scale icons.
		if (r.getDisplayMetrics().widthPixels <= 320) {
			px_m = 116;
			px_m = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px_m,
					r.getDisplayMetrics());
			px_n = 80;
			px_n = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px_n,
					r.getDisplayMetrics());
		}

		button.setWidth((int) px_m);
		button.setHeight((int) px_n);

		button.setOnClickListener(btnClickListener);
		return button;
	}

	/**
	 * The package name picks the action. "HTTP" opens market_url as a link and "com.draranix"
	 * opens HomeActivity with an activityName extra; in both cases Index then finishes. Any other
	 * value is launched as an installed package.
	 */
	private OnClickListener btnClickListener = new OnClickListener() {
		public void onClick(View v) {
			Button btn = (Button) v;
			String App_Name;
			String view_tag = btn.getTag().toString();
			App_Name = map.get(view_tag + "_app_name");
			String package_name = map.get(view_tag + "_package_name");
			String activityName = map.get(view_tag + "_activity_name");
			String market_url = map.get(view_tag + "_market_url");
			market_url = market_url.toLowerCase();
			if (package_name.equals("HTTP")) {
				Uri uri = Uri.parse(market_url);
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);
				finish();
			} else if (package_name.equals("com.draranix")) {
				Intent intent = new Intent();
				intent.setClass(Index.this, HomeActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("activityName",getResources().getString(R.string.CwbMainActivityName));
				intent.putExtras(bundle);
				startActivity(intent);
				finish();

			} else {
				try {
					if (current_sdkint < 13) {
						Toast.makeText(Index.this, "行動水情Lite不相容於您的裝置。", Toast.LENGTH_LONG).show();
					} else {
						PackageManager pm = getPackageManager();
						Intent mIntent = pm
								.getLaunchIntentForPackage(package_name);
						// For an uninstalled package getLaunchIntentForPackage returns null and
						// startActivity throws, so the catch opens the package's store listing and
						// finishes.
						startActivity(mIntent);
					}
				} catch (Exception e) {
					Log.i("iisi", "程式未安裝");
					Uri uri = Uri
							.parse("https://play.google.com/store/apps/details?id="
									+ package_name);
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(it);
					finish();
				}
			}

		}
	};

	/**
	 * Resolves imageUrl through ApiList.server and decodes the response into a bitmap. On screens
	 * at most 320 px wide the bitmap is scaled to 80 by 116 px and the original is recycled. An
	 * IOException leaves the result null. It is called from doInBackground, so the download stays
	 * off the UI thread.
	 */
	public Bitmap getURLBitmap(String imageUrl) {
		Bitmap bitmap = null;
		URL url = null;
		try {
			url = new URL(ApiList.server(imageUrl));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		try {
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			InputStream is = conn.getInputStream();
			Resources r = this.getResources();
			if (r.getDisplayMetrics().widthPixels <= 320) {
				Bitmap temp = BitmapFactory.decodeStream(is);
				bitmap = Bitmap.createScaledBitmap(temp, 80, 116, true);
				temp.recycle();
			} else {
				bitmap = BitmapFactory.decodeStream(is);
			}
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/** 執行緒 */
	class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer> {
		/** 狀態對話方塊 */
		ProgressDialog sd = null;

		/** 在背景工作開始前執行(需用主介面(UI)執行緒) */
		protected void onPreExecute() {
			// The dialog is indeterminate and cancelable by the user.
			sd = ProgressDialog.show(Index.this, "", getResources()
					.getString(R.string.dialog_loading), true, true);
		}

		/** 在背景繼續執行動作效果 */
		protected Integer doInBackground(String... args) {
			// Fills app_list, map and img_map, which onPostExecute reads only after this method
			// returns.
			JSONArray result = JSONModal.getJosonData(
					"https://fhy.wra.gov.tw/Pub_Web_2011/ashx/Mobilelink.ashx",
					"Mobilelink");

			// Sized before parsing so every JSON entry has a slot, even if parsing stops part way.
			app_list = new String[result.length()];

			try {
				for (int i = 0; i < result.length(); i++) {
					JSONObject jData = result.getJSONObject(i);
					String Mob_NO = jData.getString("Mob_NO");
					String Picture_Url = jData.getString("Picture_Url");
					String App_Name = jData.getString("App_name");
					String Mob_PackageName = jData.getString("Mob_PackageName");
					String Mob_ActivityName = jData
							.getString("Mob_ActivityName");
					String App_AndroidMarket = jData
							.getString("App_AndroidMarket");

					map.put(Mob_NO + "_app_name", App_Name);
					map.put(Mob_NO + "_package_name", Mob_PackageName);
					map.put(Mob_NO + "_activity_name", Mob_ActivityName);
					map.put(Mob_NO + "_market_url", App_AndroidMarket);

					app_list[i] = Mob_NO;

					// Icons are downloaded one after another inside the loop, so loading time
					// grows with the number of entries.
					img_map.put(Mob_NO + "_pic", getURLBitmap(Picture_Url));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}

		/** 在背景進度執行之後執行(需用主介面(UI)執行緒) */
		protected void onPostExecute(Integer result) {
			// The first two buttons go into l1 and the rest into l2, each with 15 dp side margins;
			// four entries give two buttons per row.
			for (int i = 0; i < app_list.length; i++) {
				if (app_list[i] == null) {
					continue;
				}
				Button btn = genButton(app_list[i]);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				float px = 15;
				px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px,
						Index.this.getResources().getDisplayMetrics());
				params.setMargins((int) px, 0, (int) px, 0);
				if (i < 2) {
					l1.addView(btn, params);
				} else {
					l2.addView(btn, params);
				}

			}

			// An IllegalArgumentException from dismiss is logged instead of escaping the task.
			try {
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
		}
	}

	/**
	 * Each array entry is "id,name" and is split on its comma, so "01,X" inserts id "01" with name
	 * "X". An entry without a comma throws at index 1, and the catch then skips the remaining
	 * steps, including the isFirstUse flag.
	 */
	private void initSQLite() {
		try {
			// 建立各個臨時表並加入預設值到Country中
			Country c = new Country(Index.this, true);
			String[] countryArray = Index.this.getResources().getStringArray(
					R.array.CountryCode);
			for (int i = 0; i < countryArray.length; i++) {
				String id = countryArray[i].split(",")[0];
				String name = countryArray[i].split(",")[1];
				c.insertCountry(id, name);
			}
			c.close();

			// 加入預設值到DuringTime中
			DuringTime dt = new DuringTime(Index.this, true);
			String[] timeduringArray = Index.this.getResources()
					.getStringArray(R.array.Timeduring);
			for (int i = 0; i < timeduringArray.length; i++) {
				String id = timeduringArray[i].split(",")[0];
				String Name = timeduringArray[i].split(",")[1];
				dt.insertDuringTime(id, Name);
			}
			dt.close();

			// 加入預設值到News中(目前無任何動作)
			News news = new News(Index.this, true);
			news.close();

			// 初始化完成
			SharedPreferencesModal.saveSharedPreferences(Index.this,
					"isFirstUse", "1");

		} catch (Exception e) {
			Log.e("iisi", e.toString());
		}
	}
}
