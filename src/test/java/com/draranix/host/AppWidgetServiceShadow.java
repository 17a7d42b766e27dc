/*
 * Replaces two AppWidgetManager methods, so that an update sent for a provider reaches its placed
 * widgets and a list refresh is recorded. It keeps both in package-visible fields for the widget
 * host to read and reset.
 */
package com.draranix.host;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The system's widget service where Robolectric's AppWidgetManager has none: an update sent for a
 * provider reaches each of its placed widgets, and a list's data change is kept for the launcher
 * host (WidgetHost) to reload the list. Used with @Config(shadows = AppWidgetServiceShadow.class).
 */
@Implements(AppWidgetManager.class)
public class AppWidgetServiceShadow extends ShadowAppWidgetManager {
    /** The views last sent for the provider, as the host keeps them. */
    RemoteViews views;
    /** Set when the app says a widget list's data changed; the host clears it when it reloads. */
    boolean dataChanged;

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        // The views are stored before they are forwarded, so the last update is kept even when the
        // provider has no widget placed.
        this.views = views;
        updateAppWidget(getAppWidgetIds(provider), views);
    }

    @Implementation
    protected void notifyAppWidgetViewDataChanged(int[] appWidgetIds, int viewId) {
        dataChanged = true;
    }
}
