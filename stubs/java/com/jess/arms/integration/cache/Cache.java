// Stand-in for the MVP framework's cache: the app component's extras.
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.Map;

public class Cache<K, V> {
    private final Map<K, V> entries = new HashMap<>();

    public synchronized V get(K key) {
        return entries.get(key);
    }

    public synchronized V put(K key, V value) {
        return entries.put(key, value);
    }
}
