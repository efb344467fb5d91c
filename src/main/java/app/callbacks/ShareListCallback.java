/*
 * Builds a text about the current list and offers it through the system share sheet. The market
 * name comes from BrandMarketCache or, when that is empty, from the JSON that MarketSelectCallback
 * stores under CURRENT_MARKET_V20, which is then cached. The text also includes the app name and
 * the application id.
 */
package app.callbacks;

import android.content.Intent;

import kotlin.Unit;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.Market;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.tutorial.AppConfig;

import caltanor.fgl.com.diretodocampo.R;
import com.google.gson.GsonBuilder;

// Compartilha as informações da lista
public final class ShareListCallback extends Lambda implements Function0 {
    public final ProductListDetailActivity activity;

    public ShareListCallback(ProductListDetailActivity productListDetailActivity) {
        super(0);
        this.activity = productListDetailActivity;
    }

    @Override
    public final Object invoke() {
        Market market = BrandMarketCache.market;
        if (market == null) {
            try {
                PrefsStore database = CoreApplication.Companion.getDatabase();
                String readString = database.readString("CURRENT_MARKET_V20");
                // An empty stored string is treated as no saved market.
                if (readString.length() == 0) {
                    readString = null;
                }
                if (readString != null) {
                    String marketJson = database.readString("CURRENT_MARKET_V20");
                    // The key is read a second time for parsing; a read or parse failure clears
                    // both the local value and the cache.
                    market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                    BrandMarketCache.market = market;
                } else {
                    market = null;
                }
            } catch (Exception unused) {
                market = null;
                BrandMarketCache.market = null;
            }
        }
        Object[] objArr = new Object[3];
        // The format arguments are the market name, the app name and the application id, in that
        // order. With no market the first one is null and the text still builds.
        objArr[0] = market != null ? market.getName() : null;
        objArr[1] = this.activity.getString(R.string.app_name);
        AppConfig appConfig = AppConfigHolder.accessor.getInstance().config;
        objArr[2] = appConfig.applicationId;
        String string = this.activity.getString(R.string.list_share_text, objArr);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // Subject and body carry the same text, and the chooser lets the user pick the target app.
        intent.putExtra("android.intent.extra.SUBJECT", string);
        intent.putExtra("android.intent.extra.TEXT", string);
        this.activity.startActivity(Intent.createChooser(intent, "Compartilhe usando..."));
        return Unit.INSTANCE;
    }
}
