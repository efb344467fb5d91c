/*
 * Attaches one throwable to another as suppressed, choosing the method by the Android API level,
 * which the nested class reads once by reflection when it loads.
 */
package util.exception;

import kotlin.jvm.internal.Intrinsics;
import app.util.suppression.ThrowableStrategy;

/**
 * Throwable suppression strategy that uses Throwable.addSuppressed unless the Android SDK level is known to be below 19.
 */
public class SuppressingStrategy extends ThrowableStrategy {

    @Override
    public final void addSuppressed(Throwable throwable, Throwable exception) {

        Intrinsics.checkNotNull(throwable, "cause");
        Intrinsics.checkNotNull(exception, "exception");

        // A null level, as happens off Android, uses Throwable.addSuppressed; a known level such
        // as 18 uses the inherited fallback.
        if (SdkVersion.SDK_INT != null && SdkVersion.SDK_INT < 19) {
            super.addSuppressed(throwable, exception);
        } else {
            throwable.addSuppressed(exception);
        }
    }

    public static final class SdkVersion {
        public static final Integer SDK_INT;

        static {
            Integer sdkInt = null;
            try {
                // Reflection lets this class load without Android classes present; any failure
                // leaves the level null.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdkInt = (Integer) value;
                }
            } catch (Throwable unused) {
            }
            // Zero or negative values are treated as unknown.
            SDK_INT = sdkInt != null && sdkInt > 0 ? sdkInt : null;
        }
    }
}
