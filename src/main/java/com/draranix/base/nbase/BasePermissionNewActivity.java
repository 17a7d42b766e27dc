/*
 * Adds runtime permission handling on top of the base activity by delegating to PermissionUtil.
 * initBase, which runs inside onCreate, creates the helper with this activity, which implements
 * its result callback. onStart asks the helper to check the list from getRequiredPermissions when
 * checking at start is enabled, and platform results are forwarded to the helper through
 * onRequestPermissionsResult. The helper then reports through allGranted, permissionDenied or
 * neverAskAgain, and a denial shows a rationale.
 */
package com.draranix.base.nbase;

import android.content.DialogInterface;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.draranix.base.nbase.util.PermissionUtil;
import com.draranix.util.ILog;

import java.util.List;

public abstract class BasePermissionNewActivity extends BaseNewActivity
    implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtil.PermissionResultCallback {

    protected PermissionUtil mPu; //permission util
    protected boolean mCheckAtStart = true; //check permission at onStart

    public boolean checkPermission(List<String> permissionList) {

        // Returns false while mPu is null, which is the case before onCreate has run initBase.
        return mPu != null && mPu.checkPermission(permissionList);
    }

    public void showRationale(String title,
                              List<String> deniedPerms, DialogInterface.OnClickListener onClickListener){
        // Does nothing before the helper exists.
        if(mPu != null) {
            mPu.showRationale(title, deniedPerms, onClickListener);
        }
    }

    /**
     * init
     */
    @Override
    protected void initBase() {
        super.initBase();
        this.mPu = new PermissionUtil(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        List<String> permList = this.getRequiredPermissions();
        // A null or empty list skips the check, so activities that need nothing can return either.
        if(permList != null && permList.size() > 0) {
            if (mCheckAtStart) {
                if (ILog.isLoggable(Log.DEBUG)) {
                    ILog.i(LOG_TAG, "checkPermission=" + permList);
                }
                mPu.checkPermission(permList);
            }
        }
    }

    /**
     * 需要的權限列表
     */
    protected abstract List<String> getRequiredPermissions();

    @Override
    public void allGranted(List<String> grantedPerms) {
        if (ILog.isLoggable(Log.DEBUG)) {
            ILog.i(LOG_TAG, "[allGranted] grantedPerms=" + grantedPerms);
        }
    }

    @Override
    public void permissionDenied(
        List<String> grantedPerms, List<String> notGrantedPerms) {
        if (ILog.isLoggable(Log.DEBUG)) {
            ILog.i(LOG_TAG, "[permissionDenied] notGrantedPerms=" + notGrantedPerms);
        }

        // Null title and listener are passed, leaving the rationale's defaults to the helper.
        showRationale(null, notGrantedPerms, null);
    }

    @Override
    public void neverAskAgain(String neverAskagainPerm) {
        if (ILog.isLoggable(Log.DEBUG)) {
            ILog.i(LOG_TAG, "[neverAskAgain] permission=" + neverAskagainPerm);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults  ) {
        //pass to PermissionUtil
        mPu.onRequestPermissionsResult(permissions, grantResults);
    }

    /**
     * 設定是否於onStart檢查權限,預設為true
     * @param checkAtStart true:於onStart檢查 false:不於onStart檢查
     */
    protected void setCheckAtStart(boolean checkAtStart) {

        // Must be called before onStart to affect the first check, since onStart reads the flag
        // each time it runs.
        mCheckAtStart = checkAtStart;
    }
}
