package app.callbacks;

import app.tutorial.AppConfig;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.activities.AddressActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Decides whether to start an in-app update and of which type, based on update availability and
 * how long it has been pending.
 */
public final class AddressRouteCallback extends Lambda implements Function1 {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object o) {
        try {
            jb.a updateInfo = (jb.a) o;
            // Only an availability value of 2 continues; any other value does nothing.
            if (updateInfo.b == 2) {
                AppConfig config = AppConfigHolder.Companion.getInstance().config;
                Intrinsics.checkNotNull(config);
                // An update is requested only when the store version code is higher than the
                // installed one.
                if (config.currentVersionCode < updateInfo.a) {
                    boolean flexibleAllowed = updateInfo.a(jb.c_2.c(0).a()) != null;
                    AddressActivity activity = this.activity;
                    Number stalenessDays = updateInfo.c;
                    // A recent update is offered with type 0, a stale one with type 1.
                    if (flexibleAllowed && (stalenessDays == null ? Integer.valueOf(-1) : stalenessDays).intValue() < activity.minimumAge) {
                        // The flag is set before the manager check, so it stays true even when no
                        // update flow starts.
                        activity.crmFlowShown = true;
                        jb.b updateManager = activity.appUpdateManager;
                        if (updateManager != null) {
                            jb.s_2 options = jb.c_2.c(0);
                            options.b = true;
                            // Bit 2 is OR-ed in without clearing bits already in the options byte.
                            options.c = (byte) (2 | options.c);
                            updateManager.a(updateInfo, activity, options.a(), activity.updateRequestCode);
                        }
                    } else if (updateInfo.a(jb.c_2.c(1).a()) != null
                            && (stalenessDays == null ? Integer.valueOf(-1) : stalenessDays).intValue() >= activity.minimumAge) {
                        activity.crmFlowShown = true;
                        jb.b updateManager = activity.appUpdateManager;
                        if (updateManager != null) {
                            jb.s_2 options = jb.c_2.c(1);
                            options.b = true;
                            options.c = (byte) (2 | options.c);
                            updateManager.a(updateInfo, activity, options.a(), activity.updateRequestCode);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrown unchanged, so update API failures reach the caller with their original
            // type.
            throw sneakyThrow(throwable);
        }
    }

    public AddressRouteCallback(AddressActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Rethrows checked exceptions from the update flow without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
