/*
 * Runs a bottom sheet that holds a horizontally paging strip of map-item cards and keeps the map
 * in step with it. The constructor binds the sheet, the list, the adapter and the snap helper from
 * the activity's views. The data setters forward maps to the card adapter. showBottomSheet and
 * closeBottomSheet set an open flag, and the sheet callback uses it to force the sheet back to
 * expanded or collapsed. When a card swipe settles, the centred item's marker gets a short drop
 * animation and the camera recentres on that item. This map sync runs only once setGMap has been
 * called.
 */
package com.draranix.activity.service.integrated.bottomsheet;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;
import com.draranix.R;
import com.draranix.activity.service.integrated.adapter.BottomCardViewAdapter;
import com.draranix.activity.service.integrated.adapter.OffsetItemDecoration;
import com.draranix.activity.service.integrated.obj.MapItem;
import com.draranix.util.LogUtil;

import java.util.HashMap;
import java.util.List;

public class AllInOneUtil {
    public RelativeLayout bottom_sheet_area;
    public CoordinatorLayout bottom_sheet_view;
    public RecyclerView cardRecyclerView;
    private boolean isOpen = false;
    private Gson mGson;
    private Activity mActivity;
    private ClusterManager<MapItem> mClusterManager;
    private GoogleMap mGMap;

    private BottomSheetBehavior bottomSheetBehavior;
    private BottomCardViewAdapter mBottomCardViewAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private SnapHelper mSnapHelper;
    /**
     * Degrees of latitude subtracted from the item's position when centring the camera, so the
     * item shows above the map centre. With the item at 25.05 and an offset of 0.01, the camera
     * centres on 25.04. The field is static and shared by every instance; at 0 the item is centred
     * exactly.
     */
    public static double cameraOffset = 0.0;

    /**
     * These setters only forward to the adapter made in the constructor, so they can be called
     * only after it.
     */
    public void setReservoirAlertDataMap(HashMap<String, HashMap<String, String>> reservoirAlertDataMap) {
        mBottomCardViewAdapter.setReservoirAlertDataMap(reservoirAlertDataMap);
    }

    public void setRainAlertDataMap(HashMap<String, HashMap<String, String>> rainAlertDataMap) {
        mBottomCardViewAdapter.setRainAlertDataMap(rainAlertDataMap);
    }

    public void setRealtimeDataForFlood(HashMap<String, HashMap<String, String>> realtimeDataForFlood) {
        mBottomCardViewAdapter.setRealtimeDataForFlood(realtimeDataForFlood);
    }

    public void setOperatorDataForFlood(HashMap<String, String> operatorData) {
        mBottomCardViewAdapter.setOperatorDataForFlood(operatorData);
    }

    public void setEventOpen(Boolean eventOpen) {
        mBottomCardViewAdapter.setEventOpen(eventOpen);
    }

    public void setRainRealTimeData(HashMap<String, HashMap<String, String>> rainRealTimeData) {
        mBottomCardViewAdapter.setRainRealTimeData(rainRealTimeData);
    }

    public void setWaterRealTimeData(HashMap<String, HashMap<String, String>> waterRealTimeData) {
        mBottomCardViewAdapter.setWaterRealTimeData(waterRealTimeData);
    }

    public void setReservoirRealTimeData(HashMap<String, HashMap<String, String>> reservoirRealTimeData) {
        mBottomCardViewAdapter.setReservoirRealTimeData(reservoirRealTimeData);
    }

    public void setReservoirDailyData(HashMap<String, HashMap<String, String>> reservoirDailyData) {
        mBottomCardViewAdapter.setReservoirDailyData(reservoirDailyData);
    }

    /**
     * The activity's views must already be inflated, because they are looked up and used right
     * away. BottomSheetBehavior.from throws if bottom_sheet_area is not a CoordinatorLayout child
     * that carries that behaviour.
     */
    public AllInOneUtil(Activity activity) {
        bottom_sheet_area = activity.findViewById(R.id.bottom_sheet_area_all);
        bottom_sheet_view = activity.findViewById(R.id.bottom_sheet_view_all);
        cardRecyclerView = activity.findViewById(R.id.cardRecyclerView);
        mActivity = activity;
        mGson = new Gson();

        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_area);
        bottomSheetBehavior.setSkipCollapsed(false);
        bottomSheetBehavior.setHideable(true);
        // Because every state change is answered with the flag's state, a user drag or fling is
        // undone once the sheet settles. The sheet cannot be dismissed by hand while it is open.
        bottomSheetBehavior.setBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Keep the sheet pinned to the state chosen by show/close.
                        if (isOpen) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        } else {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });


        // A horizontal layout combined with the PagerSnapHelper below makes each swipe land on
        // exactly one card.
        mLinearLayoutManager = new LinearLayoutManager(activity);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        cardRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter starts with no items; showBottomSheet fills it through setItems.
        mBottomCardViewAdapter = new BottomCardViewAdapter(mActivity, null);
        cardRecyclerView.setAdapter(mBottomCardViewAdapter);

        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(cardRecyclerView);

        OffsetItemDecoration offsetItemDecoration = new OffsetItemDecoration(mActivity);
        cardRecyclerView.addItemDecoration(offsetItemDecoration);

        cardRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is the idle state. This runs once a swipe and its snap have finished,
                // not on every scroll frame, so the map moves once per card change.
                if (newState == 0) {
                    View centerView = mSnapHelper.findSnapView(mLinearLayoutManager);
                    int pos = mLinearLayoutManager.getPosition(centerView);
                    LogUtil.i("myTag", "cardRecyclerView scroll to " + pos);

                    MapItem mapItem = mBottomCardViewAdapter.getItems(pos);
                    if (mGMap != null) {
                        try {
                            // Markers are matched by exact LatLng equality with the item, so only
                            // a marker placed at the item's own coordinates is animated, and the
                            // first match stops the loop. If mClusterManager was never set, this
                            // throws and the camera move is skipped.
                            for (Marker marker : mClusterManager.getMarkerCollection().getMarkers()) {
                                if (marker.getPosition().equals(mapItem.getPosition())) {
                                    animateMarker(marker);
                                    break;
                                }
                            }
                            CameraPosition cameraPosition = mGMap.getCameraPosition();
                            LatLng target = mapItem.getPosition();
                            float zoom = cameraPosition.zoom;
                            // The camera jumps without animation and keeps the current zoom.
                            mGMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(target.latitude - cameraOffset, target.longitude), zoom));
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });

    }

    public void showBottomSheet(List<MapItem> dataList) {
        // The sheet is expanded only on the first call. Later calls just swap the list and return
        // to the first card.
        // The items go first, so the sheet expands after their layout, to the cards' height.
        mBottomCardViewAdapter.setItems(dataList);
        if (!isOpen) {
            isOpen = true;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // The list jumps straight to the first card of the new list.
        cardRecyclerView.scrollToPosition(0);
    }

    /**
     * The flag is cleared before setState, so the callback holds the sheet collapsed instead of
     * expanding it again.
     */
    public void closeBottomSheet() {
        isOpen = false;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Drops the marker from 0.001 degrees of latitude (about 111 m) north of its spot back onto
     * its spot, linearly over 100 ms. The end point is the position the marker has when this is
     * called.
     */
    public static void animateMarker(final Marker marker) {
        if (marker != null) {
            final LatLng endPosition = marker.getPosition();
            final LatLng startPosition = new LatLng(endPosition.latitude + 0.001, endPosition.longitude);

            final float startRotation = marker.getRotation();
            final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();
            // The fraction runs from 0 to 1. At 0.5 the marker sits 0.0005 degrees north of its
            // end point.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(100);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        float v = animation.getAnimatedFraction();
                        LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, endPosition);
                        marker.setPosition(newPosition);
                    } catch (Exception ex) {
                    }
                }
            });

            valueAnimator.start();
        }
    }

    private interface LatLngInterpolator {
        LatLng interpolate(float fraction, LatLng a, LatLng b);

        /**
         * Latitude is blended directly. Longitude from 170 to -170 has a delta of -340, which
         * becomes 20, so fraction 0.5 gives 180 instead of 0.
         */
        class LinearFixed implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }
    }

    /**
     * The cluster manager is used only by the scroll listener, which looks up the centred item's
     * marker in it.
     */
    public void setClusterManager(ClusterManager<MapItem> clusterManager) {
        mClusterManager = clusterManager;
    }

    public void setGMap(GoogleMap googleMap) {
        mGMap = googleMap;
    }
}
