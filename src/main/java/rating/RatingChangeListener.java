/*
 * Listens to a star rating bar and passes each change to a two-argument callback, together with
 * the question's id.
 */
package rating;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.jvm.functions.Function2;
import per.wsj.library.AndRatingBar;

/**
 * Rating listener of a custom review's star question (kind 4): hands the question's id and the
 * chosen number of stars, as text, to the answers callback.
 */
public final class RatingChangeListener implements AndRatingBar.OnRatingChangeListener {
    public final int kind;
    public final Function2 updateAnswersCallback;
    public final CustomReviewQuestion question;

    public RatingChangeListener(int kind, Function2 updateAnswersCallback, CustomReviewQuestion question) {
        this.kind = kind;
        this.updateAnswersCallback = updateAnswersCallback;
        this.question = question;
    }

    /**
     * The cast truncates toward zero, so 3.5 stars gives "3". fromUser is not checked, so a rating
     * set from code is reported too.
     */
    @Override
    public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
        // Whole stars, e.g. 4.0 is sent as "4".
        updateAnswersCallback.invoke(question.getId(), String.valueOf((int) rating));
    }
}
