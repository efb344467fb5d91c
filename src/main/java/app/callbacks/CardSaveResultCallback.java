/*
 * Reports the outcome of a card save. The argument is read as an error string, and null means
 * success. Both branches cancel the toast held in the shared ToastHolder slot, then replace it
 * with a new long toast and show it, so only the latest message stays visible. On success it also
 * asks the activity to reload its cards.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.CardsActivity;

import a6.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the result of card save actions on the Cards screen. Displays a toast
 * with the result and reloads the cards when successful.
 */
public final class CardSaveResultCallback extends Lambda implements Function1 {
  public final CardsActivity activity;

  public CardSaveResultCallback(CardsActivity cardsActivity) {
    super(1);
    this.activity = cardsActivity;
  }

  @Override
  public final Object invoke(Object result) {
    String error = (String) result;
    // A non-null string marks failure. Its content is never shown; the user sees only the fixed
    // retry message.
    if (error != null) {
      CardsActivity cardsActivity = this.activity;
      Intrinsics.checkNotNullParameter(cardsActivity, "context");
      Log.d("A", "Não foi possível salvar seu cartão, tente novamente");
      Toast previous = ToastHolder.toast;
      if (previous != null) {
        previous.cancel();
      }
      ToastHolder.toast = null;
      // Duration 1 is Toast.LENGTH_LONG, the same as in the success branch.
      Toast toast = Toast.makeText(cardsActivity, "Não foi possível salvar seu cartão, tente novamente", 1);
      ToastHolder.toast = toast;
      if (toast != null) {
        toast.show();
      }
    } else {
      CardsActivity cardsActivity2 = this.activity;
      Intrinsics.checkNotNullParameter(cardsActivity2, "context");
      Log.d("A", "Cartão salvo com sucesso");
      Toast previous2 = ToastHolder.toast;
      if (previous2 != null) {
        previous2.cancel();
      }
      ToastHolder.toast = null;
      Toast toast2 = Toast.makeText(cardsActivity2, "Cartão salvo com sucesso", 1);
      ToastHolder.toast = toast2;
      if (toast2 != null) {
        toast2.show();
      }
      CardsActivity cardsActivity3 = this.activity;
      // Reloading happens only after a successful save, so a failed save leaves the current list
      // untouched.
      cardsActivity3.loadCards();
    }
    return Unit.INSTANCE;
  }
}
