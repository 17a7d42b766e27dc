/*
 * Connects PageWaterDetail's public view fields, nine TextViews and the warn_light ImageView, to
 * the views of an inflated layout and later releases them. The constructor looks up each id under
 * source and casts it to the declared type. ButterKnife's findRequiredViewAsType throws if a view
 * is missing or has another type, and the quoted field name goes into that error. unbind drops the
 * target reference and nulls every field, so the fragment must not touch its views afterwards.
 */
package com.draranix.activity.service.water.sub.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageWaterDetail_ViewBinding implements Unbinder {
    private PageWaterDetail target;

    /**
     * source must be the root of the inflated water-detail layout; warn_light is the one view cast
     * to ImageView rather than TextView.
     */
    public PageWaterDetail_ViewBinding(PageWaterDetail target, View source) {
        this.target = target;

        target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
        target.warn_light = Utils.findRequiredViewAsType(source, R.id.warn_light, "field 'warn_light'", ImageView.class);
        target.addr_txt = Utils.findRequiredViewAsType(source, R.id.addr_txt, "field 'addr_txt'", TextView.class);
        target.station_name_txt = Utils.findRequiredViewAsType(source, R.id.station_name_txt, "field 'station_name_txt'", TextView.class);
        target.info_txt = Utils.findRequiredViewAsType(source, R.id.info_txt, "field 'info_txt'", TextView.class);
        target.data_set_01 = Utils.findRequiredViewAsType(source, R.id.data_set_01, "field 'data_set_01'", TextView.class);
        target.data_set_02 = Utils.findRequiredViewAsType(source, R.id.data_set_02, "field 'data_set_02'", TextView.class);
        target.data_set_03 = Utils.findRequiredViewAsType(source, R.id.data_set_03, "field 'data_set_03'", TextView.class);
        target.data_set_04 = Utils.findRequiredViewAsType(source, R.id.data_set_04, "field 'data_set_04'", TextView.class);
        target.new_building_txt = Utils.findRequiredViewAsType(source, R.id.new_building_txt, "field 'new_building_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        PageWaterDetail target = this.target;
        // target is null only after a first unbind, so a second call fails here with
        // IllegalStateException instead of clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.update_time = null;
        target.warn_light = null;
        target.addr_txt = null;
        target.station_name_txt = null;
        target.info_txt = null;
        target.data_set_01 = null;
        target.data_set_02 = null;
        target.data_set_03 = null;
        target.data_set_04 = null;
        target.new_building_txt = null;
    }
}
