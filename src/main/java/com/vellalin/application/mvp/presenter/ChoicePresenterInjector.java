/*
 * Assigns ChoicePresenter's four package-private fields one at a time, which only works from the
 * same package. ChoicePresenterFactory calls all four setters right after the constructor. Each
 * setter stores the given reference as is, including null, and leaves the other fields untouched.
 */
package com.vellalin.application.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoicePresenterInjector {
    public static void injectErrorHandler(ChoicePresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ChoicePresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ChoicePresenter instance,
                                         com.jess.arms.http.imageloader.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ChoicePresenter instance,
                                        com.jess.arms.b.d appManager) {
        instance.appManager = appManager;
    }
}
