// Stand-in for the MVP framework's base activity: a support FragmentActivity that injects, sets the
// layout, binds the views and then sets up the screen; it releases the presenter when destroyed.
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;

import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public abstract class b_2<P extends BasePresenter> extends FragmentActivity {
    protected final String b = getClass().getSimpleName();
    protected P c_3;
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(com.jess.arms.c.a_2.a(this));
        setContentView(a(savedInstanceState));
        ButterKnife.bind(this);
        b(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed.onNext(this);
        if (c_3 != null) {
            c_3.a();
        }
        c_3 = null;
    }

    /** Emits once when this activity is destroyed. */
    public Observable<Object> destroyed() {
        return destroyed;
    }

    public abstract void a(@NonNull com.jess.arms.a.a.a_2 appComponent);

    public abstract int a(@Nullable Bundle savedInstanceState);

    public abstract void b(@Nullable Bundle savedInstanceState);
}
