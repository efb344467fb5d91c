/*
 * Handles the MarketAppInfo list loaded for InformationActivity, after first closing any dialog
 * held in ActiveDialogHolder. On success it looks for the entry with codename "privacy_policy". If
 * the customer's termsOfUseVersion differs from that entry's version, it shows a
 * PrivacyPolicyDialog whose accept action is a TermsAcceptCallback, which records the version and
 * then runs onDone; otherwise onDone runs at once. On error it shows the errors_ocurred message as
 * a long toast through ToastHolder.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import a1.ActiveDialogHolder;
import a6.ToastHolder;
import kotlin.Unit;
import app.checkout.PrivacyPolicyDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o9.FormatUtils;

public final class InfoLoadResultHandler extends Lambda<Unit> implements Function2<List<? extends MarketAppInfo>, String, Unit> {
   public final InformationActivity activity;
   public final Customer customer;
   /**
    * Continuation supplied as an InformationConfirmAction; it runs when the policy entry is
    * absent, already accepted, or accepted in the dialog.
    */
   public final Function0<Unit> onDone;

   public InfoLoadResultHandler(InformationActivity activity, Customer customer, InformationConfirmAction onDone) {
      super(2);
      this.activity = activity;
      this.customer = customer;
      this.onDone = onDone;
   }

   @Override
   public Unit invoke(List<? extends MarketAppInfo> infos, String error) {
      Dialog dialog = ActiveDialogHolder.dialog;
      if (dialog != null && dialog.isShowing()) {
         Dialog current = ActiveDialogHolder.dialog;
         if (current != null) {
            current.dismiss();
         }
      }

      MarketAppInfo privacyPolicy = null;
      InformationActivity activity = this.activity;
      if (error == null) {
         if (infos != null) {
            // The first matching entry wins; any later entries with the same codename are ignored.
            for (MarketAppInfo candidate : infos) {
               if (Intrinsics.areEqual(candidate.getCodename(), "privacy_policy")) {
                  privacyPolicy = candidate;
                  break;
               }
            }

            // If there is no privacy policy, onDone runs directly. If infos is null, onDone never
            // runs and the flow stops here.
            if (privacyPolicy != null) {
               Customer customer = this.customer;
               // areEqual treats two nulls as equal, so a customer with no stored version and a
               // policy with no version count as accepted and no dialog appears.
               boolean accepted = Intrinsics.areEqual(customer.getTermsOfUseVersion(), privacyPolicy.getVersion());
               Function0<Unit> onDone = this.onDone;
               if (!accepted) {
                  PrivacyPolicyDialog policyDialog = new PrivacyPolicyDialog();
                  policyDialog.setActivityContext(activity);
                  String text = privacyPolicy.getText();
                  // A null policy text becomes an empty string, so the dialog always receives a
                  // non-null text.
                  policyDialog.setPrivacyPolicyText(text == null ? "" : text);
                  // The dialog does not call onDone directly; it does so only through
                  // TermsAcceptCallback, after the customer's version is updated.
                  policyDialog.setOnAccept(new TermsAcceptCallback(customer, privacyPolicy, onDone));
                  FragmentManager fragmentManager = activity.getSupportFragmentManager();
                  Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                  FormatUtils.showFragment(policyDialog, fragmentManager, "privacyPolicy");
               } else {
                  onDone.invoke();
               }
            } else {
               this.onDone.invoke();
            }
         }
      } else {
         // The error text fills the format argument of the errors_ocurred string resource.
         String message = activity.getString(R.string.errors_ocurred, error);
         Log.d("A", String.valueOf(message));
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }

         // The holder is cleared, then replaced with the new toast, so the next toast shown
         // through it can cancel this one.
         ToastHolder.toast = null;
         Toast toast = Toast.makeText(activity, message, 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }
}
