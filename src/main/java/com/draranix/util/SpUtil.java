package com.draranix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

/**
 * This is an util for SharedPreferences
 */
public final class SpUtil {
    private static final String LOG_TAG = "SpUtil";

    /**
     * Only one plain and one encrypted instance are cached. Asking for another name replaces the
     * cached one, so alternating names rebuilds it every call. Instances handed out earlier keep
     * working on their own file.
     */
    private static SpUtil sInstance;
    private static SpUtil sEncInstance;

    private final String mName;
    private SharedPreferences mSp = null;

    /**
     * Get the instance with SP file name as package name by default.
     * @param context
     * @return sp instance
     */
    public static SpUtil getInstance(final Context context) {
        // The default name is the package name, the same file ProfileStorageUtil uses.
        return getInstance(context, null);
    }

    /**
     * Get the instance with SP file name.
     * @param context
     * @param name [Nullable] if don't pass the file name, the SP name will be same as app package name.
     * @return sp instance
     */
    public synchronized static SpUtil getInstance(final Context context, final String name) {
        String spName = name;
        if (TextUtils.isEmpty(spName)) {
            spName = context.getPackageName();
        }
        if ((sInstance == null) || (!sInstance.mName.equals(spName))) {
            sInstance = new SpUtil(context, spName, false);
            // Logged only when ILog's level has been set to DEBUG_VER or lower.
            if (ILog.isLoggable(ILog.DEBUG_VER)) {
                ILog.d(LOG_TAG, "Init SP=" + spName);
            }
        }
        return sInstance;
    }

    public static SpUtil getEncInstance(final Context context) {
        return getEncInstance(context, null);
    }

    public synchronized static SpUtil getEncInstance(final Context context, final String name) {
        String spName = name;
        if (TextUtils.isEmpty(spName)) {
            // Encrypted data goes to a file named "ESP" unless a name is given.
            spName = "ESP";
        }
        if ((sEncInstance == null) || (!sEncInstance.mName.equals(spName))) {
            sEncInstance = new SpUtil(context, spName, true);
            if (ILog.isLoggable(ILog.DEBUG_VER)) {
                ILog.d(LOG_TAG, "Init EncSP=" + spName);
            }
        }
        return sEncInstance;
    }

    /**
     * If the encrypted preferences cannot be created, the failure is only logged. The instance
     * then falls back to a plain file of the same name, and values written after that are not
     * encrypted.
     */
    private SpUtil(final Context context, final String name, final boolean useEnc) {
        mName = name;
        if (useEnc) {
            try {
                // Uses the default master key alias, so every encrypted file opened this way
                // shares one key.
                MasterKey sp = new MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
                // Key names use deterministic AES256_SIV so a lookup by name finds the same entry;
                // values use AES256_GCM.
                mSp = EncryptedSharedPreferences.create(context, name, sp, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (Exception e) {
                ILog.w(LOG_TAG, "[SpUtil]", e);
            }
        }
        if (mSp == null) {
            mSp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    /**
     * Get boolean data from SP.
     * @param key : flag key
     * @param df : default value
     * @return data from sp
     */
    public boolean getBool(final String key, final boolean df) {
        return handleBool(true, key, df, false);
    }

    /**
     * Set boolean data to SP.
     * @param key : flag key
     * @param value : the boolean
     */
    public void setBool(final String key, final boolean value) {
        handleBool(false, key, value, false);
    }

    public void commitBool(final String key, final boolean value) {
        handleBool(false, key, value, true);
    }

    /**
     * One path serves both reads and writes. A read returns the stored value or initVal; a write
     * stores initVal and always returns false, which callers ignore.
     */
    private boolean handleBool(boolean get, final String key, final boolean initVal, final boolean forceCommit) {
        if (get) {
            return mSp.getBoolean(key, initVal);
        }
        SharedPreferences.Editor editor = mSp.edit().putBoolean(key, initVal);
        // commit() writes synchronously and blocks the caller; apply() returns at once and writes
        // later.
        if (forceCommit) {
            editor.commit();
        } else {
            editor.apply();
        }

        return false;
    }

    /**
     * Get string data from SP.
     * @param key : flag key
     * @param df : default value
     * @return data from sp
     */
    public String getStr(final String key, final String df) {
        return handleStr(true, key, df, false);
    }

    /**
     * Set string data to SP.
     * @param key : flag key
     * @param value : the string
     */
    public void setStr(final String key, final String value) {
        handleStr(false, key, value, false);
    }

    public void commitStr(final String key, final String value) {
        handleStr(false, key, value, true);
    }

    /**
     * Same read/write split as handleBool. The write path always returns null.
     */
    private String handleStr(boolean get, final String key, final String initVal, final boolean forceCommit) {
        if (get) {
            return mSp.getString(key, initVal);
        }
        final SharedPreferences.Editor editor = mSp.edit().putString(key, initVal);
        if (forceCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
        return null;
    }

    /**
     * Get  SharedPreferences
     * @return SharedPreferences
     */
    public SharedPreferences getSP() {
        return this.mSp;
    }
}
