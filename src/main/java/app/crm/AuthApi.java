/*
 * All three public calls build the grant fields through clientGrant, add their own grant-specific
 * fields and pass the map to requestToken, which posts it as a JSON body and hands the answer to
 * TokenResultDispatcher. The dispatcher routes success to TokenResponseHandler and failure to the
 * handler each caller chose: TokenFailureHandler, or TokenClearer for renewals. baseUrl is read
 * once when the class loads, while the client id and secret are read from AppConfig on every
 * request. Fuel runs the request asynchronously, so the callback runs later, after the public
 * method has returned.
 */
package app.crm;

import app.tutorial.AppConfig;

import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.fuel.json.FuelJsonKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * OAuth token client of the main host: POST {baseUrl}/oauth/token with the app's client id and
 * secret from AppConfig. A customer's token (password grant with the document), the app's own
 * token (client_credentials) and the renewal (refresh_token) all end in TokenResponseHandler,
 * which keeps the pair in prefs (CURRENT_ACCESS_TOKEN_V2, REFRESH_ACCESS_TOKEN_V2) and hands the
 * callback (accessToken, null); a failure hands it (null, message).
 */
public final class AuthApi {
    public static final String logTag = "AuthApi";
    public static final String baseUrl;

    static {
        // Read in the static initialiser, so AppConfigHolder must hold a config before AuthApi is
        // first touched; a null config makes checkNotNull throw a NullPointerException and the
        // class does not load.
        AppConfig appConfig = AppConfigHolder.accessor.getInstance().config;
        Intrinsics.checkNotNull(appConfig);
        baseUrl = appConfig.baseUrl;
    }

    private AuthApi() {
    }

    /**
     * A customer's token for the document (CPF or CNPJ); with no document, the app's own token,
     * as TokenClearer asks for after a failed renewal.
     */
    public static void fetchAccessToken(String document, Function2<? super String, ? super String, Unit> callback) {
        // Only null switches to the client_credentials grant; an empty string is still sent as a
        // document.
        if (document == null) {
            fetchClientToken(callback);
            return;
        }
        Map<String, Object> grant = clientGrant("password");
        grant.put("document", document);
        requestToken(grant, new TokenFailureHandler(callback), callback);
    }

    /** The app's own token, used to retry a request the backend refused with 401. */
    public static void fetchClientToken(Function2<? super String, ? super String, Unit> callback) {
        requestToken(clientGrant("client_credentials"), new TokenFailureHandler(callback), callback);
    }

    /**
     * Renews the stored token with the stored refresh token; when the renewal fails, TokenClearer
     * forgets the refresh token and asks for a new token.
     */
    public static void refreshAccessToken(Function2<? super String, ? super String, Unit> callback) {
        Map<String, Object> grant = clientGrant("refresh_token");
        // The stored refresh token is read at call time, and failures go to TokenClearer instead
        // of TokenFailureHandler.
        grant.put("refresh_token", CoreApplication.ServiceLocator.getDatabase().readString("REFRESH_ACCESS_TOKEN_V2"));
        requestToken(grant, new TokenClearer(callback), callback);
    }

    private static Map<String, Object> clientGrant(String grantType) {
        AppConfig appConfig = AppConfigHolder.accessor.getInstance().config;
        Intrinsics.checkNotNull(appConfig);
        // LinkedHashMap keeps insertion order, so the body lists grant_type, client_id and
        // client_secret first, then any grant-specific field such as document.
        Map<String, Object> grant = new LinkedHashMap<>();
        grant.put("grant_type", grantType);
        grant.put("client_id", appConfig.oAuthClientId);
        grant.put("client_secret", appConfig.oAuthClientSecret);
        return grant;
    }

    private static void requestToken(Map<String, Object> grant, Function1<FuelError, Unit> onFailure,
            Function2<? super String, ? super String, Unit> callback) {
        // The grant map is sent as JSON object text encoded in UTF-8, with both headers declaring
        // JSON.
        Request request = FuelManager.Companion.getInstance().request(Method.POST, baseUrl + "/oauth/token", null)
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .body(new JSONObject(grant).toString(), StandardCharsets.UTF_8);
        FuelJsonKt.responseJson(request, new TokenResultDispatcher(new TokenResponseHandler(callback), onFailure));
    }

    /** Sends a token answer to the success or the failure handler. */
    private static final class TokenResultDispatcher
            implements Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> {
        private final Function1<FuelJson, Unit> onSuccess;
        private final Function1<FuelError, Unit> onFailure;

        TokenResultDispatcher(Function1<FuelJson, Unit> onSuccess, Function1<FuelError, Unit> onFailure) {
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
        }

        @Override
        public Unit invoke(Request request, Response response, Result<FuelJson, ? extends FuelError> result) {
            // A Result holds either a value or an error, so exactly one of the two handlers runs.
            ResultKt.success(result, onSuccess);
            ResultKt.failure(result, onFailure);
            return Unit.INSTANCE;
        }
    }

    /** A refused or failed token request: no token, and the backend's message when it gave one. */
    private static final class TokenFailureHandler implements Function1<FuelError, Unit> {
        private final Function2<? super String, ? super String, Unit> callback;

        TokenFailureHandler(Function2<? super String, ? super String, Unit> callback) {
            this.callback = callback;
        }

        @Override
        public Unit invoke(FuelError error) {
            // Starts from the FuelError's own message; a JSON body with a "message" field replaces
            // it, so {"message":"Invalid credentials"} reports that text, and an empty or non-JSON
            // body lands in the catch below.
            String message = error.getMessage();
            try {
                JSONObject body = new JSONObject(new String(error.getErrorData(), StandardCharsets.UTF_8));
                message = body.optString("message", message);
            } catch (Exception unreadable) {
                // no JSON body: keep the error's own message
            }
            // The access token slot is always null on this path.
            callback.invoke(null, message);
            return Unit.INSTANCE;
        }
    }
}
