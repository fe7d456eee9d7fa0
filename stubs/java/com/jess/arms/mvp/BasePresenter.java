// Stand-in for the MVP framework's base presenter: holds the model and the view; a() releases them.
package com.jess.arms.mvp;

public class BasePresenter<M extends a_2, V extends c> {
    protected final String e_3 = getClass().getSimpleName();
    protected M g;
    protected V h;

    public BasePresenter(M model, V view) {
        this.g = model;
        this.h = view;
    }

    public void a() {
        if (g != null) {
            g.a();
        }
        this.g = null;
        this.h = null;
    }
}
