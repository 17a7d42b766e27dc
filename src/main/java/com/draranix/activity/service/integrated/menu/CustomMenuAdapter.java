/*
 * Grid adapter for the custom menu dialog that picks one of two item lists from the static login
 * state in LoginDataObj and renders each entry as an icon with a label. The constructor makes the
 * first choice. notifyData repeats it after the login state changes, and setItems overrides it
 * until notifyData runs again.
 */
package com.draranix.activity.service.integrated.menu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.activity.service.notification.domain.LoginDataObj;

import java.util.List;

public class CustomMenuAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<CustomMenuItem> items;
    private List<CustomMenuItem> privateItems;
    private List<CustomMenuItem> publicItems;

    /**
     * No login data, or login data without high privilege, selects the public list. Only a
     * non-empty login with isHighPrivilege selects the private list.
     */
    public void notifyData() {
        if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
            items = publicItems;
        } else {

            if (LoginDataObj.isHighPrivilege) {
                items = privateItems;
            } else {
                items = publicItems;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Sets the list directly and ignores the login state.
     */
    public void setItems(List<CustomMenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public CustomMenuAdapter(Activity activity, List<CustomMenuItem> privateItems, List<CustomMenuItem> publicItems) {
        this.mActivity = activity;
        this.privateItems = privateItems;
        this.publicItems = publicItems;
        notifyData();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so callers must use getItem and the item's own _id to tell
        // entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call without using convertView. Only the label and icon are
        // applied; colors and actionClass are not read here.
        final LayoutInflater mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final CustomMenuItem item = items.get(position);

        View mView = mInflater.inflate(R.layout.dialog_menu_item, null);

        TextView gridText = (TextView) mView.findViewById(R.id.grid_text);
        ImageView gridImage = (ImageView) mView.findViewById(R.id.grid_image);
        LinearLayout gridLayer = (LinearLayout) mView.findViewById(R.id.grid_layer);

        // An empty label or null icon keeps whatever the layout defines.
        if (!TextUtils.isEmpty(item.gridText)) {
            gridText.setText(item.gridText);
        }

        if (item.gridImage != null) {
            gridImage.setImageResource(item.gridImage);
        }

        return mView;
    }

    /**
     * Menu entry data. _id is the key the click handler switches on, and the image and color
     * fields hold resource ids.
     */
    public static class CustomMenuItem {
        public String gridText;
        public Integer gridImage;
        public Class actionClass;
        public Integer gridTextColor;
        public Integer gridBackgroundColor;
        public Integer _id;

        public CustomMenuItem(Integer _id, String gridText, Integer gridTextColor, Integer gridImage, Integer gridBackgroundColor, Class actionClass) {
            this._id = _id;
            this.gridText = gridText;
            this.gridTextColor = gridTextColor;
            this.gridImage = gridImage;
            this.gridBackgroundColor = gridBackgroundColor;
            this.actionClass = actionClass;
        }
    }
}
