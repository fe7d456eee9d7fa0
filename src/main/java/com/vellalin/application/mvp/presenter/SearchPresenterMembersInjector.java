/*
 * Static setters that place the error handler, Application, b_2 and d values directly into a
 * SearchPresenter's package-visible fields.
 */
package com.vellalin.application.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class SearchPresenterMembersInjector {

  /**
   * Overwrites any earlier value without checking; null is accepted and stored as is.
   */
  public static void injectMErrorHandler(SearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMImageLoader(SearchPresenter instance, b_2 mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(SearchPresenter instance, d mAppManager) {
    instance.appManager = mAppManager;
  }
}
