package com.draranix.adapter;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.data.sqldata.News;
import com.draranix.datatype.TwoTextFieldDataType;
import com.draranix.util.DataUtil;

import java.util.Calendar;
import java.util.Hashtable;

/**
 * 消息公告:自訂ListView Adapter
 */
public class NewsListTwoFieldCustomAdapter extends BaseAdapter {
	private LayoutInflater myInflater;
	private String[] dateTimeItem = null, titleItem = null, key = null;
	private Context context = null;
	/**
	 * This maps a news key (cursor column 0) to its read flag (cursor column 5).
	 */
	private Hashtable<String, String> newsHt = new Hashtable<String, String>();

	public NewsListTwoFieldCustomAdapter(Context ctxt, String[] dateTimeItem,
			String[] titleItem, String[] key) {
		this.myInflater = LayoutInflater.from(ctxt);
		this.dateTimeItem = dateTimeItem;
		this.titleItem = titleItem;
		this.key = key;
		this.context = ctxt;

		// Read states are loaded once here. Later changes in the store are not seen until a new
		// adapter is built.
		this.getNewsList();
	}

	@Override
	public int getCount() {
		// The count follows titleItem. dateTimeItem and key are read at the same position.
		return this.titleItem.length;
	}

	@Override
	public Object getItem(int position) {
		return this.titleItem[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 取得近168小時的消息公告清單及已讀狀態
	 */
	private void getNewsList() {
		try {
			newsHt.clear();
			News news = new News(this.context, false);
			Calendar datetime = Calendar.getInstance();
			// 168 hours is seven days back from now.
			datetime.add(Calendar.HOUR_OF_DAY, -168);
			Cursor c = news.getNewsList(datetime);
			// The loop runs by cursor count, so an empty cursor skips it and the map stays empty.
			c.moveToFirst();
			String key, value;
			for (int i = 0; i < c.getCount(); i++) {
				key = c.getString(0);
				value = c.getString(5);
				newsHt.put(key, value);
				c.moveToNext();
			}
			c.close();
			news.close();
		} catch (Exception e) {
			Log.e("iisi", e.toString());
		}
	}

	/**
	 * 判斷公告是否已讀
	 */
	private boolean isReaded(String key) {
		// Only "1" means read. "0" and any other value count as unread.
		boolean result = false;
		if (newsHt.get(key).equals("0")) {
			result = false;
		} else if (newsHt.get(key).equals("1")) {
			result = true;
		}
		return result;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TwoTextFieldDataType viewHolder;
		if (convertView == null) {
			convertView = this.myInflater.inflate(R.layout.newslistitem, null);

			// create show item view
			viewHolder = new TwoTextFieldDataType(
					(TextView) convertView.findViewById(R.id.TitleItem),
					(TextView) convertView.findViewById(R.id.DateTimeItem));

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TwoTextFieldDataType) convertView.getTag();
		}

		viewHolder.getMainItem().setText(this.titleItem[position]);
		viewHolder.getMainItem().setTag(key[position]);
		viewHolder.getSubItem().setText(this.dateTimeItem[position]);

		// 獲取公告狀態(已讀/未讀)
		if (isReaded(key[position])) {
			DataUtil.setTextViewFontColor(viewHolder.getSubItem(),
					this.dateTimeItem[position], context.getResources()
							.getColor(R.drawable.normal));
		} else {
			DataUtil.setTextViewFontColor(viewHolder.getSubItem(),
					this.dateTimeItem[position], context.getResources()
							.getColor(R.drawable.warn1));
		}

		return convertView;
	}
}
