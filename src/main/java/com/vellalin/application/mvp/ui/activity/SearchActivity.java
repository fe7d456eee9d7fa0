/*
 * Search screen for garbage items. It reads the saved region, sets the two category images and
 * labels for that region, and sends queries from the SearchView or the launching intent to the
 * presenter, which answers through showSearchResult or showSearchError. A search-mode callback
 * from the SearchView hides or restores the header views. The searchFocused flag it records
 * decides whether Back leaves search mode or leaves the screen.
 */
package com.vellalin.application.mvp.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellalin.application.R;
import com.vellalin.application.di.DaggerSearchComponent;
import com.vellalin.application.mvp.contract.SearchContract;
import com.vellalin.application.mvp.model.entity.SearchBean;
import com.vellalin.application.mvp.presenter.SearchPresenter;
import com.vellalin.application.mvp.ui.searchview.OnSearchListener;
import com.vellalin.application.mvp.ui.searchview.OnSearchModeListener;
import com.vellalin.application.mvp.ui.searchview.SearchView;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;

/**
 * <pre>
 *     desc   : 搜索页
 * </pre>
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.module_activ_search_search_view)
    SearchView moduleActivSearchSearchView;
    @BindView(R.id.module_activ_search_back)
    ImageView moduleActivSearchBack;
    @BindView(R.id.module_activ_search_text_search)
    TextView moduleActivSearchTextSearch;
    @BindView(R.id.module_activ_search_view_search)
    View moduleActivSearchViewSearch;
    @BindView(R.id.module_activ_search_lin_logo)
    LinearLayout moduleActivSearchLinLogo;
    @BindView(R.id.module_activ_search_waste)
    ImageView moduleActivSearchWaste;
    @BindView(R.id.module_activ_search_dry)
    ImageView moduleActivSearchDry;

    /**
     * Region name from the user preferences; empty when none was saved, and then none of the city
     * branches in initData change the images or labels.
     */
    private String region;
    private SharedPreferences userPreferences;
    /**
     * True while the SearchView reports search mode; written only by the callback in initData and
     * read by onBackPressed.
     */
    private boolean searchFocused;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void setupActivityComponent(@NonNull a_2 appComponent) {
        // Builds the component from the app component and this view, then injects this activity,
        // which supplies the mPresenter used for every search below.
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The region comes from the private "user" preferences under the key "region"; a missing
        // key gives an empty string.
        userPreferences = getSharedPreferences("user", MODE_PRIVATE);
        region = userPreferences.getString("region","");
        //判断城市
        if ("成都".equals(region) || "广元".equals(region) || "合肥".equals(region)
            || "拉萨".equals(region) || "日喀则".equals(region) || "泰安".equals(region)
            || "乌鲁木齐".equals(region)) {
            // The three city groups differ only in the first category's image and label; the
            // second slot gets the same other-garbage icon and label in each group. A city found
            // in no list, such as an unlisted one, leaves the views as the layout set them.
            moduleActivSearchWaste.setImageResource(R.drawable.garbage_kitchen);
            moduleActivSearchDry.setImageResource(R.drawable.garbage_other);
            // The two labels go to the SearchView in the same order as the two images just set.
            moduleActivSearchSearchView.setLabels("餐厨垃圾", "其他垃圾");
        } else if ("北京".equals(region) || "福州".equals(region) || "广州".equals(region)
                || "哈尔滨".equals(region) || "海口".equals(region) || "呼和浩特".equals(region)
                || "南昌".equals(region) || "南京".equals(region) || "宁波".equals(region)
                || "青岛".equals(region) || "厦门".equals(region) || "沈阳".equals(region)
                || "苏州".equals(region) || "天津".equals(region) || "铜陵".equals(region)
                || "武汉".equals(region) || "西安".equals(region) || "西宁".equals(region)
                || "咸阳".equals(region) || "宜昌".equals(region) || "宜春".equals(region)
                || "银川".equals(region) || "郑州".equals(region)) {
            moduleActivSearchWaste.setImageResource(R.drawable.garbage_kitchen_surplus); //厨余垃圾
            moduleActivSearchDry.setImageResource(R.drawable.garbage_other);
            moduleActivSearchSearchView.setLabels("厨余垃圾", "其他垃圾");
        } else if ("大连".equals(region) || "德阳".equals(region) || "贵阳".equals(region)
                   || "杭州".equals(region) || "济南".equals(region) || "昆明".equals(region)
                   || "兰州".equals(region) || "南宁".equals(region) || "深圳".equals(region)
                   || "石家庄".equals(region) || "太原".equals(region) || "长春".equals(region)
                   || "重庆".equals(region)) {
            moduleActivSearchWaste.setImageResource(R.drawable.garbage_perishable); //湿垃圾
            moduleActivSearchDry.setImageResource(R.drawable.garbage_other);
            moduleActivSearchSearchView.setLabels("易腐垃圾", "其他垃圾");
        }
        // A non-empty "search" extra means the screen opened with a query. It is shown in the
        // SearchView, the header views are hidden as in search mode, and the search starts at
        // once.
        String search = getIntent().getStringExtra("search");

        Log.e(TAG, "initData: " + search);
        if (!TextUtils.isEmpty(search)) {
            moduleActivSearchSearchView.setSearchData(search);
            moduleActivSearchBack.setVisibility(View.GONE);
            moduleActivSearchLinLogo.setVisibility(View.GONE);
            moduleActivSearchTextSearch.setVisibility(View.GONE);
            moduleActivSearchViewSearch.setVisibility(View.GONE);
            // searchFocused stays false here, so until the SearchView reports a mode change, Back
            // goes to the default handling and does not just leave search mode.
            mPresenter.searchGarbage(region,search);
        }

        /*点击键盘搜索*/
        moduleActivSearchSearchView.setOnClickSearch(new OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                mPresenter.searchGarbage(region,keyword);
            }
        });

        // Entering search mode hides the back button, logo, text and search view so the field has
        // the screen. Leaving it shows them again and drops the soft keyboard.
        moduleActivSearchSearchView.setonFocusBack(new OnSearchModeListener() {
            @Override
            public void onSearchModeChanged(Boolean isSearchMode) {
                searchFocused = isSearchMode;
                if (isSearchMode) {
                    moduleActivSearchBack.setVisibility(View.GONE);
                    moduleActivSearchLinLogo.setVisibility(View.GONE);
                    moduleActivSearchTextSearch.setVisibility(View.GONE);
                    moduleActivSearchViewSearch.setVisibility(View.GONE);
                } else {
                    moduleActivSearchBack.setVisibility(View.VISIBLE);
                    moduleActivSearchLinLogo.setVisibility(View.VISIBLE);
                    moduleActivSearchTextSearch.setVisibility(View.VISIBLE);
                    moduleActivSearchViewSearch.setVisibility(View.VISIBLE);
                    hideKeyboard();
                }
            }
        });
    }

    @Override
    public void showSearchError(String message) {
        // Errors are only logged; the views are not touched.
        Log.e(TAG, "SearchActivity.showRequestGarbageErrorData: " + message);
    }

    @Override
    public void showSearchResult(SearchBean results) {
        // Logs each returned name, then hands the whole list to the SearchView; getData() must not
        // be null or this loop throws.
        for (int i = 0; i < results.getData().size(); i++) {
            Log.e(TAG, "showRequestGarbageData: " + results.getData().get(i).getName());
        }
        moduleActivSearchSearchView.setGarbageData(results.getData());
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView gives null when the window has no decor yet; then there is no token and
        // nothing is hidden.
        View decorView = getWindow().peekDecorView();
        if (decorView != null) {
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // In search mode, Back leaves it as cancel does. Otherwise the default back handling
        // runs.
        if (searchFocused) {
            moduleActivSearchSearchView.clearSearchFocus();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.module_activ_search_back)
    public void onViewClicked() {
        // The back arrow always closes the screen, whereas the Back key first leaves search mode
        // when it is on.
        finish();
    }
}
