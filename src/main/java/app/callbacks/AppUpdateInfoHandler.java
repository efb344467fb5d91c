/*
 * Reacts to the in-app update info passed as its single argument and picks one of two update-flow
 * types from how many days the installed version has been stale. The activity that shows the flow
 * is read from the shared activity tracker at call time. The update manager, threshold and request
 * code come from the AddressActivity given to the constructor, so they must be set before the info
 * arrives. Any throwable raised inside is rethrown unchanged.
 */
package app.callbacks;

import android.app.Activity;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles in-app update info: when its availability state is 3, starts the update flow with type 0 if the
 * update has been pending fewer days than {@code AddressActivity.minimumAge}, otherwise with type 1.
 */
public final class AppUpdateInfoHandler extends Lambda implements Function1 {
    /**
     * Supplies minimumAge, appUpdateManager and updateRequestCode when invoke runs; the flow
     * itself is shown on the tracker's current activity, which need not be this one.
     */
    public final AddressActivity activity;

    public AppUpdateInfoHandler(AddressActivity addressActivity) {
        super(1);
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke(Object info) {
        try {
            AppUpdateInfo updateInfo = (AppUpdateInfo) info;
            if (updateInfo.updateAvailability() == 3) {
                Activity currentActivity = CoreApplication.activityTracker.currentActivity;
                // With no tracked current activity, nothing is started and this update info is
                // dropped.
                if (currentActivity != null) {
                    Number stalenessDays = updateInfo.clientVersionStalenessDays();
                    // A missing staleness count becomes -1, which is below any minimumAge of 0 or
                    // more and so picks type 0. With minimumAge 5, a staleness of 2 gives type 0
                    // and a staleness of 5 gives type 1.
                    if (stalenessDays == null) {
                        stalenessDays = -1;
                    }
                    Intrinsics.checkNotNullExpressionValue(stalenessDays, "updateInfo.clientVersionStalenessDays() ?: -1");
                    int intValue = stalenessDays.intValue();
                    AddressActivity addressActivity = this.activity;
                    if (intValue < addressActivity.minimumAge) {
                        AppUpdateManager updateManager = addressActivity.appUpdateManager;
                        // A null update manager skips the flow without any message, in either
                        // branch.
                        if (updateManager != null) {
                            updateManager.startUpdateFlowForResult(updateInfo, 0, currentActivity, addressActivity.updateRequestCode);
                        }
                    } else {
                        AppUpdateManager updateManager = addressActivity.appUpdateManager;
                        if (updateManager != null) {
                            updateManager.startUpdateFlowForResult(updateInfo, 1, currentActivity, addressActivity.updateRequestCode);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the update flow without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
