package helpers;

import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Kotlin standard-library extensions under the name the cart calls them by.
 */
public final class KotlinExtensions {

    private KotlinExtensions() {
    }

    /** The throwable's full stack trace as text. */
    public static String stackTraceToString(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    /** The pair's two values as a list, first then second. */
    public static <T> List<T> toList(Pair<? extends T, ? extends T> pair) {
        return TuplesKt.toList(pair);
    }
}
