/*
 * Drives the two checkout steps against a local backend that each test starts through paymentStep.
 * That helper empties the cart and order singletons, fills the cart with the first offer, signs
 * in, and then works through the information step. Along the way it applies the test's choices and
 * accepts the privacy policy when policyAsked is set. It returns the built payment step. Tests
 * then pick payments through a chain of sheets (choosePayment) and check the screen, the
 * CurrentOrder singleton and the order the backend holds as "DC-9003". Dialogs and tappable views
 * are found by their visible text: latestDialogShowing, labelled and textView.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.support.CardForm;
import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;
import helpers.CheckoutHelper;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A signed-in customer's checkout first step shows the contact data, the market's bags and
 * missing-item options, and after the privacy policy is accepted goes on to the payment step,
 * which shows the cart's value and, with a payment type chosen, creates and confirms the order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutTest {

    /**
     * Started in paymentStep, not in a Before method, so it is only set once a test reaches
     * checkout.
     */
    private LocalBackend backend;

    /** What the customer picks on the first step before going on (nothing unless a test says). */
    private Consumer<InformationActivity> choices = information -> { };

    /** How many of the home's first offer (the lettuce) the cart holds. */
    private int lettuces = 1;

    /** Whether the brand's privacy policy is asked on going on from the first step. */
    private boolean policyAsked = true;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void contactAndOptionsThenPrivacyPolicyThenPayment() throws Exception {
        // One lettuce at R$ 3,99 is the whole cart, so that is the value the payment step shows.
        OrderFinalizationActivity step2 = paymentStep();
        Screens.await(() -> HomeTest.texts(step2.getWindow().getDecorView()).contains("Valor do carrinho: R$ 3,99"));
    }

    /**
     * The debit card paid at pickup, chosen in the payment sheets, creates the order
     * at the store, and the confirmation shows its number.
     */
    @Test
    public void paymentAtPickupCreatesTheOrderAndConfirmsIt() throws Exception {
        OrderFinalizationActivity step2 = paymentStep();
        choosePaymentAtPickup(step2, "Cartão de débito");

        Screens.await(() -> step2.getViewModel().getSelectedPaymentType() != null);
        labelled(step2.getWindow().getDecorView(), "CONTINUAR").performClick();
        // Each call to getNextStartedActivity takes the next recorded intent, so any other started
        // activity is passed over until the confirmation's intent appears.
        Intent confirmation = Screens.await(() -> {
            Intent next = shadowOf(step2).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(ConfirmationActivity.class.getName()) ? next : null;
        });
        // Every test's created order carries the number DC-9003.
        JsonObject order = backend.server().order("DC-9003");
        // The total is exactly the single lettuce, with no bag or discount.
        assertEquals(3.99, order.get("total_price").getAsDouble(), 0.001);
        ConfirmationActivity confirmed = Robolectric.buildActivity(ConfirmationActivity.class, confirmation).setup().get();
        assertTrue(HomeTest.texts(confirmed.getWindow().getDecorView()).contains("Pedido nº DC-9003"));
    }

    /** Cash asks for the change: the amount typed is kept on the order with the cash type. */
    @Test
    public void cashAsksForTheChange() throws Exception {
        OrderFinalizationActivity step2 = paymentStep();
        choosePaymentAtPickup(step2, "Dinheiro");
        Dialog cash = latestDialogShowing("Pagamento em dinheiro");
        View form = cash.getWindow().getDecorView();
        assertTrue(String.join("", HomeTest.texts(form)).contains("R$ 3,99"));
        ((TextView) form.findViewById(R.id.inputChangeText)).setText("5000");
        // The dialog's continue button is pressed only after it is enabled and the amount has been
        // formatted.
        Screens.await(() -> HomeTest.texts(form).contains("R$ 50,00") && labelled(form, "CONTINUAR").isEnabled());
        labelled(form, "CONTINUAR").performClick();

        Screens.await(() -> step2.getViewModel().getSelectedPaymentType() != null);
        // The chosen type's company identifies the payment as cash.
        assertEquals("cash", step2.getViewModel().getSelectedPaymentType().getCompany());
        assertEquals(50.0, CurrentOrder.Companion.getInstance().getCash(), 0.001);
    }

    /** A credit card paid at pickup in parcels asks for their number first. */
    @Test
    public void aCardAtPickupAsksForItsParcels() throws Exception {
        OrderFinalizationActivity step2 = paymentStep();
        choosePaymentAtPickup(step2, "Cartão de crédito");
        // The parcels dialog is recognised by its "2x" option.
        Dialog parcels = latestDialogShowing("2x");
        labelled(parcels.getWindow().getDecorView(), "2x").performClick();
        // The continue button is found by its id here, not by its label.
        parcels.findViewById(R.id.continueButton).performClick();

        Screens.await(() -> step2.getViewModel().getSelectedPaymentType() != null);
        assertEquals("visa", step2.getViewModel().getSelectedPaymentType().getCompany());
        // The parcel count is an Integer on CurrentOrder, so the expected value is boxed for the
        // comparison.
        assertEquals(Integer.valueOf(2), CurrentOrder.Companion.getInstance().getNumberOfParcels());
    }

    /** Parcels with no minimum value can be chosen as well. */
    @Test
    public void parcelsWithNoMinimumCanBeChosen() throws Exception {
        OrderFinalizationActivity step2 = paymentStep();
        choosePaymentAtPickup(step2, "Cartão de crédito");
        Dialog parcels = latestDialogShowing("3x");
        labelled(parcels.getWindow().getDecorView(), "3x").performClick();
        parcels.findViewById(R.id.continueButton).performClick();

        // Calling equals on the expected value returns false while the count is still null, where
        // unboxing would throw.
        Screens.await(() -> Integer.valueOf(3).equals(CurrentOrder.Companion.getInstance().getNumberOfParcels()));
    }

    /** A brand with no privacy policy: going on from the first step opens the payment step at once. */
    @Test
    public void withNoPrivacyPolicyTheFirstStepGoesOn() throws Exception {
        // The first app info is removed once the first step has loaded, before its CONTINUAR, so
        // the brand has no policy to show; policyAsked set to false makes paymentStep expect no
        // "Aceitar" dialog.
        choices = information -> backend.server().appInfos().remove(0);
        policyAsked = false;
        OrderFinalizationActivity step2 = paymentStep();
        Screens.await(() -> HomeTest.texts(step2.getWindow().getDecorView()).contains("Valor do carrinho: R$ 3,99"));
    }

    /**
     * With Pix, the gateway answers the order's Pix code, and the confirmation shows
     * its Pix box and the code while the payment is pending.
     */
    @Test
    public void aPixOrderShowsItsCodeOnTheConfirmation() throws Exception {
        OrderFinalizationActivity step2 = paymentStep();
        // Pix is both the group and the type in the online payment box.
        choosePayment(step2, R.id.onlinePaymentConstraint, "Pix", "Pix");
        Screens.await(() -> step2.getViewModel().getSelectedPaymentType() != null);
        labelled(step2.getWindow().getDecorView(), "CONTINUAR").performClick();

        ConfirmationActivity confirmed = Robolectric.buildActivity(ConfirmationActivity.class, confirmation(step2)).setup().get();
        // The Pix box is shown because the payment is still pending.
        assertEquals(View.VISIBLE, confirmed.findViewById(R.id.pixContainer).getVisibility());
        // The Pix sheet shows the code to copy.
        latestDialogShowing("pix://pagamento?pedido=DC-9003&valor=3.99");
    }

    /**
     * At checkout, a saved card paid in the app asks for its CVV before the order goes
     * out; its authorization is declined by the gateway, whose message the app shows, and once the
     * gateway approves, trying again reaches the confirmation.
     */
    @Test
    public void aSavedCardAsksForItsCvvAndIsDeclinedUntilTheGatewayApproves() throws Exception {
        OrderFinalizationActivity step2 = paymentStep();
        choosePayment(step2, R.id.onlinePaymentConstraint, "Cartão no aplicativo", "Cartão de crédito");
        // The saved card sheet lists the card by its last four digits.
        Dialog cards = latestDialogShowing("Cartão final 4242");
        labelled(cards.getWindow().getDecorView(), "Cartão final 4242").performClick();
        labelled(cards.getWindow().getDecorView(), "CONTINUAR").performClick();
        Screens.await(() -> step2.getViewModel().getSelectedPaymentType() != null);
        labelled(step2.getWindow().getDecorView(), "CONTINUAR").performClick();
        // Only the latest dialog is checked, so this matches the CVV prompt once it has replaced
        // the card list as the newest dialog, even though both show the same text.
        Dialog cvv = latestDialogShowing("Cartão final 4242");
        ((TextView) cvv.findViewById(R.id.cvvEditText)).setText("123");
        // The CVV dialog's continue button is awaited after the three digits are typed.
        Screens.await(() -> HomeTest.texts(cvv.getWindow().getDecorView()).contains("CONTINUAR"));
        labelled(cvv.getWindow().getDecorView(), "CONTINUAR").performClick();
        // The order reaches the backend before the gateway's answer arrives.
        JsonObject order = Screens.await(() -> backend.server().order("DC-9003"));
        assertEquals("Cartão de crédito", order.get("payment_type_name").getAsString());
        // The typed CVV is kept on the current order for the payment call.
        assertEquals("123", CurrentOrder.Companion.getInstance().getPagarMeCardCvv());

        // The declined dialog is recognised by its retry button; its text repeats the gateway's
        // message with the card's last digits.
        Dialog declined = latestDialogShowing("Tentar novamente");
        assertTrue(String.join("", HomeTest.texts(declined.getWindow().getDecorView()))
                .contains("Pagamento não autorizado pelo emissor do cartão final 4242."));
        // No countdown is shown after a decline.
        assertEquals(View.GONE, step2.findViewById(R.id.countdownFrame).getVisibility());

        // From here on the gateway approves cards, so pressing retry reaches the confirmation.
        backend.server().gateway().approveCards(true);
        labelled(declined.getWindow().getDecorView(), "Tentar novamente").performClick();
        confirmation(step2);
        // The order object read earlier now says paid, so the backend updated that same object on
        // the approved retry.
        assertEquals("paid", order.get("payment_status").getAsString());
    }

    /**
     * A card typed in the new-card form is the order's payment, shown by its last digits; the
     * order goes out and the gateway reads the card, declining it. Back from the failed payment,
     * the payment box offers the payment groups again.
     */
    @Test
    public void theNewCardFormGoesOn() throws Exception {
        OrderFinalizationActivity step2 = paymentStep();
        choosePayment(step2, R.id.onlinePaymentConstraint, "Cartão de crédito online", "Cartão de crédito");
        // CardForm types the new card and continues from the form.
        CardForm.fillAndContinue();

        // The card is shown masked down to its last four digits.
        Screens.await(() -> HomeTest.texts(step2.getWindow().getDecorView()).contains("**** **** **** 8884"));
        assertEquals("cielo_credit", step2.getViewModel().getSelectedPaymentType().getCompany());
        // No countdown until the payment runs; the order goes out, and the typed card reaches the
        // gateway, which declines it.
        assertEquals(View.GONE, step2.findViewById(R.id.countdownFrame).getVisibility());
        labelled(step2.getWindow().getDecorView(), "CONTINUAR").performClick();
        Dialog declined = latestDialogShowing("Tentar novamente");
        // The declined order still exists at the backend with the card payment type.
        assertEquals("Cartão de crédito", backend.server().order("DC-9003").get("payment_type_name").getAsString());

        // Back from the failed payment, the payment box opens the payment groups again.
        labelled(declined.getWindow().getDecorView(), "Voltar").performClick();
        // The box is tapped only after the declined dialog is gone.
        Screens.await(() -> !declined.isShowing());
        step2.findViewById(R.id.onlinePaymentConstraint).performClick();
        // The groups sheet is open again, recognised by one of its groups.
        latestDialogShowing("Cartão de crédito online");
    }

    /** The confirmation screen's intent, once the payment step starts it. */
    private static Intent confirmation(OrderFinalizationActivity step2) throws InterruptedException {
        // Same wait as in the pickup test: non-confirmation intents are taken and skipped until
        // the confirmation's intent appears.
        return Screens.await(() -> {
            Intent next = shadowOf(step2).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(ConfirmationActivity.class.getName()) ? next : null;
        });
    }

    /** The bag and the missing-item option ticked on the first step reach the created order. */
    @Test
    public void theTickedBagAndMissingItemOptionReachTheOrder() throws Exception {
        choices = information -> {
            // The label's space after R$ is a non-breaking one because textView compares the whole
            // text exactly.
            tick(information, "Sacola retornável - R$\u00a01,50");
            tick(information, "Não enviar o item");
        };
        OrderFinalizationActivity step2 = paymentStep();
        choosePaymentAtPickup(step2, "Cartão de débito");
        Screens.await(() -> step2.getViewModel().getSelectedPaymentType() != null);
        labelled(step2.getWindow().getDecorView(), "CONTINUAR").performClick();

        JsonObject order = Screens.await(() -> backend.server().order("DC-9003"));
        // The ticked bag's R$ 1,50 is carried as the order's bag value.
        assertEquals(1.5, order.get("custom_bag_value").getAsDouble(), 0.001);
        assertEquals("Não enviar o item", order.get("missing_items_option").getAsString());
        // The bag's value is added to the lettuce, giving 3.99 + 1.50 = 5.49.
        assertEquals(3.99 + 1.5, order.get("total_price").getAsDouble(), 0.001);
    }

    /**
     * At checkout, a cart past the market's automatic minimum shows the discount it won at the
     * payment step, and the order and its confirmation carry the lowered total.
     */
    @Test
    public void theAutomaticDiscountLowersThePaymentAndTheOrder() throws Exception {
        // Eight lettuces make paymentStep press the offer's + button seven times after adding the
        // first one.
        lettuces = 8;
        OrderFinalizationActivity step2 = paymentStep();
        // 5% of eight lettuces of R$ 3,99 (R$ 31,92).
        Screens.await(() -> HomeTest.texts(step2.getWindow().getDecorView()).containsAll(
                List.of("Compra da semana: - R$ 1,60", "Total: R$ 30,32")));
        choosePaymentAtPickup(step2, "Cartão de débito");
        Screens.await(() -> step2.getViewModel().getSelectedPaymentType() != null);
        labelled(step2.getWindow().getDecorView(), "CONTINUAR").performClick();

        ConfirmationActivity confirmed = Robolectric.buildActivity(ConfirmationActivity.class, confirmation(step2)).setup().get();
        // The confirmation shows the discounted total, not the cart's R$ 31,92.
        assertTrue(HomeTest.texts(confirmed.getWindow().getDecorView()).contains("R$ 30,32"));
        JsonObject order = backend.server().order("DC-9003");
        // 5% of 31.92 is 1.596, kept as 1.60, and 31.92 − 1.60 = 30.32.
        assertEquals(1.6, order.get("total_discounts").getAsDouble(), 0.001);
        assertEquals(30.32, order.get("total_price").getAsDouble(), 0.001);
    }

    /** The coupon row opens the market's coupons; the one chosen is applied to the order. */
    @Test
    public void theCouponRowOpensTheCouponsAndOneIsApplied() throws Exception {
        OrderFinalizationActivity step2 = paymentStep();
        Dialog coupons = openTheCoupons(step2);
        // The coupon is chosen by tapping its code in the coupons dialog.
        labelled(coupons.getWindow().getDecorView(), "FEIRA15").performClick();

        // 15% of R$ 3,99.
        Screens.await(() -> HomeTest.texts(step2.getWindow().getDecorView()).contains("Feira de sábado: - R$ 0,60"));
        // The chosen code is kept on the current order.
        assertEquals("FEIRA15", CurrentOrder.Companion.getInstance().getCouponCode());
        // R$ 3,99 − R$ 0,60 = R$ 3,39.
        assertTrue(HomeTest.texts(step2.getWindow().getDecorView()).contains("Total: R$ 3,39"));
    }

    /** A coupon whose minimum the cart does not reach is refused, and the customer told why. */
    @Test
    public void aCouponUnderItsMinimumIsRefusedWithItsReason() throws Exception {
        OrderFinalizationActivity step2 = paymentStep();
        Dialog coupons = openTheCoupons(step2);
        labelled(coupons.getWindow().getDecorView(), "BEMVINDO10").performClick();

        // The refusal reaches the customer only as a toast, so the latest toast's text is polled.
        Screens.await(() -> "O cupom BEMVINDO10 vale para compras a partir de R$ 50,00.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused coupon leaves no code on the order.
        assertNull(CurrentOrder.Companion.getInstance().getCouponCode());
    }

    /** The coupon row, "Adicionar cupom" with the count of the market's coupons, tapped. */
    private static Dialog openTheCoupons(OrderFinalizationActivity step2) throws InterruptedException {
        // Waiting for the count makes sure the market's three coupons have loaded before the row
        // is tapped.
        Screens.await(() -> HomeTest.texts(step2.getWindow().getDecorView()).contains("3 cupom(s) disponível(eis)"));
        labelled(step2.getWindow().getDecorView(), "Adicionar cupom").performClick();
        // The coupons dialog is recognised by one of its codes.
        return latestDialogShowing("FEIRA15");
    }

    /** A tap on the row's text, where the customer ticks it. */
    private static void tick(InformationActivity information, String text) {
        // A real touch at the label's centre reaches whichever view in the tree handles a tap
        // there, which performClick on the label alone would not.
        View label = textView(information.getWindow().getDecorView(), text);
        // Scrolled to, as the customer does.
        label.requestRectangleOnScreen(new android.graphics.Rect(0, 0, label.getWidth(), label.getHeight()), true);
        // The looper is idled so the scroll has been applied before the label's position is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int[] at = new int[2];
        label.getLocationInWindow(at);
        // The position is taken in window coordinates, the same ones the decor view's
        // dispatchTouchEvent uses.
        float x = at[0] + label.getWidth() / 2f;
        float y = at[1] + label.getHeight() / 2f;
        // A down followed by an up at the same point and time is a tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            information.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // The looper is idled again so whatever the tap posts has run before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The on-pickup payment opens its group sheet, whose continue opens its types; one is chosen. */
    private static void choosePaymentAtPickup(OrderFinalizationActivity step2, String type) throws InterruptedException {
        choosePayment(step2, R.id.deliveryPaymentConstraint, "Pagar na retirada", type);
    }

    /** The payment kind's box opens its groups; the group's continue opens its types; one is chosen. */
    private static void choosePayment(OrderFinalizationActivity step2, int kind, String group, String type) throws InterruptedException {
        // The payment groups must have loaded before the box is tapped.
        Screens.await(() -> step2.getViewModel().getPaymentGroups().getValue() != null);
        step2.findViewById(kind).performClick();
        Dialog groups = latestDialogShowing(group);
        labelled(groups.getWindow().getDecorView(), group).performClick();
        Screens.await(() -> HomeTest.texts(groups.getWindow().getDecorView()).contains("CONTINUAR"));
        // The groups sheet uses "CONTINUAR", while the types sheet below uses "Continuar"; the
        // match is exact, so the case matters.
        labelled(groups.getWindow().getDecorView(), "CONTINUAR").performClick();
        Dialog types = latestDialogShowing(type);
        labelled(types.getWindow().getDecorView(), type).performClick();
        labelled(types.getWindow().getDecorView(), "Continuar").performClick();
    }

    /** A cart of one lettuce at the drive-thru, a signed-in customer, through the first step. */
    private OrderFinalizationActivity paymentStep() throws Exception {
        // The cart and order are singletons that outlive a test of this class: start them empty,
        // as a change of market does.
        Cart.Companion.getInstance().reset();
        // The checkout helper's state is cleared along with the cart before a new backend starts.
        CheckoutHelper.reset();
        backend = LocalBackend.start();
        // The market choice yields the intent the products screen is built with.
        ProductsActivity home = Robolectric.buildActivity(ProductsActivity.class, Markets.chooseDrivethruMarket()).setup().get();
        CartTest.addTheFirstOffer(home);
        // More with the offer's + button.
        for (int more = 1; more < lettuces; more++) {
            // Row 1 of the products list holds the offer, and its + button must be visible and
            // enabled before it is pressed.
            View plus = ((RecyclerView) home.findViewById(R.id.productsRecyclerView)).getChildAt(1).findViewById(R.id.addButton);
            assertTrue(plus.isShown() && plus.isEnabled());
            plus.performClick();
        }
        // Takes the cart's only entry and waits until its second value, the quantity, equals
        // lettuces.
        Screens.await(() -> Cart.Companion.getInstance().getCart().values().iterator().next().getSecond() == lettuces);
        // The customer is signed in only after the cart is filled and before the information step
        // is built.
        SignedIn.customer();

        // The information step is built directly; its contact data and options load from the
        // backend.
        InformationActivity information = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // The bags and the missing-item options come from two requests.
        Screens.await(() -> HomeTest.texts(information.getWindow().getDecorView()).containsAll(
                List.of("Não enviar o item", "Substituir por um similar", "Sacola retornável - R$ 1,50", "Maria Souza")));

        // The test's choices run on the loaded step, before CONTINUAR.
        choices.accept(information);
        labelled(information.getWindow().getDecorView(), "CONTINUAR").performClick();
        // The brand's privacy policy is to be accepted first.
        if (policyAsked) {
            Dialog policy = latestDialogShowing("Aceitar");
            labelled(policy.getWindow().getDecorView(), "Aceitar").performClick();
        }

        // The next started activity must be the payment step; any other is an assertion failure,
        // not skipped.
        Intent payment = Screens.await(() -> shadowOf(information).getNextStartedActivity());
        assertEquals(OrderFinalizationActivity.class.getName(), payment.getComponent().getClassName());
        return Robolectric.buildActivity(OrderFinalizationActivity.class, payment).setup().get();
    }

    /**
     * Only the most recent dialog is looked at, and it must be showing and hold the text;
     * otherwise null keeps the wait going.
     */
    private static Dialog latestDialogShowing(String text) throws InterruptedException {
        return Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HomeTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text)
                ? ShadowDialog.getLatestDialog() : null);
    }

    /** The view a tap on that text reaches: the text itself or the row that holds it. */
    private static View labelled(View root, String label) {
        // The first matching text view in depth-first order is taken.
        View found = textView(root, label);
        if (found == null) {
            // The failure lists every text found under the root, to show what was on screen
            // instead.
            throw new AssertionError("No " + label + " in " + HomeTest.texts(root));
        }
        // Walks up to the nearest clickable ancestor; if none is clickable, the topmost View
        // reached is returned.
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static View textView(View view, String label) {
        // Views that are not VISIBLE, and everything inside them, are never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters only, so styled text still matches a plain String.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop condition also covers leaf views, which have no children to search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
