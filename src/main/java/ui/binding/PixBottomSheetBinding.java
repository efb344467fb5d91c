/*
 * Gives typed access to the Pix payment sheet built from pix_bottom_sheet: the copy buttons, the
 * refuse button, a subtitle, paymentNotConcludedContainer, and a circular timer with its text.
 * inflate builds the layout and passes its root to bind. bind finds eight children by id and
 * throws on the first one missing, naming its id. No aliases are set, so each field is the
 * binding's only reference to its view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uzairiqbal.circulartimerview.CircularTimerView;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for pix_bottom_sheet: the Pix code to copy and the timer of the payment.
 */
public final class PixBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button copyCodeButton;

    @NonNull
    public final Button copyCodeEditText;

    @NonNull
    public final ImageButton copyCodeImageView;

    @NonNull
    public final ConstraintLayout paymentNotConcludedContainer;

    @NonNull
    public final Button refuseButton;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * CircularTimerView comes from the circulartimerview library; the binding only holds it and
     * never starts or configures it.
     */
    @NonNull
    public final CircularTimerView timer;

    @NonNull
    public final TextView timerText;

    /**
     * Three Button parameters (copyCodeButton, copyCodeEditText and refuseButton) share a type, so
     * arguments given in swapped order compile and point fields at the wrong buttons.
     */
    public PixBottomSheetBinding(@NonNull ScrollView rootView, @NonNull Button copyCodeButton,
            @NonNull Button copyCodeEditText, @NonNull ImageButton copyCodeImageView,
            @NonNull ConstraintLayout paymentNotConcludedContainer, @NonNull Button refuseButton,
            @NonNull TextView subtitleTextView, @NonNull CircularTimerView timer,
            @NonNull TextView timerText) {
        this.rootView = rootView;
        this.copyCodeButton = copyCodeButton;
        this.copyCodeEditText = copyCodeEditText;
        this.copyCodeImageView = copyCodeImageView;
        this.paymentNotConcludedContainer = paymentNotConcludedContainer;
        this.refuseButton = refuseButton;
        this.subtitleTextView = subtitleTextView;
        this.timer = timer;
        this.timerText = timerText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Declared with the ScrollView return type, so scroll calls on the root need no cast.
        return rootView;
    }

    @NonNull
    public static PixBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root is left for the caller to add to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PixBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.pix_bottom_sheet, parent, attachToParent));
    }

    @NonNull
    public static PixBottomSheetBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each step sets id before it searches. When timer is absent, for example, id is
        // R.id.timer at the break, the throw below reports it, and the timerText lookup is
        // skipped.
        missingId: {
            id = R.id.copyCodeButton;
            Button copyCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (copyCodeButton == null) {
                break missingId;
            }

            id = R.id.copyCodeEditText;
            Button copyCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (copyCodeEditText == null) {
                break missingId;
            }

            id = R.id.copyCodeImageView;
            ImageButton copyCodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (copyCodeImageView == null) {
                break missingId;
            }

            id = R.id.paymentNotConcludedContainer;
            ConstraintLayout paymentNotConcludedContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentNotConcludedContainer == null) {
                break missingId;
            }

            id = R.id.refuseButton;
            Button refuseButton = ViewBindings.findChildViewById(rootView, id);
            if (refuseButton == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.timer;
            CircularTimerView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned views; a root that is not a ScrollView
            // throws ClassCastException at this cast.
            return new PixBottomSheetBinding((ScrollView) rootView, copyCodeButton,
                    copyCodeEditText, copyCodeImageView, paymentNotConcludedContainer, refuseButton,
                    subtitleTextView, timer, timerText);
        }
        // Reached only through a break; the exception built from rootView and the failed id is
        // thrown, so a partial binding is never returned.
        throw BindingSupport.missingView(rootView, id);
    }
}
