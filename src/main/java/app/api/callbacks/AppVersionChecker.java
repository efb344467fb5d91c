/*
 * Reads an app_version object from a JSON response and tells a three-argument callback whether a
 * newer build exists and whether updating is required. The installed version code comes from the
 * shared app configuration, so that config must be set before a response is handled, or the
 * not-null check throws. A missing app_version gives (false, false, "Unknown"). A JSONException
 * from reading "version" leaves the generic invoke unchanged through rethrow, and the callback is
 * not called.
 */
package app.api.callbacks;

import app.dialogs.ActiveDialogHolder;
import app.tutorial.AppConfig;
import com.caltanor.core.AppConfigHolder;

import org.json.JSONException;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppVersionChecker extends Lambda implements Function1
{
   public final Function3<Boolean, Boolean, String, Unit> versionCallback;

   public AppVersionChecker(Function3<? super Boolean, ? super Boolean, ? super String, Unit> callback)
   {
      super(1);
      this.versionCallback = (Function3<Boolean, Boolean, String, Unit>) callback;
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
         // rethrow never returns; this throw only satisfies the compiler's check that the branch
         // ends.
         throw rethrow(e);
      }
      return Unit.INSTANCE;
   }

   public final void invoke(FuelJson it) throws JSONException
   {
      Intrinsics.checkNotNullParameter(it, "it");
      JSONObject appVersion = ActiveDialogHolder.optJsonObject(it.obj(), "app_version");
      Function3<Boolean, Boolean, String, Unit> callback = this.versionCallback;
      Unit handled = null;
      if(appVersion != null)
      {
         boolean mandatory = ActiveDialogHolder.optBoolean(appVersion, "mandatory");
         int version = appVersion.getInt("version");
         AppConfig config = AppConfigHolder.getInstance().config;
         Intrinsics.checkNotNull(config);
         boolean latest = false;
         // Strictly greater: a server version of 42 against an installed 40 gives true, while 40
         // against 40 gives false.
         boolean latestVersion = version > config.versionCode ? true : false;
         // With version 42 over 40, mandatory true yields (true, true, null) and mandatory false
         // yields (false, true, null).
         if(mandatory && latestVersion)
         {
            latest = true;
         }

         callback.invoke(latest, latestVersion, null);
         handled = Unit.INSTANCE;
      }

      if(handled == null)
      {
         Boolean noUpdate = false;
         callback.invoke(noUpdate, noUpdate, "Unknown");
      }
   }

   // Lets a checked exception pass through unchanged, as the Kotlin caller expects
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      throw (T)thrown;
   }
}
