/*
 * Forwards a search request to the server. search passes the caller's map unchanged to
 * ApiService.search, which it gets from the inherited mRepositoryManager, and returns the
 * resulting Observable without subscribing. Gson and Application arrive after construction through
 * SearchModelInjector and are dropped in onDestroy.
 */
package com.vellalin.application.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.vellalin.application.mvp.contract.SearchContract;
import com.vellalin.application.mvp.model.api.ApiService;
import com.vellalin.application.mvp.model.entity.SearchBean;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class SearchModel extends BaseModel implements SearchContract.Model {
    Gson gson;
    Application application;

    public SearchModel(i repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs super.onDestroy() first, then drops the injected Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The map is not checked here; whatever it holds becomes the request body.
     */
    @Override
    public Observable<SearchBean> search(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).search(map);
    }
}
