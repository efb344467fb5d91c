// Stand-in for the antifraud SDK's collector registry (not served here).
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** Holds the screen's context and the collectors registered for it, and whether they run. */
public final class CollectorManager {
    public Context context;
    public ArrayList collectors = new ArrayList<>();
    public boolean running;
}
