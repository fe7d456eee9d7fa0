// Stand-in for the MVP framework's base activity: a support FragmentActivity that injects, sets the
// layout, binds the views and then sets up the screen; it releases the presenter when destroyed.
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity {
    protected final String TAG = getClass().getSimpleName();
    protected P mPresenter;
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        setContentView(initView(savedInstanceState));
        ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed.onNext(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /** Emits once when this activity is destroyed. */
    public Observable<Object> destroyed() {
        return destroyed;
    }

    public abstract void setupActivityComponent(@NonNull com.jess.arms.a.a.a_2 appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
