/*
 * Base quick adapter for search results that casts each raw item to SearchBean.DataBean and hands
 * it to bindItem, a protected hook subclasses may override; the constructor passes layout id 0 to
 * the superclass.
 */
package com.vellalin.application.mvp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellalin.application.mvp.model.entity.SearchBean;

/**
 *@Description：搜索结果适配器
 */
public class SearchAdapter extends BaseQuickAdapter {
    protected SearchAdapter() {
        super(0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindItem(helper, (SearchBean.DataBean) item);
    }

    protected void bindItem(@NonNull BaseViewHolder holder, SearchBean.DataBean bean) {

    }
}
