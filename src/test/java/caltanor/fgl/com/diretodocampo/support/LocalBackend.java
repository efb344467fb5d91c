package caltanor.fgl.com.diretodocampo.support;

import android.os.Handler;
import android.os.Looper;

import app.tutorial.AppConfig;

import backend.BackendServer;

import com.caltanor.core.AppConfigHolder;

import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Request;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.jvm.functions.Function1;

/**
 * The one setting that points the app's hosts at this machine: starts the backend stand-in of
 * stubs/server on a free port of 127.0.0.1 and adds a Fuel request interceptor that sends every
 * http(s) request there, keeping its path and query, so the hosts in AppConfig stay as written;
 * Fuel's answers come back on the main thread, as on a device. The config's baseUrl, on which the
 * chat builds its socket's URL, is the backend's socket listener.
 */
public final class LocalBackend {

    /**
     * A relative path, so it resolves against the JVM's working directory when the tests run.
     */
    public static final Path DATA = Paths.get("stubs/server/backend/data.json");

    private final BackendServer server;
    /**
     * Kept so that stop removes this same object from FuelManager.
     */
    private final Function1<Function1<? super Request, ? extends Request>, Function1<Request, Request>> interceptor;

    private LocalBackend(BackendServer server,
            Function1<Function1<? super Request, ? extends Request>, Function1<Request, Request>> interceptor) {
        this.server = server;
        this.interceptor = interceptor;
    }

    /** Starts a server seeded from the given data file and points Fuel at it. */
    public static LocalBackend start(Path data) throws IOException {
        BackendServer server = new BackendServer(data);
        // Started with port 0, and the port actually used is read back through port(), so no test
        // depends on a fixed port.
        server.start(0);
        String local = "http://127.0.0.1:" + server.port();
        Function1<Function1<? super Request, ? extends Request>, Function1<Request, Request>> interceptor =
                next -> request -> {
                    URL url = request.getUrl();
                    String query = url.getQuery() == null ? "" : "?" + url.getQuery();
                    try {
                        // local plus a path that starts with "/" or is empty forms a valid URL.
                        request.setUrl(new URL(local + url.getPath() + query));
                    } catch (MalformedURLException e) {
                        // Function1.invoke can't throw a checked exception, so the checked one is
                        // wrapped.
                        throw new IllegalStateException(e);
                    }
                    // Hands the rewritten request on, so later interceptors and the send itself
                    // still run.
                    return next.invoke(request);
                };
        FuelManager.Companion.getInstance().addRequestInterceptor(interceptor);
        // Fuel answers on the main thread on a device; under Robolectric it takes the JVM's
        // default (the request thread), so point it at the main looper as Android has it.
        Handler main = new Handler(Looper.getMainLooper());
        // main::post fits Executor.execute, and the boolean post returns is dropped. Fuel's
        // callbacks then run only when a test runs the main looper, as Screens.await does.
        FuelManager.Companion.getInstance().setCallbackExecutor(main::post);
        // The chat's socket is built on config.baseUrl (not through Fuel): it points at the
        // backend's socket port, as the app restores its config from JSON.
        AppConfigHolder holder = AppConfigHolder.accessor.getInstance();
        // The config is serialised to a JSON tree, baseUrl is overwritten, and a new AppConfig
        // replaces holder.config. Fields Gson skips, such as transient ones, come back at their
        // defaults.
        JsonObject config = new Gson().toJsonTree(holder.config).getAsJsonObject();
        config.addProperty("baseUrl", "http://127.0.0.1:" + server.socketPort());
        holder.config = new Gson().fromJson(config, AppConfig.class);
        return new LocalBackend(server, interceptor);
    }

    /**
     * Seeds the server from DATA.
     */
    public static LocalBackend start() throws IOException {
        return start(DATA);
    }

    /** The backend itself, to read what it was sent. */
    public BackendServer server() {
        return server;
    }

    public int port() {
        return server.port();
    }

    public void stop() {
        // The interceptor is removed before the server stops, so no request of a later test is
        // rewritten to this port.
        FuelManager.Companion.getInstance().removeRequestInterceptor(interceptor);
        server.stop();
    }
}
