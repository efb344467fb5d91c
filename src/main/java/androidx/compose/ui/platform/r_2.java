/*
 * For kind 5, run casts target to OrderPaymentFragment and calls showNextBanner once; for any
 * other kind it does nothing. run never reschedules itself.
 */
package androidx.compose.ui.platform;

import app.category.ui.OrderPaymentFragment;

/**
 * The payment screen's banner auto-scroll step, posted five seconds after the banners arrive: it
 * moves the banner pager one page on.
 */
public final class r_2 implements Runnable {
    private final Object target;
    private final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 5, the only one posted under this name, is the banner step of OrderPaymentFragment.
        if (kind == 5) {
            ((OrderPaymentFragment) target).showNextBanner();
        }
    }
}
