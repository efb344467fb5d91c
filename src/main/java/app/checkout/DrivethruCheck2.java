package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Função que verifica a opção de drivethru.
// Retorna true quando o checkbox de drivethru não está marcado
// ou quando o método de entrega atual é drivethru.
public final class DrivethruCheck2 extends Lambda implements Function0 {
    public final PaymentFragment owner;

    public DrivethruCheck2(PaymentFragment paymentFragment) {
        super(0);
        this.owner = paymentFragment;
    }

    @Override
    public final Object invoke() {
        // When the checkbox is unchecked there is nothing to check, so the answer is true.
        if (this.owner.getBinding().drivethruCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // A checked box passes only if the order's delivery method exists and is drivethru.
            return Boolean.valueOf(deliveryMethod != null && deliveryMethod.isDrivethru());
        }
        return true;
    }
}
