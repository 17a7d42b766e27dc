package com.draranix.datatype;

import android.widget.TextView;

/**
 * Holds the three TextViews of one news row. References are kept as passed, with no null check.
 */
public class NewsTextFieldDataType {

	private TextView TIME;
	private TextView CONTENT;
	private TextView URI;

	/**
	 * 將三個TextView物件塞入,建構元
	 * @param time
	 * @param content
	 * @param uri
	 */
	public NewsTextFieldDataType(TextView time, TextView content, TextView uri){
		TIME = time;
		CONTENT = content;
		URI = uri;
	}

	/**
	 * 取得主要TextView物件
	 * @return
	 */
	public TextView getTimeItem(){
		return TIME;
	}

	/**
	 * 取得次要TextView物件
	 * @return
	 */
	public TextView getContentItem(){
		return CONTENT;
	}

	/**
	 * 取得uri物件
	 * @return
	 */
	public TextView getUriItem(){
		return URI;
	}
}
