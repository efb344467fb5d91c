/*
 * An empty subclass of dialogs.ActiveDialogHolder whose private constructor keeps it from being
 * created.
 */
package loading;

/**
 * The shared loading dialog under the name the product screen imports; all of it lives in
 * dialogs.ActiveDialogHolder.
 */
public final class LoadingDialog extends dialogs.ActiveDialogHolder {
    private LoadingDialog() {
    }
}
