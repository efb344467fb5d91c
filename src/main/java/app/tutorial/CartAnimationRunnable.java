/*
 * Plays one round of the cart-tap hint on a TouchHintViewHolder. A one-second 0-to-1 animator
 * drives TouchIndicatorFadeListener, the cart image and the cart text each get a
 * zoom_in_click_cart animation, and a one-second 1-to-0 animator drives ScaleAlphaListener and,
 * when it ends, a FadeEndListener given the distance factor. Both value animators are started one
 * after the other, so their updates run over the same second. The holder is marked running last.
 */
package app.tutorial;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import animation.ScaleAlphaListener;

import kotlin.jvm.internal.Intrinsics;
import ui.binding.HintItemBinding;

import caltanor.fgl.com.diretodocampo.R;

public final class CartAnimationRunnable implements Runnable {

    public final TouchHintViewHolder holder;
    public final float distanceFactor;

    public CartAnimationRunnable(TouchHintViewHolder hintHolder, float distanceFactor) {
        super();
        this.holder = hintHolder;
        this.distanceFactor = distanceFactor;
    }

    @Override
    public final void run() {
        TouchHintViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(1000L);
        TouchIndicatorFadeListener listener = new TouchIndicatorFadeListener(holder);
        animator.addUpdateListener(listener);
        animator.start();
        View view = holder.itemView;

        Animation scaleUp = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in_click_cart);
        Intrinsics.checkNotNullExpressionValue(scaleUp, "loadAnimation(itemView.c\u2026.anim.zoom_in_click_cart)");
        HintItemBinding itemBinding = holder.getBinding();
        itemBinding.cartImageView.startAnimation(scaleUp);
        // A separate Animation is loaded for the text view instead of reusing the image's, since
        // an Animation object carries its own start time and progress.
        scaleUp = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in_click_cart);
        Intrinsics.checkNotNullExpressionValue(scaleUp, "loadAnimation(itemView.c\u2026.anim.zoom_in_click_cart)");
        itemBinding.cartTextView.startAnimation(scaleUp);
        ValueAnimator animator2 = ValueAnimator.ofFloat(1.0F, 0.0F);
        animator2.setDuration(1000L);
        ScaleAlphaListener scaleAlphaListener = new ScaleAlphaListener(holder, 1);
        animator2.addUpdateListener(scaleAlphaListener);
        animator2.start();
        // Adding the listener after start() still works because it only needs the end callback,
        // which comes a second later.
        animator2.addListener(new TouchHintViewHolder.FadeEndListener(holder, this.distanceFactor));
        holder.setRunning(true);
    }
}
