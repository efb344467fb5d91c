/*
 * Handles a tap on the banner passed as its single argument. A non-empty link is opened first with
 * a view intent. The banner kind then picks one extra step: a detail dialog, or a flipbook fetch.
 * For the flipbook fetch it shows a loading indicator, resolves the current market id and asks the
 * API service for the flipbook. FlipbookSelectionHandler receives that result. The market is kept
 * in BrandMarketCache, which is filled lazily from a JSON preference.
 */
package app.category.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.BannerKind;
import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Banner;

import a1.ActiveDialogHolder;
import kotlin.Unit;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import app.checkout.BannerDetailDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wd.ServiceLocator;
import com.google.gson.GsonBuilder;

public final class BannerClickHandler extends Lambda implements Function1 {
    public final OrderPaymentFragment this$0;

    public BannerClickHandler(OrderPaymentFragment orderPaymentFragment) {
        super(1);
        this.this$0 = orderPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Banner banner = (Banner) obj;
        OrderPaymentFragment fragment = this.this$0;
        // An empty link skips only the intent; the kind branches below still run, so one tap can
        // open a link and also show a dialog or flipbook.
        if (banner.getLink().length() > 0) {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(banner.getLink())));
        }
        BannerKind kind = banner.getKind();
        int kindIndex;
        if (kind == null) {
            kindIndex = -1;
        } else {
            // The ordinal is shifted by one so that a null kind maps to -1 and matches no branch.
            // For example, the first enum constant gives 1 and fetches a flipbook, and the second
            // gives 2 and shows the detail dialog.
            kindIndex = kind.ordinal() + 1;
        }
        if (kindIndex != 1) {
            if (kindIndex == 2) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    BannerDetailDialog dialog = new BannerDetailDialog();
                    dialog.banner = banner;
                    dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                }
            }
        } else {
            int flipbookId = banner.getFlipbookId();
            FragmentActivity activity2 = fragment.getActivity();
            if (activity2 != null) {
                // The loading dialog stays up until FlipbookSelectionHandler dismisses it when the
                // fetch answers.
                ActiveDialogHolder.showLoading(activity2);
                // Use the cached market, loading it from preferences when not cached yet
                Market market;
                if (BrandMarketCache.market == null) {
                    market = null;
                    try {
                        PrefsStore prefs = CoreApplication.Companion.getPreferences();
                        // An empty stored string leaves market null without attempting to parse.
                        if (prefs.getString("CURRENT_MARKET_V20").length() != 0) {
                            String json = prefs.getString("CURRENT_MARKET_V20");
                            market = BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                        }
                    } catch (Exception e) {
                        // A parse failure leaves the cache empty, so the next tap tries to parse
                        // again; market stays null for this tap.
                        BrandMarketCache.market = null;
                    }
                } else {
                    market = BrandMarketCache.market;
                }
                String marketId;
                if (market == null || (marketId = market.getId()) == null) {
                    // Without a market or market id, an empty string is sent as the market id.
                    marketId = "";
                }
                ServiceLocator.INSTANCE.getApiService().fetchFlipbook(flipbookId, marketId, new FlipbookSelectionHandler(activity2, fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
