// Stand-in for the city picker's located city.
package com.zaaach.citypicker.c;

public class c extends a_2 {
    public c(String name, String province, String code) {
        super(name, province, code);
    }
}
