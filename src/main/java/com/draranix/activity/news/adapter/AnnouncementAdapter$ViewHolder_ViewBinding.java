/*
 * Binds the five view fields of an announcement row holder to views found by id in the row, and
 * releases them on unbind. The constructor fills each field from the given source view. unbind
 * nulls the fields and its own reference to the holder, so the binding can be cleared once only.
 */
package com.draranix.activity.news.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class AnnouncementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnouncementAdapter.ViewHolder target;

  public AnnouncementAdapter$ViewHolder_ViewBinding(AnnouncementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type,
    // and names the field in the message.
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.content_txt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'content_txt'", TextView.class);
    target.web_layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'web_layout'", LinearLayout.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnnouncementAdapter.ViewHolder target = this.target;
    // A second call finds the holder already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_title = null;
    target.content_txt = null;
    target.web_layout = null;
    target.update_time = null;
    target.item_layout_01 = null;
  }
}
