package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** An {@link AnimatorListenerAdapter} that clears the bar's m0 animator once the animation ends. */
public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  public BottomAppBarAnimationListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Also runs after a cancel, because Android calls onAnimationEnd after onAnimationCancel, so
    // m0 is reset either way.
    bottomAppBar.m0 = null;
  }
}
