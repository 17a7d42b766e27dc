/*
 * Hands the widget list host a WidgetListProvider built from the application context and the
 * binding intent.
 */
package com.draranix.activity.service.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 *  ListView(getViewAt) 數據來源
 */
public class WidgetRemoteViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetListProvider(getApplicationContext(), intent);
    }
}
