// Stand-in for the antifraud SDK's start failure (not served here).
package exceptions;

/** Thrown when an antifraud session cannot start. */
public class AntifraudInitException extends Exception {
    public AntifraudInitException(String message) {
        super(message);
    }
}
