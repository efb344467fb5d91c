/*
 * Plain + concatenation, so a null part appears as the text null.
 */
package textutil;

/** Joins three parts of a label, as the cart's fee label is built. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
