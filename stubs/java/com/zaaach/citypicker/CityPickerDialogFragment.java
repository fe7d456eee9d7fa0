// Stand-in for the city picker's dialog: the located-city entry above the hot cities. A tap on a
// city picks it and closes the picker; a tap on the located entry with no city asks for a location;
// Back or a tap outside cancels.
package com.zaaach.citypicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zaaach.citypicker.a.d;
import com.zaaach.citypicker.c.b_2;
import com.zaaach.citypicker.c.c;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {
    private int animationStyle;
    private c locatedCity;
    private List<b_2> hotCities = new ArrayList<>();
    private d listener;
    private TextView locatedView;

    void setup(int animationStyle, c locatedCity, List<b_2> hotCities, d listener) {
        this.animationStyle = animationStyle;
        this.locatedCity = locatedCity;
        this.hotCities = hotCities;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle("选择城市");
        if (animationStyle != 0) {
            getDialog().getWindow().setWindowAnimations(animationStyle);
        }
        List<String> names = new ArrayList<>();
        for (b_2 city : hotCities) {
            names.add(city.b());
        }
        ListView list = new ListView(getActivity());
        locatedView = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, list, false);
        showLocated();
        list.addHeaderView(locatedView);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position > 0) {
                pick(position, hotCities.get(position - 1));
            } else if (locatedCity != null) {
                pick(position, locatedCity);
            } else {
                locatedView.setText("定位中…");
                listener.a();
            }
        });
        return list;
    }

    void located(c city) {
        this.locatedCity = city;
        showLocated();
    }

    private void showLocated() {
        if (locatedView != null) {
            locatedView.setText(locatedCity == null ? "当前定位：点击定位" : "当前定位：" + locatedCity.b());
        }
    }

    private void pick(int position, com.zaaach.citypicker.c.a_2 city) {
        dismiss();
        listener.a(position, city);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        listener.b();
    }
}
