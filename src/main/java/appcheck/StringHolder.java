/*
 * Wraps one immutable string, taken as given with no null check.
 */
package appcheck;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
