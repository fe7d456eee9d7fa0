/*
 * Runs a garbage-item search for the search screen. searchGarbage packs the city and the item name
 * into a map, has the model post it, and reports the outcome to the view on the main thread. A
 * SearchBean with code 200 reaches showSearchResult; any other code, or a stream error, reaches
 * showSearchError.
 */
package com.vellalin.application.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.vellalin.application.mvp.contract.SearchContract;
import com.vellalin.application.mvp.model.entity.SearchBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.b_2 imageLoader;
    com.jess.arms.b.d appManager;

    public SearchPresenter(SearchContract.Model model, SearchContract.View view) {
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

    public void searchGarbage(String address, String name) {
        // A new HashMap is built on each call. searchGarbage("X", "cup") sends {city=X,
        // garbageName=cup}, and null arguments are stored as null values.
        Map<String, String> map = new HashMap<>();
        map.put("city",address);
        map.put("garbageName",name);

        // Same pipeline as MainPresenter: an io thread for the request, one retry after two
        // seconds, delivery on the main thread, and disposal tied to mRootView through
        // RxLifecycleUtils.
        mModel.search(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new Consumer<SearchBean>() {
            @Override
            public void accept(SearchBean bean) throws Exception {
                if (bean.getCode() == 200) {
                    mRootView.showSearchResult(bean);
                } else {
                    mRootView.showSearchError(bean.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The throwable's message, possibly null, is passed on as is.
                mRootView.showSearchError(throwable.getMessage());
            }
        });
    }
}
