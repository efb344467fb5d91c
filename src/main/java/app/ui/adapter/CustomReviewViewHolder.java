/*
 * Row holder for a custom review page that shows one question and wires its answer field to report
 * edits. Each submitAnswer call sets the first view's text to the question's wording and attaches
 * a fresh watcher to the second view. That watcher is bound to this question and callback, so each
 * edit reaches the callback with this question's id.
 */
package app.ui.adapter;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.PagerBinding;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CustomReviewViewHolder extends RecyclerView.ViewHolder implements CustomReviewAnswerCallback {
    public final PagerBinding binding;
    /**
     * The watcher attached by the last submitAnswer call; null until the first call.
     */
    private TextWatcher currentTextWatcher;

    public CustomReviewViewHolder(@NonNull PagerBinding binding) {
        super(binding.getContainer());
        this.binding = binding;
    }


    @Override
    public void submitAnswer(@NonNull CustomReviewQuestion question, @NonNull Function2<? super Integer, ? super String, Unit> updateAswersCallback) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(updateAswersCallback, "updateAswersCallback");

        PagerBinding viewBinding = this.binding;

        ((TextView) viewBinding.firstView).setText(question.getQuestion());

        // The second view is cast to an edit text but held as a text view, because the listener
        // add and remove calls used on it are declared on text view.
        TextView rateEditText = (EditText) viewBinding.secondView;
        Intrinsics.checkNotNullExpressionValue(rateEditText, "viewBinding.rateEditText");
        TextView textWatche = rateEditText;
        TextWatcher textWatcher = new CustomReviewTextWatcher(question, updateAswersCallback);
        // The previous watcher is removed before a new one's added, so reusing this holder for
        // another question leaves only that question's watcher firing.
        if (currentTextWatcher != null) {
            textWatche.removeTextChangedListener(currentTextWatcher);
        }
        textWatche.addTextChangedListener(textWatcher);
        currentTextWatcher = textWatcher;


    }



}
