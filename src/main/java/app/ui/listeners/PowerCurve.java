/*
 * Raises the input to the exponent after lifting negatives to 0, so fractional exponents never
 * meet a negative base: exponent 2 maps 0.5 to 0.25.
 */
package app.ui.listeners;

public final class PowerCurve implements TutorialScreenTwoViewHolder {
    public final double exponent;

    public PowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double d(double value) {
        if (value < 0.0d) {
            value = 0.0d;
        }
        return Math.pow(value, this.exponent);
    }
}
