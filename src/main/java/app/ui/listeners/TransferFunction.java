/*
 * An immutable value, since all seven fields are final. Example with a 2.4, b 1, c 0, d 1, e 0, f
 * 0 and g 0: x 1 is at or above 0, so it gives ((1 - 0)^(1/2.4) - 0) / 1 = 1.
 */
package app.ui.listeners;

/**
 * The seven parameters a to g of a two-piece colour transfer curve: a power branch
 * ((x - f)^(1/a) - c) / b at or above e * d, and a linear branch (x - g) / d below it.
 */
public final class TransferFunction {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double g;

    public TransferFunction(double a, double b, double c, double d, double e, double f, double g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
