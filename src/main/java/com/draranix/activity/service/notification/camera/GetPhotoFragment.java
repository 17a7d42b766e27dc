/*
 * Shows a just-taken photo and, on confirmation, uploads it with the device position, user ID and
 * a timestamp. It then polls a result endpoint until recognition succeeds or the attempts run out.
 * The caller must pass in the image bytes, rotation, coordinates and login map through the setters
 * before the fragment resumes. onResume decodes and rotates the bytes into mBitmap, and
 * uploadImage writes that bitmap to a file for the request. The upload callback resets count and
 * starts checkResult, which re-posts itself on the main thread after each unfinished answer, while
 * one progress-dialog field is replaced between stages and cancelled on each outcome.
 */
package com.draranix.activity.service.notification.camera;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.custom.CustomDialog;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 顯示拍下來的照片
 */
public class GetPhotoFragment extends Fragment {

    private ImageView photoImageView;
    private Button cancel_button,ok_button;

    private double longitude;
    private double latitude;
    /**
     * Encoded image bytes set by the caller; onResume decodes them on every resume, so mBitmap is
     * rebuilt from this array each time.
     */
    private byte[] data;
    private int rotation;
    private Bitmap mBitmap;
    /**
     * Must be set before the OK button is tapped, because uploadImage reads its "user_id" entry
     * without checking the map for null.
     */
    private Map<String,String> loginData;
    /**
     * Rebuilt on each upload; holds the form fields sent along with the photo file.
     */
    public HashMap<String,String> params;
    private HashMap<String,File> files;

    /**
     * Shared progress dialog: it shows the uploading message first and is replaced by the
     * recognition message once the upload succeeds.
     */
    private ProgressDialog uploadDialogFragment;

    private CustomDialog successDialog, failureDialog;
    /**
     * Millisecond-precision timestamp sent as PhotoTime, formatted in the device's default time
     * zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        photoImageView = (ImageView) view.findViewById(R.id.photo);
        cancel_button = (Button) view.findViewById(R.id.cancel_button);
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this fragment off the back stack without uploading anything.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });
        ok_button = (Button) view.findViewById(R.id.ok_button);
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadImage();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 系統重建本頁時照片已不在 (不存入狀態，過大)：回到拍照畫面
        if (data == null) {
            getActivity().getSupportFragmentManager().popBackStack();
            return;
        }

        // 將資料圖片資料轉成 bitmap
        mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (rotation != 0) { // 有旋轉資料的話就做圖片的旋轉
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation); // 旋轉角度
            Bitmap bitmap = mBitmap;
            // createBitmap(原始資料, x, y, 圖片寬度, 圖片高度, 旋轉資料, 是否過濾)
            mBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(),
                    matrix, false);
            // Frees the unrotated source only after createBitmap has produced the rotated copy;
            // for rotation 90, a 4000x3000 source yields a 3000x4000 copy.
            bitmap.recycle();
        }

        // 顯示出圖片
        photoImageView.setImageBitmap(mBitmap);
    }

    public void uploadImage(){

        // Creates the progress dialog on first use; on later taps, an already showing instance is
        // cancelled and the same instance is shown again.
        if (uploadDialogFragment == null) {
            try {
                uploadDialogFragment = ProgressDialog.show(getActivity(), "上傳圖片中", "請稍候...", true);
            } catch (Exception e) {

            }
        } else {
            if (uploadDialogFragment.isShowing()) {
                uploadDialogFragment.cancel();
            }
        }
        uploadDialogFragment.show();


        params = new HashMap<>();
        params.put("UserID", ToolUtil.defaultBase64Encode(loginData.get("user_id")));
        // Coordinates are sent as decimal strings from String.valueOf, so an unset position is
        // sent as "0.0".
        params.put("Lon", String.valueOf(longitude));
        params.put("Lat",  String.valueOf(latitude));
        params.put("PhotoTime", sdf.format(new Date()));

        files = new HashMap<>();
        // The displayed bitmap, already rotated if needed, is written to a file through ToolUtil
        // and sent under the Photo key.
        files.put("Photo", ToolUtil.saveBitmapToFile(getActivity(), mBitmap));

        ApiRequest.connectionFileApi(getActivity(), ApiList.waterAlertPhotoUpload, params, files, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> result = JsonUtil.getMap(requestResult);
                    if (uploadDialogFragment != null) {
                        uploadDialogFragment.cancel();
                    }
                    // A missing Result key makes equals throw, and the catch turns that into the
                    // upload-failure dialog, the same as an unparsable body.
                    if (result.get("Result").equals("true")) {
                        try {
                            uploadDialogFragment = ProgressDialog.show(getActivity(), "上傳完成", "進行辨識中，請稍候...", true);
                        } catch (Exception e) {

                        }
                        uploadDialogFragment.show();
                        // Resets the attempt budget so each successful upload gets three
                        // recognition checks, even after an earlier run used them up.
                        count = 3;
                        checkResult(result.get("ID"));
                    } else {
                        errorDialogShow("水尺回報上傳失敗");
                    }
                } catch (Exception e){
                    errorDialogShow("水尺回報上傳失敗");
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                if (uploadDialogFragment != null) {
                    uploadDialogFragment.cancel();
                }
                errorDialogShow("水尺回報上傳失敗");
            }
        }, null);
    }

    /**
     * Remaining recognition checks; checkResult decrements it before each request and reports
     * failure when it is already 0.
     */
    int count = 3;

    private void checkResult(final String ID){
        LogUtil.i("myTag", "checkResult run = "+ count);

        // Trace from count 3: the first three calls send requests and leave 2, 1 and 0. After a
        // third unfinished answer, the retry is posted with no delay and this branch shows the
        // recognition-failure dialog, so at most three result requests are made.
        if(count == 0){
            if (uploadDialogFragment != null) {
                uploadDialogFragment.cancel();
            }
            errorDialogShow("水尺回報辨識失敗");
            return;
        }else{
            count--;
        }

        // An empty or missing ID from the upload response fails at once, after still using up one
        // attempt.
        if (TextUtils.isEmpty(ID)){
            if (uploadDialogFragment != null) {
                uploadDialogFragment.cancel();
            }
            errorDialogShow("水尺回報辨識失敗");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("ID", ID);
            ApiRequest.connectionApi(getActivity(), ApiList.waterAlertPhotoUploadResult, params, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        HashMap<String, String> result = JsonUtil.getMap(requestResult);
                        // Success needs all three: Result "true", a non-empty Ruler value, and
                        // that value parsed as JSON with code "true". A parse failure or a missing
                        // Result or code value throws into the catch and ends polling, while a
                        // well-formed negative answer retries.
                        if (result.get("Result").equals("true") && !TextUtils.isEmpty(result.get("Ruler")) && JsonUtil.getMap(result.get("Ruler")).get("code").equals("true")) {
                            if (uploadDialogFragment != null) {
                                uploadDialogFragment.cancel();
                            }
                            successDialogShow();
                        } else {
                            // The next check comes 2 s later (at once when no attempt is left),
                            // without holding the main thread that delivers this callback.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips the retry if the fragment has been detached in the
                                    // meantime, so no request or dialog is started without an
                                    // activity.
                                    if (isAdded()) {
                                        checkResult(ID);
                                    }
                                }
                            }, count == 0 ? 0 : 2000);
                        }
                    } catch (Exception e) {
                        if (uploadDialogFragment != null) {
                            uploadDialogFragment.cancel();
                        }
                        errorDialogShow("水尺回報辨識失敗");
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    if (uploadDialogFragment != null) {
                        uploadDialogFragment.cancel();
                    }
                    errorDialogShow("水尺回報辨識失敗");
                }
            }, ApiRequest.HttpConnectType.HTTP_POST, null);
        }
    }

    private void successDialogShow() {
        // Either button pops this fragment off the back stack before closing, so a reported
        // success leaves the photo screen.
        successDialog = new CustomDialog(getActivity(), null)
                .setTitle("水尺回報上傳成功")
                .setMessage("辨識結果經過確認後即可查詢\n感謝您的通報！")
                .setLine(true)
                .setRightString("確定")
                .goneLeftIcon()
                .setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View view) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View view) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                        dialog.closeDialog();
                    }
                });
        successDialog.showDialog();
    }

    private void errorDialogShow(String title) {
        // Unlike the success dialog, either button only closes the dialog, keeping the photo on
        // screen so OK can be tapped again.
        failureDialog = new CustomDialog(getActivity(), null)
                .setTitle(title)
                .setMessage("請稍後再試！")
                .setLine(true)
                .setRightString("確定")
                .goneLeftIcon()
                .setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }
                });
        failureDialog.showDialog();
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * The reference is stored as given, not copied, and is decoded later in onResume.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public int getRotation() {
        return rotation;
    }

    /**
     * Degrees applied in onResume; any non-zero value, including 360, triggers the rotation copy.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public Map<String, String> getLoginData() {
        return loginData;
    }

    public void setLoginData(Map<String, String> loginData) {
        this.loginData = loginData;
    }
}
