/*
 * Binds one station per row from parallel string arrays into a recycled warn_rst_detail layout,
 * filling name, area, data time, current value and two threshold values, then colouring the status
 * text and choosing an icon. The holder built on first inflation is stored as the view's tag, so
 * recycled rows skip the view lookups. Status has two warning levels here; anything else shows as
 * normal.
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
import com.draranix.datatype.RainDetailTextFieldDataType;
import com.draranix.util.DataUtil;

public class RstFieldCustomAdapter extends BaseAdapter {

	private String[] staName = null;
	private String[] warnStatus = null;
	private String[] warnArea = null;
	private String[] dataTime = null;
	private String[] rstInfo = null;
	private String[] warn2 = null;
	private String[] warn1 = null;
	private Context context = null;
	private LayoutInflater myInflater;

	/**
	 * Parameters arrive as name, area, status, so area and status come in a different order from
	 * the fields; rainUnit is kept as dataTime, nowRain as rstInfo, alertRain as warn2 and
	 * floodRain as warn1.
	 */
	public RstFieldCustomAdapter(Context ctxt, String[] name_c, String[] area,
			String[] warninfo, String[] rainUnit, String[] nowRain,
			String[] alertRain, String[] floodRain) {
		myInflater = LayoutInflater.from(ctxt);
		staName = name_c;
		warnStatus = warninfo;
		warnArea = area;
		dataTime = rainUnit;
		rstInfo = nowRain;
		warn2 = alertRain;
		warn1 = floodRain;
		context = ctxt;
	}

	@Override
	public int getCount() {
		// Row count comes from staName alone; each of the other six arrays needs at least that
		// many entries.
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
		RainDetailTextFieldDataType viewTag;

		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.warn_rst_detail, null);
			viewTag = new RainDetailTextFieldDataType(
					(TextView) convertView.findViewById(R.id.StaName),
					(TextView) convertView.findViewById(R.id.WarnStatus),
					(TextView) convertView.findViewById(R.id.WarnArea),
					(TextView) convertView.findViewById(R.id.DataTime),
					(TextView) convertView.findViewById(R.id.RstInfo),
					(TextView) convertView.findViewById(R.id.Warn1),
					(TextView) convertView.findViewById(R.id.Warn2),
					(ImageView) convertView.findViewById(R.id.WarnStatusImg));
			convertView.setTag(viewTag);
		}

		else {
			// Recycled rows read back the holder instead of looking up the eight child views
			// again.
			viewTag = (RainDetailTextFieldDataType) convertView.getTag();
		}

		viewTag.getStaNameItem().setText(staName[position]);

		// An empty area falls back to the no_warn_area text.
		if (warnArea[position].equals(""))
			viewTag.getWarnAreaItem().setText(
					context.getResources().getString(R.string.no_warn_area));
		else
			viewTag.getWarnAreaItem().setText(warnArea[position]);

		viewTag.getRainTimeItem().setText(dataTime[position]);
		viewTag.getRainItem().setText(rstInfo[position]);
		// floodRain values end up in the Warn1 view and alertRain values in Warn2, following the
		// constructor's mapping.
		viewTag.getWarn1Item().setText(warn1[position]);
		viewTag.getWarn2Item().setText(warn2[position]);

		// RstWarn1 gives the warn1 colour with the level 1 icon, RstWarn2 the warn2 colour with
		// the level 2 icon, and any other status uses the normal colour and level 0 icon.
		if (warnStatus[position].equals(context.getResources().getString(
				R.string.RstWarn1))) {
			DataUtil.setTextViewFontColor(
					viewTag.getWarnItem(),
					warnStatus[position],
					context.getResources().getColor(R.drawable.warn1));
			viewTag.getImgItem().setBackgroundResource(
					R.drawable.warring_icon_level_1);
		} else if (warnStatus[position].equals(context.getResources()
				.getString(R.string.RstWarn2))) {
			DataUtil.setTextViewFontColor(
					viewTag.getWarnItem(),
					warnStatus[position],
					context.getResources().getColor(R.drawable.warn2));
			viewTag.getImgItem().setBackgroundResource(
					R.drawable.warring_icon_level_2);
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
