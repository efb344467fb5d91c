package app.category.ui;

import com.caltanor.core.products.model.Mix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a mix and its int argument to the payment fragment.
 */
public final class FragmentMixHandler extends Lambda implements Function2 {
    public final OrderPaymentFragment this$0;

    public FragmentMixHandler(OrderPaymentFragment orderPaymentFragment) {
        super(2);
        this.this$0 = orderPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Mix mix = (Mix) obj;
        // The second argument has to be a Number; any other type throws ClassCastException.
        int intValue = ((Number) obj2).intValue();
        this.this$0.openMixProduct(mix, intValue);
        return Unit.INSTANCE;
    }
}
