/*
 * Tests single pieces behind the search screen apart from a full search flow. SearchResultAdapter
 * is fed Gson-built beans directly. SearchView's text size is read at xhdpi,
 * DateFormatUtils.formatTimestamp is compared with SimpleDateFormat, and the presenter's error
 * path is reached by calling it through reflection on a live activity. The row and list readers
 * are reused from SearchActivityTest.
 */
package com.vellalin.application;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.vellalin.application.mvp.model.entity.SearchBean;
import com.vellalin.application.mvp.presenter.SearchPresenter;
import com.vellalin.application.mvp.ui.activity.DateFormatUtils;
import com.vellalin.application.mvp.ui.activity.SearchActivity;
import com.vellalin.application.mvp.ui.adapter.SearchResultAdapter;
import com.vellalin.application.mvp.ui.searchview.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import static com.vellalin.application.SearchActivityTest.label;
import static com.vellalin.application.SearchActivityTest.names;
import static com.vellalin.application.SearchActivityTest.res;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest extends AppTestSupport {

    @Test // SearchResultAdapter: type to row, labels with and without set labels, keyword span
    public void adapterRowsFollowTypeLabelsAndKeyword() {
        Context ctx = RuntimeEnvironment.getApplication();
        List<SearchBean.DataBean> beans = new Gson().fromJson("[{name:'旧报纸',type:'RECYCLABLE'},"
                + "{name:'纸质药盒',type:'HARMFUL'},{name:'卫生纸',type:'DRY'},{name:'剩饭纸杯',type:'WET'},"
                + "{name:'纸币',type:'METAL'}]", new TypeToken<List<SearchBean.DataBean>>() {}.getType());
        SearchResultAdapter adapter = new SearchResultAdapter(ctx, beans);
        ListView parent = new ListView(ctx);
        // The arrays follow the bean order RECYCLABLE, HARMFUL, DRY, WET. `labelled` differs from
        // `plain` only in the DRY and WET entries, which setLabels replaces.
        int[] logos = {R.drawable.garbage_logo_recyclable, R.drawable.garbage_logo_harmful,
                R.drawable.garbage_logo_dry, R.drawable.garbage_logo_wet};
        String[] plain = {"【可回收物】", "【有害垃圾】", "【干垃圾】", "【湿垃圾】"};
        String[] labelled = {"【可回收物】", "【有害垃圾】", "【其他垃圾】", "【厨余垃圾】"};
        // Pass 0 runs with no labels or keyword. Pass 1 runs after the setLabels and setKeyword
        // calls at the end of pass 0, and also checks the highlight.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 4; i++) {
                View row = adapter.getView(i, null, parent);
                android.widget.ImageView logo = row.findViewById(R.id.module_item_img_garbage_logo);
                assertEquals(logos[i], res(logo.getDrawable()));
                assertEquals((pass == 0 ? plain : labelled)[i], label(row));
                CharSequence name = ((TextView) row.findViewById(R.id.module_item_text_garbage_name)).getText();
                assertEquals(beans.get(i).getName(), name.toString());
                if (pass == 1) {
                    Spanned s = (Spanned) name;
                    ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
                    assertEquals(1, spans.length);
                    // The span covers the first 纸 in each name. For example, 纸质药盒 gives 0 to 1 and
                    // 剩饭纸杯 gives 2 to 3.
                    assertEquals(name.toString().indexOf('纸'), s.getSpanStart(spans[0]));
                    assertEquals(name.toString().indexOf('纸') + 1, s.getSpanEnd(spans[0]));
                }
            }
            // The METAL bean is of none of the four types. Its row hides the logo and label and,
            // in both passes, carries no span, even with the keyword 纸 set in pass 1.
            View other = adapter.getView(4, null, parent);
            assertEquals(View.GONE, other.findViewById(R.id.module_item_img_garbage_logo).getVisibility());
            assertEquals(View.GONE, other.findViewById(R.id.module_item_text_garbage_sort).getVisibility());
            CharSequence name = ((TextView) other.findViewById(R.id.module_item_text_garbage_name)).getText();
            assertEquals("纸币", name.toString());
            // getSpans over the two-character name with Object.class counts spans of any kind. A
            // name that is not Spanned counts as 0.
            assertEquals(0, name instanceof Spanned ? ((Spanned) name).getSpans(0, 2, Object.class).length : 0);
            // From the `labelled` array, the first argument replaces the WET label (厨余垃圾) and the
            // second replaces the DRY label (其他垃圾).
            adapter.setLabels("厨余垃圾", "其他垃圾");
            adapter.setKeyword("纸");
        }
        adapter.setKeyword("瓶"); // in no name: each row shows its name unhighlighted
        for (int i = 0; i < 4; i++) {
            CharSequence name = ((TextView) adapter.getView(i, null, parent)
                    .findViewById(R.id.module_item_text_garbage_name)).getText();
            assertEquals(beans.get(i).getName(), name.toString());
            // The cast has no instanceof check, so each name must be Spanned even when nothing is
            // highlighted.
            assertEquals(0, ((Spanned) name).getSpans(0, name.length(), ForegroundColorSpan.class).length);
        }
    }

    @Test // SearchView: textSizeSearch is in pixels; the context-only constructor takes the defaults
    @Config(qualifiers = "xhdpi")
    public void searchTextSizeIsInPixelsAndContextOnlyViewTakesDefaults() {
        SearchActivity a = SearchActivityTest.open("北京", null);
        // At xhdpi the density is 2, so the layout's 16sp becomes 32 px at the default font scale.
        assertEquals(32f, ((EditText) a.findViewById(R.id.et_search)).getTextSize(), 0.01f); // 16sp
        SearchView view = new SearchView(a);
        // The context-only view ends up at 20 px, not 40, so its default size is applied as
        // pixels, not scaled by density.
        assertEquals(20f, ((EditText) view.findViewById(R.id.et_search)).getTextSize(), 0.01f);
    }

    @Test // DateFormatUtils: null or "" pattern gives the default pattern, a given pattern is used
    public void formatTimestampDefaultsToFullPattern() {
        // The 123 ms fall outside both patterns. Both sides use the same default time zone.
        long t = 1700000000123L;
        String full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(t);
        assertEquals(full, DateFormatUtils.formatTimestamp(t, null));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(t),
                DateFormatUtils.formatTimestamp(t, "yyyy/MM/dd HH:mm"));
        assertEquals(full, DateFormatUtils.formatTimestamp(t, ""));
    }

    @Test // A non-200 answer (blank keyword) ends in showSearchError and leaves the list as it was
    public void blankKeywordEndsInSearchErrorAndKeepsList() throws Exception {
        // The "search" extra starts a search at once, so the list holds five rows before the
        // failing call.
        SearchActivity a = SearchActivityTest.open("北京", "纸");
        ListView l = a.findViewById(R.id.listView);
        SearchActivityTest.waitRows(l, 5);
        Object adapter = l.getAdapter();
        List<String> before = names(l);
        // mPresenter is a non-public field of BaseActivity, so it is read by reflection to call
        // searchGarbage directly with a blank keyword.
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((SearchPresenter) presenter.get(a)).searchGarbage("北京", " ");
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(
                e -> e.msg.contains("showRequestGarbageErrorData: garbageName is required")));
        // The adapter instance and its names are unchanged, so the error path neither replaced nor
        // emptied the list.
        assertSame(adapter, l.getAdapter());
        assertEquals(before, names(l));
    }
}
