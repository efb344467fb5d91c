/*
 * Gives Java callers plain static names for two Kotlin standard-library functions, passing each
 * argument straight to ExceptionsKt or TuplesKt.
 */
package helpers;

import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * The Kotlin standard-library extensions (stackTraceToString, Pair.toList) that the cart calls
 * under this name.
 */
public final class KotlinExtensions {
    private KotlinExtensions() {
    }

    /** The throwable's stack trace as text, for the log. */
    public static String stackTraceToString(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    /** The pair's two values as a list, first then second. */
    public static <T> List<T> toList(Pair<? extends T, ? extends T> pair) {
        // For a pair (a, b) the list is [a, b], with T as the common type of both values.
        return TuplesKt.toList(pair);
    }
}
