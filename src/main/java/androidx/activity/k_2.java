/*
 * run checks kind and, only for 10, casts target to HintViewHolder and calls hideHint. Any other
 * kind makes run do nothing, and the cast is never reached.
 */
package androidx.activity;

import app.tutorial.HintViewHolder;

/**
 * End step of the tutorial's first-page hint: when the arrow phase has finished, the hint views
 * go back to rest and the loop starts again.
 */
public final class k_2 implements Runnable {
    private final Object target;
    private final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 10, the only one posted under this name, closes the loop of HintViewHolder.
        if (kind == 10) {
            ((HintViewHolder) target).hideHint();
        }
    }
}
