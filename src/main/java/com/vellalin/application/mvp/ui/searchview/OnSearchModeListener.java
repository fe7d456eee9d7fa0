/*
 * Told true when SearchView opens its search panel and false when cancel closes it.
 */
package com.vellalin.application.mvp.ui.searchview;

public interface OnSearchModeListener {
    void onSearchModeChanged(Boolean expanded);
}
