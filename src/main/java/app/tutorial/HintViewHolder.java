/*
 * Recycler view holder for the first tutorial screen that loops a pointer hint. startHintLoop
 * lifts the hint view, ArrowAnimationRunnable then brings the arrow, indicator and pointer down,
 * and hideHint resets everything and starts over. The animating flag gates hideHint so it acts
 * only after the downward stage has begun; hideHint leaves the flag true, and
 * ArrowAnimationRunnable sets it true again on each pass.
 */
package app.tutorial;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import ui.binding.TutorialScreenOneBinding;

public class HintViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public boolean animating;
    public final TutorialScreenOneBinding binding;

    public HintViewHolder(TutorialScreenOneBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /**
     * Calls made before the first downward stage return at once. Otherwise the arrow and indicator
     * become invisible (4 is View.INVISIBLE, which keeps their layout space) and each view is
     * snapped back with a zero-duration translation to 0, which replaces any translation still
     * running on those properties, before the loop restarts.
     */
    public final void hideHint() {
        if (!this.animating) {
            return;
        } else {
            TutorialScreenOneBinding binding = this.binding;
            View downArrow = binding.downArrowImageView;
            Intrinsics.checkNotNullExpressionValue(downArrow, "binding.downArrowImageView");
            downArrow.setVisibility(4);
            View touchInd = binding.touchIndicatorImageView;
            Intrinsics.checkNotNullExpressionValue(touchInd, "binding.touchIndicatorImageView");
            touchInd.setVisibility(4);
            binding.pointerView.animate().translationX(0.0F).translationY(0.0F).setDuration(0L);
            binding.downArrowImageView.animate().translationX(0.0F).translationY(0.0F).setDuration(0L);
            binding.touchIndicatorImageView.animate().translationX(0.0F).translationY(0.0F).setDuration(0L);
            binding.hintView.animate().translationX(0.0F).translationY(0.0F).setDuration(0L);
            this.startHintLoop();
        }
    }

    public final void startHintLoop() {
        TutorialScreenOneBinding binding = this.binding;
        // Density comes from the container's resources so the 100-unit lift scales with the
        // screen; at density 3.0 the hint rises 300 px over one second.
        Resources resources = binding.container.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.density;
        View view = binding.hintView;
        view.animate().translationX(0.0F).translationY(-100.0F * density).setDuration(1000L);
        View hint = binding.hintView;
        // The end action is attached to the same view's animator, so ArrowAnimationRunnable runs
        // when this upward move finishes and receives the density already read here.
        hint.animate().withEndAction(new ArrowAnimationRunnable(this, density));
    }
}
