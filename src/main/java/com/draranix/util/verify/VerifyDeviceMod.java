/*
 * Declares the device checks for location and network state, each offered both as a boolean and as
 * one of the four message constants, so a caller can show or compare the text without mapping the
 * boolean itself.
 */
package com.draranix.util.verify;

import android.content.Context;

public interface VerifyDeviceMod {

	/**
	 * These texts are what the ReturnMSG methods return, so callers checking a result should
	 * compare against these constants.
	 */
	public final static String GPS_OPEN_MESSAGE = "GPS已開啟";
	public final static String GPS_NOT_OPEN_MESSAGE = "GPS未開啟";
	public final static String NETWORK_OPEN_MESSAGE = "網路已開啟";
	public final static String NETWORK_NOT_OPEN_MESSAGE = "網路未開啟";

	/**
	 * 是否已開啟 GPS
	 */
	public abstract boolean isOpenGPS(Context context);

	/**
	 * 是否已開啟網路
	 */
	public abstract boolean isOpenNetwork(Context context);

	/**
	 * 回傳 GPS是開啟狀態msg
	 */
	public abstract String isOpenGPSReturnMSG(Context context);

	/**
	 * 回傳 網路是開啟狀態msg
	 */
	public abstract String isOpenNetworkReturnMSG(Context context);
}
