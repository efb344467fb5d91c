package functional;

/**
 * A Provider2 can provide an instance of a class T.
 */
public interface Provider2<T> {
    /**
     * Returns an instance of T each time it is called.
     */
    T get();
}
