/*
 * Static helpers shared by the favourites and settings tests. home() launches the app as the
 * launcher does and returns a Host resting on MainActivity. open() reaches a drawer menu item.
 * rows, text, checked and shown read back what a screen displays, and rows turns each list child
 * into its visible texts joined by " | ".
 */
package com.draranix.favorites;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draranix.activity.MainActivity;
import com.draranix.host.Host;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the home screen, its drawer menu, and what a screen's lists and switches show. */
final class Drawer {
    /**
     * Has only static members, so it is never instantiated.
     */
    private Drawer() {
    }

    /** Starts the app from the launcher and waits for the home screen. */
    static Host home() {
        Host host = new Host();
        host.launch();
        host.waitFor(3);
        // The launch notice is dismissed first, so the assertion sees MainActivity on top rather
        // than a dialog.
        host.closeNotice();
        assertEquals(MainActivity.class, host.top().getClass());
        return host;
    }

    /** Opens the home screen's drawer (it slides in as the screen is drawn) and taps a menu item. */
    static void open(Host host, String menuItem) {
        host.tap("menu_icon");
        View screen = host.top().getWindow().getDecorView();
        // Twenty draws with a 0.05 s wait after each move the drawer's slide animation on by about
        // one second, so the menu item is on screen before it is tapped.
        for (int i = 0; i < 20; i++) {
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            host.waitFor(0.05);
        }
        host.tap(menuItem);
        host.waitFor(3);
    }

    /** The rows a list shows, each as its shown texts joined by " | ". */
    static List<String> rows(View list) {
        List<String> rows = new ArrayList<>();
        // A view that is not a ViewGroup yields an empty list rather than an exception.
        for (int i = 0; list instanceof ViewGroup && i < ((ViewGroup) list).getChildCount(); i++) {
            rows.add(texts(((ViewGroup) list).getChildAt(i)));
        }
        return rows;
    }

    static List<String> rows(Host host, String listId) {
        return rows(host.find(listId));
    }

    private static String texts(View view) {
        // Unlike isShown, this checks only the view's own visibility; a hidden group returns ""
        // without looking at its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            // A separator goes in only when text already exists and the new piece is non-empty, so
            // children "a", "" and "b" give "a | b".
            out.append(out.length() > 0 && !text.isEmpty() ? " | " : "").append(text);
        }
        return out.toString();
    }

    static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    static boolean checked(Host host, String id) {
        return ((CompoundButton) host.find(id)).isChecked();
    }

    static boolean shown(Host host, String id) {
        try {
            return host.find(id).isShown();
        } catch (IllegalArgumentException none) {
            return false;
        }
    }
}
