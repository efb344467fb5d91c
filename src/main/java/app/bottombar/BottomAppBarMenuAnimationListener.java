/*
 * Acts on a BottomAppBar when its animation ends, unless it was cancelled first: if the bar's u0
 * field is non-zero, it sets u0 back to 0, clears the bar's menu and passes the old value to k,
 * then calls B with the stored menu view, resource id and hideOnScroll flag.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * An {@link AnimatorListenerAdapter} that swaps in the bar's pending menu, if any, when the
 * animation ends without being cancelled.
 */
public final class BottomAppBarMenuAnimationListener extends AnimatorListenerAdapter {
  /**
   * Set by onAnimationCancel and never reset, so one cancel turns off the end work for this
   * listener instance.
   */
  public boolean cancelled;
  public final int menuResId;
  public final ActionMenuView menuView;
  public final boolean hideOnScroll;
  public final BottomAppBar bottomAppBar;

  public BottomAppBarMenuAnimationListener(
      BottomAppBar bottomAppBar, ActionMenuView menuView, int menuResId, boolean hideOnScroll) {
    this.bottomAppBar = bottomAppBar;
    this.menuView = menuView;
    this.menuResId = menuResId;
    this.hideOnScroll = hideOnScroll;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (!cancelled) {
      int pendingMenuResId = bottomAppBar.u0;
      // Read before u0 is zeroed below, so B receives true only when u0 held a value.
      boolean menuAnimatingWithFab = pendingMenuResId != 0;
      if (pendingMenuResId != 0) {
        bottomAppBar.u0 = 0;
        bottomAppBar.getMenu().clear();
        bottomAppBar.k(pendingMenuResId);
      }
      bottomAppBar.B(menuView, menuResId, hideOnScroll, menuAnimatingWithFab);
    }
  }
}
