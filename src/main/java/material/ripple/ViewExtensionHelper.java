/*
 * runDeferred sets done before running the action, so a call made from inside the action itself
 * returns early instead of running it twice.
 */
package material.ripple;

/**
 * A view action held back until its view has been laid out; runDeferred runs it once, and a
 * second call does nothing.
 */
public final class ViewExtensionHelper {
    /** The held action. */
    public final Runnable action;
    /** Set once the action has run. */
    public boolean done;

    public ViewExtensionHelper(Runnable action) {
        this.action = action;
    }

    public static void runDeferred(ViewExtensionHelper helper) {
        if (helper.done) {
            return;
        }
        helper.done = true;
        helper.action.run();
    }
}
