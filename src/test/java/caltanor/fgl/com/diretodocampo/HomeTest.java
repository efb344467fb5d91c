package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.flipbooks.activities.FlipbookVizualizationActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.singletons.Cart;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen shows the market's offers by section and its banners; a product
 * opens its detail. The home's box answers the store's request to charge more for the last
 * order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    private LocalBackend backend;
    private ProductsActivity home;

    @Before
    public void openHome() throws Exception {
        backend = LocalBackend.start();
        Intent intent = Markets.chooseDrivethruMarket();
        home = Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
        // The first visit also starts the tutorial.
        assertEquals(TutorialAppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Markets.closeTheNotice();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void homeShowsTheMarketsOffersUnderTheirSection() throws Exception {
        Screens.await(() -> texts(home.getWindow().getDecorView()).contains("Alface crespa un"));
        List<String> shown = texts(home.getWindow().getDecorView());

        assertTrue(shown.contains("Hortifrúti"));
        assertTrue(shown.contains("R$ 3,99/un"));
        // Products without a promotion are not offers.
        assertFalse(shown.contains("Banana prata kg"));
        // The last order's capture-up and Pix boxes stay hidden when there is no order.
        assertFalse(shown.contains("Aprovar"));
    }

    @Test
    public void tappingAnOfferOpensItsDetail() throws Exception {
        Intent detail = offersDetail();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Alface crespa un", ((Mix) detail.getSerializableExtra("mix")).getProducts().get(0).getDescription());
        ProductDetailActivity screen = Robolectric.buildActivity(ProductDetailActivity.class, detail).setup().get();
        Screens.await(() -> texts(screen.getWindow().getDecorView()).contains("Alface crespa un"));
        // Its related products are the ones the recommendation service picked for it.
        Screens.await(() -> texts(screen.getWindow().getDecorView()).contains("Suco de uva integral 1 L"));
    }

    /** The store asks to charge more for the last order; the home's box approves it. */
    @Test
    public void theLastOrdersHigherValueIsApprovedFromTheHome() throws Exception {
        captureUpBox().findViewById(R.id.aproveButton).performClick();
        Screens.await(() -> "accepted".equals(backend.server().order("DC-9001").getAsJsonObject("extra_value_request").get("status").getAsString()));
        assertEquals(29.9, backend.server().order("DC-9001").get("total_price").getAsDouble(), 0.001);
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && String.join(" ",
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains("do pedido DC-9001 foi aprovado"));
    }

    /** The same box refuses it: the request is denied and the order keeps its value. */
    @Test
    public void theLastOrdersHigherValueIsRefusedFromTheHome() throws Exception {
        captureUpBox().findViewById(R.id.refuseButton).performClick();
        Screens.await(() -> "denied".equals(backend.server().order("DC-9001").getAsJsonObject("extra_value_request").get("status").getAsString()));
        assertFalse(backend.server().order("DC-9001").has("total_price"));
    }

    /**
     * DC-9001 as the last order the confirmation kept, with the store's pending request to charge
     * R$ 29,90; the home opened again shows the request's box.
     */
    private View captureUpBox() throws Exception {
        SignedIn.customer();
        JsonObject request = new JsonObject();
        request.addProperty("has_pending_requests", true);
        request.addProperty("id", 61);
        request.addProperty("status", "pending");
        request.addProperty("order_value", 29.9);
        backend.server().order("DC-9001").add("extra_value_request", request);
        CoreApplication.serviceLocator.getDatabase().writeInt("LAST_ORDER_ID_V20", 9001);
        CoreApplication.serviceLocator.getDatabase().writeString("LAST_ORDER_NUMBER_V20", "DC-9001");
        ProductsActivity again = Robolectric.buildActivity(ProductsActivity.class, Markets.chooseDrivethruMarket()).setup().get();
        return Screens.await(() -> {
            View box = again.findViewById(R.id.captureUpContainer);
            return box != null && box.getVisibility() == View.VISIBLE ? box : null;
        });
    }

    /** The side menu lists the market's categories; one chosen shows its products, covering the offers. */
    @Test
    public void theSideMenuListsTheMarketsCategories() throws Exception {
        NavigationView menu = home.findViewById(R.id.sideNavigationView);
        Screens.await(() -> menu.getMenu().findItem(10) != null && menu.getMenu().findItem(20) != null);
        assertEquals("Hortifrúti", menu.getMenu().findItem(10).getTitle().toString());
        assertEquals("Bebidas", menu.getMenu().findItem(20).getTitle().toString());
        menu.getMenu().performIdentifierAction(10, 0);
        // The category opens on its first subcategory (fruits); the vegetables tab shows its own.
        Screens.await(() -> texts(home.getWindow().getDecorView()).contains("Banana prata kg"));
        // The category covers the offers under it: they add nothing to what the screen draws.
        View offers = home.getSupportFragmentManager().findFragmentByTag("OFFERS_FRAGMENT").getView();
        Bitmap shown = screenshot();
        offers.setVisibility(View.INVISIBLE);
        assertTrue(shown.sameAs(screenshot()));
        offers.setVisibility(View.VISIBLE);
        TabLayout.Tab vegetables = Screens.await(() -> ((TabLayout) home.getSupportFragmentManager()
                .findFragmentByTag("SECTIONS_FRAGMENT").getView().findViewById(R.id.categoriesTabLayout)).getTabAt(1));
        vegetables.select();
        Screens.await(() -> !texts(home.getWindow().getDecorView()).contains("Banana prata kg"));
    }

    /** For a customer under 18 the adult-only subcategory has no tab; the tab after it shows its own products. */
    @Test
    public void aTabAfterTheHiddenAdultSubcategoryShowsItsOwnProducts() throws Exception {
        String sixteenYearsAgo = LocalDate.now().minusYears(16).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        Customer.Companion.fromJson("{\"id\":501,\"name\":\"Maria Souza\",\"birth_date\":\"" + sixteenYearsAgo + "\"}")
                .createOrUpdateStorage();
        NavigationView menu = home.findViewById(R.id.sideNavigationView);
        Screens.await(() -> menu.getMenu().findItem(20) != null);
        menu.getMenu().performIdentifierAction(20, 0);
        TabLayout tabs = Screens.await(() -> {
            View sections = home.getSupportFragmentManager().findFragmentByTag("SECTIONS_FRAGMENT").getView();
            TabLayout shown = sections == null ? null : sections.findViewById(R.id.categoriesTabLayout);
            return shown != null && shown.getTabCount() == 2 ? shown : null;
        });
        assertEquals("Águas", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        Screens.await(() -> texts(home.getWindow().getDecorView()).contains("Água mineral 500 ml"));
        assertFalse(texts(home.getWindow().getDecorView()).contains("Cerveja artesanal 500 ml"));
    }

    /** In the detail's related products, a card's add button puts the product in the cart and its remove button takes it out. */
    @Test
    public void aRelatedProductsCardAddsAndRemovesIt() throws Exception {
        Intent detail = offersDetail();
        View add = relatedCard(Robolectric.buildActivity(ProductDetailActivity.class, detail).setup().get())
                .findViewById(R.id.primaryAddButton);
        assertTrue(add.isShown() && add.isEnabled());
        add.performClick();
        Screens.await(() -> Cart.Companion.getInstance().getCart().containsKey(1003));
        // The detail opened again shows the juice in the cart, with its remove button.
        View remove = relatedCard(Robolectric.buildActivity(ProductDetailActivity.class, detail).setup().get())
                .findViewById(R.id.removeButton);
        assertTrue(remove.isShown() && remove.isEnabled());
        remove.performClick();
        Screens.await(() -> !Cart.Companion.getInstance().getCart().containsKey(1003));
    }

    /** The detail the home's first offer card starts (row 0 is the section header, row 1 its products). */
    private Intent offersDetail() throws Exception {
        RecyclerView products = Screens.await(() -> {
            RecyclerView list = home.findViewById(R.id.productsRecyclerView);
            return list != null && list.getChildCount() > 1 ? list : null;
        });
        Screens.await(() -> firstCard(products.getChildAt(1))).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** The juice's card among the detail's related products, once it shows. */
    private static View relatedCard(ProductDetailActivity screen) throws Exception {
        RecyclerView related = screen.findViewById(R.id.relatedProductsRecyclerView);
        return Screens.await(() -> {
            for (int i = 0; i < related.getChildCount(); i++) {
                if (texts(related.getChildAt(i)).contains("Suco de uva integral 1 L")) {
                    return related.getChildAt(i);
                }
            }
            return null;
        });
    }

    /** A notification's product: the detail opened with its market and barcode loads it. */
    @Test
    public void aNotifiedProductIsLoadedByItsBarcode() throws Exception {
        Intent notified = new Intent().putExtra("deeplink_market_id", "132").putExtra("deeplink_barcode", "2000000000015");
        ProductDetailActivity screen = Robolectric.buildActivity(ProductDetailActivity.class, notified).setup().get();
        Screens.await(() -> texts(screen.getWindow().getDecorView()).contains("Banana prata kg"));
    }

    @Test
    public void aFlipbookBannerOpensTheFlipbookPages() throws Exception {
        androidx.viewpager2.widget.ViewPager2 banners = home.findViewById(R.id.bannersViewPager);
        RecyclerView pages = (RecyclerView) banners.getChildAt(0);
        View banner = Screens.await(() -> pages.getChildCount() > 0 ? pages.getChildAt(0) : null);
        banner.findViewById(R.id.bannerImageView).performClick();

        Intent flipbook = Screens.await(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(FlipbookVizualizationActivity.class.getName(), flipbook.getComponent().getClassName());
        FlipbookVizualizationActivity screen = Robolectric.buildActivity(FlipbookVizualizationActivity.class, flipbook).setup().get();
        androidx.viewpager2.widget.ViewPager2 flipbookPages = screen.findViewById(R.id.flipbookViewPager);
        assertEquals(2, flipbookPages.getAdapter().getItemCount());
    }

    /** What the screen draws now. */
    private Bitmap screenshot() {
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static View firstCard(View view) {
        if (view instanceof androidx.cardview.widget.CardView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View card = firstCard(((ViewGroup) view).getChildAt(i));
            if (card != null) {
                return card;
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().replace('\u00a0', ' '));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
