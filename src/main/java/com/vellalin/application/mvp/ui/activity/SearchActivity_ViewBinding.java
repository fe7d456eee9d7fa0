/*
 * Attaches the seven view fields of a SearchActivity to views under a root view, casting each to
 * its field's type. It also routes clicks on the back view to onViewClicked(), which finishes the
 * activity. unbind() may run once: it nulls those fields and removes the listener, and a second
 * call throws.
 */
package com.vellalin.application.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellalin.application.R;
import com.vellalin.application.mvp.ui.searchview.SearchView;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); setting it to null is what marks the bindings as
   * cleared.
   */
  private SearchActivity target;

  /**
   * Kept so unbind() can remove the click listener after the activity's field has been nulled.
   */
  private View moduleActivSearchBackView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is absent from source or the view
    // is not of the requested class.
    target.moduleActivSearchSearchView = Utils.findRequiredViewAsType(source, R.id.module_activ_search_search_view, "field 'moduleActivSearchSearchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.module_activ_search_back, "field 'moduleActivSearchBack' and method 'onViewClicked'");
    target.moduleActivSearchBack = Utils.castView(view, R.id.module_activ_search_back, "field 'moduleActivSearchBack'", ImageView.class);
    moduleActivSearchBackView = view;
    // Debounced so a burst of taps on back calls onViewClicked(), and so finish(), only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.moduleActivSearchTextSearch = Utils.findRequiredViewAsType(source, R.id.module_activ_search_text_search, "field 'moduleActivSearchTextSearch'", TextView.class);
    // No cast is needed because the field is declared as a plain View.
    target.moduleActivSearchViewSearch = Utils.findRequiredView(source, R.id.module_activ_search_view_search, "field 'moduleActivSearchViewSearch'");
    target.moduleActivSearchLinLogo = Utils.findRequiredViewAsType(source, R.id.module_activ_search_lin_logo, "field 'moduleActivSearchLinLogo'", LinearLayout.class);
    target.moduleActivSearchWaste = Utils.findRequiredViewAsType(source, R.id.module_activ_search_waste, "field 'moduleActivSearchWaste'", ImageView.class);
    target.moduleActivSearchDry = Utils.findRequiredViewAsType(source, R.id.module_activ_search_dry, "field 'moduleActivSearchDry'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moduleActivSearchSearchView = null;
    target.moduleActivSearchBack = null;
    target.moduleActivSearchTextSearch = null;
    target.moduleActivSearchViewSearch = null;
    target.moduleActivSearchLinLogo = null;
    target.moduleActivSearchWaste = null;
    target.moduleActivSearchDry = null;

    // Clearing the listener drops the anonymous class's hold on the activity it captured.
    moduleActivSearchBackView.setOnClickListener(null);
    moduleActivSearchBackView = null;
  }
}
