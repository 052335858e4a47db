/*
 * Supplies a value of type T when get is called.
 */
package provider;

public interface ValueProvider<T> {
    T get();
}
