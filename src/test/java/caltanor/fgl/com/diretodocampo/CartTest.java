/*
 * The tests share one setup. cartWithTheFirstOffer opens the home screen for the drive-thru market
 * and adds its first offer through the card's add button. It then opens the cart and waits for
 * that product's row. From there the tests follow the checkout through the recommended-products
 * sheet, type amounts into rows and check the discount line and the total. row and amountOf find a
 * product's row by its visible text instead of by its position.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.Cart;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * An offer added on the home screen is in the cart, which goes on to the checkout (after
 * the products recommended there); the cart shows how far it is from the market's automatic
 * discount.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
        // The cart is a singleton that outlives the test: leave it empty for the next one.
        Cart.Companion.getInstance().reset();
    }

    @Test
    public void anAddedOfferIsInTheCartWhichGoesOnToTheCheckout() throws Exception {
        backend = LocalBackend.start();
        CartActivity cart = cartWithTheFirstOffer();
        List<String> shown = HomeTest.texts(cart.getWindow().getDecorView());
        // 3,99 is the lettuce's unit price in Brazilian formatting. It is matched inside any text
        // so that surrounding words or the currency prefix do not matter.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains("3,99")));
        // The market's automatic discount (5% from R$ 30) says how much is missing.
        Screens.await(() -> HomeTest.texts(cart.getWindow().getDecorView()).contains("Faltam R$ 26,01 para desconto de 5%"));

        cart.findViewById(R.id.continueButton).performClick();
        // The products recommended before the checkout come first; "Próximo" goes on.
        recommendedProducts().findViewById(R.id.nextButton).performClick();
        // The checkout is started from the cart activity, so its intent is read from the cart's
        // shadow.
        Intent next = Screens.await(() -> shadowOf(cart).getNextStartedActivity());
        assertEquals(InformationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** An amount typed into a row's field moves the automatic discount's line as + and − do. */
    @Test
    public void aTypedAmountMovesTheDiscountLine() throws Exception {
        backend = LocalBackend.start();
        CartActivity cart = cartWithTheFirstOffer();
        // One lettuce at R$ 3,99 leaves 30 − 3,99 = R$ 26,01 missing.
        Screens.await(() -> HomeTest.texts(cart.getWindow().getDecorView()).contains("Faltam R$ 26,01 para desconto de 5%"));

        // The lambda yields null until the list has laid out a row, and then yields the amount
        // field of the first row, which holds the only product.
        EditText amount = Screens.await(() -> cart.binding.cartRecyclerView.getChildCount() > 0
                ? (EditText) cart.binding.cartRecyclerView.getChildAt(0).findViewById(R.id.amountEditText) : null);
        amount.requestFocus();
        amount.setText("5");
        // Five lettuces of R$ 3,99 are R$ 19,95: R$ 10,05 short of R$ 30.
        Screens.await(() -> HomeTest.texts(cart.getWindow().getDecorView()).contains("Faltam R$ 10,05 para desconto de 5%"));
    }

    /**
     * Before the checkout, the cart offers products related to its own; one is added from
     * there. With these two products, after a + press, an amount typed into one row
     * changes that product only; once the total passes the minimum, the line names the discount's
     * percentage. The back button closes the cart.
     */
    @Test
    public void anAmountTypedIntoOneRowChangesThatProductOnly() throws Exception {
        backend = LocalBackend.start();
        CartActivity cart = cartWithTheFirstOffer();
        cart.findViewById(R.id.continueButton).performClick();
        // The lettuce's section holds the banana, which the recommended sheet shows and adds to the cart.
        Dialog sheet = recommendedProducts();
        RecyclerView recommended = sheet.findViewById(R.id.recyclerView);
        assertTrue(HomeTest.texts(recommended).toString(), HomeTest.texts(recommended).contains("Banana prata kg"));
        // The banana's row is the first in the sheet. Its add button makes the cart hold two
        // products, which the next line waits for.
        Screens.<View>await(() -> recommended.getChildAt(0).findViewById(R.id.primaryAddButton)).performClick();
        Screens.await(() -> Cart.Companion.getInstance().getCartSize() == 2);
        // The sheet is closed rather than continued, so the cart stays in front for the row edits
        // that follow.
        sheet.findViewById(R.id.closeButton).performClick();
        // The + press takes the lettuce from 1 to 2, matching the starting value of amounts[0]
        // below.
        Screens.await(() -> row(cart, "Alface crespa un")).findViewById(R.id.addButton).performClick();
        Screens.await(() -> "2".equals(amountOf(cart, "Alface crespa un")));
        // Typing moves the rows' holders; each typed amount is its own product's only.
        int[] amounts = {2, 1};
        String[] products = {"Alface crespa un", "Banana prata kg"};
        // Each pair is {product index, typed amount}: the lettuce gets 3, then the banana gets 2,
        // then the lettuce gets 8.
        for (int[] typed : new int[][] {{0, 3}, {1, 2}, {0, 8}}) {
            EditText amount = Screens.await(() -> row(cart, products[typed[0]])).findViewById(R.id.amountEditText);
            amount.requestFocus();
            amount.setText(String.valueOf(typed[1]));
            amounts[typed[0]] = typed[1];
            // The expected total comes from the mirrored amounts. For example, after {1, 2} it is
            // 3 × 3.99 + 2 × 6.49 = 24.95, shown as R$ 24,95 with the Brazilian comma.
            String total = String.format(new Locale("pt", "BR"), "R$ %.2f", amounts[0] * 3.99 + amounts[1] * 6.49);
            // Only the cart button's first text is compared, so the total has to be the first text
            // inside that button.
            Screens.await(() -> total.equals(HomeTest.texts(cart.binding.cartButton).get(0)));
            // Both rows are checked after every edit, so an amount that lands in the wrong row
            // fails here.
            assertEquals(String.valueOf(amounts[0]), amountOf(cart, products[0]));
            assertEquals(String.valueOf(amounts[1]), amountOf(cart, products[1]));
        }
        // Eight lettuces of R$ 3,99 and two bananas are past the R$ 30 minimum.
        Screens.await(() -> HomeTest.texts(cart.getWindow().getDecorView()).contains("Você ganhou 5% de desconto!"));
        Screens.pressBack(cart, R.id.backButton);
    }

    /** The cart's row that shows the product, or null while none does. */
    private static View row(CartActivity cart, String description) {
        // Only rows currently attached to the RecyclerView are searched, so a product whose row is
        // not attached also reads as null.
        RecyclerView rows = cart.binding.cartRecyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (HomeTest.texts(rows.getChildAt(i)).contains(description)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** The amount that the product's row shows, or null while no row shows it. */
    private static String amountOf(CartActivity cart, String description) {
        View row = row(cart, description);
        // The field's text is returned as shown, for example "2" after one + press, so callers
        // compare it as a string.
        return row == null ? null : ((EditText) row.findViewById(R.id.amountEditText)).getText().toString();
    }

    /** The cart screen, once it shows the home's first offer added to it. */
    private static CartActivity cartWithTheFirstOffer() throws InterruptedException {
        // The home activity is launched with the intent that Markets.chooseDrivethruMarket
        // returns.
        ProductsActivity home = Robolectric.buildActivity(ProductsActivity.class, Markets.chooseDrivethruMarket()).setup().get();
        shadowOf(home).getNextStartedActivity(); // the first visit's tutorial
        addTheFirstOffer(home);
        // The cart screen is built with no intent, after the Cart singleton already holds the
        // offer.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        Screens.await(() -> HomeTest.texts(cart.getWindow().getDecorView()).contains("Alface crespa un"));
        return cart;
    }

    /** The sheet of recommended products, once it lists them. */
    static Dialog recommendedProducts() throws InterruptedException {
        return Screens.await(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            // A sheet counts only while it is showing and once its list has a child. Before that
            // the lambda yields null, so an empty or dismissed sheet is never returned.
            RecyclerView list = sheet == null || !sheet.isShowing() ? null : sheet.findViewById(R.id.recyclerView);
            return list != null && list.getChildCount() > 0 ? sheet : null;
        });
    }

    /** The home's first offer (the lettuce) added with its card's add button; the cart holds it. */
    static void addTheFirstOffer(ProductsActivity home) throws InterruptedException {
        Markets.closeTheNotice();
        RecyclerView products = Screens.await(() -> {
            RecyclerView list = home.findViewById(R.id.productsRecyclerView);
            // At least two children are needed, because the offer's card is read from index 1.
            return list != null && list.getChildCount() > 1 ? list : null;
        });
        View add = Screens.await(() -> products.getChildAt(1).findViewById(R.id.primaryAddButton));
        add.performClick();
        // A cart size of 1 confirms that the click reached the Cart singleton before the caller
        // opens the cart.
        Screens.await(() -> Cart.Companion.getInstance().getCartSize() == 1);
    }
}
