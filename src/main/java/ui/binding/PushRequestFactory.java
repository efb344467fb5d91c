/*
 * Builds push requests whose kind follows a feature flag read from a ChatUserItemBinding handler.
 * The first constructor builds that handler from the logger, settings and listener. createRequest
 * asks it whether the feature is enabled, then wraps apiClient in a FlaggedRequestService for a
 * FlaggedPushRequest or in a DefaultRequestService for a DefaultPushRequest. getCachedRequest
 * returns cachedRequest when its class matches the flag and otherwise builds a new one. The second
 * constructor stores four views in the same Object fields instead.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;

import com.onesignal.c0_2;
import com.onesignal.h4_2;
import com.onesignal.q3_2;
import com.onesignal.w3_2;
import com.onesignal.x1_2;

import java.util.Objects;

import api.PushRequest;
import dialogs.ActiveDialogHolder;
import items.ChatUserItemBinding;
import requests.BasePushRequest;
import requests.DefaultPushRequest;
import requests.DefaultRequestService;
import requests.FlaggedPushRequest;
import requests.FlaggedRequestService;

public final class PushRequestFactory {
    public final Object logger;
    public final Object apiClient;
    public final Object handler;
    public ViewGroup cachedRequest;

    public PushRequestFactory(ActiveDialogHolder logger, h4_2 apiClient,
                              w3_2 settings,
                              c0_2 listener) {
        this.logger = logger;
        this.apiClient = apiClient;
        // A null settings or listener fails here with NullPointerException before the handler is
        // built.
        Objects.requireNonNull(settings);
        Objects.requireNonNull(listener);
        handler = new ChatUserItemBinding(logger, settings, listener);
    }

    // The cached request is kept only while its type still matches the handler's mode.
    public final PushRequest getCachedRequest() {
        PushRequest request = (PushRequest) cachedRequest;
        if (request != null) {
            ChatUserItemBinding binding = (ChatUserItemBinding) handler;
            // With the flag off, a cached DefaultPushRequest is kept; with the flag on, that same
            // request is replaced by a new FlaggedPushRequest, which is returned but not written
            // back to cachedRequest.
            if (!binding.isFeatureEnabled() && request instanceof DefaultPushRequest
                    || binding.isFeatureEnabled() && request instanceof FlaggedPushRequest) {
                Objects.requireNonNull(request);
            } else {
                request = createRequest();
            }
        } else {
            request = createRequest();
        }

        return request;
    }

    public PushRequestFactory(ViewGroup rootLayout, ViewGroup contentLayout, View firstView, View secondView) {
        handler = rootLayout;
        cachedRequest = contentLayout;
        logger = firstView;
        apiClient = secondView;
    }

    public final BasePushRequest createRequest() {
        ChatUserItemBinding binding = (ChatUserItemBinding) handler;
        boolean enabled = binding.isFeatureEnabled();
        Object client = apiClient;
        Object log = logger;
        return enabled ? new FlaggedPushRequest((x1_2) log, binding, new FlaggedRequestService((q3_2) client)) : new DefaultPushRequest((x1_2) log, binding, new DefaultRequestService((q3_2) client));
    }
}
