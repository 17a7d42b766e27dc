package com.draranix.activity.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.draranix.R;

/**
 * Info window of a map marker: the marker's title over its snippet (several lines joined by
 * "\n"), in the default window frame.
 */
public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final View mWindow;

    public CustomInfoWindowAdapter(Activity activity) {
        mWindow = activity.getLayoutInflater().inflate(R.layout.custom_info_window, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        ((TextView) mWindow.findViewById(R.id.tv_title)).setText(marker.getTitle());
        TextView subtitle = mWindow.findViewById(R.id.tv_subtitle);
        subtitle.setText(marker.getSnippet());
        subtitle.setVisibility(marker.getSnippet() == null ? View.GONE : View.VISIBLE);
        return mWindow;
    }
}
