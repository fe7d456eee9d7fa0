package com.vellalin.application.mvp.contract;

import com.vellalin.application.mvp.model.entity.CityIsOpen;
import com.vellalin.application.mvp.model.entity.TopNineBean;

import io.reactivex.Observable;

/**
 * Contract for the main screen: the top-nine list and the city-open status, each with a success
 * and an error callback.
 */
public interface MainContract {
    interface View2 extends com.jess.arms.mvp.c {
        void showTopNine(TopNineBean bean);
        void showTopNineError(String message);
        void showCityOpen(CityIsOpen bean);
        void showCityOpenError(String message);
    }

    interface Model extends com.jess.arms.mvp.a_2 {

        Observable<TopNineBean> getTopNine(String address); //返回城市的top9

        Observable<CityIsOpen> getCityOpen(String address); //查看城市开放情况
    }
}
