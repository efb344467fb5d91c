/*
 * Describes a color space whose three components are each held to the range -2 to 2. Every
 * conversion passes its inputs through clampRange first, and b and c report the same bounds for
 * every component.
 */
package app.ui.listeners;

import colors.ColorFactory;
import helpers.ActiveDialogHolder;

public final class GenericXyzSpace extends ColorSpace {
    public GenericXyzSpace() {
        super("Generic XYZ", ColorModelType.XYZ, 14);
    }

    /**
     * Bounds one component with clampFloat to -2..2, the same limits b and c report.
     */
    public static float clampRange(float value) {
        return ActiveDialogHolder.clampFloat(value, -2.0f, 2.0f);
    }

    /**
     * Clamps the first three entries in place and returns the same array; an array shorter than
     * three throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final float[] a(float[] values) {
        values[0] = clampRange(values[0]);
        values[1] = clampRange(values[1]);
        values[2] = clampRange(values[2]);
        return values;
    }

    /**
     * Returns 2 for every component index without checking the index; c returns -2 the same way.
     */
    @Override
    public final float b(int component) {
        return 2.0f;
    }

    @Override
    public final float c(int component) {
        return -2.0f;
    }

    /**
     * Packs clamped x and y into one long, with x's float bits in the high 32 bits and y's in the
     * low 32; z is not stored here, and g supplies it separately.
     */
    @Override
    public final long e(float x, float y, float z) {
        float clampedX = clampRange(x);
        float clampedY = clampRange(y);
        long xBits = Float.floatToIntBits(clampedX);
        // The mask keeps a negative y's sign-extended int from filling the high half: without it,
        // y = -1.0 would turn every high bit to 1 and erase x.
        return (Float.floatToIntBits(clampedY) & 4294967295L) | (xBits << 32);
    }

    @Override
    public final float[] f(float[] values) {
        values[0] = clampRange(values[0]);
        values[1] = clampRange(values[1]);
        values[2] = clampRange(values[2]);
        return values;
    }

    /**
     * Returns only the clamped z, the component e leaves out.
     */
    @Override
    public final float g(float x, float y, float z) {
        return clampRange(z);
    }

    /**
     * x, y and z are clamped, but alpha and the target space are passed to createColor unchanged.
     */
    @Override
    public final long h(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        return ColorFactory.createColor(clampRange(x), clampRange(y), clampRange(z), alpha, colorSpace);
    }
}
