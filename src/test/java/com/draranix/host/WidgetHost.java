/*
 * Acts as the launcher for the app's home-screen widget under Robolectric. update() places the
 * provider found in the manifest on its first call and fires the app's next scheduled alarm on
 * later calls. It then waits, rebuilds the list rows from the app's RemoteViewsFactory and returns
 * a text description. The AppWidgetServiceShadow taken from the AppWidgetManager holds the
 * widget's latest RemoteViews and a dataChanged flag, which fillList reads and clears. view(),
 * tap() and describe() all work on the placed widget, so update() must run first; until then id is
 * -1.
 */
package com.draranix.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's part for the app's home-screen widget: places the provider the manifest declares
 * (the system sends it APPWIDGET_ENABLED and APPWIDGET_UPDATE), fires the app's alarm when the
 * widget is updated again (as time passes), shows what the app's updates put in the widget, fills
 * its list from the app's RemoteViewsService as the launcher's list adapter does, and taps its
 * views. Needs @Config(shadows = AppWidgetServiceShadow.class).
 */
public class WidgetHost {
    private final Host host;
    private final AppWidgetManager manager;
    /**
     * Fully qualified class name of the placed provider, set on the first update. It heads
     * describe()'s output and is null before that.
     */
    private String provider;
    /**
     * -1 until the widget is placed. place() uses it to choose between placing and firing an
     * alarm.
     */
    private int id = -1;
    /**
     * Created on the first fillList that finds an adapter intent and kept for later updates, so
     * the factory's onCreate runs only once.
     */
    private RemoteViewsService.RemoteViewsFactory factory;
    /**
     * Views inflated from the factory's rows. The list adapter, tap() and describe() all share
     * this same list of instances.
     */
    private final List<View> rows = new ArrayList<>();

    public WidgetHost(Host host) {
        this.host = host;
        manager = AppWidgetManager.getInstance(host.app);
    }

    /** Places the widget the first time, else lets the app's next alarm fire; then shows it. */
    public String update() {
        // Wraps the checked reflection and XML exceptions, so tests can call update() without
        // declaring them.
        try {
            place();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Waits before reading the views so that the updates started by placing or by the alarm
        // can land first.
        host.waitFor(2);
        fillList(Shadow.extract(manager));
        return describe();
    }

    @SuppressWarnings("unchecked")
    private void place() throws Exception {
        AppWidgetServiceShadow service = Shadow.extract(manager);
        // First call: queries the app's own receivers for APPWIDGET_UPDATE with GET_META_DATA, so
        // metaData carries the provider-info resource. It takes the first match, and get(0) throws
        // when the app declares none.
        if (id < 0) {
            Intent placed = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(host.app.getPackageName());
            ActivityInfo receiver = host.app.getPackageManager().queryBroadcastReceivers(placed, PackageManager.GET_META_DATA).get(0).activityInfo;
            provider = receiver.name;
            // The cast is unchecked because Class.forName returns Class<?>. The shadow returns the
            // new widget's id, which every later call uses.
            id = service.createWidget((Class<? extends AppWidgetProvider>) Class.forName(provider),
                    initialLayout(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)));
        } else {
            ShadowAlarmManager alarms = shadowOf(host.app.getSystemService(AlarmManager.class));
            // Fires only the single next alarm. If nothing is scheduled, the widget is shown again
            // from its current views.
            if (alarms.peekNextScheduledAlarm() != null) {
                alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            }
        }
    }

    private int initialLayout(int providerInfo) throws Exception {
        XmlResourceParser xml = host.app.getResources().getXml(providerInfo);
        // Skips events up to the first start tag, which is the root appwidget-provider element.
        while (xml.next() != XmlResourceParser.START_TAG) {
            // up to appwidget-provider
        }
        // Returns 0 when the root element has no android:initialLayout attribute.
        return xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
    }

    /** The list the app's RemoteViewsService gives, reloaded when the app said its data changed. */
    private void fillList(AppWidgetServiceShadow service) {
        if (service.views == null) {
            return;
        }
        Intent adapter = null;
        int listId = 0;
        // Walks the RemoteViews' private action list. If several adapter intents were set, the
        // last one wins, because each match overwrites the one before.
        for (Object action : (List<?>) ReflectionHelpers.getField(service.views, "mActions")) {
            if (action.getClass().getSimpleName().equals("SetRemoteViewsAdapterIntent")) {
                adapter = ReflectionHelpers.getField(action, "mIntent");
                listId = ReflectionHelpers.getField(action, "mViewId");
            }
        }
        // Returns without touching rows when the widget has no collection.
        if (adapter == null) {
            return;
        }
        if (factory == null) {
            // the system binds a RemoteViewsService the manifest declares, guarded by BIND_REMOTEVIEWS
            ResolveInfo declared = host.app.getPackageManager().resolveService(adapter, 0);
            // Applies the system's rule: the service must resolve and must be guarded by
            // BIND_REMOTEVIEWS, or the update fails with the adapter's component in the message.
            if (declared == null || !"android.permission.BIND_REMOTEVIEWS".equals(declared.serviceInfo.permission)) {
                throw new IllegalStateException("no RemoteViewsService declared for " + adapter.getComponent());
            }
            RemoteViewsService remote;
            try {
                // The service is built with the adapter intent, and create() runs its onCreate
                // before the factory is asked for.
                remote = Robolectric.buildService(Class.forName(adapter.getComponent().getClassName()).asSubclass(RemoteViewsService.class), adapter).create().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            factory = remote.onGetViewFactory(adapter);
            factory.onCreate();
            // Forces onDataSetChanged on first load, so the factory has loaded its data before
            // getCount is called.
            service.dataChanged = true;
        }
        ListView list = view().findViewById(listId);
        // Consumes the flag, so the factory reloads only after a new change is signalled.
        if (service.dataChanged) {
            service.dataChanged = false;
            factory.onDataSetChanged();
        }
        // Rows are rebuilt on every update, and each row is flagged as a collection child before
        // it is inflated against the list.
        rows.clear();
        for (int i = 0; i < factory.getCount(); i++) {
            RemoteViews row = factory.getViewAt(i);
            row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
            rows.add(row.apply(host.app, list));
        }
        // getView ignores convertView and always returns the cached row. Each position therefore
        // keeps one View instance, which tap() relies on when it looks a view up in rows.
        list.setAdapter(new BaseAdapter() {
            public int getCount() {
                return rows.size();
            }

            public Object getItem(int position) {
                return rows.get(position);
            }

            public long getItemId(int position) {
                return factory.getItemId(position);
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                return rows.get(position);
            }
        });
        View root = view();
        // A ListView only creates its child views while it is laid out. An exact 1080×1800 measure
        // and layout puts the rows into the tree that collect() and describe() walk.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1800);
    }

    public View view() {
        return shadowOf(manager).getViewFor(id);
    }

    /** Taps a view of the widget by id name ("name#n": its n-th copy, list rows included). */
    public void tap(String idName) {
        // "name#n" picks the n-th visible match: "android:id/text1#2" gives name
        // "android:id/text1" and nth 2, while a plain "title" gives nth 1. getIdentifier ignores
        // the default type and package when the name is already qualified.
        String name = idName.contains("#") ? idName.substring(0, idName.indexOf('#')) : idName;
        int nth = idName.contains("#") ? Integer.parseInt(idName.substring(idName.indexOf('#') + 1)) : 1;
        List<View> found = new ArrayList<>();
        collect(view(), host.app.getResources().getIdentifier(name, "id", host.app.getPackageName()), found);
        // Throws IndexOutOfBoundsException when fewer than nth copies are visible.
        View target = found.get(nth - 1);
        // Only a row's root view is in rows. Tapping it becomes an item click with the factory's
        // id, while an id inside a row is clicked directly.
        int row = rows.indexOf(target);
        if (row >= 0) {
            ((ListView) target.getParent()).performItemClick(target, row, factory.getItemId(row));
        } else {
            target.performClick();
        }
        host.settle();
    }

    private static void collect(View view, int id, List<View> found) {
        // Skips invisible and gone subtrees, so copies are counted only among visible views,
        // depth-first in child order.
        if (view.getVisibility() != View.VISIBLE) {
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

    /** What the widget shows: texts, images (drawable names), list rows and what can be tapped. */
    public String describe() {
        StringBuilder out = new StringBuilder("== widget: " + provider + "\n");
        describe(view(), out);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(host.app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        if (alarm != null) {
            // Rounds the time to the nearest second: a trigger 59 600 ms away gives (59 600 + 500)
            // / 1000 = 60 s, and one 59 400 ms away gives 59 s.
            out.append("  alarm: in ").append((alarm.getTriggerAtMs() - System.currentTimeMillis() + 500) / 1000).append(" s\n");
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String tap = view.hasOnClickListeners() ? " (tap)" : "";
        // The list's rows are printed from rows and the method then returns, so the list's
        // children are not described a second time.
        if (view instanceof ListView) {
            out.append("  list ").append(id).append(" (").append(rows.size()).append(" rows)\n");
            for (int i = 0; i < rows.size(); i++) {
                StringBuilder row = new StringBuilder();
                texts(rows.get(i), row);
                out.append("    row ").append(i + 1).append(':').append(row).append('\n');
            }
            return;
        }
        if (view instanceof TextView) {
            out.append("  ").append(id).append(": ").append(((TextView) view).getText()).append(tap).append('\n');
        } else if (view instanceof ImageView) {
            // The ImageView's private mResource holds the id given to setImageResource. It is 0
            // when the image was set another way, and then no name is printed.
            int image = ReflectionHelpers.getField(view, "mResource");
            out.append("  ").append(id).append(image == 0 ? "" : ": " + view.getResources().getResourceEntryName(image)).append(tap).append('\n');
        } else if (!tap.isEmpty()) {
            out.append("  ").append(id).append(tap).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void texts(View view, StringBuilder row) {
        // Joins the non-empty texts depth-first, each as " text |": a row holding "A" and "B"
        // gives " A | B |".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            row.append(' ').append(((TextView) view).getText()).append(" |");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
