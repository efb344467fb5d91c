/*
 * Builds a GET request for a JSON endpoint with JSON Content-Type and Accept headers and a bearer
 * token. The token is read from the app database when the request is built, so a later token
 * change needs the header set again, as the retry callbacks do.
 */
package app.network;

import java.util.List;

import com.caltanor.core.CoreApplication;

import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;

public final class AuthorizedRequestFactory {
    public static Request buildAuthorizedRequest(String endpoint, List parameters) {
        Request d = CepFormatter.create(Method.GET, endpoint, parameters).header("Content-Type", "application/json");
        Request d2 = d.header("Accept", "application/json");
        String tag = CoreApplication.TAG;
        d2.header("Authorization", "Bearer ".concat(CoreApplication.ServiceLocator.getDatabase().getAccessToken("")));
        return d2;
    }
}
