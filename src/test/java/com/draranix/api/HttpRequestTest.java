/*
 * Sends each kind of request ApiRequest offers to the test server's echo paths and checks the
 * echoed text in the callback. Results reach the callback through the main Looper, so await
 * alternates short sleeps with idling that Looper until result[0] is set. A refused port covers
 * the error path.
 */
package com.draranix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draranix.host.Stub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

/** ApiRequest over HttpRequest reaches the server stand-in with each kind of request. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    /**
     * result[0] becomes "ok <code>" or "error <code>", and result[1] the body or message. JUnit
     * makes a new instance for each test, so both start null, which await relies on.
     */
    private final String[] result = new String[2];

    @Before
    public void server() {
        // Called only for its effect before any request; the returned URL is not used here.
        Stub.url();
    }

    private final ApiRequest.Callback callback = new ApiRequest.Callback() {
        @Override
        public void onRequestResult(int resultCode, String jsonData) {
            result[0] = "ok " + resultCode;
            result[1] = jsonData;
        }

        @Override
        public void onConnectionError(int errorCode, String message) {
            result[0] = "error " + errorCode;
            result[1] = message;
        }
    };

    private void await() throws InterruptedException {
        // At most 200 rounds of 20 ms, about 4 seconds. On timeout result[0] stays null and the
        // test's assertions fail on it.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static HashMap<String, String> map(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        // Arguments are key, value pairs; an odd count throws on the last key.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void getReplacesParameterKeysInTheUrl() throws Exception {
        ApiRequest.connectionApi(RuntimeEnvironment.getApplication(), Stub.url() + "/_stub/echo/{id}/x",
                map("\\{id\\}", "63"), callback, ApiRequest.HttpConnectType.HTTP_GET, null);
        await();
        assertEquals("ok 200", result[0]);
        assertTrue(result[1], result[1].contains("GET _stub/echo/63/x"));
    }

    @Test
    public void formPostSendsTheParameters() throws Exception {
        ApiRequest.connectionApi(RuntimeEnvironment.getApplication(), Stub.url() + "/_stub/echo/form",
                map("name", "水位", "id", "7"), callback, ApiRequest.HttpConnectType.HTTP_POST, null);
        await();
        assertTrue(result[1], result[1].contains("name=水位") && result[1].contains("id=7"));
    }

    @Test
    public void jsonPostSendsTheBody() throws Exception {
        HashMap<String, Object> body = new HashMap<>();
        body.put("platform", "Android");
        ApiRequest.connectionApiForJson(RuntimeEnvironment.getApplication(), Stub.url() + "/_stub/echo/json", body, callback, null);
        await();
        assertTrue(result[1], result[1].contains("body={\"platform\":\"Android\"}"));
    }

    @Test
    public void multipartPostSendsFieldsAndFiles() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        // Five bytes in the temp file let the echoed "5 bytes" confirm the whole file arrived.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        HashMap<String, File> files = new HashMap<>();
        files.put("photo1", photo);
        ApiRequest.connectionFileApi(RuntimeEnvironment.getApplication(), Stub.url() + "/_stub/echo/upload",
                map("type", "淹水"), files, callback, null);
        await();
        assertTrue(result[1], result[1].contains("type=淹水") && result[1].contains("file photo1=5 bytes"));
    }

    @Test
    public void refusedConnectionReachesOnConnectionError() throws Exception {
        // Port 1 on loopback normally refuses connections, so the request fails quickly; the test
        // only checks that onConnectionError ran.
        ApiRequest.connectionApi(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/nothing",
                null, callback, ApiRequest.HttpConnectType.HTTP_GET, null);
        await();
        assertTrue(result[0], result[0].startsWith("error"));
    }
}
