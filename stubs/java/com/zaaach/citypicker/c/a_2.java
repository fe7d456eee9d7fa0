// Stand-in for the city picker's city: name, province and code.
package com.zaaach.citypicker.c;

public class a_2 {
    private final String name;
    private final String province;
    private final String code;

    public a_2(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String b() {
        return name;
    }
}
