/*
 * Renders observation rows showing a main label plus up, down and equal station counts, from six
 * parallel arrays indexed by position. getCount follows mainItem.length, so the other five arrays
 * must be at least that long. The main label's tag joins the area number and water id with a
 * comma, so a handler can recover both from the view.
 */
package com.draranix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.datatype.ObsListItemDataType;

public class ObsListItemAdapter extends BaseAdapter {
	private LayoutInflater myInflater;
	private String[] mainItem = null, areaNo = null, waterId = null,
			up_count = null, down_count = null, equal_count = null;

	private Context context = null;

	public ObsListItemAdapter(Context ctxt, String[] mainItem, String[] areaNo,
			String[] waterId, String[] upCount, String[] downCount,
			String[] equalCount) {
		this.myInflater = LayoutInflater.from(ctxt);
		this.mainItem = mainItem;
		this.areaNo = areaNo;
		this.waterId = waterId;
		this.up_count = upCount;
		this.down_count = downCount;
		this.equal_count = equalCount;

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
		ObsListItemDataType viewHolder;
		if (convertView == null) {
			// A holder is built once per inflated row; later calls reuse it from getTag instead of
			// searching the view tree again.
			convertView = this.myInflater.inflate(R.layout.obs_list_item, null);

			// create show item view
			viewHolder = new ObsListItemDataType(
					(TextView) convertView.findViewById(R.id.MainItem),
					(TextView) convertView.findViewById(R.id.up_arrow_count),
					(TextView) convertView.findViewById(R.id.down_arrow_count),
					(TextView) convertView
							.findViewById(R.id.equal_arrow_count));

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ObsListItemDataType) convertView.getTag();
		}

		// set data
		viewHolder.getMainItem().setText(mainItem[position]);

		// Example: areaNo[2] = "A1" and waterId[2] = "7" give the tag "A1,7". Splitting on the
		// comma restores both values only if neither contains a comma.
		viewHolder.getMainItem().setTag(areaNo[position] + "," + waterId[position]);
		
		// Each count gets the suffix " 站", so up_count "3" shows "3 站"; a null entry is
		// concatenated as "null 站".
		viewHolder.getUpCountItem().setText(up_count[position] + " 站");
		viewHolder.getDownCountItem().setText(down_count[position] + " 站");
		viewHolder.getEqualCountItem().setText(equal_count[position] + " 站");

		return convertView;
	}

}
