/*
 * Factory interface whose create builds a k_2 from an h_2 context.
 */
package app.transport;

public interface d {

    k_2 create(h_2 context);
}
