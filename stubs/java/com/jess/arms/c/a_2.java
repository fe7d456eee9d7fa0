// Stand-in for the MVP framework's utilities: the app component of a context's application.
package com.jess.arms.c;

import android.content.Context;

import com.jess.arms.base.BaseApplication;

public final class a_2 {
    private a_2() {}

    public static com.jess.arms.a.a.a_2 a(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }
}
