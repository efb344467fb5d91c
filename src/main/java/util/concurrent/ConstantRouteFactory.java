/*
 * Returns the builder given at construction as the Route, the same object for every non-null
 * request.
 */
package util.concurrent;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import http.Route;
import http.Route.RouteBuilder;
import http.Route.RouteProvider;

/**
 * Factory that returns a fixed [Route], ignoring the input [Request].
 */
public final class ConstantRouteFactory implements RouteProvider {
    public final Route route;

    public ConstantRouteFactory(RouteBuilder builder) {
        this.route = builder;
    }

    @Override
    public final Route create(Request request) {
        // The request is otherwise unused; this check only rejects null with an exception naming
        // it.
        Intrinsics.checkNotNull(request, "it");
        return this.route;
    }
}
