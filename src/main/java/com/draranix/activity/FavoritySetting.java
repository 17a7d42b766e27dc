/*
 * Builds one MyFavCityItem per entry in citys when the activity is created. Each item uses its
 * array index as its id and reads its checked state from the WaterInfo_MyFavority preferences.
 */
package com.draranix.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.draranix.datatype.MyFavCityItem;

import java.util.ArrayList;
import java.util.List;

public class FavoritySetting extends Activity {

	private List<MyFavCityItem> lst;
	private SharedPreferences settings;
	private String[] citys = { "台北市", "基隆市", "新北市", "宜蘭縣", "新竹市", "新竹縣",
			"桃園市", "苗栗縣", "台中市", "彰化縣", "南投縣", "嘉義市", "嘉義縣", "雲林縣", "台南市",
			"高雄市", "澎湖縣", "屏東縣", "台東縣", "花蓮縣", "金門縣", "連江縣", };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		lst = new ArrayList<MyFavCityItem>();
		settings = getSharedPreferences("WaterInfo_MyFavority", 0);

		for (int i = 0; i < citys.length; i++) {
			MyFavCityItem item = new MyFavCityItem();
			item.setCity(citys[i]);
			item.setId(String.valueOf(i));
			// Keys follow the index, so the fourth city reads fav3; an absent key counts as
			// unchecked.
			item.setChecked(settings.getBoolean("fav" + String.valueOf(i), false));
			lst.add(item);
		}

	}

}
