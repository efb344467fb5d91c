/*
 * Second stage of the tutorial hint. Once the hint view has moved up, this shows the down arrow
 * and touch indicator, slides the pointer, arrow and indicator down by 100 density-scaled units
 * over two seconds while the hint view settles to one unit, marks the holder as animating and
 * chains a further end action. HintViewHolder.startHintLoop schedules it and passes in the screen
 * density.
 */
package app.tutorial;

import android.view.View;
import android.view.ViewPropertyAnimator;

import kotlin.jvm.internal.Intrinsics;
import ui.binding.TutorialScreenOneBinding;

public final class ArrowAnimationRunnable implements Runnable {

    public final HintViewHolder holder;
    public final float density;

    public ArrowAnimationRunnable(HintViewHolder holder, float density) {
        super();
        this.holder = holder;
        this.density = density;
    }

    @Override
    public final void run() {
        HintViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        TutorialScreenOneBinding binding = holder.binding;
        View downArrow = binding.downArrowImageView;
        Intrinsics.checkNotNullExpressionValue(downArrow, "binding.downArrowImageView");
        // 0 is View.VISIBLE; hideHint sets these two views back to 4, View.INVISIBLE.
        downArrow.setVisibility(0);
        View touchInd = binding.touchIndicatorImageView;
        Intrinsics.checkNotNullExpressionValue(touchInd, "binding.touchIndicatorImageView");
        touchInd.setVisibility(0);
        // Multiplying by density turns the 100 into pixels; at density 2.0 the views travel 200 px
        // down.
        binding.pointerView.animate().translationX(0.0F).translationY(100.0F * this.density).setDuration(2000L);
        binding.downArrowImageView.animate().translationX(0.0F).translationY(100.0F * this.density).setDuration(2000L);
        touchInd.animate().translationX(0.0F).translationY(100.0F * this.density).setDuration(2000L);
        View hintView = binding.hintView;
        ViewPropertyAnimator animator = hintView.animate();
        ViewPropertyAnimator ani = animator.translationX(0.0F);
        ani.translationY(1.0F * this.density).setDuration(2000L);
        // Once this is true, hideHint stops returning early and can reset the views.
        holder.animating = true;
        // withEndAction is set on the same animator that holds the hint view's translation, so the
        // k_2 action runs when that two-second move ends.
        animator.withEndAction(new androidx.activity.k_2(holder, 10));
    }
}
