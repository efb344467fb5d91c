package app.checkout;

/**
 * Supplies the negation of the value captured at construction; later changes to the source are not
 * seen.
 */
public final class InvertedBooleanSupplier extends mg.k_2 implements lg.a {
    public final boolean value;

    public InvertedBooleanSupplier(boolean z) {
        super(0);
        this.value = z;
    }

    @Override
    public final Object i() {
        return Boolean.valueOf(!this.value);
    }
}
