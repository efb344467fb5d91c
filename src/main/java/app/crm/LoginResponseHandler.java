/*
 * Lambda subclass that only passes the given arity to its base and implements
 * Function1Holder.Marker, with no behaviour of its own.
 */
package app.crm;

import app.utils.JsonUtils;
import com.caltanor.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class LoginResponseHandler extends Lambda implements Function1Holder.Marker {
    public LoginResponseHandler(int arity) {
        super(arity);
    }
}
