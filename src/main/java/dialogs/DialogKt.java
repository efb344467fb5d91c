/*
 * The private constructor stops instances; the class only carries the inherited statics.
 */
package dialogs;

/**
 * The loading and message dialogs (ActiveDialogHolder: showLoading, showMessage, activeDialog)
 * under the name the privacy and shopping-list screens call them by.
 */
public final class DialogKt extends ActiveDialogHolder {
    private DialogKt() {
    }
}
