/*
 * Raises a non-negative input to 1/exponent after lifting negatives to 0, undoing PowerCurve with
 * the same exponent: for exponent 2, 0.25 gives 0.5.
 */
package app.ui.listeners;

public final class InversePowerCurve implements TutorialScreenTwoViewHolder {
    public final double exponent;

    public InversePowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double d(double value) {
        if (value < 0.0d) {
            value = 0.0d;
        }
        return Math.pow(value, 1.0 / this.exponent);
    }
}
