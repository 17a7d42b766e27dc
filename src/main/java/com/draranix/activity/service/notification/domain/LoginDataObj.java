/*
 * Process-wide static holder for a login field map and a high-privilege flag.
 */
package com.draranix.activity.service.notification.domain;

import java.util.HashMap;

public class LoginDataObj {
    public static HashMap<String, String> loginData = null;
    public static boolean isHighPrivilege = false;
}
