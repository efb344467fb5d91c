// Stand-in for the antifraud SDK's NetworkInfoCollector (not served here); it collects nothing.
package unnamed;

import android.content.Context;

/** Registered collector for network data; the stand-in keeps only its context. */
public final class NetworkInfoCollector {
    public final Context context;

    public NetworkInfoCollector(Context context) {
        this.context = context;
    }
}
