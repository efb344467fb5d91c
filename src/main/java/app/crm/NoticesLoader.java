/*
 * Requests notices for a screen and shows them through NoticesDisplayer. Screen code 2 uses the
 * name ceps_screen and sends no market id. Any other code uses offers_screen plus the current
 * market id, taken from BrandMarketCache or else read from preferences as JSON and cached. Both
 * paths need the app config to be loaded.
 */
package app.crm;

import android.content.Context;

import app.events.BrandMarketCache;
import app.events.PrefsStore;
import app.remote.MarketApi;
import app.services.ServiceLocator;
import app.tutorial.AppConfig;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Market;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.GsonBuilder;

public final class NoticesLoader {


    public final static void loadNotices(int screen, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String screenName = "offers_screen";
        // Only exactly 2 selects the second screen; 0, 1 or any other value falls through to
        // offers.
        if (screen == 2) {
            screenName = "ceps_screen";
            AppConfig config = AppConfigHolder.accessor.getInstance().config;
            // Throws if the config is not loaded yet.
            Intrinsics.checkNotNull(config);
            String identityC = String.valueOf(config.brandId);
            MarketApi marketApi = ServiceLocator.factory.getMarketApi();
            marketApi.recoverPassword(identityC, null, screenName, new NoticesDisplayer(context));
        } else {
            AppConfig config1 = AppConfigHolder.accessor.getInstance().config;
            Intrinsics.checkNotNull(config1);
            String identityC1 = String.valueOf(config1.brandId);
            Market market1 = null;
            // Load the current market from preferences when it is not cached yet
            if (BrandMarketCache.market == null) {
                try {
                    PrefsStore prefsStore = CoreApplication.ServiceLocator.getDatabase();
                    String marketKey = "CURRENT_MARKET_V20";
                    String marketJSON1 = prefsStore.readString(marketKey);
                    boolean isEmpty = marketJSON1.length() == 0;
                    if (!isEmpty) {
                        String marketJSON = prefsStore.readString(marketKey);
                        // Caching the parsed market lets later calls skip the preference read and
                        // the Gson parse.
                        Market market = (Market) new GsonBuilder().create().fromJson(marketJSON, Market.class);
                        market1 = market;
                        BrandMarketCache.market = market;
                    }
                } catch (Exception e) {
                    // Any read or parse failure leaves market1 null, and the request still goes
                    // out.
                    BrandMarketCache.market = null;
                }
            } else {
                market1 = BrandMarketCache.market;
            }

            // Without a market this gives the four-letter string null rather than a null argument.
            String marketId = String.valueOf(market1 != null ? market1.getId() : null);
            MarketApi marketApi = ServiceLocator.factory.getMarketApi();
            marketApi.recoverPassword(identityC1, marketId, screenName, new NoticesDisplayer(context));
        }
    }
}
