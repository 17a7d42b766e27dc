// Stand-in for com.google.android.gms.maps.GoogleMap of play-services-maps (on a phone Google Play services
// draws the map; it is not here). It keeps what the app adds (markers, polygons, circles, the camera, the
// listeners), draws them plainly on the fragment's view, takes the device's place for the "my location" layer
// from the host's LocationManager, and calls the app's listeners when the host acts on the map (the methods
// under "For the host", as a user's taps).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.ShapeOwner;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private boolean idlePosted;
    private int mapType = MAP_TYPE_NORMAL;
    private Marker infoMarker;
    private View infoView;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraIdleListener cameraIdle;
    private OnCameraMoveListener cameraMove;
    private OnMarkerClickListener markerClick;
    private OnInfoWindowClickListener infoWindowClick;
    private OnInfoWindowCloseListener infoWindowClose;
    private OnMapClickListener mapClick;
    private OnPolygonClickListener polygonClick;
    private OnMyLocationChangeListener myLocationChange;
    private boolean myLocationEnabled;
    private Location myLocation;
    private final LocationListener follow = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            if (myLocationChange != null) {
                myLocationChange.onMyLocationChange(location);
            }
            view.invalidate();
        }
    };

    private final ShapeOwner owner = new ShapeOwner() {
        @Override
        public void changed() {
            view.invalidate();
        }

        @Override
        public void remove(Object shape) {
            if (shape == infoMarker) {
                showInfo(infoMarker, false);
            }
            markers.remove(shape);
            polygons.remove(shape);
            circles.remove(shape);
            view.invalidate();
        }

        @Override
        public void showInfoWindow(Marker marker, boolean show) {
            showInfo(marker, show);
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return marker == infoMarker;
        }
    };

    GoogleMap(View view) {
        this.view = view;
    }

    private static void onMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }

    public final Marker addMarker(MarkerOptions options) {
        onMainThread();
        Marker marker = new Marker(options, owner);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        onMainThread();
        Polygon polygon = new Polygon(options, owner);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public final Circle addCircle(CircleOptions options) {
        onMainThread();
        Circle circle = new Circle(options, owner);
        circles.add(circle);
        view.invalidate();
        return circle;
    }

    public final void clear() {
        onMainThread();
        showInfo(infoMarker, false);
        markers.clear();
        polygons.clear();
        circles.clear();
        view.invalidate();
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        onMainThread();
        moveTo(new CameraPosition(update.target, update.zoom, 0, 0));
    }

    public final void animateCamera(CameraUpdate update) {
        // No animation here: the camera jumps as with moveCamera and the listeners are told at
        // once, where the real map moves over time and calls the move listener along the way.
        moveCamera(update);
    }

    // The camera moves at once; the move listener hears it, the idle listener when the main thread is free
    private void moveTo(CameraPosition position) {
        camera = position;
        view.invalidate();
        if (cameraMove != null) {
            cameraMove.onCameraMove();
        }
        if (!idlePosted) {
            idlePosted = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    idlePosted = false;
                    if (cameraIdle != null) {
                        cameraIdle.onCameraIdle();
                    }
                }
            });
        }
    }

    // The map sends one idle when it is first shown
    void ready() {
        moveTo(camera);
    }

    public final Projection getProjection() {
        return new Projection(camera, view.getResources().getDisplayMetrics().density, view.getWidth(), view.getHeight(), padding);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    public final void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        // The style is not applied and true is returned for any style, where the real map draws it
        // and returns false when it cannot parse it.
        return true;
    }

    /**
     * Empty here: no traffic is drawn, unlike the real map.
     */
    public final void setTrafficEnabled(boolean enabled) {
    }

    public final boolean setIndoorEnabled(boolean enabled) {
        return true;
    }

    /**
     * Empty here: no 3D buildings are drawn, whatever the flag.
     */
    public final void setBuildingsEnabled(boolean enabled) {
    }

    /** The "my location" layer follows the host's place (LocationManager, gps then network). */
    public final void setMyLocationEnabled(boolean enabled) {
        LocationManager manager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (enabled && !myLocationEnabled) {
            // Updates come only from the gps provider, and the network fix serves just as a first
            // place, where the real layer takes its fixes from Play services' location.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, follow, Looper.getMainLooper());
            myLocation = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (myLocation == null) {
                myLocation = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } else if (!enabled) {
            manager.removeUpdates(follow);
            myLocation = null;
        }
        myLocationEnabled = enabled;
        view.invalidate();
    }

    void stop() {
        if (myLocationEnabled) {
            setMyLocationEnabled(false);
        }
    }

    /** @deprecated as in the real API; the fix the "my location" layer has, or null. */
    @Deprecated
    public final Location getMyLocation() {
        return myLocation;
    }

    @Deprecated
    public final void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChange = listener;
        if (listener != null && myLocation != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (myLocationChange != null && myLocation != null) {
                        myLocationChange.onMyLocationChange(myLocation);
                    }
                }
            });
        }
    }

    public final void snapshot(final SnapshotReadyCallback callback) {
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSnapshotReady(bitmap);
            }
        });
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdle = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMove = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClick = listener;
    }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        // markers here are not draggable, so this listener is never called
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClick = listener;
    }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        // the host gives no long presses
    }

    public final void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        infoWindowClose = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClick = listener;
    }

    public final void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClick = listener;
    }

    // One info window at a time: the adapter's window, else its contents, else the title and snippet
    private void showInfo(Marker marker, boolean show) {
        if (marker == null || (!show && marker != infoMarker)) {
            return;
        }
        if (infoMarker != null && infoMarker != marker || !show) {
            Marker closed = infoMarker;
            infoMarker = null;
            infoView = null;
            if (infoWindowClose != null) {
                infoWindowClose.onInfoWindowClose(closed);
            }
        }
        if (show) {
            View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
            if (window == null && infoWindowAdapter != null) {
                // Contents are shown bare, without the frame the real map puts around them.
                window = infoWindowAdapter.getInfoContents(marker);
            }
            if (window == null && marker.getTitle() != null) {
                LinearLayout box = new LinearLayout(view.getContext());
                box.setOrientation(LinearLayout.VERTICAL);
                box.setBackgroundColor(0xffffffff);
                for (String text : new String[]{marker.getTitle(), marker.getSnippet()}) {
                    if (text != null) {
                        TextView line = new TextView(view.getContext());
                        line.setText(text);
                        box.addView(line);
                    }
                }
                window = box;
            }
            if (window != null) {
                infoMarker = marker;
                infoView = window;
                layoutInfo();
            }
        }
        view.invalidate();
    }

    // the window is as wide as it wants, up to the map's width
    private void layoutInfo() {
        infoView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST));
        infoView.layout(0, 0, infoView.getMeasuredWidth(), infoView.getMeasuredHeight());
    }

    void draw(Canvas canvas) {
        // A flat colour takes the place of the real map's tiles; any type but satellite is drawn
        // as normal.
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? 0xff50664a : 0xffe8ecde);
        Projection projection = getProjection();
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        for (Polygon polygon : polygons) {
            Path path = new Path();
            for (LatLng point : polygon.getPoints()) {
                Point p = projection.toScreenLocation(point);
                if (path.isEmpty()) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            path.close();
            fill.setColor(polygon.getFillColor());
            canvas.drawPath(path, fill);
            stroke.setColor(polygon.getStrokeColor());
            stroke.setStrokeWidth(polygon.getStrokeWidth());
            canvas.drawPath(path, stroke);
        }
        float density = view.getResources().getDisplayMetrics().density;
        for (Circle circle : circles) {
            Point p = projection.toScreenLocation(circle.getCenter());
            // metres per pixel at the circle's latitude
            double metres = 156543.03392 * Math.cos(Math.toRadians(circle.getCenter().latitude)) / Math.pow(2, camera.zoom) / density;
            fill.setColor(circle.getFillColor());
            canvas.drawCircle(p.x, p.y, (float) (circle.getRadius() / metres), fill);
            stroke.setColor(circle.getStrokeColor());
            stroke.setStrokeWidth(circle.getStrokeWidth());
            canvas.drawCircle(p.x, p.y, (float) (circle.getRadius() / metres), stroke);
        }
        for (Marker marker : markers) {
            if (!marker.isVisible()) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIcon();
            if (icon == null) {
                // With no icon the marker is a plain red dot above its point, not the real pin.
                fill.setColor(0xffea4335);
                canvas.drawCircle(p.x, p.y - 12 * density, 9 * density, fill);
            } else {
                canvas.drawBitmap(icon, p.x - marker.getAnchor()[0] * icon.getWidth(), p.y - marker.getAnchor()[1] * icon.getHeight(), null);
            }
        }
        if (myLocation != null) {
            Point p = projection.toScreenLocation(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            fill.setColor(0xff4285f4);
            canvas.drawCircle(p.x, p.y, 7 * density, fill);
        }
        if (infoView != null) {
            // The view is laid out and drawn anew each frame, so later changes to it show, where
            // the real map draws a still image of it made when it opened.
            layoutInfo();
            Point p = projection.toScreenLocation(infoMarker.getPosition());
            Bitmap icon = infoMarker.getIcon();
            int above = icon == null ? (int) (21 * density) : (int) (infoMarker.getAnchor()[1] * icon.getHeight());
            canvas.save();
            canvas.translate(p.x - infoView.getMeasuredWidth() / 2f, p.y - above - infoView.getMeasuredHeight());
            infoView.draw(canvas);
            canvas.restore();
        }
    }

    // ---- For the host: what the map holds, and a user's taps on it ----

    public List<Marker> markers() {
        return new ArrayList<>(markers);
    }

    public List<Polygon> polygons() {
        return new ArrayList<>(polygons);
    }

    public List<Circle> circles() {
        return new ArrayList<>(circles);
    }

    /** The info window that shows (the view the app's adapter gave, or the default one), or null. */
    public View infoWindow() {
        return infoView;
    }

    /** A tap on a marker: a window open on another marker closes, then the app's listener, else the default
     * (centre on it, open its info window). */
    public void clickMarker(Marker marker) {
        if (marker != infoMarker) {
            showInfo(infoMarker, false);
        }
        if (markerClick != null && markerClick.onMarkerClick(marker)) {
            return;
        }
        moveTo(new CameraPosition(marker.getPosition(), camera.zoom, 0, 0));
        showInfo(marker, true);
    }

    /** A tap on the open info window of a marker. */
    public void clickInfoWindow(Marker marker) {
        if (marker != infoMarker) {
            throw new IllegalStateException("no info window open on " + marker.getTitle());
        }
        if (infoWindowClick != null) {
            infoWindowClick.onInfoWindowClick(marker);
        }
    }

    /** A tap on the map: a clickable polygon there hears it, else the info window closes and the map hears it. */
    public void clickMap(LatLng point) {
        for (int i = polygons.size() - 1; i >= 0; i--) {
            Polygon polygon = polygons.get(i);
            if (polygon.isClickable() && contains(polygon.getPoints(), point)) {
                if (polygonClick != null) {
                    polygonClick.onPolygonClick(polygon);
                }
                return;
            }
        }
        showInfo(infoMarker, false);
        if (mapClick != null) {
            mapClick.onMapClick(point);
        }
    }

    private static boolean contains(List<LatLng> ring, LatLng point) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            LatLng a = ring.get(i);
            LatLng b = ring.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
