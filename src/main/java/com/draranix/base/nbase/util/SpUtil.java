package com.draranix.base.nbase.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.draranix.util.ILog;

/**
 * Keeps one cached plain instance and one cached encrypted instance, each tied to a single file
 * name.
 */
public final class SpUtil {
    private static final String LOG_TAG = SpUtil.class.getSimpleName();

    private static SpUtil sInstance;
    private static SpUtil sEncInstance;

    private final String mName;
    private SharedPreferences mSp = null;

    /**
     * Get the instance.
     * 
     * @param context The application context.
     * @return The instance.
     */
    public static SpUtil getInstance(final Context context) {
        return getInstance(context, null);
    }

    /**
     * Get the instance (using a sp file).
     * 
     * @param context The application context.
     * @param name The target sp file name.
     * @return The instance.
     */
    public static synchronized SpUtil getInstance(final Context context, final String name) {
        String _name = TextUtils.isEmpty(name) ? context.getPackageName() : name;

        // Asking for a different name replaces the cached instance, so alternating names rebuild
        // it every time. References held by callers keep their old file.
        if (sInstance == null || !sInstance.mName.equals(_name)) {
            sInstance = new SpUtil(context, _name, false);

            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.d(LOG_TAG, "Init SP=" + _name);
            }
        }

        return sInstance;
    }

    /**
     * Get the encrypted SP instance.
     * 
     * @param context The application context.
     * @return The instance.
     */
    public static SpUtil getEncInstance(final Context context) {
        return getEncInstance(context, null);
    }

    /**
     * Get the encrypted SP instance (using a certain SP id).
     * 
     * @param context The application context.
     * @param id The target SP id.
     * @return The instance.
     */
    public static synchronized SpUtil getEncInstance(final Context context, final String id) {
        String _name = TextUtils.isEmpty(id) ? "ESP" : id;

        // Same replace-on-new-name rule as the plain instance, with "ESP" as the default file
        // name.
        if (sEncInstance == null || !sEncInstance.mName.equals(_name)) {
            sEncInstance = new SpUtil(context, _name, true);

            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.d(LOG_TAG, "Init EncSP=" + _name);
            }
        }

        return sEncInstance;
    }

    private SpUtil(final Context context, final String name, final boolean isEnc) {
        mName = name;
        if (isEnc) {
            // If the encrypted store cannot be created, the error is only logged and the plain
            // file of the same name is used instead, so callers cannot tell which one they got.
            try {
                mSp = EncryptedSharedPreferences.create(context, name, new MasterKey.Builder(context,
                    MasterKey.DEFAULT_MASTER_KEY_ALIAS).setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (Exception e) {
                ILog.w(LOG_TAG, "[SpUtil]", e);
            }
        }

        // mSp is never null after construction.
        if (mSp == null) {
            mSp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    /**
     * Get boolean value by using key.
     * 
     * @param key The target SP key.
     * @param value The default value.
     * @return The result.
     */
    public boolean getBool(final String key, final boolean value) {
        return handleBool(true, key, value, false);
    }

    /**
     * Set boolean value by using key.
     * 
     * @param key The target SP key.
     * @param value The new value.
     */
    public void setBool(final String key, final boolean value) {
        handleBool(false, key, value, false);
    }

    /**
     * Commit boolean value by using key.
     * 
     * @param key The target SP key.
     * @param value The new value.
     */
    public void commitBool(final String key, final boolean value) {
        handleBool(false, key, value, true);
    }

    /**
     * Boolean value handler.
     * 
     * @param get Set/Get.
     * @param key Target SP key.
     * @param value Data (default/set).
     * @param commit Use commit result.
     * @return The result.
     */
    private boolean handleBool(final boolean get, final String key, final boolean value,
                               final boolean commit) {
        // Returns the stored value only for a get. For a set the return value carries nothing.
        if (get) {
            return mSp.getBoolean(key, value);
        }

        SharedPreferences.Editor editor = mSp.edit().putBoolean(key, value);
        if (commit) {
            // commit writes to disk synchronously, while apply updates memory now and writes in
            // the background.
            editor.commit();
        } else {
            editor.apply();
        }

        return false;
    }

    /**
     * Get String value by using key.
     * 
     * @param key The target SP key.
     * @param value The default value.
     * @return The result.
     */
    public String getStr(final String key, final String value) {
        return handleStr(true, key, value, false);
    }

    /**
     * Set String value by using key.
     * 
     * @param key The target SP key.
     * @param value The new value.
     */
    public void setStr(final String key, final String value) {
        handleStr(false, key, value, false);
    }

    /**
     * Commit String value by using key.
     * 
     * @param key The target SP key.
     * @param value The new value.
     */
    public void commitStr(final String key, final String value) {
        handleStr(false, key, value, true);
    }

    /**
     * String value handler.
     * 
     * @param get Set/Get.
     * @param key Target SP key.
     * @param value Data (default/set).
     * @param commit Use commit result.
     * @return The result.
     */
    private String handleStr(final boolean get, final String key, final String value,
                             final boolean commit) {
        if (get) {
            return mSp.getString(key, value);
        }

        SharedPreferences.Editor editor = mSp.edit().putString(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }

        // Null here is just a placeholder return for a set and is not a stored value.
        return null;
    }

    /**
     * Get the SharedPreferences instance.
     * 
     * @return The instance.
     */
    public SharedPreferences getSP() {
        // This exposes the underlying store, which may be the plain fallback even for the
        // encrypted instance.
        return mSp;
    }
}
