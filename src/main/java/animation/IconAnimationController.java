/*
 * animateIcon rotates the one icon set at construction.
 */
package animation;

import android.widget.ImageView;

/**
 * Turns an end icon between its two states with a short rotation: checked turns it half a
 * circle, unchecked turns it back.
 */
public final class IconAnimationController {
    public final ImageView icon;

    public IconAnimationController(ImageView icon) {
        this.icon = icon;
    }

    public void animateIcon(boolean checked) {
        // Rotation targets are absolute, so repeated checked calls stay at 180 instead of turning
        // further. The animator starts on its own.
        icon.animate().rotation(checked ? 180f : 0f).setDuration(200L);
    }
}
