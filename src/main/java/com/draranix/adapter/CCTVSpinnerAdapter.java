/*
 * Adapts a list of cctvSpinnerItem objects to one_field_listitem rows, showing each item's name
 * and storing its value as the TextView's tag. A listener can then read the value straight from
 * the row view. Rows are recycled through a OneTextFieldDataType holder kept in each view's tag.
 */
package com.draranix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.activity.cctv.cctvSpinnerItem;
import com.draranix.datatype.OneTextFieldDataType;

import java.util.ArrayList;

public class CCTVSpinnerAdapter extends BaseAdapter {
	private LayoutInflater myInflater;
	private ArrayList<cctvSpinnerItem> list = null;
	private Context context = null;

	public CCTVSpinnerAdapter(Context ctxt, ArrayList<cctvSpinnerItem> list) {
		this.myInflater = LayoutInflater.from(ctxt);
		// The caller's list reference is stored as-is, and every method below reads from it.
		this.list = list;
		this.context = ctxt;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OneTextFieldDataType viewHolder;
		// Rows are inflated only when no recycled view is offered; otherwise the holder from
		// getTag is reused to avoid repeated findViewById.
		if (convertView == null) {
			convertView = this.myInflater.inflate(R.layout.one_field_listitem, null);

			// create show item view
			viewHolder = new OneTextFieldDataType((TextView) convertView
					.findViewById(R.id.MainItemName));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (OneTextFieldDataType) convertView.getTag();
		}

		// set data
		viewHolder.getMainItem().setText(list.get(position).getName());
		// The value travels as a tag, so handlers get it without looking up the position in the
		// list.
		viewHolder.getMainItem().setTag(list.get(position).getValue());

		return convertView;
	}

}
