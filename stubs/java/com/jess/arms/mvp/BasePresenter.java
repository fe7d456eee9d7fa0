// Stand-in for the MVP framework's base presenter: holds the model and the view; onDestroy() releases
// them.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> {
    protected final String TAG = getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V view) {
        this.mModel = model;
        this.mRootView = view;
    }

    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
