/*
 * Each call folds in one field, so chained calls hash a whole object.
 */
package app.support;

/**
 * Hash-code step for value classes: folds one more field into a running hash.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /** (hash + value's hash code) * multiplier; a null value counts as 0. */
    public static int combineHash(String value, int hash, int multiplier) {
        // With hash 1, a value hashing to 5 and multiplier 31: (1 + 5) * 31 = 186.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
