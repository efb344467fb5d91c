/*
 * Adapts a three-argument result of a barcode, a PixInfo and an error message into a success flag
 * plus message for a two-argument callback. The barcode and the PixInfo are ignored.
 */
package app.crm;

import com.caltanor.core.model.PixInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PixInfoHandler extends Lambda implements Function3 {
    public final Function2<Boolean, String, Unit> callback;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the untyped arguments to the typed overload; a wrong type throws
        // ClassCastException.
        invoke(((String) obj), (PixInfo) obj2, (String) obj3);
        return Unit.INSTANCE;
    }

    public void invoke(String barcode, PixInfo pixInfo, String errorMessage) {
        Function2<Boolean, String, Unit> function2 = this.callback;
        Boolean res;
        // Example: error "timeout" gives (false, "timeout"), and a null error gives (true, null).
        if (errorMessage != null) {
            res = Boolean.FALSE;
        } else {
            res = Boolean.TRUE;
            errorMessage = null;
        }
        function2.invoke(res, errorMessage);
    }

    public PixInfoHandler(Function2<? super Boolean, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<Boolean, String, Unit>) function2;
    }
}
