package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TextView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.MainMenu;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.activities.MarketInfoActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The brand's store info lists its markets and shows the chosen one's payment types and reviews, and another one picked; the market's own info shows its reviews. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrandInfoTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void marketsPaymentTypesAndReviews() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        // The market menu's entry opens the brand's store info.
        BrandInfoActivity info = MainMenu.open("Nossas lojas", BrandInfoActivity.class);

        Screens.await(() -> info.binding.marketSpinner.getCount() == 2);
        Screens.await(() -> HomeTest.texts(info.getWindow().getDecorView()).contains("Entrega rápida e verduras fresquinhas."));
        List<String> shown = HomeTest.texts(info.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains("Cartão de débito")));
        assertEquals(2, info.marketList.size());
    }

    /** Another market picked in the list: its texts show, and no loading is left over them. */
    @Test
    public void anotherPickedMarketShowsItsTextsAndNoLoadingStays() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        BrandInfoActivity info = MainMenu.open("Nossas lojas", BrandInfoActivity.class);
        Screens.await(() -> info.binding.marketSpinner.getCount() == 2);

        info.binding.marketSpinner.performClick();
        Screens.clickInPopup("Direto do Campo Estreito");
        Screens.await(() -> HomeTest.texts(info.getWindow().getDecorView())
                .containsAll(List.of("Mercado do bairro no continente.", "estreito@store.example")));
        Screens.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
    }

    /** "Sobre a loja" in the market menu: the chosen market's info shows its reviews. */
    @Test
    public void theStoreInfoShowsTheMarketsReviews() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        MarketInfoActivity info = MainMenu.open("Sobre a loja", MarketInfoActivity.class);

        Screens.await(() -> HomeTest.texts(info.getWindow().getDecorView()).contains("Entrega rápida e verduras fresquinhas."));
        // The list is as tall as its reviews: the long one wraps, and all three show whole.
        ListView reviews = info.findViewById(R.id.relevantReviewsListView);
        Screens.await(() -> reviews.getChildCount() == 3 && reviews.getChildAt(2).getHeight() > reviews.getChildAt(0).getHeight());
        assertTrue(reviews.getChildAt(2).getBottom() <= reviews.getHeight());
    }

    /** The store's phone asks for the call permission first; once it is granted, a tap calls the store's number. */
    @Test
    public void theStoresPhoneCallsOnceThePermissionIsGranted() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        MarketInfoActivity info = MainMenu.open("Sobre a loja", MarketInfoActivity.class);
        TextView phone = Screens.await(() -> {
            TextView shown = info.findViewById(R.id.marketPhoneNumberTextView);
            return shown.isShown() && shown.getText().length() > 0 ? shown : null;
        });
        String number = "tel:" + phone.getText().toString().replaceAll("\\D", "");
        phone.performClick();
        // The system's permission request opens, and no call.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(info).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(info).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        phone.performClick();
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(number, call.getDataString());
    }
}
