/*
 * Static helpers the alert tests share. open taps a view, waits and dismisses the page's
 * definition dialog. map reaches a page's GoogleMap through reflection. fills and outlines turn
 * the map's polygons into comparable strings. rows renders every adapter item by binding a fresh
 * holder and collecting its visible texts.
 */
package com.draranix.alerts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draranix.R;
import com.draranix.host.Host;
import com.draranix.util.JsonUtil;
import com.draranix.util.ToolUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test helper: opens the alert screen from the home screen and reads its maps and lists. */
final class Alerts {
    private Alerts() {
    }


    /** Taps a view that opens the alert screen; its page loads and the user closes the page's definition dialog. */
    static void open(Host host, String id) {
        host.tap(id);
        host.waitFor(4);
        if (host.dialog() != null) {
            host.back();
        }
    }

    static int page(Host host) {
        return ((ViewPager) host.find("pager")).getCurrentItem();
    }

    /** The map of the alert screen's page (0 flooding, 1 water level, 2 reservoir release). */
    static GoogleMap map(Host host, int page) throws Exception {
        // getMapObj is looked up by reflection, so one helper serves every page's fragment class
        // without casting to any of them.
        Fragment fragment = ((FragmentPagerAdapter) ((ViewPager) host.find("pager")).getAdapter()).getItem(page);
        return (GoogleMap) fragment.getClass().getMethod("getMapObj").invoke(fragment);
    }

    /** The filled areas of a map as "<tag><town> #<fill>", the town named from the town asset by its first point. */
    static List<String> fills(Host host, GoogleMap map) {
        Map<String, String> towns = new HashMap<>();
        // Each town's DATA is a JSON array of "lng|lat" strings, and only the first point is used.
        // The key is written lat,lng in Double's text form to match LatLng's fields: "121.5|25.0"
        // gives "25.0,121.5".
        for (HashMap<String, String> town : JsonUtil.getList(ToolUtil.loadJSONFromAssetTown(host.top()))) {
            String[] point = new Gson().fromJson(town.get("DATA"), String[].class)[0].split("\\|");
            towns.put(Double.valueOf(point[1]) + "," + Double.valueOf(point[0]), town.get("NAME"));
        }
        List<String> fills = new ArrayList<>();
        for (Polygon polygon : map.polygons()) {
            LatLng first = polygon.getPoints().get(0);
            // The top byte is alpha, so any non-zero alpha counts as a fill. #FFF35957 has alpha
            // FF, while fully transparent polygons are left to outlines.
            if ((polygon.getFillColor() >>> 24) != 0) {
                // The tag supplies the county and the asset lookup the town. A first point that
                // matches no town prints as null.
                fills.add(polygon.getTag() + towns.get(first.latitude + "," + first.longitude) + String.format(" #%08X", polygon.getFillColor()));
            }
        }
        Collections.sort(fills);
        return fills;
    }

    /** The tags of a map's unfilled polygons (the county outlines), in the order drawn. */
    static List<String> outlines(GoogleMap map) {
        List<String> outlines = new ArrayList<>();
        for (Polygon polygon : map.polygons()) {
            if ((polygon.getFillColor() >>> 24) == 0) {
                outlines.add(String.valueOf(polygon.getTag()));
            }
        }
        return outlines;
    }

    /** Every row of a list as the user sees it: its shown texts joined by " | ". */
    static List<String> rows(Host host, String listId) {
        RecyclerView list = (RecyclerView) host.find(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for each position. This reads every item,
            // including ones scrolled out of view, without touching the list's own child views.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder row = new StringBuilder();
            texts(holder.itemView, row);
            // Every text is preceded by " | ", so dropping the first 3 characters removes the
            // leading separator; an item with no text gives an empty string.
            rows.add(row.substring(Math.min(3, row.length())));
        }
        return rows;
    }

    private static void texts(View view, StringBuilder row) {
        // A view that is not visible skips its whole subtree, so texts the user cannot see never
        // enter a row.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            row.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }

    /** Taps the shown row whose first text is the given name, then lets the next screen load. */
    static void tapRow(Host host, String name) {
        RecyclerView list = (RecyclerView) host.find("recycler_view_list");
        // Unlike rows, this searches only rows currently laid out as children; a row off screen
        // ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // txt_01 holds the row's name and item_layout_01 is its click target.
            if (((TextView) row.findViewById(R.id.txt_01)).getText().toString().equals(name)) {
                row.findViewById(R.id.item_layout_01).performClick();
                host.waitFor(3);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }
}
