/*
 * Turns the outcome of an email-link sign-in into a call on the activity: success converts the
 * IdentityResponse to an intent and passes it with RESULT_OK. Failures are sorted by exception
 * type; cancellations, anonymous-upgrade conflicts and unrecognised exceptions reach activity.B
 * with RESULT_CANCELED, while some AuthUiException codes and invalid-credential errors are routed
 * elsewhere and return early.
 */
package authui;

import activities.BaseHelperActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

import idp.AnonymousUpgradeException;
import idp.AuthUiException;
import idp.IdentityResponse;

import caltanor.fgl.com.diretodocampo.R;

import model.UserCancelledException;

import viewmodel.ResultObserver;

public final class EmailLinkErrorHandler extends ResultObserver {

    public final EmailLinkCatcherActivity activity;

    public EmailLinkErrorHandler(EmailLinkCatcherActivity activity, BaseHelperActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Intent resultIntent;
        if (e instanceof UserCancelledException) {
            // A user cancel yields no result intent but still reaches the RESULT_CANCELED call
            // below.
            resultIntent = null;
        } else if (e instanceof AnonymousUpgradeException) {
            IdentityResponse response = ((AnonymousUpgradeException) e).response;
            // The conflicting response travels back under the extra_idp_response key.
            resultIntent = new Intent()
                    .putExtra("extra_idp_response", response);
        } else if (e instanceof AuthUiException) {
            final int errorCode = ((AuthUiException) e).errorCode;

            // Codes 7, 8 and 11 show a dialog instead; e.g. 7 picks the invalid-link texts, 11 the
            // different-anonymous-user texts, and 8 falls to the wrong-device texts.
            if (errorCode == 8 || errorCode == 7 || errorCode == 11) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String title;
                String message;
                if (errorCode == 11) {
                    title = activity.getString(
                            R.string.fui_email_link_different_anonymous_user_header);
                    message = activity.getString(
                            R.string.fui_email_link_different_anonymous_user_message);
                } else if (errorCode == 7) {
                    title = activity.getString(R.string.fui_email_link_invalid_link_header);
                    message = activity.getString(R.string.fui_email_link_invalid_link_message);
                } else {
                    title = activity.getString(R.string.fui_email_link_wrong_device_header);
                    message = activity.getString(R.string.fui_email_link_wrong_device_message);
                }
                // The button's listener carries errorCode, so that code is what gets passed on
                // when the user taps it.
                builder.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(R.string.fui_email_link_dismiss_button,
                                new ErrorDialogClickListener(activity, errorCode))
                        .create()
                        .show();

                // Returning here skips the RESULT_CANCELED call at the end; the dialog button
                // supplies the result instead.
                return;
            }
            if (errorCode == 9 || errorCode == 6) {
                EmailLinkCatcherActivity.F(activity, 115);
                return;
            }
            if (errorCode == 10) {
                EmailLinkCatcherActivity.F(activity, 116);
            }
            // Any other error code leaves the activity as it is.
            return;
        } else if (e instanceof FirebaseAuthInvalidCredentialsException) {
            // Handled the same way as AuthUiException codes 6 and 9.
            EmailLinkCatcherActivity.F(activity, 115);
            return;
        } else {
            // Any other exception is wrapped into an error intent.
            resultIntent = IdentityResponse.errorIntent(e);
        }
        activity.B(resultIntent, Activity.RESULT_CANCELED);
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be an IdentityResponse, or the cast throws.
        Intent resultIntent = ((IdentityResponse) result).toIntent();
        activity.B(resultIntent, Activity.RESULT_OK);
    }
}
