/*
 * Lists main strings with a status subtitle in recycled listitem rows, colouring the subtitle by
 * matching it against the WstWarn and RstWarn strings. Each row's main TextView carries the
 * matching entry of id as its tag. The three arrays are parallel and indexed by position.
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
import com.draranix.util.DataUtil;

public class TwoFieldCustomAdapter extends BaseAdapter {
	private String[] mainItem = null;
	private String[] subItemName = null;
	private String[] id = null;
	private LayoutInflater myInflater;
	private Context context = null;

	public TwoFieldCustomAdapter(Context ctxt, String[] MainItem,
			String[] SubItemName, String[] id) {
		myInflater = LayoutInflater.from(ctxt);
		mainItem = MainItem;
		subItemName = SubItemName;
		this.id = id;
		context = ctxt;
	}

	@Override
	public int getCount() {
		// mainItem sets the count; subItemName and id must be at least as long.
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
		TwoTextFieldDataType viewTag;

		// The first inflation keeps both TextViews in a holder stored as the view's tag, and
		// recycled views reuse it.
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

		viewTag.getMainItem().setText(mainItem[position]);
		// The id travels on the main TextView as its tag, so code holding the row's view can read
		// it back without the array.
		viewTag.getMainItem().setTag(id[position]);

		// WstWarn1 or RstWarn1 gives warn1, WstWarn2 or RstWarn2 gives warn2, WstWarn3 gives
		// warn3, and any other text gets the normal colour; the subtitle string is handed to
		// DataUtil.setTextViewFontColor with that colour, and the adapter sets no other text on
		// the subtitle.
		if (subItemName[position].equals(context.getResources().getString(
				R.string.WstWarn1))
				|| subItemName[position].equals(context.getResources()
						.getString(R.string.RstWarn1)))
			DataUtil.setTextViewFontColor(viewTag.getSubItem(),
					subItemName[position], context.getResources().getColor(
							R.drawable.warn1));
		else if (subItemName[position].equals(context.getResources().getString(
				R.string.WstWarn2))
				|| subItemName[position].equals(context.getResources()
						.getString(R.string.RstWarn2)))
			DataUtil.setTextViewFontColor(viewTag.getSubItem(),
					subItemName[position], context.getResources().getColor(
							R.drawable.warn2));
		else if (subItemName[position].equals(context.getResources().getString(
				R.string.WstWarn3)))
			DataUtil.setTextViewFontColor(
					viewTag.getSubItem(),
					subItemName[position],
					context.getResources().getColor(R.drawable.warn3));
		else
			DataUtil.setTextViewFontColor(viewTag.getSubItem(),
					subItemName[position], context.getResources().getColor(
							R.drawable.normal));

		return convertView;
	}

}
