/*
 * Fills the six view fields of a PageWaterAdapter.ViewHolder from an inflated row view and clears
 * them again on unbind. The constructor looks up each view by resource ID through ButterKnife's
 * Utils, which throws when the row has no view with that ID or the view has another type.
 */
package com.draranix.activity.service.water.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageWaterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PageWaterAdapter.ViewHolder target;

    public PageWaterAdapter$ViewHolder_ViewBinding(PageWaterAdapter.ViewHolder target, View source) {
        this.target = target;
        target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
        target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
        target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
        target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", RelativeLayout.class);
        target.warn_light = Utils.findRequiredViewAsType(source, R.id.warn_light, "field 'warn_light'", ImageView.class);
        target.flow_light = Utils.findRequiredViewAsType(source, R.id.flow_light, "field 'flow_light'", ImageView.class);
    }

    @Override
    public void unbind() {
        PageWaterAdapter.ViewHolder target = this.target;
        // Because the holder reference is nulled just below, a second unbind call throws here
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_01 = null;
        target.txt_02 = null;
        target.txt_03 = null;
        target.item_layout_01 = null;
        target.warn_light = null;
        target.flow_light = null;
    }
}
