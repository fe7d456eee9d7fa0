/*
 * Holds the welcome screen's presenter. It takes a WelcomeContract model and view in the
 * constructor, and its RxErrorHandler, Application, and b_2 and d fields are assigned from outside
 * this class. onDestroy clears those four after the base class runs its own cleanup.
 */
package com.vellalin.application.mvp.presenter;

import android.app.Application;

import com.vellalin.application.mvp.contract.WelcomeContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.b_2 imageLoader;
    com.jess.arms.b.d appManager;

    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
