/*
 * Implementations answer isEnabled and requestOffers. The static providesOffers gives them a
 * shared answer, read from the brand's cached CRM module.
 */
package app.loyalty;

import com.caltanor.core.model.crm.CRMModule;

import app.events.BrandMarketCache;
import kotlin.jvm.functions.Function3;

/**
 * A brand's loyalty-club (CRM) provider as the club offers use it: whether it supplies the offers
 * itself, and the request that hands (offers, info, error) to a callback.
 */
public interface CrmSource {

    /**
     * Whether the CRM itself provides the club offers; when it does not, it supplies only the
     * offer info and the offers come from the market's mixes.
     */
    boolean isEnabled();

    /** Asks the CRM for the offers of userId; searchTerm is the customer's document (CPF). */
    void requestOffers(Integer userId, String searchTerm, Function3 callback);

    /** The shared answer of isEnabled: the brand's CRM module says it provides offers. */
    static boolean providesOffers() {
        CRMModule module = BrandMarketCache.getCrmModule();
        // A missing module, or a null or false flag, counts as not providing offers.
        return module != null && Boolean.TRUE.equals(module.getProvidesOffers());
    }
}
