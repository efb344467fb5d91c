/*
 * Callback for a card-save result: a null argument means success, and any non-null string means
 * failure. Either way it logs and shows a long toast, replacing the one kept in the shared
 * ToastHolder slot; only on success does it also ask the sheet to refresh its cards.
 */
package app.checkout;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.util.ToastHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveCardResultHandler extends Lambda implements Function1 {
   public final CardsPaymentBottomSheet fragment;

   public SaveCardResultHandler(CardsPaymentBottomSheet fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      String error = (String)o;
      CardsPaymentBottomSheet sheet;
      Context context;
      Toast toast;
      showResult: {
         sheet = this.fragment;
         Toast previous;
         // A non-null value means the card could not be saved
         if (error != null) {
            context = sheet.requireContext();
            Log.d("A", "Não foi possível salvar seu cartão, tente novamente");
            // Cancelling the earlier toast before storing the new one keeps toasts shown through
            // this holder from stacking up.
            previous = ToastHolder.currentToast;
            if (previous != null) {
               previous.cancel();
            }

            ToastHolder.currentToast = null;
            // The duration argument 1 is Toast.LENGTH_LONG.
            toast = Toast.makeText(context, "Não foi possível salvar seu cartão, tente novamente", 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
               toast.show();
            }
            break showResult;
         }

         context = sheet.requireContext();
         Log.d("A", "Cartão salvo com sucesso");
         previous = ToastHolder.currentToast;
         if (previous != null) {
            previous.cancel();
         }

         ToastHolder.currentToast = null;
         toast = Toast.makeText(context, "Cartão salvo com sucesso", 1);
         ToastHolder.currentToast = toast;
         if (toast != null) {
            toast.show();
         }

         // The card list is reloaded only after a successful save, because the failure branch
         // breaks out of the block before reaching this line.
         sheet.refreshCards();
      }

      return Unit.INSTANCE;
   }
}
