/*
 * Robolectric tests of app-level behaviour. They check that the launcher intent resolves to
 * WelcomeActivity and that it moves on to MainActivity after three seconds, and that
 * ChoiceActivity's two buttons open MainActivity with their own area extra. They also check that
 * start-up installs a disabled RefWatcher and logs activity and fragment lifecycles, and that
 * destroying an activity clears its presenter's model and that model's repository manager. The
 * server and api.url come from AppTestSupport.
 */
package com.vellalin.application;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;
import com.vellalin.application.mvp.ui.activity.ChoiceActivity;
import com.vellalin.application.mvp.ui.activity.MainActivity;
import com.vellalin.application.mvp.ui.activity.SearchActivity;
import com.vellalin.application.mvp.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 2 and 13: the launcher, the choice screen and the app's start-up. */
@RunWith(RobolectricTestRunner.class)
public class AppTest extends AppTestSupport {

    @Test
    public void launcherShowsTheSplashThenOpensMainAfterThreeSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), app.getPackageManager().resolveActivity(main, 0).activityInfo.name);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // 2900 ms is just short of the three-second delay, so nothing may have started yet. The
        // next 200 ms bring the clock to 3100 ms, past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash sends the same area value as ChoiceActivity's area button below.
        assertEquals("选择地方", next.getStringExtra("area"));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void choiceButtonsOpenMainWithTheirAreaAndFinish() {
        // buttons[i] must send areas[i]: the area button sends "选择地方" and the skip button sends
        // "跳过".
        int[] buttons = {R.id.module_activ_choice_area, R.id.module_activ_choice_skip};
        String[] areas = {"选择地方", "跳过"};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh activity each round, since the click finishes the previous one.
            ChoiceActivity choice = Robolectric.buildActivity(ChoiceActivity.class).setup().get();
            choice.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(choice).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(areas[i], next.getStringExtra("area"));
            assertTrue(choice.isFinishing());
        }
    }

    @Test
    public void startUpAppliesTheConfigurationAndLogsTheLifecycles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // assertSame requires the DISABLED instance itself in the app component's extras, under
        // IntelligentCache's keep key for RefWatcher.
        assertSame(RefWatcher.DISABLED, ArmsUtils.obtainAppComponentFromContext(app).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName())));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("area", "选择地方")).setup();
        // Idling runs the pending transaction that adds the CityPicker dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = controller.get().getSupportFragmentManager().findFragmentByTag("CityPicker");
        assertTrue(picker.getRetainInstance());
        // Destroying drives the destroy-side callbacks of both the activity and the fragment into
        // the log before it is read.
        controller.destroy();
        // A fragment's toString adds its index and tag after the hash while it is added; keep the hash.
        StringBuilder logs = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // For example "CityPickerDialogFragment{1a2b3c #0 CityPicker}" becomes
            // "CityPickerDialogFragment{1a2b3c}". Activity strings have no braces and pass through
            // unchanged.
            logs.append(item.msg.replaceAll("\\{(\\w+)[^}]*}", "{$1}")).append('\n');
        }
        for (String callback : new String[]{"onActivityCreated", "onActivityResumed", "onActivityDestroyed"}) {
            // Concatenating controller.get() gives the same toString text the lifecycle logger
            // wrote. Only these three activity callbacks are checked.
            assertTrue(callback, logs.indexOf(controller.get() + " - " + callback) >= 0);
        }
        // Rebuilds the shortened fragment text from the class name and the identity hash in hex,
        // matching what the regex left.
        String fragment = "CityPickerDialogFragment{" + Integer.toHexString(System.identityHashCode(picker)) + "} - ";
        for (String callback : new String[]{"onFragmentAttached", "onFragmentCreated", "onFragmentViewCreated",
                "onFragmentResumed", "onFragmentViewDestroyed", "onFragmentDestroyed", "onFragmentDetached"}) {
            assertTrue(callback, logs.indexOf(fragment + callback) >= 0);
        }
    }

    @Test
    public void destroyingAnActivityReleasesItsPresenterAndModel() throws Exception {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        // The presenter is read by reflection so the same object can be inspected after destroy.
        BasePresenter<?, ?> presenter = (BasePresenter<?, ?>) field(com.jess.arms.base.BaseActivity.class, "mPresenter").get(controller.get());
        // Captured before destroy, because the presenter's reference to the model is cleared then.
        BaseModel model = (BaseModel) field(BasePresenter.class, "mModel").get(presenter);
        controller.destroy();
        // After destroy the presenter must have dropped its model, and the model its repository
        // manager.
        assertNull(field(BasePresenter.class, "mModel").get(presenter));
        assertNull(field(BaseModel.class, "mRepositoryManager").get(model));
    }

    /**
     * getDeclaredField finds only fields declared on type itself, so callers pass the declaring
     * class. setAccessible lets private fields be read.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
