/*
 * Stateless static helpers for an Android app. They cover numeric version comparison,
 * running-service lookup and reordering cities by a name list from assets. They also map agency
 * names to numeric codes, check location permissions, compose and cache bitmaps as FileProvider
 * URIs, encode strings, convert dp and adjust alpha. Some helpers feed others: orderCityList reads
 * its order through loadJSONFile, the three-argument cacheViewFromView combines images through
 * overlay, and saveBitmapToFile gets its path from getOutputMediaFile.
 */
package com.draranix.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.draranix.dto.CityCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The type Tool util.
 */
public class ToolUtil {

    /**
     * Compare versions int.
     *
     * @param version1 the version 1
     * @param version2 the version 2
     * @return the int
     */
    public static int compareVersions(String version1, String version2) {
        // Compares dot-separated parts as integers, padding the shorter version with zeros. For
        // example, "1.2" vs "1.2.0" gives 0, and "1.10" vs "1.9" gives 1 because 10 > 9. Any part
        // that is not an integer, including an empty one from "1..2", makes parseInt throw
        // NumberFormatException.
        String[] v1Parts = version1.split("\\.");
        String[] v2Parts = version2.split("\\.");

        int maxLength = Math.max(v1Parts.length, v2Parts.length);

        for (int i = 0; i < maxLength; i++) {
            int v1 = i < v1Parts.length ? Integer.parseInt(v1Parts[i]) : 0;
            int v2 = i < v2Parts.length ? Integer.parseInt(v2Parts[i]) : 0;

            if (v1 < v2) {
                return -1;
            } else if (v1 > v2) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * Service running boolean.
     *
     * @param context     the context
     * @param serviceName the service name
     * @return the boolean
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Looks at no more than 100 running services and needs an exact match on the fully
        // qualified class name, because getClassName returns the full name.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(100)) {
            if (runningServiceInfo.service.getClassName().equals(serviceName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Order city list list.
     *
     * @param context  the context
     * @param cityList the city list
     * @return the list
     */
    public static List<CityCode> orderCityList(Context context, List<CityCode> cityList) {
        // Null or empty input is returned unchanged, without reading the asset.
        if (cityList == null || cityList.size() == 0) {
            return cityList;
        }
        String jsonCityOrder = loadJSONFile(context, "CityOrderBy.json");
        List<String> cityOrderArray = JsonUtil.jsonStringToArray(jsonCityOrder);
        List<CityCode> orderedCityList = new ArrayList<>();
        // The output follows the order of names in CityOrderBy.json, and input cities whose name
        // is not listed are dropped. For example, order ["A","B"] with input [B, C, A] gives [A,
        // B]. Duplicate input cities are each kept, and a name listed twice adds its matches
        // twice.
        for (String cityName : cityOrderArray) {
            for (CityCode cityCode : cityList) {
                if (cityName.equals(cityCode.getCity_name())) {
                    orderedCityList.add(cityCode);
                }
            }
        }
        return orderedCityList;
    }

    /**
     * Get org no string.
     *
     * @param orgName the org name
     * @return the string
     */
    public static String getOrgNo(String orgName) {
        // Checks each of the sixteen names in a fixed order, and the first substring match wins. A
        // null, empty or unmatched name yields "0".
        if (TextUtils.isEmpty(orgName)) {
            return "0";
        }
        if (orgName.contains("第一河川局")) {
            return "1";
        }
        if (orgName.contains("第二河川局")) {
            return "2";
        }
        if (orgName.contains("第三河川局")) {
            return "3";
        }
        if (orgName.contains("第四河川局")) {
            return "4";
        }
        if (orgName.contains("第五河川局")) {
            return "5";
        }
        if (orgName.contains("第六河川局")) {
            return "6";
        }
        if (orgName.contains("第七河川局")) {
            return "7";
        }
        if (orgName.contains("第八河川局")) {
            return "8";
        }
        if (orgName.contains("第九河川局")) {
            return "9";
        }
        if (orgName.contains("第十河川局")) {
            return "10";
        }
        if (orgName.contains("北區水資源局")) {
            return "11";
        }
        if (orgName.contains("中區水資源局")) {
            return "12";
        }
        if (orgName.contains("南區水資源局")) {
            return "13";
        }
        if (orgName.contains("臺北水源局")) {
            return "14";
        }
        if (orgName.contains("經濟部水利署(臺中)")) {
            return "15";
        }
        if (orgName.contains("水利規劃試驗所")) {
            return "16";
        }
        return "0";
    }

    /**
     * Check run time permission boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean checkRunTimePermission(Context context) {
        // True as soon as any one of fine, coarse or background location is granted; for example,
        // coarse alone is enough.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Overlay bitmap.
     *
     * @param bmp1 the bmp 1
     * @param bmp2 the bmp 2
     * @return the bitmap
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        // The result takes bmp2's size and bmp1's pixel config.
        Bitmap bmOverlay = Bitmap.createBitmap(
                bmp2.getWidth(),
                bmp2.getHeight(),
                bmp1.getConfig()
        );
        Canvas canvas = new Canvas(bmOverlay);
        // bmp1 is drawn first and aligned to the bottom-left corner, so bmp2 drawn next covers it
        // wherever bmp2 is opaque. For example, with bmp2 100 px tall and bmp1 30 px tall, bmp1
        // starts at y = 70. A bmp1 taller than bmp2 gets a negative y and loses its top.
        canvas.drawBitmap(
                bmp1,
                0,
                bmp2.getHeight() - bmp1.getHeight(),
                null
        );
        canvas.drawBitmap(
                bmp2,
                0,
                0,
                null
        );
        return bmOverlay;
    }

    /**
     * Cache view from view uri.
     *
     * @param context the context
     * @param v       the v
     * @param bmp     the bmp
     * @return the uri
     */
    public static Uri cacheViewFromView(Context context, View v, Bitmap bmp) {
        try {
            // Turning the drawing cache on, copying it and turning it off again captures the
            // view's current pixels as a bitmap.
            v.setDrawingCacheEnabled(true);
            Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);
            // Draws the view snapshot over bmp, with bmp aligned to the bottom; the output has the
            // view's size.
            b = overlay(bmp, b);
            String currentTimeString = DateUtil.getCurrentTimeByNoDivision();
            File imagePath = new File(context.getCacheDir(), "images");
            imagePath.mkdirs();
            // The file name comes from the current timestamp, and the file is written to
            // cache/images.
            FileOutputStream outputStream = new FileOutputStream(imagePath + "/" + currentTimeString + ".png");
            b.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
            File newFile = new File(context.getCacheDir(), "images");
            // The authority must match the FileProvider declared for the app, and its paths must
            // include cache/images, or getUriForFile throws. Every exception in this method ends
            // in a null return.
            return FileProvider.getUriForFile(context, "com.draranix.fileprovider", new File(newFile, currentTimeString + ".png"));
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Same as the three-argument version, except the view snapshot is saved without being combined
     * with another bitmap.
     */
    public static Uri cacheViewFromView(Context context, View v) {
        try {
            v.setDrawingCacheEnabled(true);
            Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);
            String currentTimeString = DateUtil.getCurrentTimeByNoDivision();
            File imagePath = new File(context.getCacheDir(), "images");
            imagePath.mkdirs();
            FileOutputStream outputStream = new FileOutputStream(imagePath + "/" + currentTimeString + ".png");
            b.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
            File newFile = new File(context.getCacheDir(), "images");
            return FileProvider.getUriForFile(context, "com.draranix.fileprovider", new File(newFile, currentTimeString + ".png"));
        } catch (Exception ignored) {

        }
        return null;
    }


    /**
     * Default base 64 encode string.
     *
     * @param unencoded the unencoded
     * @return the string
     */
    public static String defaultBase64Encode(String unencoded) {

        String encoded = "";

        try {
            // Base64.DEFAULT wraps lines at 76 characters and ends with a newline. The empty
            // string is returned only if UTF-8 is unsupported; a null input throws
            // NullPointerException.
            byte[] data = unencoded.getBytes("UTF-8");
            encoded = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encoded;
    }

    /**
     * Encode uri string.
     *
     * @param s the s
     * @return the string
     */
    public static String encodeURI(String s) {
        // Uri.encode already leaves letters, digits and "_-!.~'()*" as they are. This list also
        // keeps URL punctuation, and because "%" is included, existing escapes are not encoded
        // twice. For example, "a b?x=1" becomes "a%20b?x=1".
        String allow = ":/-![].,%?&=";
        return Uri.encode(s, allow);
    }

    /**
     * Dp 2 pixel int.
     *
     * @param activity the activity
     * @param dp       the dp
     * @return the int
     */
    public static int dp2pixel(Activity activity, int dp) {
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, activity.getResources().getDisplayMetrics());
        // The cast truncates toward zero. For example, 10 dp at density 1.5 gives 15, and 1 dp at
        // density 0.75 gives 0.
        return (int) pixels;
    }

    /**
     * Dp 2 pixel int.
     *
     * @param context the context
     * @param dp      the dp
     * @return the int
     */
    public static int dp2pixel(Context context, int dp) {
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
        return (int) pixels;
    }

    /**
     * Adjust alpha int.
     *
     * @param color the color
     * @param v     the v
     * @return the int
     */
    public static int adjustAlpha(int color, float v) {
        // Scales the existing alpha and keeps the RGB channels. For example, an alpha of 255 with
        // v = 0.5 gives round(127.5) = 128. v is expected between 0 and 1 so the alpha stays
        // within 0..255.
        return Color.argb(
                Math.round(Color.alpha(color)*v),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
        );
    }

    /**
     * Load json from asset string.
     *
     * @param activity the activity
     * @return the string
     */
    public static String loadJSONFromAsset(Activity activity) {
        String json = null;
        try {
            // Sizes the buffer from available() and fills it with one read, then decodes it as
            // UTF-8. An IOException returns null.
            InputStream is = activity.getAssets().open("TaiwanPolyGunJsonData.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Load json from asset town string.
     *
     * @param activity the activity
     * @return the string
     */
    public static String loadJSONFromAssetTown(Activity activity) {
        String json = null;
        try {
            // Same reading steps as loadJSONFromAsset, applied to the town polygon asset.
            InputStream is = activity.getAssets().open("town_polygon.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Load json file string.
     *
     * @param context  the context
     * @param fileName the file name
     * @return the string
     */
    public static String loadJSONFile(Context context, String fileName) {
        String json = null;
        try {
            // General form of the two asset loaders above: the asset name comes from the caller,
            // and a missing asset returns null.
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    private static File getOutputMediaFile(Context context) {
        // only when external storage is mounted
        String state = Environment.getExternalStorageState();
        // Returns null when external storage is not mounted, even though the file goes into the
        // app's cache directory.
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        }

        File mediaStorageDir = new File(context.getCacheDir() + File.separator + "img");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Names have one-second resolution, so two saves in the same second get the same path.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator
                + timeStamp + ".jpg");
    }

    /**
     * Save bitmap to file file.
     *
     * @param context the context
     * @param picture the picture
     * @return the file
     */
    public static File saveBitmapToFile(Context context, Bitmap picture) {
        // A null path means no file is written and null is returned.
        File pictureFile = getOutputMediaFile(context);
        if (pictureFile == null) {
            return null;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // Written as JPEG at quality 90. Write errors are logged and the file is still
            // returned.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            LogUtil.i("myTag", "File not found: " + e.getMessage());
        } catch (IOException e) {
            LogUtil.i("myTag", "Error accessing file: " + e.getMessage());
        }
        return pictureFile;
    }
}
