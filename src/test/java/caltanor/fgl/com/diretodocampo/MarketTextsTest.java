package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.menu.activities.TermsOfUseActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J17 and J18: the market's texts (market_app_infos) on the terms and help screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketTextsTest {

    private LocalBackend backend;

    @Before
    public void chooseMarket() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void termsShowTheMarketsTermsOfUse() throws Exception {
        TermsOfUseActivity terms = Robolectric.buildActivity(TermsOfUseActivity.class).setup().get();
        TextView text = terms.findViewById(R.id.termsTextView);
        Screens.await(() -> text.getText().toString().equals("Ao usar o aplicativo você aceita estes termos de uso."));
    }

    @Test
    public void helpHasATabForEachTextButTheTermsAndShowsTheChosenOne() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TabLayout tabs = help.findViewById(R.id.tabs);
        Screens.await(() -> tabs.getTabCount() > 0);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Quem somos", tabs.getTabAt(0).getText().toString());
        TextView text = help.findViewById(R.id.helpTextView);
        assertEquals("Hortifrúti e mercearia de produtores da região desde 2010.", text.getText().toString());

        tabs.getTabAt(1).select();
        assertEquals("Entregamos de segunda a sábado, das 8h às 20h.", text.getText().toString());
    }
}
