/*
 * Gives typed references to the screen that sets up a shopping list's reminder: a choice between a
 * repeating period and chosen weekdays, the period's type and value, a notification time, the next
 * reminder date and a save button. inflate builds the layout and passes its root to bind, which
 * fetches sixteen children by id in a fixed order and either returns a complete holder or throws
 * on the first missing one. The binding sets no listeners, checked states or visibility. Callers
 * do that through the final fields, which never change after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dpro.widgets.WeekdaysPicker;
import com.google.android.material.textfield.TextInputLayout;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for product_list_reminder_config_activity: the reminder of a shopping list, by period or
 * by weekdays.
 */
public final class ProductListReminderConfigActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * biweekly, monthly and weekly, like periodRadioButton and weekdaysRadioButton, are plain
     * RadioButton fields; the layout decides which RadioGroup each one belongs to, and the binding
     * exposes only periodRadioGroup as a group.
     */
    @NonNull
    public final RadioButton biweekly;

    @NonNull
    public final RadioButton monthly;

    @NonNull
    public final TextView nextReminderDateTextView;

    /**
     * notificationTimeEditText and notificationTimeInputLayout are held as two separate fields;
     * the Material TextInputLayout type offers error and hint display that a bare EditText lacks,
     * so callers reach each one through its own field.
     */
    @NonNull
    public final EditText notificationTimeEditText;

    @NonNull
    public final TextInputLayout notificationTimeInputLayout;

    @NonNull
    public final LinearLayout otherPeriodContainer;

    /**
     * periodContainer and weekDaysContainer are nested ConstraintLayouts besides the root;
     * findChildViewById never matches the root itself, so each one is found by its own id.
     */
    @NonNull
    public final ConstraintLayout periodContainer;

    @NonNull
    public final RadioButton periodRadioButton;

    @NonNull
    public final RadioGroup periodRadioGroup;

    @NonNull
    public final Spinner periodTypeSpinner;

    @NonNull
    public final EditText periodValueEditText;

    @NonNull
    public final Button saveReminderButton;

    @NonNull
    public final ConstraintLayout weekDaysContainer;

    /**
     * WeekdaysPicker is a widget from an outside library; bind treats it like any other view and
     * casts the lookup result to it.
     */
    @NonNull
    public final WeekdaysPicker weekdaysPicker;

    @NonNull
    public final RadioButton weekdaysRadioButton;

    @NonNull
    public final RadioButton weekly;

    /**
     * Stores the root and the sixteen child views as given, with no check that they belong to one
     * layout.
     */
    public ProductListReminderConfigActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton biweekly, @NonNull RadioButton monthly,
            @NonNull TextView nextReminderDateTextView, @NonNull EditText notificationTimeEditText,
            @NonNull TextInputLayout notificationTimeInputLayout,
            @NonNull LinearLayout otherPeriodContainer, @NonNull ConstraintLayout periodContainer,
            @NonNull RadioButton periodRadioButton, @NonNull RadioGroup periodRadioGroup,
            @NonNull Spinner periodTypeSpinner, @NonNull EditText periodValueEditText,
            @NonNull Button saveReminderButton, @NonNull ConstraintLayout weekDaysContainer,
            @NonNull WeekdaysPicker weekdaysPicker, @NonNull RadioButton weekdaysRadioButton,
            @NonNull RadioButton weekly) {
        this.rootView = rootView;
        this.biweekly = biweekly;
        this.monthly = monthly;
        this.nextReminderDateTextView = nextReminderDateTextView;
        this.notificationTimeEditText = notificationTimeEditText;
        this.notificationTimeInputLayout = notificationTimeInputLayout;
        this.otherPeriodContainer = otherPeriodContainer;
        this.periodContainer = periodContainer;
        this.periodRadioButton = periodRadioButton;
        this.periodRadioGroup = periodRadioGroup;
        this.periodTypeSpinner = periodTypeSpinner;
        this.periodValueEditText = periodValueEditText;
        this.saveReminderButton = saveReminderButton;
        this.weekDaysContainer = weekDaysContainer;
        this.weekdaysPicker = weekdaysPicker;
        this.weekdaysRadioButton = weekdaysRadioButton;
        this.weekly = weekly;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves the view unattached; the caller must attach the root or
     * set it as content itself.
     */
    @NonNull
    public static ProductListReminderConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates product_list_reminder_config_activity through BindingSupport and binds the result,
     * which bind casts to ConstraintLayout after its lookups.
     */
    @NonNull
    public static ProductListReminderConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.product_list_reminder_config_activity, parent, attachToParent));
    }

    /**
     * Runs the sixteen lookups in the order of the fields; a null from any of them breaks to the
     * throw with id naming that view, and the later lookups are skipped. Example: with every view
     * present except weekdaysPicker, thirteen lookups succeed, the fourteenth yields null, and the
     * error names R.id.weekdaysPicker.
     */
    @NonNull
    public static ProductListReminderConfigActivityBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        missingId: {
            id = R.id.biweekly;
            RadioButton biweekly = ViewBindings.findChildViewById(rootView, id);
            if (biweekly == null) {
                break missingId;
            }

            id = R.id.monthly;
            RadioButton monthly = ViewBindings.findChildViewById(rootView, id);
            if (monthly == null) {
                break missingId;
            }

            id = R.id.nextReminderDateTextView;
            TextView nextReminderDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (nextReminderDateTextView == null) {
                break missingId;
            }

            id = R.id.notificationTimeEditText;
            EditText notificationTimeEditText = ViewBindings.findChildViewById(rootView, id);
            if (notificationTimeEditText == null) {
                break missingId;
            }

            id = R.id.notificationTimeInputLayout;
            // The TextInputLayout is fetched after the EditText, so when both are missing the
            // error names notificationTimeEditText.
            TextInputLayout notificationTimeInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationTimeInputLayout == null) {
                break missingId;
            }

            id = R.id.otherPeriodContainer;
            LinearLayout otherPeriodContainer = ViewBindings.findChildViewById(rootView, id);
            if (otherPeriodContainer == null) {
                break missingId;
            }

            id = R.id.periodContainer;
            ConstraintLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
            if (periodContainer == null) {
                break missingId;
            }

            id = R.id.periodRadioButton;
            RadioButton periodRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (periodRadioButton == null) {
                break missingId;
            }

            id = R.id.periodRadioGroup;
            RadioGroup periodRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (periodRadioGroup == null) {
                break missingId;
            }

            id = R.id.periodTypeSpinner;
            Spinner periodTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (periodTypeSpinner == null) {
                break missingId;
            }

            id = R.id.periodValueEditText;
            EditText periodValueEditText = ViewBindings.findChildViewById(rootView, id);
            if (periodValueEditText == null) {
                break missingId;
            }

            id = R.id.saveReminderButton;
            Button saveReminderButton = ViewBindings.findChildViewById(rootView, id);
            if (saveReminderButton == null) {
                break missingId;
            }

            // Ids are case sensitive: this one is weekDaysContainer with a capital D, while the
            // picker and the radio button below use weekdays; a rename in the layout must keep the
            // same spelling here.
            id = R.id.weekDaysContainer;
            ConstraintLayout weekDaysContainer = ViewBindings.findChildViewById(rootView, id);
            if (weekDaysContainer == null) {
                break missingId;
            }

            id = R.id.weekdaysPicker;
            WeekdaysPicker weekdaysPicker = ViewBindings.findChildViewById(rootView, id);
            if (weekdaysPicker == null) {
                break missingId;
            }

            id = R.id.weekdaysRadioButton;
            RadioButton weekdaysRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (weekdaysRadioButton == null) {
                break missingId;
            }

            id = R.id.weekly;
            RadioButton weekly = ViewBindings.findChildViewById(rootView, id);
            if (weekly == null) {
                break missingId;
            }

            // The root is cast only after all sixteen lookups, so a root of another class throws
            // ClassCastException here, not the missing-view error.
            return new ProductListReminderConfigActivityBinding((ConstraintLayout) rootView,
                    biweekly, monthly, nextReminderDateTextView, notificationTimeEditText,
                    notificationTimeInputLayout, otherPeriodContainer, periodContainer,
                    periodRadioButton, periodRadioGroup, periodTypeSpinner, periodValueEditText,
                    saveReminderButton, weekDaysContainer, weekdaysPicker, weekdaysRadioButton,
                    weekly);
        }
        // Reached only after a break; id then holds the first id whose lookup returned null.
        throw BindingSupport.missingView(rootView, id);
    }
}
