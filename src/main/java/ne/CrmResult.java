package ne;

import app.loyalty.CrmOfferInfo;

/**
 * The info a CRM operation reports beside its offers.
 */
public interface CrmResult extends CrmOfferInfo {
}
