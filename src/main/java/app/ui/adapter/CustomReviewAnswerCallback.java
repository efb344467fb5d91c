/*
 * A single-method interface that receives a CustomReviewQuestion and a function taking an Integer
 * and a String.
 */
package app.ui.adapter;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface CustomReviewAnswerCallback {
    void submitAnswer(CustomReviewQuestion customReviewQuestion, Function2<? super Integer, ? super String, Unit> function2);
}
