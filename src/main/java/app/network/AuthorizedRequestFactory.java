package app.network;

import java.util.List;

import com.caltanor.core.CoreApplication;

import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;

/**
 * Builds a GET request with JSON headers and the stored bearer token.
 */
public final class AuthorizedRequestFactory {
    public static Request buildAuthorizedRequest(String endpoint, List parameters) {
        Request d = CepFormatter.create(Method.GET, endpoint, parameters).d("application/json", "Content-Type");
        Request d2 = d.d("application/json", "Accept");
        String tag = CoreApplication.TAG;
        // The return value of d is ignored here, so this only takes effect if d changes d2 in
        // place.
        d2.d("Bearer ".concat(CoreApplication.ServiceLocator.getDatabase().getAccessToken("")), "Authorization");
        return d2;
    }
}
