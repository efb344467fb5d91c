package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list (CollectionsKt.emptyList()) under the name the checkout screens read
 * it by.
 */
public final class EmptyList {

    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
