/*
 * Connects a MainActivity to the views under a root view. Each required id is looked up, cast to
 * its field's type and stored on the activity. The area text and the search layout also get click
 * listeners that call the activity's onViewClicked(View). unbind() undoes all of this once,
 * nulling the fields and removing the listeners so the views no longer reach the activity.
 */
package com.vellalin.application.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellalin.application.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null here marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * Kept apart from the activity's field so unbind() can still detach the listener after that
   * field is nulled.
   */
  private View moduleActivMainAreaView;

  private View moduleActivMainSearchView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description when the id is absent from source, so a layout
    // missing the view shows up at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.module_activ_main_area, "field 'moduleActivMainArea' and method 'onViewClicked'");
    target.moduleActivMainArea = Utils.castView(view, R.id.module_activ_main_area, "field 'moduleActivMainArea'", TextView.class);
    moduleActivMainAreaView = view;
    // The debouncing listener drops rapid repeat taps, so one burst calls onViewClicked once. Both
    // listeners pass the clicked view, so the activity tells area from search by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moduleActivChoiceRecyHot = Utils.findRequiredViewAsType(source, R.id.module_activ_choice_recy_hot, "field 'moduleActivChoiceRecyHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.module_activ_main_search, "field 'moduleActivMainSearch' and method 'onViewClicked'");
    target.moduleActivMainSearch = Utils.castView(view, R.id.module_activ_main_search, "field 'moduleActivMainSearch'", LinearLayout.class);
    moduleActivMainSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moduleActivMainLocation = Utils.findRequiredViewAsType(source, R.id.module_activ_main_location, "field 'moduleActivMainLocation'", ImageView.class);
    target.moduleActivMainTvHotGarbage = Utils.findRequiredViewAsType(source, R.id.module_activ_main_tv_hot_garbage, "field 'moduleActivMainTvHotGarbage'", TextView.class);
    target.moduleActivMainImgBack = Utils.findRequiredViewAsType(source, R.id.module_activ_main_img_back, "field 'moduleActivMainImgBack'", ImageView.class);
    target.moduleActivMainLinNotOpen = Utils.findRequiredViewAsType(source, R.id.module_activ_main_lin_not_open, "field 'moduleActivMainLinNotOpen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moduleActivMainArea = null;
    target.moduleActivChoiceRecyHot = null;
    target.moduleActivMainSearch = null;
    target.moduleActivMainLocation = null;
    target.moduleActivMainTvHotGarbage = null;
    target.moduleActivMainImgBack = null;
    target.moduleActivMainLinNotOpen = null;

    // Listeners are cleared through the stored views because the activity's fields were already
    // nulled above; clearing them drops the anonymous classes' reference to the activity.
    moduleActivMainAreaView.setOnClickListener(null);
    moduleActivMainAreaView = null;
    moduleActivMainSearchView.setOnClickListener(null);
    moduleActivMainSearchView = null;
  }
}
