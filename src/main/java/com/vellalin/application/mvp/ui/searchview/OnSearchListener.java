/*
 * Receives the raw, untrimmed input text each time SearchView runs a search.
 */
package com.vellalin.application.mvp.ui.searchview;

public interface OnSearchListener {
    void onSearch(String str);
}
