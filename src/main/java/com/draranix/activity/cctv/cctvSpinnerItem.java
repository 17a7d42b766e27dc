/*
 * Holds one CCTV dropdown entry: a display name and its code value, both null until set.
 */
package com.draranix.activity.cctv;

/**
 * CCTV 下拉選單項目：顯示名稱與其代碼
 */
public class cctvSpinnerItem {

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
