/*
 * Declares the injection entry point for SearchActivity and its builder. DaggerSearchComponent
 * implements both, and each setter returns the builder so the calls chain before build().
 */
package com.vellalin.application.di;

import com.vellalin.application.mvp.contract.SearchContract;
import com.vellalin.application.mvp.ui.activity.SearchActivity;

/**
 * Set appComponent and searchModule on the builder before build(). Injection then targets
 * SearchActivity.
 */
public interface SearchComponent {
    void inject(SearchActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 component);

        Builder searchModule(SearchContract.View view);

        SearchComponent build();
    }
}
