// Stand-in for the MVP framework's cache keys: the key under which an extras entry is kept.
package com.jess.arms.integration.cache;

public final class IntelligentCache {
    private IntelligentCache() {}

    public static String getKeyOfKeep(String key) {
        return "keep:" + key;
    }
}
