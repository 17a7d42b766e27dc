/*
 * Holds four TextViews for one observation result row, set once in the constructor and returned
 * unchanged by the getters.
 */
package com.draranix.datatype;

import android.widget.TextView;

public class ObsRstTextFieldDataType {
    
    private TextView MAINITEM1;
    private TextView MAINITEM2;
    private TextView SUBITEM;
    private TextView IDITEM;
    
    
    /**
     * 將四個TextView物件塞入,建構元
     * @param idItem
     * @param mainitem1
     * @param mainitem2
     * @param subitem
     */
    public ObsRstTextFieldDataType(TextView idItem, TextView mainitem1, TextView mainitem2, TextView subitem){
        // The constructor takes the id view first, ahead of the two main views and the sub view,
        // unlike the field order. Callers must follow this parameter order, since mixed-up
        // TextViews still compile.
        IDITEM = idItem;
        MAINITEM1 = mainitem1;
        MAINITEM2 = mainitem2;
        SUBITEM = subitem;
    }
  
    
    public TextView getIdItem(){
        return this.IDITEM;
    }
    
    /**
     * 取得主要TextView物件
     * @return
     */
    public TextView getMainItem1(){
        return this.MAINITEM1;
    }
    
    public TextView getMainItem2(){
        return this.MAINITEM2;
    }
    
    /**
     * 取得次要TextView物件
     * @return
     */
    public TextView getSubItem(){
        return this.SUBITEM;
    }
}
