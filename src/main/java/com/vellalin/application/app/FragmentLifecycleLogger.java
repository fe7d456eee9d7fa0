/*
 * Logs each fragment lifecycle callback through Timber at info level. When a fragment is
 * destroyed, it also passes the fragment to the RefWatcher kept in the app component's extras. The
 * watcher is read under the same keep key that LeakCanaryAppLifecycle writes when the application
 * starts, so that lifecycle must run before any fragment is destroyed. GlobalConfiguration
 * registers one instance through injectFragmentLifecycle. Besides logging, onFragmentCreated sets
 * every fragment it sees to be retained.
 */
package com.vellalin.application.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

/**
 * Every callback passes "<fragment> - <callback name>" to Timber.i. Destroyed fragments are also
 * handed to the stored RefWatcher.
 */
public class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        Timber.i(f.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentCreated");
        // A retained fragment object survives the re-creation of its activity, for example on a
        // configuration change, so onFragmentCreated and onFragmentDestroyed do not fire for it on
        // that re-creation. This applies to every fragment reported here, not only to ones that
        // ask for it.
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        Timber.i(f.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentViewDestroyed");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        // f.getActivity() supplies the context used to reach the app component, and the cast
        // requires the stored value to be a RefWatcher. LeakCanaryAppLifecycle stores
        // RefWatcher.DISABLED, whose watch call performs no leak check.
        Timber.i(f.toString() + " - onFragmentDestroyed");
        //在 Fragment 被回收时, 监测其内存泄漏是否被解决
        ((RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()))).watch(f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentDetached");
    }
}
