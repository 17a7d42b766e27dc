/*
 * Connects PageRainDetail's public view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each id under source and casts it to TextView.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has another type, and the
 * quoted field name goes into that error. unbind drops the target reference and sets every field
 * back to null, so the fragment must not touch its views afterwards.
 */
package com.draranix.activity.service.water.sub.page;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageRainDetail_ViewBinding implements Unbinder {
    private PageRainDetail target;

    /**
     * source must be the root of the inflated rain-detail layout, since each of the ten ids is
     * looked up beneath it.
     */
    public PageRainDetail_ViewBinding(PageRainDetail target, View source) {
        this.target = target;

        target.address_txt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'address_txt'", TextView.class);
        target.station_name_txt = Utils.findRequiredViewAsType(source, R.id.station_name_txt, "field 'station_name_txt'", TextView.class);
        target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
        target.data_set_01 = Utils.findRequiredViewAsType(source, R.id.data_set_01, "field 'data_set_01'", TextView.class);
        target.data_set_02 = Utils.findRequiredViewAsType(source, R.id.data_set_02, "field 'data_set_02'", TextView.class);
        target.data_set_03 = Utils.findRequiredViewAsType(source, R.id.data_set_03, "field 'data_set_03'", TextView.class);
        target.data_set_04 = Utils.findRequiredViewAsType(source, R.id.data_set_04, "field 'data_set_04'", TextView.class);
        target.data_set_05 = Utils.findRequiredViewAsType(source, R.id.data_set_05, "field 'data_set_05'", TextView.class);
        target.data_set_06 = Utils.findRequiredViewAsType(source, R.id.data_set_06, "field 'data_set_06'", TextView.class);
        target.new_building_txt = Utils.findRequiredViewAsType(source, R.id.new_building_txt, "field 'new_building_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        PageRainDetail target = this.target;
        // target is null only after a first unbind, so a second call fails here with
        // IllegalStateException instead of clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address_txt = null;
        target.station_name_txt = null;
        target.update_time = null;
        target.data_set_01 = null;
        target.data_set_02 = null;
        target.data_set_03 = null;
        target.data_set_04 = null;
        target.data_set_05 = null;
        target.data_set_06 = null;
        target.new_building_txt = null;
    }
}
