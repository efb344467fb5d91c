package helpers;

/**
 * The alert helpers under the name this package's callers import; all of it lives in
 * app.support.DialogUtils.
 */
public final class DialogUtils extends app.support.DialogUtils {
    private DialogUtils() {
    }
}
