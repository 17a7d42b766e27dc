package com.draranix.util.permission;

import java.util.ArrayList;

/**
 * PermissionUtils 的結果回呼，每次 check_permission 只會收到其中一個。
 */
public interface PermissionResultCallback {
    /** 全部權限都已允許 */
    void PermissionGranted(int requestCode);

    /** 只允許了部分權限 */
    void PartialPermissionGranted(int requestCode, ArrayList<String> grantedPermissions);

    /** 權限都被拒絕 */
    void PermissionDenied(int requestCode);

    /** 權限被拒絕且選了不再詢問 */
    void NeverAskAgain(int requestCode);
}
