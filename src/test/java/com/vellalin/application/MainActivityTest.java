/*
 * Robolectric tests of MainActivity against the local API server. They cover the permission
 * request and its settings fallback, the city picker and the saved "region" preference, and the
 * open and not-open panels. They also cover the three-column hot list and its taps into
 * SearchActivity, fed-in location results and the GPS status text. Static helpers start the
 * activity, drive the main looper after clicks, and read views, picker rows and MainActivity's log
 * lines. Tests rely on the server's fixed answers: nine hot names for an open city and an empty
 * city list for an unknown one.
 */
package com.vellalin.application;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.vellalin.application.mvp.ui.activity.MainActivity;
import com.vellalin.application.mvp.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    /** Saves region (when given) in the "user" preferences, then starts MainActivity with area. */
    static MainActivity start(String area, String region) {
        // Robolectric gives each test a fresh application, so a null region means none is saved.
        if (region != null) {
            // commit() writes synchronously, so the activity built next reads the value.
            prefs().edit().putString("region", region).commit();
        }
        // setup() runs create, start, resume and visible, so the activity has made its first
        // requests before this returns.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("area", area)).setup().get();
    }

    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        // Fails the test when no click listener ran, since performClick returns false then.
        assertTrue(v.performClick());
        idle(); // lets ButterKnife's debouncer enable clicks again
    }

    static <T extends View> T view(MainActivity a, int id) {
        return a.findViewById(id);
    }

    static String area(MainActivity a) {
        return ((TextView) view(a, R.id.module_activ_main_area)).getText().toString();
    }

    static int hot(MainActivity a) {
        return ((RecyclerView) view(a, R.id.module_activ_choice_recy_hot)).getAdapter().getItemCount();
    }

    static boolean shown(MainActivity a, int id) {
        return view(a, id).getVisibility() == View.VISIBLE;
    }

    /**
     * Idles first so a pending show or dismiss is committed. Null means no picker fragment is
     * present.
     */
    static DialogFragment picker(MainActivity a) {
        idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("CityPicker");
    }

    static ListView rows(MainActivity a) {
        // The picker's root view is a ListView. Row 0 is the locate entry and rows 1 onward are
        // city names.
        return (ListView) picker(a).getView();
    }

    static void pick(MainActivity a, String city) {
        ListView list = rows(a);
        // Starts at 1 to skip the locate row.
        for (int i = 1; i < list.getCount(); i++) {
            if (city.equals(list.getItemAtPosition(i))) {
                // performItemClick with a null view still calls the item-click listener with
                // position i.
                list.performItemClick(null, i, 0);
                idle();
                return;
            }
        }
        // Reached only when no row matches, so a misspelled city fails with its name.
        fail(city + " not in the picker");
    }

    static long logged(String part) {
        // Counts matching lines logged so far in the whole test, so callers compare against
        // running totals.
        return ShadowLog.getLogsForTag("MainActivity").stream().filter(l -> l.msg.contains(part)).count();
    }

    /** Open city: search row, hot title and list shown, not-open panel gone; otherwise the reverse. */
    static void assertPanels(MainActivity a, boolean open) {
        assertEquals(open, shown(a, R.id.module_activ_main_search));
        assertEquals(open, shown(a, R.id.module_activ_choice_recy_hot));
        assertEquals(open, shown(a, R.id.module_activ_main_tv_hot_garbage));
        assertEquals(!open, shown(a, R.id.module_activ_main_lin_not_open));
    }

    @Test // job 3
    public void noRegionAsksPermissionsOpensPickerAndDenialSendsToSettings() {
        // With no saved region, "选择地方" makes the activity request storage and fine location and
        // open the picker at once.
        MainActivity a = start("选择地方", null);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
        // Code 100 must be passed back with the results below.
        assertEquals(100, asked.requestCode);
        assertArrayEquals(perms, asked.requestedPermissions);
        shadowOf(a).clearNextStartedActivities(); // the permission request itself
        ListView list = rows(a);
        // One locate row plus 46 city rows.
        assertEquals(1 + 46, list.getCount());
        assertEquals("北京", list.getItemAtPosition(1));
        assertEquals("乌鲁木齐", list.getItemAtPosition(46));

        // All granted: no toast, no new activity, and the activity stays.
        a.onRequestPermissionsResult(100, perms, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        // A single denial among the results shows the toast, opens this app's details settings and
        // finishes the activity.
        a.onRequestPermissionsResult(100, perms, new int[] {PERMISSION_GRANTED, PERMISSION_DENIED});
        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.vellalin.application", settings.getDataString());
        assertTrue(a.isFinishing());
    }

    @Test // job 4: showCityOpen's three outcomes, the 404 of topNine
    public void pickedCityIsSavedShownAndItsAnswersSetThePanels() throws Exception {
        MainActivity a = start("选择地方", "东京"); // not listed by the server: empty city list
        // Both must hold. A count of exactly 1 proves only one not-open result so far.
        waitFor(() -> shown(a, R.id.module_activ_main_lin_not_open)
                && logged("showRequestCitiTopErrorData: city not opened") == 1);
        assertPanels(a, false);
        assertEquals(0, hot(a));

        // Tapping the area reopens the picker. Picking 杭州 saves and shows it before any answer
        // arrives.
        click(view(a, R.id.module_activ_main_area));
        pick(a, "杭州");
        assertEquals("杭州", prefs().getString("region", null));
        assertEquals("杭州", area(a));
        // An open city gives nine hot names and flips the panels to open.
        waitFor(() -> hot(a) == 9 && shown(a, R.id.module_activ_main_search));
        assertPanels(a, true);

        click(view(a, R.id.module_activ_main_area));
        // Reopening the picker lists all rows again.
        assertEquals(1 + 46, rows(a).getCount());
        pick(a, "拉萨");
        assertEquals("拉萨", prefs().getString("region", null));
        assertEquals("拉萨", area(a));
        waitFor(() -> shown(a, R.id.module_activ_main_lin_not_open)
                && logged("showRequestCitiTopErrorData: city not opened") == 2);
        assertPanels(a, false);
    }

    @Test // job 5
    public void hotListShowsTopNineInThreeColumnsAndATapSearchesIt() throws Exception {
        MainActivity a = start("选择地方", "上海");
        RecyclerView list = view(a, R.id.module_activ_choice_recy_hot);
        // Three columns, so nine names fill three rows.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        waitFor(() -> list.getChildCount() == 9); // answered, bound and laid out
        String[] names = new String[9];
        for (int i = 0; i < 9; i++) {
            names[i] = ((TextView) list.getChildAt(i).findViewById(R.id.module_item_text_hot)).getText().toString();
        }
        assertArrayEquals(new String[] {"旧报纸", "纸箱", "书本", "塑料瓶", "玻璃瓶", "易拉罐", "旧衣服", "塑料盆", "金属锅"}, names);

        // Child 4 is the fifth name, 玻璃瓶, and its text becomes the "search" extra.
        click(list.getChildAt(4).findViewById(R.id.module_item_text_hot));
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("玻璃瓶", search.getStringExtra("search"));
    }

    @Test // job 6
    public void laterStartLoadsSavedRegionAndSkipLoadsNothing() throws Exception {
        MainActivity skip = start("跳过", "拉萨"); // 拉萨 would show the not-open panel if requested
        MainActivity saved = start("选择地方", "南京");
        // The "南京市" log is the city-open answer for the saved region. By then any answer to skip
        // would have had the same time to arrive.
        waitFor(() -> hot(saved) == 9 && logged("showRequestCityIsOpenData: 南京市") == 1);
        // A saved region opens no picker, and the area shows the name without 市.
        assertNull(picker(saved));
        assertEquals("南京", area(saved));

        assertNull(picker(skip));
        // "跳过" with a saved region leaves the area empty and loads nothing: no hot names and no
        // not-open panel.
        assertEquals("", area(skip));
        assertEquals(0, hot(skip));
        assertFalse(shown(skip, R.id.module_activ_main_lin_not_open));
        assertEquals(1, ShadowLog.getLogsForTag("requestCitiTop").size()); // only 南京's
    }

    @Test // job 7
    public void areaTapReopensPickerAndCancelClosesOnlyWithoutArea() {
        // "跳过" with no region shows no picker until the area is tapped.
        MainActivity empty = start("跳过", null);
        assertNull(picker(empty));
        click(view(empty, R.id.module_activ_main_area));
        // Cancelling while no area is shown finishes the activity.
        picker(empty).getDialog().cancel();
        idle();
        assertTrue(empty.isFinishing());

        MainActivity named = start("选择地方", "重庆");
        click(view(named, R.id.module_activ_main_area));
        picker(named).getDialog().cancel();
        idle();
        // With an area shown, cancelling only closes the picker.
        assertFalse(named.isFinishing());
    }

    @Test // job 8, and a failed location pass
    public void locateEntryLocatesAndTheLocatedCityCanBePicked() throws Exception {
        MainActivity a = start("选择地方", null);
        ListView list = rows(a);
        // Tapping row 0 starts locating.
        list.performItemClick(null, 0, 0);
        idle();

        // The listener is taken from the private field so location results can be fed in directly.
        Field field = MainActivity.class.getDeclaredField("locationListener");
        field.setAccessible(true);
        AMapLocationListener listener = (AMapLocationListener) field.get(a);
        AMapLocation failed = new AMapLocation("gps");
        // A non-zero error code is a failed pass and is only logged as "定位失败".
        failed.setErrorCode(12);
        listener.onLocationChanged(failed); // a failed pass is only reported
        assertEquals(1, logged("定位失败"));

        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(0);
        // The city arrives as "杭州市" and row 0 shows "当前定位：杭州", so 市 is dropped before display.
        location.setCity("杭州市");
        location.setProvince("浙江省");
        location.setCityCode("0571");
        location.setTime(1500000000000L);
        listener.onLocationChanged(location);
        idle();
        assertEquals("当前定位：杭州", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals(1, logged("定位成功"));

        // A second tap on row 0, now holding the located city, picks it like any city row.
        list.performItemClick(null, 0, 0);
        idle();
        assertEquals("杭州", area(a));
        assertEquals("杭州", prefs().getString("region", null));
        waitFor(() -> hot(a) == 9);
    }

    @Test // job 8: the report's GPS status line
    public void gpsStatusTextNamesCodesZeroToFourOnly() throws Exception {
        // gpsStatusText is private, so it is called by reflection with an int code.
        Method text = MainActivity.class.getDeclaredMethod("gpsStatusText", int.class);
        text.setAccessible(true);
        // get() without setup() gives an uncreated activity, which is enough for this method.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).get();
        String[] expected = {"GPS状态正常", "手机中没有GPS Provider，无法进行GPS定位", "GPS关闭，建议开启GPS，提高定位质量",
                "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量", "没有GPS定位权限，建议开启gps定位权限", ""};
        // Codes 0 to 4 map to their messages. Code 5 and code -1 both give an empty string.
        for (int code = 0; code < expected.length; code++) {
            assertEquals(expected[code], text.invoke(a, code));
        }
        assertEquals("", text.invoke(a, -1));
    }

    @Test // job 9
    public void searchRowOpensSearchWithoutExtra() {
        // Without a hot-name tap there is nothing to pass, so the search row opens SearchActivity
        // with no "search" extra.
        MainActivity a = start("跳过", null);
        click(view(a, R.id.module_activ_main_search));
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertFalse(search.hasExtra("search"));
    }
}
