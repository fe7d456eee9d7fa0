// Stand-in for the MVP framework's Rx utilities: ends a stream when the view's activity is destroyed.
package com.jess.arms.c;

import com.jess.arms.base.b_2;

import io.reactivex.ObservableTransformer;

public final class f {
    private f() {}

    public static <T> ObservableTransformer<T, T> a(final com.jess.arms.mvp.c view) {
        return upstream -> view instanceof b_2 ? upstream.takeUntil(((b_2<?>) view).destroyed()) : upstream;
    }
}
