/*
 * Shows two parallel string arrays as title and subtitle rows in a recycled two_field_listitem
 * layout, with no colouring and no tags.
 */
package com.draranix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.datatype.TwoTextFieldDataType;

public class TwoFieldSimpleAdapter extends BaseAdapter {
	private String[] mainItem = null;
	private String[] subItemName = null;
	private LayoutInflater myInflater;
	private Context context = null;

	public TwoFieldSimpleAdapter(Context ctxt, String[] MainItem,
			String[] SubItemName) {
		myInflater = LayoutInflater.from(ctxt);
		mainItem = MainItem;
		subItemName = SubItemName;
		context = ctxt;
	}

	@Override
	public int getCount() {
		// The row count comes from mainItem; subItemName must be at least as long or getView
		// throws for the extra rows.
		return mainItem.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the title string; getItemId is simply the position.
		return mainItem[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TwoTextFieldDataType viewTag;

		// The first inflation keeps both TextViews in a holder set as the row's tag; recycled rows
		// read it back instead of calling findViewById again.
		if (convertView == null) {
			convertView = myInflater.inflate(
					R.layout.two_field_listitem, null);
			viewTag = new TwoTextFieldDataType(
					(TextView) convertView.findViewById(R.id.MainItemName),
					(TextView) convertView.findViewById(R.id.SubItemName));
			convertView.setTag(viewTag);
		}

		else {
			viewTag = (TwoTextFieldDataType) convertView.getTag();
		}

		viewTag.getMainItem().setText(mainItem[position]);
		viewTag.getSubItem().setText(subItemName[position]);
	
		return convertView;
	}

}
