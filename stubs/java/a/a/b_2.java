// Stand-in: Dagger's factory type under the shrunk name the code calls.
package a.a;

public interface b_2<T> extends javax.a.a_2<T> {
}
