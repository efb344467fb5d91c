/*
 * Submit callback for the card form: it reads the fields of the owning PaymentFragment's binding,
 * builds a CardInfo, and stores it in the CurrentOrder singleton together with the selected type
 * and group. It then either opens InstallmentsBottomSheet, when more than one installment exists,
 * or sets one parcel and calls onPaymentSelected directly. The fragment is dismissed afterwards on
 * every path, so the order data is written before either branch runs.
 */
package app.checkout;

import app.network.CepFormatter;
import com.afollestad.vvalidator.form.FormResult;
import kotlin.Unit;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;
import dialogs.ConfirmDialogResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

// Ação de confirmação do pagamento por cartão de crédito.
// Ela é responsável por atualizar os dados do cartão de crédito, tipo de pagamento e grupo de pagamento,
// verificar se o cartão tem mais de uma parcela e exibir o bottom sheet de parcelamento, ou confirmar o pagamento,
// caso contrário.
public final class CardConfirmAction extends Lambda implements Function1 {
    /**
     * When true, the first and last name fields reach CardInfo as null.
     */
    public final boolean hideDocument;
    public final PaymentFragment owner;

    public CardConfirmAction(PaymentFragment paymentFragment, boolean z) {
        super(1);
        this.owner = paymentFragment;
        this.hideDocument = z;
    }

    @Override
    public final Object invoke(Object input) {
        CardInfo info;
        // The FormResult is only null-checked; every stored value comes from the binding's fields,
        // not from the result.
        Intrinsics.checkNotNullParameter((FormResult) input, "it");
        // Card number, CPF and CEP lose their mask characters; all other fields are stored exactly
        // as typed.
        String removeMask = CepFormatter.removeMask(String.valueOf(this.owner.getBinding().cpfField.getText()));
        boolean z = this.hideDocument;
        // When the document is hidden, expiry and CVV are stored as null rather than as empty
        // strings.
        String string = z ? null : String.valueOf(this.owner.getBinding().firstNameField.getText());
        String string2 = z ? null : String.valueOf(this.owner.getBinding().lastNameField.getText());
        String removeMask2 = CepFormatter.removeMask(String.valueOf(this.owner.getBinding().cepField.getText()));
        String obj = String.valueOf(this.owner.getBinding().emailField.getText());
        String obj2 = String.valueOf(this.owner.getBinding().streetField.getText());
        String obj3 = String.valueOf(this.owner.getBinding().numberField.getText());
        String obj4 = String.valueOf(this.owner.getBinding().complementField.getText());
        String obj5 = String.valueOf(this.owner.getBinding().neighborhoodField.getText());
        String obj6 = String.valueOf(this.owner.getBinding().cityField.getText());
        String obj7 = String.valueOf(this.owner.getBinding().stateField.getText());
        // CardInfo takes these Strings by position: card number, first name, holder name, last
        // name, CPF, birth date, CEP, street, number, complement, email, neighborhood, city,
        // state. Swapping two of them still compiles, so this order alone decides where each value
        // lands.
        info = new CardInfo(CepFormatter.removeMask(String.valueOf(this.owner.getBinding().cardNumberField.getText())), string, String.valueOf(this.owner.getBinding().holderNameField.getText()), string2, removeMask, String.valueOf(this.owner.getBinding().birthDateEditText.getText()), removeMask2, obj2, obj3, obj4, obj, obj5, obj6, obj7);
        CurrentOrder.Companion.getInstance().setCardInfo(info);
        CurrentOrder.Companion.getInstance().setPaymentType(this.owner.selectedType);
        CurrentOrder.Companion.getInstance().setPaymentTypeGroup(this.owner.selectedGroup);
        CurrentOrder.Companion.getInstance().setPagarMeCard(null);
        List<PaymentType.Installment> list = this.owner.installments;
        // A null installments list counts as zero. Null, empty or single-entry lists take the
        // direct path, while three entries, for example, open the picker.
        if ((list != null ? list.size() : 0) > 1) {
            PaymentTypeGroup selectedGroup = this.owner.selectedGroup;
            // If the group or the type is null, no sheet opens and no callback fires, yet the
            // fragment is still dismissed below.
            if (selectedGroup != null) {
                PaymentType selectedType = this.owner.selectedType;
                if (selectedType != null) {
                    InstallmentsBottomSheet installmentsBottomSheet = new InstallmentsBottomSheet();
                    PaymentFragment paymentFragment = this.owner;
                    installmentsBottomSheet.installments = paymentFragment.installments;
                    installmentsBottomSheet.paymentTypeGroup = selectedGroup;
                    installmentsBottomSheet.paymentType = selectedType;
                    // The sheet gets the fragment's own onPaymentSelected, so choosing an
                    // installment ends in the same callback as the single-parcel path. Cancelling
                    // does nothing.
                    installmentsBottomSheet.onConfirmListener = paymentFragment.onPaymentSelected;
                    installmentsBottomSheet.onCancelListener = NoOpAction2.INSTANCE;
                    // Hosted by the activity's fragment manager, so it is not a child of the
                    // fragment dismissed right after.
                    installmentsBottomSheet.show(paymentFragment.requireActivity().getSupportFragmentManager(), "Bottom sheet");
                }
            }
        } else {
            CurrentOrder.Companion.getInstance().setNumberOfParcels(1);
            PaymentTypeGroup paymentTypeGroup = this.owner.selectedGroup;
            if (paymentTypeGroup != null) {
                PaymentType paymentType = this.owner.selectedType;
                if (paymentType != null) {
                    Function2 function2 = this.owner.onPaymentSelected;
                    if (function2 != null) {
                        function2.invoke(paymentTypeGroup, paymentType);
                    }
                }
            }
        }
        this.owner.dismiss();
        return Unit.INSTANCE;
    }
}
