/*
 * Hosts three tab pages, PageRain, PageRiver and PageReservoir, and records a place name in shared
 * preferences for them. initOnCreate reads the tab index and station number from the intent
 * extras, builds the pager and then runs initLocation. initLocation restores the saved city and
 * town, or falls back to a GPS placeholder. For a saved town it posts that town's coordinates to
 * locationToStr. For the placeholder it resolves the device location on a worker thread in
 * getAddress, once the Play services client has connected. Results go to preferences under
 * PageRiver_use and the literal key lastCityCode.getCity_name(), and lastPosition carries the
 * selected tab to the map screen.
 */
package com.draranix.activity.service.water;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.activity.adapter.ViewPagerAdapter;
import com.draranix.activity.service.water.page.PageRain;
import com.draranix.activity.service.water.page.PageReservoir;
import com.draranix.activity.service.water.page.PageRiver;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WaterListActivity extends BaseActivity implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Saved or looked-up location codes; getAddress may replace them from its worker thread.
	 */
	private TownCode lastTownCode;
	private CityCode lastCityCode;
	/**
	 * Read from the intent and passed only to the reservoir page.
	 */
	private String stationNo;

	@BindView(R.id.data_reload)
	public ImageView data_reload;


	@BindView(R.id.viewpager) public ViewPager mViewPager;
	@BindView(R.id.tablayout) public TabLayout mTablayout;
	ViewPagerAdapter adapter;

	@OnClick(R.id.img_map)
	public void openMap() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// Passes the current tab index to WaterMapActivity; this screen then finishes instead of
		// staying on the back stack.
		bundle.putInt("lastPosition", lastPosition);
		intent.putExtras(bundle);
		intent.setClass(this, WaterMapActivity.class);
		startActivity(intent);
		finish();
	}
	@OnClick(R.id.data_reload)
	public void reload(){
		// Builds a new adapter with new instances of all three pages, then returns to
		// lastPosition.
		init();
	}

	@BindView(R.id.title_bar) public TextView title_bar;


	@Override
	public int setContentViewId() {
		return R.layout.activity_water_list;
	}

	@Override
	public void initOnCreate() {
		data_reload.setVisibility(View.VISIBLE);
		title_bar.setText("水情");
		Bundle bundle = this.getIntent().getExtras();
		// The intent must carry an extras bundle, because getExtras returning null would throw
		// here. A missing lastPosition key reads as 0.
		lastPosition = bundle.getInt("lastPosition");
		stationNo = bundle.getString("stationNo");

		init();
		initLocation();
	}


	private int apiCount = 3;
	private synchronized void checkApi() {
		apiCount--;
		if (apiCount != 0) {
			return;
		}
		closeProgress();
	}

	private void init() {
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageSelected(int arg0) {
				// Kept in the static field that openMap reads and init uses when it rebuilds.
				lastPosition = arg0;
			}
		});
		setupViewPager(mViewPager);
		mTablayout.setupWithViewPager(mViewPager);
		// Restores the tab given by the intent or by the last page change.
		mViewPager.setCurrentItem(lastPosition);
	}

	private void setupViewPager(ViewPager viewPager) {
		adapter = new ViewPagerAdapter(getSupportFragmentManager());
		adapter.addFragment(new PageRain(), "雨量");
		adapter.addFragment(new PageRiver(), "河川水位");

		PageReservoir reservoir = new PageReservoir();
		// Only the reservoir page receives the station number from the intent.
		reservoir.setStationNo(stationNo);
		adapter.addFragment(reservoir, "水庫");
		viewPager.setAdapter(adapter);
	}

	@OnClick(R.id.image_back_page)
	public void backPage(){
		finish();
	}

	private LocationHelper locationHelper;

	@Override
	public void initOnResume() {
	}

	private void initLocation() {
		locationHelper = new LocationHelper(this);
		locationHelper.checkpermission();
		if (locationHelper.checkPlayServices(false, null))
			locationHelper.buildGoogleApiClient();
		else
			isOnConnection = true; // nothing will connect: the lookup below goes on without a place

		String preferences = ProfileStorageUtil.getInstance()
				.getSharedPreferencesData("KALSJDKLQWJBDJKNSF");
		String preferences2 = ProfileStorageUtil.getInstance()
				.getSharedPreferencesData("JNDJKEWNRJDNSJNVVS");
		// Gson returns null for a null string, so a value that was never saved leaves the code
		// null here.
		lastCityCode = gson.fromJson(preferences, CityCode.class);
		lastTownCode = gson.fromJson(preferences2, TownCode.class);
		LogUtil.i("myTag", "ACCESS_FINE_LOCATION = " + ToolUtil.checkRunTimePermission(activity));
		// Both codes are reset together, so a saved city is never paired with a placeholder town
		// or the reverse.
		if (lastCityCode == null || lastTownCode == null) {
			lastCityCode = new CityCode();
			lastCityCode.setId("9999");
			lastCityCode.setCity_name("GPS");
			lastTownCode = new TownCode();
			lastTownCode.setTown_name("GPS");
			lastTownCode.setCity_id("9999");
			lastTownCode.setId("9999");
		}
		// The city name "GPS" selects device location; any other saved name uses the saved town's
		// coordinates.
		if (lastCityCode.getCity_name().equals("GPS")) {
			// Without location permission only a toast is shown, and no preference is written.
			if( !ToolUtil.checkRunTimePermission(activity) ){
				Toast.makeText(activity, "未開啟GPS權限", Toast.LENGTH_LONG).show();
			}else {

				// Resolves the address off the UI thread once onConnected has set isOnConnection.
				if (isOnConnection) {
					startAddressThread();
				} else {
					isAwaitingAddress = true;
				}
			}
		} else {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// Stores the saved city name under the literal key
					// "lastCityCode.getCity_name()".
					ProfileStorageUtil.getInstance().setSharedPreferencesData("lastCityCode.getCity_name()", lastCityCode.getCity_name());
				}
			});
			// Builds a lookup from town_id to coordinates from the bundled file on every call;
			// Double.valueOf throws on a missing or non-numeric lat or lng.
			ArrayList<HashMap<String,String>> mapList = JsonUtil.getList(ToolUtil.loadJSONFile(activity, "TownCodeNewLocation.txt"));
			HashMap<String,LatLng> hasmap = new HashMap<>();
			for (HashMap<String,String> map : mapList) {
				hasmap.put(map.get("town_id"), new LatLng(Double.valueOf(map.get("lat")), Double.valueOf(map.get("lng"))));
			}

			// A town id absent from the file skips the request, so PageRiver_use keeps whatever
			// value it had before.
			LatLng latLng = hasmap.get(lastTownCode.getId());
			if (latLng != null) {
				HashMap<String, String> params = new HashMap<>();
				params.put("inLat", String.valueOf(latLng.latitude));
				params.put("inLon", String.valueOf(latLng.longitude));

				ApiRequest.connectionApi(activity, ApiList.locationToStr, params, new ApiRequest.Callback() {
					@Override
					public void onRequestResult(int status, String requestResult) {
						try {
							HashMap<String,String> hashMap = JsonUtil.getMap(requestResult);
							// The reply's NAME field becomes PageRiver_use; any exception while
							// parsing or saving is logged, and the preference is left as it was.
							ProfileStorageUtil.getInstance().setSharedPreferencesData("PageRiver_use", hashMap.get("NAME"));
						} catch (Exception ex) {
							LogUtil.e("myTag", "exception:", ex);
						}
					}

					@Override
					public void onConnectionError(int status, String errorResult) {
						LogUtil.i("myTag", "error status = " + status);
						LogUtil.i("myTag", "error requestResult = " + errorResult);
					}
				}, ApiRequest.HttpConnectType.HTTP_POST, null);
			}
		}
	}

	/**
	 * Runs on the thread from startAddressThread, so the helper's address call and the database
	 * queries stay off the UI thread. Each preference write of the city name is posted back
	 * through runOnUiThread.
	 */
	public void getAddress() {
		Location mLastLocation = locationHelper.getLocation();
		if (mLastLocation == null) {
			// With no fix, both keys get noGPS, and lastCityCode and lastTownCode stay unchanged.
			ProfileStorageUtil.getInstance().setSharedPreferencesData("PageRiver_use", "noGPS");
			ProfileStorageUtil.getInstance().setSharedPreferencesData("lastCityCode.getCity_name()", "noGPS");
		} else {
			Address address = locationHelper.getAddress(
					mLastLocation.getLatitude(), mLastLocation.getLongitude());
			HashMap<String, String> hashMap = new HashMap<>();
			if (address != null) {
				HashMap<String, String> params = new HashMap<>();
				// Posts the coordinates of the resolved address, not those of the raw fix.
				params.put("inLat", String.valueOf(address.getLatitude()));
				params.put("inLon", String.valueOf(address.getLongitude()));

				ApiRequest.connectionApi(activity, ApiList.locationToStr, params, new ApiRequest.Callback() {
					@Override
					public void onRequestResult(int status, String requestResult) {
						try {
							HashMap<String,String> hashMap = JsonUtil.getMap(requestResult);
							ProfileStorageUtil.getInstance().setSharedPreferencesData("PageRiver_use", hashMap.get("NAME"));
						} catch (Exception ex) {
							LogUtil.e("myTag", "exception:", ex);
						}
					}

					@Override
					public void onConnectionError(int status, String errorResult) {
						LogUtil.i("myTag", "error status = " + status);
						LogUtil.i("myTag", "error requestResult = " + errorResult);
					}
				}, ApiRequest.HttpConnectType.HTTP_POST, null);

				// The address's sub-admin area is matched against town names; an empty value
				// leaves both codes as they were.
				final String townName = address.getSubAdminArea();
				if (!TextUtils.isEmpty(townName)) {
					List<TownCode> townList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Town_name.eq(townName)).list();
					// When several towns share a name, the first row wins. The city is then looked
					// up by that town's city_id, or by the previous town's city_id if no town
					// matched.
					if (townList != null && townList.size() != 0)
						lastTownCode = townList.get(0);
					List<CityCode> cityList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(lastTownCode.getCity_id())).list();
					if (cityList != null && cityList.size() != 0)
						lastCityCode = cityList.get(0);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							ProfileStorageUtil.getInstance().setSharedPreferencesData("lastCityCode.getCity_name()", lastCityCode.getCity_name());
						}
					});
				}
			}
			else {
				// With no geocoded address, the helper's nearest town is used instead, and no
				// request is sent in this branch: the river page, waiting for a basin, gets none.
				ProfileStorageUtil.getInstance().setSharedPreferencesData("PageRiver_use", "noGPS");
				// nearLocation's town_name is cast to String; a null or empty name skips both
				// queries and the city-name write.
				final String townName = (String) locationHelper.nearLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude()).get("town_name");
				if (!TextUtils.isEmpty(townName)) {
					List<TownCode> townList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Town_name.eq(townName)).list();
					if (townList != null && townList.size() != 0)
						lastTownCode = townList.get(0);
					List<CityCode> cityList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(lastTownCode.getCity_id())).list();
					if (cityList != null && cityList.size() != 0)
						lastCityCode = cityList.get(0);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							ProfileStorageUtil.getInstance().setSharedPreferencesData("lastCityCode.getCity_name()", lastCityCode.getCity_name());
						}
					});
				}
			}
		}
	}

	/**
	 * Set by onConnected (or at once without Play services); a lookup asked for in initLocation
	 * before that starts in onConnected.
	 */
	private volatile boolean isOnConnection = false;
	private boolean isAwaitingAddress = false;

	/**
	 * Each call starts a new thread, and getAddress assigns lastCityCode and lastTownCode from
	 * that thread.
	 */
	private void startAddressThread() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				getAddress();
			}
		}).start();
	}

	@Override
	public void onConnected(Bundle arg0) {
		// Set before the check, so any later request finds the client ready and starts at once.
		isOnConnection = true;
		if (isAwaitingAddress) {
			// Cleared before starting, so one pending request yields exactly one lookup.
			isAwaitingAddress = false;
			startAddressThread();
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult arg0) {

	}

	@Override
	public void onConnectionSuspended(int arg0) {

	}

	/**
	 * Static, so the tab index outlives this activity instance; initOnCreate overwrites it from
	 * the intent.
	 */
	public static int lastPosition = 0;
}
