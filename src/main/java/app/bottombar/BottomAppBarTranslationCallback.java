package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;

/** A callback that moves the fab sideways by the bar's offset for the given value. */
public final class BottomAppBarTranslationCallback extends
    com.google.android.material.floatingactionbutton.FloatingActionButton.a {
  public final int offset;

  public final BottomAppBar bottomAppBar;

  public BottomAppBarTranslationCallback(BottomAppBar bottomAppBar, int offset) {
    this.bottomAppBar = bottomAppBar;
    this.offset = offset;
  }

  /**
   * The sideways shift comes from the bar's y() for the stored offset, not from the fab's own
   * position.
   */
  @Override
  public void a(com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
    // Translate the fab a given amount to the side.
    fab.setTranslationX(bottomAppBar.y(offset));

    // The listener passed here has an empty b(), so nothing runs back into this class.
    fab.k(
        new com.google.android.material.floatingactionbutton.FloatingActionButton.a() {
          @Override
          public void b() {
          }
        },
        true);
  }
}
