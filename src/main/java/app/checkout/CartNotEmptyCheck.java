package app.checkout;

import com.caltanor.core.singletons.Cart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Função que retorna true quando o carrinho não está em modo atacado.
public final class CartNotEmptyCheck extends Lambda implements Function0 {
    public static final CartNotEmptyCheck INSTANCE = new CartNotEmptyCheck();

    public CartNotEmptyCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // True only when the cart is not in wholesale mode. It says nothing about whether the cart
        // holds items.
        return Boolean.valueOf(!Cart.Companion.getInstance().isWholeSale());
    }
}
