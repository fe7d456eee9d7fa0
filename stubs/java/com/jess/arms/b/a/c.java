// Stand-in for the MVP framework's cache keys: the key under which an extras entry is kept.
package com.jess.arms.b.a;

public final class c {
    private c() {}

    public static String d(String key) {
        return "keep:" + key;
    }
}
