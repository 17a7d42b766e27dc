/*
 * Sends a POST with no body to the address ApiList.server gives for URLStr and returns the
 * response body as a string.
 */
package com.draranix.data;

import android.util.Log;

import com.draranix.api.ApiList;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpModal {
	public static String getHttpResponseStr(String URLStr) {
		String retSrc = null;
		try {

			HttpPost request = new HttpPost(ApiList.server(URLStr));
			DefaultHttpClient httpclient = new DefaultHttpClient();

			HttpResponse httpResponse = httpclient.execute(request);
			retSrc = EntityUtils.toString(httpResponse.getEntity());

		} catch (IOException ee) {
			// Only IOException is caught, and in that case the method returns null.
			Log.e("iisi",ee.toString());
		}
		return retSrc;
	}
}
