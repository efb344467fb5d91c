/*
 * Has no members of its own, and the private constructor prevents instances.
 */
package app.json;

/**
 * The shared ActiveDialogHolder under the name this package's callers import; all of it lives in
 * dialogs.ActiveDialogHolder.
 */
public final class ActiveDialogHolder extends dialogs.ActiveDialogHolder {
    private ActiveDialogHolder() {
    }
}
