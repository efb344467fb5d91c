package app.contracts;

import app.loyalty.CrmOfferInfo;

/**
 * The info a CRM action reports beside its offers.
 */
public interface CrmCallback extends CrmOfferInfo {
}
