package com.draranix.base.nbase.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.draranix.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps the runtime permission flow for one activity. Results come back only through the callback,
 * and onRequestPermissionsResult must be forwarded from the activity.
 */
public class PermissionUtil {
    private final PermissionResultCallback mPrcb;
    private final Activity mAct;

    /**
     * Constructor.
     * 
     * @param act The activity be attached to.
     * @param prcb Callback result.
     */
    public PermissionUtil(Activity act, PermissionResultCallback prcb) {
        mAct = act;
        mPrcb = prcb;
    }

    /**
     * Returns true and calls allGranted right away when nothing is missing, including for a null
     * or empty list. Returns false once a request is sent; the outcome then arrives through
     * onRequestPermissionsResult.
     */
    public boolean checkPermission(List<String> permissions) {
        if (checkAndRequestPermissions(permissions)) {
            mPrcb.allGranted(permissions);
            return true;
        }
        return false;
    }

    /**
     * Call this in onRequestPermissionsResult
     * 
     * @param permissions The requested permissions.
     * @param grantResults The grant results of the requested permissions.
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> not_granted = new ArrayList<>();
        // Assumes grantResults lines up index by index with permissions. Empty arrays, as when the
        // request is interrupted, end in permissionDenied with empty lists.
        if (grantResults.length == 0) {
            mPrcb.permissionDenied(granted, not_granted);
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // permission not granted
                if (!ActivityCompat.shouldShowRequestPermissionRationale(mAct, permissions[i])) {
                    // User select "Never ask again"
                    mPrcb.neverAskAgain(permissions[i]);
                    // The first permission denied with no rationale to show ends the whole pass.
                    // Results for the rest are not reported, and neither permissionDenied nor
                    // allGranted is called.
                    return;
                } else {
                    not_granted.add(permissions[i]);
                }
            } else {
                granted.add(permissions[i]);
            }
        }
        if (not_granted.size() > 0) {
            mPrcb.permissionDenied(granted, not_granted);
        } else {
            mPrcb.allGranted(granted);
        }
    }

    /**
     * Show rationale dialog for user to grant permissions manually. The method shows up a popup message
     * and request the user to grant necessary permissions again.
     * 
     * @param rationaleText The default string shown to user. If null, there will be a default (from
     *            String
     *            resource).
     * @param notGrantedPerms Permissions that are not granted.
     * @param cancelRation Listener called when the user clicks cancel.
     */
    public void showRationale(String rationaleText, final List<String> notGrantedPerms, OnClickListener cancelRation) {
        String message = rationaleText == null ? mAct.getString(R.string.permissions_rationale)
            : rationaleText;
        AlertDialog.Builder alert = new AlertDialog.Builder(mAct).setMessage(message)
            .setPositiveButton(android.R.string.ok, new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OK asks again only for the permissions still missing, going through the same
                    // callback flow.
                    checkPermission(notGrantedPerms);
                }
            })
            .setNegativeButton(android.R.string.cancel, cancelRation)
            .setCancelable(false);
        alert.show();
    }

    /**
     * Ask for permission in the device settings.
     * 
     * @param _text Alternative text shown to user. If null, there will be a default (from String
     *            resource).
     * @param showAlways If true, the dialog cannot be cancelled and has no cancel button.
     */
    public void askPermission(String _text, boolean showAlways) {
        String message = _text == null ? mAct.getString(R.string.enable_permissions) : _text;
        AlertDialog.Builder alert = new AlertDialog.Builder(mAct).setMessage(message)
            .setPositiveButton(android.R.string.ok, new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens this app's system settings page, where a permission blocked by "never
                    // ask again" can still be granted.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", mAct.getPackageName(), null);
                    intent.setData(uri);
                    mAct.startActivity(intent);
                }
            });
        // Without a cancel button and not cancellable, the only way out of the dialog is the
        // settings page.
        if (showAlways) {
            alert.setCancelable(false);
        } else {
            alert.setNegativeButton(android.R.string.cancel, null);
        }
        alert.show();
    }

    private boolean checkAndRequestPermissions(List<String> permissions) {
        int permissionsSize = permissions != null ? permissions.size() : 0;
        if (permissionsSize > 0) {
            List<String> permissionsToRequest = new ArrayList<>();
            for (int i = 0; i < permissionsSize; i++) {
                String p = permissions.get(i);
                int result = ContextCompat.checkSelfPermission(mAct, p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // Duplicates in the input are requested only once.
                    if (!permissionsToRequest.contains(p)) {
                        permissionsToRequest.add(p);
                    }
                }
            }
            if (!permissionsToRequest.isEmpty()) {
                // The request code is always 0, so the activity cannot tell these results apart
                // from other requests that use 0.
                ActivityCompat.requestPermissions(mAct, permissionsToRequest.toArray(
                    new String[permissionsToRequest.size()]), 0);
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows a toast when the permission is not declared in this package's manifest. Lookup errors
     * are only printed.
     */
    private void checkManifestPermission(String permission) {
        PackageManager pm = mAct.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(mAct.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] requestedPermissions = null;
            if (packageInfo != null) {
                requestedPermissions = packageInfo.requestedPermissions;
            }
            List<String> requestedPermissionsList = new ArrayList<>();

            if (requestedPermissions != null && requestedPermissions.length > 0) {
                requestedPermissionsList = Arrays.asList(requestedPermissions);
            }

            if (!requestedPermissionsList.contains(permission)) {
                Toast.makeText(mAct, "manifest\u672a\u52a0\u5165\u6b0a\u9650 " + permission,
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface PermissionResultCallback {
        /**
         * 權限全數通過
         */
        void allGranted(List<String> permissions);

        /**
         * 部分或全部權限被拒絕時呼叫此方法
         */
        void permissionDenied(List<String> granted, List<String> notGranted);

        /**
         * 權限被拒絕且使用者選擇不再詢問
         */
        void neverAskAgain(String permission);
    }
}
