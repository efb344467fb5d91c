/*
 * Reports a home screen view by POSTing only the common event parameters, as a JSON body, to the
 * event collection service; IgnoreHomeViewCallback drops the reply.
 */
package app.events;

import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;
import kotlin.jvm.internal.Lambda;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.text.Charsets;

public final class SendHomeViewEvent extends Lambda implements Function0 {
    /**
     * Carries no data of its own, so one shared instance serves every send.
     */
    public static final SendHomeViewEvent INSTANCE = new SendHomeViewEvent();

    public SendHomeViewEvent() {
        super(0);
    }

    @Override
    public final Object invoke() {
        LinkedHashMap<String, Object> defaultParameters = EventParams.buildCommonParams();
        RequestHandlersKt.handleRequest(CepFormatter.createDefaultRequest("https://collect.chaordicsystems.com/v7/events/views/home", Method.POST, null).body(new JSONObject(MapsKt.toMap(defaultParameters)).toString(), Charsets.UTF_8), IgnoreHomeViewCallback.INSTANCE);
        return Unit.INSTANCE;
    }

    /** Sends the event; the request runs asynchronously and its answer is ignored. */
    public final void send() {
        invoke();
    }
}
