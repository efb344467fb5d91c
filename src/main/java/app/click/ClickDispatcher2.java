/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs a target
 * object with an action code, and onClick casts the target to the type that code expects and runs
 * that screen's step. The steps range from resending a verification code and toggling password
 * masking to confirming a payment choice, copying pixCode to the clipboard and closing sheets or
 * dialogs. Codes 0 to 14 each have their own branch, and any other code treats the target as a
 * Dialog. Both values are fixed at construction, so a target whose type does not match its code
 * only fails, with a ClassCastException, when the view is clicked.
 */
package app.click;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.dialogs.ActiveDialogHolder;

import animation.HttpMethod;

import app.callbacks.ActionDialogClickListener;
import app.callbacks.CartEmptyViewCallback;
import app.callbacks.InformationRefreshCallback;
import app.checkout.AddressDialog;
import app.checkout.DeliveryAddressSheet;
import app.checkout.OnlinePaymentBottomSheet;
import app.checkout.PaymentTypeBottomSheet;
import app.checkout.PixPaymentSheet;
import app.checkout.PrivacyPolicyDialog;
import app.checkout.RatingDialog;
import app.checkout.RequestArrivalDialog;
import app.crm.SessionValidator;
import app.events.PrefsStore;
import app.listeners.AddressDialogCallback;

import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.binding.PagerBinding;

import java.util.List;

import caltanor.fgl.com.diretodocampo.R;

// Shared click listener: actionCode selects which screen's handler runs on the target object.
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Object whose type must match what the branch for actionCode casts it to.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; values outside 0 to 14 fall to the default Dialog branch.
     */
    public final int actionCode;

    public ClickDispatcher2(Object target, int actionCode) {
        this.actionCode = actionCode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionCode) {
            case 0: {
                TutorialScreenOneViewHolder holder = (TutorialScreenOneViewHolder) target;
                // Asks the verification handler to send the code to the stored phone number again,
                // passing true.
                holder.verificationHandler.sendCode(holder.requireActivity(), holder.phoneNumber, true);
                // Hide the resend option and start a 60 second countdown
                holder.resendCodeView.setVisibility(8);
                // 8 and 0 are View.GONE and View.VISIBLE; the label starts at 60, matching the
                // 60000 milliseconds stored below.
                holder.countdownView.setVisibility(0);
                holder.countdownView.setText(String.format(holder.getString(R.string.fui_resend_code_in), 60L));
                holder.millisUntilResend = 60000;
                // The first countdown tick runs half a second later on the holder's handler.
                holder.handler.postDelayed(holder.countdownRunnable, 500L);
                break;
            }
            case 1: {
                HttpMethod holder = (HttpMethod) target;
                if (holder.passwordField != null) {
                    // The caret position is read before the transformation changes so it can be
                    // put back afterwards.
                    int selectionEnd = holder.passwordField.getSelectionEnd();
                    // Despite its name, this is true when the field is currently masked; the
                    // branch then removes masking, otherwise it applies it, so each click flips
                    // the state.
                    boolean isPasswordVisible = holder.passwordField != null && holder.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (isPasswordVisible) {
                        holder.passwordField.setTransformationMethod(null);
                    } else {
                        holder.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the field has no selection, and that case is
                    // skipped.
                    if (selectionEnd >= 0) {
                        holder.passwordField.setSelection(selectionEnd);
                    }
                    // Runs after the swap so the icon reflects the new masking state.
                    holder.refreshIconState();
                }
                break;
            }
            case 2: {
                TutorialAppActivity holder = (TutorialAppActivity) target;
                PrefsStore preferenceStore = holder.database;
                if (preferenceStore != null) {
                    // The flag is stored as true before the activity closes; with no store the
                    // activity still finishes.
                    preferenceStore.writeBoolean("SHOW_TUTORIAL", Boolean.TRUE);
                }
                holder.finish();
                break;
            }
            case 3: {
                CartActivity holder = (CartActivity) target;
                // A valid session opens the shopping lists, otherwise the user is asked to log in.
                if (SessionValidator.isSessionValid()) {
                    holder.showShoppingLists();
                } else {
                    holder.requestLogin();
                }
                break;
            }
            case 4: {
                CartActivityV2 holder = (CartActivityV2) target;
                String string = holder.getString(R.string.esvaziarCarrinhoMin);
                String string2 = holder.getString(R.string.esvaziarCarrinhoMessage);
                String string3 = holder.getString(R.string.yes);
                String string4 = holder.getString(R.string.no);
                CartEmptyViewCallback callback = new CartEmptyViewCallback(holder);
                // Stops before building a dialog for an activity that is already closing, where
                // showing a window would fail.
                if (holder.isFinishing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder, R.style.AppCompatAlertDialogStyle);
                builder.setTitle((CharSequence) string);
                builder.setMessage((CharSequence) string2);
                // Only the positive button carries an action; the callback is wrapped with code 4.
                // The negative button has no listener and just closes the dialog.
                builder.setPositiveButton(string3, new ActionDialogClickListener(callback, 4));
                DialogInterface.OnClickListener negativeListener = null;
                builder.setNegativeButton(string4, negativeListener);
                builder.create().show();
                try {
                    // Reports the shown dialog by its message; any exception is printed and
                    // swallowed so the click still completes.
                    ActiveDialogHolder.onDialogShown(holder, string2);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
            case 5: {
                InformationActivity holder = (InformationActivity) target;
                DeliveryAddressSheet addressSheet = new DeliveryAddressSheet();
                addressSheet.onConfirm = new InformationRefreshCallback(holder);
                FragmentManager manager = holder.getSupportFragmentManager();
                // DialogFragment.show commits a fragment transaction, which throws once the state
                // is saved, so the sheet is skipped in that case.
                if (manager.isStateSaved()) {
                    return;
                }
                addressSheet.show(manager, "Delivery Information Bottom Sheet");
                break;
            }
            case 6: {
                Function1 holder = (Function1) target;
                // The target is a one-argument Kotlin function, called here with null.
                holder.invoke(null);
                break;
            }
            case 7: {
                OrderFinalizationActivity holder = (OrderFinalizationActivity) target;
                // Leaves payment-selection mode first, whichever path follows.
                holder.getViewModel().getSelectingPayment().setValue(false);
                Pair value = (Pair) holder.getViewModel().getSelectedPayment().getValue();
                // A non-null payment type in the selected pair confirms the choice; otherwise the
                // type sheet opens again.
                if ((value != null ? (PaymentType) value.getFirst() : null) != null) {
                    // Type and group are copied into the shared CurrentOrder singleton, where the
                    // rest of checkout reads them.
                    CurrentOrder.Companion.getInstance().setPaymentType(holder.getViewModel().getSelectedPaymentType());
                    CurrentOrder.Companion.getInstance().setPaymentTypeGroup(holder.getViewModel().getSelectedPaymentTypeGroup());
                    DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                    // When the delivery method has a round-trip value, applyCoupon(null) runs
                    // again with the new payment.
                    if ((deliveryMethod != null ? deliveryMethod.getRoundTrip() : null) != null) {
                        holder.applyCoupon(null);
                    }
                } else {
                    Pair typesPair = (Pair) holder.getViewModel().getPaymentTypes().getValue();
                    List result = typesPair != null ? (List) typesPair.getFirst() : null;
                    // A missing pair or list becomes an empty list, so the sheet never gets null.
                    if (result == null) {
                        result = CollectionsKt.emptyList();
                    }
                    holder.showPaymentTypeSheet(result);
                }
                break;
            }
            case 8: {
                ProductsActivity holder = (ProductsActivity) target;
                if (!holder.isFinishing()) {
                    new AddressDialog(holder, new AddressDialogCallback(holder)).show();
                }
                break;
            }
            case 9: {
                // Codes 9 to 11 only close their own sheet or dialog.
                RequestArrivalDialog holder = (RequestArrivalDialog) target;
                holder.dismiss();
                break;
            }
            case 10: {
                OnlinePaymentBottomSheet holder = (OnlinePaymentBottomSheet) target;
                holder.dismiss();
                break;
            }
            case 11: {
                PaymentTypeBottomSheet holder = (PaymentTypeBottomSheet) target;
                holder.dismiss();
                break;
            }
            case 12: {
                PixPaymentSheet holder = (PixPaymentSheet) target;
                String str = holder.pixCode;
                ClipboardManager systemService = ContextCompat.getSystemService(holder.requireContext(), ClipboardManager.class);
                ClipData newPlainText = ClipData.newPlainText("label", str);
                // The toast below is shown even when no clipboard service was found and nothing
                // was copied; its duration 1 is Toast.LENGTH_LONG.
                if (systemService != null) {
                    systemService.setPrimaryClip(newPlainText);
                }
                Toast.makeText(holder.requireContext(), "Código copiado para a área de transferência", 1).show();
                break;
            }
            case 13: {
                PrivacyPolicyDialog holder = (PrivacyPolicyDialog) target;
                Function0<Unit> function0 = holder.onAccept;
                if (function0 != null) {
                    // onAccept runs only when it was set, and the dialog closes either way.
                    function0.invoke();
                }
                holder.dismiss();
                break;
            }
            case 14: {
                RatingDialog holder = (RatingDialog) target;
                PagerBinding binding = holder.binding;
                // binding.thirdView holds the rating pager; each click advances it one page.
                ViewPager2 viewPager2 = (ViewPager2) binding.thirdView;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                break;
            }
            default: {
                Dialog holder = (Dialog) target;
                // cancel, unlike dismiss, also fires the dialog's cancel listener; a dialog that
                // is not showing is left alone.
                if (holder.isShowing()) {
                    holder.cancel();
                }
                break;
            }
        }
    }
}
