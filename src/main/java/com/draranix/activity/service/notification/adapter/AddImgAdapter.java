/*
 * Feeds a list of image tiles from a list of maps. Each map either marks the add-image tile, with
 * key "isAdd" holding "isAdd", or carries a Bitmap under "img". getView picks the icon or the
 * bitmap for each row and forwards taps on the image, with position and map, to the listener given
 * at construction.
 */
package com.draranix.activity.service.notification.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.draranix.R;

import java.util.HashMap;
import java.util.List;

public class AddImgAdapter extends BaseAdapter {

    private List<HashMap<String, Object>> items;
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;

    public AddImgAdapter(Activity activity, List<HashMap<String, Object>> items, OnItemClickListener listener){
        this.items = items;
        this.activity = activity;
        mOnItemClickListener = listener;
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
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_noticy_add_img,parent,false);

        ImageView imageView=(ImageView)contactView.findViewById(R.id.img_01);
        // String.valueOf turns a missing "isAdd" into "null", so such rows take the bitmap branch.
        // There "img" must hold a Bitmap or the cast throws.
        if(String.valueOf(items.get(position).get("isAdd")).equals("isAdd")){
            imageView.setImageResource(R.drawable.icon_add_img);
        }else{
            imageView.setImageBitmap((Bitmap)items.get(position).get("img"));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position, items.get(position));
            }
        });
        return contactView;
    }

    public List<HashMap<String, Object>> getItems() {
        return items;
    }

    /**
     * Replaces the list reference without notifying observers, so call notifyDataSetChanged
     * afterwards for the rows to redraw.
     */
    public void setitems(List<HashMap<String, Object>> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, HashMap<String, Object> map);
    }
}
