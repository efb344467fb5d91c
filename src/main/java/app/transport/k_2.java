/*
 * Interface: a() turns an a request into a b response, and b() turns an h8.h_2 event into an h8.b.
 */
package app.transport;

public interface k_2 {

    b a(a request);


    h8.b b(h8.h_2 event);
}
