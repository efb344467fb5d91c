/*
 * Builds a Fuel request that carries JSON content headers and a bearer token, and hands it back
 * without sending it. The caller picks which arguments fall back to their defaults by setting flag
 * bits in the last argument.
 */
package network;

import com.caltanor.core.CoreApplication;
import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Pair;

/**
 * Builds CaltanorApi's requests: JSON headers and the stored bearer token, as CepFormatter's
 * buildAuthorizedRequest does, sent through Fuel's shared FuelManager.
 */
public final class RequestBuilder {
    private RequestBuilder() {
    }

    /**
     * The last argument says which arguments take their defaults, one bit each in order: 1 the
     * method (GET), 2 the body (none), 4 the query parameters (none).
     */
    public static Request buildRequest(String url, Method method, String body, List<? extends Pair> queries, int defaults) {
        // For example, defaults 5 (1+4) keeps the given body but uses GET and sends no query
        // parameters, whatever method and queries were passed.
        if ((defaults & 1) != 0) {
            method = Method.GET;
        }
        if ((defaults & 2) != 0) {
            body = null;
        }
        if ((defaults & 4) != 0) {
            queries = null;
        }
        // The token is read from the database on every call, so a token stored after sign-in is
        // used by the next request without rebuilding anything.
        String token = CoreApplication.ServiceLocator.getDatabase().readString("CURRENT_ACCESS_TOKEN_V2");
        Request request = FuelManager.Companion.getInstance().request(method, url, (List) queries)
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .header("Authorization", "Bearer " + token);
        // When there is no body none is set, so a GET goes out empty; a body that is given is
        // encoded as UTF-8.
        if (body != null) {
            request = request.body(body, StandardCharsets.UTF_8);
        }
        return request;
    }
}
