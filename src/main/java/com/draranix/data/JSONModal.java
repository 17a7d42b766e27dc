/*
 * Wraps three server calls made with the Apache HTTP client: a GET whose JSON reply is reduced to
 * one named array, and two form-encoded POSTs that register or unregister a token. Each builds its
 * address with ApiList.server and reports failure through its return value instead of throwing.
 */
package com.draranix.data;

import android.util.Log;

import com.draranix.api.ApiList;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class JSONModal {

	
	// json方法
	public static JSONArray getJosonData(String URLStr, String jName) {
		// Callers always get a JSONArray, never null. An empty body, a network failure,
		// unparseable JSON or a missing key all yield an empty array. For example, the body
		// {"items":[1,2]} with jName "items" returns [1,2].
		JSONArray jsonArray;
		String retSrc = "";
		Log.d("http", URLStr);
		try {
			HttpGet request = new HttpGet(ApiList.server(URLStr));
			DefaultHttpClient httpclient = new DefaultHttpClient();
			JSONObject jsonObject;

			HttpResponse httpResponse = httpclient.execute(request);

			retSrc = EntityUtils.toString(httpResponse.getEntity());
			if (!retSrc.equals("")) {
				jsonObject = new JSONObject(retSrc);
				jsonArray = jsonObject.getJSONArray(jName);
				
			} else {
				jsonArray = new JSONArray();
			}
			
		} catch (Exception ee) {
			jsonArray = new JSONArray();
			Log.e("iisi", ee.toString());
		}
		
		return jsonArray;
	}
	
	
	/**
	 * Posts type, the trimmed token and mobiletype as UTF-8 form fields. True means the request
	 * completed, since the response status is never inspected. A null token throws inside the try
	 * and yields false.
	 */
	public static boolean registC2DM(String URLStr, String REGISTRY){
		boolean resist_result = false;
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("type", "iosapp"));
			nameValuePairs.add(new BasicNameValuePair("token", REGISTRY.trim()));
			nameValuePairs.add(new BasicNameValuePair("mobiletype", "3"));
			

			HttpPost request = new HttpPost(ApiList.server(URLStr));
			request.setEntity(new UrlEncodedFormEntity(
					nameValuePairs, "UTF-8"));
			
		
			DefaultHttpClient httpclient = new DefaultHttpClient();
			httpclient.execute(request);
			Log.v("iisi", 

					"registC2DM url:'" + URLStr + "'");
			resist_result = true;
		} catch (Exception e) {
			Log.e("iisi",e.toString());
			return resist_result;
		}
		return resist_result;
		
	}
	
	/**
	 * Follows the same flow as registC2DM, but sends UseState and CounID, both "0", along with the
	 * token.
	 */
	public static boolean unregistC2DM(String URLStr, String REGISTRY){
		boolean resist_result = false;
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("UseState", "0"));
			nameValuePairs.add(new BasicNameValuePair("token", REGISTRY.trim()));
			nameValuePairs.add(new BasicNameValuePair("CounID", "0"));
			HttpPost request = new HttpPost(ApiList.server(URLStr));
			request.setEntity(new UrlEncodedFormEntity(
					nameValuePairs, "UTF-8"));
			
			DefaultHttpClient httpclient = new DefaultHttpClient();

			httpclient.execute(request);
			Log.v("iisi", 

					"unregistC2DM url:'" + URLStr + "'");
			resist_result = true;
		} catch (Exception e) {
			Log.e("iisi",e.toString());
			return resist_result;
		}
		return resist_result;
		
	}	
	
}
