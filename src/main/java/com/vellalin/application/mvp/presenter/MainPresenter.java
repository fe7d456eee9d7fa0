/*
 * Drives the main screen's two lookups. Each request method asks MainContract.Model for an
 * Observable and runs the request on an io thread with one delayed retry. It then delivers the
 * result on the main thread, bound to mRootView's lifecycle. A bean with code 200 goes to the
 * success callback; any other code, or a stream error, goes to the matching error callback with a
 * message.
 */
package com.vellalin.application.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.utils.RxLifecycleUtils;
import com.vellalin.application.mvp.contract.MainContract;
import com.vellalin.application.mvp.model.entity.CityIsOpen;
import com.vellalin.application.mvp.model.entity.TopNineBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.b_2 imageLoader;
    com.jess.arms.b.d appManager;

    public MainPresenter(MainContract.Model model, MainContract.View view) {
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

    public void requestTopNine(String address) {

        // RetryWithDelay(1, 2) resubscribes once after a two-second wait. If the first attempt
        // fails and the retry also fails, the error consumer gets the second failure.
        // subscribeOn(io) sits nearest the source, so the request runs on an io thread, and
        // observeOn moves both consumers to the main thread.
        mModel.getTopNine(address).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new Consumer<TopNineBean>() {
            @Override
            public void accept(TopNineBean bean) throws Exception {
                Log.e(TAG, "accept: " + bean.toString());
                // A successful response is not enough on its own. A body with any other code, such
                // as 404, is shown as an error using the body's message.
                if (bean.getCode() == 200) {
                    mRootView.showTopNine(bean);
                } else {
                    mRootView.showTopNineError(bean.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // getMessage() may return null, and that value is passed on unchanged.
                mRootView.showTopNineError(throwable.getMessage());
            }
        });
    }

    public void requestCityOpen(String address) {
        // Same pipeline and code-200 rule as requestTopNine, except that the bean is not logged.
        mModel.getCityOpen(address).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new Consumer<CityIsOpen>() {
            @Override
            public void accept(CityIsOpen bean) throws Exception {
                if (bean.getCode() == 200) {
                    mRootView.showCityOpen(bean);
                } else {
                    mRootView.showCityOpenError(bean.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mRootView.showCityOpenError(throwable.getMessage());
            }
        });
    }

}
