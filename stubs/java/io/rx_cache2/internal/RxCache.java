// Stand-in for RxCache and its builder: only created and handed on, no job caches a call.
package io.rx_cache2.internal;

public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(boolean useExpiredDataIfLoaderNotAvailable) {
        this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache build() {
            return new RxCache(useExpiredDataIfLoaderNotAvailable);
        }
    }
}
