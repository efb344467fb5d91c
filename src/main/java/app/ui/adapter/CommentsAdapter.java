/*
 * Shows each review's text in its own RecyclerView row. onCreateViewHolder wraps the row's
 * TextView in a PriceBinding inside a CommentViewHolder. onBindViewHolder writes the review at
 * that position into the binding's subtitleTextView.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.d;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Review;

import java.util.ArrayList;
import java.util.List;

import caltanor.fgl.com.diretodocampo.R;

import ui.binding.PriceBinding;

public final class CommentsAdapter extends RecyclerView.Adapter {
  public final List<Review> reviews;

  public CommentsAdapter(ArrayList<Review> list) {
    this.reviews = list;
  }

  @Override
  public int getItemCount() {
    return this.reviews.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i11) {
    CommentViewHolder commentViewHolder = (CommentViewHolder) c0Var;
    Review review = this.reviews.get(i11);
    commentViewHolder.binding.subtitleTextView.setText(review.getText());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i11) {
    View inflate = d.i(viewGroup, "parent", R.layout.comment_recycler_item, viewGroup, false);
    if (inflate != null) {
      TextView textView = (TextView) inflate;
      // The layout's root is the TextView itself, so the same view is passed as both PriceBinding
      // arguments.
      CommentViewHolder commentViewHolder = new CommentViewHolder(new PriceBinding(textView, textView));
      return commentViewHolder;
    }
    throw new NullPointerException("rootView");
  }
}
