/*
 * Callback type that declares no methods; SearchView keeps one set through setOnClickBack.
 */
package com.vellalin.application.mvp.ui.searchview;

public interface OnBackClickListener {
}
