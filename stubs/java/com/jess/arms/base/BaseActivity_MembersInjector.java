// Stand-in for the MVP framework's activity injector: stores the presenter in the activity.
package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {}

    public static <P extends BasePresenter> void injectMPresenter(BaseActivity<P> activity, P presenter) {
        activity.mPresenter = presenter;
    }
}
