/*
 * Fuel request interceptor that builds a User-Agent from the app name resource, the configured
 * version name and code, and the device's manufacturer, model, Android release and build id. It
 * sets that header on each request, then hands the request to the next interceptor. The
 * CoreApplication supplies the context for the string resource, and the AppConfig is fetched from
 * AppConfigHolder on every call.
 */
package app.tutorial;

import android.content.Context;
import android.os.Build;


import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;

import kotlin.jvm.functions.Function1;
import caltanor.fgl.com.diretodocampo.R;

import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import text.StringFormatter;

/** Specific header behavior to set the User-Agent configuration. */
public final class UserAgentInterceptor extends Lambda implements Function1 {

    public final Function1<Request, Request> nextInterceptor;
    public final CoreApplication coreConfig;

    public UserAgentInterceptor(CoreApplication config, Function1<? super Request, ? extends Request> next) {
        super(1);
        this.coreConfig = config;
        this.nextInterceptor = (Function1<Request, Request>) next;
    }

    @Override
    public final Object invoke(Object param) {
        Request request = (Request) param;
        Intrinsics.checkNotNullParameter(request, "req");
        Context appCtx = coreConfig.getApplicationContext();
        String appName = appCtx.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "applicationContext.getString(R.string.app_name)");
        // Both lookups throw a NullPointerException through checkNotNull if the holder has no
        // config yet, so requests sent before the config is set fail here.
        AppConfig config = AppConfigHolder.accessor.getInstance().config;
        Intrinsics.checkNotNull(config);
        AppConfig codeConfig = AppConfigHolder.accessor.getInstance().config;
        Intrinsics.checkNotNull(codeConfig);
        String buildId = Build.ID;
        String version = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Pieces are appended in a fixed order. With the AppConfig constructor's values, the text
        // after what newBuilder starts from the app name and a space reads 8.5.12 (3200)
        // [<manufacturer> <model> Android <release> Build/<id>] and ends in a trailing space.
        StringBuilder builder = StringFormatter.newBuilder(appName, " ");
        builder.append(config.versionName);
        builder.append(" (");
        builder.append(codeConfig.versionCode);
        builder.append(") [");
        builder.append(manufacturer);
        builder.append(" ");
        builder.append(model).append(" Android ").append(version).append(" Build/");
        String userAgent = builder.append(buildId).append("] ").toString();
        // The header is passed as a one-entry map built with MapsKt.mapOf, and the same request
        // object is then handed on.
        request.header(MapsKt.mapOf(new Pair<>("User-Agent", userAgent)));
        return this.nextInterceptor.invoke(request);
    }
}
