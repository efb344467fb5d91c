/*
 * Builds an AlertDialog whose buttons get null listeners at construction and real ones in
 * onCreate. There, DialogButtonClickListener is attached with index 0 for the positive button and
 * 1 for the negative. The general constructor picks a single primary action from retry or confirm.
 * The connection constructor fixes the title and message, sets two actions and makes the dialog
 * non-cancelable.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Alert with a title and a message. With a retry action its one button runs that action;
 * otherwise its OK button runs the confirm action when there is one; either way it closes. The network form offers reloading the failed request or giving up, which hands
 * the failure on to the request's caller.
 */
public class ErrorDialog extends AlertDialog {
    /** The caller's code for the kind of alert. */
    public final int kind;
    /**
     * onRetry and onConfirm keep the constructor arguments as given; primaryAction records which
     * one the positive button uses.
     */
    public final Function0<Unit> onRetry;
    public final Function0<Unit> onConfirm;
    /** What the positive button runs before the dialog closes: the retry, else the confirm. */
    public final Function0<Unit> primaryAction;
    /** What the negative button runs before the dialog closes; null for a one-button alert. */
    public final Function0<Unit> secondaryAction;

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
        // Retry wins: when both are given, no button here runs onConfirm. When neither is given,
        // primaryAction is null.
        this.primaryAction = onRetry != null ? onRetry : onConfirm;
        // The general form never has a second action, so onCreate leaves the negative button
        // unwired.
        this.secondaryAction = null;
        setTitle(title);
        setMessage(message);
        // The label follows the same choice as primaryAction, "Tentar novamente" with a retry and
        // "OK" otherwise. The null listener is replaced in onCreate.
        setButton(DialogInterface.BUTTON_POSITIVE, onRetry != null ? "Tentar novamente" : "OK",
                (DialogInterface.OnClickListener) null);
    }

    /** The connection error: reload sends the request again, cancel hands the failure on. */
    public ErrorDialog(Context context, Function0<Unit> reload, Function0<Unit> giveUp) {
        super(context);
        this.kind = 0;
        this.onRetry = reload;
        this.onConfirm = giveUp;
        this.primaryAction = reload;
        this.secondaryAction = giveUp;
        setTitle("Erro de conexão");
        setMessage("Não foi possível falar com o servidor. Verifique sua conexão e tente novamente.");
        // Back and outside taps cannot close it, so the user must choose reload or cancel.
        setCancelable(false);
        setButton(DialogInterface.BUTTON_POSITIVE, "Tentar novamente", (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar", (DialogInterface.OnClickListener) null);
    }

    /** Once the buttons exist, each runs its action through DialogButtonClickListener. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AlertDialog creates its buttons during onCreate, so getButton works only after
        // super.onCreate. That is why the listeners are attached here and not in the constructors.
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(this, 0));
        // Only the connection form has a secondary action, so only then is the negative button
        // wired.
        if (secondaryAction != null) {
            getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonClickListener(this, 1));
        }
    }
}
