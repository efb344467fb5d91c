package app.providers;

import app.loyalty.CrmOfferInfo;

/**
 * The info a CRM provider reports beside its offers.
 */
public interface CrmCartCallback extends CrmOfferInfo {
}
