/*
 * Handles a parsed CustomerResponse in two steps. It first writes the customer to storage with
 * createOrUpdateStorage, then passes the same customer to a two-argument callback with a null
 * second argument. Because the storage call comes first, the write has already happened when the
 * callback runs.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerResponseHandler3 extends Lambda implements Function1
{
   public final Function2<Customer, String, Unit> customerCallback;

   public CustomerResponseHandler3(Function2<? super Customer, ? super String, Unit> callback)
   {
      super(1);
      this.customerCallback = (Function2)callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((CustomerResponse)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(CustomerResponse it)
   {
      Intrinsics.checkNotNullParameter(it, "it");
      it.getCustomer().createOrUpdateStorage();
      Customer customer = it.getCustomer();
      this.customerCallback.invoke(customer, null);
   }
}
