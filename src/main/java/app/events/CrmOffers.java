/*
 * Chooses a CRM source from the brand's CRM module company and loads offers, reporting through a
 * four-argument callback in the order offers, mixes, offer info, error. With no enabled source and
 * no Merconnect flag, it fetches mixes for the brand's main market through MarketApi. Otherwise it
 * asks the source for offers. An enabled source gets its offers indexed by barcode into
 * offersByBarcode and passed on. A disabled source with the Merconnect flag returns offer info
 * that starts a mixes fetch through MixOfferCallback. The search term is stored statically and
 * sent with the source request.
 */
package app.events;

import app.crm.CrmClient;
import app.crm.CrmUserSalesRequester;
import app.crm.CrmRequests;
import app.crm.CrmSession;
import app.crm.CrmLogoutHandler;
import app.loyalty.CrmOfferInfo;
import app.loyalty.CrmSource;
import app.remote.MarketApi;
import app.services.ServiceLocator;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CrmOffers {

    /**
     * Replaced as a whole after each successful load from an enabled source, not merged; starts
     * empty.
     */
    public static Map<String, OfferCRM> offersByBarcode = new LinkedHashMap<>();

    /**
     * Last term given to loadOffers; it is the value sent in the source request.
     */
    public static String searchTerm;

    /** The CRM login of the web sign-in, kept for the session. */
    public static String crmUsername;

    /**
     * Maps the module's company to one source singleton. It returns null with no brand, no module,
     * no company or an unlisted company. The null check comes first because switching on a null
     * enum would throw.
     */
    public static CrmSource getCompanyStrategy() {
        CRMCompany company = null;
        final CRMModule module = BrandMarketCache.getCrmModule();
        if (module != null) {
            company = module.getCompany();
        }
        if (company == null) {
            return null;
        }
        switch (company) {
            case MERCAFACIL:
                return CrmUserSalesRequester.INSTANCE;
            case PROPZ:
                return CrmRequests.INSTANCE;
            case IZIO:
                return CrmClient.instance;
            case ZOOMBOX:
                return CrmLogoutHandler.INSTANCE;
            case EXTRABOM:
                return CrmSession.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * A null userId is sent to the source as is, but becomes 1 when mixes are fetched.
     */
    public static void loadOffers(String term, boolean isMerconnect, Integer userId, final Function4 callback) {
        Integer targetUserId = userId;
        CrmOffers.searchTerm = term;
        final CrmSource strategy = CrmOffers.getCompanyStrategy();
        final boolean strategyEnabled;
        if (strategy != null) {
            strategyEnabled = strategy.isEnabled();
        } else {
            strategyEnabled = false;
        }
        if (!strategyEnabled && !isMerconnect) {
            // No enabled CRM source: offers come from the main market's mixes
            final CRMModule companyStrategy = BrandMarketCache.getCrmModule();
            final CRMCompany company = companyStrategy != null ? companyStrategy.getCompany() : null;
            final CRMCompany expectedCompany = CRMCompany.PROPZ;
            // For the company held in expectedCompany, a given user id is raised by one before the
            // fetch, e.g. 41 becomes 42; a null id is left alone.
            if (company == expectedCompany && targetUserId != null) {
                targetUserId = Integer.valueOf(targetUserId.intValue() + 1);
            }
            final Brand brand = BrandMarketCache.getBrand();
            final Integer mainMarketId = brand != null ? brand.getMainMarketId() : null;
            // With no brand or no main market id, market "0" is requested.
            final int marketId = mainMarketId != null ? mainMarketId.intValue() : 0;
            final MarketApi marketApi = ServiceLocator.INSTANCE.getMarketApi();
            final String marketIdString = String.valueOf(marketId);

            final class MixesListener extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    final List mixes = (List) p1;
                    String error = (String) p2;
                    // A null mixes list makes this check throw before the callback runs.
                    Intrinsics.checkNotNullParameter(mixes, "mixes");
                    Function4 function4 = callback;
                    // Mixes go in the second slot and the error is passed on unchanged; offers and
                    // offer info stay null.
                    function4.invoke(null, mixes, null, error);
                    return Unit.INSTANCE;
                }

                public MixesListener() {
                    super(2);
                }
            }

            final int callbackUserId = targetUserId != null ? targetUserId.intValue() : 1;
            marketApi.fetchOrderHistory(callbackUserId, marketIdString, new MixesListener());
        } else {
            // This branch runs when the source is enabled or the Merconnect flag is set. The
            // source's current enabled state picks the handler.
            final CrmSource target = CrmOffers.getCompanyStrategy();
            boolean isEnabled = false;
            if (target != null) {
                isEnabled = target.isEnabled();
            }
            final CrmSource source = CrmOffers.getCompanyStrategy();
            final Function3 handler;
            if (!isEnabled) {
                if (source == null) {
                    // Without a source the method returns and the callback is never invoked.
                    return;
                }
                final Integer userIdVal = targetUserId;

                // Fetches the offer info from the CRM, then the main market's mixes
                final class CrmOffersHandler extends Lambda implements Function3 {
                    @Override
                    public final Object invoke(Object p1, Object p2, Object p3) {
                        final List mixes = (List) p1;
                        CrmOfferInfo offerInfo = (CrmOfferInfo) p2;
                        String error = (String) p3;
                        // The first argument is ignored. With offer info and no error, it fetches
                        // the main market's mixes, and MixOfferCallback forwards them with this
                        // info. The error it receives here is always null.
                        if (error == null && offerInfo != null) {
                            final Brand brand2 = BrandMarketCache.getBrand();
                            final Integer lastMarketId = brand2 != null ? brand2.getMainMarketId() : null;
                            final int finalMarketId = lastMarketId != null ? lastMarketId.intValue() : 0;
                            final MarketApi strategyClient = ServiceLocator.INSTANCE.getMarketApi();
                            final String marketIdStr = String.valueOf(finalMarketId);
                            // The id here has not been raised by one; a null id becomes 1.
                            final int userKey = userIdVal != null ? userIdVal.intValue() : 1;
                            final MixOfferCallback mixCallback = new MixOfferCallback(callback, offerInfo, error);
                            strategyClient.fetchOrderHistory(userKey, marketIdStr, mixCallback);
                        } else {
                            Function4 function4 = callback;
                            function4.invoke(null, null, null, error);
                        }
                        return Unit.INSTANCE;
                    }

                    public CrmOffersHandler() {
                        super(3);
                    }
                }

                handler = new CrmOffersHandler();
            } else {
                if (source == null) {
                    return;
                }

                // Keeps the CRM offers indexed by barcode
                final class BarcodeOffersHandler extends Lambda implements Function3 {
                    @Override
                    public final Object invoke(Object p1, Object p2, Object p3) {
                        final List offers = (List) p1;
                        CrmOfferInfo offerInfo = (CrmOfferInfo) p2;
                        String error = (String) p3;
                        // Only offers with a barcode go into the map, but the callback gets the
                        // full list. With the same barcode twice, the later offer wins. For
                        // example, A("1"), B(no barcode) and C("1") give the map {"1": C}, and all
                        // three are passed on.
                        if (error == null && offers != null) {
                            Map offersMap = CrmOffers.offersByBarcode;
                            final ArrayList withBarcode = new ArrayList();
                            for (Object item : (Iterable) offers) {
                                if (((OfferCRM) item).getBarcode() != null) {
                                    withBarcode.add(item);
                                }
                            }
                            final ArrayList offerPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(withBarcode, 10));
                            for (Object item : withBarcode) {
                                final OfferCRM offer = (OfferCRM) item;
                                String barcode = offer.getBarcode();
                                if (barcode == null) {
                                    barcode = "";
                                }
                                offerPairs.add(new Pair(barcode, offer));
                            }
                            offersMap = MapsKt.toMutableMap(MapsKt.toMap(offerPairs));
                            CrmOffers.offersByBarcode = offersMap;
                            Function4 function4 = callback;
                            function4.invoke(offers, null, offerInfo, null);
                        } else {
                            Function4 function4 = callback;
                            function4.invoke(null, null, null, error);
                        }
                        return Unit.INSTANCE;
                    }

                    public BarcodeOffersHandler() {
                        super(3);
                    }
                }

                handler = new BarcodeOffersHandler();
            }
            // Sends the stored term, which is the term just passed in, along with the possibly
            // null user id.
            source.requestOffers(targetUserId, searchTerm, handler);
        }
    }

}
