package app.api.callbacks;

import app.dialogs.ActiveDialogHolder;
import app.tutorial.AppConfig;
import com.caltanor.core.AppConfigHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success handler that compares the server's "app_version" against the local version code.
 */
public final class AppVersionChecker extends mg.k_2 implements lg.l_2
{
   public final lg.q_2<Boolean, Boolean, String, ag.q_2> versionCallback;

   public AppVersionChecker(lg.q_2<? super Boolean, ? super Boolean, ? super String, ag.q_2> callback)
   {
      super(1);
      this.versionCallback = (lg.q_2<Boolean, Boolean, String, ag.q_2>) callback;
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
         // Rethrows the checked JSON exception unwrapped.
         throw rethrow(e);
      }
      return ag.q_2.a;
   }

   public final void invoke(z7.a it) throws JSONException
   {
      mg.j_2.f(it, "it");
      // A missing "app_version" object yields null and falls through to the "Unknown" report
      // below.
      JSONObject appVersion = ActiveDialogHolder.optJsonObject(it.b(), "app_version");
      lg.q_2<Boolean, Boolean, String, ag.q_2> callback = this.versionCallback;
      ag.q_2 handled = null;
      if(appVersion != null)
      {
         boolean mandatory = ActiveDialogHolder.optBoolean(appVersion, "mandatory");
         // Throws JSONException if "version" is absent or not an integer.
         int version = appVersion.getInt("version");
         AppConfig config = AppConfigHolder.getInstance().appConfig;
         // Fails when no app config is loaded.
         mg.j_2.c(config);
         boolean latest = false;
         // Only a strictly higher server version counts as newer; for example 42 against local 41
         // is true, 41 against 41 is false.
         boolean latestVersion = version > config.versionCode ? true : false;
         // The first flag is set only when the update is both newer and mandatory.
         if(mandatory && latestVersion)
         {
            latest = true;
         }

         callback.t(latest, latestVersion, null);
         handled = ag.q_2.a;
      }

      if(handled == null)
      {
         Boolean noUpdate = false;
         // Without version data both flags are false and the message is "Unknown".
         callback.t(noUpdate, noUpdate, "Unknown");
      }
   }

   // Lets a checked exception pass through unchanged, as the Kotlin caller expects
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      throw (T)thrown;
   }
}
