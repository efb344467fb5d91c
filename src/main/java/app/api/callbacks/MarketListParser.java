package app.api.callbacks;

import app.dialogs.ActiveDialogHolder;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Success handler that stores client addresses from the response and then parses the "markets"
 * array.
 */
public final class MarketListParser extends mg.k_2 implements lg.l_2
{
   public final lg.p_2<List<Market>, String, ag.q_2> marketsCallback;

   public MarketListParser(lg.p_2<? super List<Market>, ? super String, ag.q_2> callback)
   {
      super(1);
      this.marketsCallback = (lg.p_2<List<Market>, String, ag.q_2>) (lg.p_2) callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((z7.a)arg);
      return ag.q_2.a;
   }

   public final void invoke(z7.a it)
   {
      mg.j_2.f(it, "it");
      JSONObject responseJson = it.b();
      // A missing "markets" key gives null here rather than throwing.
      JSONArray marketsJson = ActiveDialogHolder.optJsonArray(responseJson, "markets");
      ClientAddresss.Companion addresses = ClientAddresss.Companion;
      // Addresses are loaded and saved before the callback runs, so the caller sees stored data.
      addresses.getInstance().instantiateWithJson(responseJson);
      addresses.getInstance().save();
      Market.Companion companion = Market.Companion;
      companion.getClass();
      // The companion method is static, so the null receiver is never dereferenced
      List markets = ((Market.Companion)null).parseMarkets(marketsJson);
      // A null message marks success.
      this.marketsCallback.invoke(markets, null);
   }
}
