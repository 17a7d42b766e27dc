package com.draranix.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draranix.activity.MainActivity;
import com.draranix.base.custom.CustomServiceAlertDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays Android's part for the app under Robolectric: starts the activities and services the app
 * asks for, keeps the back stack, answers permission requests as a user who allows them, runs the
 * main looper, and reads or drives what is on the screen by id name.
 */
public class Host {
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private String lastToast;
    /** What the app asked of other apps (settings, browser, share, ...), in order. */
    public final List<Intent> outsideApp = new ArrayList<>();
    private final java.util.Set<Object> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private final Map<Intent, Activity> askedBy = new java.util.IdentityHashMap<>();
    private final Browser browser = new Browser(app);
    private Activity focused;
    private boolean covered;

    public Host() {
        CustomServiceAlertDialog.inRunning = false; // a new app process: the static of an earlier test's app is gone
        Stub.url();
        DeviceCamera.install();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        PlayServices.available = ConnectionResult.SUCCESS;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /** Starts the app and goes to the home screen. */
    public static Host home() {
        Host host = new Host();
        host.launch();
        for (int i = 0; i < 40 && !(host.top() instanceof MainActivity); i++) {
            if (host.dialog() != null) {
                host.back(); // Play services' dialog over the start: the user closes it
            }
            host.closeNotice();
            host.waitFor(0.5);
        }
        if (!(host.top() instanceof MainActivity)) {
            throw new AssertionError("home screen not shown: " + host.top());
        }
        return host;
    }

    /** The user closes the warning service's notice if it shows on top. */
    public void closeNotice() {
        if (top() instanceof CustomServiceAlertDialog) {
            back();
        }
    }

    /** Starts the manifest's launcher, as the home screen does. */
    public Activity launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts an activity by class name, as Android does for an explicit intent. */
    public Activity start(String className) {
        return start(new Intent().setComponent(new ComponentName(app, className)));
    }

    public Activity start(Intent intent) {
        open(intent);
        settle();
        return top();
    }

    // Creates and resumes the activity (or, for REORDER_TO_FRONT, brings the running one up) over the top one;
    // what it starts in turn waits for the next pump, as Android starts it after the current starts.
    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> running = null;
            for (ActivityController<? extends Activity> c : stack) {
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0 && c.get().getClass() == cls && !c.get().isFinishing()) {
                    running = c;
                }
            }
            if (!stack.isEmpty() && !top().isFinishing()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            if (running != null) {
                stack.remove(running);
                stack.add(running);
                running.newIntent(intent).restart().resume();
                return;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no activity " + intent.getComponent(), e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> cls) {
        ServiceController<? extends Service> controller = services.get(cls.getName());
        return controller == null ? null : (T) controller.get();
    }

    /** Runs what is due on the main looper and does the host's part for what the app asked. */
    @SuppressWarnings("unchecked")
    public void pump() {
        shadowOf(Looper.getMainLooper()).idle();
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.toString().equals(lastToast)) {
            lastToast = toast.toString();
            System.out.println("toast: " + lastToast);
        }
        for (ActivityController<? extends Activity> controller : stack) {
            browser.load(controller.get().getWindow().getDecorView());
        }
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing()) {
                browser.load(shown.getWindow().getDecorView());
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && answered.add(request)) {
                int[] results = new int[request.requestedPermissions.length];
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            if (activity.isFinishing() || activity.isDestroyed()) {
                finish(i);
            }
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            String name = service.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            try {
                if (controller == null) {
                    controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), service).create();
                    services.put(name, controller);
                }
                controller.withIntent(service).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                System.out.println("host: no service " + name);
            }
        }
        // Robolectric hands out the most recent start first: Android starts them in the order asked
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        for (Intent next : started) {
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("host: outside app " + next);
                outsideApp.add(next);
                askedBy.put(next, top());
                continue;
            }
            open(next);
        }
        // as Android does, a dialog opening over the top screen takes its window focus, and gives it back on closing
        boolean dialogShown = dialog() != null;
        if (top() != null && top() == focused && dialogShown != covered) {
            stack.get(stack.size() - 1).windowFocusChanged(!dialogShown);
        }
        focused = top();
        covered = dialogShown;
    }

    /**
     * The user signs in on the page the screen's WebView shows, as its browser does: fills the page's form with
     * the account and password and submits it; the answer's script calls the app's JavaScript interface.
     */
    public void signin(String account, String password) throws IOException {
        List<View> webs = new ArrayList<>();
        collectWebs(window(), webs);
        if (webs.isEmpty()) {
            throw new IllegalStateException("no web page shown");
        }
        browser.signIn((WebView) webs.get(0), account, password);
        settle();
    }

    private static void collectWebs(View view, List<View> found) {
        if (view instanceof WebView && view.isShown()) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWebs(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * The camera or gallery app answers the last such request the app made with a small picture, as those apps
     * do: the camera writes the EXTRA_OUTPUT file or returns a "data" bitmap, the gallery a content uri of an
     * image; the result goes to the screen (or fragment) that asked.
     */
    public void photo() throws IOException {
        for (int i = outsideApp.size() - 1; i >= 0; i--) {
            Intent request = outsideApp.get(i);
            boolean camera = MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction());
            if (!camera && !Intent.ACTION_PICK.equals(request.getAction())) {
                continue;
            }
            outsideApp.remove(i);
            Bitmap picture = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(70, 130, 180));
            Intent result = new Intent();
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (!camera) {
                result.setData(Gallery.add(picture));
            } else if (output != null) {
                try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                result.putExtra("data", picture);
            }
            shadowOf(askedBy.remove(request)).receiveResult(request, Activity.RESULT_OK, result);
            settle();
            return;
        }
        throw new IllegalStateException("no camera or gallery request");
    }

    private void finish(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Activity finished = controller.get();
        if (!finished.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        if (index == stack.size() && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            ShadowActivity shadow = shadowOf(finished);
            try {
                shadowOf(below.get()).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            } catch (RuntimeException notForResult) {
                // the finished screen was not started for a result
            }
            below.restart().resume();
        }
    }

    /** The system recreates the top screen, as when the device turns. */
    public void recreate() {
        stack.get(stack.size() - 1).recreate();
        settle();
    }

    /** Lets the app work for a short while: main looper tasks, host requests, background threads. */
    public void settle() {
        waitFor(0.3);
    }

    /**
     * Advances the app's clock (the main looper) by the given seconds in 20 ms steps, however slow the machine,
     * and gives background work (network) at least as much real time: 20 ms of sleep a step.
     */
    public void waitFor(double seconds) {
        for (long steps = Math.max(1, Math.round(seconds * 50)); steps > 0; steps--) {
            pump();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        pump();
    }

    /** The top dialog that shows, or null. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && ownedByTop(shown.get(i))) {
                return shown.get(i);
            }
        }
        return null;
    }

    // a dialog of a screen under the top one is hidden by it
    private boolean ownedByTop(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || context == top();
    }

    private View window() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The view with the given id name ("name" or "name#n" for its n-th shown copy, from 1). */
    public View find(String idName) {
        String name = idName;
        int nth = 1;
        if (idName.contains("#")) {
            name = idName.substring(0, idName.indexOf('#'));
            nth = Integer.parseInt(idName.substring(idName.indexOf('#') + 1));
        }
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        List<View> found = new ArrayList<>();
        collect(window(), id, found);
        if (found.size() < nth) {
            throw new IllegalArgumentException("no view shown with id " + idName);
        }
        return found.get(nth - 1);
    }

    private static void collect(View view, int id, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    public void tap(String idName) {
        // As a finger does: the touch goes to the view, else to the nearest parent that takes clicks, or to the
        // list row it sits in.
        View view = find(idName);
        while (!view.performClick() && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            view = parent;
        }
        settle();
    }

    public void type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        settle();
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** What the screen shows: the top activity or dialog, then its texts, lists and states by id. */
    public String screen() {
        StringBuilder out = new StringBuilder("== activity: " + (top() == null ? "none" : top().getClass().getName()) + "\n");
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("== dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
        }
        if (top() != null) {
            describe(window(), "  ", out);
        }
        return out.toString();
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void describe(View view, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        if (view instanceof RecyclerView || view instanceof AdapterView) {
            ViewGroup list = (ViewGroup) view;
            out.append(indent).append("list ").append(id).append(" (").append(list.getChildCount()).append(" rows shown)\n");
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getChildAt(i), row);
                out.append(indent).append("  row ").append(i + 1).append(':').append(row).append('\n');
            }
            return;
        }
        if (view instanceof SupportMapFragment.MapSurface) {
            GoogleMap map = ((SupportMapFragment.MapSurface) view).getMap();
            out.append(indent).append("map ").append(id).append(": ").append(map.markers().size()).append(" markers, ")
                    .append(map.polygons().size()).append(" polygons, ").append(map.circles().size()).append(" circles\n");
            return;
        }
        if (view instanceof WebView) {
            String text = browser.text((WebView) view);
            out.append(indent).append("web ").append(id).append(": ").append(((WebView) view).getUrl()).append(text.isEmpty() ? "" : " | " + text).append('\n');
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
            if (text.length() > 0 || !id.isEmpty()) {
                out.append(indent).append(state).append(id.isEmpty() ? "-" : id).append(": ").append(text.toString().replace('\n', ' ')).append('\n');
            }
        } else if (!id.isEmpty() && view.isClickable()) {
            out.append(indent).append(id).append(" (tap)\n");
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            out.append(indent).append("pager ").append(id).append(" page ").append(pager.getCurrentItem() + 1).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent, out);
            }
        }
    }

    private static void texts(View view, StringBuilder row) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            row.append(' ').append(((TextView) view).getText().toString().replace('\n', ' ')).append(" |");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }

    /** The maps the top screen shows (the views of its SupportMapFragments), in layout order. */
    public List<GoogleMap> maps() {
        List<GoogleMap> maps = new ArrayList<>();
        collectMaps(top().getWindow().getDecorView(), maps);
        return maps;
    }

    private static void collectMaps(View view, List<GoogleMap> maps) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof SupportMapFragment.MapSurface) {
            maps.add(((SupportMapFragment.MapSurface) view).getMap());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectMaps(((ViewGroup) view).getChildAt(i), maps);
            }
        }
    }

    /** The markers of the screen's maps, numbered from 1 across them. */
    public List<Marker> markers() {
        List<Marker> markers = new ArrayList<>();
        for (GoogleMap map : maps()) {
            markers.addAll(map.markers());
        }
        return markers;
    }

    /** What the screen's maps hold: camera, markers, polygons, circles and the open info window. */
    public String mapContents() {
        StringBuilder out = new StringBuilder();
        int n = 0;
        for (GoogleMap map : maps()) {
            CameraPosition camera = map.getCameraPosition();
            out.append("map: camera ").append(place(camera.target)).append(" zoom ").append(camera.zoom).append('\n');
            for (Marker marker : map.markers()) {
                out.append("  marker ").append(++n).append(": ").append(marker.getTitle()).append(" | ")
                        .append(marker.getSnippet() == null ? "" : marker.getSnippet().replace('\n', ' ')).append(" | ")
                        .append(place(marker.getPosition())).append(marker.isVisible() ? "" : " (hidden)").append('\n');
            }
            int i = 0;
            for (Polygon polygon : map.polygons()) {
                out.append(String.format("  polygon %d: %d points from %s, fill #%08X, stroke #%08X%s%n", ++i, polygon.getPoints().size(),
                        polygon.getPoints().isEmpty() ? "-" : place(polygon.getPoints().get(0)), polygon.getFillColor(),
                        polygon.getStrokeColor(), polygon.getTag() == null ? "" : ", tag " + polygon.getTag()));
            }
            i = 0;
            for (Circle circle : map.circles()) {
                out.append("  circle ").append(++i).append(": ").append(place(circle.getCenter())).append(" radius ")
                        .append(circle.getRadius()).append(" m\n");
            }
            if (map.infoWindow() != null) {
                StringBuilder texts = new StringBuilder();
                windowTexts(map.infoWindow(), texts);
                out.append("  info window:").append(texts).append('\n');
            }
        }
        return out.length() == 0 ? "no map shown\n" : out.toString();
    }

    // the info window is drawn, not attached, so its views count as shown when visible
    private static void windowTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(' ').append(((TextView) view).getText().toString().replace('\n', ' ')).append(" |");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                windowTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String place(LatLng p) {
        return p.latitude + "," + p.longitude;
    }

    /** A marker of the screen's maps by its number in mapContents() (from 1) or its title (exact, else part). */
    public Marker marker(String which) {
        List<Marker> markers = markers();
        if (which.matches("\\d+")) {
            return markers.get(Integer.parseInt(which) - 1);
        }
        for (boolean exact : new boolean[]{true, false}) {
            for (Marker marker : markers) {
                String title = marker.getTitle();
                if (marker.isVisible() && title != null && (exact ? title.equals(which) : title.contains(which))) {
                    return marker;
                }
            }
        }
        throw new IllegalArgumentException("no marker " + which);
    }

    private GoogleMap mapOf(Marker marker) {
        for (GoogleMap map : maps()) {
            if (map.markers().contains(marker)) {
                return map;
            }
        }
        throw new IllegalArgumentException("marker not on a shown map");
    }

    /** A user's tap on a marker. */
    public void tapMarker(String which) {
        Marker marker = marker(which);
        mapOf(marker).clickMarker(marker);
        settle();
    }

    /** A user's tap on a marker's open info window. */
    public void tapInfoWindow(String which) {
        Marker marker = marker(which);
        mapOf(marker).clickInfoWindow(marker);
        settle();
    }

    /**
     * A user's tap on a view inside the open info window: the touch goes to the window's view as
     * MapWrapperLayout hands it on (the map draws the window as a picture; taps reach its views only so).
     */
    public void tapInInfoWindow(String idName) {
        for (GoogleMap map : maps()) {
            View window = map.infoWindow();
            if (window == null) {
                continue;
            }
            View target = window.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
            if (target == null) {
                throw new IllegalArgumentException("no view " + idName + " in the info window");
            }
            float x = target.getWidth() / 2f;
            float y = target.getHeight() / 2f;
            for (View v = target; v != window; v = (View) v.getParent()) {
                x += v.getLeft();
                y += v.getTop();
            }
            long now = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
                window.dispatchTouchEvent(event);
                event.recycle();
            }
            settle();
            return;
        }
        throw new IllegalArgumentException("no info window open");
    }

    /** A user's tap on the (first) map at a place. */
    public void tapMap(double latitude, double longitude) {
        maps().get(0).clickMap(new LatLng(latitude, longitude));
        settle();
    }

    /** A user's pan and zoom of the (first) map. */
    public void camera(double latitude, double longitude, float zoom) {
        maps().get(0).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        settle();
    }

    /** Puts the device at a place: its gps and network fixes (what LocationManager and the Play services stand-in read). */
    public void location(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(10);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(location);
        }
        settle();
    }

    /** Draws the screen (and a dialog that shows, centred over it) into a PNG file. */
    public void shot(File file) throws IOException {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
