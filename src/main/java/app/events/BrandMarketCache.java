/*
 * Keeps the current brand, brand CRM settings and market in static fields, shared by every caller
 * through the getters. Each getter fills its field lazily from JSON saved in preferences, parsed
 * with Gson. loadBrandThen makes sure a brand is present, fetching it by the configured brand id
 * and saving it if needed, then hands over to loadMarketThen. loadMarketThen does the same for the
 * market, applies the market's time zone, and only then runs the caller's callback. A fetch that
 * reports an error stops the chain, and the callback is not run. The remaining helpers derive the
 * CRM module, module flags and the offers screen class from the cached brand.
 */
package app.events;

import android.content.Context;
import android.content.SharedPreferences;

import app.remote.MarketApi;
import app.services.ServiceLocator;
import app.tutorial.AppConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.crm.CRMWebViewActivity;
import com.caltanor.core.activities.crm.ClubOffersActivity;
import com.caltanor.core.enums.CRMWebViewKind;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.TimeZone;

public final class BrandMarketCache {

    /**
     * Null until getBrand reads a stored brand or loadBrandThen fetches one; while null, each
     * getBrand call tries the preferences again.
     */
    public static Brand brand;

    public static BrandCRM brandCrm;

    public static Market market;

    /**
     * Returns the cached brand, or parses the JSON under CURRENT_BRAND_V20 and caches it. An empty
     * value returns null without caching. Any exception, such as malformed JSON, also gives null,
     * so the next call tries again.
     */
    public static Brand getBrand() {
        Brand currentBrand = BrandMarketCache.brand;
        if (currentBrand == null) {
            try {
                String deviceId = CoreApplication.uniqueDeviceId;
                Context appContext = CoreApplication.Companion.getAppContext();
                String packageName = appContext.getPackageName();
                // Builds the file name that default shared preferences use, e.g. package "app.pkg"
                // gives "app.pkg_preferences"; mode 0 is MODE_PRIVATE.
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(packageName);
                nameBuilder.append("_preferences");
                String prefsName = nameBuilder.toString();
                SharedPreferences prefs = appContext.getSharedPreferences(prefsName, 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(appContext)");
                String raw = prefs.getString("CURRENT_BRAND_V20", "");
                // An empty value means no brand has been saved, so this returns before Gson runs
                // and leaves the field null.
                if ((raw != null ? raw : "").length() == 0) {
                    return null;
                }
                String brandJson = prefs.getString("CURRENT_BRAND_V20", "");
                Gson gson = new GsonBuilder().create();
                if (brandJson == null) {
                    brandJson = "";
                }
                Brand brand = (Brand) gson.fromJson(brandJson, Brand.class);
                BrandMarketCache.brand = brand;
                currentBrand = brand;
            } catch (Exception e) {
                currentBrand = null;
            }
            // After a failure this clears the field, so a half-read value is not kept.
            BrandMarketCache.brand = currentBrand;
        }
        return currentBrand;
    }

    /**
     * Same lazy read as getBrand, using the "BRAND CRM" key and the BrandCRM type; empty or
     * unparsable data gives null and nothing is cached.
     */
    public static BrandCRM getBrandCrm() {
        BrandCRM current = brandCrm;
        if (current == null) {
            try {
                String deviceId = CoreApplication.uniqueDeviceId;
                Context appContext = CoreApplication.Companion.getAppContext();
                String packageName = appContext.getPackageName();
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(packageName);
                nameBuilder.append("_preferences");
                String prefsName = nameBuilder.toString();
                SharedPreferences prefs = appContext.getSharedPreferences(prefsName, 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(appContext)");
                String json = prefs.getString("BRAND CRM", "");
                if ((json != null ? json : "").length() == 0) {
                    return null;
                }
                String crmJson = prefs.getString("BRAND CRM", "");
                Gson gson = new GsonBuilder().create();
                if (crmJson == null) {
                    crmJson = "";
                }
                BrandCRM crm = (BrandCRM) gson.fromJson(crmJson, BrandCRM.class);
                brandCrm = crm;
                current = crm;
            } catch (Exception e) {
                current = null;
            }
            brandCrm = current;
        }
        return current;
    }

    /**
     * Lazy read of the market from PrefsStore under CURRENT_MARKET_V20. If readString returned
     * null, the length check would throw, and the catch turns that into a null market.
     */
    public static Market getMarket() {
        Market currentMarket = BrandMarketCache.market;
        if (currentMarket == null) {
            try {
                String deviceId = CoreApplication.uniqueDeviceId;
                PrefsStore prefs = CoreApplication.Companion.getPrefs();
                String stored = prefs.readString("CURRENT_MARKET_V20");
                if (stored.length() == 0) {
                    return null;
                }
                Market.Companion companion = Market.Companion;
                String marketJson = prefs.readString("CURRENT_MARKET_V20");
                Gson gson = new GsonBuilder().create();
                Market market = (Market) gson.fromJson(marketJson, Market.class);
                BrandMarketCache.market = market;
                currentMarket = market;
            } catch (Exception e) {
                currentMarket = null;
            }
            BrandMarketCache.market = currentMarket;
        }
        return currentMarket;
    }

    /**
     * Ensures a brand, then a market, before callback runs. With a cached brand it goes straight
     * to loadMarketThen with marketId.
     */
    public static void loadBrandThen(int marketId, Function0 callback) {
        Brand existing = BrandMarketCache.getBrand();
        if (existing == null) {
            final ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            MarketApi marketApi = serviceLocator.getMarketApi();
            AppConfig config = AppConfigHolder.accessor.getInstance().config;

            // Receives the fetched brand and an error string. On success it caches and saves the
            // brand before chaining. On error nothing happens, so the callback never runs.
            final class BrandHandler extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Brand loadedBrand = (Brand) p1;
                    String error = (String) p2;
                    if (error == null) {
                        // The brand is set in memory before it is written out, so getBrand returns
                        // it at once.
                        BrandMarketCache.brand = loadedBrand;

                        String deviceId = CoreApplication.uniqueDeviceId;
                        PrefsStore prefs = CoreApplication.Companion.getPrefs();
                        Gson gson = new GsonBuilder().create();
                        String json = gson.toJson(loadedBrand);
                        prefs.writeString("CURRENT_BRAND_V20", json);

                        // The market is loaded only after the brand, keeping the brand-then-market
                        // order callers rely on.
                        BrandMarketCache.loadMarketThen(marketId, callback);
                    }
                    return Unit.INSTANCE;
                }

                public BrandHandler() {
                    super(2);
                }
            }

            final BrandHandler handler = new BrandHandler();
            // The brand to fetch comes from the app configuration, not from marketId.
            final int brandId = config.brandId;
            marketApi.fetchBrand(brandId, handler);
        } else {
            BrandMarketCache.loadMarketThen(marketId, callback);
        }
    }

    /**
     * Returns CRMWebViewActivity when the brand's CRM module has a web view config whose kind is
     * not COMPLEMENT; otherwise ClubOffersActivity. For example, a COMPLEMENT kind, a missing
     * config or no brand all give ClubOffersActivity.
     */
    public static Class getOffersActivityClass() {
        final Class aClass;
        final CRMModule crmModule = BrandMarketCache.getCrmModule();
        final CRMWebViewConfig config = crmModule != null ? crmModule.getWebViewConfig() : null;
        final CRMWebViewKind kind = config != null ? config.getKind() : null;
        if (kind != CRMWebViewKind.COMPLEMENT) {
            final CRMModule module = BrandMarketCache.getCrmModule();
            final CRMWebViewConfig cfg = module != null ? module.getWebViewConfig() : null;
            if (cfg != null) {
                aClass = CRMWebViewActivity.class;
                return aClass;
            }
        }
        aClass = ClubOffersActivity.class;
        return aClass;
    }

    /**
     * Null when no brand is cached or the brand has no CRM module.
     */
    public static CRMModule getCrmModule() {
        final Brand brand = BrandMarketCache.getBrand();
        return brand != null ? brand.getCrmModule() : null;
    }

    /** The cached brand's CRM module, as getCrmModule gives it. */
    public static CRMModule getCrmModuleValue() {
        return getCrmModule();
    }

    /**
     * When brand CRM data is cached, true only if its active value is non-null, whatever that
     * value is. Without it, true only if the cached brand has a CRM module.
     */
    public static boolean hasCrm() {
        final BrandCRM crm = BrandMarketCache.getBrandCrm();
        if (crm != null) {
            final Object crmVal = crm.getActive();
            return crmVal != null;
        }
        final Brand brand = BrandMarketCache.getBrand();
        final CRMModule mod = brand != null ? brand.getCrmModule() : null;
        return mod != null;
    }

    /** Whether the cached brand has the module turned on; false while no brand is cached. */
    public static boolean isModuleEnabled(Module module) {
        return hasModule(module);
    }

    /**
     * False when no brand is cached; otherwise the brand's own hasModule decides.
     */
    public static boolean hasModule(Module moduleName) {
        Brand brand = BrandMarketCache.getBrand();
        if (brand != null) {
            return brand.hasModule(moduleName);
        } else {
            return false;
        }
    }

    /**
     * Runs recoveredCallback once a market is available. A cached market runs it immediately,
     * before this method returns; otherwise it runs after a successful fetch for marketId. A null
     * callback throws at the check below.
     */
    public static void loadMarketThen(int marketId, final Function0 recoveredCallback) {
        Intrinsics.checkNotNullParameter(recoveredCallback, "recoveredCallback");
        Market existing = BrandMarketCache.getMarket();
        if (existing == null) {

            final class MarketHandler extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Market loadedMarket = (Market) p1;
                    String error = (String) p2;
                    // On an error the market stays unset and the callback is not run.
                    if (error == null) {
                        BrandMarketCache.market = loadedMarket;
                        // Saving and time zone setup run inside a try whose exceptions are
                        // ignored, so a failure there still lets the callback run.
                        try {
                            String deviceId = CoreApplication.uniqueDeviceId;
                            PrefsStore prefs = CoreApplication.Companion.getPrefs();
                            Gson gson = new GsonBuilder().create();
                            String json = gson.toJson(loadedMarket);
                            prefs.writeString("CURRENT_MARKET_V20", json);

                            if (loadedMarket != null) {
                                String timezone = loadedMarket.getTimeZone();
                                if (timezone != null) {
                                    // Changes the default time zone for the whole process. Java's
                                    // getTimeZone maps an unknown id to GMT.
                                    TimeZone.setDefault(TimeZone.getTimeZone(timezone));
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        recoveredCallback.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public MarketHandler() {
                    super(2);
                }
            }

            final MarketHandler handler = new MarketHandler();
            final ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            final MarketApi marketApi = serviceLocator.getMarketApi();
            final int captured1 = marketId;
            marketApi.fetchMarket(captured1, handler);
        } else {
            recoveredCallback.invoke();
        }
    }

}
