package caltanor.fgl.com.diretodocampo.support;

import backend.BackendServer;

import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Request;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.jvm.functions.Function1;

/**
 * The one setting that points the app's hosts at this machine: starts the backend stand-in of
 * stubs/server on a free port of 127.0.0.1 and adds a Fuel request interceptor that sends every
 * http(s) request there, keeping its path and query, so the hosts in AppConfig stay as written.
 */
public final class LocalBackend {

    public static final Path DATA = Paths.get("stubs/server/backend/data.json");

    private final BackendServer server;
    private final Function1<Function1<? super Request, ? extends Request>, Function1<Request, Request>> interceptor;
    private boolean stopped;

    private LocalBackend(BackendServer server,
            Function1<Function1<? super Request, ? extends Request>, Function1<Request, Request>> interceptor) {
        this.server = server;
        this.interceptor = interceptor;
    }

    /** Starts a server seeded from the given data file and points Fuel at it. */
    public static LocalBackend start(Path data) throws IOException {
        BackendServer server = new BackendServer(data);
        server.start(0);
        String local = "http://127.0.0.1:" + server.port();
        Function1<Function1<? super Request, ? extends Request>, Function1<Request, Request>> interceptor =
                next -> request -> {
                    URL url = request.getUrl();
                    String query = url.getQuery() == null ? "" : "?" + url.getQuery();
                    try {
                        request.setUrl(new URL(local + url.getPath() + query));
                    } catch (MalformedURLException e) {
                        throw new IllegalStateException(e);
                    }
                    return next.invoke(request);
                };
        FuelManager.Companion.getInstance().addRequestInterceptor(interceptor);
        return new LocalBackend(server, interceptor);
    }

    public static LocalBackend start() throws IOException {
        return start(DATA);
    }

    public int port() {
        return server.port();
    }

    /** Closes the port but keeps the app pointed at it, so every call fails to connect. */
    public void refuseConnections() {
        server.stop();
        stopped = true;
    }

    public void stop() {
        FuelManager.Companion.getInstance().removeRequestInterceptor(interceptor);
        if (!stopped) {
            server.stop();
        }
    }
}
