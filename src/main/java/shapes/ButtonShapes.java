/*
 * Gives the compose buttons one shared modifier, so their width rule is set in one place.
 */
package shapes;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/**
 * Layout of the checkout's compose buttons: a button spans the full width of its container.
 */
public final class ButtonShapes {

    private ButtonShapes() {
    }

    public static Modifier shape() {
        // Fraction 1f takes the whole available width; starting from Modifier.Companion gives a
        // fresh chain that the caller can extend.
        return SizeKt.fillMaxWidth(Modifier.Companion, 1f);
    }
}
