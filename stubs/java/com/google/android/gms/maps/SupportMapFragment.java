// Stand-in for com.google.android.gms.maps.SupportMapFragment of play-services-maps: its view is the map
// (MapSurface, drawn by the stand-in GoogleMap), and getMapAsync calls back on the main thread once that view
// exists. The host finds a screen's maps by their MapSurface.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    public static final class MapSurface extends View {
        private final GoogleMap map = new GoogleMap(this);

        MapSurface(Context context) {
            super(context);
        }

        public GoogleMap getMap() {
            return map;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            map.draw(canvas);
        }
    }

    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private MapSurface surface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surface = new MapSurface(inflater.getContext());
        return surface;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliver();
    }

    @Override
    public void onDestroyView() {
        surface.getMap().stop();
        super.onDestroyView();
    }

    /**
     * Nothing here holds the caller to the main thread, which the real getMapAsync requires.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (getView() != null) {
            deliver();
        }
    }

    private void deliver() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getView() == null || waiting.isEmpty()) {
                    return;
                }
                List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
                waiting.clear();
                for (OnMapReadyCallback callback : callbacks) {
                    callback.onMapReady(surface.getMap());
                }
                surface.getMap().ready();
            }
        });
    }
}
