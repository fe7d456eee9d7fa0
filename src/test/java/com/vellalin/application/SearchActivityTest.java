/*
 * Drives SearchActivity through Robolectric with a loopback relay between the app and `server`.
 * The relay records every /api/search body, so tests can check the region and text the app sent.
 * Helpers set up the state that each test needs. `open` stores the region and starts the activity.
 * `search` types and presses Enter, and `waitRows` blocks until server rows replace the history.
 * The row readers rebuild adapter rows and compare their icon, label and highlight. The tests
 * cover region-dependent icons and labels, results and the no-result view, search history, search
 * mode with Back, and the field's clear icon.
 */
package com.vellalin.application;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.vellalin.application.mvp.model.entity.SearchBean;
import com.vellalin.application.mvp.ui.activity.SearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppTestSupport {
    /** Bodies of the /api/search posts, seen by a loopback relay in front of the API stand-in. */
    static final List<Map<?, ?>> posts = new CopyOnWriteArrayList<>();
    static HttpServer relay;

    @BeforeClass
    public static void startRelay() throws IOException {
        // Port 0 picks a free loopback port. A backlog of 0 leaves the queue length to the system
        // default.
        relay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so the relay forwards all of the app's requests, not
        // only searches.
        relay.createContext("/", ex -> {
            // The body is read once in full because it is used twice: it is parsed for the record
            // and written upstream.
            byte[] body = readAll(ex.getRequestBody());
            if (ex.getRequestURI().getPath().equals("/api/search")) {
                // Gson parses into a raw Map, so JSON strings come back as String and compare
                // directly with the region and text. JSON numbers would come back as Double.
                posts.add(new Gson().fromJson(new String(body, StandardCharsets.UTF_8), Map.class));
            }
            // The path and query are reused unchanged on `server`'s port, so the app sees the same
            // API as it would without the relay.
            HttpURLConnection c = (HttpURLConnection)
                    new URL("http://127.0.0.1:" + server.port() + ex.getRequestURI()).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            // A body is written only when one arrived. setDoOutput must be called before
            // getOutputStream, and a bodiless GET must not be turned into a request with output.
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            byte[] answer = readAll(c.getInputStream());
            // The relay always answers 200 with the upstream bytes and copies none of the upstream
            // headers.
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        relay.start();
        // This runs after the superclass's @BeforeClass methods, as JUnit orders them, so this
        // api.url replaces the value set there for this class's activities.
        System.setProperty("api.url", "http://127.0.0.1:" + relay.getAddress().getPort());
    }

    @AfterClass
    public static void stopRelay() {
        // A delay of 0 stops the relay without waiting for open exchanges.
        relay.stop(0);
    }

    /**
     * Copies the stream in 4 KB chunks until read returns -1. It leaves the stream open for its
     * owner.
     */
    static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) != -1; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    static SearchActivity open(String region, String search) {
        // commit writes synchronously, so the region is stored before setup() creates the activity
        // that reads it. An empty region is stored as "" rather than left absent.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit().putString("region", region).commit();
        Intent intent = new Intent();
        // Without a search text the intent has no extra at all, which is the plain-launch case.
        if (search != null) intent.putExtra("search", search);
        // setup() takes the activity through create, start, resume and visible before returning
        // it.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    static void search(SearchActivity a, String text) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(text);
        // Only the key-down of Enter is dispatched, which is enough to start the search.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Waits until the list holds n rows from the server (history rows have type ""). */
    static void waitRows(ListView l, int n) throws InterruptedException {
        // Checking row 0's type stops a history list of the same length from passing. For example,
        // two history rows with n = 2 keep waiting while row 0's type is "". With n = 0 the count
        // test passes and bean(l, 0) is then asked of an empty adapter, so empty results are
        // awaited through the no-result image instead.
        waitFor(() -> l.getAdapter().getCount() == n && !"".equals(bean(l, 0).getType()));
    }

    static SearchBean.DataBean bean(ListView l, int i) {
        return (SearchBean.DataBean) l.getAdapter().getItem(i);
    }

    static List<String> names(ListView l) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < l.getAdapter().getCount(); i++) names.add(bean(l, i).getName());
        return names;
    }

    static View row(ListView l, int i) {
        // A null convertView makes the adapter inflate a fresh row, so the row reflects the
        // adapter's current data and keyword.
        return l.getAdapter().getView(i, null, l);
    }

    static String label(View row) {
        return ((TextView) row.findViewById(R.id.module_item_text_garbage_sort)).getText().toString();
    }

    static int res(Drawable d) {
        // A null drawable yields 0. Otherwise the shadow reports the resource id the drawable was
        // loaded from, which compares directly with R.drawable values.
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    static int res(SearchActivity a, int id) {
        return res(((ImageView) a.findViewById(id)).getDrawable());
    }

    static void assertHeader(SearchActivity a, int visibility) {
        // The four header views must all share the given visibility, as they do when the header
        // shows or hides together.
        for (int id : new int[] {R.id.module_activ_search_back, R.id.module_activ_search_lin_logo,
                R.id.module_activ_search_text_search, R.id.module_activ_search_view_search}) {
            assertEquals(visibility, a.findViewById(id).getVisibility());
        }
    }

    /**
     * Requires exactly one coloured span covering [at, at + length). For "旧报纸" searched with "纸",
     * at is 2 and length 1, so the span runs from 2 to 3.
     */
    static void assertRow(View row, int logo, String label, String name, int at, int length) {
        assertEquals(logo, res(((ImageView) row.findViewById(R.id.module_item_img_garbage_logo)).getDrawable()));
        assertEquals(label, label(row));
        CharSequence text = ((TextView) row.findViewById(R.id.module_item_text_garbage_name)).getText();
        assertEquals(name, text.toString());
        Spanned s = (Spanned) text;
        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(at, s.getSpanStart(spans[0]));
        assertEquals(at + length, s.getSpanEnd(spans[0]));
    }

    /** A finger's down and up at x on the view. */
    static void tap(View v, float x) {
        // The events are built with times 0 and y = 5, so only x decides where the finger lands.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test // Job 10: icons and labels by region group; extra "search" searches at once, header hidden
    public void regionGroupSetsBinIconsAndRowLabels() throws Exception {
        // Each case lists the region, the wet and dry bin icons, and the labels of row 0 (骨头渣,
        // WET) and row 1 (烟头, DRY). An empty region gets the same icons and labels as 上海.
        Object[][] cases = {
                {"成都", R.drawable.garbage_kitchen, R.drawable.garbage_other, "【餐厨垃圾】", "【其他垃圾】"},
                {"北京", R.drawable.garbage_kitchen_surplus, R.drawable.garbage_other, "【厨余垃圾】", "【其他垃圾】"},
                {"杭州", R.drawable.garbage_perishable, R.drawable.garbage_other, "【易腐垃圾】", "【其他垃圾】"},
                {"上海", R.drawable.garbage_logo_wet, R.drawable.garbage_logo_dry, "【湿垃圾】", "【干垃圾】"},
                {"", R.drawable.garbage_logo_wet, R.drawable.garbage_logo_dry, "【湿垃圾】", "【干垃圾】"}};
        for (Object[] c : cases) {
            // The size is recorded before opening, so posts.get(sent) is the body posted by this
            // activity's own search.
            int sent = posts.size();
            SearchActivity a = open((String) c[0], "头");
            assertHeader(a, GONE);
            assertEquals(c[1], res(a, R.id.module_activ_search_waste));
            assertEquals(c[2], res(a, R.id.module_activ_search_dry));
            ListView l = a.findViewById(R.id.listView);
            waitRows(l, 2); // 骨头渣 WET, 烟头 DRY
            // The posted city is the stored region as is, including the empty one.
            assertEquals(c[0], posts.get(sent).get("city"));
            assertEquals("头", posts.get(sent).get("garbageName"));
            assertEquals(c[3], label(row(l, 0)));
            assertEquals(c[4], label(row(l, 1)));
        }
    }

    @Test // Job 10: Enter posts region and text; rows with icon, label, highlight; no result
    public void enterPostsRegionAndTextAndShowsRows() throws Exception {
        SearchActivity a = open("杭州", null);
        ListView l = a.findViewById(R.id.listView);
        int sent = posts.size();
        search(a, "纸");
        waitRows(l, 5);
        assertEquals("杭州", posts.get(sent).get("city"));
        assertEquals("纸", posts.get(sent).get("garbageName"));
        assertEquals(Arrays.asList("旧报纸", "纸箱", "卫生纸", "餐巾纸", "湿纸巾"), names(l));
        // Under 杭州 the recyclable row keeps 【可回收物】. 湿纸巾 highlights the 纸 at index 1.
        assertRow(row(l, 0), R.drawable.garbage_logo_recyclable, "【可回收物】", "旧报纸", 2, 1);
        assertRow(row(l, 4), R.drawable.garbage_logo_dry, "【其他垃圾】", "湿纸巾", 1, 1);
        assertEquals(GONE, a.findViewById(R.id.imageview_search).getVisibility());

        // 钢琴 returns no rows. waitRows cannot wait for zero, so the test waits on the no-result
        // image instead.
        search(a, "钢琴");
        waitFor(() -> a.findViewById(R.id.imageview_search).getVisibility() == VISIBLE);
        assertEquals(VISIBLE, a.findViewById(R.id.textview_search).getVisibility());
        assertEquals(0, l.getAdapter().getCount());
    }

    @Test // Job 11: stored once and trimmed, focus shows history, filter, replay, clear
    public void historyIsStoredFilteredReplayedAndCleared() throws Exception {
        // A first activity makes two searches in 北京 so that the second activity opened below
        // starts with that history already stored.
        SearchActivity first = open("北京", null);
        ListView l1 = first.findViewById(R.id.listView);
        search(first, "纸");
        waitRows(l1, 5);
        search(first, "电池");
        waitRows(l1, 1);

        SearchActivity a = open("北京", null);
        EditText et = a.findViewById(R.id.et_search);
        ListView l = a.findViewById(R.id.listView);
        View clear = a.findViewById(R.id.tv_clear);
        // Focusing the empty field enters search mode: the header hides, and the cancel button,
        // history list and clear button show.
        et.requestFocus();
        assertHeader(a, GONE);
        assertEquals(VISIBLE, a.findViewById(R.id.tv_cancel).getVisibility());
        assertTrue(l.isShown() && clear.isShown());
        // Newest entries come first: 电池 was searched after 纸.
        assertEquals(Arrays.asList("电池", "纸"), names(l));
        View row = row(l, 1);
        assertEquals(GONE, row.findViewById(R.id.module_item_img_garbage_logo).getVisibility());
        assertEquals(GONE, row.findViewById(R.id.module_item_text_garbage_sort).getVisibility());
        assertEquals("纸", ((TextView) row.findViewById(R.id.module_item_text_garbage_name)).getText().toString());

        // Typing filters the history locally. "电" keeps only 电池, and no request is sent.
        et.setText("电");
        assertEquals(Arrays.asList("电池"), names(l));
        et.setText("");
        int sent = posts.size();
        // Clicking the history row for 纸 replays it as a search, which the posted garbageName
        // shows.
        l.performItemClick(row(l, 1), 1, 1);
        waitRows(l, 5);
        assertEquals("纸", posts.get(sent).get("garbageName"));
        et.setText("");
        // Replaying 纸 neither duplicated it nor moved it above 电池.
        assertEquals(Arrays.asList("电池", "纸"), names(l));

        clear.performClick();
        assertEquals(0, l.getAdapter().getCount());
        assertFalse(clear.isShown());

        // 纸 and then " 纸 " are searched. The padded text gets no rows, so the wait is on the
        // no-result image. The history still holds a single 纸, so the stored text is trimmed and
        // not repeated.
        search(a, "纸");
        waitRows(l, 5);
        search(a, " 纸 ");
        waitFor(() -> a.findViewById(R.id.imageview_search).getVisibility() == VISIBLE);
        et.setText("");
        assertEquals(Arrays.asList("纸"), names(l));
    }

    @Test // Job 11: back icon closes; cancel and Back leave search mode; Back outside it closes
    public void cancelAndBackLeaveSearchModeElseClose() throws Exception {
        SearchActivity a = open("北京", null);
        // The back icon closes the activity even outside search mode.
        a.findViewById(R.id.module_activ_search_back).performClick();
        assertTrue(a.isFinishing());

        SearchActivity b = open("北京", null);
        EditText et = b.findViewById(R.id.et_search);
        View cancel = b.findViewById(R.id.tv_cancel);
        InputMethodManager imm = (InputMethodManager) b.getSystemService(Context.INPUT_METHOD_SERVICE);
        et.performClick();
        assertHeader(b, GONE);
        // The keyboard is shown by hand so the test can check that cancel hides it.
        imm.showSoftInput(et, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        cancel.performClick();
        assertHeader(b, VISIBLE);
        assertEquals(GONE, cancel.getVisibility());
        assertFalse(shadowOf(imm).isSoftInputVisible());

        et.performClick();
        assertHeader(b, GONE);
        // The first Back only leaves search mode. The second, with the header back, finishes the
        // activity.
        b.onBackPressed();
        assertFalse(b.isFinishing());
        assertHeader(b, VISIBLE);
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }

    @Test // Job 12: clear icon while focused with text, search icon otherwise; a tap on it clears
    public void clearIconFollowsFocusAndTextAndClearsOnTap() {
        // Set before open, so the activity's window starts in touch mode and a tap can focus the
        // field.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a phone's window
        SearchActivity a = open("北京", null);
        EditText et = a.findViewById(R.id.et_search);
        // The icon is captured before any text or focus and checked at the end.
        int atStart = res(et.getCompoundDrawables()[2]);
        et.setText("纸");
        // Text without focus keeps the search icon.
        assertEquals(R.drawable.search, res(et.getCompoundDrawables()[2]));
        tap(et, 5);
        assertTrue("a finger focuses the field", et.hasFocus());
        assertEquals(R.drawable.clear, res(et.getCompoundDrawables()[2]));

        // Measuring and laying out at width 600 gives the field real bounds, so tap positions can
        // be aimed at the right-hand drawable. Without this step the width is 0.
        et.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        et.layout(0, 0, 600, et.getMeasuredHeight());
        // The icon's right edge sits at the width minus the right padding. For example, with
        // padding 20 and an icon 40 wide, right is 580. The first tap then lands at 538, just left
        // of the icon, and the second at 560, its centre.
        int right = 600 - et.getPaddingRight();
        int icon = et.getCompoundDrawables()[2].getBounds().width();
        assertTrue(icon > 0);
        tap(et, right - icon - 2);
        assertEquals("纸", et.getText().toString());
        tap(et, right - icon / 2f);
        assertEquals("", et.getText().toString());
        assertEquals(R.drawable.search, res(et.getCompoundDrawables()[2]));

        et.setText("纸");
        assertEquals(R.drawable.clear, res(et.getCompoundDrawables()[2]));
        et.clearFocus(); // focus leaves the field
        assertFalse(et.hasFocus());
        // Losing focus swaps back to the search icon even though text remains, and a tap on that
        // icon then does not clear the text.
        assertEquals(R.drawable.search, res(et.getCompoundDrawables()[2]));
        tap(et, right - et.getCompoundDrawables()[2].getBounds().width() / 2f);
        assertEquals("a tap on the search icon keeps the text", "纸", et.getText().toString());
        assertEquals("search icon before any focus or typing", R.drawable.search, atStart);
    }
}
