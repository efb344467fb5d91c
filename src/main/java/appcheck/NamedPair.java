/*
 * Holds a single immutable name string, fixed in the constructor.
 */
package appcheck;

public final class NamedPair {

    public final String name;

    public NamedPair(String name, String extra) {
        this.name = name;
    }
}
