/*
 * Gives the Robolectric device one back camera and makes takePicture deliver real JPEG bytes, so
 * app code that takes and saves a picture has data to work with.
 */
package com.draranix.host;

import android.graphics.Bitmap;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

/** The device's back camera: Robolectric's gives no picture; this one gives a small JPEG, as a device's does. */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {

    /** Puts a back camera on the device. */
    static void install() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is an empty 80x60 image compressed at quality 90; only the jpeg callback is
        // called, never the shutter or raw ones.
        Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        jpeg.onPictureTaken(out.toByteArray(), null);
    }
}
