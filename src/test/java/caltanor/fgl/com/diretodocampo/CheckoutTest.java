package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.Cart;

import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * J07: a signed-in customer's checkout first step shows the contact data, the market's bags and
 * missing-item options, and after the privacy policy is accepted goes on to the payment step,
 * which shows the cart's value.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void contactAndOptionsThenPrivacyPolicyThenPayment() throws Exception {
        backend = LocalBackend.start();
        ProductsActivity home = Robolectric.buildActivity(ProductsActivity.class, Markets.chooseDrivethruMarket()).setup().get();
        RecyclerView products = Screens.await(() -> {
            RecyclerView list = home.findViewById(R.id.productsRecyclerView);
            return list != null && list.getChildCount() > 1 ? list : null;
        });
        View add = Screens.await(() -> products.getChildAt(1).findViewById(R.id.primaryAddButton));
        add.performClick();
        Screens.await(() -> Cart.Companion.getInstance().getCartSize() == 1);
        SignedIn.customer();

        InformationActivity information = Robolectric.buildActivity(InformationActivity.class).setup().get();
        Screens.await(() -> HomeTest.texts(information.getWindow().getDecorView()).contains("Não enviar o item"));
        List<String> shown = HomeTest.texts(information.getWindow().getDecorView());
        assertTrue(shown.contains("Maria Souza"));
        assertTrue(shown.contains("Sacola retornável - R$ 1,50"));
        assertTrue(shown.contains("Substituir por um similar"));

        labelled(information.getWindow().getDecorView(), "CONTINUAR").performClick();
        // The brand's privacy policy is to be accepted first.
        Dialog policy = Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HomeTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Aceitar")
                ? ShadowDialog.getLatestDialog() : null);
        labelled(policy.getWindow().getDecorView(), "Aceitar").performClick();

        Intent payment = Screens.await(() -> shadowOf(information).getNextStartedActivity());
        assertEquals(OrderFinalizationActivity.class.getName(), payment.getComponent().getClassName());
        OrderFinalizationActivity step2 = Robolectric.buildActivity(OrderFinalizationActivity.class, payment).setup().get();
        Screens.await(() -> HomeTest.texts(step2.getWindow().getDecorView()).contains("Valor do carrinho: R$ 3,99"));
    }

    private static View labelled(View root, String label) {
        for (View view : root.getTouchables()) {
            if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("No " + label + " in " + HomeTest.texts(root));
    }
}
