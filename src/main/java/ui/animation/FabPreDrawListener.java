/*
 * Before each draw, compares q's rotation with the value cached in fab.j and, only when it has
 * changed, stores the new one and calls fab.m. Returning true lets every draw proceed; for
 * FabLollipopImpl, m does nothing.
 */
package ui.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final FloatingActionButtonImpl fab;

    public FabPreDrawListener(FloatingActionButtonImpl impl) {
        fab = impl;
    }

    @Override
    public final boolean onPreDraw() {
        FloatingActionButtonImpl fab = this.fab;
        float rotation = fab.q.getRotation();
        if (fab.j != rotation) {
            fab.j = rotation;
            fab.m();
        }
        return true;
    }
}
