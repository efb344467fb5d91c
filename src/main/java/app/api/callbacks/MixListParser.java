package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success handler that reads the "mixes" array from the response object and passes the parsed list
 * on.
 */
public final class MixListParser extends mg.k_2 implements lg.l_2
{
   public final lg.p_2<List<Mix>,  String, ag.q_2> mixListCallback;

   public MixListParser(lg.p_2<? super List<Mix>, ? super String, ag.q_2> callback)
   {
      super(1);
      this.mixListCallback = (lg.p_2<List<Mix>, String, ag.q_2>) (lg.p_2) callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      try
      {
         this.invoke((z7.a)arg);
      }
      catch(JSONException e)
      {
         // Rethrows the checked JSON exception without wrapping it, so callers see the original
         // type.
         throw rethrow(e);
      }
      return ag.q_2.a;
   }

   public final void invoke(z7.a it) throws JSONException
   {
      mg.j_2.f(it, "it");
      JSONObject responseJson = it.b();
      Mix.Companion companion = Mix.Companion;
      // Throws JSONException when "mixes" is absent or not an array.
      JSONArray mixesJson = responseJson.getJSONArray("mixes");
      mg.j_2.e(mixesJson, "responseJSON.getJSONArray(\"mixes\")");
      companion.getClass();
      // The companion method is static, so the null receiver is never dereferenced
      List mixes = ((Mix.Companion)null).parseMixes(mixesJson);
      // A null message marks success.
      this.mixListCallback.invoke(mixes, null);
   }

   // Lets a checked exception pass through unchanged, as the Kotlin caller expects
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      throw (T)thrown;
   }
}
