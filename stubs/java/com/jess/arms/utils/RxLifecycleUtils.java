// Stand-in for the MVP framework's Rx utilities: ends a stream when the view's activity is destroyed.
package com.jess.arms.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {}

    public static <T> ObservableTransformer<T, T> bindToLifecycle(final IView view) {
        return upstream -> view instanceof BaseActivity ? upstream.takeUntil(((BaseActivity<?>) view).destroyed()) : upstream;
    }
}
