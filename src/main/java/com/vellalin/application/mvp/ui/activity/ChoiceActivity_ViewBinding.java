/*
 * Connects ChoiceActivity's two buttons to its fields and to its onViewClicked handler, and undoes
 * that wiring in unbind. The constructor looks up each required view, casts it to Button, keeps
 * the view for later cleanup and attaches a click listener. unbind clears the fields and listeners
 * and may be called only once.
 */
package com.vellalin.application.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellalin.application.R;

public class ChoiceActivity_ViewBinding implements Unbinder {
  private ChoiceActivity target;

  /**
   * Kept only so unbind can detach the listeners.
   */
  private View skipView;
  private View areaView;

  @UiThread
  public ChoiceActivity_ViewBinding(final ChoiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field and method names if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.module_activ_choice_skip, "field 'moduleActivChoiceSkip' and method 'onViewClicked'");
    target.moduleActivChoiceSkip = Utils.castView(view, R.id.module_activ_choice_skip, "field 'moduleActivChoiceSkip'", Button.class);
    skipView = view;
    // Debouncing suppresses further clicks until the main thread has handled the current one, so a
    // double tap cannot start MainActivity twice; both buttons forward to the same handler, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.module_activ_choice_area, "field 'moduleActivChoiceArea' and method 'onViewClicked'");
    target.moduleActivChoiceArea = Utils.castView(view, R.id.module_activ_choice_area, "field 'moduleActivChoiceArea'", Button.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moduleActivChoiceSkip = null;
    target.moduleActivChoiceArea = null;

    // Removing the listeners drops the anonymous classes, which hold the captured activity
    // reference.
    skipView.setOnClickListener(null);
    skipView = null;
    areaView.setOnClickListener(null);
    areaView = null;
  }
}
