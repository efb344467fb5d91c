/*
 * Holds the WebView inflated from crm_web_view_fragment; root and getRoot return the same view.
 */
package app.binding;

import android.webkit.WebView;

/**
 * View binding of crm_web_view_fragment, whose root view is the WebView itself.
 */
public final class CrmBinding {

    public final WebView root;

    public CrmBinding(WebView rootView) {
        this.root = rootView;
    }

    public WebView getRoot() {
        return this.root;
    }
}
