/*
 * Routes an antifraud outcome, received as an error message and a status, for the order
 * finalization screen. The countdown is hidden first. With no message, APPROVED goes straight to
 * confirmation. REPROVED shows a payment-not-approved dialog whose OK button finishes the
 * activity, then logs the purchase. Any other status sets the activity's antifraudEnabled flag
 * before going to confirmation. A message is reported with errorCode through CheckoutViewModel,
 * and an antifraud error dialog is shown whose OK button also finishes the activity.
 */
package orderfinish;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import app.crm.AnalyticsTracker;

import kotlin.jvm.internal.Lambda;

import app.callbacks.DialogClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import dialogstate.ActiveDialogHolder;
import app.checkout2.CheckoutViewModel;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Handles the antifraud result: an error message or the antifraud status.
 */
public final class AntifraudResultHandler extends Lambda implements Function2 {
  public final OrderFinalizationActivity activity;
  /**
   * Code handed to CheckoutViewModel.reportError alongside the message, used only when the
   * antifraud call returns an error.
   */
  public final int errorCode;

  @Override
  public final Object invoke(Object p1, Object p2) {
    String errorMessage = (String) p1;
    AntifraudStatus antifraudStatus = (AntifraudStatus) p2;
    // Hiding the countdown before branching means it disappears on success, rejection and error
    // alike.
    OrderFinalizationActivity.hideCountdown(activity);
    if (errorMessage == null) {
      if (antifraudStatus == AntifraudStatus.APPROVED) {
        OrderFinalizationActivity.goToConfirmation(activity);
      } else if (antifraudStatus == AntifraudStatus.REPROVED) {
        String DEFAULT_MESSAGE = activity.getString(R.string.pagamentoNaoAprovado);
        Function0 onDismiss = new FinishActivityHandler(activity);
        // The dialog is built only while the activity is not finishing, since an AlertDialog needs
        // a live window; the purchase log below runs either way.
        if (!activity.isFinishing()) {
          AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
          builder.setTitle("Erro");
          builder.setMessage(DEFAULT_MESSAGE);
          builder.setPositiveButton(R.string.ok, new DialogClickListener(onDismiss, 3));
          builder.create().show();
          // A failure in ActiveDialogHolder.showMessage is printed and swallowed, so the dialog
          // already shown and the analytics call still go ahead.
          try {
            ActiveDialogHolder.showMessage(activity, DEFAULT_MESSAGE);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        AnalyticsTracker.logPurchase(activity, AntifraudStatus.REPROVED);
      } else {
        // Reached for any status that is neither APPROVED nor REPROVED, including a null status.
        activity.antifraudEnabled = true;
        OrderFinalizationActivity.goToConfirmation(activity);
      }
    } else {
      activity.getViewModel();
      // The failure is reported before the dialog is built, so it is recorded even when the
      // activity is finishing and no dialog appears.
      CheckoutViewModel.reportError(errorCode, errorMessage);
      String DIALOG_TITLE = activity.getString(R.string.erro);
      String DEFAULT_MESSAGE = activity.getString(R.string.erroAntifraud);
      Function0 onDismissError = new FinishActivityOnErrorHandler(activity);
      if (!activity.isFinishing()) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(DIALOG_TITLE);
        builder.setMessage(DEFAULT_MESSAGE);
        builder.setPositiveButton(R.string.ok, new DialogClickListener(onDismissError, 3));
        builder.create().show();
        try {
          ActiveDialogHolder.showMessage(activity, DEFAULT_MESSAGE);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return Unit.INSTANCE;
  }

  public AntifraudResultHandler(OrderFinalizationActivity activity, int errorCode) {
    super(2);
    this.activity = activity;
    this.errorCode = errorCode;
  }
}
