/*
 * Text watcher tied to one review question that reports every edit to the answers callback as the
 * question's id plus the field's full current text; the before and after hooks do nothing.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.jvm.functions.Function2;

public final class CustomReviewTextWatcher implements TextWatcher {
    public final CustomReviewQuestion question;
    public final Function2 updateAnswersCallback;

    public CustomReviewTextWatcher(CustomReviewQuestion question, Function2 updateAnswersCallback) {
        this.updateAnswersCallback = updateAnswersCallback;
        this.question = question;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
        // String.valueOf turns a null sequence into the text "null" instead of failing, so the
        // callback gets a non-null string.
        this.updateAnswersCallback.invoke(question.getId(), String.valueOf(charSequence));
    }
}
