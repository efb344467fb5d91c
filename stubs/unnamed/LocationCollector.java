// Stand-in for the antifraud SDK's LocationCollector (not served here); it collects nothing.
package unnamed;

import android.content.Context;

/** Registered collector for location data; the stand-in keeps only its context. */
public final class LocationCollector {
    public final Context context;

    public LocationCollector(Context context) {
        this.context = context;
    }
}
