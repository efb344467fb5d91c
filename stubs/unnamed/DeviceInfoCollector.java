// Stand-in for the antifraud SDK's DeviceInfoCollector (not served here); it collects nothing.
package unnamed;

import android.content.Context;

/** Registered collector for device data; the stand-in keeps only its context. */
public final class DeviceInfoCollector {
    public final Context context;

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }
}
