package app.loyalty;

/**
 * What a CRM source reports beside its offers (the customer or session it found); the offer
 * screens only pass it on.
 */
public interface CrmOfferInfo {
}
