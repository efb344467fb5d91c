/*
 * Forwards a radio selection on a review question to the answers callback, passing the question's
 * id and the text of the checked button.
 */
package app.ui.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.jvm.functions.Function2;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
  public final Function2 updateAswersCallback;
  public final CustomReviewQuestion question;

  public RadioChangeListener(CustomReviewQuestion customReviewQuestion, Function2 function2) {
    this.updateAswersCallback = function2;
    this.question = customReviewQuestion;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i11) {
    Function2 function2 = this.updateAswersCallback;
    CustomReviewQuestion customReviewQuestion = this.question;
    // The answer sent is the button's visible text, not its ID, so two buttons with the same label
    // give the same answer.
    function2.invoke(customReviewQuestion.getId(), ((RadioButton) radioGroup.findViewById(i11)).getText().toString());
  }
}
