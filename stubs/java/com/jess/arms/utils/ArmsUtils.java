// Stand-in for the MVP framework's utilities: the app component of a context's application.
package com.jess.arms.utils;

import android.content.Context;

import com.jess.arms.base.BaseApplication;

public final class ArmsUtils {
    private ArmsUtils() {}

    public static com.jess.arms.a.a.a_2 obtainAppComponentFromContext(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }
}
