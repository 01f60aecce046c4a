/*
 * Lazily builds a single shared ExoPlayer SimpleCache in the app's external cache directory on the
 * first getSimpleCache call, using double-checked locking on the volatile field.
 */
package com.elrivia.sun.live.pull.utils;

import com.elrivia.sun.util.Utils;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public class SimpleCacheHolder {
    private static volatile SimpleCache simpleCache;

    public static SimpleCache getSimpleCache() {
        if (simpleCache == null) {
            synchronized (SimpleCacheHolder.class) {
                if (simpleCache == null) {
                    // Evicts the least recently used content once the cache grows past 4294967296
                    // bytes (4 GiB).
                    simpleCache = new SimpleCache(
                            Utils.getContext().getExternalCacheDir(),
                            new LeastRecentlyUsedCacheEvictor(4294967296L));
                }
            }
        }
        return simpleCache;
    }
}
