/*
 * Builds the birth date dialog in onCreate. It inflates its binding, masks the input and wires the
 * two buttons. Because setCancelable(false) blocks the back key and outside taps, the confirm and
 * cancel buttons are the only ways out. Both callbacks receive the dialog itself, so the caller
 * decides when to dismiss it.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import app.clicklistener.ClickDispatcher;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import mask.MaskTextWatcher;
import viewbinding.PaymentCardItemBinding;

/**
 * Asks for the customer's birth date (dd/mm/yyyy) before an age-restricted category: confirming a
 * valid date hands it to onDateConfirmed, cancelling runs onCancel. It cannot be dismissed
 * otherwise.
 */
public final class BirthDateDialog extends Dialog {
    public final Function2<BirthDateDialog, String, Unit> onDateConfirmed;
    public final Function1<BirthDateDialog, Unit> onCancel;
    public PaymentCardItemBinding binding;

    public BirthDateDialog(Context context, Function2<? super BirthDateDialog, ? super String, Unit> onDateConfirmed,
            Function1<? super BirthDateDialog, Unit> onCancel) {
        super(context);
        // The cast only narrows the wildcard type. The callback is only ever given this dialog, so
        // no value of another type can reach it.
        this.onDateConfirmed = (Function2<BirthDateDialog, String, Unit>) onDateConfirmed;
        this.onCancel = (Function1<BirthDateDialog, Unit>) onCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = PaymentCardItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        // With the mask, a complete date is ten characters, such as 01/02/1990.
        binding.inputField.addTextChangedListener(
                new MaskTextWatcher("[00]/[00]/[0000]", CollectionsKt.emptyList(), 1, binding.inputField));
        // The confirm tap checks the date before handing it on.
        binding.confirmButton.setOnClickListener(new ClickDispatcher(this, 11));
        // Closing is left to onCancel, because this handler does not dismiss the dialog.
        binding.cancelButton.setOnClickListener(v -> onCancel.invoke(this));
    }
}
