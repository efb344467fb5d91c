/*
 * A one-argument Kotlin function that maps each MainMenuItem to the activity class for that entry
 * and starts it with an explicit Intent from the stored activity. Each call always starts exactly
 * one screen and returns Unit.
 */
package menu;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.activities.ProductSuggestionActivity;
import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.coupons.activities.CouponsActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.notificationcenter.activities.NotificationCenterActivity;
import com.caltanor.core.orders.activities.OrdersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the screen of the tapped main menu entry from the menu's activity.
 */
public final class MainMenuClickHandler extends Lambda<Unit> implements Function1<MainMenuItem, Unit> {
    public final Activity activity;

    public MainMenuClickHandler(Activity activity) {
        // Lambda's constructor takes the function's arity; 1 matches the single MainMenuItem
        // parameter.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(MainMenuItem item) {
        Class<?> screen;
        // A null item throws NullPointerException here, since a switch on an enum reads its
        // ordinal.
        switch (item) {
            case ORDERS:
                screen = OrdersActivity.class;
                break;
            case LISTS:
                screen = ProductListActivity.class;
                break;
            case COUPONS:
                screen = CouponsActivity.class;
                break;
            case CARDS:
                screen = CardsActivity.class;
                break;
            case PROFILE:
                screen = EditProfileActivity.class;
                break;
            case STORE_INFO:
                screen = MarketInfoActivity.class;
                break;
            case BRAND_INFO:
                screen = BrandInfoActivity.class;
                break;
            case SUGGESTION:
                screen = ProductSuggestionActivity.class;
                break;
            case NOTIFICATIONS:
                screen = NotificationCenterActivity.class;
                break;
            case HELP:
                screen = HelpActivity.class;
                break;
            // Every entry not named above, including any value added to MainMenuItem later, opens
            // the privacy screen.
            default:
                screen = PrivacyActivity.class;
                break;
        }
        // No flags are added, so each screen launches with the default behavior declared for it.
        activity.startActivity(new Intent(activity, screen));
        // Unit.INSTANCE is the Kotlin result that the Function1 contract requires in place of
        // void.
        return Unit.INSTANCE;
    }
}
