/*
 * Runs when the user accepts the privacy policy. It copies the policy's version into the
 * customer's termsOfUseVersion, sends an updateCustomerProfile request through ServiceLocator
 * without a callback, and then runs onAccepted.
 */
package app.callbacks;

import com.caltanor.core.model.Customer;
import com.caltanor.core.model.MarketAppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wd.ServiceLocator;

public final class TermsAcceptCallback extends Lambda<Unit> implements Function0<Unit> {
   public final Customer customer;
   public final MarketAppInfo privacyPolicyInfo;
   public final Function0<Unit> onAccepted;

   public TermsAcceptCallback(Customer customer, MarketAppInfo privacyPolicyInfo, Function0<Unit> onAccepted) {
      super(0);
      this.customer = customer;
      this.privacyPolicyInfo = privacyPolicyInfo;
      this.onAccepted = onAccepted;
   }

   @Override
   public Unit invoke() {
      String version = this.privacyPolicyInfo.getVersion();
      Customer customer = this.customer;
      // The customer object is changed in place, so any code holding the same Customer sees the
      // new version at once.
      customer.setTermsOfUseVersion(version);
      // With no callback passed, no result is observed here, and onAccepted runs right after this
      // call returns, whatever the outcome of the request.
      ServiceLocator.instance.getService().updateCustomerProfile(customer, null);
      this.onAccepted.invoke();
      return Unit.INSTANCE;
   }
}
