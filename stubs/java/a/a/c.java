// Stand-in: Dagger's instance provider under the shrunk name the code calls; hands on to Dagger.
package a.a;

import dagger.internal.InstanceFactory;

public final class c {
    private c() {}

    /** A provider that always returns the given instance. */
    public static <T> javax.a.a_2<T> a(T instance) {
        final InstanceFactory<T> factory = (InstanceFactory<T>) InstanceFactory.create(instance);
        return factory::get;
    }
}
