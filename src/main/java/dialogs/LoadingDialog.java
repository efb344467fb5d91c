/*
 * The protected constructor still allows subclasses; the class adds no members of its own.
 */
package dialogs;

/**
 * The loading-dialog holder under the name the market search handler reads; the one dialog on
 * screen lives in {@link ActiveDialogHolder}.
 */
public class LoadingDialog extends ActiveDialogHolder {
    protected LoadingDialog() {
    }
}
