/*
 * Handles a failed cart price check. A 406 status is treated as a reply whose body lists cart
 * problems, and that body is handed to CartCheckProblemsContinuation on a background coroutine.
 * Every other status goes straight to the callback as a null list plus the error's localized
 * message. In the 406 case this method returns before parsing finishes, so the callback fires
 * later.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CartCheckErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit>
{
    public final Function2<List<CartCheckingProblem>, String, Unit> onProblems;
    
    @Override
    public Unit invoke(FuelError error) {
        Intrinsics.checkNotNullParameter((Object)error, "fuelError");
        // 406 responses carry the list of cart problems in their body
        if (error.getResponse().getStatusCode() == 406) {
            // Parsing happens on the default dispatcher and delivery on main; a malformed 406 body
            // is reported with the error's message.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CartCheckProblemsContinuation(error, null, (Function2)this.onProblems));
        }
        else {
            // These failures, for example a 500, carry no problem list, so the list slot is null
            // and the message may also be null if the error has none.
            this.onProblems.invoke(null, error.getLocalizedMessage());
        }
        
        return Unit.INSTANCE;
    }
    
    public CartCheckErrorHandler(final Function2<? super List<CartCheckingProblem>
            , ? super String, Unit> onProblems) {
        super(1);
        // The callback is stored as a two-argument function and shared with the coroutine launched
        // for 406 replies.
        this.onProblems = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) onProblems;
    }
}
