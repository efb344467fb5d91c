package app.crm;

import app.events.BrandMarketCache;
import app.json.JsonUtils;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import app.providers.CrmProvider;
import app.util.ListUtils;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;

/**
 * CRM provider that looks customers up by CPF and requests auto-login tokens. Every request
 * targets the CRM module's base URL.
 */
public final class CrmClient implements CrmProvider {

    /**
     * Shared single instance of this provider.
     */
    public static final CrmClient instance = new CrmClient();

    @Override // CrmProvider
    public final boolean isEnabled() {
        return CrmProvider.Defaults.isEnabled();
    }

    @Override // CrmProvider
    public final void loadCustomer(Integer num, String localCpf, lg.Function3 callback) {
        // A null CPF is sent as an empty string rather than skipped.
        fetchCustomer(localCpf == null ? "" : localCpf, new CustomerLoadedHandler(callback));
    }

    /**
     * Routes the customer lookup result: failures go to CustomerErrorHandler and successes to
     * CustomerParser, both sharing one callback.
     */
    public static final class CustomerCallback extends mg.Lambda implements lg.Function3 {
        public final lg.Function1<IzioCRMCustomer, ag.Unit> $callback;

        public CustomerCallback(lg.Function1<? super IzioCRMCustomer, ag.Unit> function1) {
            super(3);
            this.$callback = (lg.Function1<IzioCRMCustomer, ag.Unit>) function1;
        }

        @Override // lg.Function3
        public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
            v7.Request request = (v7.Request) apiRequest;
            v7.Response response = (v7.Response) httpResponse;
            c8.Result result = (c8.Result) apiResult;
            mg.Intrinsics.f(request, "<anonymous parameter 0>");
            mg.Intrinsics.f(response, "<anonymous parameter 1>");
            mg.Intrinsics.f(result, "result");
            lg.Function1<IzioCRMCustomer, ag.Unit> function1 = this.$callback;
            CustomerErrorHandler errorHandler = new CustomerErrorHandler(function1);
            ListUtils.onFailure(result, errorHandler);
            CustomerParser parser = new CustomerParser(function1);
            ListUtils.onSuccess(result, parser);
            return ag.Unit.a;
        }
    }

    /**
     * Returns an empty string when there is no CRM module, so requests then go to bare paths.
     */
    public final String getBaseUrl() {
        CRMModule crmModule = BrandMarketCache.getCrmModule();
        String baseURL = crmModule != null ? crmModule.getBaseURL() : null;
        return baseURL == null ? "" : baseURL;
    }

    /**
     * Routes the auto-login token result. Failure yields null; success yields payload.token.
     */
    public static final class TokenCallback extends mg.Lambda implements lg.Function3 {
        public final lg.Function1<String, ag.Unit> $callback;

        public TokenCallback(lg.Function1<? super String, ag.Unit> function1) {
            super(3);
            this.$callback = (lg.Function1<String, ag.Unit>) function1;
        }

        @Override // lg.Function3
        public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
            v7.Request request = (v7.Request) apiRequest;
            v7.Response response = (v7.Response) httpResponse;
            c8.Result result = (c8.Result) apiResult;
            mg.Intrinsics.f(request, "<anonymous parameter 0>");
            mg.Intrinsics.f(response, "<anonymous parameter 1>");
            mg.Intrinsics.f(result, "result");
            lg.Function1<String, ag.Unit> function1 = this.$callback;
            TokenConsumer errorHandler = new TokenConsumer(function1);
            ListUtils.onFailure(result, errorHandler);
            TokenExtractor tokenCapture = new TokenExtractor(function1);
            ListUtils.onSuccess(result, tokenCapture);
            return ag.Unit.a;
        }
    }

    /**
     * Posts the CPF and password as cod_cpf and nom_senha. The token from the CRM module is passed
     * through even when it is null.
     */
    public final void autoLogin(String userCpf, String password, lg.Function1<? super String, ag.Unit> function1) {
        mg.Intrinsics.f(userCpf, "userCpf");
        mg.Intrinsics.f(password, "password");
        String str = getBaseUrl() + "/PessoaRest/api/Pessoa/GerarTokenAutoLogin";
        String jSONObject2 = JsonUtils.toJsonString(bg.MapsKt.f1(new ag.Pair("cod_cpf", userCpf), new ag.Pair("nom_senha", password)), "JSONObject(parameters).toString()");
        CRMModule crmModule = BrandMarketCache.getCrmModule();
        RequestHandlersKt.handleRequest(CepFormatter.tokenPost(str, crmModule != null ? crmModule.getToken() : null, jSONObject2), new TokenCallback(function1));
    }

    public final void fetchCustomer(String userCpf, lg.Function1<? super IzioCRMCustomer, ag.Unit> callback) {
        mg.Intrinsics.f(userCpf, "userCpf");
        String str = getBaseUrl() + "/PessoaRest/api/Pessoa/ConsultarPessoa/token";
        // The lookup body holds only cod_cpf. An empty CPF is still sent.
        String jSONObject2 = JsonUtils.toJsonString(ag.f.g0(new ag.Pair("cod_cpf", userCpf)), "JSONObject(parameters).toString()");
        CRMModule crmModule = BrandMarketCache.getCrmModule();
        RequestHandlersKt.handleRequest(CepFormatter.tokenPost(str, crmModule != null ? crmModule.getToken() : null, jSONObject2), new CustomerCallback(callback));
    }
}
