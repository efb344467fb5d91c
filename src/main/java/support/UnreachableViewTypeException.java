/*
 * An IllegalStateException with a fixed message, so callers that catch IllegalStateException also
 * catch this one.
 */
package support;

/**
 * Thrown by an adapter asked to create a row for a view type it never hands out.
 */
public final class UnreachableViewTypeException extends IllegalStateException {

    public UnreachableViewTypeException() {
        super("Unknown view type");
    }
}
