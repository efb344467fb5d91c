/*
 * Elevation and shadow handling for a FloatingActionButton, built on FloatingActionButtonImpl and
 * its fields. On API 21 exactly, i sets elevation and translation Z by hand from the view's
 * enabled, pressed, focused and hovered state; on other levels j installs a StateListAnimator that
 * animates those values per state instead. f and isShadowHidden test the same two conditions to
 * decide how shadow padding is handled.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

public final class FabLollipopImpl extends FloatingActionButtonImpl {

    public StateListAnimator stateListAnimator;

    public FabLollipopImpl(FloatingActionButton view, FloatingActionButton.OnVisibilityChangedListener b) {
        super(view, b);
    }

    @Override
    public final float e() {
        // Reads the elevation back from q instead of a stored field, so it reflects whatever was
        // last applied to the view.
        return q.getElevation();
    }

    @Override
    public final void g() {
        // Noop
    }

    @Override
    public final void h() {
        n();
        throw null;
    }

    @Override
    public final void i(int[] states) {
        // Only API 21 sets these values here; on other levels the StateListAnimator that j
        // installs covers the same states, so this method does nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // Pressed wins over focus and hover: a pressed view gets f_3 as translation Z even if
            // focused, a focused or hovered one gets e, and any other gets 0; a disabled view
            // drops both elevation and Z to 0.
            if (q.isEnabled()) {
                q.setElevation(d_3);
                if (q.isPressed()) {
                    q.setTranslationZ(f_3);
                } else if (q.isFocused() || q.isHovered()) {
                    q.setTranslationZ(e);
                } else {
                    q.setTranslationZ(0.0F);
                }
            } else {
                q.setElevation(0.0F);
                q.setTranslationZ(0.0F);
            }
        }
    }

    @Override
    public final void l() {
    }

    @Override
    public final void f(Rect shadowPadding) {
        // When r's this$0.x is set the superclass computes the padding; otherwise one value goes
        // on all four sides, nonzero only when b is true and q's size dimension is negative.
        if (((FloatingActionButton.OnVisibilityChangedListener) r).this$0.x) {
            super.f(shadowPadding);
        }
        else {
            int horizontalPadding = 0;
            if (b && q.getSizeDimension() < 0) {
                // Example: a size dimension of -48 gives (0 - (-48)) / 2 = 24 on each side;
                // integer division drops the half, so -47 gives 23.
                horizontalPadding = (0 - q.getSizeDimension()) / 2;
            }
            shadowPadding.set(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
        }
    }

    @Override
    public final void j(float elevation, float hoveredTranslationZ, float pressedTranslationZ) {
        int sdk = Build.VERSION.SDK_INT;
        // On API 21 no state animator is built; the view's drawable state is refreshed instead.
        if (sdk == Build.VERSION_CODES.LOLLIPOP) {
            q.refreshDrawableState();
        } else {
            // The animator is rebuilt only while q still carries the one this object last
            // installed, so an animator set on the view from elsewhere is left alone; when both
            // are null, as before the first build, the check also passes.
            if (q.getStateListAnimator() == stateListAnimator) {
                StateListAnimator newStateListAnimator = new StateListAnimator();

                AnimatorSet enabledAnimator = createShadowAnimator(elevation, pressedTranslationZ);
                // StateListAnimator plays the first entry whose state set matches, so order
                // matters: C takes pressedTranslationZ, D, E and F take hoveredTranslationZ, G
                // gets the custom sequence and H drops everything to 0. Moving an entry earlier
                // changes which one wins.
                newStateListAnimator.addState(FloatingActionButtonImpl.C, enabledAnimator);

                AnimatorSet pressedAnimator = createShadowAnimator(elevation, hoveredTranslationZ);
                newStateListAnimator.addState(FloatingActionButtonImpl.D, pressedAnimator);

                AnimatorSet focusedAnimator = createShadowAnimator(elevation, hoveredTranslationZ);
                newStateListAnimator.addState(FloatingActionButtonImpl.E, focusedAnimator);

                AnimatorSet hoveredFocusedAnimator = createShadowAnimator(elevation, hoveredTranslationZ);
                newStateListAnimator.addState(FloatingActionButtonImpl.F, hoveredFocusedAnimator);

                AnimatorSet hoveredAnimator = new AnimatorSet();

                ArrayList<Animator> animatorList = new ArrayList<>();
                animatorList.add(ObjectAnimator.ofFloat(q, "elevation", elevation)
                        .setDuration(0));
                // On API 22 to 24 an extra 100 ms step, animating translation Z to its value at
                // the time j runs, sits between the elevation jump and the drop to 0, so on those
                // levels the sequence lasts 200 ms instead of 100.
                if (sdk >= 22 && sdk <= 24) {
                    animatorList.add(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, q.getTranslationZ()).setDuration(100));
                }
                animatorList.add(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, 0.0F).setDuration(100));
                // playSequentially runs the list in order: elevation jumps at once, then any extra
                // step, then translation Z falls to 0 over 100 ms.
                hoveredAnimator.playSequentially(animatorList.toArray(new Animator[0]));
                hoveredAnimator.setInterpolator(FloatingActionButtonImpl.x);
                newStateListAnimator.addState(FloatingActionButtonImpl.G, hoveredAnimator);

                AnimatorSet disabledAnimator = createShadowAnimator(0.0F, 0.0F);
                newStateListAnimator.addState(FloatingActionButtonImpl.H, disabledAnimator);

                // Stored before being set on q so the identity check above matches it on the next
                // call.
                stateListAnimator = newStateListAnimator;
                q.setStateListAnimator(stateListAnimator);
            }
        }

        if (isShadowHidden()) {
            n();
            throw null;
        }
    }

    @Override
    public final void m() {
        // no-op
    }

    /**
     * True when r's this$0.x is set, or when b is true and q's size dimension is negative, the
     * same two conditions f checks.
     */
    public final boolean isShadowHidden() {
        return ((FloatingActionButton.OnVisibilityChangedListener) r).this$0.x || (b && q.getSizeDimension() < 0);
    }

    /**
     * Elevation is set at once (0 ms) while translation Z animates over 100 ms; play().with()
     * starts both together, and the interpolator x set on the set applies to both.
     */
    public final AnimatorSet createShadowAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();

        set.play(ObjectAnimator.ofFloat(q, "elevation", elevation)
                .setDuration(0))
                .with(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, translationZ)
                        .setDuration(100));
        set.setInterpolator(FloatingActionButtonImpl.x);

        return set;
    }
}
