// Stand-in for the city picker's entry point: configures the picker for an activity and shows it,
// or hands a located city to the picker already shown there.
package com.zaaach.citypicker;

import android.support.v4.app.FragmentActivity;

import com.zaaach.citypicker.a.d;
import com.zaaach.citypicker.c.b_2;
import com.zaaach.citypicker.c.c;

import java.util.List;

public class a_2 {
    static final String TAG = "CityPicker";
    /** The location state of a city that was found. */
    public static final int LOCATE_SUCCESS = 132;

    private final FragmentActivity activity;
    private boolean animation;
    private int animationStyle;
    private c locatedCity;
    private List<b_2> hotCities;
    private d listener;

    private a_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public static a_2 a(FragmentActivity activity) {
        return new a_2(activity);
    }

    public a_2 a(boolean enable) {
        this.animation = enable;
        return this;
    }

    public a_2 a(int style) {
        this.animationStyle = style;
        return this;
    }

    public a_2 a(c city) {
        this.locatedCity = city;
        return this;
    }

    public a_2 a(List<b_2> cities) {
        this.hotCities = cities;
        return this;
    }

    public a_2 a(d listener) {
        this.listener = listener;
        return this;
    }

    public void a() {
        CityPickerDialogFragment picker = new CityPickerDialogFragment();
        picker.setup(animation ? animationStyle : 0, locatedCity, hotCities, listener);
        picker.show(activity.getSupportFragmentManager(), TAG);
    }

    public void a(c city, int state) {
        CityPickerDialogFragment picker =
                (CityPickerDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (picker != null && state == LOCATE_SUCCESS) {
            picker.located(city);
        }
    }
}
