/*
 * Holds one custom-review question row and fills it through submitAnswer: the question text goes
 * into the row's text view, and a RatingChangeListener built from the answers callback and the
 * question is attached to the rating bar.
 */
package app.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import bindings.DialogBottomSheetBinding;
import com.caltanor.core.model.customreviews.CustomReviewQuestion;
import kotlin.jvm.functions.Function2;
import rating.RatingChangeListener;

import per.wsj.library.AndRatingBar;

public final class ReviewQuestionViewHolder extends RecyclerView.ViewHolder implements CustomReviewAnswerCallback {
    public static final int ITEM_VIEW_TYPE=0;
    public final DialogBottomSheetBinding binding;

    /**
     * The item view is the binding's root, so submitAnswer writes into this holder's own row.
     */
    public ReviewQuestionViewHolder(DialogBottomSheetBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void submitAnswer(CustomReviewQuestion question, Function2<? super Integer, ? super String, Unit> updateAswersCallback) {
        DialogBottomSheetBinding dialogBottomSheetBinding = binding;
        ((TextView) dialogBottomSheetBinding.questionTextView).setText(question.getQuestion());
        ((AndRatingBar) dialogBottomSheetBinding.ratingBar).setOnRatingChangeListener(new RatingChangeListener(4, updateAswersCallback, question));
    }
}
