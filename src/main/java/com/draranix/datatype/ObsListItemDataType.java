/*
 * Holds the four TextViews of one observation list row so they are looked up once and then reached
 * through getters. The views are set only in the constructor, and each getter returns the one
 * passed in the matching position. Because all four parameters are TextView, swapping arguments
 * compiles silently and shows counts in the wrong field.
 */
package com.draranix.datatype;

import android.widget.TextView;

public class ObsListItemDataType {
    
    private TextView MAINITEM;
    private TextView UP_COUNT;
    private TextView DOWN_COUNT;
    private TextView EQUAL_COUNT;
    
    
    /**
     * 將四個TextView物件塞入,建構元
     * @param mainitem
     * @param up_count
     * @param down_count
     * @param equal_count
     */
    public ObsListItemDataType(TextView mainitem, TextView up_count, TextView down_count, TextView equal_count){
        this.MAINITEM = mainitem;
        this.UP_COUNT = up_count;
        this.DOWN_COUNT = down_count;
        this.EQUAL_COUNT = equal_count;
    }
    
    /**
     * 取得主要TextView物件
     * @return
     */
    public TextView getMainItem(){
        return this.MAINITEM;
    }
    
    /**
     * 取得次要TextView物件
     * @return
     */
    public TextView getUpCountItem(){
        return this.UP_COUNT;
    }
    
    /**
     * No null checks here or in the constructor; a null view passed in comes back as null.
     */
    public TextView getDownCountItem(){
        return this.DOWN_COUNT;
    }
    
    public TextView getEqualCountItem(){
        return this.EQUAL_COUNT;
    }
}
