/*
 * Fills news rows from three parallel arrays indexed by position. The time is shown as text, while
 * content and uri are attached only as tags on their TextViews. getCount follows time.length, so
 * content and uri must be at least that long or getView throws ArrayIndexOutOfBoundsException.
 */
package com.draranix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.datatype.NewsTextFieldDataType;

public class NewsFieldCustomAdapter extends BaseAdapter {
	private LayoutInflater myInflater;
	private String[] time = null, content = null, uri = null;

	public NewsFieldCustomAdapter(Context ctxt, String[] time, String[] content, String[] uri) {
		this.myInflater = LayoutInflater.from(ctxt);
		this.time = time;
		this.content = content;
		this.uri = uri;
	}

	@Override
	public int getCount() {
		return time.length;
	}

	@Override
	public Object getItem(int position) {
		return time[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewsTextFieldDataType viewHolder;
		if (convertView == null) {
			// Inflating with a null root means the item layout's own root layout parameters are
			// not applied from a parent.
			convertView = this.myInflater.inflate(R.layout.news, null);
			
			// create show item view
			viewHolder = new NewsTextFieldDataType((TextView) convertView.findViewById(R.id.DataTime),
				(TextView) convertView.findViewById(R.id.ItemText),
				(TextView) convertView.findViewById(R.id.URLText));
			convertView.setTag(viewHolder);
		} else {
			// A recycled view must come from this adapter, since the cast assumes a
			// NewsTextFieldDataType tag.
			viewHolder = (NewsTextFieldDataType) convertView.getTag();
		}

		//set data
		viewHolder.getTimeItem().setText(time[position]);
		// These two views get no text here; the strings ride along as tags for whatever later
		// handles the row.
		viewHolder.getContentItem().setTag(content[position]);
		viewHolder.getUriItem().setTag(uri[position]);

		return convertView;
	}

}
