/*
 * Feeds a list view one row per station from parallel string arrays, filling a warn_res_detail row
 * with name, warning status, warning area and info text. The first inflation caches the row's
 * child views in a holder set as the view's tag, and recycled rows reuse that holder. The status
 * text picks both a font colour and an icon level, so incoming status strings must match the
 * string resources exactly to be treated as warnings.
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
import com.draranix.datatype.ResDetailTextFieldDataType;
import com.draranix.util.DataUtil;

public class ResFieldCustomAdapter extends BaseAdapter {

	/**
	 * Parallel arrays indexed by row position; staName alone sets the row count, so each other
	 * array must be at least as long or getView throws ArrayIndexOutOfBoundsException.
	 */
	private String[] staName = null;
	private String[] warnStatus = null;
	private String[] warnArea = null;
	private String[] resInfo = null;
	private Context context = null;
	private LayoutInflater myInflater;

	/**
	 * The array references are stored as given, with no copy, so changes the caller makes to them
	 * show on the next redraw.
	 */
	public ResFieldCustomAdapter(Context ctxt, String[] name_c,
			String[] warninfo, String[] area, String[] resinfo) {
		myInflater = LayoutInflater.from(ctxt);
		staName = name_c;
		warnStatus = warninfo;
		warnArea = area;
		resInfo = resinfo;
		context = ctxt;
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
		ResDetailTextFieldDataType viewTag;
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.warn_res_detail, null);
			viewTag = new ResDetailTextFieldDataType(
					(TextView) convertView.findViewById(R.id.StaName),
					(TextView) convertView.findViewById(R.id.WarnStatus),
					(TextView) convertView.findViewById(R.id.WarnArea),
					(TextView) convertView.findViewById(R.id.ResInfo),
					(ImageView) convertView.findViewById(R.id.WarnStatusImg));
			convertView.setTag(viewTag);
		}

		else {
			// A recycled row already carries the holder from its first inflation, so the
			// findViewById lookups are skipped.
			viewTag = (ResDetailTextFieldDataType) convertView.getTag();
		}

		viewTag.getStaNameItem().setText(staName[position]);

		// Any of the five ResWarn1 strings counts as level one (warn1 colour, level 1 icon),
		// ResWarn2 gives level two, and every other status, unknown text included, falls to the
		// normal colour and level 0 icon; a null entry throws NullPointerException here.
		if (warnStatus[position].equals(context.getResources().getString(
				R.string.ResWarn1_1))
				|| warnStatus[position].equals(context.getResources().getString(
						R.string.ResWarn1_2))
				|| warnStatus[position].equals(context.getResources().getString(
						R.string.ResWarn1_3))
				|| warnStatus[position].equals(context.getResources().getString(
						R.string.ResWarn1_4))
				|| warnStatus[position].equals(context.getResources().getString(
						R.string.ResWarn1_5))) {
			DataUtil.setTextViewFontColor(
					viewTag.getWarnItem(),
					warnStatus[position],
					context.getResources().getColor(R.drawable.warn1));
			viewTag.getImgItem().setBackgroundResource(
					R.drawable.warring_icon_level_1);
		} else if (warnStatus[position].equals(context.getResources()
				.getString(R.string.ResWarn2))) {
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

		// An empty area string shows the no_warn_area text instead of a blank field.
		if (warnArea[position].equals(""))
			viewTag.getWarnAreaItem().setText(
					context.getResources().getString(R.string.no_warn_area));
		else
			viewTag.getWarnAreaItem().setText(warnArea[position]);
		viewTag.getResInfoItem().setText(resInfo[position]);

		return convertView;
	}

}
