/*
 * Forwards its four arguments unchanged, in the same order, to DialogUtils.showWithButton and
 * returns nothing; it adds no behaviour of its own.
 */
package util;

import androidx.appcompat.app.AlertDialog;

import app.support.DialogUtils;

/**
 * The alert shortcut that the order screen calls under this name; app.support.DialogUtils does
 * the work.
 */
public final class DialogShortcuts {
    private DialogShortcuts() {
    }

    /** Adds the button (textId) that runs owner's action, then shows the dialog. */
    public static void setOkButtonAndShow(Object owner, int action, AlertDialog.Builder builder, int textId) {
        DialogUtils.showWithButton(owner, action, builder, textId);
    }
}
