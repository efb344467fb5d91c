/*
 * One callback object serves several Task and critical-section interfaces: an integer kind and two
 * untyped references are fixed at construction, then cast back to concrete types inside whichever
 * callback fires. Only execute and onSuccess branch on kind; the other callbacks assume fixed
 * types for first and second. The caller must therefore pair the arguments with the interface it
 * registers the object under. A sign-in failure caused by a rejected stored credential starts that
 * credential's deletion before the failure is reported, and the continuation chains a credential
 * link onto a finished sign-in.
 */
package app.auth2;

import android.content.Intent;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.i0_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.messaging.EnhancedIntentService;

import material.ripple.MultiTaskHolder;

public final class AuthFlowCallback
    implements
        com.google.android.gms.tasks.OnFailureListener,
        com.google.android.gms.tasks.Continuation,
        com.google.android.gms.tasks.OnSuccessListener,
        sync.SyncGuard.CriticalSection,
        com.google.android.gms.tasks.OnCompleteListener
{

    /**
     * Chooses the branch in execute and onSuccess: 4 and 2 are matched there, and any other value
     * takes the default branch.
     */
    public final int kind;

    /**
     * Untyped payload whose class depends on the callback invoked; a mismatched pairing fails with
     * ClassCastException at the cast.
     */
    public final Object first;

    public final Object second;

    public AuthFlowCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 4:
                // Kind 4 loads the events for the given transport context from the uploader's
                // event store and returns them from the guarded section.
                return ((upload.Uploader) first).eventStore.loadEvents((transport.TransportContext) second);
            default:
                upload.Uploader uploader = ((upload.Uploader) first);
                java.util.Map<java.lang.String, java.lang.Integer> map = (java.util.Map) second;
                // Each entry maps a key to a count, so {"x": 3} records three dropped events for
                // "x" with reason INVALID_PAYLOD; an empty map records nothing.
                for (java.util.Map.Entry<java.lang.String, java.lang.Integer> entry : map.entrySet()) {
                    uploader.metricsStore.recordDroppedEvents(((java.lang.Integer) entry.getValue()).intValue(), metrics.DroppedEvent.Reason.INVALID_PAYLOD, (java.lang.String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onFailure(final java.lang.Exception e) {
        CredentialSignInHandler handler = (CredentialSignInHandler) first;
        Credential credential = (Credential) second;
        // A saved credential that is no longer accepted gets deleted
        if (e instanceof FirebaseAuthInvalidUserException || e instanceof FirebaseAuthInvalidCredentialsException) {
            // The delete call's status is bridged into a Task through a TaskCompletionSource, but
            // that task is not waited on, so the failure below is reported before deletion
            // finishes.
            GoogleApi client = util.ApiClients.credentialsClient(handler.getApplication());
            PendingResult<Status> pendingResult = api.AuthApis.credentialsApi.delete(client.asGoogleApiClient(), credential);
            convert.StatusResultConverter converter = new convert.StatusResultConverter();
            TaskCompletionSource source = new TaskCompletionSource<>();
            pendingResult.addStatusListener(new i0_2(pendingResult, source, converter));
            source.getTask();
        }
        // Runs for every exception, whether or not a deletion was started.
        handler.handleSignInFailure();
    }

    @Override
    public final void onSuccess(final java.lang.Object o) {
        switch (kind) {
            case 2:
                final viewmodel.SignInViewModelBase handler = (handlers.LinkingHandler) first;
                final com.google.firebase.auth.AuthCredential authCredential = (com.google.firebase.auth.AuthCredential) second;
                final com.google.firebase.auth.AuthResult authResult = (com.google.firebase.auth.AuthResult) o;
                // Kind 2 passes the stored credential, not the new AuthResult, to the linking
                // handler.
                handler.handleCredential(authCredential);
                return;
            default:
                ((handlers.MergeHandler) first).handleSuccess((model.SignInResponse) second, (com.google.firebase.auth.AuthResult) o);
        }
    }

    @Override
    public final Object then(final com.google.android.gms.tasks.Task task) throws java.lang.Exception {
        final com.google.firebase.auth.AuthCredential credential = (com.google.firebase.auth.AuthCredential) first;
        final model.SignInResponse response = (model.SignInResponse) second;
        // getResult rethrows the task's failure as an Exception, so a failed sign-in propagates
        // out of this continuation.
        final com.google.firebase.auth.AuthResult authResult = ((com.google.android.gms.tasks.Task<com.google.firebase.auth.AuthResult>) task).getResult(java.lang.Exception.class);
        // With no credential to link, the sign-in result is passed on as an already completed
        // task.
        if (credential == null) {
            return com.google.android.gms.tasks.Tasks.forResult(authResult);
        }
        // Otherwise the signed-in user is linked with the credential, LinkMergeContinuation
        // applies the response to the link result, and failures also reach a MultiTaskHolder
        // listener tagged with a handler name and message.
        return authResult.getUser().linkWithCredential(credential).continueWithTask(new LinkMergeContinuation(response)).addOnFailureListener(new MultiTaskHolder(2, "WBPasswordHandler", "linkWithCredential+merge failed."));
    }

    @Override
    public final void onComplete(final com.google.android.gms.tasks.Task task) {
        // Passes the stored service and intent, with the completed task, to a static method on
        // EnhancedIntentService.
        EnhancedIntentService.a((EnhancedIntentService) first, (Intent) second, task);
    }
}
