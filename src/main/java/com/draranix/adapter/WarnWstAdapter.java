/*
 * Lists WarnMessage entries as basin name over a warning status line in recycled listitem rows.
 * The row's main TextView keeps the basin number as its tag, and the status text is coloured by
 * comparing it with the WstWarn and RstWarn strings. The list is held by reference, so changes to
 * it appear once the adapter redraws.
 */
package com.draranix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.activity.warn.WarnMessage;
import com.draranix.datatype.TwoTextFieldDataType;
import com.draranix.util.DataUtil;

import java.util.ArrayList;

public class WarnWstAdapter extends BaseAdapter {
	
	private LayoutInflater myInflater;
	private Context context = null;
	private ArrayList<WarnMessage> data_list;
	public WarnWstAdapter(Context ctxt, ArrayList<WarnMessage> data_list) {
		myInflater = LayoutInflater.from(ctxt);
		// The list is kept as passed, not copied; getCount and getView read its current contents.
		this.data_list = data_list;
		context = ctxt;
	}

	@Override
	public int getCount() {
		return data_list.size();
	}

	@Override
	public Object getItem(int position) {
		return data_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TwoTextFieldDataType viewTag;

		// The first inflation stores both TextViews in a holder as the view's tag; recycled rows
		// reuse it.
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.listitem, null);
			viewTag = new TwoTextFieldDataType(
					(TextView) convertView.findViewById(R.id.MainItemName),
					(TextView) convertView.findViewById(R.id.SubItemName));
			convertView.setTag(viewTag);
		}

		else {
			viewTag = (TwoTextFieldDataType) convertView.getTag();
		}
		WarnMessage msg = data_list.get(position);
		viewTag.getMainItem().setText(msg.getBasin_name());
		// The basin number is attached as the main view's tag, keeping it with the row.
		viewTag.getMainItem().setTag(msg.getBasin_no());

		// WstWarn1 or RstWarn1 gives warn1, WstWarn2 or RstWarn2 gives warn2, WstWarn3 gives
		// warn3, and anything else is normal; the status string goes to
		// DataUtil.setTextViewFontColor with that colour, and a null warninfo throws
		// NullPointerException here.
		if (msg.getWarninfo().equals(context.getResources().getString(
				R.string.WstWarn1))
				|| msg.getWarninfo().equals(context.getResources()
						.getString(R.string.RstWarn1)))
			DataUtil.setTextViewFontColor(viewTag.getSubItem(),
					msg.getWarninfo(), context.getResources().getColor(
							R.drawable.warn1));
		else if (msg.getWarninfo().equals(context.getResources().getString(
				R.string.WstWarn2))
				|| msg.getWarninfo().equals(context.getResources()
						.getString(R.string.RstWarn2)))
			DataUtil.setTextViewFontColor(viewTag.getSubItem(),
					msg.getWarninfo(), context.getResources().getColor(
							R.drawable.warn2));
		else if (msg.getWarninfo().equals(context.getResources().getString(
				R.string.WstWarn3)))
			DataUtil.setTextViewFontColor(
					viewTag.getSubItem(),
					msg.getWarninfo(),
					context.getResources().getColor(R.drawable.warn3));
		else
			DataUtil.setTextViewFontColor(viewTag.getSubItem(),
					msg.getWarninfo(), context.getResources().getColor(
							R.drawable.normal));

		return convertView;
	}

}
