/*
 * Defines the search contract: the model sends one string map as a search request and returns an
 * Observable SearchBean, and the view gets that bean or an error message.
 */
package com.vellalin.application.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.vellalin.application.mvp.model.entity.SearchBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SearchContract {
    interface View extends IView {
        void showSearchResult(SearchBean bean);

        void showSearchError(String message);
    }

    interface Model extends IModel {

        Observable<SearchBean> search(Map<String, String> map);
    }
}
