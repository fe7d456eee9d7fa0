// Stand-in for RxCache and its builder: only created and handed on, no job caches a call.
package io.rx_cache2.internal;

public final class a_2 {
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private a_2(boolean useExpiredDataIfLoaderNotAvailable) {
        this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
    }

    public static final class a_3 {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public a_3 a(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public a_2 build() {
            return new a_2(useExpiredDataIfLoaderNotAvailable);
        }
    }
}
