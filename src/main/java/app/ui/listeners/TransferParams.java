/*
 * Carries only the seven constants; all are doubles, so callers must keep the constructor's
 * parameter order.
 */
package app.ui.listeners;

/**
 * The parameters of a piecewise colour transfer curve: below threshold the curve is
 * linearScale * x + linearOffset, from threshold on (scale * x + offset) ^ gamma + powerOffset.
 */
public final class TransferParams {
    public final double gamma;
    public final double scale;
    public final double offset;
    public final double linearScale;
    public final double threshold;
    public final double powerOffset;
    public final double linearOffset;

    /**
     * Example: threshold 0.5, linearScale 2 and linearOffset 0 map x 0.25 to 0.5; scale 1, offset
     * 0, gamma 2 and powerOffset 0 map x 0.75 to 0.5625.
     */
    public TransferParams(double gamma, double scale, double offset, double linearScale, double threshold,
                          double powerOffset, double linearOffset) {
        this.gamma = gamma;
        this.scale = scale;
        this.offset = offset;
        this.linearScale = linearScale;
        this.threshold = threshold;
        this.powerOffset = powerOffset;
        this.linearOffset = linearOffset;
    }
}
