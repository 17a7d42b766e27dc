/*
 * Writes a message to the Android log at the level picked by a one-letter code, with "iisi." put
 * in front of every tag.
 */
package com.draranix;

import android.util.Log;

public class DevHelper {
    private final boolean isLogIt = true;

    public void logIt(String logType, String tagName, String msg) {
        String tag = "iisi." + tagName;
        switch (logType){
            case "i" :
                Log.i(tag,msg);
                break;
            // Errors get an extra ".err" suffix, so they sit under a different tag from the other
            // levels.
            case "e" :
                Log.e(tag+".err",msg);
                break;
            case "d" :
                Log.d(tag,msg);
                break;
            case "v" :
                Log.v(tag,msg);
                break;
            // Any unknown code, including an uppercase letter, is logged as verbose; a null
            // logType throws in the switch itself.
            default :
                Log.v(tag,msg);
                break;
        }


    }
}
