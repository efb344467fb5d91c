/*
 * Receives the result of an app-update check and starts an update flow on the address activity
 * when the available build is newer than the configured version code. The update type is picked by
 * comparing the reported staleness in days with the activity's minimumAge threshold. The flow's
 * result is requested under the activity's updateRequestCode. Any throwable, checked or not, is
 * rethrown unchanged.
 */
package app.callbacks;

import app.tutorial.AppConfig;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.activities.AddressActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressRouteCallback extends Lambda implements Function1 {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object o) {
        try {
            AppUpdateInfo updateInfo = (AppUpdateInfo) o;
            // Only an availability value of 2 goes further; every other value returns without
            // starting a flow.
            if (updateInfo.updateAvailability() == 2) {
                AppConfig config = AppConfigHolder.Companion.getInstance().config;
                Intrinsics.checkNotNull(config);
                // Compares against the version code held in the shared config, so a config that
                // was never loaded throws here.
                if (config.currentVersionCode < updateInfo.availableVersionCode()) {
                    boolean flexibleAllowed = updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build());
                    AddressActivity activity = this.activity;
                    // A null staleness is replaced by -1 in both tests below. With minimumAge 3, a
                    // null staleness or 2 days takes the type 0 path and 5 days takes the type 1
                    // path, each only if that type is allowed; when the matching type is not
                    // allowed, nothing starts.
                    Number stalenessDays = updateInfo.clientVersionStalenessDays();
                    // A recent update is offered with type 0, a stale one with type 1.
                    if (flexibleAllowed && (stalenessDays == null ? Integer.valueOf(-1) : stalenessDays).intValue() < activity.minimumAge) {
                        // crmFlowShown is set before the null check on appUpdateManager, so it
                        // becomes true even when no flow can start.
                        activity.crmFlowShown = true;
                        AppUpdateManager updateManager = activity.appUpdateManager;
                        if (updateManager != null) {
                            AppUpdateOptions.Builder options = AppUpdateOptions.newBuilder(0);
                            options.setAllowAssetPackDeletion(true);
                            updateManager.startUpdateFlowForResult(updateInfo, activity, options.build(), activity.updateRequestCode);
                        }
                    } else if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build())
                            && (stalenessDays == null ? Integer.valueOf(-1) : stalenessDays).intValue() >= activity.minimumAge) {
                        activity.crmFlowShown = true;
                        AppUpdateManager updateManager = activity.appUpdateManager;
                        if (updateManager != null) {
                            AppUpdateOptions.Builder options = AppUpdateOptions.newBuilder(1);
                            options.setAllowAssetPackDeletion(true);
                            updateManager.startUpdateFlowForResult(updateInfo, activity, options.build(), activity.updateRequestCode);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    public AddressRouteCallback(AddressActivity activity) {
        // Arity 1 for the Kotlin lambda base, matching the single update-info argument.
        super(1);
        this.activity = activity;
    }

    // Rethrows checked exceptions from the update flow without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
