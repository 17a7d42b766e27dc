/*
 * Binds station rows from parallel arrays into a recycled warn_wst_detail layout, showing the
 * name, a reading, the warning area and a coloured status with a matching icon. Unlike the other
 * detail adapters, it maps three warning levels plus normal. The view holder is built once per
 * inflated row and kept in that row's tag.
 */
package com.draranix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.datatype.WaterLevelDetailTextFieldDataType;
import com.draranix.util.DataUtil;

public class WstFieldCustomAdapter extends BaseAdapter {

	private String[] staName = null;
	private String[] warnStatus = null;
	private String[] warnArea = null;
	private String[] wstInfo = null;
	private Context context = null;
	private LayoutInflater myInflater;

	/**
	 * Parameter order is name, area, status, info, which differs from the field order, so callers
	 * must pass area before status.
	 */
	public WstFieldCustomAdapter(Context ctxt, String[] name_c, String[] area,
			String[] warninfo, String[] wstinfo) {
		myInflater = LayoutInflater.from(ctxt);
		staName = name_c;
		warnStatus = warninfo;
		warnArea = area;
		wstInfo = wstinfo;
		context = ctxt;
	}

	@Override
	public int getCount() {
		// staName decides the count; the other three arrays need at least as many entries.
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
		WaterLevelDetailTextFieldDataType viewTag;
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.warn_wst_detail, null);
			viewTag = new WaterLevelDetailTextFieldDataType(
					(TextView) convertView.findViewById(R.id.StaName),
					(TextView) convertView.findViewById(R.id.WarnStatus),
					(TextView) convertView.findViewById(R.id.WarnArea),
					(TextView) convertView.findViewById(R.id.WstInfo),
					(ImageView) convertView.findViewById(R.id.WarnStatusImg));
			convertView.setTag(viewTag);
		} else {
			// Recycled rows reuse the holder and skip the findViewById calls.
			viewTag = (WaterLevelDetailTextFieldDataType) convertView.getTag();
		}
		viewTag.getStaNameItem().setText(staName[position]);
		viewTag.getWaterLevelItem().setText(wstInfo[position]);
		// An empty area shows the no_warn_area string.
		if (warnArea[position].equals(""))
			viewTag.getWarnAreaItem().setText(
					context.getResources().getString(R.string.no_warn_area));
		else
			viewTag.getWarnAreaItem().setText(warnArea[position]);

		// WstWarn1, WstWarn2 and WstWarn3 map to the warn1, warn2 and warn3 colours with icons 1,
		// 2 and 3, and any other status shows the normal colour and level 0 icon; for example, a
		// status equal to WstWarn3 fails the first two tests and gets warn3 with
		// warring_icon_level_3.
		if (warnStatus[position].equals(context.getResources().getString(
				R.string.WstWarn1))) {
			DataUtil.setTextViewFontColor(
					viewTag.getWarnItem(),
					warnStatus[position],
					context.getResources().getColor(R.drawable.warn1));
			viewTag.getImgItem().setBackgroundResource(
					R.drawable.warring_icon_level_1);
		} else if (warnStatus[position].equals(context.getResources()
				.getString(R.string.WstWarn2))) {
			DataUtil.setTextViewFontColor(
					viewTag.getWarnItem(),
					warnStatus[position],
					context.getResources().getColor(R.drawable.warn2));
			viewTag.getImgItem().setBackgroundResource(
					R.drawable.warring_icon_level_2);
		} else if (warnStatus[position].equals(context.getResources()
				.getString(R.string.WstWarn3))) {
			DataUtil.setTextViewFontColor(
					viewTag.getWarnItem(),
					warnStatus[position],
					context.getResources().getColor(R.drawable.warn3));
			viewTag.getImgItem().setBackgroundResource(
					R.drawable.warring_icon_level_3);
		} else {
			DataUtil.setTextViewFontColor(
					viewTag.getWarnItem(),
					warnStatus[position],
					context.getResources().getColor(R.drawable.normal));
			viewTag.getImgItem().setBackgroundResource(
					R.drawable.warring_icon_level_0);
		}
		return convertView;
	}

}
