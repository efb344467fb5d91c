/*
 * Stateless response callback: its three arguments are cast to Request, Response and Result,
 * checked through JsonUtils.checkParameters with placeholder labels, and Unit is returned without
 * further use of the response.
 */
package app.category.ui;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import utils.JsonUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImpulseRedirectTracker extends Lambda implements Function3 {
    /**
     * Shared instance used by ProductFragment.openMixProduct for the request to an impulse
     * recommendation's own URL; it holds no state.
     */
    public static final ImpulseRedirectTracker INSTANCE = new ImpulseRedirectTracker();
    @Override
    public final Object invoke(Object object1,Object object2,Object object3) {
        JsonUtils.checkParameters((Request) object1, "<anonymous parameter 0>", (Response) object2,
                "<anonymous parameter 1>", (Result) object3, "<anonymous parameter 2>");

        return Unit.INSTANCE;
    }

    public ImpulseRedirectTracker() {
        super(3);
    }
}
