/*
 * Lets card form field helpers reach the form's binding through the sheet.
 */
package app.checkout;

import ui.binding.CardFormBinding;

/**
 * A payment sheet that shows the card form; its field helpers reach the form's views through it.
 */
public interface CardFormFragment {
    CardFormBinding getBinding();
}
