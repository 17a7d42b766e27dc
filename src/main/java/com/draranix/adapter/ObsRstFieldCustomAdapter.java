/*
 * Binds rainfall rows from five parallel arrays indexed by position, with the row count taken from
 * id.length. Each row shows id, address and station name, keeps st_no as the id view's tag, and
 * shows rain with or without a unit depending on the station name. All binding runs inside a try,
 * so a bad entry is logged instead of crashing the list.
 */
package com.draranix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.datatype.ObsRstTextFieldDataType;

public class ObsRstFieldCustomAdapter extends BaseAdapter {
	private LayoutInflater myInflater;
	private String[] id = null, addr = null, st_no = null, st_name = null,
			rain = null;

	private Context context = null;

	public ObsRstFieldCustomAdapter(Context ctxt, String[] id, String[] addr,
			String[] st_no, String[] st_name, String[] rain) {
		this.myInflater = LayoutInflater.from(ctxt);
		this.id = id;
		this.addr = addr;
		this.st_no = st_no;
		this.st_name = st_name;
		this.rain = rain;
		this.context = ctxt;
	}

	@Override
	public int getCount() {
		return id.length;
	}

	@Override
	public Object getItem(int position) {
		return id[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// An exception here, such as a shorter array or a null entry, is logged, and the view is
		// returned as far as it was bound.
		try{
			ObsRstTextFieldDataType viewTag;
			if (convertView == null) {
				convertView = this.myInflater.inflate(R.layout.obs_rst_listitem, null);

				// create show item view
				viewTag = new ObsRstTextFieldDataType(
						(TextView) convertView.findViewById(R.id.IdItem),
						(TextView) convertView.findViewById(R.id.MainItem1),
						(TextView) convertView.findViewById(R.id.MainItem2),
						(TextView) convertView.findViewById(R.id.SubItem));
				convertView.setTag(viewTag);
			} else {
				viewTag = (ObsRstTextFieldDataType) convertView.getTag();
			}
	
			// set data
			viewTag.getIdItem().setText(id[position]);
			// st_no is stored on the id view so a click handler can identify the station.
			viewTag.getIdItem().setTag(st_no[position]);
			viewTag.getMainItem1().setText(addr[position]);
			viewTag.getMainItem2().setText(st_name[position]);
			//在此判斷無站名時不顯示毫米
			if (st_name[position].equals("--")){
				viewTag.getSubItem().setText(rain[position]);
			}else{
				viewTag.getSubItem().setText(rain[position] + "(mm)");
			}
		}catch(Exception e){
			Log.e("iisi", e.toString());
		}
		return convertView;
	}


}
