/*
 * Keeps one cards list that the adapter shares, so every load refills that same list in place and
 * then notifies the adapter. An observer on the adapter switches the empty notice. Deleting goes
 * through a confirmation dialog and then the market API, and CardDeleteCallback is told which card
 * was deleted.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PagarMeCard;

import java.util.ArrayList;
import java.util.List;

import app.click.ClickDispatcher;
import app.events.BrandMarketCache;
import app.login.BaseActivity;
import app.ui.adapter.CardsAdapter;
import caltanor.fgl.com.diretodocampo.R;
import dialogs.ActiveDialogHolder;
import helpers.StringFormatter;
import kotlin.Unit;
import q.CardsBinding;
import services.ServiceLocator;

/**
 * Lists the customer's saved payment cards for the current market; each card can be deleted,
 * and the add button opens the card form, after which the list is loaded again.
 */
public final class CardsActivity extends BaseActivity {
    /** The cards shown; CardDeleteCallback removes a deleted card from it. */
    public final ArrayList<PagarMeCard> cards = new ArrayList<>();

    public CardsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardsBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        setTitle(R.string.cards_title);

        // The adapter holds this very list, and each card's delete action calls confirmDelete with
        // that card's id.
        CardsAdapter adapter = new CardsAdapter(cards, this::confirmDelete);
        // The empty notice follows the list, also when a deletion empties it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // onChanged runs on notifyDataSetChanged, which showCards calls after every load,
                // including failed ones.
                binding.emptyCardsTextView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        binding.cardsList.setLayoutManager(new LinearLayoutManager(this));
        binding.cardsList.setAdapter(adapter);
        // ClickDispatcher receives this activity and code 2, which selects what the add button
        // does.
        binding.addCardButton.setOnClickListener(new ClickDispatcher(this, 2));
        loadCards();
    }

    /** Loads the cards of the signed-in customer for the current market. */
    public final void loadCards() {
        Integer customerId = StringFormatter.getCustomerId(Customer.Companion);
        // With no signed-in customer, the list is emptied without a request or a loading dialog,
        // so the empty notice shows.
        if (customerId == null) {
            showCards(null);
            return;
        }
        ActiveDialogHolder.showLoading(this);
        ServiceLocator.INSTANCE.getMarketApi().fetchPagarMeCards(customerId, marketId(), (list, error) -> {
            // The loading dialog is hidden first, on success and on error alike.
            ActiveDialogHolder.hideLoading();
            if (error != null) {
                // An error still falls through to showCards, so a null list empties the screen
                // after the toast.
                Toast.makeText(this, R.string.cards_load_error, Toast.LENGTH_LONG).show();
            }
            showCards(list);
            return Unit.INSTANCE;
        });
    }

    private void showCards(List<? extends PagarMeCard> list) {
        // The list is cleared and refilled rather than replaced, because the adapter keeps a
        // reference to this same list object.
        cards.clear();
        if (list != null) {
            cards.addAll(list);
        }
        RecyclerView.Adapter adapter = binding.cardsList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Asks before deleting; the result is handled by CardDeleteCallback. */
    private Unit confirmDelete(String cardId) {
        Integer customerId = StringFormatter.getCustomerId(Customer.Companion);
        // Without a signed-in customer the click does nothing and no dialog is shown.
        if (customerId == null) {
            return Unit.INSTANCE;
        }
        // Only the positive button sends the delete request. The negative button has no listener
        // and just closes the dialog.
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setMessage(R.string.cards_delete_confirm)
                .setPositiveButton(R.string.cards_delete, (dialog, which) ->
                        ServiceLocator.INSTANCE.getMarketApi().openMarketPage(customerId, cardId, marketId(),
                                new CardDeleteCallback(this, cardId)))
                .setNegativeButton(R.string.cancelar, null)
                .show();
        // Returns Unit to fit the Kotlin function type that the adapter's delete action uses.
        return Unit.INSTANCE;
    }

    /** The current market's id, empty when no market is chosen. */
    private static String marketId() {
        Market market = BrandMarketCache.getMarket();
        // A missing market and a market with a null id both give the empty string.
        String id = market != null ? market.getId() : null;
        return id != null ? id : "";
    }
}
