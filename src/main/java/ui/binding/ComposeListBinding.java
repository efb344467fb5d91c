/*
 * Holds a Compose host view, a list and one button from a layout whose ConstraintLayout root is
 * accepted but not stored, so callers keep the root themselves.
 */
package ui.binding;

import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ComposeListBinding {
    public final ComposeView composeView;
    public final RecyclerView recyclerView;
    public final Button actionButton;

    public ComposeListBinding(ConstraintLayout rootView, ComposeView composeView, RecyclerView recyclerView, Button actionButton) {
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

}
