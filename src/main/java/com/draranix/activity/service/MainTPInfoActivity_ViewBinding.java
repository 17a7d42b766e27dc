/*
 * Sets MainTPInfoActivity's five view fields from the layout so initOnCreate and showPage can use
 * them, and nulls them again in unbind.
 */
package com.draranix.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

/**
 * Binds the pager, both buttons, the dot container and the page text. No click handlers are bound here; the
 * activity sets its own.
 */
public class MainTPInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active; unbind clears it.
   */
  private MainTPInfoActivity target;

  /**
   * The decor view covers the whole activity window, so ids anywhere in its layout are found.
   */
  public MainTPInfoActivity_ViewBinding(MainTPInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainTPInfoActivity_ViewBinding(MainTPInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Both buttons must be Button views, since showPage changes their text and visibility.
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.bt_skip, "field 'btnSkip'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btnNext'", Button.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'dotsLayout'", LinearLayout.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'infoText'", TextView.class);
  }

  @Override
  public void unbind() {
    MainTPInfoActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so showPage must not run afterwards.
    target.viewPager = null;
    target.btnSkip = null;
    target.btnNext = null;
    target.dotsLayout = null;
    target.infoText = null;
  }
}
