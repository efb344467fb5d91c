/*
 * Callback that takes a response and an error. When the error is null, it stores the response
 * under the current access token key, and in both cases it passes the outcome as a Boolean to the
 * wrapped one-argument callback.
 */
package customer.dialog;

import com.caltanor.core.CoreApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the received access token when there is no error and reports success to the callback.
 */
public final class AccessTokenCallback extends Lambda<Unit> implements Function2<String, String, Unit> {
   public final Function1<Boolean, Unit> onResult;

   public AccessTokenCallback(CustomerInfoDialog.ValidationCallback onResult) {
      super(2);
      this.onResult = (Function1)onResult;
   }

   public final Unit invoke(String response, String error) {
      Function1<Boolean, Unit> callback;
      if (error == null) {
         // The token is written before onResult runs; when there is an error, nothing is written.
         CoreApplication.Companion.getDatabase().put("CURRENT_ACCESS_TOKEN_V2", response);
         callback = this.onResult;
         Boolean success = true;
         callback.invoke(success);
      } else {
         callback = this.onResult;
         Boolean failure = false;
         callback.invoke(failure);
      }

      return Unit.INSTANCE;
   }
}
