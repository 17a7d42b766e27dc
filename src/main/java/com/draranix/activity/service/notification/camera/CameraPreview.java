/*
 * SurfaceView that shows the camera given to setCamera. The preview starts at once if the surface
 * already exists, or later in surfaceCreated. It restarts in surfaceChanged and stops when the
 * surface is destroyed. mCamera is shared by setCamera and the callbacks, and while it is null
 * every callback does nothing.
 */
package com.draranix.activity.service.notification.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.draranix.util.LogUtil;

/**
 * 相機預覽畫面 (fragment_camera 的 camera_preview_view)
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * 設定要預覽的相機；null 表示相機已釋放
     */
    public void setCamera(Camera camera, int displayOrientation) {
        mCamera = camera;
        if (mCamera == null) {
            return;
        }
        mCamera.setDisplayOrientation(displayOrientation);
        // The surface may not exist yet when the fragment resumes; in that case surfaceCreated
        // starts the preview instead.
        if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            startPreview(getHolder());
        }
    }

    private void startPreview(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            // Any failure here is only logged, and the camera is left without a running preview.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            LogUtil.e("myTag", "camera preview:", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null || holder.getSurface() == null) {
            return;
        }
        try {
            // The preview is stopped before it is bound again to the resized surface.
            mCamera.stopPreview();
        } catch (Exception e) {
            // 尚未開始預覽
        }
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
