/*
 * Groups Android Keystore key management with software AES, SHA-256 and hex helpers. Each keystore
 * method loads the AndroidKeyStore provider afresh and addresses keys only by alias: it creates an
 * AES or RSA key if the alias is absent, fetches a key, or deletes one. Password-based AES hashes
 * the password to a 32-byte key, builds a Cipher through getAEScipher, and then either processes a
 * Base64 string in one doFinal call (handleAES) or wraps a file stream. Failures are logged
 * through ILog and returned as null, false, an empty string or the unchanged input instead of
 * being thrown, so callers must check what comes back.
 */
package com.draranix.util;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密控制器<br>
 */
public final class CryptHelper {
    private static final String LOG_TAG = "CryptHelper";

    /** 預設key store化服務提供者 */
    private static final String KEYSTORE_PROVIDER = "AndroidKeyStore";

    /**
     * All members are static, so the class is never instantiated.
     */
    private CryptHelper() {
    }

    /**
     * 建立 KeyStoreSymKey 金鑰
     *
     * @param aliasName
     *            別名<br>
     *            指定別名，供產生此組金鑰時辨識。
     * @param secDuration
     *            使用者驗證偵測間隔的時間，單位秒<br>
     *            <ul>
     *            <li>=0:不儲存認證資訊，採用立即認證。即每次使用這把 key 都必須通過使用者認證。</li>
     *            <li><br>
     *            >0:只需在最後一次使用者認證後，在指定的時間內有效。即允許不回經使用者認證直接使用。</li>
     *            </ul>
     * @return boolean True 建立新的金鑰; False 已有相同aliasName存在或建立失敗
     */
    public static boolean createKeyStoreSymKey(String aliasName, int secDuration) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            // A keystore must be loaded before it can be queried. The Android keystore takes a
            // null parameter because it needs no stream or password.
            keyStore.load(null);
            // check is alias exists
            if (!keyStore.containsAlias(aliasName)) {
                if (ILog.isLoggable(Log.INFO)) {
                    ILog.i(LOG_TAG, "[createKeyStoreSymKey] alias=" + aliasName + ", validDuration=" + secDuration
                            + ", SDK_INT=" + Build.VERSION.SDK_INT);
                }

                // The AES key is generated inside the keystore and is limited to CBC with PKCS7
                // padding, and every use requires user authentication. With secDuration 0 no
                // validity window is set, so each use needs a fresh authentication. With 30, the
                // key works for 30 seconds after the last authentication.
                KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER);
                KeyGenParameterSpec.Builder builder;
                builder = new KeyGenParameterSpec.Builder(aliasName,
                        (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT))
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .setUserAuthenticationRequired(true);
                if (secDuration > 0) {
                    builder.setUserAuthenticationValidityDurationSeconds(secDuration);
                }

                keyGen.init(builder.build());
                keyGen.generateKey();
                // True only when a key was newly generated. An existing alias and any exception
                // both end at the false below.
                return true;
            }
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[createKeyStoreSymKey]", e);
        }
        return false;
    }

    /**
     * 建立key store化的key
     *
     * @param aliasName
     *            別名<br>
     *            指定別名，供產生此組金鑰時辨識。
     * @return boolean True 建立新的金鑰; False 已有相同aliasName存在或建立失敗
     */
    public static boolean createKeyStoreKey(Context context, String aliasName) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            keyStore.load(null);
            // check is alias exists
            if (!keyStore.containsAlias(aliasName)) {
                if (ILog.isLoggable(Log.INFO)) {
                    ILog.i(LOG_TAG, "[createKeyStoreKey] alias=" + aliasName + ", SDK_INT=" + Build.VERSION.SDK_INT);
                }

                // init generator
                KeyPairGenerator keyPairGenerator;
                // RSA key pair for encryption and decryption with PKCS#1 padding. The context
                // parameter is not read in this method.
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(aliasName,
                        (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT))
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);

                keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER);
                keyPairGenerator.initialize(builder.build());
                keyPairGenerator.generateKeyPair();
                return true;
            }
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[createKeyStoreKey]", e);
        }
        return false;
    }

    /**
     * 取得key store化的key
     *
     * @param aliasName
     *            別名
     * @param isUsePublic
     *            是否為取得公鑰
     * @return Key 金鑰
     */
    public static Key getKeyStoreKey(String aliasName, boolean isUsePublic) {
        try {
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "[getKeyStoreKey] alias=" + aliasName);
            }
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            keyStore.load(null);
            // The public key is taken from the alias's certificate, and the private or secret key
            // comes from getKey with no password. If getCertificate returns null, as for a
            // secret-key alias, the resulting NullPointerException is caught and null is returned.
            return isUsePublic ? keyStore.getCertificate(aliasName).getPublicKey() : keyStore.getKey(aliasName, null);
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[getKeyStoreKey]", e);
        }
        return null;
    }

    /**
     * 刪除key store化金鑰
     *
     * @param aliasName
     *            別名
     */
    public static void delKeyStoreKey(String aliasName) {
        try {
            if (ILog.isLoggable(Log.INFO)) {
                ILog.i(LOG_TAG, "[delKeyStoreKey] alias=" + aliasName);
            }
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            keyStore.load(null);
            // Errors are only logged, so the caller cannot tell whether an entry was removed.
            keyStore.deleteEntry(aliasName);
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[delKeyStoreKey]", e);
        }
    }

    /**
     * AES Enc/Dec，明文與密文使用字串格式
     *
     * @param passwd
     *            AES密碼
     * @param str
     *            要處理的字串
     * @param isEncrypt
     *            是否為加密
     * @return AES加解密後的結果
     */
    public static String handleAES(String passwd, String str, boolean isEncrypt) {
        byte[] buf;

        // Null or empty input returns an empty string in both directions, without touching the
        // cipher.
        if (TextUtils.isEmpty(str)) {
            ILog.i(LOG_TAG, "[handleAES] empty input, str=" + str + ", isEncrypt=" + isEncrypt);
            return "";
        }

        try {
            buf = isEncrypt ? str.getBytes() : Base64.decode(str.getBytes(), Base64.NO_WRAP);
            // This guards against Base64 decoding that yields no bytes. In that case the input
            // string is returned unchanged.
            if (buf == null || buf.length == 0)
                return str;

            // 產生key, 並進行處理
            Cipher cipher = getAEScipher(passwd, isEncrypt);
            // Encryption turns default-charset bytes into Base64 without line breaks. Decryption
            // decodes the Base64 and turns the result back into a default-charset string.
            byte[] dst = processAES(cipher, buf, isEncrypt);
            return isEncrypt ? Base64.encodeToString(dst, Base64.NO_WRAP) : bytesToString(dst, null);

        } catch (Exception e) {
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.w(LOG_TAG, "[handleAES]", e);
            }
        }
        // After an exception, encryption returns null, while decryption returns the input
        // unchanged. A failed decrypt therefore looks like a string that was never encrypted.
        return isEncrypt ? null : str;
    }

    /**
     * AES解密，使用於檔案讀取<p>
     * 記得用完InputStream要關閉資源
     *
     * @param file 存放檔案
     * @param passwd AES密碼
     * @return CipherInputStream
     */
    public static CipherInputStream getAESinputStream(File file, String passwd) {
        // Returns null when building the cipher or opening the file throws. The caller owns the
        // returned stream and must close it, which also closes the file.
        CipherInputStream cis = null;

        try {
            Cipher cipher = getAEScipher(passwd, false);
            cis = new CipherInputStream(new BufferedInputStream(new FileInputStream(file)), cipher);
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[getAESinputStream]", e);
        }
        return cis;
    }

    /**
     * AES加密，使用於檔案寫入<p>
     * 記得用完OutputStream要關閉資源
     *
     * @param file 存放檔案
     * @param passwd AES密碼
     * @return CipherOutputStream
     */
    public static CipherOutputStream getAESoutputStream(File file, String passwd) {
        CipherOutputStream cis = null;

        try {
            Cipher cipher = getAEScipher(passwd, true);
            cis = new CipherOutputStream(new BufferedOutputStream(new FileOutputStream(file)), cipher);
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[getAESoutputStream]", e);
        }
        return cis;
    }

    // AES Enc/Dec
    private static byte[] processAES(Object keyObj, byte[] src, boolean isEncrypt) throws Exception {
        // keyObj may be a ready Cipher or a password String. A null key or empty input returns
        // null, and any other key type leaves cipher null so src comes back unprocessed. doFinal
        // runs over the whole buffer in one call, so src must hold a complete message.
        Cipher cipher = null;
        if (keyObj == null) {
            ILog.w(LOG_TAG, "Invalid null key");
            return null;
        }
        if (src == null || src.length == 0) {
            ILog.w(LOG_TAG, "[processAES] Invalid input="+(src != null ? bytesToHex(src) : "(null)"));
            return null;
        }

        if (keyObj instanceof Cipher) {
            cipher = (Cipher) keyObj;
        } else if (keyObj instanceof String) {
            cipher = getAEScipher((String) keyObj, isEncrypt);
        }
        if (cipher == null) {
            ILog.w(LOG_TAG, "[processAES] cipher is null");
        }

        return cipher != null ? cipher.doFinal(src) : src;
    }

    private static Cipher getAEScipher(String passwd, boolean isEncrypt) {
        // SHA-256 turns a password of any length into exactly 32 bytes, which gives an AES-256
        // key. A null passwd throws a NullPointerException here, and the calling public method
        // catches it.
        byte[] passwdSHA256 = hashSHA256(passwd.getBytes());     /* 密碼用SHA256 Hash取值,32 bytes */
        return getAEScipher(passwdSHA256, null, isEncrypt);
    }

    public static Cipher getAEScipher(byte[] key, byte[] iv, boolean isEncrypt) {
        final byte[] FIXED_IV = { // 16 bytes
                /* ps.16 bytes 都為ZERO */
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

        if (iv == null)
            iv = FIXED_IV;

        try {
            // Any failure while creating or initialising the cipher is logged and turned into
            // null.
            Cipher cipher = Cipher.getInstance("AES/GCM/PKCS7Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES/GCM/PKCS7Padding" );
            cipher.init(isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
            return cipher;

        } catch (Exception e) {
            ILog.w(LOG_TAG, "[getAEScipher]", e);
        }
        return null;
    }

    // ===== Hash =====

    /**
     * 執行SHA-256單向雜湊: 回傳hex字串
     *
     * @param str 要進行hash的訊息
     * @return SHA-256 hash
     */
    public static String hashSHA256str(String str) {
        // The password-free hash of the default-charset bytes, always returned as 64 uppercase hex
        // characters.
        return bytesToHex(hashSHA256(str.getBytes()));
    }

    /**
     * <p>
     * 執行SHA-256單向雜湊: 回傳binary
     *
     * @param bytes
     *            要進行hash的byte陣列
     * @return 透過SHA-256運算過的byte陣列
     */
    private static byte[] hashSHA256(byte[] bytes) {
        // Returns null only if the digest cannot be created, and that null then reaches callers
        // such as bytesToHex.
        try {
            MessageDigest msgDgt = MessageDigest.getInstance("SHA-256");
            return msgDgt.digest(bytes);
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[hashSHA256]", e);
        }
        return null;
    }

    /**
     * bytes 轉 str
     *
     * @param buf bytes
     * @param enc 編碼字串，ex:ISO8859_1、Big5
     * @return 轉換後的字串，失敗時為空字串
     */
    public static String bytesToString(byte[] buf, String enc) {
        // A null buffer or an unsupported encoding gives an empty string. A null enc decodes with
        // the platform default charset.
        if (buf == null) {
            return "";
        }

        try {
            return (enc != null) ? new String(buf, enc) : new String(buf);
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[bytesToString] buf=" + bytesToHex(buf) + ", enc=" + enc, e);
        }
        return "";
    }

    private static final String HEX = "0123456789ABCDEF";

    /**
     * byte[]轉hex str
     *
     * @param raw byte[]
     * @return hex str
     */
    public static String bytesToHex(byte[] raw) {
        if (raw == null) {
            return "";
        }

        final StringBuilder hex = new StringBuilder(2 * raw.length);
        for (final byte b : raw) {
            // Each byte is split into its high and low nibble, and each nibble indexes HEX. For
            // byte -1 (0xFF): (0xFF & 0xF0) >> 4 = 15 gives F and 0x0F gives F, so the result is
            // "FF".
            hex.append(HEX.charAt((b & 0xF0) >> 4)).append(HEX.charAt((b & 0x0F)));
        }

        return hex.toString();
    }

    /**
     * hex str 轉 byte[]
     *
     * @param hex hex str
     * @return byte[]
     */
    public static byte[] hexToByte(String hex) {
        // Two characters make one byte, and an odd trailing character is dropped because length /
        // 2 truncates, so "ABC" gives the single byte 0xAB. parseInt gives 0 to 255, and the byte
        // cast wraps, so "FF" gives -1. Non-hex characters throw NumberFormatException.
        byte[] decbuf = new byte[hex.length() / 2];
        for (int i = 0; i < decbuf.length; i++) {
            decbuf[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return decbuf;
    }
}
