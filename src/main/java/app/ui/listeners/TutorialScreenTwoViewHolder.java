/*
 * apply forwards to d, so implementers write only d and the same object works wherever a
 * DoubleFunction is expected.
 */
package app.ui.listeners;

/**
 * A colour transfer curve under the name the merged listeners implement; d maps one value, and it
 * serves as a {@link DoubleFunction} too.
 */
public interface TutorialScreenTwoViewHolder extends DoubleFunction {
    double d(double value);

    @Override
    default double apply(double x) {
        return d(x);
    }
}
