// Stand-in: javax.inject.Provider under the shrunk name the code calls. It is that Provider, so the
// project's Provider-typed factories take it.
package javax.a;

import javax.inject.Provider;

public interface a_2<T> extends Provider<T> {
    T b();

    @Override
    default T get() {
        return b();
    }
}
