// Stand-in for the antifraud SDK's session-id failure (not served here).
package exceptions;

/** Thrown when a session id cannot be handed to the antifraud session. */
public class AntifraudSessionException extends Exception {
    public AntifraudSessionException(String message) {
        super(message);
    }
}
