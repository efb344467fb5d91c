/*
 * The base Application sets up process-wide state at start. That state includes a weak reference
 * to the app context, a PrefsStore kept in static fields, and a tracker for the shown Activity. It
 * also covers Firebase with App Check, the shared Fuel interceptors, the backend client factory,
 * the last Pix order socket, and the stored CRM user id. Almost every static accessor and nested
 * class forwards to ServiceLocator, which throws UninitializedPropertyAccessException when
 * onCreate has not yet set the context or store. handleNotificationOpened turns a notification's
 * extra data into one screen. A url opens product detail, a chat message opens chat, a pending
 * review shows a dialog, and any other case opens the address screen.
 */
package com.caltanor.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.singletons.PixWebSocket;
import com.onesignal.OSNotification;

import app.checkout.ReviewRequestDialog;

import app.events.ActivityTracker;
import app.events.CrmOffers;
import app.events.PrefsStore;

import app.api.callbacks.CaltanorApi;
import app.tutorial.AppConfig;
import app.tutorial.UserAgentInterceptorFactory;
import app.tutorial.IdlingResourceInterceptorFactory;
import app.tutorial.PendingReviewCallback;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor;
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor;

/**
 * Application Class
 * */
public class CoreApplication extends Application {
    public static String logTag;
    /**
     * Held weakly, so get can return null once the context is collected; getAppContext then fails
     * its checkNotNull.
     */
    public static WeakReference<Context> appContext;
    /**
     * Set once in onCreate and null before that; ServiceLocator.getDatabase guards every read.
     */
    public static PrefsStore database;

    /** Tracks the Activity that is currently shown */
    public static final ActivityTracker activityTracker = new ActivityTracker();

    /**
     * Both getters throw rather than return null, so callers never receive an unset store or
     * context.
     */
    public static final class ServiceLocator {
        public static Context getAppContext() {
            WeakReference<Context> weakRef = appContext;
            if (weakRef != null) {
                Context context = weakRef.get();
                // Throws NullPointerException if the referenced context has been cleared.
                Intrinsics.checkNotNull(context);
                return context;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }

        public static PrefsStore getDatabase() {
            PrefsStore prefsStore = database;
            if (prefsStore != null) {
                return prefsStore;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
        }
    }

    /** The unique device id, cached under the names its callers read. */
    public static String uniqueDeviceId;
    public static String deviceId;
    public static String TAG;
    public static String LOG_TAG;
    /** The preferences and the context once onCreate has run, as Kotlin callers read them. */
    public static PrefsStore preferences;
    /**
     * A strong reference to the same context that appContext holds weakly.
     */
    public static Context context;

    /** The same accessors as ServiceLocator, for the callers that reach them as an object. */
    public static final class Companion {
        private Companion() {
        }

        public PrefsStore getDatabase() {
            return ServiceLocator.getDatabase();
        }

        public PrefsStore getPrefs() {
            return ServiceLocator.getDatabase();
        }

        public PrefsStore getPreferences() {
            return ServiceLocator.getDatabase();
        }

        public PrefsStore preferences() {
            return ServiceLocator.getDatabase();
        }

        public PrefsStore getPrefsStore() {
            return ServiceLocator.getDatabase();
        }

        public PrefsStore getObservable() {
            return ServiceLocator.getDatabase();
        }

        public PrefsStore getObtain() {
            return ServiceLocator.getDatabase();
        }

        public PrefsStore getStorage() {
            return ServiceLocator.getDatabase();
        }

        public PrefsStore getStore() {
            return ServiceLocator.getDatabase();
        }

        public Context getAppContext() {
            return ServiceLocator.getAppContext();
        }

        public Context getContext() {
            return ServiceLocator.getAppContext();
        }

        /** The app's preferences store, as the delivery address sheet reads and writes its flags. */
        public PrefsStore getServiceLocator() {
            return ServiceLocator.getDatabase();
        }
    }

    /**
     * All four fields point at this single Companion object.
     */
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;
    public static final Companion instance = Companion;
    public static final Companion serviceLocator = Companion;

    public static PrefsStore getDatabase() {
        return ServiceLocator.getDatabase();
    }

    public static PrefsStore getPrefsStore() {
        return ServiceLocator.getDatabase();
    }

    public static PrefsStore preferences() {
        return ServiceLocator.getDatabase();
    }

    public static Context getAppContext() {
        return ServiceLocator.getAppContext();
    }

    /** Static accessors under the names of two other callers. */
    public static final class Shared {
        public static Context appContext() {
            return ServiceLocator.getAppContext();
        }

        public static PrefsStore preferences() {
            return ServiceLocator.getDatabase();
        }
    }

    public static final class AppHolder {
        public static PrefsStore getPrefsStore() {
            return ServiceLocator.getDatabase();
        }
    }

    /** The callback that does nothing once an amount is changed. */
    public static final class EmptyAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public static final EmptyAction INSTANCE = new EmptyAction();

        @Override
        public kotlin.Unit invoke() {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The same do-nothing callback under another caller's name. */
    public static final class DefaultCallback {
        public static final EmptyAction INSTANCE = EmptyAction.INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This must come before the store is built and before any ServiceLocator call in this
        // method.
        CoreApplication.appContext = new WeakReference<>(getApplicationContext());

        // Registering here, before any Activity is created, lets currentActivity follow every
        // Activity.
        registerActivityLifecycleCallbacks(activityTracker);

        WeakReference<Context> weakRef = CoreApplication.appContext;
        if (weakRef != null) {
            Context context = weakRef.get();
            // If the context were null, database would stay unset and the CRM read at the end of
            // this method would throw.
            if (context != null) {
                CoreApplication.database = new PrefsStore(context);
                CoreApplication.preferences = CoreApplication.database;
                CoreApplication.context = context;
            }
            // FirebaseApp must be initialised before FirebaseAppCheck.getInstance is called.
            FirebaseApp.initializeApp(this);

            final FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
            Intrinsics.checkNotNullExpressionValue(firebaseAppCheck, "getInstance()");

            firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());

            // The interceptors are added to a shared pipeline, one after another; each call to
            // FuelManager.Companion.getInstance() returns the same instance.
            final FuelManager pipeline = FuelManager.Companion.getInstance();
            pipeline.addRequestInterceptor(LogRequestInterceptor.INSTANCE);
            final FuelManager pipeline2 = FuelManager.Companion.getInstance();
            pipeline2.addResponseInterceptor((kotlin.jvm.functions.Function1) LogResponseInterceptor.INSTANCE);

            final FuelManager pipeline3 = FuelManager.Companion.getInstance();
            pipeline3.addRequestInterceptor(new UserAgentInterceptorFactory(this));

            final FuelManager pipeline4 = FuelManager.Companion.getInstance();
            pipeline4.addRequestInterceptor(IdlingResourceInterceptorFactory.INSTANCE);

            // The backend client is built on its first use, once CaltanorApplication has stored
            // the config that CaltanorApi reads.
            services.ServiceLocator.start(CaltanorApi::new);

            PixWebSocket.Shared.connectToLastPixOrder();

            final Map<String, OfferCRM> offersByBarcode = CrmOffers.offersByBarcode;
            // Copies the stored "CRM_USER_ID" into CrmOffers.searchTerm.
            CrmOffers.searchTerm = ServiceLocator.getDatabase().readString("CRM_USER_ID");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    /**
     * Does nothing when the notification has no additional data. Cases are checked in order: a
     * non-empty url, then type "chat_message", then a pending review with all three ids, then app
     * in focus (which does nothing), and finally the address screen. Example:
     * {"type":"chat_message","order_id":"42"} opens ChatActivity with order_id 42.
     */
    public final void handleNotificationOpened(final OSNotification notification) {
        final String TAG_NAME = "NOTIFICATION_OPENED";

        Log.d(TAG_NAME, "Notification: " + notification);

        final JSONObject jsonObject = notification.getAdditionalData();
        if (jsonObject != null) {
            jsonObject.optInt("chat_id");

            String orderNumber = jsonObject.optString("order_number");
            String messageType = "";
            // org.json's optString returns "" for a missing key, so every field here ends up as a
            // non-null string, empty when absent.
            if (orderNumber == null) {
                orderNumber = "";
            }

            String marketId = jsonObject.optString("market_id");
            if (marketId == null) {
                marketId = "";
            }

            String orderId = jsonObject.optString("order_id");
            if (orderId == null) {
                orderId = "";
            }

            String url = jsonObject.optString("url");
            if (url == null) {
                url = "";
            }

            final String type = jsonObject.optString("type");
            if (type != null) {
                messageType = type;
            }
            Log.d(TAG_NAME, "orderNumber: " + orderNumber);
            Log.d(TAG_NAME, "marketId: " + marketId);
            Log.d(TAG_NAME, "orderId: " + orderId);
            Log.d(TAG_NAME, "url: " + url);
            Log.d(TAG_NAME, "messageType: " + messageType);

            Intent intent;
            // A url takes precedence over every other key, even when type is "chat_message".
            if (url.length() > 0) {
                Context applicationContext = getApplicationContext();
                AppConfig config = AppConfigHolder.accessor.getInstance().config;
                Intrinsics.checkNotNull(config);
                // Store id 349 opens ProductDetailActivityV2 and any other id opens
                // ProductDetailActivity; the url becomes the intent's data.
                Class<?> detailActivity = config.storeId == 349 ? ProductDetailActivityV2.class : ProductDetailActivity.class;
                intent = new Intent(applicationContext, detailActivity);
                intent.setFlags(268566528);
                intent.setData(Uri.parse(url));
            } else {
                if (Intrinsics.areEqual(messageType, "chat_message")) {
                    Log.d(TAG_NAME, "OPENED CHAT");

                    // Gives null for "" or non-numeric text, e.g. "42" gives 42 and "A42" gives
                    // null. With null, no order extras are added, but the chat still opens with
                    // market_id.
                    final Integer ticketId = StringsKt.toIntOrNull(orderId);
                    Intent chatIntent;
                    // When out of focus, the chat starts from the application context. When in
                    // focus, it opens only if a tracked Activity exists and is not already
                    // ChatActivity; otherwise nothing opens.
                    if (!jsonObject.optBoolean("isAppInFocus")) {
                        Log.d(TAG_NAME, "APP NOT IN FOCUS");
                        final Context applicationContext2 = getApplicationContext();
                        chatIntent = new Intent(applicationContext2, ChatActivity.class);
                    } else {
                        final Activity topTask = activityTracker.currentActivity;
                        if (topTask != null) {
                            if (!(topTask instanceof ChatActivity)) {
                                chatIntent = new Intent(topTask, ChatActivity.class);
                            } else {
                                chatIntent = null;
                            }
                            if (chatIntent == null) {
                                chatIntent = null;
                            }
                        } else {
                            chatIntent = null;
                        }
                    }
                    if (chatIntent != null) {
                        chatIntent.setFlags(268566528);
                    }
                    if (chatIntent != null) {
                        chatIntent.putExtra("market_id", marketId);
                    }
                    if (ticketId != null) {
                        if (chatIntent != null) {
                            chatIntent.putExtra("order_id", ticketId.intValue());
                        }
                        if (chatIntent != null) {
                            chatIntent.putExtra("order_number", orderNumber);
                        }
                        if (chatIntent != null) {
                            chatIntent.putExtra("force_firebase_chat", false);
                        }
                    }
                    if (chatIntent != null) {
                        Log.d(TAG_NAME, "STARTING CHAT INTENT");
                        startActivity(chatIntent);
                    }
                    // Returning here keeps chat messages out of the review and address branches.
                    return;
                }
                // All three ids must be non-empty. For example, a missing order_number falls
                // through to the focus check.
                if (ServiceLocator.getDatabase().readBoolean("AVALIACAO_PENDENTE_KEY") && marketId.length() > 0
                        && orderNumber.length() > 0 && orderId.length() > 0) {
                    final Activity currentActivity = activityTracker.currentActivity;
                    // The dialog needs a live Activity; without one nothing is shown, but the
                    // method still returns.
                    if (currentActivity != null && !currentActivity.isFinishing()) {
                        PendingReviewCallback reviewCallback = new PendingReviewCallback(currentActivity, marketId, orderId);
                        new ReviewRequestDialog(currentActivity, marketId, orderNumber, reviewCallback).show();
                    }
                    return;
                }
                // When the app is in focus and no earlier case matched, nothing opens.
                if (jsonObject.optBoolean("isAppInFocus")) {
                    return;
                }
                final Context context = getApplicationContext();
                intent = new Intent(context, AddressActivity.class);
                intent.setFlags(268566528);
            }
            startActivity(intent);
        }
    }
}
