/*
 * It has one abstract method, so a Java lambda such as x -> x * x fits it.
 */
package app.ui.listeners;

/**
 * A function from one double to another, such as a colour transfer curve.
 */
public interface DoubleFunction {
    double apply(double x);
}
