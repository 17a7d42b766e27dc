/*
 * Shared steps for the water tests: opening the service from home, switching the list screen's
 * tabs, and turning a RecyclerView into strings the assertions can compare. rows binds every
 * adapter position into a fresh view holder instead of reading laid-out children, so rows scrolled
 * off screen still count. tapRow, by contrast, only reaches attached children. All lookups go
 * through Host by id name.
 */
package com.draranix.water;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draranix.R;
import com.google.android.material.tabs.TabLayout;
import com.draranix.host.Host;

import java.util.ArrayList;
import java.util.List;

/** Test helper: opens the water screens from the home screen and reads their lists. */
final class Water {
    private Water() {
    }


    /** From the home screen, taps the water service; the rain page loads. */
    static Host open() {
        Host host = Host.home();
        host.tap("service_01");
        host.waitFor(3);
        return host;
    }

    /** Taps the list screen's tab (0 rain, 1 river, 2 reservoir) and lets the page load. */
    static void tab(Host host, int index) {
        ((TabLayout) host.find("tabs")).getTabAt(index).select();
        host.waitFor(3);
    }

    /** Every row of a list as the user sees it: its shown texts joined by " | ", reading times as "<time>". */
    static List<String> rows(Host host, String listId) {
        return rows(host, host.find(listId));
    }

    private static List<String> rows(Host host, View view) {
        RecyclerView list = (RecyclerView) view;
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // A list with no adapter yields an empty list instead of failing.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Each holder is created and bound apart from the list and never attached, so the
            // list's scroll position does not matter.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder row = new StringBuilder();
            // texts puts " | " before every text, so the first three characters are dropped. For
            // example, " | 淡水河 | 秀朗橋" becomes "淡水河 | 秀朗橋". The min keeps a row with no visible
            // text as "". Times whose minutes do not end in 0 or whose seconds are not 00 stay
            // literal.
            texts(holder.itemView, row);
            // reading times are the stand-in's current 10-minute mark
            rows.add(row.substring(Math.min(3, row.length())).replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d0:00", "<time>"));
        }
        return rows;
    }

    private static void texts(View view, StringBuilder row) {
        // A hidden or gone view hides its whole subtree; this is how the 全流域 row loses its counts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing, so a row has no " |  | " gaps.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            row.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }

    /** The rows of the list on the list screen's current page. */
    static List<String> pageRows(Host host) {
        ViewPager pager = (ViewPager) host.find("pager");
        // This relies on the adapter's getItem returning the fragment already shown, since
        // getView() must not be null.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return rows(host, page.getView().findViewById(R.id.recycler_view));
    }

    /** Taps the n-th shown row (from 0) of a list. */
    static void tapRow(Host host, String listId, int index) {
        ((RecyclerView) host.find(listId)).getChildAt(index).findViewById(R.id.item_layout_01).performClick();
        // index counts attached children from the first row on screen, not adapter positions.
        host.settle();
    }

    /**
     * The id must name a TextView, or the cast fails.
     */
    static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }
}
