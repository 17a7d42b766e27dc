package com.draranix.activity.realtime;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class RealTimeListActivity_ViewBinding implements Unbinder {
  private RealTimeListActivity target;

  private View imageBackPageView;

  public RealTimeListActivity_ViewBinding(RealTimeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealTimeListActivity_ViewBinding(final RealTimeListActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.recycler_view_list = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'recycler_view_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    imageBackPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    RealTimeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.recycler_view_list = null;

    imageBackPageView.setOnClickListener(null);
    imageBackPageView = null;
  }
}
