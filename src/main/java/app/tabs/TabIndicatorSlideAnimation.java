/*
 * Places the indicator between the start and end tab indicators: each horizontal edge gets its own
 * eased fraction built from fraction with sine and cosine, and ca.a.b combines it with that edge's
 * start and end coordinates, while top and bottom stay unchanged.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorSlideAnimation extends com.google.android.material.tabs.a {

  @Override
  public void b(
      TabLayout tabLayout,
      View startTab,
      View endTab,
      float fraction,
      Drawable indicator) {
    RectF startIndicator = a(tabLayout, startTab);
    RectF endIndicator = a(tabLayout, endTab);

    float left;
    float right;
    if (startIndicator.left < endIndicator.left) {
      // Moving right, left animates slower than right.
      left =
          (float) (1 - Math.cos(fraction * Math.PI / 2));
      // At fraction 0.5, sin gives about 0.707 and 1 − cos about 0.293; both are 0 at fraction 0
      // and 1 at fraction 1.
      right = (float) Math.sin(fraction * Math.PI / 2);
    } else {
      // Moving left, left animates faster than right.
      left = (float) Math.sin(fraction * Math.PI / 2);
      right =
          (float) (1 - Math.cos(fraction * Math.PI / 2));
    }
    indicator.setBounds(
        ca.a.b(
            left,
            (int) startIndicator.left,
            (int) endIndicator.left),
        indicator.getBounds().top,
        ca.a.b(
            right,
            (int) startIndicator.right,
            (int) endIndicator.right),
        indicator.getBounds().bottom);
  }

}
