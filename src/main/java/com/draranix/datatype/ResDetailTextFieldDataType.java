/*
 * Groups four TextViews and one ImageView of a reservoir detail view, all set in the constructor
 * and returned by getters.
 */
package com.draranix.datatype;

import android.widget.ImageView;
import android.widget.TextView;

public class ResDetailTextFieldDataType {
    
    private TextView STA_NAME;
    private TextView WARN;
    private TextView WARN_AREA;
    private TextView RES_INFO;
    private ImageView IMG;
    
    
    /**
     * Parameter order is sta_name, warn, warn_area, resinfo, img. The getters are declared in a
     * different order, so follow this signature when constructing; swapped TextViews compile
     * without error.
     */
    public ResDetailTextFieldDataType(TextView sta_name, TextView warn, TextView warn_area, TextView resinfo ,ImageView img){
        this.STA_NAME = sta_name;
        this.WARN = warn;
        this.WARN_AREA = warn_area;
        this.RES_INFO = resinfo;
        this.IMG = img; 
    }
    
    /**
     * 取得主要TextView物件
     * @return
     */
    public TextView getStaNameItem(){
        return this.STA_NAME;
    }
    
    public TextView getResInfoItem(){
        return this.RES_INFO;
    }
    
    public TextView getWarnItem(){
        return this.WARN;
    }
    
    public TextView getWarnAreaItem(){
        return this.WARN_AREA;
    }
    
    public ImageView getImgItem(){
        return this.IMG;
    }
}
