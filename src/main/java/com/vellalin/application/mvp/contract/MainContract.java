/*
 * Defines the main screen's contract: the model turns an address string into an Observable for the
 * top-nine lookup or the city-open lookup, and the view receives either the parsed bean or an
 * error message for each one.
 */
package com.vellalin.application.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.vellalin.application.mvp.model.entity.CityIsOpen;
import com.vellalin.application.mvp.model.entity.TopNineBean;

import io.reactivex.Observable;

public interface MainContract {
    interface View extends IView {
        void showTopNine(TopNineBean bean);
        void showTopNineError(String message);
        void showCityOpen(CityIsOpen bean);
        void showCityOpenError(String message);
    }

    interface Model extends IModel {

        Observable<TopNineBean> getTopNine(String address); //返回城市的top9

        Observable<CityIsOpen> getCityOpen(String address); //查看城市开放情况
    }
}
