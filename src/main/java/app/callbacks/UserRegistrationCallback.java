/*
 * Submits a new customer to the CRM from the profile screen. Given an optional password, it adds
 * it to the user fields and calls ActiveDialogHolder.showLoading. It then posts the fields as
 * JSON, with the module token, to the insert-person endpoint. The reply goes through
 * CustomerSyncResultHandler to an EditProfileUiCallback.
 */
package app.callbacks;

import a1.ActiveDialogHolder;
import a7.JsonUtils;
import kotlin.Unit;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.crm.CRMModule;
import app.events.BrandMarketCache;
import app.crm.CustomerSyncResultHandler;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserRegistrationCallback extends Lambda implements Function1 {
    public final EditProfileActivity activity;
    /**
     * The caller's map itself is stored, so the put in invoke changes that map, and a second call
     * overwrites the same key.
     */
    public final Map<String, ? extends Object> userFields;

    public UserRegistrationCallback(EditProfileActivity activity, LinkedHashMap map) {
        super(1);
        this.activity = activity;
        this.userFields = map;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Map<String, ? extends Object> map = this.userFields;
        // A null password leaves the map without nom_senha.
        if (str != null) {
            ((Map) map).put("nom_senha", str);
        }
        EditProfileActivity editProfileActivity = this.activity;
        ActiveDialogHolder.showLoading(editProfileActivity);
        EditProfileUiCallback editProfileUiCallback = new EditProfileUiCallback(editProfileActivity, str);
        CRMModule crmModule = BrandMarketCache.getCrmModule();
        String baseURL = crmModule != null ? crmModule.getBaseURL() : null;
        // Without a CRM module the URL starts with /PessoaRest and the token passed to the request
        // is null.
        if (baseURL == null) {
            baseURL = "";
        }
        String url = baseURL + "/PessoaRest/api/Pessoa/InserirPessoa/{tokenAutenticacao}";
        String userJson = JsonUtils.toJsonString(map, "JSONObject(user).toString()");
        crmModule = BrandMarketCache.getCrmModule();
        RequestHandlersKt.handleRequest(CepFormatter.buildTokenPostRequest(url, crmModule != null ? crmModule.getToken() : null, userJson), new CustomerSyncResultHandler(editProfileUiCallback));
        return Unit.INSTANCE;
    }
}
