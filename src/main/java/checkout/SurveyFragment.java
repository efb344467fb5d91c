/*
 * Builds its own dialog: the survey layout is inflated, wrapped in RatingFormBinding and set as
 * the BottomSheetDialog's content. The send button is routed to the shared ClickDispatcher, and
 * cancel closes the sheet. The public id and callback fields are never assigned in this class, so
 * they stay null unless they are set from outside.
 */
package checkout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.clicklistener.ClickDispatcher;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import per.wsj.library.AndRatingBar;
import ui.binding.RatingFormBinding;

/**
 * Sheet that asks the customer to rate an order (overall, delivery time and quality, with a
 * comment); its send button submits the answers and onSubmitted runs once they are stored.
 */
public final class SurveyFragment extends BottomSheetDialogFragment {
    public RatingFormBinding binding;
    public Context context;
    public String surveyId;
    public String orderId;
    public Function0<Unit> onSubmitted;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach, so it is null until the fragment is attached.
        this.context = context;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment creates a BottomSheetDialog here, which is why the cast holds
        // and the theme from getTheme applies.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.survey_bottom_sheet, null, false);
        // Each id must exist in survey_bottom_sheet with the type it is cast to. A missing id
        // leaves that binding field null, and a view of the wrong type makes the cast throw
        // ClassCastException.
        binding = new RatingFormBinding((ConstraintLayout) root,
                (Button) root.findViewById(R.id.submitButton),
                (EditText) root.findViewById(R.id.commentEditText),
                (Button) root.findViewById(R.id.cancelButton),
                (ImageView) root.findViewById(R.id.iconImageView),
                (TextView) root.findViewById(R.id.titleTextView),
                (AndRatingBar) root.findViewById(R.id.ratingBar),
                (TextView) root.findViewById(R.id.subtitleTextView),
                (AndRatingBar) root.findViewById(R.id.firstRatingBar),
                (AndRatingBar) root.findViewById(R.id.secondRatingBar));
        dialog.setContentView(root);
        // The dispatcher receives this fragment and code 14, which selects what a send click does.
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 14));
        // Cancel only dismisses: nothing is submitted and onSubmitted is not run here.
        binding.cancelButton.setOnClickListener(v -> dismiss());
        return dialog;
    }
}
