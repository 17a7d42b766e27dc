/*
 * Groups four TextViews and one ImageView of a water level detail view so they are looked up once
 * and then reached through getters. All references are assigned only here and never replaced.
 */
package com.draranix.datatype;

import android.widget.ImageView;
import android.widget.TextView;

public class WaterLevelDetailTextFieldDataType {
    
    private TextView STA_NAME;
    private TextView WARN;
    private TextView WARN_AREA;
    private TextView WATERLEVEL;
    private ImageView IMG;
    
    /**
     * 將TextView與ImageView物件塞入,建構元
     */
    public WaterLevelDetailTextFieldDataType(TextView sta_name, TextView warn, TextView warn_area, TextView waterlevel, ImageView img){
        // Arguments must follow the parameter order, because the four TextViews are
        // interchangeable to the compiler; nulls are stored as given.
        this.STA_NAME = sta_name;
        this.WARN = warn;
        this.WARN_AREA = warn_area;
        this.WATERLEVEL = waterlevel;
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
    
    public TextView getWaterLevelItem(){
        return this.WATERLEVEL;
    }
    
    public ImageView getImgItem(){
        return this.IMG;
    }
}
