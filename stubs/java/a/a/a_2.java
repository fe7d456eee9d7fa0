// Stand-in: Dagger's double-checked provider under the shrunk name the code calls; hands on to Dagger.
package a.a;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class a_2 {
    private a_2() {}

    /** A provider that asks the delegate once and then returns that same instance. */
    public static <T> javax.a.a_2<T> a(Provider<T> delegate) {
        final Provider<T> once = DoubleCheck.provider(delegate);
        return once::get;
    }
}
