/*
 * Immutable set of four ripple alpha values, for the dragged, focused, hovered and pressed states,
 * with value equality, hashing and a readable text form.
 */
package material.ripple;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        // Compares with ==, so a NaN field makes distinct instances unequal, while 0.0 and -0.0
        // count as equal.
        if (!(this.draggedAlpha == rippleAlpha.draggedAlpha)) {
            return false;
        }
        if (!(this.focusedAlpha == rippleAlpha.focusedAlpha)) {
            return false;
        }
        if (!(this.hoveredAlpha == rippleAlpha.hoveredAlpha)) {
            return false;
        }
        if (!(this.pressedAlpha == rippleAlpha.pressedAlpha)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order dragged, focused, hovered, pressed, passing 31 at each
        // step, so the same four values give the same hash.
        return Float.floatToIntBits(this.pressedAlpha) + a7.d.k(this.hoveredAlpha, a7.d.k(this.focusedAlpha, Float.floatToIntBits(this.draggedAlpha) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The output shows all four values by name, for example RippleAlpha(draggedAlpha=0.1,
        // ...).
        return "RippleAlpha(draggedAlpha=" + this.draggedAlpha + ", focusedAlpha=" + this.focusedAlpha + ", hoveredAlpha=" + this.hoveredAlpha + ", pressedAlpha=" + this.pressedAlpha + ')';
    }
}
