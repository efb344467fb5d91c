/*
 * Wraps BadgeUtils.attachBadgeDrawable, which Material marks experimental, so this method carries
 * the ExperimentalBadgeUtils opt-in and its callers must opt in too.
 */
package ea;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

/**
 * Puts the cart's count badge on the cart button; Material's BadgeUtils does the work.
 */
public final class BadgeHelper {
    private BadgeHelper() {
    }

    /** Attaches badge over anchor, at the anchor's current bounds. */
    @com.google.android.material.badge.ExperimentalBadgeUtils
    public static void attach(BadgeDrawable badge, View anchor) {
        BadgeUtils.attachBadgeDrawable(badge, anchor);
    }
}
