/*
 * Each entry pairs a fixed Portuguese label with an android.R drawable, so the icons come from the
 * platform rather than the app's own resources.
 */
package com.caltanor.core.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Entries of the privacy screen, in the order it lists them and its click handler branches on.
 */
public enum PrivacyMenuItem {
    PRIVACY_POLICY("Política de privacidade", android.R.drawable.ic_menu_info_details),
    TERMS_OF_USE("Termos de uso", android.R.drawable.ic_menu_agenda),
    REQUEST_DATA("Solicitar meus dados", android.R.drawable.ic_menu_upload),
    ERASE_DATA("Exercício de direitos", android.R.drawable.ic_menu_delete);

    /**
     * Plain text rather than a resource id, so it is not localized.
     */
    private final String displayName;
    private final int imageRes;

    PrivacyMenuItem(String displayName, int imageRes) {
        this.displayName = displayName;
        this.imageRes = imageRes;
    }

    public String getDisplayName(Context context) {
        return displayName;
    }

    /**
     * Loads the platform icon through ContextCompat on each call; nothing is cached.
     */
    public Drawable getImage(Context context) {
        return ContextCompat.getDrawable(context, imageRes);
    }
}
