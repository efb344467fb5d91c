package app.checkout;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Alert with a title and a message. With a retry action its one button runs that action;
 * otherwise its OK button closes it and runs the confirm action when there is one. The network form offers reloading the failed request or giving up, which hands
 * the failure on to the request's caller.
 */
public class ErrorDialog extends AlertDialog {
    /** The caller's code for the kind of alert. */
    public final int kind;
    public final Function0<Unit> onRetry;
    public final Function0<Unit> onConfirm;

    /**
     * @param defaults the default-argument mask of the caller's call site; every argument is
     *     passed here, so it does not change what is shown.
     */
    public ErrorDialog(Context context, String title, int kind, String message, Function0<Unit> onRetry,
            Function0<Unit> onConfirm, int defaults) {
        super(context);
        this.kind = kind;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
        setTitle(title);
        setMessage(message);
        if (onRetry != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, "Tentar novamente", (dialog, which) -> onRetry.invoke());
        } else {
            setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> {
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
            });
        }
    }

    /** The connection error: reload sends the request again, cancel hands the failure on. */
    public ErrorDialog(Context context, Function0<Unit> reload, Function0<Unit> giveUp) {
        super(context);
        this.kind = 0;
        this.onRetry = reload;
        this.onConfirm = giveUp;
        setTitle("Erro de conexão");
        setMessage("Não foi possível falar com o servidor. Verifique sua conexão e tente novamente.");
        setCancelable(false);
        setButton(DialogInterface.BUTTON_POSITIVE, "Tentar novamente", (dialog, which) -> reload.invoke());
        setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar", (dialog, which) -> giveUp.invoke());
    }
}
