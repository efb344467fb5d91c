/*
 * Tab indicator animation that snaps the indicator's horizontal bounds to the start tab while
 * fraction is below 0.5 and to the end tab after that, and sets its alpha from ca.a.a, passing 1
 * to 0 over 0–0.5 and 0 to 1 over 0.5–1.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorFadeAnimation extends com.google.android.material.tabs.a {

  @Override
  public void b(
      TabLayout tabLayout,
      View startTab,
      View endTab,
      float fraction,
      Drawable indicator) {
    View tabToSnap = fraction < 0.5f ? startTab : endTab;
    RectF indicatorToSnap = a(tabLayout, tabToSnap);
    float alpha =
        fraction < 0.5f
            ? ca.a
                .a(1.0f, 0.0f, 0.0f, 0.5f, fraction)
            : ca.a
                .a(0.0f, 1.0f, 0.5f, 1.0f, fraction);

    indicator.setBounds(
        (int) indicatorToSnap.left,
        indicator.getBounds().top,
        (int) indicatorToSnap.right,
        indicator.getBounds().bottom);
    // Scales alpha to the 0–255 range that Drawable.setAlpha takes, while the top and bottom
    // bounds stay as they were.
    indicator.setAlpha((int) (alpha * 255));
  }

}
