/*
 * Two-argument callback that forwards a Mix and its integer argument to
 * OrderPaymentFragment.openMixProduct and returns Unit. The Integer is unboxed, so a null second
 * argument throws NullPointerException.
 */
package app.category.ui;

import com.caltanor.core.products.model.Mix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FragmentMixHandler extends Lambda<Unit> implements Function2<Mix, Integer, Unit> {
    public final OrderPaymentFragment this$0;

    public FragmentMixHandler(OrderPaymentFragment orderPaymentFragment) {
        super(2);
        this.this$0 = orderPaymentFragment;
    }

    @Override
    public final Unit invoke(Mix obj, Integer obj2) {
        Mix mix = (Mix) obj;
        int intValue = ((Number) obj2).intValue();
        this.this$0.openMixProduct(mix, intValue);
        return Unit.INSTANCE;
    }
}
