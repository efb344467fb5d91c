/*
 * Maps an enum's member count to its 1-based int codes.
 */
package u;

/**
 * The ordinals of an enum that the compiler lowered to int codes: codes start at 1, as the code
 * lookups of app.support.DialogUtils and JsonUtils expect.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The codes 1 to count, in order. */
    public static int[] values(int count) {
        // count 3 gives {1, 2, 3}; 0 gives an empty array; a negative count throws
        // NegativeArraySizeException.
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
