// Stand-in for the MVP framework's activity injector: stores the presenter in the activity.
package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

public final class c {
    private c() {}

    public static <P extends BasePresenter> void a(b_2<P> activity, P presenter) {
        activity.c_3 = presenter;
    }
}
