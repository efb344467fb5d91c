/*
 * Holds a LifecycleRegistry that stands for the process lifecycle, plus the counters and flags
 * that decide when its events are sent. getLifecycle exposes the registry. The counts and flags
 * are public fields, changed by the code that tracks activities rather than by this class.
 */
package material.ripple;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of the app process as a whole: it counts the started and resumed activities, and
 * ViewUpdateRunnable sends the delayed pause and stop once the last one has left.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    /**
     * Created with this object as its owner, so observers of the registry see this object as the
     * owner.
     */
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    /** Activities started and not yet stopped. */
    public int startedCounter;
    /** Activities resumed and not yet paused. */
    public int resumedCounter;
    /** Whether ON_PAUSE was the last event sent; true before any activity resumes. */
    public boolean pauseSent = true;
    /** Whether ON_STOP was the last event sent; true before any activity starts. */
    public boolean stopSent = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
