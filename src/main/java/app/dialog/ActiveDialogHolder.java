/*
 * Adds only a static register entry point that forwards to the inherited showLoading. The private
 * constructor keeps the class from being instantiated.
 */
package app.dialog;

/**
 * The shared ActiveDialogHolder under the name this package's callers import; all of it lives in
 * dialogs.ActiveDialogHolder.
 */
public final class ActiveDialogHolder extends dialogs.ActiveDialogHolder {
    private ActiveDialogHolder() {
    }

    /** Shows the loading dialog over the screen; the one-argument form the Kotlin callbacks call. */
    public static void register(android.content.Context context) {
        showLoading(context);
    }
}
