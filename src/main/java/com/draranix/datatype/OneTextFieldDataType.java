/*
 * Wraps a single TextView given at construction so it can be handed around as one holder and
 * fetched with getMainItem.
 */
package com.draranix.datatype;

import android.widget.TextView;

public class OneTextFieldDataType {
    
    private TextView MAINITEM;
    
    /**
     * 將一個TextView物件塞入,建構元
     * @param mainitem
     */
    public OneTextFieldDataType(TextView mainitem){
        this.MAINITEM = mainitem;
    }
    
    /**
     * 取得主要TextView物件
     * @return
     */
    public TextView getMainItem(){
        return this.MAINITEM;
    }    
}
