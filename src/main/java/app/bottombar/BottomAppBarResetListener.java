package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * An {@link AnimatorListenerAdapter} that clears the bar's n0 animator once the animation ends.
 */
public final class BottomAppBarResetListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  public BottomAppBarResetListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Android calls onAnimationEnd after a cancel too, so n0 is reset whether the animation
    // finishes or is cancelled.
    bottomAppBar.n0 = null;
  }
}
