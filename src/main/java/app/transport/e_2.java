/*
 * Interface whose a returns a k_2 for a given name string.
 */
package app.transport;

public interface e_2 {

    k_2 a(String name);
}
