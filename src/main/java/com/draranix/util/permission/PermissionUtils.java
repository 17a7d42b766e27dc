/*
 * Runs a runtime-permission request that may take two rounds: check_permission asks only for what
 * is missing, and onRequestPermissionsResult sorts the answer into granted, askable-again and
 * never-ask groups, offering one explanatory dialog that re-enters check_permission for the
 * askable ones. earlierGranted carries the first round's grants into the second, so exactly one
 * PermissionResultCallback method reports the combined outcome.
 */
package com.draranix.util.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * 執行期權限：check_permission 送出請求，Activity 的 onRequestPermissionsResult 須轉給本類別，
 * 結果經 Activity 實作的 PermissionResultCallback 回報。
 */
public class PermissionUtils {

    private final Activity activity;
    private final PermissionResultCallback callback;
    private String dialogContent;
    private final ArrayList<String> earlierGranted = new ArrayList<>();

    public PermissionUtils(Activity activity) {
        this.activity = activity;
        // Throws ClassCastException unless the Activity implements PermissionResultCallback.
        this.callback = (PermissionResultCallback) activity;
    }

    /**
     * 全部已允許時立即回呼 PermissionGranted；否則只請求尚未允許的權限。
     */
    public void check_permission(ArrayList<String> permissions, String dialogContent, int requestCode) {
        this.dialogContent = dialogContent;
        ArrayList<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            // Drops grants carried from a previous round, since everything is now granted anyway.
            earlierGranted.clear();
            callback.PermissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * 仍可再詢問的被拒權限先以 dialogContent 說明並可再請求一次；其餘依結果回呼。
     */
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        // Copies and then clears the carried grants so they are counted once, in this round only.
        final ArrayList<String> granted = new ArrayList<>(earlierGranted);
        earlierGranted.clear();
        final ArrayList<String> askAgain = new ArrayList<>();
        // An empty result means the request was interrupted; the earlier grants still decide
        // between denied and partial.
        if (grantResults.length == 0) {
            if (granted.isEmpty()) {
                callback.PermissionDenied(requestCode);
            } else {
                callback.PartialPermissionGranted(requestCode, granted);
            }
            return;
        }
        boolean neverAsk = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                askAgain.add(permissions[i]);
            } else {
                neverAsk = true;
            }
        }
        // Example: CAMERA granted and ACCESS_FINE_LOCATION denied with a rationale shows the
        // dialog; OK re-requests only location with CAMERA carried, and Cancel reports
        // PartialPermissionGranted with [CAMERA].
        if (askAgain.isEmpty() && !neverAsk) {
            callback.PermissionGranted(requestCode);
        } else if (!askAgain.isEmpty()) {
            // Not cancelable, so the user must press a button and exactly one callback follows.
            new AlertDialog.Builder(activity)
                    .setMessage(dialogContent)
                    .setCancelable(false)
                    .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            earlierGranted.addAll(granted);
                            check_permission(askAgain, dialogContent, requestCode);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (granted.isEmpty()) {
                                callback.PermissionDenied(requestCode);
                            } else {
                                callback.PartialPermissionGranted(requestCode, granted);
                            }
                        }
                    })
                    .show();
        } else if (granted.isEmpty()) {
            // Every denial is final and nothing was granted.
            callback.NeverAskAgain(requestCode);
        } else {
            callback.PartialPermissionGranted(requestCode, granted);
        }
    }
}
