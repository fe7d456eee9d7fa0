/*
 * A search bar with a history panel backed by the records table of SearchHistoryDbHelper.
 * Construction reads the style attributes first, because inflateViews applies them, and then loads
 * all history into a fresh SearchResultAdapter. Typing refilters that history by substring on
 * every text change, and Enter or a tapped row runs performSearch, which notifies the search
 * listener and saves the trimmed text. The host answers by passing hits to setGarbageData, which
 * swaps them into the same results list the adapter shows. The expanded flag records whether the
 * panel is open, between taps on the input and the cancel button.
 */
package com.vellalin.application.mvp.ui.searchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellalin.application.R;
import com.vellalin.application.mvp.model.entity.SearchBean;
import com.vellalin.application.mvp.ui.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *@Description：垃圾分类主界面中的搜索栏
 */
public class SearchView extends LinearLayout {

    private LinearLayout searchBlock;

    private TextView cancelButton;

    private TextView clearButton;

    private EditText searchInput;

    private SearchListView resultList;

    private ScrollView scrollView;
    private ImageView emptyImage;
    private TextView emptyText;
    /**
     * Pixel height and background colour of the search block, read from the attributes before
     * inflateViews applies them.
     */
    private int searchBlockHeight;
    private int searchBlockColor;

    /**
     * True while the panel is open; the input click handler opens it only when this is false, and
     * cancel sets it back.
     */
    private boolean expanded;

    private SearchHistoryDbHelper dbHelper;

    private SQLiteDatabase database;

    private Context context;

    private int textColor;
    private Float textSize;
    private String hint;

    private OnBackClickListener backListener;

    private SearchResultAdapter adapter;

    private OnSearchListener searchListener;

    private OnSearchModeListener searchModeListener;

    /**
     * Replaced on every queryRecords call, which also builds a new adapter on it; setGarbageData
     * and the row click handler always use whichever list is current.
     */
    private List<SearchBean.DataBean> results;

    // 显示模糊查询结果的文字标识
    String wetLabel;
    String dryLabel;

    public SearchView(Context context) {
        super(context);
        this.context = context;
        readStyleAttrs(context, null);
        initView();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readStyleAttrs(context, attrs);
        initView();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readStyleAttrs(context, attrs);
        initView();
    }

    //获取属性设置，查看style.xml-SearchView和attrs-Search_View
    private void readStyleAttrs(Context context, AttributeSet attrs) {
        // The indexes 0 to 4 below are positions in the Search_View styleable array and must match
        // the order of the attributes declared there. With null attrs the values come only from
        // the theme, so the fallbacks apply: 20 px text, height 100 and the two colour resources.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Search_View);
        textSize = typedArray.getDimension(4, 20);
        textColor = typedArray.getColor(2, context.getResources().getColor(R.color.colorText));
        hint = typedArray.getString(3);
        // Read as a plain integer and used directly as a pixel height, so it is not scaled by
        // screen density.
        searchBlockHeight = typedArray.getInteger(1, 100);
        searchBlockColor = typedArray.getColor(0, context.getResources().getColor(R.color.colorDefault));
        typedArray.recycle(); //设置完记得回收，否则会导致内存泄漏
    }


    private void queryRecords(String str) {
        // The id is aliased to _id and rows come newest first. The text is wrapped in % so it
        // matches anywhere in the name: "报" matches "旧报纸", and an empty string matches every row.
        // The text is bound as a parameter, but any % or _ the user types still acts as a LIKE
        // wildcard.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + str + "%"});
        results = new ArrayList<>();
        results.clear();
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            // History rows carry only a name; this loop sets no type on the bean.
            SearchBean.DataBean dataHistory = new SearchBean.DataBean();
            dataHistory.setName(cursor.getString(cursor.getColumnIndex("name")));
            Log.e("queryData", "queryData: " + cursor.getString(cursor.getColumnIndex("name")));
            results.add(dataHistory);//这里的数据不是从网络获取的
        }
        cursor.close();
        // A new adapter is built on every call, so a keyword set earlier through setGarbageData
        // does not carry over, while the labels from setLabels are passed on again.
        adapter = new SearchResultAdapter(context, results);
        adapter.setLabels(wetLabel, dryLabel);
        Log.e("queryData", "queryData: " + results.size());
        resultList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        System.out.println(cursor.getCount());//长度就是所有模糊查询的条数
        // Shows the clear button only for an empty query that matched at least one row; any
        // non-empty query leaves it invisible.
        if (str.equals("") && (cursor.getCount() != 0)) {//判断模糊查询的条数是否为0
            clearButton.setVisibility(VISIBLE);//有历史记录时显示清除按钮
        } else {
            clearButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * The listener gets the raw text first. The trimmed text is stored only if it is not empty and
     * no row has exactly that name, so "纸" and " 纸" are stored once.
     */
    private void performSearch() {
        if (searchListener != null) {
            searchListener.onSearch(searchInput.getText().toString());
        }
        // When a new record is saved, the history is reloaded at once so the list includes it.
        if (searchInput.getText().toString().trim().length() > 0 && !recordExists(searchInput.getText().toString().trim())) {//判断这条数据是不是已经在数据库中存在
            insertRecord(searchInput.getText().toString().trim());//不存在的话，将当前输入框中的内容插入
            queryRecords("");//再查询得到结果，存取数组
        }
        // The count covers the whole table, not the current filter, and decides whether the panel
        // and the clear button show.
        Cursor records = loadAllRecords();
        int recordCount = records.getCount();//在数据库中读取历史搜索的结果的数量
        records.close();
        if (recordCount != 0) {

            scrollView.setVisibility(VISIBLE);
            resultList.setVisibility(VISIBLE);
            clearButton.setVisibility(VISIBLE);
        } else {
            scrollView.setVisibility(GONE);
            resultList.setVisibility(GONE);
            clearButton.setVisibility(GONE);
        }
    }

    private boolean recordExists(String name) {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select id as _id,name from records where name =?", new String[]{name});
        // On a fresh cursor, moveToNext is true only if some row has exactly this name; unlike the
        // LIKE filter, this is an exact match.
        boolean exists = cursor.moveToNext();
        cursor.close();
        return exists;
    }

    private void initView() {
        // The views must exist before queryRecords runs, since it sets the adapter on resultList
        // and changes clearButton.
        inflateViews();
        dbHelper = new SearchHistoryDbHelper(context);
        queryRecords("");

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every row, then reloads so the list empties and the clear button stays
                // hidden.
                clearHistory();
                queryRecords("");//不输入任何内容，重新查询历史记录
            }
        });

        searchInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter searches, so one press runs one search;
                // returning false lets the edit text handle the key as well.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    performSearch();
                }
                return false;
            }
        });

        searchInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Sends any gain of focus through the same click handler that opens the panel.
                    searchInput.performClick();//触发 searchInput.setOnClickListener 内方法
                }
            }
        });

        searchInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // searchModeListener must be set through setonFocusBack before the first tap,
                // because it is called here without a null check. The scroll view and cancel
                // button always appear; the list and clear button appear only when the table has
                // rows.
                if (!expanded) {
                    searchModeListener.onSearchModeChanged(true);
                    scrollView.setVisibility(VISIBLE);
                    cancelButton.setVisibility(VISIBLE);

                    Cursor records = loadAllRecords();
                    int recordCount = records.getCount();//在数据库中读取历史搜索的结果的数量
                    records.close();
                    if (recordCount != 0) {
                        resultList.setVisibility(VISIBLE);
                        clearButton.setVisibility(VISIBLE);
                    }
                    expanded = true;
                }
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including setText calls made by this class, refilters history and
                // builds a new adapter. The no-result hint is hidden until setGarbageData decides
                // again.
                String str = searchInput.getText().toString();
                queryRecords(str);
                if (emptyImage.getVisibility() != GONE) {//输入变化时隐藏无结果提示
                    emptyImage.setVisibility(GONE);
                    emptyText.setVisibility(GONE);
                }
            }
        });

        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows whose type equals the empty string start a new search; other rows are
                // ignored here, and a null type compares false instead of throwing.
                if ("".equals(results.get(position).getType())) {
                    // The text is read from the row's name view, not from the bean.
                    String str = ((TextView) view.findViewById(R.id.module_item_text_garbage_name)).getText().toString();
                    // setText fires the text watcher, so the history is refiltered before
                    // performSearch runs.
                    searchInput.setText(str);
                    CharSequence mEditable = searchInput.getText();    // 得到输入框中的文本
                    // 设置新光标所在的位置
                    if (mEditable instanceof Spannable) {
                        // Puts the cursor after the last character; for "旧报纸" that is offset 3.
                        Selection.setSelection((Spannable) mEditable, mEditable.length());
                    }
                    performSearch();//查询数据库
                }
            }
        });

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler also calls searchModeListener without a null check.
                searchModeListener.onSearchModeChanged(false);
                Log.e("onClick", "onClick: " + clearButton.getVisibility());
                scrollView.setVisibility(GONE);
                clearButton.setVisibility(GONE);
                Log.e("onClick", "onClick: " + clearButton.getVisibility());
                cancelButton.setVisibility(GONE);
                resultList.setVisibility(GONE);
                // Setting null fires the watcher with empty text, which reloads the full history
                // into a new adapter while the list stays hidden.
                searchInput.setText(null);
                expanded = false;//用于判断搜索页有没有隐藏
            }
        });
    }

    //插入数据
    private void insertRecord(String str) {
        database = dbHelper.getWritableDatabase();
        // The name is bound as a parameter, so quotes in the text are stored as typed.
        database.execSQL("insert into records(name) values(?)", new Object[]{str});
        database.close();
    }

    private void inflateViews() {
        LayoutInflater.from(context).inflate(R.layout.search_layout, this);
        searchInput = (EditText) findViewById(R.id.et_search);
        // Set in raw pixels because getDimension already converted the attribute to pixels; a
        // scaled unit here would scale it a second time.
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        searchInput.setTextColor(textColor);
        searchInput.setHint(hint);
        searchBlock = (LinearLayout) findViewById(R.id.search_block);

        // Requires the search block's parent to be a LinearLayout, since its layout params are
        // cast to that type.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) searchBlock.getLayoutParams();
        params.height = searchBlockHeight;
        searchBlock.setBackgroundColor(searchBlockColor);
        searchBlock.setLayoutParams(params);

        resultList = (SearchListView) findViewById(R.id.listView);
        clearButton = (TextView) findViewById(R.id.tv_clear);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);

        scrollView = (ScrollView) findViewById(R.id.scrollview_search);
        emptyImage = (ImageView) findViewById(R.id.imageview_search);
        emptyText = (TextView) findViewById(R.id.textview_search);

        resultList.setDivider(null);

        emptyImage.setVisibility(GONE);
        emptyText.setVisibility(GONE);
        scrollView.setVisibility(GONE);
        resultList.setVisibility(GONE);
        resultList.setVisibility(GONE);
        clearButton.setVisibility(GONE);
    }

    private Cursor loadAllRecords() {
        // The '%%' pattern matches every non-null name, so this returns the full history newest
        // first; each caller closes the cursor itself.
        return dbHelper.getReadableDatabase().rawQuery("select id as _id,name from records where name like '%%' order by id desc ", null);
    }

    //清除数据库
    private void clearHistory() {
        database = dbHelper.getWritableDatabase();
        database.execSQL("delete from records");
        database.close();
        // INVISIBLE keeps the button's space in the layout, while other paths use GONE.
        clearButton.setVisibility(INVISIBLE);
    }

    public void clearSearchFocus() {
        // Clears focus first, then reuses the cancel handler to close the panel and empty the
        // input.
        searchInput.clearFocus();
        cancelButton.performClick();
    }

    public void setLabels(String wetLabel, String dryLabel) {
        // Takes effect on the next queryRecords call, which passes these to the new adapter; the
        // current adapter keeps its old labels.
        this.wetLabel = wetLabel;
        this.dryLabel = dryLabel;
    }

    //对外提供的接口，将搜索结果装入列表
    public void setGarbageData(List<SearchBean.DataBean> results) {
        // The constructors run queryRecords, so results and adapter are set by now. The hits are
        // copied into results, which leaves the caller's list free to be reused.
        this.results.clear();
        this.results.addAll(results);
        adapter.notifyDataSetChanged();
        // The adapter reads the keyword when rows are next bound, which ListView does in a layout
        // pass after the notify.
        adapter.setKeyword(searchInput.getText().toString());//把输入框中的内容传给适配器用于高亮
        // An empty hit list shows the no-result image and text; the text watcher hides them again
        // on the next edit.
        if (results.size() == 0) {
            emptyImage.setVisibility(VISIBLE);
            emptyText.setVisibility(VISIBLE);
        } else {
            emptyImage.setVisibility(GONE);
            emptyText.setVisibility(GONE);
        }
        clearButton.setVisibility(GONE);// 清除记录按钮隐藏
    }

    public void setOnClickBack(OnBackClickListener listener) {
        this.backListener = listener;
    }

    public void setOnClickSearch(OnSearchListener listener) {
        this.searchListener = listener;
    }

    //对外提供的接口，将查询内容填入输入框并搜索
    public void setSearchData(String str) {
        // Shows cancel so the filled-in panel can be closed; setText fires the watcher before
        // performSearch reports and saves the text.
        cancelButton.setVisibility(VISIBLE);

        searchInput.setText(str);
        performSearch();
    }

    public void setonFocusBack(OnSearchModeListener onSearchModeListener) {
        this.searchModeListener = onSearchModeListener;
    }
}
