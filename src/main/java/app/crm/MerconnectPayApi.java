/*
 * Client for the payment service whose base URL comes from the app configuration. addCard posts
 * card data and authorizePix posts an authorization, each sending the auth token decoded at class
 * load. Responses reach the caller's callback through small Lambda handlers: StringErrorHandler
 * and ErrorMessageCallback for cards, AuthorizeResultHandler and PayErrorHandler for
 * authorization. The static initializer reads AppConfigHolder, so a config must already be in
 * place before this class is first used.
 */
package app.crm;

import android.util.Base64;

import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import app.tutorial.AppConfig;
import app.util.ListUtils;

import com.google.gson.Gson;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;
import com.caltanor.core.model.PixInfo;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class MerconnectPayApi {

    /** The name this client logs under. */
    public static final String TAG = "MerconnectPayApi";

    /**
     * Decoded once from Base64 as UTF-8 when the class loads, and shared by both requests.
     */
    public static final String authToken;

    /**
     * Copied from the app config at class load, so later changes to the config are not seen.
     */
    public static final String baseUrl;

    static {
        // Flag 0 is Base64.DEFAULT, as the message in the next check states.
        byte[] decode = Base64.decode("UlVzeWNqUm5VMUJMVG5ka2JsSXlUbkYxVDNGdk1HbG5VREpLVld4NE5rOTVlQzlJTDBSYU1VODBkejB0TFZsM2RsQnFVakpuSzFwMmFtZGhlVzlXUlZsV00wRTlQUQ", 0);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(AUTH_TOKEN_B64, Base64.DEFAULT)");
        authToken = new String(decode, Charsets.UTF_8);
        AppConfig appConfig = AppConfigHolder.Provider.get().config;
        // A missing config throws here. That fails class initialization, and every later use of
        // the class fails too.
        Intrinsics.checkNotNull(appConfig);
        baseUrl = appConfig.merconnectBaseUrl;
    }

    /**
     * Posts cardInfoJSON as the body to the cards path under baseUrl, with the auth token. On
     * success the callback is given to StringErrorHandler, and on failure to ErrorMessageCallback.
     */
    public static void addCard(String cardInfoJSON, Function1 function1) {
        final class AddCardHandler extends Lambda implements Function3 {
            public AddCardHandler() {
                super(3);
            }

            @Override // lg.Function3
            public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
                Request request = (Request) apiRequest;
                Response response = (Response) httpResponse;
                Result result = (Result) apiResult;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function1<String, Unit> callback;
                // Registers the success handler before the failure handler, the reverse of
                // TokenResultHandler's order. Both wrap the same callback.
                ListUtils.onSuccess(result, new StringErrorHandler(callback = function1));
                ListUtils.onFailure(result, new ErrorMessageCallback(callback));
                return Unit.INSTANCE;
            }
        }
        RequestHandlersKt.responseJson(CepFormatter.buildAuthTokenPostRequest(androidx.fragment.app.q0_2.d(androidx.activity.result.d.m(cardInfoJSON, "cardInfoJSON"), baseUrl, "/v1/stone/cards"), authToken, cardInfoJSON), new AddCardHandler());
    }

    /**
     * Posts the authorizations JSON to the authorize path and reads the body as
     * MerconnectPayAuthorizeResponse. On success, AuthorizeResultHandler passes the URL and
     * PixInfo to the callback. On failure, PayErrorHandler receives the same callback.
     */
    public static void authorizePix(String authorizations, Function3 function3) {
        Request j = CepFormatter.buildAuthTokenPostRequest(androidx.fragment.app.q0_2.d(new StringBuilder(), baseUrl, "/v1/authorizations/authorize"), authToken, authorizations);
        // Made once per authorizePix call and captured by the deserializer below.
        final Gson gson = new Gson();
        final class AuthorizeHandler extends Lambda implements Function3 {
            public AuthorizeHandler() {
                super(3);
            }

            @Override // lg.Function3
            public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
                Request request = (Request) apiRequest;
                Response response = (Response) httpResponse;
                Result result = (Result) apiResult;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function3<String, PixInfo, String, Unit> callback;
                ListUtils.onSuccess(result, new AuthorizeResultHandler(callback = function3));
                ListUtils.onFailure(result, new PayErrorHandler(callback));
                return Unit.INSTANCE;
            }
        }
        RequestHandlersKt.handleDeserializedRequest(j, new ResponseDeserializable<MerconnectPayAuthorizeResponse>() {
            @Override // v7.ResponseDeserializable
            public final MerconnectPayAuthorizeResponse deserialize(String text) {
                return null;
            }

            @Override // v7.ResponseDeserializable
            public final MerconnectPayAuthorizeResponse deserialize(Reader reader) {
                // The TypeToken subclass supplies the response type, and Gson reads the body from
                // the Reader with it.
                Type type = new AuthorizeResponseType().getType();
                return (MerconnectPayAuthorizeResponse) gson.fromJson(reader, type);
            }

            @Override // v7.ResponseDeserializable
            public final MerconnectPayAuthorizeResponse deserialize(Response response) {
                Intrinsics.checkNotNullParameter(response, "response");
                return (MerconnectPayAuthorizeResponse) ResponseDeserializable.DefaultImpls.deserialize(this, response);
            }

            @Override // v7.ResponseDeserializable
            public final MerconnectPayAuthorizeResponse deserialize(byte[] bytes) {
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return null;
            }

            @Override // v7.ResponseDeserializable
            public final MerconnectPayAuthorizeResponse deserialize(InputStream inputStream) {
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return null;
            }
        }, new AuthorizeHandler());
    }
}
