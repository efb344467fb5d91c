/*
 * Gives typed access to the change-for-cash bottom sheet: its check box, Compose area, change
 * amount field, refuse button, two title texts and two linear layouts. inflate expands
 * money_form_bottom_sheet through BindingSupport and passes the root to bind. bind resolves the
 * eight children by id in declaration order. If a lookup finds nothing, the chain stops at that id
 * and BindingSupport.missingView builds the exception that is thrown, so a binding that is
 * returned always has every field set.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for money_form_bottom_sheet: the sheet asking whether change is needed, and for how much.
 */
public final class MoneyFormBottomSheetBinding implements ViewBinding {
    /**
     * The sheet's root, which getRoot returns. bind casts the inflated root to ConstraintLayout,
     * so the layout's root must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkButton;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final EditText inputChangeText;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final Button refuseButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topContainer;

    public MoneyFormBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkButton, @NonNull ComposeView composeView,
            @NonNull EditText inputChangeText, @NonNull LinearLayout linearLayout3,
            @NonNull Button refuseButton, @NonNull TextView subtitle, @NonNull TextView title,
            @NonNull LinearLayout topContainer) {
        this.rootView = rootView;
        this.checkButton = checkButton;
        this.composeView = composeView;
        this.inputChangeText = inputChangeText;
        this.linearLayout3 = linearLayout3;
        this.refuseButton = refuseButton;
        this.subtitle = subtitle;
        this.title = title;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not applied until the
        // caller attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Whatever root BindingSupport.inflate returns is the view bind searches and casts, so it
        // must be the sheet's ConstraintLayout.
        return bind(BindingSupport.inflate(inflater, R.layout.money_form_bottom_sheet, parent, attachToParent));
    }

    @NonNull
    public static MoneyFormBottomSheetBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each missing view breaks out of this labeled block with id naming it. The block can't be
        // left by falling through, because its last statement returns.
        missingId: {
            id = R.id.checkButton;
            CheckBox checkButton = ViewBindings.findChildViewById(rootView, id);
            if (checkButton == null) {
                break missingId;
            }

            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.inputChangeText;
            EditText inputChangeText = ViewBindings.findChildViewById(rootView, id);
            if (inputChangeText == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.refuseButton;
            Button refuseButton = ViewBindings.findChildViewById(rootView, id);
            if (refuseButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topContainer;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // Reached only after all eight lookups found a view, so every @NonNull field receives
            // a non-null value.
            return new MoneyFormBottomSheetBinding((ConstraintLayout) rootView, checkButton,
                    composeView, inputChangeText, linearLayout3, refuseButton, subtitle, title,
                    topContainer);
        }
        // For example, with no refuseButton in the layout, checkButton through linearLayout3 are
        // found, id holds R.id.refuseButton, and the error is built from that id.
        throw BindingSupport.missingView(rootView, id);
    }
}
