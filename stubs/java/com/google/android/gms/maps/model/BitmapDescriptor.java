// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor of play-services-maps: a marker's picture
// (null bitmap: the default marker).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
