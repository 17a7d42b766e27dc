/*
 * Shows obs_detail rows pairing a station name with an info string, taken from two parallel arrays
 * at the same position. getCount follows staName.length, so info must be at least that long. Rows
 * are recycled through a TwoTextFieldDataType holder stored in the view tag.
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

public class ObsTwoFieldCustomAdapter extends BaseAdapter {
	private LayoutInflater myInflater;
	private String[] staName = null, info = null;

	private Context context = null;

	public ObsTwoFieldCustomAdapter(Context ctxt, String[] name_c,
			String[] info) {
		this.myInflater = LayoutInflater.from(ctxt);
		// The constructor parameter name_c is stored as staName; the arrays are kept by reference,
		// not copied.
		this.staName = name_c;
		this.info = info;

		this.context = ctxt;
	}

	@Override
	public int getCount() {
		return staName.length;
	}

	@Override
	public Object getItem(int position) {
		return staName[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TwoTextFieldDataType viewHolder;
		if (convertView == null) {
			convertView = this.myInflater.inflate(R.layout.obs_detail, null);

			// create show item view
			viewHolder = new TwoTextFieldDataType(
					(TextView) convertView.findViewById(R.id.StaName),
					(TextView) convertView.findViewById(R.id.Info));

			// Storing the holder lets recycled rows skip findViewById; any convertView passed in
			// must carry this holder type.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TwoTextFieldDataType) convertView.getTag();
		}

		// set data
		viewHolder.getMainItem().setText(staName[position]);

		viewHolder.getSubItem().setText(info[position]);

		return convertView;
	}

}
