/*
 * Adds location updates and Google Map camera control on top of the permission and settings
 * checks. A location STATE_OK from the checks starts updates through LocationUtil and turns on the
 * my-location layer for registered maps. mState is a bit set that records whether a first fix and
 * a first map have arrived. Whichever arrives second fires onMapLocReady once; fixes after that go
 * to onLocationUpdated. useMap(false) drops the wait for a map, so every fix goes straight to
 * onLocationUpdated.
 */
package com.draranix.base.nbase;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.draranix.R;
import com.draranix.base.nbase.util.LocationUtil;
import com.draranix.util.ILog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGetLocationNewActivity extends BaseCheckNewActivity {

	private static final int STATE_LOC_OK = 0x02;
	
	private static final int STATE_MAP_OK = 0x01;
	
	private static final int STATE_NO_MAP = 0x04;
	
	/**
	 * 0 means neither a map nor a fix has arrived yet.
	 */
	private int mState = 0;
	
	private LocationUtil mLu;
	
	protected boolean mRequestOnce = false;
	
	protected boolean mGMapLocationEnabled = true;
	
	protected List<GoogleMap> mGMapList = new ArrayList<>();
	
	@Override
	protected void initBase() {
		super.initBase();
		
		mLu = new LocationUtil(this, new LocationUtil.LocationCallback() {
			
			@Override
			public void onLocationUpdated(Location loc) {
				if (loc != null) {
					if (ILog.isLoggable(Log.DEBUG))
						ILog.i(LOG_TAG, "[onLocationUpdated] lc=" + loc);
					
					// A first fix before any map only sets the bit and is not forwarded; addGMap
					// later reads it back through getCurLocation.
					if (mState == 0) {
						mState = STATE_LOC_OK;
					}
					else if (mState == STATE_MAP_OK) {
						mState |= STATE_LOC_OK;
						onMapLocReady(loc);
					}
					else if (mState == (STATE_LOC_OK | STATE_MAP_OK) || 
							(mState & STATE_NO_MAP) != 0) {
						BaseGetLocationNewActivity.this.onLocationUpdated(loc);
					}
				}
			}
		});
	}

	@Override
	protected void onStop() {
		// Updates stop before the parent's onStop runs.
		mLu.stopUpdate();
		super.onStop();
	}

	@Override
	protected void handleState(int type, int state) {
		// This runs on every location OK report, from doCheck and from the settings resolution
		// alike, before the parent forwards to the handler.
		if (type == CHECK_LOCATION && state == STATE_OK) {
			mLu.requestUpdate(mRequestOnce);
			
			if (mGMapLocationEnabled && mGMapList.size() > 0) {
				for (GoogleMap map : mGMapList) {
					map.setMyLocationEnabled(true);
				}
			}
		}
		
		super.handleState(type, state);
	}

	@Override
	protected StateHandler getStateHandler() {
		// A fresh handler on each call; state 0 (STATE_OK) shows the found-location toast and any
		// other state shows the failure toast.
		return new StateHandler() {
			
			@Override
			public void handleState(int type, int state) {
				if (type == CHECK_LOCATION)
					showToast(getString(state == 0 ? R.string.get_current_location : R.string.can_not_get_location));
			}
		};
	}
	
	protected void useLastKnownLocation(boolean b) {
		
		if (mLu != null) {
			mLu.useLastKnownLocation(b);
		}
	}	
	
	/**
	 * Only the map that completes the first map/fix pair triggers onMapLocReady. Maps added after
	 * a location OK report get the my-location layer only on the next OK report.
	 */
	protected void addGMap(GoogleMap map) {
		mGMapList.add(map);
		
		if (mState == 0) {
			mState = STATE_MAP_OK;
			// The location is null here, so the default onMapLocReady does nothing.
			onMapLocReady(null);
		}
		else if (mState == STATE_LOC_OK) {
			mState |= STATE_MAP_OK;
			onMapLocReady(getCurLocation(true));
		}
	}
	
	/**
	 * The default moves to the fix at zoom 16; subclasses may override it.
	 */
	protected void onMapLocReady(Location loc) {
		if (loc != null) {
			gotoLocation(new LatLng(loc.getLatitude(), loc.getLongitude()), 16f);
		}
	}
	
	protected void onLocationUpdated(Location loc) {}
	
	/**
	 * Passing true leaves mState unchanged.
	 */
	protected void useMap(boolean b) {
		if (!b)
			mState = STATE_NO_MAP;
	}

	/**
	 * Returns null when the permission or the provider is missing; with requestIfNo it also starts
	 * a new permission request.
	 */
	protected Location getCurLocation(boolean requestIfNo) {
		Location loc = null;
		
		if (LocationUtil.hasLocationPermission(this) && 
				LocationUtil.isLocationProviderEnabled(this)) {
			loc = mLu.getLocation();
			
			if (ILog.isLoggable(Log.DEBUG))
				ILog.i(LOG_TAG, "[getCurLocation] lc=" + loc);
		}
		else if (requestIfNo) {
			checkPermission(getRequiredPermissions());
		}
			
		return loc;
	}
	
	protected boolean gotoCurLocation(float zoom) {
		Location loc = getCurLocation(true);
		
		if (loc == null)
			return false;
		else
			return gotoLocation(loc != null ? 
					new LatLng(loc.getLatitude(), loc.getLongitude()) : LocationUtil.TAIWAN_CENTER, 
					zoom);
	}
	
	protected boolean gotoLocation(LatLng ltlg, float zoom) {
		
		if (mGMapList == null || ltlg == null)
			return false;
		
		for (GoogleMap map : mGMapList) {
			// zoom is reassigned inside the loop, so a negative value takes the first map's zoom
			// for all maps: with -1 and the first map at 12, every map moves at zoom 12.
			if (zoom < 0f)
				zoom = map.getCameraPosition().zoom;
			
			map.moveCamera(CameraUpdateFactory
					.newLatLngZoom(ltlg, zoom));
		}
		
		// Returns true even when no map is registered.
		return true;
	}
}
