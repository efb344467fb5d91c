/*
 * Each constant pairs a day count with its spinner label, and because toString returns the label,
 * the spinner text is that label.
 */
package je;

/**
 * The unit a shopping-list reminder repeats in, as its spinner lists it; multiplier is the unit's
 * length in days, so 3 weeks make a period of 21 days.
 */
public enum PeriodType {
    DAY(1, "Dias"),
    WEEK(7, "Semanas"),
    MONTH(30, "Meses");

    /**
     * MONTH counts 30 days, so 2 months make 60 days.
     */
    public final int multiplier;
    public final String label;

    PeriodType(int multiplier, String label) {
        this.multiplier = multiplier;
        this.label = label;
    }

    /** The spinner shows the label. */
    @Override
    public String toString() {
        return label;
    }
}
