/*
 * Adds nothing to CancelListsListener; kind passes straight to its constructor.
 */
package callbacks;

/**
 * The cancel button of the cart's product-notes dialog: cancels the dialog, as CancelListsListener
 * does for the list picker.
 */
public final class CancelPreferencesListener extends CancelListsListener {
    public CancelPreferencesListener(int kind) {
        super(kind);
    }
}
