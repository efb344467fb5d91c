/*
 * Bottom sheet that lists the customer's saved cards, keeping only those whose type matches the
 * brand taken from the selected payment type's company. onCreateDialog inflates the layout and
 * fills binding. onStart runs later: it wires the action button, the Compose content and a
 * vertical RecyclerView whose adapter is handed the cards list, then calls refreshCards.
 * refreshCards resolves a market id and requests the cards, and its CardTypeFilter callback
 * refills cards in place and notifies the adapter. With no selectedPaymentType the brand is null,
 * so only cards whose type is null pass.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import api.ApiClient;
import app.click.ClickDispatcher;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import app.ui.adapter.PaymentCardAdapter;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import extensions.StringFormatter;
import caltanor.fgl.com.diretodocampo.R;
import ui.binding.ComposeListBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentManager;
import com.google.gson.GsonBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

public final class CardsPaymentBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    @Override
    public final void onStart() {
        super.onStart();
        // binding is only set by onCreateDialog, which runs before onStart. Reaching here with
        // null throws Kotlin's uninitialized-property exception, and the throw null after it is
        // never reached.
        ComposeListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 14);
        binding.actionButton.setOnClickListener(clickDispatcher);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Function2 content = (Function2) ComposableLambdaKt.composableLambdaInstance(-706078588, true, new ComposeContentLambda2(this));
        binding.composeView.setContent(content);

        // The adapter is handed this same cards instance, which refreshCards later clears and
        // refills in place before notifying the adapter.
        ArrayList list = this.cards;
        PagarMeCard card = this.selectedCard;
        CardSelectionHandler handler = new CardSelectionHandler(this);
        PaymentCardAdapter adapter = new PaymentCardAdapter(list, card, handler);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal,
        // non-reversed order.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
        binding.recyclerView.setLayoutManager(manager);

        // Called last so the adapter is already attached when the card callback looks it up; a
        // null adapter there would skip the notify.
        refreshCards();
    }

    public static final int DEFAULT_FLAG = 0;
    public ComposeListBinding binding;
    public PagarMeCard selectedCard;
    public PaymentTypeGroup selectedGroup;
    public PaymentType selectedPaymentType;
    public FragmentManager fragmentManager;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onSelected;
    public List<PaymentTypeGroup> groups = CollectionsKt.emptyList();
    /**
     * Final and never reassigned, so the adapter and the filter callback always work on this one
     * list.
     */
    public final ArrayList cards = new ArrayList<>();

    /**
     * Does nothing when no customer id is available; otherwise the id's int value and a market id
     * go to getCards together with a CardTypeFilter callback.
     */
    public final void refreshCards() {
        Number number = StringFormatter.getCustomerId(Customer.Companion);
        if (number != null) {
            int intValue = number.intValue();
            Market market;
            // Uses the cached market, otherwise reads it from the stored JSON
            if (BrandMarketCache.market != null) {
                market = BrandMarketCache.market;
            } else {
                market = null;
                try {
                    String tag = CoreApplication.logTag;
                    PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                    // An empty stored string skips parsing and leaves the cache null, so the next
                    // call reads storage again.
                    if (prefs.readString("CURRENT_MARKET_V20").length() != 0) {
                        Market.Companion companion = Market.Companion;
                        String s = prefs.readString("CURRENT_MARKET_V20");
                        companion.getClass();
                        market = BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(s, Market.class);
                    }
                } catch (Exception e) {
                    BrandMarketCache.market = null;
                }
            }
            String id;
            // A missing market and a market without an id both fall back to an empty id string.
            if (market == null || (id = market.getId()) == null) {
                id = "";
            }
            // Callback passed to getCards: it takes the card list and keeps each card whose type
            // equals the brand derived from the current selectedPaymentType.
            final class CardTypeFilter extends Lambda implements Function2 {
                public CardTypeFilter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    List list = (List) obj;
                    String marketId = (String) obj2;
                    CardsPaymentBottomSheet sheet = CardsPaymentBottomSheet.this;
                    Object filtered = CollectionsKt.emptyList();
                    // A null list leaves filtered as the empty list, so the sheet is cleared
                    // rather than left showing the previous cards.
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        ArrayList matches = new ArrayList<>();
                        for (Object item : iterable) {
                            Object card = item;
                            String type = ((PagarMeCard) card).getType();
                            PaymentType paymentType = sheet.selectedPaymentType;
                            // Brand is the company's part after "_", without spaces
                            String brand = null;
                            if (paymentType != null) {
                                String company = paymentType.getCompany();
                                if (company != null) {
                                    // A company without an "_" has no split index 1, so the
                                    // brand stays null.
                                    List parts = StringsKt.split(company, new String[]{"_"}, false, 0);
                                    String suffix = (String) CollectionsKt.getOrNull(parts, 1);
                                    if (suffix != null) {
                                        // For a company "X_CREDIT CARD" the parts are "X" and
                                        // "CREDIT CARD", so the brand is "CREDITCARD"; "A_B_C"
                                        // yields "B", since only index 1 is read.
                                        brand = StringsKt.replace(suffix, " ", "", false);
                                    }
                                }
                            }
                            // areEqual is null-safe: with a null brand only cards whose type is
                            // also null are kept, and a non-null brand never matches a null type.
                            if (Intrinsics.areEqual(type, brand)) {
                                matches.add(card);
                            }
                        }
                        filtered = matches;
                    }
                    // Clearing and then adding keeps the same list instance the adapter was given,
                    // instead of replacing it.
                    sheet.cards.clear();
                    sheet.cards.addAll((Collection) filtered);
                    ComposeListBinding binding = sheet.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The adapter is null only if onStart has not yet set it; the list is then
                    // still refilled, but no redraw is requested.
                    RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return Unit.INSTANCE;
                }
            }
            ApiClient.client.getService().getCards(intValue, id, new CardTypeFilter());
        }
    }

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        View inflated = this.getLayoutInflater().inflate(R.layout.cards_online_payment_bottom_sheet, null, false);
        // Each lookup records its id so that a missing view can be reported by name
        int missingId = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflated, R.id.composeView);
        if (composeView != null) {
            missingId = R.id.recycler_view_payment;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.recycler_view_payment);
            if (recyclerView != null) {
                missingId = R.id.refuseButton;
                Button refuse = (Button) ViewBindings.findChildViewById(inflated, R.id.refuseButton);
                if (refuse != null) {
                    missingId = R.id.subtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(inflated, R.id.subtitle);
                    if (subtitle != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(inflated, R.id.title);
                        if (title != null) {
                            missingId = R.id.topContainer;
                            LinearLayout topContainer = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.topContainer);
                            if (topContainer != null) {
                                this.binding = new ComposeListBinding((ConstraintLayout) inflated, composeView, recyclerView, refuse);
                                dialog.setContentView((ConstraintLayout) inflated);
                                return dialog;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the last id recorded, which is
        // the first view that was not found.
        String name = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
