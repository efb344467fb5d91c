/*
 * Holds the views of two rating form layouts under one set of field names, filled by whichever
 * constructor is called. Both keep the root, submit and cancel buttons, a comment field, an icon
 * and title and subtitle texts. The three rating fields are typed View because the first layout
 * fills them with a ConstraintLayout, a ComposeView and a LinearLayout, while the second uses
 * AndRatingBar for all three.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import per.wsj.library.AndRatingBar;

public final class RatingFormBinding {

    public final ConstraintLayout rootLayout;

    public final Button submitButton;

    /**
     * A ConstraintLayout after the first constructor and an AndRatingBar after the second; cast
     * according to the constructor used.
     */
    public final View ratingBar;

    public final TextView titleTextView;

    public final View firstRatingBar;

    public final Button cancelButton;

    public final EditText commentEditText;

    public final TextView subtitleTextView;

    public final ImageView iconImageView;

    public final View secondRatingBar;

    /**
     * The root parameter is named container here but is stored in rootLayout, as in the second
     * variant.
     */
    public RatingFormBinding(
            ConstraintLayout container,
            Button submitButton,
            ConstraintLayout ratingBar,
            TextView titleTextView,
            ComposeView firstRatingBar,
            EditText commentEditText,
            TextView subtitleTextView,
            ImageView iconImageView,
            Button cancelButton,
            LinearLayout secondRatingBar) {
        this.rootLayout = container;
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
        this.titleTextView = titleTextView;
        this.firstRatingBar = firstRatingBar;
        this.commentEditText = commentEditText;
        this.subtitleTextView = subtitleTextView;
        this.iconImageView = iconImageView;
        this.cancelButton = cancelButton;
        this.secondRatingBar = secondRatingBar;
    }

    /**
     * The parameters come in another order than in the first constructor, so arguments must follow
     * this signature.
     */
    public RatingFormBinding(
            ConstraintLayout rootLayout,
            Button submitButton,
            EditText commentEditText,
            Button cancelButton,
            ImageView iconImageView,
            TextView titleTextView,
            AndRatingBar ratingBar,
            TextView subtitleTextView,
            AndRatingBar firstRatingBar,
            AndRatingBar secondRatingBar) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.commentEditText = commentEditText;
        this.cancelButton = cancelButton;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.ratingBar = ratingBar;
        this.subtitleTextView = subtitleTextView;
        this.firstRatingBar = firstRatingBar;
        this.secondRatingBar = secondRatingBar;
    }

}
