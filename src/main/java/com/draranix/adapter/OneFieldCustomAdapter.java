/*
 * Shows one_field_listitem rows whose text comes from mainItem and whose tag comes from id at the
 * same position. A handler can read a row's id from the view without keeping its own index.
 * getCount follows mainItem.length, so id must be at least that long.
 */
package com.draranix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.datatype.OneTextFieldDataType;

public class OneFieldCustomAdapter extends BaseAdapter {
	private LayoutInflater myInflater;
	private String[] mainItem = null, id = null;

	private Context context = null;

	public OneFieldCustomAdapter(Context ctxt, String[] MainItem, String[] id) {
		this.myInflater = LayoutInflater.from(ctxt);
		this.mainItem = MainItem;
		this.id = id;
		this.context = ctxt;
	}

	@Override
	public int getCount() {
		return mainItem.length;
	}

	@Override
	public Object getItem(int position) {
		return mainItem[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OneTextFieldDataType viewHolder;
		if (convertView == null) {
			convertView = this.myInflater.inflate(R.layout.one_field_listitem,
					null);

			// create show item view
			viewHolder = new OneTextFieldDataType(
					(TextView) convertView.findViewById(R.id.MainItemName));

			// The holder is kept in the tag so a recycled row can skip findViewById; the cast
			// below depends on that.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (OneTextFieldDataType) convertView.getTag();
		}

		// set data
		viewHolder.getMainItem().setText(mainItem[position]);
		// For example, mainItem[0] = "North" and id[0] = "12" give a row showing North with the
		// tag "12".
		viewHolder.getMainItem().setTag(id[position]);

		return convertView;
	}

}
