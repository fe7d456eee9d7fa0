// Stand-in: Dagger's not-null checks under the shrunk name the code calls; hands on to Dagger.
package a.a;

import dagger.internal.Preconditions;

public final class e {
    private e() {}

    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T a(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
