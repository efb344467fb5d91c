/*
 * Runs the order information step of checkout: a client card, a delivery address card, a checkbox
 * row shown only for some markets, and a schedule card where the user picks an operating day and a
 * time slot. onCreate inflates and checks the layout. If the delivery method has no preparation
 * time, it shows a dialog and asks the market API for operating days, passing an
 * InformationUpdateCallback. Otherwise it builds the sections at once through setupOrderSections.
 * setupOrderSections fills the cards from the Customer, Client and ClientAddresss singletons,
 * links the day and time lists through the shared selection fields, and starts two ServiceLocator
 * requests. onStart sets the Compose content and the click listeners, so it needs the binding that
 * onCreate builds.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.caltanor.core.AppPreferences;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.events.BrandMarketCache;
import app.events.PrefsStore;

import app.checkout.InformationBottomSheet;

import databinding.NewInformationActivityBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network.CepFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.crm.AnalyticsTracker;
import app.crm.SessionValidator;

import app.callbacks.CustomBagListLoader;
import app.callbacks.InformationClickListener;
import app.callbacks.InformationComposeContent;
import app.callbacks.InformationUpdateCallback;
import app.callbacks.MissingItemsLoadedAction;

import app.click.ClickDispatcher2;
import app.click.ClickRouter;
import app.clicklistener.ClickDispatcher;

import app.ui.adapter.OperatingDayAdapter;
import app.ui.adapter.OperatingTimeAdapter;

import app.remote.MarketApi;

import dialogs.ActiveDialogHolder;

import caltanor.fgl.com.diretodocampo.R;

import base.BaseActivity2;

import services.ServiceLocator;

import util.JsonUtils;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.google.gson.GsonBuilder;

/**
 * Lifecycle methods and onCustomerLoaded override BaseActivity2, and redirectToLogin is inherited
 * from it; the public fields below are read and written by the nested selection handlers as well
 * as by this class.
 */
public final class InformationActivity extends BaseActivity2 {
    /**
     * Stays null until onCreate finds every required view. Each access below checks it and calls
     * the Kotlin throw helper, so touching views before onCreate has run raises
     * UninitializedPropertyAccessException rather than a plain NullPointerException.
     */
    public NewInformationActivityBinding binding;
    /**
     * Shared with the time handler, the day handler and selectFirstEnabledTime;
     * OperatingTimeAdapter keeps its own selectedTime copy, so any change here must be copied
     * there and the adapter notified.
     */
    public OperatingTime selectedOperatingTime;
    /**
     * The initially selected day handed to OperatingDayAdapter; the day handler replaces it and
     * copies it into the adapter's selectedDay before notifying.
     */
    public OperatingDay selectedOperatingDay;
    /**
     * When true, onCustomerLoaded shows the information bottom sheet instead of refreshing the
     * client card; the sheet's refuse action clears it and its continue action sets it.
     */
    public boolean clientInfoRequired;
    /**
     * Order matters: the day handler looks up the new time list with operatingDays.get(index), so
     * the adapter's positions must match this list. Emptiness decides whether setupOrderSections
     * shows the schedule card at all.
     */
    public final ArrayList<OperatingDay> operatingDays = new ArrayList<>();

    // Selects the first enabled time slot of the selected day, or clears the time if there is none
    public static final void selectFirstEnabledTime(InformationActivity activity) {
        // Static and given the activity so the day handler can call it. Slots are scanned in list
        // order and the first enabled one wins. For example, with slots [8h disabled, 9h enabled,
        // 10h enabled] the result is 9h.
        OperatingDay operatingDay = activity.selectedOperatingDay;
        if (operatingDay != null) {
            List<OperatingTime> operatingTimes = operatingDay.getOperatingTimes();
            if (operatingTimes != null) {
                for (OperatingTime time : operatingTimes) {
                    if (time.getEnabled()) {
                        activity.selectedOperatingTime = time;
                        return;
                    }
                }
            }
        }
        // Reached when no day is selected, the day has a null or empty slot list, or every slot is
        // disabled. This leaves no time highlighted in the time adapter.
        activity.selectedOperatingTime = null;
    }

    // Returns the cached current market, reading it from the preferences when not cached yet
    private static Market loadCurrentMarket() {
        // While the static cache holds a market, it is returned without reading preferences. An
        // empty stored string returns null without caching, so the next call reads preferences
        // again.
        if (BrandMarketCache.market == null) {
            try {
                PrefsStore prefsStore = AppPreferences.Companion.getStore();
                // The key is read twice, once for this emptiness test and once for parsing. Any
                // exception from the store or from parsing lands in the catch below.
                if (prefsStore.getString("CURRENT_MARKET_V20").length() == 0) {
                    return null;
                }
                String json = prefsStore.getString("CURRENT_MARKET_V20");
                // Gson maps the stored JSON onto Market. Malformed JSON throws, so the cache is
                // reset and the method returns null.
                Market market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                BrandMarketCache.market = market;
                return market;
            } catch (Exception e) {
                // After a failure the cache stays null, so the shared return below yields null and
                // later calls retry the read and parse.
                BrandMarketCache.market = null;
            }
        }
        return BrandMarketCache.market;
    }

    /**
     * Switches the delivery card between two states using only the address's reference spot. An
     * empty spot shows just the add prompt. A non-empty spot shows the details and the edit
     * button. The text fields are filled only when the address singleton also reports itself
     * non-empty; otherwise they keep their previous text.
     */
    public final void updateDeliveryInfo() {
        CharSequence referenceSpot = ClientAddresss.Companion.getSingleton().getReferenceSpot();
        if (referenceSpot == null || referenceSpot.length() == 0) {
            NewInformationActivityBinding newInformationActivityBinding = this.binding;
            // Each binding access repeats this guard. The Kotlin helper always throws, so the null
            // assignment after it is never reached and the field is never used while null.
            if (newInformationActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding = null;
            }
            View view = newInformationActivityBinding.deliveryInfoContainer;
            Intrinsics.checkNotNullExpressionValue(view, "binding.deliveryInfoContainer");
            // 8 is View.GONE and 0 is View.VISIBLE: the details and edit button hide while the add
            // prompt shows.
            view.setVisibility(8);
            NewInformationActivityBinding newInformationActivityBinding2 = this.binding;
            if (newInformationActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding2 = null;
            }
            View view2 = newInformationActivityBinding2.deliveryInfoEditButton;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.deliveryInfoEditButton");
            view2.setVisibility(8);
            NewInformationActivityBinding newInformationActivityBinding3 = this.binding;
            if (newInformationActivityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding3 = null;
            }
            View view3 = newInformationActivityBinding3.addDeliveryInfoTextView;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.addDeliveryInfoTextView");
            view3.setVisibility(0);
        } else {
            NewInformationActivityBinding newInformationActivityBinding4 = this.binding;
            if (newInformationActivityBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding4 = null;
            }
            View view4 = newInformationActivityBinding4.deliveryInfoContainer;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.deliveryInfoContainer");
            view4.setVisibility(0);
            NewInformationActivityBinding newInformationActivityBinding5 = this.binding;
            if (newInformationActivityBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding5 = null;
            }
            View view5 = newInformationActivityBinding5.deliveryInfoEditButton;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.deliveryInfoEditButton");
            view5.setVisibility(0);
            NewInformationActivityBinding newInformationActivityBinding6 = this.binding;
            if (newInformationActivityBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding6 = null;
            }
            View view6 = newInformationActivityBinding6.addDeliveryInfoTextView;
            Intrinsics.checkNotNullExpressionValue(view6, "binding.addDeliveryInfoTextView");
            view6.setVisibility(8);
            ClientAddresss singleton = ClientAddresss.Companion.getSingleton();
            if (!singleton.isEmpty()) {
                NewInformationActivityBinding newInformationActivityBinding7 = this.binding;
                if (newInformationActivityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    newInformationActivityBinding7 = null;
                }
                // Street and number go into the first line through JsonUtils.join with ", "
                // between them; the neighborhood line is built separately below.
                newInformationActivityBinding7.deliveryClientStreetInfoTextView.setText(JsonUtils.join(singleton.getStreet(), ", ", singleton.getNumber()));
                String complement = singleton.getComplement();
                // A null or empty complement becomes "", which leaves the second format argument
                // blank. A non-empty complement goes through JsonUtils.prefixed with "- ".
                String prefixed = complement == null || complement.length() == 0 ? "" : JsonUtils.prefixed("- ", singleton.getComplement());
                NewInformationActivityBinding newInformationActivityBinding8 = this.binding;
                if (newInformationActivityBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    newInformationActivityBinding8 = null;
                }
                // The string resource takes two arguments in this order: the neighborhood, then
                // the possibly blank complement text.
                String string = getString(R.string.neiborhood_and_complement, new Object[]{singleton.getNeighborhood(), prefixed});
                newInformationActivityBinding8.deliveryNeighborhoodAndComplementTextView.setText(string);
                NewInformationActivityBinding newInformationActivityBinding9 = this.binding;
                if (newInformationActivityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    newInformationActivityBinding9 = null;
                }
                // Shows the same reference spot that decided the card's visibility above.
                newInformationActivityBinding9.deliveryReferenceTextView.setText(singleton.getReferenceSpot());
            }
        }
    }

    /**
     * Uses the same two-state pattern as updateDeliveryInfo, keyed on whether the stored customer
     * is empty. The customer is loaded from storage here for the test and again below for the
     * values shown.
     */
    public final void updateClientInfo() {
        if (Customer.Companion.loadFromStorage().isEmpty()) {
            NewInformationActivityBinding newInformationActivityBinding = this.binding;
            if (newInformationActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding = null;
            }
            View view = newInformationActivityBinding.clientInfoContainer;
            Intrinsics.checkNotNullExpressionValue(view, "binding.clientInfoContainer");
            view.setVisibility(8);
            NewInformationActivityBinding newInformationActivityBinding2 = this.binding;
            if (newInformationActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding2 = null;
            }
            View view2 = newInformationActivityBinding2.clientInfoEditButton;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.clientInfoEditButton");
            view2.setVisibility(8);
            NewInformationActivityBinding newInformationActivityBinding3 = this.binding;
            if (newInformationActivityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding3 = null;
            }
            View view3 = newInformationActivityBinding3.addClientInfoTextView;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.addClientInfoTextView");
            view3.setVisibility(0);
        } else {
            NewInformationActivityBinding newInformationActivityBinding4 = this.binding;
            if (newInformationActivityBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding4 = null;
            }
            View view4 = newInformationActivityBinding4.clientInfoContainer;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.clientInfoContainer");
            view4.setVisibility(0);
            NewInformationActivityBinding newInformationActivityBinding5 = this.binding;
            if (newInformationActivityBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding5 = null;
            }
            View view5 = newInformationActivityBinding5.clientInfoEditButton;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.clientInfoEditButton");
            view5.setVisibility(0);
            NewInformationActivityBinding newInformationActivityBinding6 = this.binding;
            if (newInformationActivityBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding6 = null;
            }
            View view6 = newInformationActivityBinding6.addClientInfoTextView;
            Intrinsics.checkNotNullExpressionValue(view6, "binding.addClientInfoTextView");
            view6.setVisibility(8);
            // Reloaded from storage; this second copy supplies every value shown in the card and
            // copied into Client.
            Customer customer = Customer.Companion.loadFromStorage();
            if (!customer.isEmpty()) {
                Client.Companion companion = Client.Companion;
                // Copies phone, name, email and document into the Client singleton. The second
                // phone is not set here, so the value read from Client below is whatever it
                // already held.
                companion.load().setPhoneNumber(customer.getPhoneNumber());
                companion.load().setName(customer.getName());
                companion.load().setEmail(customer.getEmail());
                companion.load().setDocument(customer.getDocument());
                NewInformationActivityBinding newInformationActivityBinding7 = this.binding;
                if (newInformationActivityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    newInformationActivityBinding7 = null;
                }
                newInformationActivityBinding7.clientNameTextView.setText(customer.getName());
                NewInformationActivityBinding newInformationActivityBinding8 = this.binding;
                if (newInformationActivityBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    newInformationActivityBinding8 = null;
                }
                newInformationActivityBinding8.clientBirthDateTextView.setText(customer.getBirthDate());
                NewInformationActivityBinding newInformationActivityBinding9 = this.binding;
                if (newInformationActivityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    newInformationActivityBinding9 = null;
                }
                String document = customer.getDocument();
                // Formats 14-digit (CNPJ) or 11-digit (CPF) documents with their punctuation
                if (document.length() >= 11 && (document.length() <= 11 || document.length() >= 14)) {
                    Pattern pattern = Pattern.compile("([0-9]{2})([0-9]{3})([0-9]{3})([0-9]{4})([0-9]{2})");
                    Matcher matcher;
                    String replacement;
                    // find() matches a run anywhere in the string. For example, "12345678000195"
                    // becomes "12.345.678/0001-95", because the five groups take 2, 3, 3, 4 and 2
                    // digits.
                    if (pattern.matcher(document).find()) {
                        matcher = pattern.matcher(document);
                        replacement = "$1.$2.$3/$4-$5";
                    } else {
                        // For "12345678901" the 14-digit search fails, and this pattern gives
                        // "123.456.789-01". If no 11-digit run exists, replaceAll returns the
                        // string unchanged.
                        Pattern cpfPattern = Pattern.compile("([0-9]{3})([0-9]{3})([0-9]{3})([0-9]{2})");
                        matcher = cpfPattern.matcher(document);
                        replacement = "$1.$2.$3-$4";
                    }
                    document = matcher.replaceAll(replacement);
                }
                newInformationActivityBinding9.clientDocumentTextView.setText(document);
                NewInformationActivityBinding newInformationActivityBinding10 = this.binding;
                if (newInformationActivityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    newInformationActivityBinding10 = null;
                }
                newInformationActivityBinding10.clientEmailTextView.setText(customer.getEmail());
                // The second phone comes from the Client singleton, not the stored customer. A
                // null or empty value means only the first phone is shown.
                String secondPhoneNumber = companion.load().getSecondPhoneNumber();
                boolean noSecondPhone = secondPhoneNumber == null || secondPhoneNumber.length() == 0;
                // The first phone is always formatted by CepFormatter.formatPhone. When a second
                // phone exists, both formatted numbers go to JsonUtils.join with " / " between
                // them.
                String formatPhone = CepFormatter.formatPhone(customer.getPhoneNumber());
                if (!noSecondPhone) {
                    String secondPhone = companion.load().getSecondPhoneNumber();
                    // Client is read again here, so null is replaced by "" before formatting, even
                    // though the test above already saw a non-empty value.
                    String formattedSecondPhone = CepFormatter.formatPhone(secondPhone == null ? "" : secondPhone);
                    NewInformationActivityBinding newInformationActivityBinding12 = this.binding;
                    if (newInformationActivityBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        newInformationActivityBinding12 = null;
                    }
                    formatPhone = JsonUtils.join(formatPhone, " / ", formattedSecondPhone);
                    newInformationActivityBinding12.clientTelephonesTextView.setText(formatPhone);
                } else {
                    NewInformationActivityBinding newInformationActivityBinding11 = this.binding;
                    if (newInformationActivityBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        newInformationActivityBinding11 = null;
                    }
                    newInformationActivityBinding11.clientTelephonesTextView.setText(formatPhone);
                }
            }
        }
    }

    /**
     * Builds every section in a fixed order: client card, delivery card, checkbox row, schedule
     * lists, then two network requests. onCreate calls it directly when the delivery method
     * already has a preparation time. It needs a non-null binding.
     */
    public final void setupOrderSections() {
        DeliveryMethod deliveryMethod;
        updateClientInfo();
        DeliveryMethod deliveryMethod2 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // A drive-thru method hides the whole delivery card, so updateDeliveryInfo is not run and
        // the card's inner views are left untouched.
        if (deliveryMethod2 != null && deliveryMethod2.isDrivethru()) {
            NewInformationActivityBinding newInformationActivityBinding2 = this.binding;
            if (newInformationActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding2 = null;
            }
            View view = newInformationActivityBinding2.deliveryInfoCard;
            Intrinsics.checkNotNullExpressionValue(view, "binding.deliveryInfoCard");
            view.setVisibility(8);
        } else {
            updateDeliveryInfo();
        }
        NewInformationActivityBinding newInformationActivityBinding3 = this.binding;
        if (newInformationActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            newInformationActivityBinding3 = null;
        }
        // The checkbox listener is attached even when the row below is hidden.
        newInformationActivityBinding3.checkBoxMeliuz.setOnClickListener(new InformationClickListener(this, 0));
        NewInformationActivityBinding newInformationActivityBinding4 = this.binding;
        if (newInformationActivityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            newInformationActivityBinding4 = null;
        }
        LinearLayout linearLayout = newInformationActivityBinding4.meliuzContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.meliuzContainer");
        Market currentMarket = loadCurrentMarket();
        // The row shows only when a current market exists and its flag getter returns true. A
        // missing or unreadable stored market hides it.
        linearLayout.setVisibility(currentMarket != null && currentMarket.getHasMeliuz() ? 0 : 8);
        // The schedule card is shown only when operating days exist and there is either no
        // delivery method or no preparation time. For example, a method with a preparation time
        // hides the card even when days are loaded.
        if (!this.operatingDays.isEmpty()
                && ((deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod()) == null
                        || deliveryMethod.getPreparationTime() == null)) {
            // Read before the adapter is built so the adapter starts with this day highlighted.
            OperatingDay operatingDay = this.selectedOperatingDay;
            // Called by OperatingDayAdapter with the tapped day and its position. It stores the
            // day, picks the day's first enabled slot, updates and redraws the day list, and then
            // swaps the time adapter's list to that day's slots.
            final class OperatingDaySelectionHandler extends Lambda implements Function2 {
                OperatingDaySelectionHandler() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    OperatingDay day = (OperatingDay) o;
                    // The position arrives boxed, so it is read through Number; it must be a valid
                    // index into operatingDays, or get() below throws.
                    int index = ((Number) o1).intValue();
                    InformationActivity activity = InformationActivity.this;
                    NewInformationActivityBinding dayBinding = activity.binding;
                    if (dayBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        dayBinding = null;
                    }
                    RecyclerView.Adapter adapter = dayBinding.operatingDayRecyclerView.getAdapter();
                    // Each adapter lookup falls back to null when the RecyclerView holds another
                    // adapter type. The activity fields are still updated, but that list is not
                    // redrawn.
                    OperatingDayAdapter dayAdapter = adapter instanceof OperatingDayAdapter ? (OperatingDayAdapter) adapter : null;
                    activity.selectedOperatingDay = day;
                    // If the new day has no enabled slot, selectedOperatingTime is cleared.
                    InformationActivity.selectFirstEnabledTime(activity);
                    if (dayAdapter != null) {
                        dayAdapter.selectedDay = activity.selectedOperatingDay;
                    }
                    if (dayAdapter != null) {
                        dayAdapter.notifyDataSetChanged();
                    }
                    NewInformationActivityBinding timeBinding = activity.binding;
                    if (timeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        timeBinding = null;
                    }
                    RecyclerView.Adapter timesAdapter = timeBinding.operatingTimesRecyclerView.getAdapter();
                    OperatingTimeAdapter timeAdapter = timesAdapter instanceof OperatingTimeAdapter ? (OperatingTimeAdapter) timesAdapter : null;
                    if (timeAdapter != null) {
                        // The new slot list is looked up by position, not taken from the day
                        // argument, so the two must refer to the same entry.
                        timeAdapter.operatingTimes = activity.operatingDays.get(index).getOperatingTimes();
                    }
                    if (timeAdapter != null) {
                        // Set after selectFirstEnabledTime, so the highlighted slot belongs to the
                        // new day, or no slot is highlighted when the day has no enabled one.
                        timeAdapter.selectedTime = activity.selectedOperatingTime;
                    }
                    if (timeAdapter != null) {
                        timeAdapter.notifyDataSetChanged();
                    }
                    // Function2 must return an object, so Unit.INSTANCE is returned and the
                    // adapter receives nothing meaningful back.
                    return Unit.INSTANCE;
                }
            }
            Function2 daySelectionHandler = new OperatingDaySelectionHandler();
            NewInformationActivityBinding newInformationActivityBinding5 = this.binding;
            if (newInformationActivityBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding5 = null;
            }
            // The day adapter receives operatingDays, the day captured above and the handler it
            // calls on each tap.
            newInformationActivityBinding5.operatingDayRecyclerView.setAdapter(new OperatingDayAdapter(this.operatingDays, operatingDay, daySelectionHandler));
            NewInformationActivityBinding newInformationActivityBinding6 = this.binding;
            if (newInformationActivityBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding6 = null;
            }
            // 0 is LinearLayoutManager.HORIZONTAL and false means not reversed, so days scroll
            // left to right in list order.
            newInformationActivityBinding6.operatingDayRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
            OperatingDay operatingDay2 = this.selectedOperatingDay;
            List operatingTimes;
            // A null day or a null slot list becomes an empty list, so the time adapter always
            // gets a non-null list.
            if (operatingDay2 == null || (operatingTimes = operatingDay2.getOperatingTimes()) == null) {
                operatingTimes = CollectionsKt.emptyList();
            }
            OperatingTime operatingTime = this.selectedOperatingTime;
            // Called by OperatingTimeAdapter with the tapped slot. It updates only the time
            // selection and the time list; the day selection is untouched.
            final class OperatingTimeSelectionHandler extends Lambda implements Function1 {
                OperatingTimeSelectionHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    OperatingTime time = (OperatingTime) o;
                    InformationActivity activity = InformationActivity.this;
                    NewInformationActivityBinding timeBinding = activity.binding;
                    if (timeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        timeBinding = null;
                    }
                    RecyclerView.Adapter adapter = timeBinding.operatingTimesRecyclerView.getAdapter();
                    OperatingTimeAdapter timeAdapter = adapter instanceof OperatingTimeAdapter ? (OperatingTimeAdapter) adapter : null;
                    activity.selectedOperatingTime = time;
                    if (timeAdapter != null) {
                        timeAdapter.selectedTime = time;
                    }
                    if (timeAdapter != null) {
                        timeAdapter.notifyDataSetChanged();
                    }
                    return Unit.INSTANCE;
                }
            }
            Function1 timeSelectionHandler = new OperatingTimeSelectionHandler();
            NewInformationActivityBinding newInformationActivityBinding7 = this.binding;
            if (newInformationActivityBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding7 = null;
            }
            // Starts with the slots and selection computed above, which may be an empty list and a
            // null time.
            newInformationActivityBinding7.operatingTimesRecyclerView.setAdapter(new OperatingTimeAdapter(operatingTimes, operatingTime, timeSelectionHandler));
            NewInformationActivityBinding newInformationActivityBinding8 = this.binding;
            if (newInformationActivityBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding8 = null;
            }
            newInformationActivityBinding8.operatingTimesRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        } else {
            NewInformationActivityBinding newInformationActivityBinding9 = this.binding;
            if (newInformationActivityBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newInformationActivityBinding9 = null;
            }
            // This branch covers both no operating days and a method with a preparation time; in
            // either case the day and time lists get no adapters.
            View view2 = newInformationActivityBinding9.scheduleInfoCard;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.scheduleInfoCard");
            view2.setVisibility(8);
        }
        // The request runs only when a market with a non-null id is available. Otherwise it is
        // skipped entirely, and CustomBagListLoader receives nothing.
        Market currentMarket3 = loadCurrentMarket();
        if (currentMarket3 != null) {
            String id = currentMarket3.getId();
            if (id != null) {
                ServiceLocator.Companion.getInstance().fetchOrderStatus(id, new CustomBagListLoader(this));
            }
        }

        // Unlike the request above, this one always runs. A missing market or id is sent as "".
        Market currentMarket2 = loadCurrentMarket();
        String marketId;
        if (currentMarket2 == null || (marketId = currentMarket2.getId()) == null) {
            marketId = "";
        }
        ServiceLocator.Companion.getInstance().fetchAddresses(marketId, new MissingItemsLoadedAction(this));
    }

    /**
     * Checks the session first. Execution continues after redirectToLogin, so the layout is still
     * inflated and the sections built. Every required child view is then looked up before the
     * binding is created.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!SessionValidator.isSessionValid()) {
            redirectToLogin();
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false. The root becomes the content only
        // through setContentView after every lookup succeeds.
        View view = layoutInflater.inflate(R.layout.new_information_activity, null, false);
        // Holds the id of the view being looked up, so after a break it names the missing view in
        // the exception message.
        int id;
        // Looks up every required child view; a missing one ends in the exception below
        missingView:
        {
            id = R.id.addClientInfoTextView;
            TextView addClientInfoTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (addClientInfoTextView == null) {
                break missingView;
            }
            id = R.id.addDeliveryInfoTextView;
            TextView addDeliveryInfoTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (addDeliveryInfoTextView == null) {
                break missingView;
            }
            id = R.id.additionalInfoEditText;
            EditText additionalInfoEditText = (EditText) ViewBindings.findChildViewById(view, id);
            if (additionalInfoEditText == null) {
                break missingView;
            }
            id = R.id.backButton;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingView;
            }
            id = R.id.bagsRecyclerView;
            RecyclerView bagsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (bagsRecyclerView == null) {
                break missingView;
            }
            id = R.id.checkBoxMeliuz;
            CheckBox checkBoxMeliuz = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBoxMeliuz == null) {
                break missingView;
            }
            id = R.id.clientBirthDateTextView;
            TextView clientBirthDateTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (clientBirthDateTextView == null) {
                break missingView;
            }
            id = R.id.clientDocumentTextView;
            TextView clientDocumentTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (clientDocumentTextView == null) {
                break missingView;
            }
            id = R.id.clientEmailTextView;
            TextView clientEmailTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (clientEmailTextView == null) {
                break missingView;
            }
            id = R.id.clientInfoCard;
            // This card, and the content, scroll view, preferences and top bar views, are only
            // checked for presence; the binding does not store them.
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.clientInfoContainer;
            LinearLayout clientInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (clientInfoContainer == null) {
                break missingView;
            }
            id = R.id.clientInfoEditButton;
            TextView clientInfoEditButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (clientInfoEditButton == null) {
                break missingView;
            }
            id = R.id.clientNameTextView;
            TextView clientNameTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (clientNameTextView == null) {
                break missingView;
            }
            id = R.id.clientTelephonesTextView;
            TextView clientTelephonesTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (clientTelephonesTextView == null) {
                break missingView;
            }
            id = R.id.composeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (composeView == null) {
                break missingView;
            }
            id = R.id.content;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.contentScrollView;
            if ((ScrollView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.customBagsTitle;
            TextView customBagsTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (customBagsTitle == null) {
                break missingView;
            }
            id = R.id.deliveryClientStreetInfoTextView;
            TextView deliveryClientStreetInfoTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (deliveryClientStreetInfoTextView == null) {
                break missingView;
            }
            id = R.id.deliveryInfoCard;
            CardView deliveryInfoCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (deliveryInfoCard == null) {
                break missingView;
            }
            id = R.id.deliveryInfoContainer;
            LinearLayout deliveryInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (deliveryInfoContainer == null) {
                break missingView;
            }
            id = R.id.deliveryInfoEditButton;
            TextView deliveryInfoEditButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (deliveryInfoEditButton == null) {
                break missingView;
            }
            id = R.id.deliveryNeighborhoodAndComplementTextView;
            TextView deliveryNeighborhoodAndComplementTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (deliveryNeighborhoodAndComplementTextView == null) {
                break missingView;
            }
            id = R.id.deliveryReferenceTextView;
            TextView deliveryReferenceTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (deliveryReferenceTextView == null) {
                break missingView;
            }
            id = R.id.meliuzContainer;
            LinearLayout meliuzContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (meliuzContainer == null) {
                break missingView;
            }
            id = R.id.missingItemsOptionsRecyclerView;
            RecyclerView missingItemsOptionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (missingItemsOptionsRecyclerView == null) {
                break missingView;
            }
            id = R.id.missingProductsTitle;
            TextView missingProductsTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (missingProductsTitle == null) {
                break missingView;
            }
            id = R.id.operatingDayRecyclerView;
            RecyclerView operatingDayRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (operatingDayRecyclerView == null) {
                break missingView;
            }
            id = R.id.operatingTimesRecyclerView;
            RecyclerView operatingTimesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (operatingTimesRecyclerView == null) {
                break missingView;
            }
            id = R.id.orderPreferences;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.scheduleInfoCard;
            CardView scheduleInfoCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (scheduleInfoCard == null) {
                break missingView;
            }
            id = R.id.topBar;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout root = (ConstraintLayout) view;
            // The arguments must follow the binding constructor's parameter order. Presence-only
            // views are not passed.
            this.binding = new NewInformationActivityBinding(root, addClientInfoTextView, addDeliveryInfoTextView,
                    additionalInfoEditText, backButton, bagsRecyclerView, checkBoxMeliuz, clientBirthDateTextView,
                    clientDocumentTextView, clientEmailTextView, clientInfoContainer, clientInfoEditButton,
                    clientNameTextView, clientTelephonesTextView, composeView, customBagsTitle,
                    deliveryClientStreetInfoTextView, deliveryInfoCard, deliveryInfoContainer, deliveryInfoEditButton,
                    deliveryNeighborhoodAndComplementTextView, deliveryReferenceTextView, meliuzContainer,
                    missingItemsOptionsRecyclerView, missingProductsTitle, operatingDayRecyclerView,
                    operatingTimesRecyclerView, scheduleInfoCard);
            setContentView(root);
            // Clears the order's custom bag on every creation, before any request starts.
            CurrentOrder.Companion.getInstance().setCustomBag(null);
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // With no preparation time, the operating days are requested first. Otherwise the
            // screen is built at once, and setupOrderSections then hides the schedule card because
            // the preparation time is set.
            if ((deliveryMethod != null ? deliveryMethod.getPreparationTime() : null) == null) {
                Market currentMarket = loadCurrentMarket();
                String str;
                if (currentMarket == null || (str = currentMarket.getId()) == null) {
                    str = "";
                }
                // The neighborhood comes from the address singleton. The method id falls back to 0
                // and the market id to "" when they are missing.
                int neighborhoodId = ClientAddresss.Companion.getSingleton().getNeighborhoodId();
                DeliveryMethod currentDeliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                int deliveryMethodId = currentDeliveryMethod != null ? currentDeliveryMethod.getId() : 0;
                // The dialog is shown before the request starts, so it is visible while the
                // operating days load.
                ActiveDialogHolder.show(this);
                MarketApi.DefaultImpls.fetchOperatingDays$default(ServiceLocator.Companion.getInstance(), deliveryMethodId, neighborhoodId, str, new InformationUpdateCallback(this), 4);
            } else {
                setupOrderSections();
            }
            return;
        }
        // Reached only through a break above. getResourceName returns the full resource name, such
        // as "package:id/entryName", for the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs on every start, so the Compose content and each listener are set again each time. It
     * needs the binding from onCreate.
     */
    @Override
    public final void onStart() {
        super.onStart();
        NewInformationActivityBinding newInformationActivityBinding = this.binding;
        if (newInformationActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            newInformationActivityBinding = null;
        }
        // The composable wraps InformationComposeContent, which gets this activity; setContent
        // replaces whatever the ComposeView showed before.
        newInformationActivityBinding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1987449519, true, new InformationComposeContent(this)));
        NewInformationActivityBinding newInformationActivityBinding2 = this.binding;
        if (newInformationActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            newInformationActivityBinding2 = null;
        }
        // Each clickable view gets its own listener object built from this activity and an int
        // argument; the listener classes decide what the int selects.
        newInformationActivityBinding2.backButton.setOnClickListener(new ClickDispatcher(this, 3));
        NewInformationActivityBinding newInformationActivityBinding3 = this.binding;
        if (newInformationActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            newInformationActivityBinding3 = null;
        }
        newInformationActivityBinding3.addClientInfoTextView.setOnClickListener(new ClickRouter(this, 5));
        NewInformationActivityBinding newInformationActivityBinding4 = this.binding;
        if (newInformationActivityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            newInformationActivityBinding4 = null;
        }
        newInformationActivityBinding4.clientInfoEditButton.setOnClickListener(new app.click.ClickDispatcher(this, 5));
        NewInformationActivityBinding newInformationActivityBinding5 = this.binding;
        if (newInformationActivityBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            newInformationActivityBinding5 = null;
        }
        newInformationActivityBinding5.addDeliveryInfoTextView.setOnClickListener(new ClickDispatcher2(this, 5));
        NewInformationActivityBinding newInformationActivityBinding6 = this.binding;
        if (newInformationActivityBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            newInformationActivityBinding6 = null;
        }
        // Uses the same listener class as the checkbox in setupOrderSections, with 1 instead of 0.
        newInformationActivityBinding6.deliveryInfoEditButton.setOnClickListener(new InformationClickListener(this, 1));
    }

    /** The client-info click's name for the same redirect. */
    public final void onInvalidSession() {
        // Only calls the inherited redirect and changes no field of this activity.
        redirectToLogin();
    }

    /**
     * The customer argument is null-checked, but the client card is refreshed from storage through
     * updateClientInfo, not from this argument.
     */
    @Override
    public final void onCustomerLoaded(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        // Only while clientInfoRequired is set does a customer load open the bottom sheet;
        // otherwise the card is refreshed at once.
        if (this.clientInfoRequired) {
            InformationBottomSheet informationBottomSheet = new InformationBottomSheet();
            // Refuse action: refreshes the client card from storage and clears the flag, so the
            // next customer load refreshes without a sheet.
            final class DismissClientSheetCallback extends Lambda implements Function0 {
                DismissClientSheetCallback() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    InformationActivity activity = InformationActivity.this;
                    activity.updateClientInfo();
                    activity.clientInfoRequired = false;
                    return Unit.INSTANCE;
                }
            }
            informationBottomSheet.onRefuse = new DismissClientSheetCallback();
            // Continue action: keeps the flag set and starts the login redirect, so a later
            // onCustomerLoaded shows the sheet again rather than refreshing.
            final class ShowClientSheetCallback extends Lambda implements Function0 {
                ShowClientSheetCallback() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    InformationActivity activity = InformationActivity.this;
                    activity.clientInfoRequired = true;
                    activity.redirectToLogin();
                    return Unit.INSTANCE;
                }
            }
            informationBottomSheet.onContinue = new ShowClientSheetCallback();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // Showing a fragment after the state is saved throws IllegalStateException, so the
            // sheet is skipped in that case, not deferred.
            if (!supportFragmentManager.isStateSaved()) {
                informationBottomSheet.show(supportFragmentManager, "InformationBottomSheet");
            }
        } else {
            updateClientInfo();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String currentScreenName =
                AnalyticsTracker.lastScreen;
        // Reports the screen under "tela_informacoes" on every resume, including when returning
        // from the login redirect.
        AnalyticsTracker.trackScreen(this, "tela_informacoes");
    }

    /** Read and discarded by the information screen's click listeners and callbacks. */
    public static final int defaultIndex = 0;

    /**
     * Continue on the client-info sheet: the client data come from the signed-in customer, so the
     * sign-in starts (onCustomerLoaded then refreshes them).
     */
    public final void showClientInfo() {
        redirectToLogin();
    }
}
