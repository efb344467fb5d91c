/*
 * Adapts a three-argument callback taking a String, a PixInfo and a String into a two-argument
 * callback taking a success flag and a String. Only the third argument is used; the first String
 * and the PixInfo named response are ignored.
 */
package app.crm;

import com.caltanor.core.model.PixInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PixInfoResultHandler extends Lambda implements Function3 {
    public final Function2<Boolean, String, Unit> callback;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the untyped arguments to the typed overload; a wrong type throws
        // ClassCastException.
        invoke(((String) obj), (PixInfo) obj2, (String) obj3);
        return Unit.INSTANCE;
    }

    public void invoke(String barcode, PixInfo response, String pixInfo) {
        Function2<Boolean, String, Unit> function2 = this.callback;
        Boolean res;
        // A non-null third argument means failure and is passed on: "invalid" gives (false,
        // "invalid"), while null gives (true, null).
        if (pixInfo != null) {
            res = Boolean.FALSE;
        } else {
            res = Boolean.TRUE;
            pixInfo = null;
        }
        function2.invoke(res, pixInfo);
    }

    public PixInfoResultHandler(Function2<? super Boolean, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<Boolean, String, Unit>) function2;
    }
}
