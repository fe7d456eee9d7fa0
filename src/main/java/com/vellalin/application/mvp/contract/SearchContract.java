package com.vellalin.application.mvp.contract;

import com.vellalin.application.mvp.model.entity.SearchBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SearchContract {
    interface View2 extends com.jess.arms.mvp.c {
        void showSearchResult(SearchBean bean);

        void showSearchError(String message);
    }

    interface Model extends com.jess.arms.mvp.a_2 {

        /**
         * Entries become the JSON-style POST body. SearchPresenter fills only the city and
         * garbageName keys.
         */
        Observable<SearchBean> search(Map<String, String> map);
    }
}
