/*
 * Orders encoding states by accumulated bit cost, fewest bits first, by subtracting their bits
 * fields.
 */
package app.codec;

import java.util.Comparator;

public final class CostComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        EncodingState lhs = (EncodingState) o1;
        EncodingState rhs = (EncodingState) o2;
        return lhs.bits - rhs.bits;
    }
}
