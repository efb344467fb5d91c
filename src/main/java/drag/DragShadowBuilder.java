/*
 * With no overrides, View.DragShadowBuilder draws the given view at its own size, with the touch
 * point at its centre.
 */
package drag;

import android.content.Context;
import android.view.View;

/**
 * The shadow of a product dragged to the cart: its image as it shows on the screen of context.
 */
public final class DragShadowBuilder extends View.DragShadowBuilder {
    public final Context context;

    public DragShadowBuilder(Context context, View view) {
        super(view);
        this.context = context;
    }
}
