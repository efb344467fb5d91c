/*
 * Shows custom review questions, one page per question, with a layout chosen by the question's
 * kind. getItemViewType maps TEXT to 0, SCALE to 1 and OPTIONS_SELECT to 2. For those numbers,
 * onCreateViewHolder builds a text page, a scale page with an AndRatingBar, or an options page
 * with a RadioGroup. onBindViewHolder passes each question and onAnswerChanged to any holder that
 * implements CustomReviewAnswerCallback. Answers leave the adapter only through that callback, as
 * an Integer and a String.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bindings.DialogBottomSheetBinding;

import com.caltanor.core.enums.CustomReviewQuestionKind;
import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import caltanor.fgl.com.diretodocampo.R;

import per.wsj.library.AndRatingBar;

import ui.binding.PagerBinding;

public final class CustomReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Receives answers from the pages; RadioChangeListener calls it with the question id and the
   * text of the chosen button.
   */
  public final Function2<Integer, String, Unit> onAnswerChanged;
  public final List<CustomReviewQuestion> questions;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i11) {
    // View type 0 builds the text-answer page and 2 builds the options page. Every other value,
    // which from getItemViewType can only be 1, builds the scale page.
    if (i11 == 0) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_rating_view_pager_item, viewGroup, false);
      // i13 is set to each ID just before its lookup, so the exception names the first child
      // missing from the text layout.
      int i13 = R.id.order_number_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.order_number_text_view);
      if (textView != null) {
        i13 = R.id.question_text_view;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.question_text_view);
        if (textView2 != null) {
          i13 = R.id.rate_edit_text;
          EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.rate_edit_text);
          if (editText != null) {
            i13 = R.id.title_text_view;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_text_view);
            if (textView3 != null) {
              PagerBinding pagerBinding = new PagerBinding((ConstraintLayout) inflate, textView, textView2, editText, textView3, 4);
              // The text page goes to CustomReviewViewHolder. Whether it is bound depends on its
              // implementing CustomReviewAnswerCallback, which onBindViewHolder checks.
              return new CustomReviewViewHolder(pagerBinding);
            }
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i13)));
    } else if (i11 != 2) {
      View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scale_rating_view_pager_item, viewGroup, false);
      int i14 = R.id.order_number_text_view;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.order_number_text_view);
      if (textView4 != null) {
        i14 = R.id.question_text_view;
        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.question_text_view);
        if (textView5 != null) {
          i14 = R.id.rating_bar;
          AndRatingBar andRatingBar = (AndRatingBar) ViewBindings.findChildViewById(inflate2, R.id.rating_bar);
          if (andRatingBar != null) {
            i14 = R.id.title_text_view;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.title_text_view);
            if (textView6 != null) {
              DialogBottomSheetBinding dialogBottomSheetBinding = new DialogBottomSheetBinding((ConstraintLayout) inflate2, textView4, textView5, andRatingBar, textView6, 4);
              // The scale page is held by ReviewQuestionViewHolder, and i14 has tracked the
              // lookups for the exception below.
              return new ReviewQuestionViewHolder(dialogBottomSheetBinding);
            }
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i14)));
    } else {
      View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.options_select_rating_view_pager_item, viewGroup, false);
      int i15 = R.id.question_text_view;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.question_text_view);
      if (textView7 != null) {
        i15 = R.id.radio_group;
        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate3, R.id.radio_group);
        if (radioGroup != null) {
          i15 = R.id.subtitle_text_view;
          TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.subtitle_text_view);
          if (textView8 != null) {
            i15 = R.id.title_text_view;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.title_text_view);
            if (textView9 != null) {
              // The options page reuses the PagerBinding class from the text page, with the
              // RadioGroup in the place where the text page has its EditText.
              PagerBinding pagerBinding2 = new PagerBinding((ConstraintLayout) inflate3, textView7, radioGroup, textView8, textView9, 1);
              return new CustomReviewQuestionHolder(pagerBinding2);
            }
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i15)));
    }
  }

  @Override
  public int getItemCount() {
    return this.questions.size();
  }

  @Override
  public int getItemViewType(int i11) {
    CustomReviewQuestionKind kind = this.questions.get(i11).getKind();
    // i12 starts at 2 so that the OPTIONS_SELECT case needs no assignment of its own.
    int i12 = 2;
    switch (kind) {
      case OPTIONS_SELECT:
        break;
      case TEXT:
        i12 = 0;
        break;
      case SCALE:
        i12 = 1;
        break;
      default:
        // Reached only for a kind other than the three listed, for example a constant added to the
        // enum later.
        throw new NoWhenBranchMatchedException();
    }
    return i12;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i11) {
    // The question is looked up by position on every bind, so a recycled holder always receives
    // the question it now shows. Holders without the interface are left unbound.
    if (c0Var instanceof CustomReviewAnswerCallback) {
      ((CustomReviewAnswerCallback) c0Var).submitAnswer(this.questions.get(i11), this.onAnswerChanged);
    }
  }

  /**
   * The list is stored without copying, so changes to it appear only after the adapter is
   * notified.
   */
  public CustomReviewAdapter(List<CustomReviewQuestion> list, Function2<Integer, String, Unit> function2) {
    super();
    this.questions = list;
    this.onAnswerChanged = function2;
  }
}
