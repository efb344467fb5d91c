/*
 * Adds no members; the private constructor blocks creating instances.
 */
package util;

/**
 * The shared ToastHolder under the name this package's callers import; all of it lives in
 * a6.ToastHolder.
 */
public final class ToastHolder extends a6.ToastHolder {
    private ToastHolder() {
    }
}
