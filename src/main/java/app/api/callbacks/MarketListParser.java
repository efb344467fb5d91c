/*
 * Handles a successful JSON response that carries both client addresses and markets. It loads the
 * whole response object into the ClientAddresss instance and saves it. It then parses the markets
 * array through the Market companion and passes that list to a two-argument callback with a null
 * message. The address save comes before the callback, so it is done by the time the caller
 * receives the markets.
 */
package app.api.callbacks;

import app.dialogs.ActiveDialogHolder;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketListParser extends Lambda implements Function1
{
   public final Function2<List<Market>, String, Unit> marketsCallback;

   public MarketListParser(Function2<? super List<Market>, ? super String, Unit> callback)
   {
      super(1);
      this.marketsCallback = (Function2<List<Market>, String, Unit>) (Function2) callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((FuelJson)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(FuelJson it)
   {
      Intrinsics.checkNotNullParameter(it, "it");
      JSONObject responseJson = it.obj();
      // The same response object feeds both the address update and the market parsing.
      JSONArray marketsJson = ActiveDialogHolder.optJsonArray(responseJson, "markets");
      ClientAddresss.Companion addresses = ClientAddresss.Companion;
      addresses.getInstance().instantiateWithJson(responseJson);
      addresses.getInstance().save();
      Market.Companion companion = Market.Companion;
      companion.getClass();
      // The companion method is static, so the null receiver is never dereferenced
      List markets = Market.Companion.parseMarkets(marketsJson);
      this.marketsCallback.invoke(markets, null);
   }
}
