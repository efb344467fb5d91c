/*
 * Only a name over utils.ListUtils; the private constructor means no ResultCallbacks object is
 * ever made.
 */
package app.util;

/**
 * The shared result shortcuts (a request result handed to its success or failure handler) under
 * the name this package's callers import; all of it lives in utils.ListUtils.
 */
public final class ResultCallbacks extends utils.ListUtils {
    private ResultCallbacks() {
    }
}
