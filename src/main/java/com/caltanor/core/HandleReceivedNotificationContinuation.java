/*
 * A coroutine block that reacts to a notification arriving while the app runs, using the type,
 * title and message captured at construction. If an Activity is tracked, a chat message gets a
 * dialog offering to open the chat, unless ChatActivity is already on top. Any other message gets
 * an OK dialog, unless its text contains "Pix". Both dialog buttons call back into
 * handleNotificationOpened. With no tracked Activity, it calls handleNotificationOpened directly.
 * create copies the captured values into a new instance, and invoke runs invokeSuspend on that
 * copy straight away, with no suspension point.
 */
package com.caltanor.core;

import kotlin.Unit;
import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.chat.activities.ChatActivity;
import com.onesignal.OSNotification;

import app.callbacks.ActionDialogClickListener;
import app.callbacks.DialogClickListener;

import app.dialogs.ActiveDialogHolder;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import caltanor.fgl.com.diretodocampo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.caltanor.core.CoreApplication$handleReceivedNotification$1", f = "CoreApplication.kt", l = {}, m = "invokeSuspend")
public final class HandleReceivedNotificationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String notificationType;
    public final String title;
    public final String message;
    public final CoreApplication app;
    public final OSNotification notification;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in carries a failure.
        kotlin.ResultKt.throwOnFailure(result);

        final Activity topActivity = CoreApplication.activityTracker.currentActivity;

        // Stays null only when no Activity is tracked, which is the one case that triggers the
        // direct handleNotificationOpened call below.
        Object shown = null;
        if (topActivity != null) {
            if (Intrinsics.areEqual(this.notificationType, "chat_message")) {
                if (topActivity instanceof ChatActivity) {
                    // When already in the chat, no dialog is shown, and the early return also
                    // skips handleNotificationOpened.
                    return Unit.INSTANCE;
                }

                OpenChatCallback action = new OpenChatCallback(this.app, this.notification);

                // A finishing Activity cannot host a dialog, so this returns without any fallback.
                if (topActivity.isFinishing()) {
                    return Unit.INSTANCE;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(topActivity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(this.title);
                builder.setMessage(this.message);
                builder.setPositiveButton("Ir para o chat", new ActionDialogClickListener(action, 4));
                // A null listener means the button only dismisses the dialog.
                builder.setNegativeButton("Fechar", null);
                builder.create().show();

                try {
                    // The message also goes to ActiveDialogHolder; exceptions are printed so they
                    // do not escape the coroutine.
                    ActiveDialogHolder.showMessage(topActivity, this.message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String message = this.message;
                Intrinsics.checkNotNullExpressionValue(message, "message");

                // Case-sensitive match: "Pix code ready" is skipped, but "pix code ready" still
                // gets a dialog.
                if (StringsKt.contains(message, "Pix", false)) {
                    return Unit.INSTANCE;
                }

                OpenOrderCallback action = new OpenOrderCallback(this.app, this.notification);

                if (topActivity.isFinishing()) {
                    return Unit.INSTANCE;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(topActivity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(this.title);
                builder.setMessage(this.message);
                builder.setPositiveButton(R.string.ok, new DialogClickListener(action, 3));
                builder.create().show();

                try {
                    ActiveDialogHolder.showMessage(topActivity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            shown = Unit.INSTANCE;
        }

        if (shown == null) {
            this.app.handleNotificationOpened(this.notification);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy through create and runs it with Unit as the result.
        return ((HandleReceivedNotificationContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public HandleReceivedNotificationContinuation(String notificationType, String title, String message, CoreApplication app, OSNotification notification, Continuation<? super HandleReceivedNotificationContinuation> continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) continuation);
        this.notificationType = notificationType;
        this.title = title;
        this.message = message;
        this.app = app;
        this.notification = notification;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleReceivedNotificationContinuation(this.notificationType, this.title, this.message, this.app, this.notification, (Continuation) continuation);
    }

}
