/*
 * Watches a login page inside a WebView. Every resource request is logged and passed through
 * unchanged. When navigation reaches a URL containing "successful_redirect", the user from its
 * "login" parameter is saved, and the activity given at construction gets a logged-in result under
 * the stored result code and is then left.
 */
package app.crm2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;

import app.events.CrmOffers;

import text.StringUtils2;

public final class CrmLoginWebViewClient extends WebViewClient {
    public final MercaCRMForYouLoginActivity activity;

    public final int resultCode;
    public CrmLoginWebViewClient(MercaCRMForYouLoginActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    /**
     * Only logs the URL, headers and method under the INTERCEPTOR tag, writing null for each when
     * the request is null; delegating to the superclass keeps the default, so the WebView loads
     * the resource itself.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri requestUrl = request != null ? request.getUrl() : null;

        StringBuilder accessDeniedException = new StringBuilder();
        accessDeniedException.append("REQUESTURL: ");
        accessDeniedException.append(requestUrl);

        Log.d("INTERCEPTOR", accessDeniedException.toString());

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("REQUEST_HEADERS: ");
        stringBuilder.append(request != null ? request.getRequestHeaders() : null);
        Log.d("INTERCEPTOR", stringBuilder.toString());

        StringBuilder exception2 = new StringBuilder();
        exception2.append("METHOD: ");
        exception2.append(request != null ? request.getMethod() : null);
        Log.d("INTERCEPTOR", exception2.toString());

        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Runs for each navigation. It returns true, so the WebView does not load the URL itself, only
     * on the success redirect, when the activity is being left anyway.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {

        boolean shouldOverrideUrlLoading = false;

        StringBuilder sb = new StringBuilder();
        sb.append("shouldOverrideUrlLoading: ");
        sb.append(url);

        Log.d("INTERCEPTOR", sb.toString());

        activity.prefsStore.setValue("");

        if (url != null && StringUtils2.contains(url, "successful_redirect")) {
            // A URL with no login parameter yields null, and that null is stored both in the
            // static field and in preferences.
            String crmUsername = CrmOffers.crmUsername = Uri.parse(url).getQueryParameter("login");
            activity.prefsStore.writeBoolean("IS_CRM_LOGGED", true);
            activity.prefsStore.writeString("CRM_USER_ID", crmUsername);
            shouldOverrideUrlLoading = true;
            Intent result = new Intent();
            result.putExtra("IS_CRM_LOGGED", true);
            // The result has to be set before onBackPressed leaves the activity, or the caller
            // would not receive it.
            activity.setResult(resultCode, result);
            activity.onBackPressed();
        }

        return shouldOverrideUrlLoading;
    }
}
