/*
 * Runs when a payment type is picked in PaymentTypeBottomSheet2 and routes to the next step based
 * on the type's online and Pix flags, its company code and its installment count. Offline types
 * with more than one installment open InstallmentsBottomSheet. Online types with the two card
 * company codes open CardsPaymentBottomSheet. Online types whose company matches the code for
 * PicPayFormBottomSheet open that sheet. Other online non-Pix types open PaymentFragment. Offline
 * cash opens MoneyFormSheet. Remaining types are written to CurrentOrder and reported through
 * onSelected. Every follow-up sheet receives the sheet's onSelected callback, so the final choice
 * returns to the same listener.
 */
package app.checkout;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class PaymentTypeSelectAction extends Lambda implements Function0 {
    public final PaymentTypeBottomSheet2 fragment;
    public final PaymentType paymentType;

    public PaymentTypeSelectAction(PaymentTypeBottomSheet2 paymentTypeBottomSheet, PaymentType paymentType) {
        super(0);
        this.fragment = paymentTypeBottomSheet;
        this.paymentType = paymentType;
    }

    @Override
    public final Object invoke() {
        PaymentTypeBottomSheet2 paymentTypeBottomSheet = this.fragment;
        int i = PaymentTypeBottomSheet2.DEFAULT_FLAG;
        paymentTypeBottomSheet.getClass();
        PaymentType paymentType = this.paymentType;
        // Only offline types reach the installment check; an online type with many installments
        // falls through to the company routing.
        if (!paymentType.isOnlinePayment()) {
            List<PaymentType.Installment> installmentList = paymentType.getInstallmentList();
            // A null list counts as size 0, so only two or more installments open the picker; a
            // type with one installment continues to the routing below.
            if ((installmentList != null ? installmentList.size() : 0) > 1) {
                InstallmentsBottomSheet installmentBottomSheet = new InstallmentsBottomSheet();
                List list = paymentType.getInstallmentList();
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                installmentBottomSheet.installments = list;
                installmentBottomSheet.paymentTypeGroup = this.fragment.selectedGroup;
                installmentBottomSheet.paymentType = paymentType;
                installmentBottomSheet.onConfirmListener = this.fragment.onSelected;
                // Cancelling the installments sheet runs NoOpAction, so nothing is reported as
                // selected.
                installmentBottomSheet.onCancelListener = NoOpAction.instance;
                installmentBottomSheet.show(this.fragment.requireActivity().getSupportFragmentManager(), "Bottom sheet");
                // The type sheet is dismissed after the new sheet is shown, and the early return
                // skips the routing below.
                this.fragment.dismiss();
                return Unit.INSTANCE;
            }
        }
        String str = "stone_credit";
        String str2 = "stone_debit";
        // Both card company codes lead here only for online types; an offline type with either
        // code falls into the else chain.
        if ((paymentType.isOnlinePayment() && Intrinsics.areEqual(paymentType.getCompany(), str)) || (paymentType.isOnlinePayment() && Intrinsics.areEqual(paymentType.getCompany(), str2))) {
            FragmentManager fragmentManager = this.fragment.fragmentManager;
            // With no stored fragmentManager, nothing happens on this path and the type sheet
            // stays open, since only this branch gates its dismissal on the manager.
            if (fragmentManager != null) {
                this.fragment.dismiss();
                CardsPaymentBottomSheet cardsPaymentBottomSheet = new CardsPaymentBottomSheet();
                cardsPaymentBottomSheet.fragmentManager = fragmentManager;
                cardsPaymentBottomSheet.groups = this.fragment.groups;
                cardsPaymentBottomSheet.selectedGroup = this.fragment.selectedGroup;
                cardsPaymentBottomSheet.selectedPaymentType = paymentType;
                cardsPaymentBottomSheet.onSelected = this.fragment.onSelected;
                cardsPaymentBottomSheet.show(fragmentManager, "CARD CHOOSE BOTTOM SHEET");
            }
        } else {
            FragmentManager fragmentManager2;
            BottomSheetDialogFragment moneyFormSheet;
            String str3;
            // The order of tests matters: online non-Pix types land here unless their company
            // matches the next branch's code, which is checked second.
            if (paymentType.isOnlinePayment() && !Intrinsics.areEqual(paymentType.getCompany(), "picpay") && !paymentType.isPix()) {
                fragmentManager2 = this.fragment.fragmentManager;
                // A null manager only skips showing PaymentFragment; the dismissal after the chain
                // still runs.
                if (fragmentManager2 != null) {
                    PaymentFragment paymentGroupsSheet = new PaymentFragment();
                    moneyFormSheet = paymentGroupsSheet;
                    paymentGroupsSheet.installments = paymentType.getInstallmentList();
                    paymentGroupsSheet.onPaymentSelected = this.fragment.onSelected;
                    paymentGroupsSheet.selectedGroup = this.fragment.selectedGroup;
                    paymentGroupsSheet.selectedType = paymentType;
                    str3 = "PAYMENT GROUPS BOTTOM SHEET";
                    moneyFormSheet.show(fragmentManager2, str3);
                }
            } else if (paymentType.isOnlinePayment() && Intrinsics.areEqual(paymentType.getCompany(), "picpay")) {
                // This branch also requires a selected group; without one, no sheet is shown here.
                fragmentManager2 = this.fragment.fragmentManager;
                if (fragmentManager2 != null) {
                    PaymentTypeGroup paymentTypeGroup2 = this.fragment.selectedGroup;
                    if (paymentTypeGroup2 != null) {
                        PicPayFormBottomSheet picPayFormBottomSheet = new PicPayFormBottomSheet();
                        picPayFormBottomSheet.onConfirm = this.fragment.onSelected;
                        picPayFormBottomSheet.paymentGroup = paymentTypeGroup2;
                        picPayFormBottomSheet.paymentType = paymentType;
                        picPayFormBottomSheet.show(fragmentManager2, "PicPay Bottom Sheet");
                    }
                }
            } else if (paymentType.isOnlinePayment() || !Intrinsics.areEqual(paymentType.getCompany(), "cash")) {
                // Reached by online Pix types whose company fails the earlier code test, and by
                // offline types whose company is not "cash". Offline cash falls through to the
                // final else.
                PaymentTypeGroup paymentTypeGroup;
                Function2 function2;
                // In either branch, a null selectedGroup skips everything. Otherwise the type and
                // group are written to CurrentOrder first, so the order is updated even when
                // onSelected is null.
                if (paymentType.isOnlinePayment() && paymentType.isPix()) {
                    paymentTypeGroup = this.fragment.selectedGroup;
                    if (paymentTypeGroup != null) {
                        CurrentOrder.Companion.getInstance().setPaymentType(paymentType);
                        CurrentOrder.Companion.getInstance().setPaymentTypeGroup(paymentTypeGroup);
                        function2 = this.fragment.onSelected;
                        if (function2 != null) {
                            function2.invoke(paymentTypeGroup, paymentType);
                        }
                    }
                } else {
                    paymentTypeGroup = this.fragment.selectedGroup;
                    if (paymentTypeGroup != null) {
                        CurrentOrder.Companion.getInstance().setPaymentType(paymentType);
                        CurrentOrder.Companion.getInstance().setPaymentTypeGroup(paymentTypeGroup);
                        function2 = this.fragment.onSelected;
                        if (function2 != null) {
                            function2.invoke(paymentTypeGroup, paymentType);
                        }
                    }
                }
            } else {
                // Offline cash opens MoneyFormSheet. Here selectedGroup is passed without a null
                // check, unlike the earlier group-gated branches.
                fragmentManager2 = this.fragment.fragmentManager;
                if (fragmentManager2 != null) {
                    MoneyFormSheet moneyFormSheet3 = new MoneyFormSheet();
                    moneyFormSheet = moneyFormSheet3;
                    moneyFormSheet3.paymentType = paymentType;
                    moneyFormSheet3.paymentTypeGroup = this.fragment.selectedGroup;
                    moneyFormSheet3.onPaymentSelected = this.fragment.onSelected;
                    str3 = "MONEY FORM";
                    moneyFormSheet.show(fragmentManager2, str3);
                }
            }
            // Every path in this else chain ends by dismissing the type sheet, including paths
            // where no new sheet was shown.
            this.fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
