/*
 * Starts a market search by postal code (CEP) for the address dialog. When the dialog's CEP entry
 * container is visible, it clears the neighborhood on the ClientAddresss singleton and checks the
 * typed CEP. A short CEP produces a toast; otherwise the CEP is stored on the singleton. When the
 * container is hidden, the CEP already stored there is reused. Each search path strips the stored
 * CEP to digits and passes it to searchMarkets with a null second argument.
 */
package app.checkout;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import bindings.AddressDialogBinding;

import com.caltanor.core.singletons.ClientAddresss;

import helpers.UiHelper;

import utils.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CepLookupAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddressDialog this$0;

    public CepLookupAction(AddressDialog addressDialog) {
        super(0);
        this.this$0 = addressDialog;
    }

    @Override // lg.a
    public final Unit invoke() {
        AddressDialogBinding addressBinding;
        boolean z;
        addressBinding = this.this$0.binding;
        // binding behaves like a late-initialised property: reading it before it is set throws
        // instead of continuing with null.
        if (addressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = (FrameLayout) addressBinding.cepEditTextContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.cepEditTextContainer");
        // 0 is View.VISIBLE, so INVISIBLE and GONE both take the branch that reuses the stored
        // CEP.
        if (frameLayout.getVisibility() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            ClientAddresss.Companion companion = ClientAddresss.Companion;
            // The neighborhood is cleared before the length check, so it is cleared even when the
            // typed CEP is then rejected.
            companion.getInstance().setNeighborhood("");
            AddressDialogBinding addressBinding2 = this.this$0.binding;
            if (addressBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String obj = ((EditText) addressBinding2.cepEditText).getText().toString();
            // The check counts raw characters, not digits. A masked value such as 12345-678 has 9
            // characters and passes, while 8 or fewer is rejected without touching the stored CEP.
            if (obj.length() < 9) {
                Context context = this.this$0.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Log.d("A", "CEP Inv\u00e1lido");
                // Any toast still held in UiHelper.currentToast is cancelled first, so repeated
                // taps replace the message instead of stacking it. The new toast is then stored in
                // the same field.
                Toast toast = UiHelper.currentToast;
                if (toast != null) {
                    toast.cancel();
                }
                UiHelper.currentToast = null;
                // 0 is Toast.LENGTH_SHORT.
                Toast makeText = Toast.makeText(context, "CEP Inv\u00e1lido", 0);
                UiHelper.currentToast = makeText;
                if (makeText != null) {
                    makeText.show();
                }
            } else {
                companion.getInstance().setCep(obj);
                // The CEP is read back from the singleton rather than taken from obj, so both
                // search paths take their value from the same place.
                String cep = ClientAddresss.Companion.getInstance().getCep();
                this.this$0.searchMarkets(cep != null ? StringUtils.onlyDigits(cep) : null, null);
            }
        } else {
            // The stored CEP may be null here; in that case searchMarkets receives null instead of
            // digits.
            String cep2 = ClientAddresss.Companion.getInstance().getCep();
            this.this$0.searchMarkets(cep2 != null ? StringUtils.onlyDigits(cep2) : null, null);
        }
        return Unit.INSTANCE;
    }
}
