/*
 * Calls the CRM service configured by BrandMarketCache's CRM module. Each request is a POST to a
 * Pessoa endpoint, carrying the module's token and a JSON body. fetchCustomer, also reached
 * through loadCustomer, delivers its result through CustomerCallback. autoLogin delivers a token
 * string through TokenCallback. Each callback attaches a failure handler and a success handler to
 * the Fuel result and gives both the caller's callback. Every request reads the CRM module again,
 * so its base URL and token are never cached here.
 */
package app.crm;

import app.events.BrandMarketCache;
import app.support.JsonUtils;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import app.providers.CrmProvider;
import app.util.ListUtils;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CrmClient implements CrmProvider {

    /**
     * The one shared client. The class has no instance fields, so the instance carries no state
     * between calls.
     */
    public static final CrmClient instance = new CrmClient();

    /** The same instance under the name the password callbacks use. */
    public static final CrmClient INSTANCE = instance;

    @Override // CrmProvider
    public final boolean isEnabled() {
        // Whether the CRM is enabled comes from the CrmProvider default, not from anything in this
        // client.
        return CrmProvider.Defaults.isEnabled();
    }

    @Override // CrmProvider
    public final void loadCustomer(Integer num, String localCpf, Function3 callback) {
        // A null CPF is sent as an empty string. The top-level app.crm.CustomerCallback, not the
        // nested class of the same name, wraps the three-argument callback into the one-argument
        // form that fetchCustomer takes.
        fetchCustomer(localCpf == null ? "" : localCpf, new app.crm.CustomerCallback(callback));
    }

    /**
     * Receives Fuel's request, response and result, and reads only the result.
     * CustomerErrorHandler is registered for failure and CustomerParser for success, both wrapping
     * the same callback.
     */
    public static final class CustomerCallback extends Lambda implements Function3 {
        public final Function1<IzioCRMCustomer, Unit> $callback;

        public CustomerCallback(Function1<? super IzioCRMCustomer, Unit> function1) {
            super(3);
            this.$callback = (Function1<IzioCRMCustomer, Unit>) function1;
        }

        @Override // lg.Function3
        public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
            Request request = (Request) apiRequest;
            Response response = (Response) httpResponse;
            Result result = (Result) apiResult;
            // The request and response are only null-checked here.
            Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
            Intrinsics.checkNotNullParameter(result, "result");
            Function1<IzioCRMCustomer, Unit> function1 = this.$callback;
            CustomerErrorHandler errorHandler = new CustomerErrorHandler(function1);
            ListUtils.onFailure(result, errorHandler);
            CustomerParser parser = new CustomerParser(function1);
            ListUtils.onSuccess(result, parser);
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns "" when there is no CRM module or no base URL. Each request URL is then just its
     * path.
     */
    public final String getBaseUrl() {
        CRMModule crmModule = BrandMarketCache.getCrmModule();
        String baseURL = crmModule != null ? crmModule.getBaseURL() : null;
        return baseURL == null ? "" : baseURL;
    }

    /**
     * Same shape as CustomerCallback, but for token calls. TokenConsumer handles failure by
     * passing null, and TokenExtractor handles success by passing the payload token.
     */
    public static final class TokenCallback extends Lambda implements Function3 {
        public final Function1<String, Unit> $callback;

        public TokenCallback(Function1<? super String, Unit> function1) {
            super(3);
            this.$callback = (Function1<String, Unit>) function1;
        }

        @Override // lg.Function3
        public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
            Request request = (Request) apiRequest;
            Response response = (Response) httpResponse;
            Result result = (Result) apiResult;
            Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
            Intrinsics.checkNotNullParameter(result, "result");
            Function1<String, Unit> function1 = this.$callback;
            TokenConsumer errorHandler = new TokenConsumer(function1);
            ListUtils.onFailure(result, errorHandler);
            TokenExtractor tokenCapture = new TokenExtractor(function1);
            ListUtils.onSuccess(result, tokenCapture);
            return Unit.INSTANCE;
        }
    }

    /**
     * Requests an auto-login token. The CPF goes as cod_cpf and the password as nom_senha in the
     * JSON body. The CRM module's token is passed along and is null when no module is configured.
     */
    public final void autoLogin(String userCpf, String password, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(userCpf, "userCpf");
        Intrinsics.checkNotNullParameter(password, "password");
        String str = getBaseUrl() + "/PessoaRest/api/Pessoa/GerarTokenAutoLogin";
        String jSONObject2 = JsonUtils.toJsonString(MapsKt.mapOf(new Pair("cod_cpf", userCpf), new Pair("nom_senha", password)), "JSONObject(parameters).toString()");
        CRMModule crmModule = BrandMarketCache.getCrmModule();
        RequestHandlersKt.handleRequest(CepFormatter.buildTokenPostRequest(str, crmModule != null ? crmModule.getToken() : null, jSONObject2), new TokenCallback(function1));
    }

    /**
     * Looks up a customer with the same token-bearing POST, keyed by cod_cpf. An empty CPF is
     * still sent.
     */
    public final void fetchCustomer(String userCpf, Function1<? super IzioCRMCustomer, Unit> callback) {
        Intrinsics.checkNotNullParameter(userCpf, "userCpf");
        String str = getBaseUrl() + "/PessoaRest/api/Pessoa/ConsultarPessoa/token";
        String jSONObject2 = JsonUtils.toJsonString(MapsKt.mapOf(new Pair("cod_cpf", userCpf)), "JSONObject(parameters).toString()");
        CRMModule crmModule = BrandMarketCache.getCrmModule();
        RequestHandlersKt.handleRequest(CepFormatter.buildTokenPostRequest(str, crmModule != null ? crmModule.getToken() : null, jSONObject2), new CustomerCallback(callback));
    }
}
