/*
 * Gates an activity on three conditions: location permission, the location provider being on, and
 * network connectivity. It reports each outcome as a (check type, state) pair. Subclasses choose
 * checks through the getRequiredCheck bit mask and receive results from getStateHandler.
 * Permission callbacks lead into doCheck, which tests location first and tests the network only
 * once location is OK. A disabled provider opens the Play services settings dialog, whose answer
 * comes back through onActivityResult. An offline network or unfixable location settings show an
 * alert that either opens the system settings screen or, on cancel, reports STATE_NOT_AVAILABLE.
 */
package com.draranix.base.nbase;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.draranix.R;
import com.draranix.base.nbase.util.LocationUtil;
import com.draranix.util.ILog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCheckNewActivity extends BasePermissionNewActivity {

	/**
	 * Bit flags combined in getRequiredCheck; they must stay distinct powers of two for isCheck to
	 * separate them.
	 */
	protected static final int CHECK_LOCATION = 0x01;
	
	protected static final int CHECK_NETWORK = 0x02;

	/**
	 * State codes passed as the second argument of handleState.
	 */
	protected static final int STATE_OK = 0;

	protected static final int STATE_NO_PERMISSION = 1;
	
	protected static final int STATE_NOT_AVAILABLE = 2;

	/**
	 * Routes the result of the settings-resolution dialog back to onActivityResult.
	 */
	private static final int REQUEST_LOCATION_SETTING_RESULT = 1001;
	
	/**
	 * Built on the first location-settings dialog and reused afterwards.
	 */
	private LocationSettingsRequest mLsr;
	
	public interface StateHandler {
		
		public void handleState(int type, int state);
	}
	
	@Override
	protected List<String> getRequiredPermissions() {
		// Only location needs a runtime permission, so with CHECK_NETWORK alone the list is empty.
		List<String> list = new ArrayList<String>();
		
		if (isCheck(CHECK_LOCATION))
			list.add(Manifest.permission.ACCESS_FINE_LOCATION);
		
		return list;
	}
	
	@Override
	public void allGranted(List<String> permissions) {
		super.allGranted(permissions);
		doCheck();
	}
	
	@Override
	public void permissionDenied(List<String> permissionRequested, List<String> notGrantedPerms) {
		if (ILog.isLoggable(Log.DEBUG)) {
			ILog.i(LOG_TAG, "[permissionDenied] notGrantedPerms=" + notGrantedPerms);
		}
		// Checks still run after a denial; doCheck then reports STATE_NO_PERMISSION for location
		// and skips the network test.
		doCheck();
	}

	@Override
	public void neverAskAgain(String perm) {
		super.neverAskAgain(perm);
		
		if (Manifest.permission.ACCESS_FINE_LOCATION.equals(perm)) {
			handleState(CHECK_LOCATION, STATE_NO_PERMISSION);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_LOCATION_SETTING_RESULT) {
			// RESULT_OK means the user switched location on, so the network test that doCheck
			// skipped runs now, with an alert.
			if (resultCode == RESULT_OK) {
				handleState(CHECK_LOCATION, STATE_OK);
				
				if (isCheck(CHECK_NETWORK)) {
					checkNetworkEnabled(true);
				}
			}
			else if (resultCode == RESULT_CANCELED) {
				handleState(CHECK_LOCATION, STATE_NOT_AVAILABLE);
			}
		}
		else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// With no permissions to request, the checks begin here, and only when mCheckAtStart is
		// set; otherwise the permission callbacks above call doCheck.
		if (getRequiredPermissions().size() == 0 && mCheckAtStart)
			doCheck();
	}
	
	/**
	 * Returns true only for an active, connected network; a missing ConnectivityManager or no
	 * active network counts as offline.
	 */
	public static boolean checkNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) 
				context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm != null ?cm.getActiveNetworkInfo() : null;
		boolean b = info != null && info.isConnected(); 
		
		if (!b) {
			if (ILog.isLoggable(Log.DEBUG)) {
				ILog.i(LOG_TAG, "[checkNetwork] " + (info != null ? 
						(info.getTypeName() + ":" + info.isConnected()) : "(null)"));
			}
		}
		
		return b;
	}
	
	protected int getRequiredCheck() {
		// Both checks by default (mask 3); override to narrow them.
		return CHECK_LOCATION | CHECK_NETWORK;
	}
	
	protected StateHandler getStateHandler() {
		// With the default null handler, handleState reports nothing.
		return null;
	}
	
	protected boolean checkNetworkEnabled(boolean alert) {
		if (!checkNetwork(this)) {
			if (alert)
				showSettingsAd(STATE_NOT_AVAILABLE);
			
			return false;
		}
		else
			return true;
	}
	
	protected boolean doCheck() {
		return doCheck(true);
	}
	
	/**
	 * Returns true only when the network is checked and connected. With a location-only mask it
	 * stays false even when location is OK. Trace with mask 3: permission granted and provider on,
	 * so location OK is reported and the result equals the network test.
	 */
	protected boolean doCheck(boolean alert) {
		boolean b = false;
		
		if (isCheck(CHECK_LOCATION)) {
			if (LocationUtil.hasLocationPermission(this)) {
				if (LocationUtil.isLocationProviderEnabled(this)) {
					handleState(CHECK_LOCATION, STATE_OK);
					
					if (isCheck(CHECK_NETWORK))
						b = checkNetworkEnabled(alert);
				}
				else if (alert) {
					showLocationSettingDialog();
				}
			}
			else {
				handleState(CHECK_LOCATION, STATE_NO_PERMISSION);
			}
		}
		else if (isCheck(CHECK_NETWORK)) {
			b = checkNetworkEnabled(alert);
		}
		
		return b;
	}
	
	/**
	 * Subclasses override this to act before the handler runs; nothing is logged when no handler
	 * exists.
	 */
	protected void handleState(int type, int state) {
		StateHandler sh = getStateHandler();
		
		if (sh != null) {
			if (ILog.isLoggable(Log.DEBUG))
				ILog.i(LOG_TAG, "[handleState] type=" + type + ", state=" + state);
			
			sh.handleState(type, state);
		}
	}
	
	private boolean isCheck(int type) {
		// Mask 3 with CHECK_NETWORK gives 3 & 2 = 2, so true; mask 1 gives 1 & 2 = 0, so false.
		return (type & getRequiredCheck()) != 0;
	}
	
	private void showLocationSettingDialog() {
		if (mLsr == null) {
			// This request only describes the needed settings to the settings client: high
			// accuracy, a 10 s interval and a 2 s fastest interval.
			LocationRequest lr = LocationRequest.create();
			lr.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
			lr.setInterval(10000);
			lr.setFastestInterval(2000);
			
			mLsr = new LocationSettingsRequest.Builder().setAlwaysShow(true).addLocationRequest(lr).build();
		}
		
		SettingsClient sc = LocationServices.getSettingsClient(this);
		// Only failure is handled, so settings that are already adequate report nothing here.
		sc.checkLocationSettings(mLsr)
        .addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                int statusCode = ((ApiException) e).getStatusCode();
                
                switch (statusCode) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // The system dialog's answer arrives in onActivityResult under
                    // REQUEST_LOCATION_SETTING_RESULT.
                    try {
                        ((ResolvableApiException) e).startResolutionForResult(BaseCheckNewActivity.this, 
                        		REQUEST_LOCATION_SETTING_RESULT);
                    }
                    catch (Exception ex) {
                    	ILog.w(LOG_TAG, "PendingIntent unable to execute request.", ex);
                    	handleState(CHECK_LOCATION, STATE_NOT_AVAILABLE);
                    }
                    break;
                    
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                	ILog.w(LOG_TAG, "Location settings are inadequate and cannot be fixed here.");
                    // CHECK_LOCATION is 1, not CHECK_NETWORK, so the GPS message and location
                    // settings screen are chosen.
                    showSettingsAd(CHECK_LOCATION);
                    break;
                }
            }
        });
	}
	
	private void showSettingsAd(final int type) {
		// Any type other than CHECK_NETWORK gets the location message and the location settings
		// screen.
		int msg = type == CHECK_NETWORK ? R.string.network_error : R.string.gps_not_enabled;
		final String action = type == CHECK_NETWORK ? Settings.ACTION_WIRELESS_SETTINGS : Settings.ACTION_LOCATION_SOURCE_SETTINGS;
		
		new AlertDialog.Builder(this)
		.setMessage(msg).setCancelable(false)
		.setPositiveButton(android.R.string.ok, new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				startActivity(new Intent(action));
			}
		})
		.setNegativeButton(android.R.string.cancel, new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				handleState(type, STATE_NOT_AVAILABLE);
			}
		})
		.show();
	}
}
