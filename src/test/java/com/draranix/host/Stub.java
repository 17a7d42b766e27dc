/*
 * Starts one StubServer per JVM when it is first needed and shares its base URL through the system
 * property draranix.server, which the app reads too. Tests then send plain GET requests to that
 * server, for data or for control paths.
 */
package com.draranix.host;

import com.draranix.stub.StubServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The server stand-in for tests: one per JVM, named by the system property the app reads. */
public final class Stub {
    private Stub() {
    }

    /**
     * Synchronized so that two first callers can't start two servers. The property is also the
     * cache, so a URL already set in it is used as is and no server starts.
     */
    public static synchronized String url() {
        String url = System.getProperty("draranix.server");
        if (url == null) {
            try {
                // Port 0 lets the system pick any free port, and url() reports the port that was
                // chosen.
                url = StubServer.start(0).url();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("draranix.server", url);
        }
        return url;
    }

    /** Calls the stand-in directly (for instance "_stub/down?host=..."), returning its answer. */
    public static String call(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url() + "/" + path).openConnection();
            // HttpURLConnection throws from getInputStream on codes of 400 and up, so those bodies
            // are read from the error stream and returned like any other answer.
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
