/*
 * Screen that prepares location access and, once the Google API client reports a connection,
 * places a CameraFragment in its container. initOnCreate creates a LocationHelper, runs its
 * permission check, builds the API client only when the Play services check passes, and parses the
 * login JSON from the intent extras. onConnected hides the action bar and swaps in a fragment
 * carrying that login data; the fragment reaches the helper through getLocationHelper. Activity
 * results go to the same helper.
 */
package com.draranix.activity.service.notification;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.draranix.R;
import com.draranix.activity.service.notification.camera.CameraFragment;
import com.draranix.base.BaseActivity;
import com.draranix.util.JsonUtil;
import com.draranix.util.permission.LocationHelper;

import java.util.Map;

public class NotifyCameraActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Created in initOnCreate; onActivityResult and getLocationHelper use it afterwards without a
     * null check.
     */
    private LocationHelper locationHelper;
    /**
     * Login fields parsed from the "loginData" extra and handed to each new CameraFragment.
     */
    private Map<String,String> loginData;

    @Override
    public int setContentViewId() {
        return R.layout.activity_notify_camera;
    }

    @Override
    public void initOnCreate() {
        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();
        // When this check fails, no API client is built here, and the fragment is only added in
        // onConnected.
        if (locationHelper.checkPlayServices(false, null)) {
            locationHelper.buildGoogleApiClient();
        }

        Bundle bundle = getIntent().getExtras();
        // getExtras returns null for an intent with no extras, so whoever starts this screen has
        // to supply a "loginData" string.
        loginData = JsonUtil.getMap(bundle.getString("loginData"));

    }

    @Override
    public void onConnected(Bundle bundle) {

        if (getSupportActionBar()  != null) {
            getSupportActionBar().hide();
        }

        // Each onConnected call replaces the container's fragment with a new instance built from
        // the same loginData; it takes the location from this screen's helper.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(com.draranix.R.id.fragment_container, CameraFragment.newInstance(loginData))
                .commit();

    }

    public LocationHelper getLocationHelper() {
        return locationHelper;
    }

    /**
     * Suspension and failure leave the screen as it is; whatever fragment was already added stays.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void initOnResume() {

    }
    /**
     * Results are passed only to the helper, and super is not called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        locationHelper.onActivityResult(requestCode, resultCode, data);
    }
}
