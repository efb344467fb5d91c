package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list (CollectionsKt.emptyList()) under the names the event and category
 * code reads it by.
 */
public final class EmptyListHolder {

    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List INSTANCE = EMPTY;

    private EmptyListHolder() {
    }
}
