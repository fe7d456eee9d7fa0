/*
 * Serves the main screen's two network lookups. Each method gets the ApiService Retrofit interface
 * from the inherited mRepositoryManager and returns that call's Observable without subscribing, so
 * no request goes out until the presenter subscribes. MainModelInjector sets Gson and Application
 * after construction, and onDestroy clears them.
 */
package com.vellalin.application.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.vellalin.application.mvp.contract.MainContract;
import com.vellalin.application.mvp.model.api.ApiService;
import com.vellalin.application.mvp.model.entity.CityIsOpen;
import com.vellalin.application.mvp.model.entity.TopNineBean;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements MainContract.Model {
    Gson gson;
    Application application;

    public MainModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<TopNineBean> getTopNine(String address) {
        // Logs every requested address at error level before the call is built.
        Log.e("requestCitiTop", "requestCitiTop: " + address);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchTopNine(address);
    }

    @Override
    public Observable<CityIsOpen> getCityOpen(String address) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchCityOpen(address);
    }
}
