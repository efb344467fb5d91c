/*
 * Lets the user set a repeating reminder for one product list, either every N days or on a single
 * weekday, and saves it through MarketApi. onCreate inflates the layout, checks that every
 * required view exists, builds the binding, reads the list id from the launching intent and
 * attaches listener objects that receive this activity. It then draws the summary and makes a
 * MarketApi request whose result goes to ReminderPeriodUpdater. The state shared by all of this is
 * periodValue, weekDay and notificationTime: the show methods change them, the attached listeners
 * may too, and refreshReminderSummary turns them into the summary text and the visibility of the
 * time field and save button. saveReminder sends the same values with listId and reports the
 * outcome in a toast. Every method that reads binding must run only after onCreate has assigned
 * it.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.QuantitySelectedHandler;
import app.callbacks.ReminderPeriodCheckListener;
import app.callbacks.ReminderPeriodUpdater;
import app.callbacks.ReminderQuantityHandler;
import app.callbacks.ReminderTimePickerListener;
import app.remote.MarketApi;
import app.ui.listeners.WeekdaysChangeListener;

import com.dpro.widgets.WeekdaysPicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import helpers.FocusListenerHelper;
import helpers.OnItemSelectedAdapter;

import a6.ToastHolder;
import o9.FormatUtils;
import wd.ServiceLocator;

import ud.BaseActivity;

import ui.binding.ProductListReminderConfigActivityBinding;

import je.PeriodType;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each public method that takes a View (back, handleReminderKindRadioButtons, openTimePicker and
 * saveReminder) first rejects a null view with Kotlin's parameter check, then works only through
 * binding and the mode fields below.
 */
public final class ProductListReminderConfigActivity extends BaseActivity
{
    /**
     * Fixed spinner contents built once per instance, in this order, so spinner position 0 is DAY,
     * 1 is WEEK and 2 is MONTH.
     */
    public final List<PeriodType> periodTypes;
    /**
     * Reminder time shown verbatim in both summary sentences and sent as is when saving;
     * saveReminder substitutes an empty string if it is ever null.
     */
    public String notificationTime;
    /**
     * Assigned only near the end of the view checks in onCreate; every method that reads it checks
     * it first and throws an uninitialized-property exception while it is still null.
     */
    public ProductListReminderConfigActivityBinding binding;
    /**
     * Id of the list being configured, taken from the "list_id" extra; null when the activity was
     * started without extras or without that key, in which case onCreate requests with 0 and
     * saveReminder does nothing at all.
     */
    public Integer listId;
    /**
     * Day interval for the every-N-days mode; null means that mode has no value.
     * refreshReminderSummary tests it before weekDay, so if both are set this one decides the
     * summary, and showWeekDaysContainer clears it.
     */
    public Integer periodValue;
    /**
     * Selected weekday, compared directly with Calendar.DAY_OF_WEEK, so the summary expects
     * Calendar numbering (Sunday 1 to Saturday 7); null means weekday mode has no value, and
     * showPeriodContainer clears it.
     */
    public Integer weekDay;

    public ProductListReminderConfigActivity()
    {
        super();
        this.periodTypes = ArraysKt.asList(new PeriodType[]{PeriodType.DAY, PeriodType.WEEK, PeriodType.MONTH});
        // Default time used until the user picks another one.
        this.notificationTime = "08:00";
    }

    public static final int DEFAULT_LIST_ID = 0;

    /**
     * Chooses one of three states from the mode fields: period mode when periodValue is set,
     * otherwise weekday mode when weekDay is set, otherwise neither. The first two write a
     * Portuguese sentence naming the next reminder date and show the time field and save button;
     * the third hides both and empties the text, which is what the first call in onCreate shows
     * while both fields are still null. It only reads the fields and never changes them.
     */
    public final void refreshReminderSummary()
    {
        Integer selectedWeekday;
        View saveReminderButton;
        View timeField;

        if (this.periodValue != null)
        {
            final Calendar calendar = Calendar.getInstance();
            // Calendar field 5 is DAY_OF_MONTH, so this moves the current moment forward by
            // periodValue days and keeps the current clock time; with periodValue 3 on the 29th of
            // a 30-day month, add rolls over to the 2nd of the next month.
            calendar.add(5, this.periodValue != null ? this.periodValue.intValue() : 0);

            final Date targetDate = calendar.getTime();
            // Throws a NullPointerException naming "calendar.time" if getTime returned null,
            // before the date is formatted.
            Intrinsics.checkNotNullExpressionValue(targetDate, "calendar.time");

            // Only the date goes through FormatUtils.formatTime; the time in the sentence comes
            // from notificationTime, not from this Calendar.
            final String formattedDate = FormatUtils.formatTime(targetDate);
            final ProductListReminderConfigActivityBinding safeBinding = this.binding;
            // Reading binding before onCreate assigned it throws here; the throw null after the
            // call is never reached, because the call itself always throws, and only makes the
            // branch end in a throw for Java's flow rules.
            if (safeBinding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final Integer intervalDays = this.periodValue;
            final String notifTime = this.notificationTime;
            // With periodValue 7 and the default time the sentence reads "Você será notificado a
            // cada 7 dias. O próximo lembrete será enviado às 08:00 do dia " followed by the
            // formatted date; the interval is always worded in days whatever the spinner shows.
            final String reminderMessage = "Você será notificado a cada " + intervalDays
                    + " dias. O próximo lembrete será enviado às " + notifTime
                    + " do dia " + formattedDate;
            safeBinding.nextReminderDateTextView.setText(reminderMessage);

            // Each later step reads the field again and repeats the same uninitialized check, so
            // the rule about calling only after onCreate holds for every view touched here.
            ProductListReminderConfigActivityBinding localNullCheck = this.binding;
            if (localNullCheck == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timeField = localNullCheck.notificationTimeInputLayout;
            Intrinsics.checkNotNullExpressionValue(timeField, "binding.notificationTimeInputLayout");
            // The time field and the save button are shown only in the two branches that have a
            // mode value, and hidden again in the last branch.
            timeField.setVisibility(View.VISIBLE);

            localNullCheck = this.binding;
            if (localNullCheck == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            saveReminderButton = localNullCheck.saveReminderButton;
            Intrinsics.checkNotNullExpressionValue(saveReminderButton, "binding.saveReminderButton");
            saveReminderButton.setVisibility(View.VISIBLE);
        }
        else if ((selectedWeekday = this.weekDay) != null)
        {
            // The weekday is used as is, with no range check; the 0 fallback repeats the null test
            // of the enclosing condition.
            int resolvedWeekdayIndex = selectedWeekday != null ? selectedWeekday.intValue() : 0;

            // Next occurrence of the selected weekday at 10:00, skipping today once that time has passed
            final Calendar weekdayCal = Calendar.getInstance();
            // Field 7 is DAY_OF_WEEK; a different day goes to the difference formula, the same day
            // goes to the 10:00 cutoff check.
            if (weekdayCal.get(7) != resolvedWeekdayIndex)
            {
                final int currentWeekdayValue = weekdayCal.get(7);
                // Adding 7 before the modulo keeps the result non-negative for weekdays 1 to 7.
                // From Friday (6) to Monday (2): (2 + 7 - 6) % 7 = 3 days ahead; from Tuesday (3)
                // to Friday (6): 10 % 7 = 3. Because equal days never reach this branch, the
                // result here is 1 to 6.
                final int daysUntilTarget = (resolvedWeekdayIndex + 7 - currentWeekdayValue) % 7;
                weekdayCal.add(5, daysUntilTarget);
            }
            else
            {
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE; at 09:59 this gives 599, below 600,
                // so today stays the reminder day, while at 10:00 it gives 600 and the date moves
                // a week ahead.
                final int minutesPastMidnight = weekdayCal.get(11) * 60 + weekdayCal.get(12);
                final int tenAmInMinutes = 600;
                if (minutesPastMidnight >= tenAmInMinutes)
                {
                    // Same weekday as today but already at or past 10:00, so the next occurrence
                    // is seven days later.
                    weekdayCal.add(5, 7);
                }
            }
            // Fields 11 to 14 are hour, minute, second and millisecond, set after the day is
            // chosen so the result is exactly 10:00:00.000 on that day. This fixed hour, not
            // notificationTime, is what decides whether today still counts.
            weekdayCal.set(11, 10);
            weekdayCal.set(12, 0);
            weekdayCal.set(13, 0);
            weekdayCal.set(14, 0);

            final Date computedDate = weekdayCal.getTime();
            Intrinsics.checkNotNullExpressionValue(computedDate, "cal.time");
            final String formattedDate = FormatUtils.formatTime(computedDate);
            // The weekday name comes from the full-name pattern "EEEE" in Brazilian Portuguese, so
            // a Friday gives "sexta-feira" and the sentence reads "Você será notificado todas as
            // sexta-feira."
            final String weekdayLabel = new SimpleDateFormat("EEEE", new Locale("pt", "br")).format(computedDate);

            final ProductListReminderConfigActivityBinding safeBinding = this.binding;
            if (safeBinding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The date part uses the same FormatUtils.formatTime call as the period branch, so
            // both sentences show dates in one format.
            final String reminderMessage = "Você será notificado todas as " + weekdayLabel +
                    ". O próximo lembrete será enviado às " + this.notificationTime +
                    " do dia " + formattedDate;
            safeBinding.nextReminderDateTextView.setText(reminderMessage);

            ProductListReminderConfigActivityBinding localNullCheck = this.binding;
            if (localNullCheck == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timeField = localNullCheck.notificationTimeInputLayout;
            Intrinsics.checkNotNullExpressionValue(timeField, "binding.notificationTimeInputLayout");
            timeField.setVisibility(View.VISIBLE);

            localNullCheck = this.binding;
            if (localNullCheck == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            saveReminderButton = localNullCheck.saveReminderButton;
            Intrinsics.checkNotNullExpressionValue(saveReminderButton, "binding.saveReminderButton");
            saveReminderButton.setVisibility(View.VISIBLE);
        }
        else
        {
            // Neither mode has a value: the time field and the save button are hidden and the
            // summary text is emptied, so no stale date stays on screen after a mode is cleared.
            ProductListReminderConfigActivityBinding localNullCheck = this.binding;
            if (localNullCheck == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timeField = localNullCheck.notificationTimeInputLayout;
            Intrinsics.checkNotNullExpressionValue(timeField, "binding.notificationTimeInputLayout");
            timeField.setVisibility(View.GONE);

            localNullCheck = this.binding;
            if (localNullCheck == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            saveReminderButton = localNullCheck.saveReminderButton;
            Intrinsics.checkNotNullExpressionValue(saveReminderButton, "binding.saveReminderButton");
            saveReminderButton.setVisibility(View.GONE);

            final ProductListReminderConfigActivityBinding safeBinding = this.binding;
            if (safeBinding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            safeBinding.nextReminderDateTextView.setText("");
        }
    }

    /**
     * Builds the screen in a fixed order: inflate and check views, create the binding, set the
     * content view, read the list id, attach listeners, draw the summary, then start the MarketApi
     * request. A missing view stops it with a NullPointerException before the binding exists, so
     * no later step runs.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        // The superclass onCreate runs first, before any view or intent work.
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with no parent and without attaching; the root becomes the content view only
        // after every check succeeds.
        View root = inflater.inflate(R.layout.product_list_reminder_config_activity, null, false);
        // Always holds the id of the lookup being tried; when a lookup returns null, every
        // remaining nested block is skipped and the code after them reports this id. If the
        // monthly radio is absent, for example, the exception names R.id.monthly.
        int missingViewId = R.id.biweekly;
        // Each lookup searches under the inflated root, and each cast assumes the view type the
        // layout declares for that id.
        final RadioButton biweeklyRadio = (RadioButton) ViewBindings.findChildViewById(root, R.id.biweekly);
        if (biweeklyRadio != null)
        {
            missingViewId = R.id.monthly;
            final RadioButton monthlyRadio = (RadioButton) ViewBindings.findChildViewById(root, R.id.monthly);
            if (monthlyRadio != null)
            {
                missingViewId = R.id.nextReminderDateTextView;
                final TextView nextReminderDateTextView = (TextView) ViewBindings.findChildViewById(root, R.id.nextReminderDateTextView);
                if (nextReminderDateTextView != null)
                {
                    missingViewId = R.id.notificationTimeEditText;
                    final EditText notificationTimeEditText = (EditText) ViewBindings.findChildViewById(root, R.id.notificationTimeEditText);
                    if (notificationTimeEditText != null)
                    {
                        missingViewId = R.id.notificationTimeInputLayout;
                        final TextInputLayout notificationTimeInputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.notificationTimeInputLayout);
                        if (notificationTimeInputLayout != null)
                        {
                            missingViewId = R.id.other;
                            // This radio, the period card and title, the toolbar, the app bar and
                            // the weekday card and title are required to exist like the others,
                            // but they are not passed to the binding.
                            final RadioButton otherPeriodRadio = (RadioButton) ViewBindings.findChildViewById(root, R.id.other);
                            if (otherPeriodRadio != null)
                            {
                                missingViewId = R.id.otherPeriodContainer;
                                final LinearLayout otherPeriodContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.otherPeriodContainer);
                                if (otherPeriodContainer != null)
                                {
                                    missingViewId = R.id.periodCardView;
                                    final CardView periodCardView = (CardView) ViewBindings.findChildViewById(root, R.id.periodCardView);
                                    if (periodCardView != null)
                                    {
                                        missingViewId = R.id.periodContainer;
                                        final ConstraintLayout periodContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.periodContainer);
                                        if (periodContainer != null)
                                        {
                                            missingViewId = R.id.periodContainerTitle;
                                            final TextView periodContainerTitle = (TextView) ViewBindings.findChildViewById(root, R.id.periodContainerTitle);
                                            if (periodContainerTitle != null)
                                            {
                                                missingViewId = R.id.periodRadioButton;
                                                final RadioButton periodRadioButton = (RadioButton) ViewBindings.findChildViewById(root, R.id.periodRadioButton);
                                                if (periodRadioButton != null)
                                                {
                                                    missingViewId = R.id.periodRadioGroup;
                                                    final RadioGroup periodRadioGroup = (RadioGroup) ViewBindings.findChildViewById(root, R.id.periodRadioGroup);
                                                    if (periodRadioGroup != null)
                                                    {
                                                        missingViewId = R.id.periodTypeSpinner;
                                                        final Spinner periodTypeSpinner = (Spinner) ViewBindings.findChildViewById(root, R.id.periodTypeSpinner);
                                                        if (periodTypeSpinner != null)
                                                        {
                                                            missingViewId = R.id.periodValueEditText;
                                                            final EditText periodValueEditText = (EditText) ViewBindings.findChildViewById(root, R.id.periodValueEditText);
                                                            if (periodValueEditText != null)
                                                            {
                                                                missingViewId = R.id.saveReminderButton;
                                                                final Button saveReminderButton = (Button) ViewBindings.findChildViewById(root, R.id.saveReminderButton);
                                                                if (saveReminderButton != null)
                                                                {
                                                                    missingViewId = R.id.toolbar;
                                                                    final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                                                    if (toolbar != null)
                                                                    {
                                                                        missingViewId = R.id.toolbarLayout;
                                                                        final AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.toolbarLayout);
                                                                        if (toolbarLayout != null)
                                                                        {
                                                                            missingViewId = R.id.weekDaysCardView;
                                                                            final CardView weekDaysCardView = (CardView) ViewBindings.findChildViewById(root, R.id.weekDaysCardView);
                                                                            if (weekDaysCardView != null)
                                                                            {
                                                                                missingViewId = R.id.weekDaysContainer;
                                                                                final ConstraintLayout weekDaysContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.weekDaysContainer);
                                                                                if (weekDaysContainer != null)
                                                                                {
                                                                                    missingViewId = R.id.weekdaysPicker;
                                                                                    final WeekdaysPicker weekdaysPicker = (WeekdaysPicker) ViewBindings.findChildViewById(root, R.id.weekdaysPicker);
                                                                                    if (weekdaysPicker != null)
                                                                                    {
                                                                                        missingViewId = R.id.weekdaysRadioButton;
                                                                                        final RadioButton weekdaysRadioButton = (RadioButton) ViewBindings.findChildViewById(root, R.id.weekdaysRadioButton);
                                                                                        if (weekdaysRadioButton != null)
                                                                                        {
                                                                                            missingViewId = R.id.weekkDaysContainerTitle;
                                                                                            final TextView weekkDaysContainerTitle = (TextView) ViewBindings.findChildViewById(root, R.id.weekkDaysContainerTitle);
                                                                                            if (weekkDaysContainerTitle != null)
                                                                                            {
                                                                                                missingViewId = R.id.weekly;
                                                                                                final RadioButton weeklyRadio = (RadioButton) ViewBindings.findChildViewById(root, R.id.weekly);
                                                                                                if (weeklyRadio != null)
                                                                                                {
                                                                                                    // The layout's root view must be a ConstraintLayout,
                                                                                                    // or this cast throws a ClassCastException.
                                                                                                    final ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                    // The binding receives the root plus sixteen of the
                                                                                                    // views found above, in the order its constructor
                                                                                                    // defines; from here on every view access goes
                                                                                                    // through this field.
                                                                                                    this.binding = new ProductListReminderConfigActivityBinding(
                                                                                                            rootLayout,
                                                                                                            biweeklyRadio,
                                                                                                            monthlyRadio,
                                                                                                            nextReminderDateTextView,
                                                                                                            notificationTimeEditText,
                                                                                                            notificationTimeInputLayout,
                                                                                                            otherPeriodContainer,
                                                                                                            periodContainer,
                                                                                                            periodRadioButton,
                                                                                                            periodRadioGroup,
                                                                                                            periodTypeSpinner,
                                                                                                            periodValueEditText,
                                                                                                            saveReminderButton,
                                                                                                            weekDaysContainer,
                                                                                                            weekdaysPicker,
                                                                                                            weekdaysRadioButton,
                                                                                                            weeklyRadio
                                                                                                    );
                                                                                                    // Content is set before anything reads binding, so
                                                                                                    // the views are attached when listeners and text are
                                                                                                    // applied.
                                                                                                    this.setContentView(rootLayout);

                                                                                                    final Intent incomingIntent = this.getIntent();
                                                                                                    final Bundle extras = (incomingIntent != null) ? incomingIntent.getExtras() : null;
                                                                                                    // Bundle.get returns an Object, so the cast throws a
                                                                                                    // ClassCastException if "list_id" holds something
                                                                                                    // other than an Integer; a missing key or a missing
                                                                                                    // Bundle leaves listId null.
                                                                                                    this.listId = (extras != null) ? (Integer) extras.get("list_id") : null;

                                                                                                    final ProductListReminderConfigActivityBinding bindingRef = this.binding;
                                                                                                    if (bindingRef == null)
                                                                                                    {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }

                                                                                                    // Checked-state changes of the radio group go to
                                                                                                    // ReminderPeriodCheckListener, which is built with
                                                                                                    // this activity.
                                                                                                    final ReminderPeriodCheckListener checkedChangeListener = new ReminderPeriodCheckListener(this);
                                                                                                    bindingRef.periodRadioGroup.setOnCheckedChangeListener(checkedChangeListener);

                                                                                                    final List<PeriodType> periodTypeItems = this.periodTypes;
                                                                                                    // ArrayAdapter renders each PeriodType by its
                                                                                                    // toString in the platform dropdown row layout, in
                                                                                                    // the order of periodTypes.
                                                                                                    final ArrayAdapter<PeriodType> spinnerAdapter = new ArrayAdapter<>(
                                                                                                            this,
                                                                                                            android.R.layout.simple_spinner_dropdown_item,
                                                                                                            periodTypeItems
                                                                                                    );

                                                                                                    ProductListReminderConfigActivityBinding bindingLocal = this.binding;
                                                                                                    if (bindingLocal == null)
                                                                                                    {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    final Spinner spinner = bindingLocal.periodTypeSpinner;
                                                                                                    spinner.setAdapter(spinnerAdapter);

                                                                                                    bindingLocal = this.binding;
                                                                                                    if (bindingLocal == null)
                                                                                                    {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    final AdapterView spinnerView = bindingLocal.periodTypeSpinner;
                                                                                                    Intrinsics.checkNotNullExpressionValue(spinnerView, "binding.periodTypeSpinner");
                                                                                                    final QuantitySelectedHandler itemSelectedHandler = new QuantitySelectedHandler(this);
                                                                                                    // The handler is wrapped in OnItemSelectedAdapter
                                                                                                    // because setOnItemSelectedListener takes an
                                                                                                    // AdapterView.OnItemSelectedListener.
                                                                                                    spinnerView.setOnItemSelectedListener(new OnItemSelectedAdapter(itemSelectedHandler));

                                                                                                    bindingLocal = this.binding;
                                                                                                    if (bindingLocal == null)
                                                                                                    {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    final EditText periodValueEdit = bindingLocal.periodValueEditText;
                                                                                                    Intrinsics.checkNotNullExpressionValue(periodValueEdit, "binding.periodValueEditText");
                                                                                                    final ReminderQuantityHandler focusChangeHandler = new ReminderQuantityHandler(this);
                                                                                                    // Focus changes of the interval field go to
                                                                                                    // ReminderQuantityHandler, built with this activity,
                                                                                                    // through FocusListenerHelper.attach.
                                                                                                    FocusListenerHelper.attach(periodValueEdit, 0, focusChangeHandler);

                                                                                                    bindingLocal = this.binding;
                                                                                                    if (bindingLocal == null)
                                                                                                    {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The picker allows one day at a time, matching the
                                                                                                    // single weekDay field; this is set before the
                                                                                                    // change listener below is attached.
                                                                                                    bindingLocal.weekdaysPicker.setSelectOnlyOne(true);

                                                                                                    bindingLocal = this.binding;
                                                                                                    if (bindingLocal == null)
                                                                                                    {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Weekday changes go to WeekdaysChangeListener,
                                                                                                    // built with this activity and the value 15.
                                                                                                    final WeekdaysChangeListener weekdaysListener = new WeekdaysChangeListener(this, 15);
                                                                                                    bindingLocal.weekdaysPicker.setOnWeekdaysChangeListener(weekdaysListener);

                                                                                                    // Runs after every listener is attached and before
                                                                                                    // the network request, so the screen opens in the
                                                                                                    // state matching the current fields.
                                                                                                    this.refreshReminderSummary();

                                                                                                    final MarketApi marketApi = ServiceLocator.instance.getMarketApi();
                                                                                                    // A null listId is sent as 0 in this request.
                                                                                                    final int resolvedListId = (this.listId != null) ? this.listId.intValue() : 0;
                                                                                                    final ReminderPeriodUpdater periodUpdateCallback = new ReminderPeriodUpdater(this);
                                                                                                    // ReminderPeriodUpdater receives this activity and
                                                                                                    // handles whatever fetchVersion delivers for this
                                                                                                    // list id.
                                                                                                    marketApi.fetchVersion(resolvedListId, periodUpdateCallback);

                                                                                                    // Leaves onCreate normally; the code after the
                                                                                                    // nested blocks runs only when a view lookup failed.
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name for the
        // exception message.
        final String resourceName = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Switches to period mode: hides the weekday container, shows the period container, unchecks
     * the weekday radio and clears weekDay. It does not clear periodValue, so an interval entered
     * earlier stays active, and it does not refresh the summary; handleReminderKindRadioButtons
     * refreshes after calling it.
     */
    public final void showPeriodContainer()
    {
        final ProductListReminderConfigActivityBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View weekDaysContainer = binding.weekDaysContainer;
        Intrinsics.checkNotNullExpressionValue(weekDaysContainer, "binding.weekDaysContainer");
        weekDaysContainer.setVisibility(View.GONE);
        final ProductListReminderConfigActivityBinding binding2 = this.binding;
        if (binding2 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View periodContainer = binding2.periodContainer;
        Intrinsics.checkNotNullExpressionValue(periodContainer, "binding.periodContainer");
        periodContainer.setVisibility(View.VISIBLE);
        final ProductListReminderConfigActivityBinding binding3 = this.binding;
        if (binding3 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.weekdaysRadioButton.setChecked(false);
        // Clearing weekDay means refreshReminderSummary can only show period mode or the empty
        // state next.
        this.weekDay = null;
    }

    /**
     * Mirror of showPeriodContainer for weekday mode: shows the weekday container, hides the
     * period container, unchecks the period radio and clears periodValue, keeping any weekday
     * chosen earlier.
     */
    public final void showWeekDaysContainer()
    {
        final ProductListReminderConfigActivityBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View weekDaysContainer = binding.weekDaysContainer;
        Intrinsics.checkNotNullExpressionValue(weekDaysContainer, "binding.weekDaysContainer");
        weekDaysContainer.setVisibility(View.VISIBLE);
        final ProductListReminderConfigActivityBinding binding2 = this.binding;
        if (binding2 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View periodContainer = binding2.periodContainer;
        Intrinsics.checkNotNullExpressionValue(periodContainer, "binding.periodContainer");
        periodContainer.setVisibility(View.GONE);
        final ProductListReminderConfigActivityBinding binding3 = this.binding;
        if (binding3 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.periodRadioButton.setChecked(false);
        // Without this, a leftover periodValue would win over weekDay in refreshReminderSummary,
        // since the period branch is tested first.
        this.periodValue = null;
    }

    public final void back(final View v)
    {
        Intrinsics.checkNotNullParameter(v, "view");
        // Behaves exactly like the system back button.
        this.onBackPressed();
    }

    /**
     * Click handler for the two mode radio buttons. A click from any other view changes no mode
     * and only redraws the summary.
     */
    public final void handleReminderKindRadioButtons(final View v)
    {
        Intrinsics.checkNotNullParameter(v, "view");
        final int clickedId = v.getId();
        if (clickedId == R.id.periodRadioButton)
        {
            this.showPeriodContainer();
        }
        else if (clickedId == R.id.weekdaysRadioButton)
        {
            this.showWeekDaysContainer();
        }
        // The redraw comes after the switch so the summary reflects the field the show method just
        // cleared.
        this.refreshReminderSummary();
    }

    /**
     * Opens a 24-hour time dialog, styled with MyTimePickerDialogTheme, that starts at the current
     * time. The clicked view must be an EditText or the cast throws a ClassCastException;
     * ReminderTimePickerListener receives that field and this activity.
     */
    public final void openTimePicker(final View v)
    {
        Intrinsics.checkNotNullParameter(v, "view");
        final Calendar calendar = Calendar.getInstance();
        // Fields 11 and 12 are HOUR_OF_DAY (0 to 23) and MINUTE, matching the dialog's 24-hour
        // mode.
        final int currentHour = calendar.get(11);
        final int currentMinute = calendar.get(12);
        final EditText targetField = (EditText) v;
        final ReminderTimePickerListener pickerCallback = new ReminderTimePickerListener(targetField, this);
        new TimePickerDialog(this, R.style.MyTimePickerDialogTheme, pickerCallback, currentHour, currentMinute, true).show();
    }

    /**
     * Sends the reminder for the current list. With no listId it returns silently, with no request
     * and no toast. Otherwise it passes listId, weekDay and periodValue (either may be null) and
     * the time, or an empty string if the time is null, to fetchNearbyProducts with a callback
     * that reports the result.
     */
    public final void saveReminder(final View v)
    {
        Intrinsics.checkNotNullParameter(v, "view");
        final Integer currentListId = this.listId;
        if (currentListId != null)
        {
            final int resolvedListId = currentListId.intValue();
            final MarketApi marketApi = ServiceLocator.instance.getMarketApi();
            final Integer weekdayValue = this.weekDay;
            final Integer periodValueResolved = this.periodValue;
            final String resolvedTime = this.notificationTime;

            // Receives the error message of the save request, or null on success
            final class SaveReminderCallback extends Lambda implements Function1
            {
                /**
                 * Gets null for success or an error message for failure, and shows a long toast in
                 * either case. An error of "timeout" produces "Ocorreram erros ao salvar o
                 * lembrete (timeout)"; success shows "Lembrete salvo!".
                 */
                @Override
                public final Object invoke(final Object result)
                {
                    final String errorMessage = (String) result;
                    final ProductListReminderConfigActivity activity = ProductListReminderConfigActivity.this;
                    Toast toast;
                    if (errorMessage != null)
                    {
                        final String message = "Ocorreram erros ao salvar o lembrete (" + errorMessage + ")";
                        Intrinsics.checkNotNullParameter(activity, "context");
                        // The same text is also written to the debug log with tag "A".
                        Log.d("A", String.valueOf(message));
                        // ToastHolder.currentToast is shared static state: the previous toast is
                        // cancelled and replaced so toasts from repeated saves don't queue up.
                        final Toast previousToast = ToastHolder.currentToast;
                        if (previousToast != null)
                        {
                            previousToast.cancel();
                        }
                        ToastHolder.currentToast = null;
                        toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
                        ToastHolder.currentToast = toast;
                        if (toast != null)
                        {
                            toast.show();
                        }
                    }
                    else
                    {
                        Intrinsics.checkNotNullParameter(activity, "context");
                        Log.d("A", "Lembrete salvo!");
                        final Toast previousToast = ToastHolder.currentToast;
                        if (previousToast != null)
                        {
                            previousToast.cancel();
                        }
                        ToastHolder.currentToast = null;
                        toast = Toast.makeText(activity, "Lembrete salvo!", Toast.LENGTH_LONG);
                        ToastHolder.currentToast = toast;
                        if (toast != null)
                        {
                            toast.show();
                        }
                    }
                    // Returns Unit to satisfy Function1, since the caller receives an Object.
                    return Unit.INSTANCE;
                }

                public SaveReminderCallback()
                {
                    // The arity of one matches the single result argument that invoke casts to
                    // String.
                    super(1);
                }
            }

            // A new callback is created for each save and is bound to this activity instance
            // through its enclosing reference.
            marketApi.fetchNearbyProducts(
                    resolvedListId,
                    weekdayValue,
                    periodValueResolved,
                    resolvedTime != null ? resolvedTime : "",
                    new SaveReminderCallback()
            );
        }
    }

    /** A period radio changed: the next-reminder summary is redrawn. */
    public final void onPeriodChanged() {
        refreshReminderSummary();
    }
}
