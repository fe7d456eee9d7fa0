/*
 * Static setters that write the four non-constructor dependencies straight into a MainPresenter's
 * fields, which this class can reach because both share a package.
 */
package com.vellalin.application.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class MainPresenterMembersInjector {

  /**
   * Plain assignment: a second call overwrites the earlier value, and null is stored as given.
   */
  public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMImageLoader(MainPresenter instance, b_2 mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(MainPresenter instance, d mAppManager) {
    instance.appManager = mAppManager;
  }
}
