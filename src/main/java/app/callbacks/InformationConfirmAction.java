/*
 * Checks the checkout information form before the order moves on. Its checks run in a fixed order:
 * saved customer data, reference spot unless the method is drive-thru, client name, CPF/CNPJ
 * document, and a delivery time unless the delivery method has a preparation time. The first
 * failing check ends the labelled block with a message that is shown as a long toast. When all
 * checks pass, it saves the chosen time window on the current order, then either opens order
 * finalization and logs an analytics event, or asks for login. Both of those paths end by filling
 * in a missing client phone number.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.Date;

import app.crm.AnalyticsTracker;
import app.crm.SessionValidator;
import app.network.CepFormatter;
import common.ToastHolder;
import format.FormatUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import text.JsonUtils;
import databinding.NewInformationActivityBinding;

/**
 * Zero-argument action that reads the activity's binding, selected operating time and several
 * shared singletons such as Client, Cart and CurrentOrder.
 */
public final class InformationConfirmAction extends Lambda implements Function0 {
    public final InformationActivity activity;

    public InformationConfirmAction(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke() {
        // The labelled block lets each failed check leave with its message through break, and the
        // toast code after the block then runs once; on success the block returns early and skips
        // it.
        InformationActivity informationActivity = this.activity;
        String message;
        validation:
        {
            // Nothing saved in customer storage blocks every later check.
            if (Customer.Companion.loadFromStorage().isEmpty()) {
                message = "Por favor, preencha as informações.";
                break validation;
            }
            String referenceSpot = ClientAddresss.Companion.getInstance().getReferenceSpot();
            // An empty reference spot fails only when a delivery method is set and it is not
            // drive-thru; with no delivery method set, the check passes.
            if (referenceSpot == null || referenceSpot.length() == 0) {
                DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                if (deliveryMethod != null && !deliveryMethod.isDrivethru()) {
                    message = "Por favor, preencha as informações.";
                    break validation;
                }
            }
            String name = Client.Companion.getInstance().getName();
            // A name that is null, empty or only whitespace fails.
            if (name == null || StringsKt.isBlank(name)) {
                message = "Por favor, confirme suas informações antes de continuar";
                break validation;
            }
            int defaultIndex = InformationActivity.defaultIndex;
            informationActivity.getClass();
            // The mask is removed from the stored document before it is checked, so only its
            // digits are validated.
            String document = CepFormatter.removeMask(Customer.Companion.loadFromStorage().getDocument());
            // The rule depends on the order. If any person type is allowed, either a valid CNPJ or
            // a valid CPF passes. Otherwise a company order needs a valid CNPJ and any other order
            // needs a valid CPF. Example: a valid CPF on a company order fails with "CNPJ
            // Inválido".
            if (CurrentOrder.Companion.getInstance().getPermitAnyPersonType()
                    ? !ToastHolder.isValidCnpj(document) && !ToastHolder.isValidCpf(document)
                    : Cart.Companion.getInstance().isCompanyOrder() ? !ToastHolder.isValidCnpj(document) : !ToastHolder.isValidCpf(document)) {
                if (CurrentOrder.Companion.getInstance().getPermitAnyPersonType()) {
                    message = "CPF/CNPJ Inválido";
                } else if (Cart.Companion.getInstance().isCompanyOrder()) {
                    message = "CNPJ Inválido";
                } else {
                    message = "CPF Inválido";
                }
                break validation;
            }
            // A time slot is required only when the delivery method gives no preparation time; a
            // missing delivery method counts as no preparation time.
            if (informationActivity.selectedOperatingTime == null) {
                DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                if ((deliveryMethod != null ? deliveryMethod.getPreparationTime() : null) == null) {
                    message = "Por favor, selecione um horário.";
                    break validation;
                }
            }
            // With no preparation time, the selected slot's start and end are formatted and stored
            // on the current order. A missing slot or a missing date gives an empty string, not
            // null.
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if ((deliveryMethod != null ? deliveryMethod.getPreparationTime() : null) == null) {
                OperatingTime operatingTime = informationActivity.selectedOperatingTime;
                Date startTime;
                String start;
                if (operatingTime != null && (startTime = operatingTime.getStartTime()) != null) {
                    start = FormatUtils.formatDeliveryTime(startTime);
                } else {
                    start = "";
                }
                OperatingTime operatingTime2 = informationActivity.selectedOperatingTime;
                Date endTime;
                String end;
                if (operatingTime2 != null && (endTime = operatingTime2.getEndTime()) != null) {
                    end = FormatUtils.formatDeliveryTime(endTime);
                } else {
                    end = "";
                }
                CurrentOrder.Companion.getInstance().setDeliveryTimes(start, end);
            }
            // Only a valid session goes on to finalization; otherwise login is requested and no
            // screen is opened here.
            if (SessionValidator.isSessionValid()) {
                Client client = Client.Companion.getInstance();
                NewInformationActivityBinding informationBinding = informationActivity.binding;
                if (informationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The additional-info text is copied into the client singleton before the next
                // screen opens.
                client.setPreferences(informationBinding.additionalInfoEditText.getText().toString());
                informationActivity.startActivity(new Intent(informationActivity, OrderFinalizationActivity.class));
                String currentScreen = AnalyticsTracker.currentScreen;
                OperatingTime operatingTime3 = informationActivity.selectedOperatingTime;
                Date startTime = operatingTime3 != null ? operatingTime3.getStartTime() : null;
                OperatingTime operatingTime4 = informationActivity.selectedOperatingTime;
                Date date = null;
                if (operatingTime4 != null) {
                    date = operatingTime4.getEndTime();
                }
                // Content is the start and end hours joined by ":"; a missing date adds an empty
                // part, so a missing end still leaves the trailing separator.
                String content = JsonUtils.join(startTime != null ? FormatUtils.formatHour(startTime) : "", ":",
                        date != null ? FormatUtils.formatHour(date) : "");
                AnalyticsTracker.logEvent("select_content", MapsKt.toMutableMap(MapsKt.mapOf(new Pair<>("Plataforma", "android"), new Pair<>("content", content), new Pair<>("content_type", "delivery_time"))));
            } else {
                informationActivity.requestLogin();
            }
            // Runs after both the finalization and login paths: an empty client phone is filled
            // from stored customer data, unmasked, with every "+55" removed.
            String phoneNumber = Client.Companion.getInstance().getPhoneNumber();
            if (phoneNumber == null || phoneNumber.length() == 0) {
                Client.Companion.getInstance().setPhoneNumber(StringsKt.replace(CepFormatter.removeMask(Customer.Companion.loadFromStorage().getPhoneNumber()), "+55", "", false));
            }
            return Unit.INSTANCE;
        }
        // Failure path; a long toast replaces any toast held in ToastHolder, and the message is
        // logged under tag "A".
        Intrinsics.checkNotNullParameter(informationActivity, "context");
        Log.d("A", String.valueOf(message));
        Toast previousToast = ToastHolder.currentToast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        ToastHolder.currentToast = null;
        Toast toast = Toast.makeText(informationActivity, message, 1);
        ToastHolder.currentToast = toast;
        if (toast != null) {
            toast.show();
        }
        return Unit.INSTANCE;
    }
}
