/*
 * The three constructors differ only in what reaches Exception: a message, a cause, or both. Each
 * one stores the error code, which the final getErrorCode returns and subclasses cannot override.
 */
package authui;

/** A sign-in failure with the error code the sign-in screens report (0 unknown, 2 cancelled). */
public class AuthUiException extends Exception {
    private final int errorCode;

    public AuthUiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public AuthUiException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public AuthUiException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
