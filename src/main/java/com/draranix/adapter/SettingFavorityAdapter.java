/*
 * Shows a checkbox list of cities backed by a shared list of MyFavCityItem, where the first entry
 * acts as a select-all switch. Ticking a box writes straight into the item, and
 * notifyDataSetChanged redraws the rows so every box follows the list.
 */
package com.draranix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.datatype.MyFavCityItem;

import java.util.List;

public class SettingFavorityAdapter extends BaseAdapter {
	private LayoutInflater myInflater;
	List<MyFavCityItem> list;
	Context context;
	boolean isEnable;

	public SettingFavorityAdapter(Context context, List<MyFavCityItem> lst) {
		myInflater = LayoutInflater.from(context);
		list = lst;
		this.context = context;
		isEnable = true;
	}

	/**
	 * Takes effect on the next redraw, since getView reads isEnable for each row it builds.
	 */
	public void setEnable(boolean enable) {
		isEnable = enable;
		notifyDataSetChanged();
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
	public View getView(int position, View currentView, ViewGroup parent) {
		MyFavCityItem item = list.get(position);
		// convertView is ignored; each call inflates a new row, so no listener from an earlier
		// binding stays attached.
		View view = myInflater.inflate(R.layout.setfavority_listitem, null);
		TextView title = (TextView) view.findViewById(R.id.textTitle);
		title.setText(item.getCity());
		CheckBox cb = (CheckBox) view.findViewById(R.id.checkBox);
		// The state is set before the listener is attached, so filling the row does not fire it.
		cb.setChecked(item.isChecked());
		// The row's position rides on the checkbox as an Integer tag for the listener to read
		// back.
		cb.setTag(position);
		cb.setEnabled(isEnable);
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton cb, boolean checked) {
				int position = (Integer) cb.getTag();
				list.get(position).setChecked(checked);
				// the first entry toggles all others
				if (position == 0) {
					for (MyFavCityItem item : list) {
						item.setChecked(checked);
					}
					notifyDataSetChanged();
				} else {
					// Any change to another entry clears entry 0 if it was set; with three entries
					// all ticked, unticking entry 2 leaves only entry 1 ticked.
					if (list.get(0).isChecked()) {
						list.get(0).setChecked(false);
						notifyDataSetChanged();
					}
				}
			}
		});
		return view;
	}

}
