package app.io;

import java.io.Closeable;

/**
 * Interface for classes which look after a limited resource that must be released explicitly
 */
public interface Releasable extends Closeable {

}
