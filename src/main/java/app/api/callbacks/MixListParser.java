/*
 * Parses the mixes array of a successful JSON response into Mix objects through the Mix companion,
 * then passes the list to a two-argument callback with a null message. If the response object has
 * no mixes array, getJSONArray throws JSONException. The generic invoke passes that exception on
 * unwrapped through rethrow, and the callback is not called.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixListParser extends Lambda implements Function1
{
   public final Function2<List<Mix>,  String, Unit> mixListCallback;

   public MixListParser(Function2<? super List<Mix>, ? super String, Unit> callback)
   {
      super(1);
      this.mixListCallback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      try
      {
         this.invoke((FuelJson)arg);
      }
      catch(JSONException e)
      {
         // rethrow always throws, so this throw statement only tells the compiler that the branch
         // ends.
         throw rethrow(e);
      }
      return Unit.INSTANCE;
   }

   public final void invoke(FuelJson it) throws JSONException
   {
      Intrinsics.checkNotNullParameter(it, "it");
      JSONObject responseJson = it.obj();
      Mix.Companion companion = Mix.Companion;
      JSONArray mixesJson = responseJson.getJSONArray("mixes");
      Intrinsics.checkNotNullExpressionValue(mixesJson, "responseJSON.getJSONArray(\"mixes\")");
      companion.getClass();
      // The companion method is static, so the null receiver is never dereferenced
      List mixes = Mix.Companion.parseMixes(mixesJson);
      // The null second argument marks success for this callback, in contrast to
      // MixListEmptyHandler, which passes a message on failure.
      this.mixListCallback.invoke(mixes, null);
   }

   // Lets a checked exception pass through unchanged, as the Kotlin caller expects
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      throw (T)thrown;
   }
}
