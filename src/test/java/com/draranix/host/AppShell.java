/*
 * Runs the app as an interactive shell on a Robolectric device. main starts StubServer and
 * publishes its URL, along with the optional start activity, as system properties. It then runs
 * Session with JUnit so that Robolectric builds the Android environment around it. Session makes
 * one Host with its widget and push helpers, reads commands from standard input, applies each one
 * and prints the resulting screen. JUnit failures are printed as traces and decide the exit code,
 * after the server is stopped.
 */
package com.draranix.host;

import com.draranix.stub.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command: starts the server stand-in and the app under Robolectric, opens the launcher
 * (or the activity named by the first argument), then reads commands one per line from standard
 * input and prints the screen after each: tap ID, type ID TEXT, back, screen, shot FILE.png,
 * wait SECONDS, start CLASS. On the screen's map(s): markers (lists the markers, polygons, circles
 * and the open info window), marker N|TITLE (taps a marker), infowindow N|TITLE (taps its open
 * info window), infotap ID (taps a view in the open info window), maptap LAT LNG, camera LAT LNG
 * ZOOM (pan and zoom); location LAT LNG puts the device there. signin ACCOUNT PASSWORD signs in on the
 * web page shown; photo answers the app's last camera or gallery request with a picture.
 */
public class AppShell {

    public static void main(String[] args) throws Exception {
        // The server must be up before the session runs, because its URL goes into the
        // draranix.server property; stub.port chooses the port, and 0 is passed when it is unset.
        StubServer stub = StubServer.start(Integer.getInteger("stub.port", 0));
        System.setProperty("draranix.server", stub.url());
        if (args.length > 0) {
            // System properties carry the start activity into Session because JUnitCore creates
            // the test class itself and passes it no arguments.
            System.setProperty("shell.start", args[0]);
        }
        // runClasses returns only when run() ends, which happens when standard input reaches its
        // end or an error escapes the command loop.
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        stub.stop();
        // The exit code is 0 only when the session passed, so a calling script can tell whether
        // the run failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * A fixed 360x740 dp xhdpi screen gives the same layouts on every run, native graphics makes
     * drawing into a Canvas real for the shot command, and the widget service shadow gives widget
     * updates somewhere to go.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = AppWidgetServiceShadow.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            // The widget and push helpers are built on this one Host, so pushes and widget taps
            // act on the same activity stack that the typed commands drive.
            Host host = new Host();
            WidgetHost widget = new WidgetHost(host);
            PushHost push = new PushHost(host);
            String start = System.getProperty("shell.start");
            if (start == null) {
                host.launch();
            } else {
                host.start(start);
            }
            System.out.print(host.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                // Blank lines and lines starting with # are skipped, so a command file can carry
                // its own comments; every other line is echoed with "> " before its output.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                // The line is split into at most three words so the third keeps its spaces: "type
                // input_01 two words" types "two words". Commands that need the whole rest of the
                // line cut it out themselves.
                String[] words = line.split(" ", 3);
                try {
                    switch (words[0]) {
                        // push KEY=VALUE ... | token TOKEN | notification N | widget [tap ID] | later MINUTES
                        case "push":
                            // substring(4) passes everything after the word push. As with the
                            // other continue cases, the command prints its own result and the
                            // screen dump is skipped.
                            System.out.print(push.message(line.substring(4)));
                            continue;
                        case "token":
                            push.token(words[1]);
                            System.out.println("server's devices: " + Stub.call("_stub/push"));
                            continue;
                        case "notification":
                            push.open(Integer.parseInt(words[1]));
                            break;
                        case "widget":
                            // Any third word makes this a tap on that view of the widget, followed
                            // by the app's screen; "widget" alone prints the widget's views
                            // instead.
                            if (words.length > 2) {
                                widget.tap(words[2]);
                                break;
                            }
                            System.out.print(widget.update());
                            continue;
                        case "later":
                            // later moves the main looper's clock forward by the given minutes in
                            // one step, and waitFor(3) then lets the work that became due run and
                            // finish.
                            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(Long.parseLong(words[1])));
                            host.waitFor(3);
                            break;
                        case "tap":
                            host.tap(words[1]);
                            break;
                        case "signin":
                            host.signin(words[1], words.length > 2 ? words[2] : "");
                            break;
                        case "photo":
                            host.photo();
                            break;
                        case "tab": // tab <TabLayout id> <n>: selects its n-th tab (from 1), as a tap on it does
                            ((com.google.android.material.tabs.TabLayout) host.find(words[1])).getTabAt(Integer.parseInt(words[2]) - 1).select();
                            host.waitFor(1);
                            break;
                        case "type":
                            host.type(words[1], words.length > 2 ? words[2] : "");
                            break;
                        case "back":
                            host.back();
                            break;
                        case "wait":
                            host.waitFor(Double.parseDouble(words[1]));
                            break;
                        case "start":
                            host.start(words[1]);
                            break;
                        case "shot":
                            host.shot(new File(words[1]));
                            System.out.println("shot: " + words[1]);
                            continue;
                        case "screen":
                            break;
                        case "markers":
                            System.out.print(host.mapContents());
                            continue;
                        case "marker":
                            // substring(7) skips "marker " so a title with spaces is matched
                            // whole: "marker Main gate" looks for the title "Main gate".
                            host.tapMarker(line.substring(7).trim());
                            break;
                        case "infowindow":
                            // substring(11) skips "infowindow " in the same way, keeping a spaced
                            // title whole.
                            host.tapInfoWindow(line.substring(11).trim());
                            break;
                        case "infotap":
                            host.tapInInfoWindow(words[1]);
                            break;
                        case "maptap":
                            host.tapMap(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                            break;
                        case "camera": {
                            // camera needs three values, one more than words can hold, so the line
                            // is split again: "camera 25.03 121.56 12" pans there at zoom 12.
                            String[] at = line.split(" ");
                            host.camera(Double.parseDouble(at[1]), Double.parseDouble(at[2]), Float.parseFloat(at[3]));
                            break;
                        }
                        case "location":
                            host.location(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                            break;
                        default:
                            System.out.println("unknown command: " + words[0]);
                            continue;
                    }
                } catch (RuntimeException | java.io.IOException e) {
                    System.out.println("error: " + e);
                }
                System.out.print(host.screen());
            }
        }
    }
}
