/*
 * Lets Java callers use Kotlin's arrayListOf; each call returns a new list, and no arguments give
 * an empty one.
 */
package builders;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Builds mutable lists from their elements, under the name the recommendation requests import. */
public final class ListBuilders {
    private ListBuilders() {
    }

    /** A new ArrayList holding the given elements in order. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
