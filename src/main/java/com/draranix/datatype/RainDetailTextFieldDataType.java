/*
 * Groups the seven TextViews and one ImageView of a rain detail view so they are looked up once
 * and then used through getters. Every reference is set only in the constructor, and each getter
 * returns exactly the object passed in the matching position.
 */
package com.draranix.datatype;

import android.widget.ImageView;
import android.widget.TextView;

public class RainDetailTextFieldDataType {
    
    private TextView STA_NAME;
    private TextView WARN;
    private TextView WARN_AREA;
    private TextView RAIN_TIME;
    private TextView RAIN;
    private TextView WARN1;
    private TextView WARN2;
    private ImageView IMG;
    
    /**
     * 將TextView與ImageView物件塞入,建構元
     */
    public RainDetailTextFieldDataType(TextView sta_name, TextView warn, TextView warn_area, TextView rain_time, TextView rain, TextView warn1, TextView warn2,ImageView img){
        // Seven consecutive TextView parameters mean a swapped argument still compiles and fills
        // the wrong label. Only img has a different type, so only that position is checked by the
        // compiler.
        this.STA_NAME = sta_name;
        this.WARN = warn;
        this.WARN_AREA = warn_area;
        this.RAIN_TIME = rain_time;
        this.RAIN = rain;
        this.WARN1 = warn1;
        this.WARN2 = warn2;
        this.IMG = img;
        

    }
    
    /**
     * 取得主要TextView物件
     * @return
     */
    public TextView getStaNameItem(){
        return this.STA_NAME;
    }
    
    public TextView getWarnItem(){
        return this.WARN;
    }
    
    public TextView getWarnAreaItem(){
        return this.WARN_AREA;
    }
    
    public TextView getRainTimeItem(){
        return this.RAIN_TIME;
    }
    
    public TextView getRainItem(){
        return this.RAIN;
    }
    
    public TextView getWarn1Item(){
        return this.WARN1;
    }
    
    public TextView getWarn2Item(){
        return this.WARN2;
    }
    
    /**
     * The only ImageView in the holder; it comes back as passed, including null.
     */
    public ImageView getImgItem(){
        return this.IMG;
    }
}
