/*
 * Keeps the checkout screen's text field cursor at the end of its text whenever the observed view
 * is laid out again.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;

public final class EditTextCursorListener implements View.OnLayoutChangeListener {
    public final OrderEditingCheckoutActivity activity;

    public EditTextCursorListener(OrderEditingCheckoutActivity orderEditingCheckoutActivity) {
        this.activity = orderEditingCheckoutActivity;
    }

    /**
     * setSelection with the text length puts the caret after the last character, for example
     * position 5 for "12345". Nothing happens while the field is null.
     */
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        OrderEditingCheckoutActivity orderEditingCheckoutActivity = this.activity;
        EditText editText = orderEditingCheckoutActivity.editText;
        if (editText != null) {
            editText.setSelection(editText.length());
        }
    }
}
