/*
 * Groups map items into grid cells each time the camera stops, and keeps the markers matched to
 * those groups. setItems swaps in the item list and clears every marker on the main thread, then
 * calls onCameraIdle. That method bins each item by its Web Mercator cell at the current zoom,
 * turns crowded cells into Cluster keys and leaves the rest as item keys. show then reuses or
 * creates one marker per key. markers and markerKeys map keys to markers and back, and
 * onMarkerClick uses markerKeys to pass a tap to the callbacks.
 */
package com.draranix.base.cluster;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * marker 分群: keeps the screen's items on the map and groups them whenever the camera stops
 * (the screens register it with setOnCameraIdleListener). Items are put on a grid of cells about
 * CELL_SIZE dp wide on screen at the current zoom; a cell with at least minClusterSize items is
 * one cluster marker showing the count, the other items get their own marker (icon by item kind,
 * see ClusterIcons; title and snippet from the item). Marker taps go to the callbacks, whose
 * result is returned to the map: false lets the map do its default (centre, info window).
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener {

    /**
     * The value returned goes straight back to the map: true consumes the tap.
     */
    public interface Callbacks<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);

        boolean onClusterItemClick(T clusterItem, Marker marker);
    }

    // Cell edge in world pixels: the world is 256 of them wide at zoom 0, so about dp on screen
    private static final double CELL_SIZE = 100;

    private final GoogleMap map;
    private final ClusterIcons icons;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * setItems replaces this with its own copy and nothing changes it in place, so later edits to
     * the caller's list do not affect grouping.
     */
    private List<T> items = new ArrayList<>();
    /**
     * A cell with fewer items than this shows each item on its own. At 2, any two items in one
     * cell merge; at 1, even a single item becomes a badge.
     */
    private int minClusterSize = 2;
    private Callbacks<T> callbacks;
    // What is on the map: an item or a Cluster to its marker, and back
    private Map<Object, Marker> markers = new HashMap<>();
    /**
     * Reverse index for onMarkerClick. It must hold exactly the markers that markers holds, so
     * every removal updates both maps.
     */
    private final Map<Marker, Object> markerKeys = new HashMap<>();

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.icons = new ClusterIcons(context);
        // Takes over the map's marker click listener and replaces any earlier one; the camera idle
        // listener is left for the screen to register.
        map.setOnMarkerClickListener(this);
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public void setCallbacks(Callbacks<T> callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Replaces all items and draws them anew (the screens may have cleared the map). Callable
     * from any thread: the map is only touched on the main thread.
     */
    public void setItems(List<T> items) {
        // Copied on the calling thread; null becomes an empty list, which clears every marker from
        // the map.
        final List<T> copy = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        Runnable apply = new Runnable() {
            @Override
            public void run() {
                ClusterManager.this.items = copy;
                // Every marker is removed, not just the changed ones, so nothing is reused from
                // before a screen may have cleared the map; onCameraIdle then rebuilds from empty.
                for (Marker marker : markers.values()) {
                    marker.remove();
                }
                markers.clear();
                markerKeys.clear();
                onCameraIdle();
            }
        };
        // On the main thread the update runs before setItems returns; from any other thread it is
        // queued and the map changes later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            apply.run();
        } else {
            handler.post(apply);
        }
    }

    @Override
    public void onCameraIdle() {
        // Number of cells across the world's width. At zoom 10 this is 256 × 1024 / 100 = 2621.44,
        // so each cell spans about 100 world pixels.
        double cells = 256 * Math.pow(2, map.getCameraPosition().zoom) / CELL_SIZE;
        // Items keep their list order inside each cell, so the same items regroup into an equal
        // Cluster and keep their marker.
        Map<String, List<T>> grid = new LinkedHashMap<>();
        for (T item : items) {
            // Web Mercator position in cells
            double x = (item.getLongitude() + 180) / 360 * cells;
            // Latitude is clamped to ±85 so the log below stays finite near the poles; latitude 0
            // maps to y = cells / 2, the middle row.
            double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, item.getLatitude()))));
            double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * cells;
            // The key joins column and row, so two items share a cell only when both match.
            String key = (long) Math.floor(x) + "_" + (long) Math.floor(y);
            List<T> cell = grid.get(key);
            if (cell == null) {
                cell = new ArrayList<>();
                grid.put(key, cell);
            }
            cell.add(item);
        }
        // Built fresh on each pass and swapped in at the end, so after this call markers lists
        // exactly what is drawn.
        Map<Object, Marker> shown = new HashMap<>();
        for (List<T> cell : grid.values()) {
            // Example: with minClusterSize 2, a cell holding three items becomes one badge reading
            // 3, while a cell with one item shows that item's own marker.
            if (cell.size() >= minClusterSize) {
                show(new Cluster<>(cell), shown);
            } else {
                for (T item : cell) {
                    show(item, shown);
                }
            }
        }
        // Markers whose item or cluster is still shown stay (an open info window stays open)
        for (Map.Entry<Object, Marker> entry : markers.entrySet()) {
            if (!shown.containsKey(entry.getKey())) {
                entry.getValue().remove();
                // A removed marker also leaves markerKeys, so a later tap on it finds no key and
                // the map's default handling applies.
                markerKeys.remove(entry.getValue());
            }
        }
        markers = shown;
    }

    /**
     * Records key in shown and reuses last pass's marker when an equal item or Cluster had one;
     * only new keys create a marker.
     */
    private void show(Object key, Map<Object, Marker> shown) {
        // An item listed twice in items still gets only one marker.
        if (shown.containsKey(key)) {
            return;
        }
        Marker marker = markers.get(key);
        if (marker == null) {
            MarkerOptions options;
            if (key instanceof Cluster) {
                Cluster<?> cluster = (Cluster<?>) key;
                // Badges sit centred on the mean position, anchored at 0.5, 0.5 because the badge
                // is a circle and not a pin.
                options = new MarkerOptions()
                        .position(new LatLng(cluster.getLatitude(), cluster.getLongitude()))
                        .icon(icons.clusterIcon(cluster.items.size()))
                        .anchor(0.5f, 0.5f);
            } else {
                ClusterItem item = (ClusterItem) key;
                // Item markers keep the default bottom-centre anchor and carry a title and snippet
                // for the map's own info window.
                options = new MarkerOptions()
                        .position(new LatLng(item.getLatitude(), item.getLongitude()))
                        .title(item.getTitle())
                        .snippet(item.getSnippet())
                        .icon(icons.itemIcon(item));
            }
            marker = map.addMarker(options);
            // Indexed as soon as it is created, so a tap that comes before the next pass still
            // reaches the callbacks.
            markerKeys.put(marker, key);
        }
        shown.put(key, marker);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onMarkerClick(Marker marker) {
        Object key = markerKeys.get(marker);
        // A marker not made here or a tap with no callbacks set returns false, so the map applies
        // its default handling.
        if (key == null || callbacks == null) {
            return false;
        }
        if (key instanceof Cluster) {
            // The unchecked casts hold because the only keys ever stored are Cluster objects built
            // from items and the T items themselves.
            return callbacks.onClusterClick((Cluster<T>) key);
        }
        return callbacks.onClusterItemClick((T) key, marker);
    }
}
