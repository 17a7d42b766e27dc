/*
 * Answers the checks through Android system services: location providers from LocationManager and
 * connection state from ConnectivityManager. The two message methods call the boolean checks and
 * pick the matching interface constant. Each message call therefore reads the service again rather
 * than reusing an earlier result.
 */
package com.draranix.util.verify;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class VerifyDeviceModImpl implements VerifyDeviceMod {
	/**
	 * 是否已開啟 GPS
	 */
	@Override
	public boolean isOpenGPS(Context context) {

		// 取得GPS狀態
		LocationManager locationManager = ((LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE));
		boolean gpsOpen = false;
		// True if either the GPS or the network location provider is enabled, so true does not
		// prove GPS itself is on.
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| locationManager
						.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			gpsOpen = true;
		} else {
			gpsOpen = false;
		}

		return gpsOpen;
	}

	/**
	 * 是否已開啟網路
	 */
	@Override
	public boolean isOpenNetwork(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE); // 取得網路系統服務
		// A missing service or null list gives false; any single connected network is enough for
		// true.
		if (connManager != null) {
			// getAllNetworkInfo lists every network type the device knows, not only the active
			// one. For example, mobile CONNECTED while Wi-Fi is DISCONNECTED still gives true.
			NetworkInfo[] info = connManager.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					// 判斷目前網路狀態是否為連線狀態
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;//網路已開啟
					}
				}
			}
		}
		return false;
	}

	/**
	 * 回傳 GPS是開啟狀態msg
	 */
	@Override
	public String isOpenGPSReturnMSG(Context context) {
		String returnMSG;
		// Follows isOpenGPS, so this reports GPS as open even when only network location is
		// enabled.
		if (isOpenGPS(context)) {
			returnMSG = GPS_OPEN_MESSAGE;
		} else {
			returnMSG = GPS_NOT_OPEN_MESSAGE;
		}
		return returnMSG;
	}

	/**
	 * 回傳 網路是開啟狀態msg
	 */
	@Override
	public String isOpenNetworkReturnMSG(Context context) {
		String returnMSG;
		// Same rule as isOpenNetwork, so a missing ConnectivityManager also yields the not-open
		// text.
		if (isOpenNetwork(context)) {
			returnMSG = NETWORK_OPEN_MESSAGE;
		} else {
			returnMSG = NETWORK_NOT_OPEN_MESSAGE;
		}
		return returnMSG;
	}
}
