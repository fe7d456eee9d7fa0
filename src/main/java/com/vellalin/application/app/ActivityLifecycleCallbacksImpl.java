package com.vellalin.application.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Every callback passes "<activity> - <callback name>" to b.a.a_2.a.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        b.a.a_2.a(activity.toString() + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        b.a.a_2.a(activity.toString() + " - onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        b.a.a_2.a(activity.toString() + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        b.a.a_2.a(activity.toString() + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        b.a.a_2.a(activity.toString() + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        b.a.a_2.a(activity.toString() + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        b.a.a_2.a(activity.toString() + " - onActivityDestroyed");
    }
}
