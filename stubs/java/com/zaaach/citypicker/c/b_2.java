// Stand-in for the city picker's hot city.
package com.zaaach.citypicker.c;

public class b_2 extends a_2 {
    public b_2(String name, String province, String code) {
        super(name, province, code);
    }
}
