// Stand-in for the MVP framework's cache: the app component's extras.
package com.jess.arms.b.a;

import java.util.HashMap;
import java.util.Map;

public class a_2<K, V> {
    private final Map<K, V> entries = new HashMap<>();

    public synchronized V a(K key) {
        return entries.get(key);
    }

    public synchronized V a(K key, V value) {
        return entries.put(key, value);
    }
}
