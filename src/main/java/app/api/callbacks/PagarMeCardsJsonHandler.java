/*
 * Reads the cards array from a successful JSON response, parses it with PagarMeCard.parseCards and
 * hands the list to the callback with a null message.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.PagarMeCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class PagarMeCardsJsonHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function2<List<PagarMeCard>, String, Unit> handler;

    public PagarMeCardsJsonHandler(Function2<? super List<PagarMeCard>, ? super String, Unit> handler) {
        super(1);
        this.handler = (Function2<List<PagarMeCard>, String, Unit>) (Function2) handler;
    }

    @Override
    public final Unit invoke(FuelJson response) {
        // optJSONArray gives null instead of throwing when cards is absent or not an array, and
        // that null goes straight to parseCards.
        JSONArray cardsJson = response.obj().optJSONArray("cards");
        PagarMeCard.Companion companion = PagarMeCard.Companion;
        List<PagarMeCard> pagarMeCards = companion.parseCards(cardsJson);
        handler.invoke(pagarMeCards, null);
        return Unit.INSTANCE;
    }
}
