/*
 * Success handler that reads the "cards" array through q0_2.e, parses it with
 * PagarMeCard.Companion.fromJsonArray, and hands the list to the callback with a null error.
 */
package app.api.callbacks2;

import androidx.fragment.app.q0_2;

import com.caltanor.core.model.PagarMeCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import com.github.kittinunf.fuel.json.FuelJson;

public final class PagarMeCardsParser extends Lambda implements Function1 {
    public final Function2<List<PagarMeCard>, String, Unit> $callback;

    public PagarMeCardsParser(Function2<? super List<PagarMeCard>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<PagarMeCard>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray cardsJson = q0_2.e((FuelJson) obj, "it", "cards");
        // The array goes to fromJsonArray without a null check of its own.
        List list = PagarMeCard.Companion.fromJsonArray(cardsJson);
        // This runs on the thread that called invoke, before invoke returns.
        this.$callback.invoke(list, null);
        return Unit.INSTANCE;
    }
}
