// Stand-in for the antifraud SDK's AppInfoCollector (not served here); it collects nothing.
package unnamed;

import android.content.Context;

/** Registered collector for app data; the stand-in keeps only its context. */
public final class AppInfoCollector {
    public final Context context;

    public AppInfoCollector(Context context) {
        this.context = context;
    }
}
