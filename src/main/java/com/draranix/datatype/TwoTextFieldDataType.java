/*
 * Pairs a main and a sub TextView given at construction, so both are carried as one holder and
 * returned unchanged by the getters.
 */
package com.draranix.datatype;

import android.widget.TextView;

public class TwoTextFieldDataType {
	
	private TextView MAINITEM;
	private TextView SUBITEM;
	
	/**
	 * 將兩個TextView物件塞入,建構元
	 * @param mainitem
	 * @param subitem
	 */
	public TwoTextFieldDataType(TextView mainitem , TextView subitem){
		this.MAINITEM = mainitem;
		this.SUBITEM = subitem;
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
	public TextView getSubItem(){
		return this.SUBITEM;
	}
}
