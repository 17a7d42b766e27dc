/*
 * Adapts a list of NewsMessage objects to a ListView. It inflates the platform two-line row only
 * when there is no recycled view, and on every call it writes the title into text1 and the date
 * into text2.
 */
package com.draranix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draranix.activity.news.NewsMessage;

import java.util.ArrayList;

/**
 * 消息清單：每列顯示標題與日期 (系統的兩行列表樣式)。
 */
public class NewsMessageAdapter extends BaseAdapter {
	private LayoutInflater myInflater;
	private ArrayList<NewsMessage> list;

	public NewsMessageAdapter(Context ctxt, ArrayList<NewsMessage> list) {
		this.myInflater = LayoutInflater.from(ctxt);
		// A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
		this.list = list == null ? new ArrayList<NewsMessage>() : list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an id follows the slot, not the message, when the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Both texts are set on every call, because a reused row still shows its previous item.
		if (convertView == null) {
			convertView = this.myInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(position).getTITLE());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(list.get(position).getDATE());
		return convertView;
	}
}
