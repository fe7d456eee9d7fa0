/*
 * Turns a millisecond timestamp into text with one shared SimpleDateFormat in Locale.CHINA, built
 * on the first call and re-patterned on later ones; an empty or null pattern means yyyy-MM-dd
 * HH:mm:ss.
 */
package com.vellalin.application.mvp.ui.activity;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatUtils {
    private static SimpleDateFormat formatter;

    public static String formatTimestamp(long timestamp, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }

        if (formatter == null) {
            try {
                formatter = new SimpleDateFormat(pattern, Locale.CHINA);
            } catch (Throwable e) {
            }
        } else {
            formatter.applyPattern(pattern);
        }

        // The formatter is null only when building it failed, for example on a bad first pattern,
        // and then the text NULL comes back.
        return (formatter == null ? "NULL" : formatter.format(timestamp));

    }

}
