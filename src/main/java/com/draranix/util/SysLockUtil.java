/*
 * Drives device-lock and biometric authentication for one FragmentActivity. The constructor stores
 * the activity and a shared duration in seconds, then asks CryptHelper to create a keystore key
 * under a fixed alias using that duration. tryAuthenticate first requires a secure lock screen and
 * biometric hardware. It then tries one AES/GCM encryption with that key: success is reported as
 * an earlier authentication still in force. A failure rebuilds the key if it was permanently
 * invalidated, then shows a BiometricPrompt or the system credential screen. Outcomes come back as
 * toasts, or to the activity's onActivityResult under the two request codes.
 */
package com.draranix.util;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import javax.crypto.Cipher;

/**
 * The type Sys lock util.
 */
public class SysLockUtil {
    private static final String LOG_TAG = SysLockUtil.class.getSimpleName();
    private static final String KEY_ALIAS = "WS_KEY_SYSLOCK";
    /**
     * Request codes the hosting activity receives in onActivityResult: this one after
     * gotoBiometricSetting, the next one after the credential confirmation screen opened by
     * tryAuthenticate.
     */
    public static final int REQUEST_CODE_SET_BIOMETRIC = 10001;
    public static final int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 10002;
    /**
     * The constant Authentication_Duration_Seconds.
     */
    public static int Authentication_Duration_Seconds;
    private final FragmentActivity mFact;
    private final KeyguardManager mKm;
    /**
     * Created lazily on the first showBiometricPrompt call and reused afterwards, so its callback
     * stays bound to this instance's activity.
     */
    private BiometricPrompt mBp;
    private String mTitle;
    private String mDescription;

    /**
     * Is biometric available boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean isBiometricAvailable(Context context) {
        // True for every canAuthenticate result except missing hardware, so a device with a sensor
        // but nothing enrolled still counts as available.
        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE != BiometricManager.from(context).canAuthenticate();
    }

    /**
     * Is using biometric boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean isUsingBiometric(Context context) {
        // Stricter than isBiometricAvailable: true only when canAuthenticate reports success,
        // meaning hardware is present and usable right now.
        return BiometricManager.BIOMETRIC_SUCCESS == BiometricManager.from(context).canAuthenticate();
    }

    /**
     * The constant TYPE_FINGERPRINT.
     */
    public static final int TYPE_FINGERPRINT = 1;

    /**
     * The constant TYPE_FACE.
     */
    public static final int TYPE_FACE = 2;

    /**
     * The constant TYPE_IRIS.
     */
    public static final int TYPE_IRIS = 4;

    /**
     * Is support boolean.
     *
     * @param context the context
     * @param type    the type
     * @return the boolean
     */
    public static boolean isSupport(Context context, int type) {
        // The type constants are the bit values 1, 2 and 4, but each case matches one exact value.
        // A combined value such as 3 falls to default and returns false.
        switch (type) {
            case TYPE_FINGERPRINT:
                return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
            case TYPE_FACE:
                // The face and iris feature checks are made only on Android Q (API 29) and later;
                // earlier versions return false without querying the package manager.
                return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                        context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
            case TYPE_IRIS:
                return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                        context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_IRIS);
            default:
                return false;
        }
    }

    /**
     * Instantiates a new Sys lock util.
     *
     * @param fact the fact
     */
    public SysLockUtil(FragmentActivity fact) {
        this(fact, SysLockUtil.Authentication_Duration_Seconds);
    }

    /**
     * Instantiates a new Sys lock util.
     *
     * @param fact    the fact
     * @param seconds the seconds
     */
    public SysLockUtil(FragmentActivity fact, int seconds) {
        // Rejected before any field is set, so a null activity never produces a half-built
        // instance.
        if (fact == null) {
            throw new IllegalArgumentException("Null fact");
        }
        mFact = fact;
        SysLockUtil.Authentication_Duration_Seconds = seconds;
        mKm = (KeyguardManager) fact.getSystemService(Context.KEYGUARD_SERVICE);
        mTitle = "Biometric login";
        mDescription = "Log in using your biometric credential";
        // Runs on every construction with the duration just stored, so the key uses the latest
        // value.
        CryptHelper.createKeyStoreSymKey(KEY_ALIAS, seconds);
    }

    /**
     * Sets a custom title and description for the authenticate
     *
     * @param title       Sets the title to be shown on the prompt
     * @param description Sets the description to be shown on the prompt
     */
    public void setCustomDescription(String title, String description) {
        // Null or empty arguments keep the current text. Changes take effect the next time
        // showBiometricPrompt builds its PromptInfo.
        if (!TextUtils.isEmpty(title)) {
            mTitle = title;
        }
        if (!TextUtils.isEmpty(description)) {
            mDescription = description;
        }
    }

    /**
     * Check secure lock screen boolean.
     *
     * @param str the str
     * @return the boolean
     */
    public boolean checkSecureLockScreen(String str) {
        // When no secure lock screen exists, the method returns false at once without waiting for
        // the dialog. A null or empty str falls back to the built-in message.
        if (!mKm.isKeyguardSecure()) {
            if (TextUtils.isEmpty(str)) {
                str = "Secure lock screen hasn't set up.\n" +
                        "Go to 'Settings -> Security -> Screenlock' to set up a lock screen.";
            }
            new AlertDialog.Builder(mFact)
                    .setMessage(str)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // OK opens the system screen for choosing a new lock-screen
                                    // credential; cancel just dismisses the dialog.
                                    mFact.startActivity(new Intent("android.app.action.SET_NEW_PASSWORD"));
                                }
                            }
                    )
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Opens biometric enrollment where available, otherwise the security settings.
     */
    public void gotoBiometricSetting() {
        String action;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isSupport(mFact, TYPE_FINGERPRINT)) {
            action = Settings.ACTION_BIOMETRIC_ENROLL;
        } else {
            action = Settings.ACTION_SECURITY_SETTINGS;
        }
        mFact.startActivityForResult(new Intent(action), REQUEST_CODE_SET_BIOMETRIC);
    }

    /**
     * Show authenticated.
     */
    public void showAuthenticated() {
        Toast.makeText(mFact, "Authentication complete", Toast.LENGTH_LONG).show();
    }

    /**
     * Show authenticated fail.
     *
     * @param errorMsg the error msg
     */
    public void showAuthenticatedFail(String errorMsg) {
        // Null or empty messages show nothing, so an error callback with blank text stays silent.
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(mFact, errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Show already authenticated.
     */
    public void showAlreadyAuthenticated() {
        Toast.makeText(mFact,
                "The device credential has been already confirmed within the last"
                        + Authentication_Duration_Seconds + " seconds.",
                Toast.LENGTH_LONG).show();
    }


    /**
     * Try authenticate.
     */
    public void tryAuthenticate() {
        // Both checks end the call silently, apart from the dialog checkSecureLockScreen may show.
        if (!checkSecureLockScreen(null)) {
            return;
        }
        if (!isBiometricAvailable(mFact)) {
            return;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/PKCS7Padding");
            // Using the key only succeeds if the user authenticated recently; otherwise it throws
            // and the catch block prompts the user to authenticate.
            cipher.init(Cipher.ENCRYPT_MODE, CryptHelper.getKeyStoreKey(KEY_ALIAS, false));
            // The ciphertext is discarded; the call exists only to see whether the key can be used
            // right now.
            cipher.doFinal(KEY_ALIAS.getBytes());
            showAlreadyAuthenticated();
        }
        catch (Exception e) {
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.w(LOG_TAG, "[tryAuthenticate]", e);
            }
            // After a permanent invalidation, the old key is deleted and one with the same alias
            // is created using the shared static duration. A failure during this rebuild is only
            // logged, and the prompt below is still shown.
            if (e instanceof KeyPermanentlyInvalidatedException) {
                try {
                    ILog.w(LOG_TAG, "[tryAuthenticate] delete key KEY_SYSLOCK");
                    CryptHelper.delKeyStoreKey(KEY_ALIAS);
                    CryptHelper.createKeyStoreSymKey(KEY_ALIAS, Authentication_Duration_Seconds);
                } catch (Exception ex) {
                    ILog.w(LOG_TAG, "[tryAuthenticate]", ex);
                }
            }
            // Biometrics are used only when canAuthenticate reports success; otherwise the user
            // confirms with PIN, pattern or password. createConfirmDeviceCredentialIntent returns
            // null when no secure lock screen exists, in which case nothing opens.
            if (isUsingBiometric(mFact)) {
                showBiometricPrompt(mFact);
            } else {
                Intent intent = mKm.createConfirmDeviceCredentialIntent(null, null);
                if (intent != null) {
                    mFact.startActivityForResult(intent, REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS);
                }
            }
        }
    }

    /**
     * The parameter shadows the field, and the only caller passes the field itself.
     */
    private void showBiometricPrompt(FragmentActivity mFact) {
        // Rebuilt on every call so the current title and description apply. Allowing device
        // credentials lets the user switch to PIN, pattern or password inside the prompt.
        final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(mTitle)
                .setDescription(mDescription)
                .setDeviceCredentialAllowed(true).build();
        if (mBp == null) {
            // The main-thread executor means each callback, and its toast, runs on the UI thread.
            mBp = new BiometricPrompt(
                    mFact, ContextCompat.getMainExecutor(mFact),
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode,
                                                          CharSequence errString) {
                            showAuthenticatedFail(errString.toString());
                        }

                        @Override
                        public void onAuthenticationSucceeded(
                                BiometricPrompt.AuthenticationResult result) {
                            showAuthenticated();
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            // Called for a single rejected attempt while the prompt stays open;
                            // onAuthenticationError covers cancellation and terminal errors.
                            showAuthenticatedFail("Authentication failed");
                        }
                    }
            );
        }
        mBp.authenticate(promptInfo);
    }
}
