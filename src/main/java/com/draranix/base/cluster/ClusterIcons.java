/*
 * Builds marker bitmaps for ClusterManager and caches them. A cluster icon is made by inflating a
 * SquareTextView, styling it in code, measuring and laying it out by hand and drawing it onto a
 * bitmap; these are cached per count. An item icon is picked by iconRes from the item's runtime
 * class and fields, then its drawable is drawn onto a fixed square bitmap; these are cached per
 * resource id. Both caches belong to this instance, which ClusterManager creates and owns.
 */
package com.draranix.base.cluster;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.draranix.R;
import com.draranix.model.CCTVMarkerItem;
import com.draranix.model.DisasterMarkerItem;
import com.draranix.model.FloodDetailMapMarkerItem;
import com.draranix.model.FloodMarkerItem;
import com.draranix.model.NotifyMarkerItem;
import com.draranix.model.WaterMapMarkerItem;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Marker icons for ClusterManager, made once and kept: the count icon of a cluster (layout
 * map_cluster_icon, a round SquareTextView in the cluster_* colours and dimens), and for an item
 * the picture of its kind, 90 px square as on the map home page: rain / river / reservoir
 * station, camera source, flood sensor by depth, disaster report by source and recession,
 * volunteer report by flooding state.
 */
class ClusterIcons {

    /**
     * Edge in pixels of every item icon bitmap; the drawable is stretched to fill it whatever its
     * own size.
     */
    private static final int ICON_SIZE = 90;

    private final Context context;
    /**
     * Keyed by drawable resource id, so all items with the same picture share one
     * BitmapDescriptor.
     */
    private final Map<Integer, BitmapDescriptor> itemIcons = new HashMap<>();
    /**
     * Keyed by item count, one entry per distinct count ever drawn, never evicted.
     */
    private final Map<Integer, BitmapDescriptor> clusterIcons = new HashMap<>();

    ClusterIcons(Context context) {
        this.context = context;
    }

    BitmapDescriptor clusterIcon(int count) {
        BitmapDescriptor icon = clusterIcons.get(count);
        if (icon != null) {
            return icon;
        }
        Resources res = context.getResources();
        // Inflated with no parent, so the XML root's layout params are dropped; the size comes
        // only from the padding, minimum size and text set below.
        SquareTextView view = (SquareTextView) LayoutInflater.from(context).inflate(R.layout.map_cluster_icon, null);
        // Oval fill with a stroke ring; because SquareTextView measures itself square, the oval
        // comes out as a circle.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(ContextCompat.getColor(context, R.color.cluster_background));
        background.setStroke(res.getDimensionPixelSize(R.dimen.cluster_stroke_width),
                ContextCompat.getColor(context, R.color.cluster_stroke));
        view.setBackground(background);
        view.setTextColor(ContextCompat.getColor(context, R.color.cluster_text));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.cluster_text_size));
        int padding = res.getDimensionPixelSize(R.dimen.cluster_icon_padding);
        view.setPadding(padding, padding, padding, padding);
        view.setMinWidth(res.getDimensionPixelSize(R.dimen.cluster_icon_min_size));
        view.setMinHeight(res.getDimensionPixelSize(R.dimen.cluster_icon_min_size));
        view.setGravity(Gravity.CENTER);
        view.setText(String.valueOf(count));
        // The view is never attached to a window, so it has to be measured and laid out by hand
        // before draw. UNSPECIFIED lets it take its natural size, which SquareTextView then
        // squares.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Math.max keeps both sides at least 1 px, because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
                Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        icon = BitmapDescriptorFactory.fromBitmap(bitmap);
        clusterIcons.put(count, icon);
        return icon;
    }

    /**
     * Returns the map's default pin when iconRes has no picture for the item's class.
     */
    BitmapDescriptor itemIcon(ClusterItem item) {
        int resId = iconRes(item);
        if (resId == 0) {
            return BitmapDescriptorFactory.defaultMarker();
        }
        BitmapDescriptor icon = itemIcons.get(resId);
        if (icon == null) {
            // setBounds stretches the drawable to the ICON_SIZE square, so a drawable that is not
            // square is distorted rather than letterboxed.
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            Bitmap bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, ICON_SIZE, ICON_SIZE);
            drawable.draw(new Canvas(bitmap));
            icon = BitmapDescriptorFactory.fromBitmap(bitmap);
            itemIcons.put(resId, icon);
        }
        return icon;
    }

    /**
     * Checks the runtime class in the order below, and the first match decides. 0 means no match;
     * itemIcon turns that into the default pin.
     */
    private static int iconRes(ClusterItem item) {
        if (item instanceof WaterMapMarkerItem) {
            int type = ((WaterMapMarkerItem) item).getType();
            // Type 0 is rain, 1 is river, and any other value, not only 2, gets the reservoir
            // picture.
            return type == 0 ? R.drawable.icon_marker_rain_v
                    : type == 1 ? R.drawable.icon_marker_river_v : R.drawable.icon_marker_reservoir_v;
        }
        if (item instanceof CCTVMarkerItem) {
            // 0 own cameras, 1 highway bureau, 2 New Taipei ("22_" ids)
            Integer type = ((CCTVMarkerItem) item).serviceType;
            // Integer.equals also copes with a null serviceType, which falls to the first camera
            // icon just as 0 or an unknown value does.
            return Integer.valueOf(1).equals(type) ? R.drawable.icon_cctv_map_02
                    : Integer.valueOf(2).equals(type) ? R.drawable.icon_cctv_map_03 : R.drawable.icon_cctv_map_01;
        }
        if (item instanceof FloodMarkerItem) {
            FloodMarkerItem flood = (FloodMarkerItem) item;
            return floodIcon(flood.isEventOpen, flood.toBeConfirm, flood.depth);
        }
        if (item instanceof FloodDetailMapMarkerItem) {
            FloodDetailMapMarkerItem flood = (FloodDetailMapMarkerItem) item;
            // Detail items carry their depth in the tag map; a missing tag passes a null depth,
            // which floodIcon treats as 0.
            return floodIcon(flood.isEventOpen, flood.toBeConfirm, flood.tag == null ? null : flood.tag.get("depth"));
        }
        if (item instanceof DisasterMarkerItem) {
            return disasterIcon(((DisasterMarkerItem) item).tag);
        }
        if (item instanceof NotifyMarkerItem) {
            NotifyMarkerItem notify = (NotifyMarkerItem) item;
            // serviceType 1 gives this item the disaster pictures; every other value, null
            // included, is handled as a volunteer report.
            if (Integer.valueOf(1).equals(notify.serviceType)) {
                return disasterIcon(notify.tag);
            }
            // volunteer report: warnid 1 flooded, 0 receded
            String warnId = notify.tag == null ? null : notify.tag.get("warnid");
            // Any warnid other than "1" or "0", null included, gets the grey picture.
            return "1".equals(warnId) ? R.drawable.icon_notify_marker_red_01
                    : "0".equals(warnId) ? R.drawable.icon_notify_marker_blue_01 : R.drawable.icon_notify_marker_gray_01;
        }
        return 0;
    }

    // Depth colours only while a flood event is open and the reading is confirmed
    // (ToBeConfirm "false"): 50 cm and up 4, 30 up 3, 10 up 2, above 0 1, else 0.
    private static int floodIcon(boolean isEventOpen, String toBeConfirm, String depth) {
        double value = 0;
        try {
            // Double.parseDouble throws NullPointerException on null and NumberFormatException on
            // bad text; both are caught, and the depth stays 0.
            value = Double.parseDouble(depth);
        } catch (Exception e) {
        }
        if (!isEventOpen || !"false".equals(toBeConfirm) || value <= 0) {
            return R.drawable.icon_flood_marker_0;
        }
        // Example: depth "35" with the event open and ToBeConfirm "false" fails the 50 test,
        // passes 30 and gets icon 3; "10" gets 2 and "5" gets 1.
        return value >= 50 ? R.drawable.icon_flood_marker_4 : value >= 30 ? R.drawable.icon_flood_marker_3
                : value >= 10 ? R.drawable.icon_flood_marker_2 : R.drawable.icon_flood_marker_1;
    }

    // SourceCode "7" reports use the _s_ pair; IsReceded "true" picks the receded icon of a pair
    private static int disasterIcon(Map<String, String> tag) {
        // A null tag is neither receded nor source 7, so it gets ic_marker_07_r.
        boolean receded = tag != null && "true".equals(tag.get("IsReceded"));
        if (tag != null && "7".equals(tag.get("SourceCode"))) {
            return receded ? R.drawable.ic_marker_07_s_b : R.drawable.ic_marker_07_s_r;
        }
        return receded ? R.drawable.ic_marker_07_check : R.drawable.ic_marker_07_r;
    }
}
