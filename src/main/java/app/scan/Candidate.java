/*
 * Ties a decoded value to the row span it came from, kept as two ResultPoints at (start, row) and
 * (end, row).
 */
package app.scan;

import com.google.zxing.ResultPoint;

public final class Candidate {

    public final int value;

    public final int[] startEnd;

    public final ResultPoint[] points;

    public Candidate(int value, int start, int end, int row, int[] startEnd) {
        this.value = value;
        this.startEnd = startEnd;
        this.points = new ResultPoint[]{new ResultPoint(start, row), new ResultPoint(end, row)};
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Candidate)) {
            return false;
        }
        // Only value counts for equality and hashCode, so candidates with the same value from
        // different rows or spans collapse into one in sets and maps.
        return this.value == ((Candidate) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value;
    }
}
