/*
 * Result callback with three arguments for a Pix payment; the first argument is never read. Any
 * dialog held by ActiveDialogHolder that is still showing is dismissed first. With no error
 * message, the PixInfo is stored on the CurrentOrder singleton and ConfirmationActivity is started
 * with no extras. With a message, the error is reported with errorCode through CheckoutViewModel.
 * Unless the activity is finishing, an AlertDialog builder is prepared with the message and the
 * message is passed to ActiveDialogHolder.showMessage.
 */
package orderfinish;

import kotlin.Unit;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.singletons.CurrentOrder;

import dialogutils.DialogUtils;
import dialogstate.ActiveDialogHolder;
import app.checkout2.CheckoutViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Stores the PixInfo on the current order and opens ConfirmationActivity, or shows an error dialog.
 */
public final class PixPaymentConfirmHandler extends Lambda implements Function3 {
  public final OrderFinalizationActivity activity;
  public final int errorCode;

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    PixInfo info = (PixInfo) p2;
    String errorMessage = (String) p3;
    // The null check comes before isShowing, so an empty holder is not dereferenced; a dialog left
    // on screen from the earlier step is closed before either branch continues.
    boolean dialogVisible = ActiveDialogHolder.dialog != null && ActiveDialogHolder.dialog.isShowing();
    if (dialogVisible) {
      Dialog dialog = ActiveDialogHolder.dialog;
      if (dialog != null) {
        dialog.dismiss();
      }
    }
    if (errorMessage == null) {
      // The PixInfo is stored on the order singleton rather than in the intent, so it must be set
      // before ConfirmationActivity starts.
      CurrentOrder.Companion.getInstance().setPixInfo(info);
      Intent intent = new Intent(activity, ConfirmationActivity.class);
      activity.startActivity(intent);
    } else {
      activity.getViewModel();
      CheckoutViewModel.reportError(errorCode, errorMessage);
      // For example, an error message of "timeout" produces "Ocorreram erros ao processar seu
      // pagamento (timeout)".
      String DEFAULT_MESSAGE = "Ocorreram erros ao processar seu pagamento (" + errorMessage + ")";
      if (!activity.isFinishing()) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Erro");
        builder.setMessage(DEFAULT_MESSAGE);
        DialogUtils.addButton(null, 3, builder, R.string.ok);
        try {
          // A failure here is printed and not rethrown, so the callback still returns Unit.
          ActiveDialogHolder.showMessage(activity, DEFAULT_MESSAGE);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * errorCode is fixed at construction and read only on the error branch.
   */
  public PixPaymentConfirmHandler(OrderFinalizationActivity activity, int errorCode) {
    super(3);
    this.activity = activity;
    this.errorCode = errorCode;
  }
}
