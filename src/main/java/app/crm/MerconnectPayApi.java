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
import java.lang.reflect.Type;

/**
 * Client for the pay endpoints. Every call posts JSON to baseUrl plus a fixed path, with authToken
 * attached.
 */
public final class MerconnectPayApi {

    public static final String authToken;

    public static final String baseUrl;

    static {
        // The token is stored Base64-encoded and decoded once, when the class loads. It is then
        // turned into a String with the charset constant from ug.Charsets.
        byte[] decode = Base64.decode("UlVzeWNqUm5VMUJMVG5ka2JsSXlUbkYxVDNGdk1HbG5VREpLVld4NE5rOTVlQzlJTDBSYU1VODBkejB0TFZsM2RsQnFVakpuSzFwMmFtZGhlVzlXUlZsV00wRTlQUQ", 0);
        mg.Intrinsics.e(decode, "decode(AUTH_TOKEN_B64, Base64.DEFAULT)");
        authToken = new String(decode, ug.Charsets.a);
        // This reads the app config during class initialisation. If the config holder is not
        // populated before the first use of this class, the null check on the next line fails and
        // the class cannot be loaded.
        AppConfig appConfig = AppConfigHolder.Provider.get().config;
        mg.Intrinsics.c(appConfig);
        baseUrl = appConfig.merconnectBaseUrl;
    }

    /**
     * Posts the card JSON to /v1/stone/cards. The callback gets the outcome through the success or
     * failure handler.
     */
    public static void addCard(String cardInfoJSON, lg.Function1 function1) {
        final class AddCardHandler extends mg.Lambda implements lg.Function3 {
            public AddCardHandler() {
                super(3);
            }

            @Override // lg.Function3
            public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
                v7.Request request = (v7.Request) apiRequest;
                v7.Response response = (v7.Response) httpResponse;
                c8.Result result = (c8.Result) apiResult;
                mg.Intrinsics.f(request, "<anonymous parameter 0>");
                mg.Intrinsics.f(response, "<anonymous parameter 1>");
                mg.Intrinsics.f(result, "result");
                lg.Function1<String, ag.Unit> callback;
                // The same callback is shared by the success and failure handlers. The success
                // handler is registered first here, which is the opposite order from
                // TokenResultHandler.
                ListUtils.onSuccess(result, new AddCardSuccessHandler(callback = function1));
                ListUtils.onFailure(result, new AddCardFailureHandler(callback));
                return ag.Unit.a;
            }
        }
        CepFormatter.authorizedPost(androidx.fragment.app.q0_2.d(androidx.activity.result.d.m(cardInfoJSON, "cardInfoJSON"), baseUrl, "/v1/stone/cards"), authToken, cardInfoJSON).i(new AddCardHandler());
    }

    /**
     * Posts the authorizations JSON to /v1/authorizations/authorize. The body is parsed into
     * MerconnectPayAuthorizeResponse before the callback runs.
     */
    public static void authorizePix(String authorizations, lg.Function3 function3) {
        v7.Request j = CepFormatter.authorizedPost(androidx.fragment.app.q0_2.d(new StringBuilder(), baseUrl, "/v1/authorizations/authorize"), authToken, authorizations);
        // One Gson instance is created per call and captured by the deserializer below.
        final Gson gson = new Gson();
        final class AuthorizeHandler extends mg.Lambda implements lg.Function3 {
            public AuthorizeHandler() {
                super(3);
            }

            @Override // lg.Function3
            public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
                v7.Request request = (v7.Request) apiRequest;
                v7.Response response = (v7.Response) httpResponse;
                c8.Result result = (c8.Result) apiResult;
                mg.Intrinsics.f(request, "<anonymous parameter 0>");
                mg.Intrinsics.f(response, "<anonymous parameter 1>");
                mg.Intrinsics.f(result, "result");
                lg.Function3<String, PixInfo, String, ag.Unit> callback;
                ListUtils.onSuccess(result, new AuthorizeResultHandler(callback = function3));
                ListUtils.onFailure(result, new AuthorizeFailureHandler(callback));
                return ag.Unit.a;
            }
        }
        // The text, byte and stream overloads do nothing. Only the reader path and the Response
        // path produce a value.
        RequestHandlersKt.handleDeserializedRequest(j, new v7.ResponseDeserializable<MerconnectPayAuthorizeResponse>() {
            @Override // v7.ResponseDeserializable
            public final void d(String text) {
            }

            @Override // v7.ResponseDeserializable
            public final MerconnectPayAuthorizeResponse c(InputStreamReader reader) {
                // The TypeToken subclass supplies the full generic Type that Gson needs.
                Type type = new AuthorizeResponseType().b();
                return (MerconnectPayAuthorizeResponse) gson.b(reader, type);
            }

            @Override // v7.ResponseDeserializable
            public final MerconnectPayAuthorizeResponse m(v7.Response response) {
                mg.Intrinsics.f(response, "response");
                return (MerconnectPayAuthorizeResponse) v7.ResponseDeserializable.DefaultImpls.a(this, response);
            }

            @Override // v7.ResponseDeserializable
            public final void g(byte[] bytes) {
                mg.Intrinsics.f(bytes, "bytes");
            }

            @Override // v7.ResponseDeserializable
            public final void e(InputStream inputStream) {
                mg.Intrinsics.f(inputStream, "inputStream");
            }
        }, new AuthorizeHandler());
    }
}
