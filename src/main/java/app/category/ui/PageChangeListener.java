/*
 * ViewPager2 callback that copies each scroll state change (idle, dragging or settling) into the
 * fragment's pagerState field. Page selections and scroll offsets are ignored.
 */
package app.category.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OrderPaymentFragment this$0;

    public PageChangeListener(OrderPaymentFragment orderPaymentFragment) {
        this.this$0 = orderPaymentFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.this$0.pagerState = state;
    }
}
