/*
 * Shows a back-camera preview and takes a still photo, then replaces itself with a
 * GetPhotoFragment that receives the JPEG bytes, the rotation, the login data and the current
 * location. The camera is opened in onResume and released in onPause, so mCamera is non-null only
 * while the fragment is resumed, and takePicture checks it. rotation is recomputed on every open
 * and travels with the photo. The hosting activity must be NotifyCameraActivity, because its
 * location helper is read when a picture arrives.
 */
package com.draranix.activity.service.notification.camera;

import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.draranix.R;
import com.draranix.activity.service.notification.NotifyCameraActivity;
import com.draranix.activity.service.notification.NotifyTPInfoActivity;
import com.draranix.util.LogUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 水尺拍照：預覽後背鏡頭，拍下後交給 GetPhotoFragment 顯示與上傳
 */
public class CameraFragment extends Fragment {

    private CameraPreview cameraPreview;
    private ImageView captureImageButton;
    private Camera mCamera;
    /** 照片需旋轉的角度 (後鏡頭感光元件方向與畫面方向的差) */
    private int rotation;

    /** 登入資料放在 arguments，系統重建本頁時仍在；定位取自所在的 NotifyCameraActivity */
    public static CameraFragment newInstance(Map<String, String> loginData) {
        CameraFragment fragment = new CameraFragment();
        Bundle arguments = new Bundle();
        // The cast requires a Serializable map. A HashMap passes; a Map implementation that is not
        // Serializable throws ClassCastException here.
        arguments.putSerializable("loginData", (Serializable) loginData);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cameraPreview = (CameraPreview) view.findViewById(R.id.camera_preview_view);
        captureImageButton = (ImageView) view.findViewById(R.id.capture_image_button);
        captureImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        // 水尺拍照說明
        view.findViewById(R.id.icon_water_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NotifyTPInfoActivity.class));
            }
        });
        view.findViewById(R.id.image_back_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    /**
     * 開啟後鏡頭；沒有後鏡頭時提示並停用拍照
     */
    private void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first back-facing camera is used. If opening it fails, the error is logged and
        // mCamera stays null; other cameras are not tried.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    mCamera = Camera.open(i);
                } catch (Exception e) {
                    LogUtil.e("myTag", "camera open:", e);
                }
                break;
            }
        }
        // Without a camera the preview is never given one, and the shutter stays disabled until a
        // later resume succeeds.
        if (mCamera == null) {
            captureImageButton.setEnabled(false);
            Toast.makeText(getActivity(), "無法開啟相機", Toast.LENGTH_SHORT).show();
            return;
        }
        captureImageButton.setEnabled(true);
        // Adding 360 keeps the value non-negative before the modulo. For example, sensor
        // orientation 90 with display rotation 0 gives 90, and with display rotation 270 gives (90
        // - 270 + 360) % 360 = 180.
        rotation = (info.orientation - getDisplayDegrees() + 360) % 360;

        Camera.Parameters parameters = mCamera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous-picture focus is set only when the device lists it; otherwise the camera
        // keeps its default focus mode.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            mCamera.setParameters(parameters);
        }
        cameraPreview.setCamera(mCamera, rotation);
    }

    private int getDisplayDegrees() {
        switch (getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The preview gets null first, so it drops its reference before the camera is stopped
            // and released.
            cameraPreview.setCamera(null, 0);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void takePicture() {
        if (mCamera == null) {
            return;
        }
        // Disabling the shutter blocks a second takePicture while one is in progress. openCamera
        // re-enables it when this fragment resumes after the user returns from the photo page.
        captureImageButton.setEnabled(false);
        // The callback is passed in the JPEG slot, so data holds the compressed image.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                showPhoto(data);
            }
        });
    }

    /**
     * 以拍照當下位置與照片開啟 GetPhotoFragment，返回時回到拍照畫面
     */
    private void showPhoto(byte[] data) {
        GetPhotoFragment photoFragment = new GetPhotoFragment();
        photoFragment.setData(data);
        photoFragment.setRotation(rotation);
        photoFragment.setLoginData((Map<String, String>) getArguments().getSerializable("loginData"));
        // A null location leaves latitude and longitude unset on the photo fragment.
        Location location = ((NotifyCameraActivity) getActivity()).getLocationHelper().getLocation();
        if (location != null) {
            photoFragment.setLatitude(location.getLatitude());
            photoFragment.setLongitude(location.getLongitude());
        }
        // addToBackStack lets Back return to this fragment, whose onResume reopens the camera.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, photoFragment)
                .addToBackStack(null)
                .commit();
    }
}
