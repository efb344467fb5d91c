/*
 * Lists delivery methods in a dialog. onCreateViewHolder inflates a card layout and checks that
 * every required child view exists. It then builds a DeliveryMethodItemBinding for a
 * DeliveryMethodViewHolder that also holds the dialog, the selection callback and the market.
 * onBindViewHolder fills one card from a DeliveryMethod: fee texts, item limit, minimum order,
 * preparation or scheduling text, note, hours, restriction and availability, plus two click
 * listeners. Whether the service fee is merged into the delivery fee depends on a Market read from
 * BrandMarketCache, which is loaded from stored preferences when empty.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.DeliveryMethodsDialog;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import app.network.SpannableTextStyler;
import db.CaptureUpAcceptListener;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import formatting.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.CartClickListener2;
import ui.binding.DeliveryMethodItemBinding;
import utils.JsonUtils;

import java.util.List;

import caltanor.fgl.com.diretodocampo.R;
import androidx.viewbinding.ViewBindings;

public final class DeliveryMethodAdapter extends RecyclerView.Adapter {
    public final List<DeliveryMethod> deliveryMethods;
    public final DeliveryMethodsDialog dialog;
    public final Market market;
    public final Function2<DeliveryMethod, DeliveryMethodsDialog, Unit> onMethodSelected;

    /**
     * Only the list and the dialog are null-checked. The callback and the market are stored as
     * given, and the market reaches each holder in onCreateViewHolder.
     */
    public DeliveryMethodAdapter(List<DeliveryMethod> deliveryMethods, DeliveryMethodsDialog dialog, Function2<? super DeliveryMethod, ? super DeliveryMethodsDialog, Unit> onMethodSelected, Market market) {
        super();
        Intrinsics.checkNotNullParameter(deliveryMethods, "deliveryMethods");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.deliveryMethods = deliveryMethods;
        this.dialog = dialog;
        this.onMethodSelected = (Function2<DeliveryMethod, DeliveryMethodsDialog, Unit>) onMethodSelected;
        this.market = market;
    }

    @Override
    public int getItemCount() {
        return this.deliveryMethods.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = androidx.activity.result.d.i(parent, "parent", R.layout.delivery_methods_recycler_item, parent, false);
        // missingId moves ahead of each lookup, so the exception at the end names the first
        // missing child. Any one absent view falls through to that exception.
        int missingId = R.id.avaiabiltyTextView;
        TextView avaiabiltyTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.avaiabiltyTextView);
        if (avaiabiltyTextView != null) {
            missingId = R.id.clickHereToAccessMarketTextView;
            // This view and textContainerLinearLayout are only checked for presence and are not
            // passed into the binding.
            if ((TextView) ViewBindings.findChildViewById(itemView, R.id.clickHereToAccessMarketTextView) != null) {
                missingId = R.id.deliveryTaxTextView;
                TextView deliveryTaxTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.deliveryTaxTextView);
                if (deliveryTaxTextView != null) {
                    missingId = R.id.displayNameTextView;
                    TextView displayNameTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.displayNameTextView);
                    if (displayNameTextView != null) {
                        missingId = R.id.hoursTextView;
                        TextView hoursTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.hoursTextView);
                        if (hoursTextView != null) {
                            missingId = R.id.limitTextView;
                            TextView limitTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.limitTextView);
                            if (limitTextView != null) {
                                missingId = R.id.minimumOrderTextView;
                                TextView minimumOrderTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.minimumOrderTextView);
                                if (minimumOrderTextView != null) {
                                    missingId = R.id.nextHoursButton;
                                    Button nextHoursButton = (Button) ViewBindings.findChildViewById(itemView, R.id.nextHoursButton);
                                    if (nextHoursButton != null) {
                                        missingId = R.id.noteTextView;
                                        TextView noteTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.noteTextView);
                                        if (noteTextView != null) {
                                            missingId = R.id.preparationTimeTextView;
                                            TextView preparationTimeTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.preparationTimeTextView);
                                            if (preparationTimeTextView != null) {
                                                missingId = R.id.restrictionTextView;
                                                TextView restrictionTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.restrictionTextView);
                                                if (restrictionTextView != null) {
                                                    missingId = R.id.serviceTaxTextView;
                                                    TextView serviceTaxTextView = (TextView) ViewBindings.findChildViewById(itemView,
                                                            R.id.serviceTaxTextView);
                                                    if (serviceTaxTextView != null) {
                                                        missingId = R.id.textContainerLinearLayout;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(itemView,
                                                                R.id.textContainerLinearLayout) != null) {
                                                            // The root must be a CardView; the binding receives
                                                            // it plus the eleven children found above, in this
                                                            // order.
                                                            DeliveryMethodItemBinding binding = new DeliveryMethodItemBinding(
                                                                    (CardView) itemView, avaiabiltyTextView,
                                                                    deliveryTaxTextView, displayNameTextView,
                                                                    hoursTextView, limitTextView, minimumOrderTextView,
                                                                    nextHoursButton, noteTextView,
                                                                    preparationTimeTextView, restrictionTextView,
                                                                    serviceTaxTextView);
                                                            return new DeliveryMethodViewHolder(binding, this.dialog,
                                                                    this.onMethodSelected, this.market);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DeliveryMethodViewHolder holder = (DeliveryMethodViewHolder) viewHolder;
        DeliveryMethod deliveryMethod = this.deliveryMethods.get(position);
        Intrinsics.checkNotNullParameter(deliveryMethod, "deliveryMethod");

        // The service fee comes from the holder's market, which is the one given to this adapter.
        // The merge decision below uses the cached market instead.
        double serviceTax = holder.market.getServiceTax();
        Double deliveryTax = deliveryMethod.getTax();
        Double minimumOrderAmount = deliveryMethod.getMinOrderPrice();
        Integer maxItemsAmount = deliveryMethod.getMaxItemsAmount();
        int itemsLimit;
        // A missing item limit becomes 0, which the limit text below shows as no limit.
        if (maxItemsAmount != null) {
            itemsLimit = maxItemsAmount;
        } else {
            itemsLimit = 0;
        }

        String taxText;
        // The fee label names a pickup fee for drive-thru methods and a delivery fee otherwise. It
        // is reused as the prefix for every fee line.
        if (deliveryMethod.isDrivethru()) {
            taxText = "Taxa de Retirada";
        } else {
            taxText = "Taxa de entrega";
        }

        DeliveryMethodItemBinding viewBinding = holder.binding;
        // The accessibility text says express when a preparation time exists and scheduled
        // otherwise.
        viewBinding.root.setContentDescription(deliveryMethod.getPreparationTime() != null ? "Entrega express" : "Entrega agendada");
        viewBinding.displayNameTextView.setText(deliveryMethod.getDisplayName());

        // Use the cached market, loading it from the stored preferences when the cache is empty
        Market cachedMarket = BrandMarketCache.market;
        Market currentMarket = null;
        loadMarket:
        {
            // With a cached market nothing is read and control falls to the last line of the
            // block. An empty stored value leaves currentMarket null without touching the cache.
            if (cachedMarket == null) {
                try {
                    String logTag = CoreApplication.logTag;
                    PrefsStore database = CoreApplication.ServiceLocator.getDatabase();
                    if (database.readString("CURRENT_MARKET_V20").length() == 0) {
                        break loadMarket;
                    }
                    Market.Companion companion = Market.Companion;
                    String marketJson = database.readString("CURRENT_MARKET_V20");
                    companion.getClass();
                    // A successful parse fills the cache and the local variable in one assignment,
                    // then breaks past the block's last line.
                    currentMarket = BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                    break loadMarket;
                } catch (Exception e) {
                    BrandMarketCache.market = null;
                }
            }
            currentMarket = BrandMarketCache.market;
        }

        // With no market at all, the service fee and delivery fee are shown separately.
        boolean sumTaxes = currentMarket != null && currentMarket.getShouldSumServiceWithDeliveryTax();
        TextView serviceTaxTextView = viewBinding.serviceTaxTextView;
        TextView deliveryTaxTextView = viewBinding.deliveryTaxTextView;
        // Merged mode hides the service line and shows one sum, counting a null delivery fee as 0.
        // For example, a service fee of 2.0 plus a delivery fee of 5.0 shows 7.0 after the label,
        // formatted by FormatUtils.
        if (sumTaxes) {
            Intrinsics.checkNotNullExpressionValue(serviceTaxTextView, "viewBinding.serviceTaxTextView");
            serviceTaxTextView.setVisibility(8);
            deliveryTaxTextView.setText(taxText + ": " + FormatUtils.formatCurrency(Double.valueOf(serviceTax + (deliveryTax != null ? deliveryTax.doubleValue() : 0.0))));
            // Bolds the label with its colon, leaving the amount plain.
            SpannableTextStyler.boldText(deliveryTaxTextView, taxText.concat(":"));
        } else {
            // In this branch the service fee gets its own line. The delivery line shows its
            // amount, or, when the fee is null, the label followed by a to-be-calculated note.
            serviceTaxTextView.setText("Taxa de servi\u00e7o: " + FormatUtils.formatCurrency(Double.valueOf(serviceTax)));
            SpannableTextStyler.boldText(serviceTaxTextView, "Taxa de servi\u00e7o:");

            // deliveryTaxText only records whether the amount branch ran.
            Unit deliveryTaxText;
            if (deliveryTax != null) {
                deliveryTaxTextView.setText(taxText + ": " + FormatUtils.formatCurrency(Double.valueOf(deliveryTax.doubleValue())));
                SpannableTextStyler.boldText(deliveryTaxTextView, taxText.concat(":"));
                deliveryTaxText = Unit.INSTANCE;
            } else {
                deliveryTaxText = null;
            }

            if (deliveryTaxText == null) {
                deliveryTaxTextView.setText(taxText.concat(" \u00e0 calcular"));
            }
        }

        // 0 selects the text allowing any number of items; any other value goes into the limit
        // sentence.
        String limitText = itemsLimit == 0 ? "Compre quantos itens quiser"
                : androidx.activity.result.d.j("Compre at\u00e9 ", itemsLimit, " itens");
        viewBinding.limitTextView.setText(limitText);

        TextView minimumOrderTextView = viewBinding.minimumOrderTextView;
        // A null minimum shows that orders of any value are accepted. Otherwise the label is
        // bolded ahead of the formatted amount.
        if (minimumOrderAmount == null) {
            minimumOrderTextView.setText("Pedidos de qualquer valor");
        } else {
            minimumOrderTextView.setText("Pedido m\u00ednimo: " + FormatUtils.formatCurrency(minimumOrderAmount));
            SpannableTextStyler.boldText(minimumOrderTextView, "Pedido m\u00ednimo:");
        }

        Integer preparationTime = deliveryMethod.getPreparationTime();
        View nextHoursButton = viewBinding.nextHoursButton;
        // The button is made visible first because a recycled card may have hidden it; it is
        // hidden again when a preparation time exists.
        nextHoursButton.setVisibility(View.VISIBLE);
        String nextHoursText;
        // With a preparation time, the text gives the pickup or home-delivery lead time from its
        // description. Without one, it says the method works by appointment. The choice uses
        // getType(), while the fee label above uses isDrivethru().
        if (preparationTime != null) {
            Intrinsics.checkNotNullExpressionValue(nextHoursButton, "viewBinding.nextHoursButton");
            nextHoursButton.setVisibility(8);
            String preparationTimeDescription;
            StringBuilder builder;
            if (deliveryMethod.getType() == DeliveryType.DRIVETHRU) {
                preparationTimeDescription = deliveryMethod.getPreparationTimeDescription();
                builder = new StringBuilder("Retire na loja em ");
            } else {
                preparationTimeDescription = deliveryMethod.getPreparationTimeDescription();
                builder = new StringBuilder("Receba em casa em ");
            }
            nextHoursText = builder.append(preparationTimeDescription).toString();
        } else if (deliveryMethod.getType() == DeliveryType.DRIVETHRU) {
            nextHoursText = "Retire na loja mediante agendamento";
        } else {
            nextHoursText = "Receba em casa mediante agendamento";
        }

        // Shared methods get a prefix, which the next lines tint with the double_demon_gray color.
        String preparationText = deliveryMethod.isShared() ? "Entrega compartilhada | ".concat(nextHoursText) : nextHoursText;
        TextView preparationTimeTextView = viewBinding.preparationTimeTextView;
        preparationTimeTextView.setText(preparationText);
        View root = viewBinding.root;
        SpannableTextStyler.colorText(preparationTimeTextView, "Entrega compartilhada | ", ContextCompat.getColor(root.getContext(), R.color.double_demon_gray));

        String note = deliveryMethod.getNote();
        TextView noteTextView = viewBinding.noteTextView;
        // The note shows only when it is non-null and non-empty. It is hidden otherwise, so
        // recycled cards do not keep an old note.
        if (note != null && deliveryMethod.getNote().length() > 0) {
            noteTextView.setText(deliveryMethod.getNote());
            noteTextView.setVisibility(0);
        } else {
            Intrinsics.checkNotNullExpressionValue(noteTextView, "viewBinding.noteTextView");
            noteTextView.setVisibility(8);
        }

        // The card and the next-hours button each get a listener that holds this method and this
        // holder.
        root.setOnClickListener(new CartClickListener2(3, deliveryMethod, holder));
        nextHoursButton.setOnClickListener(new CaptureUpAcceptListener(3, holder, deliveryMethod));

        // Hours show only when their description is non-empty, with the hours label inside it
        // bolded.
        boolean hasHours = deliveryMethod.getAvailableHoursDescription().length() > 0;
        TextView hoursTextView = viewBinding.hoursTextView;
        Intrinsics.checkNotNullExpressionValue(hoursTextView, "viewBinding.hoursTextView");
        if (hasHours) {
            hoursTextView.setVisibility(0);
            hoursTextView.setText(deliveryMethod.getAvailableHoursDescription());
            SpannableTextStyler.boldText(hoursTextView, "Hor\u00e1rios:");
        } else {
            hoursTextView.setVisibility(8);
        }

        // The restriction line is hidden only when the flag is explicitly false. Null or true
        // leave its visibility as the layout or an earlier bind set it.
        if (deliveryMethod.getHasRestrictions() != null && !deliveryMethod.getHasRestrictions()) {
            View restrictionTextView = viewBinding.restrictionTextView;
            Intrinsics.checkNotNullExpressionValue(restrictionTextView, "viewBinding.restrictionTextView");
            restrictionTextView.setVisibility(8);
        }

        // Comparing with Boolean.FALSE means a null availability counts as available.
        boolean unavailable = Intrinsics.areEqual(deliveryMethod.getAvailable(), Boolean.FALSE);
        TextView avaiabiltyTextView = viewBinding.avaiabiltyTextView;
        // Available methods hide the notice. Unavailable ones show their next available time if a
        // next express hour exists, and otherwise leave the notice as it was.
        if (!unavailable) {
            Intrinsics.checkNotNullExpressionValue(avaiabiltyTextView, "viewBinding.avaiabiltyTextView");
            avaiabiltyTextView.setVisibility(8);
        } else if (deliveryMethod.getNextAvailableExpressHour() != null) {
            Intrinsics.checkNotNullExpressionValue(avaiabiltyTextView, "viewBinding.avaiabiltyTextView");
            avaiabiltyTextView.setVisibility(0);
            avaiabiltyTextView.setText("* Dispon\u00edvel a partir de " + deliveryMethod.getNextHourDescription());
        }
    }
}
