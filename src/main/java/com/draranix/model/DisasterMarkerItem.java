/*
 * Wraps one disaster report, held as a string map, as a ClusterItem at a fixed position. The title
 * comes from the "title" key and the snippet from the "Situation" key, each with every space and
 * newline removed. A null map gives empty text for both.
 */
package com.draranix.model;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.draranix.base.cluster.ClusterItem;
import com.draranix.util.LogUtil;

import java.util.HashMap;

public class DisasterMarkerItem implements ClusterItem {

    private final LatLng position;
    public final HashMap<String,String> tag;

    public DisasterMarkerItem(LatLng position,HashMap<String,String> tag) {
        this.position = position;
        this.tag = tag;
    }

    @Override
    public double getLatitude() {
        return position.latitude;
    }

    @Override
    public double getLongitude() {
        return position.longitude;
    }

    @Override
    public String getTitle() {
        String title;
        if(tag == null){
            title = "";
        }else {
            title = tag.get("title");
            // A null or empty title becomes an empty string, so this getter never returns null.
            if(TextUtils.isEmpty(title)){
                title = "";
            }else{
                title = title.replaceAll(" ","");
                title = title.replaceAll("\n","");
            }
        }
        return  title;
    }

    @Override
    public String getSnippet() {
        String con;
        if(tag == null){
            con = "";
        }else {
            con = tag.get("Situation");
            if(TextUtils.isEmpty(con)){
                // A missing or empty situation shows a fixed placeholder text, unlike the title,
                // which falls back to empty.
                con ="無災情描述";
            }else{
                con = con.replace(" ","");
                con = con.replace("\n","");
                LogUtil.i("myTag", con);
            }
        }
        return  con;
    }
}
