/*
 * Fetches images over HTTP with blocking calls, so Android requires both methods to run off the
 * main thread. The list method calls the single-image method once per URL, in order.
 */
package com.draranix.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.draranix.api.ApiList;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 圖片下載 (舊版)：由網址取得 Bitmap
 */
public class BitmapModal {

	/**
	 * 下載單張圖片；失敗回傳 null
	 */
	public static Bitmap getSingleBitmapImage(String imgUrl) {
		Bitmap bm = null;
		HttpURLConnection conn = null;
		try {
			// The argument is passed through ApiList.server and the result is opened as a URL. Any
			// exception, from the URL, the connection or the stream, is logged and leaves bm null.
			conn = (HttpURLConnection) new URL(ApiList.server(imgUrl)).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream is = conn.getInputStream();
			// decodeStream gives null for data it cannot decode, which also yields a null result.
			bm = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {
			Log.e("iisi", e.toString());
		} finally {
			if (conn != null) {
				// Runs after both success and failure.
				conn.disconnect();
			}
		}
		return bm;
	}

	/**
	 * 依序下載多張圖片，略過下載失敗的
	 */
	public static List<Bitmap> getMultiBitmapImage(List<String> imgUrlList) {
		List<Bitmap> list = new ArrayList<Bitmap>();
		for (String imgUrl : imgUrlList) {
			Bitmap bm = getSingleBitmapImage(imgUrl);
			// Failed downloads are dropped silently, so the result can be shorter than the input
			// and its indexes need not match the URLs.
			if (bm != null) {
				list.add(bm);
			}
		}
		return list;
	}
}
