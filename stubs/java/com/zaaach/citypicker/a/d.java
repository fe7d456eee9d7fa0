// Stand-in for the city picker's listener: a city picked, a location asked for, the picker cancelled.
package com.zaaach.citypicker.a;

public interface d {
    void a(int position, com.zaaach.citypicker.c.a_2 city);

    void a();

    void b();
}
