/*
 * Drives the main menu list: the menu screen hands values() to its adapter, so declaration order
 * is the order on screen. Titles and icons are resource ids resolved against a Context on each
 * call. Descriptions are fixed Portuguese strings in code, so they do not come from the app's
 * string resources.
 */
package com.caltanor.core.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import caltanor.fgl.com.diretodocampo.R;

/**
 * The entries of the main menu, one per screen of the customer's account and the store; each has
 * its title, a one-line description and its icon.
 */
public enum MainMenuItem {
    ORDERS(R.string.menu_orders, "Acompanhe e avalie seus pedidos", R.drawable.menu_icon),
    LISTS(R.string.menu_lists, "Suas listas de compras", R.drawable.ic_heart),
    COUPONS(R.string.menu_coupons, "Cupons de desconto disponíveis", R.drawable.offer_badge),
    CARDS(R.string.menu_cards, "Cartões salvos para pagamento", R.drawable.ic_card_no_brand),
    PROFILE(R.string.menu_profile, "Seus dados e endereços", R.drawable.menu_icon),
    STORE_INFO(R.string.menu_store_info, "Horários, formas de pagamento e avaliações", R.drawable.menu_icon),
    BRAND_INFO(R.string.menu_brand_info, "As lojas da rede, seus pagamentos e avaliações", R.drawable.menu_icon),
    SUGGESTION(R.string.menu_suggestion, "Peça um produto que o mercado não tem", R.drawable.menu_icon),
    NOTIFICATIONS(R.string.menu_notifications, "Todos os avisos do mercado", R.drawable.menu_icon),
    HELP(R.string.menu_help, "Dúvidas frequentes", R.drawable.menu_icon),
    PRIVACY(R.string.menu_privacy, "Termos de uso e seus dados", R.drawable.menu_icon);

    /**
     * A string resource id that getDisplayName resolves on every call, so the title follows the
     * context's current configuration.
     */
    private final int displayNameRes;
    private final String descriptionText;
    /**
     * A drawable resource id; several entries share the same icon.
     */
    private final int imageRes;

    MainMenuItem(int displayNameRes, String descriptionText, int imageRes) {
        this.displayNameRes = displayNameRes;
        this.descriptionText = descriptionText;
        this.imageRes = imageRes;
    }

    public String getDisplayName(Context context) {
        return context.getString(displayNameRes);
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    /**
     * Loads the icon through ContextCompat on every call; nothing is cached here.
     */
    public Drawable getImage(Context context) {
        return ContextCompat.getDrawable(context, imageRes);
    }
}
