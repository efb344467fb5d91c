package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

/**
 * Success handler that stores the returned customer and then passes it on.
 */
public final class CustomerResponseHandler3 extends mg.k_2 implements lg.l_2
{
   public final lg.p_2<Customer, String, ag.q_2> customerCallback;

   public CustomerResponseHandler3(lg.p_2<? super Customer, ? super String, ag.q_2> callback)
   {
      super(1);
      this.customerCallback = (lg.p_2)callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((CustomerResponse)arg);
      return ag.q_2.a;
   }

   public final void invoke(CustomerResponse it)
   {
      mg.j_2.f(it, "it");
      // Storage is updated before the callback, so the caller reads current data.
      it.getCustomer().createOrUpdateStorage();
      Customer customer = it.getCustomer();
      this.customerCallback.invoke(customer, null);
   }
}
