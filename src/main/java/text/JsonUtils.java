/*
 * join forwards to util.JsonUtils.join. The check method runs Kotlin's Intrinsics on each argument
 * in order, so the first null it finds throws and names that parameter.
 */
package text;

import kotlin.jvm.internal.Intrinsics;

/**
 * The concatenation and Kotlin parameter checks that the information screen's callbacks call
 * under this name.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** first, separator and second joined, e.g. "08:00" ":" "12:00". */
    public static String join(String first, String separator, String second) {
        return util.JsonUtils.join(first, separator, second);
    }

    /** Kotlin's non-null checks on a Fuel callback's three parameters. */
    public static void checkParametersNotNull(Object first, String firstName, Object second, String secondName,
            Object third, String thirdName) {
        // checkNotNullParameter throws for a null value and puts the given name in its message.
        // For example, a null second argument throws after the first has passed, and the third is
        // never checked.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }
}
