/*
 * Changes the builder in place, so the caller's builder keeps the three parts after the call.
 */
package textutil;

/** Appends the parts to a builder and returns its whole text, as the cart's fee label is built. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        // toString returns all of the builder's text, including anything it held before the call.
        return builder.toString();
    }
}
