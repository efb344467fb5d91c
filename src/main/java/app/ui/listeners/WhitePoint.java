/*
 * Holds a chromaticity pair as an immutable value and converts it to XYZ with Y fixed at 1.
 * Equality and hashing both work on the exact float bits, so the two stay consistent.
 */
package app.ui.listeners;

public final class WhitePoint {
    public final float chromaX;
    public final float chromaY;

    public WhitePoint(float chromaX, float chromaY) {
        this.chromaX = chromaX;
        this.chromaY = chromaY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashCode.
        return Float.compare(this.chromaX, whitePoint.chromaX) == 0 && Float.compare(this.chromaY, whitePoint.chromaY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.chromaY) + (Float.floatToIntBits(this.chromaX) * 31);
    }

    /**
     * Returns x/y, 1 and (1-x-y)/y. Example: x = 0.25, y = 0.5 gives [0.5, 1, 0.5]. A y of 0
     * produces infinities or NaN, not an exception.
     */
    public final float[] toXyz() {
        float x = this.chromaX;
        float y = this.chromaY;
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.chromaX + ", y=" + this.chromaY + ")";
    }
}
