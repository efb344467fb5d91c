/*
 * Failure callback for a deserialized request; it picks a recovery path from the HTTP status of
 * the error. It first launches a BearerTokenRefreshLogger to send the error body to Crashlytics.
 * For status -1 it shows an ErrorDialog offering reload or retry. For 401 it asks AuthApi for a
 * fresh token and resends reloadRequest through BearerAuthorizationHandler. For 503 it opens
 * MaintenanceActivity. For any other code it logs the server message and passes the failure to the
 * caller's action.
 */
package app.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;

import app.checkout.ErrorDialog;
import app.crm.AuthApi;
import app.events.ActivityTracker;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import dialogs.ActiveDialogHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;
import kotlin.text.Charsets;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class ResponseErrorHandler extends Lambda implements Function1 {
   public final Function3<Request, Response, Result<Object, ? extends FuelError>,
       Unit> action;
   public final Request request;
   public final Response response;
   /**
    * The failed result is kept for RetryAction and the default branch. reloadRequest and
    * reloadCallback are what a reload or a token retry sends through again.
    */
   public final Result<Object, FuelError> callback;
   public final Request reloadRequest;
   public final ResponseDeserializable<Object> reloadCallback;

   @Override
   public final Object invoke(Object o) {
      FuelError it = (FuelError) o;
      Intrinsics.checkNotNullParameter(it, "it");
      // Fire-and-forget: the log coroutine is not joined, so the switch below runs without waiting
      // for Crashlytics.
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
          new BearerTokenRefreshLogger(it, null));
      Response httpResponse = it.getResponse();
      switch(httpResponse.getStatusCode()) {
      // A status of -1 means no HTTP status was received. If no activity is tracked or the tracked
      // one is finishing, no dialog is shown and action is not called for this failure.
      case -1: {
         Activity activity = CoreApplication.activityTracker.activity;
         if(activity != null && !activity.isFinishing()) {
            // Reload goes through handleBodyAs with reloadRequest, while retry only redelivers the
            // stored failure to action.
            ReloadAction reloadAction = new ReloadAction(reloadRequest, reloadCallback, action);
            RetryAction retryAction = new RetryAction(action, request, response, callback);
            (new ErrorDialog(activity, reloadAction, retryAction)).show();
         }
         break;
      }
      // action is not called directly here. The caller hears back only through the reissued
      // request, once the token refresh invokes BearerAuthorizationHandler with the new token.
      case 401: {
         String baseUrl = AuthApi.baseUrl;
         AuthApi.refreshAccessToken(new BearerAuthorizationHandler(reloadRequest,
            reloadCallback, action));
         break;
      }
      // Unlike the -1 branch, isFinishing is not checked here. With no tracked activity, nothing
      // is opened and action is not called.
      case 503: {
         ActivityTracker activityTracker = CoreApplication.activityTracker;
         Activity activity = activityTracker.activity;
         if(activity != null) {
            Intent intent = new Intent(activity, MaintenanceActivity.class);
            intent.setFlags(268566528);
            activity.startActivity(intent);
         }
         break;
      }
      default: {
         // Example: a body {"message":"Out of stock"} logs Out of stock. A body {"code":7} has no
         // message, so the whole body text is logged. A non-JSON body makes JSONObject throw, and
         // the exception's message is logged instead, if it has one.
         try {
            Charset charset;
            String message;
            // Fall back to the exception message when the response body is empty
            if(new String(httpResponse.getData(), charset = Charsets.UTF_8).length() == 0) {
               message = it.getLocalizedMessage();
            } else {
               message = new String(httpResponse.getData(), charset);
            }
            JSONObject object = new JSONObject(message);
            String serverMessage = ActiveDialogHolder.getStringOrNull(object, "message");
            Log.d("CUSTOMER_SAVE", object.toString());
            String logMessage = serverMessage != null ? serverMessage : message;
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(logMessage);
         } catch (Exception e) {
            String localizedMessage = e.getLocalizedMessage();
            if(localizedMessage != null) {
               FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(localizedMessage);
            }
         }
         // This runs whether or not parsing succeeded, so for these status codes the caller always
         // receives the original failure result.
         action.invoke(request, response, callback);
         break;
      }
      }

      return Unit.INSTANCE;
   }

   public ResponseErrorHandler(Function3<? super Request, ? super Response,
       ? super Result<Object, ? extends FuelError>, Unit> action,
       Request request, Response response, Result<Object, ? extends FuelError> result,
       Request reloadRequest, ResponseDeserializable<Object> reloadCallback) {
      super(1);
      this.action = (Function3<Request, Response, Result<Object, ? extends FuelError>,
          Unit>) (Function3) action;
      this.request = request;
      this.response = response;
      this.callback = (Result<Object, FuelError>) result;
      this.reloadRequest = reloadRequest;
      this.reloadCallback = reloadCallback;
   }
}
