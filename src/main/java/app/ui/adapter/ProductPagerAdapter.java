/*
 * Shows one product per page by binding each product in a list to the product detail item layout.
 * onCreateViewHolder inflates that layout, looks up each required child by id, and wraps them in a
 * ProductDetailViewpagerItemBinding held by a ProductDetailViewHolder. onBindViewHolder then fills
 * that binding from the product at the position and the shared category. It sets text and
 * visibility for the price, wholesale box, offer and CRM badges, free delivery, weight pricing and
 * promotion labels. It also hands the image and question-mark clicks to other listener classes.
 * The category matters only for weight-priced products, where its color tints the kilo amount
 * badge.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.LayoutInflation;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.events.BrandMarketCache;
import app.network.CepFormatter;
import app.network.DrawableTint;
import app.network.SpannableTextStyler;
import common.ViewLookup;
import db.DispatchClickListener;
import format.TimeFormatHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import listeners.ZoomClickListener;
import text.StringFormat;
import ui.binding.ProductDetailViewpagerItemBinding;
import util.ListUtils;
import caltanor.fgl.com.diretodocampo.R;

public final class ProductPagerAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind; its color tints the kilo badge of weight-priced products, and a null
     * color falls back to app_color.
     */
    public final Category category;
    /**
     * The list passed to the constructor is stored as is and indexed directly by position in
     * onBindViewHolder.
     */
    public final List<Product> products;

    /**
     * products must be non-null or the check throws. category is not checked here, so a null
     * category only fails at the check on the first bind.
     */
    public ProductPagerAdapter(ArrayList products, Category category) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = products;
        this.category = category;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives zero pages, so no holder is created or bound.
        return this.products.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every position inflates the same product_detail_viewpager_item
        // layout.
        View itemView = LayoutInflation.inflate(parent, "parent", R.layout.product_detail_viewpager_item, parent, false);
        // missingId always holds the id being looked up, so a null lookup falls out of the nesting
        // to the throw below with that id. For example, if priceTextView is absent, missingId is
        // R.id.priceTextView and the message names that resource.
        int missingId = R.id.amountInKiloTextView;
        TextView amountInKiloTextView = (TextView) ViewLookup.findChildViewById(itemView, R.id.amountInKiloTextView);
        if(amountInKiloTextView != null) {
            missingId = R.id.boxImageView;
            // boxImageView, kiloContainer and priceContainer must be present for the holder to be
            // built, but they are checked only and not passed to the binding.
            ImageView boxImageView = (ImageView) ViewLookup.findChildViewById(itemView, R.id.boxImageView);
            if(boxImageView != null) {
                missingId = R.id.crmBadgeImageView;
                ImageView crmBadgeImageView = (ImageView) ViewLookup.findChildViewById(itemView, R.id.crmBadgeImageView);
                if(crmBadgeImageView != null) {
                    missingId = R.id.freeDeliveryImageView;
                    ImageView freeDeliveryImageView = (ImageView) ViewLookup.findChildViewById(itemView, R.id.freeDeliveryImageView);
                    if(freeDeliveryImageView != null) {
                        missingId = R.id.imageView;
                        ImageView imageView = (ImageView) ViewLookup.findChildViewById(itemView, R.id.imageView);
                        if(imageView != null) {
                            missingId = R.id.kiloContainer;
                            ConstraintLayout kiloContainer = (ConstraintLayout) ViewLookup.findChildViewById(itemView, R.id.kiloContainer);
                            if(kiloContainer != null) {
                                missingId = R.id.offerBadgeImageView;
                                ImageView offerBadgeImageView = (ImageView) ViewLookup.findChildViewById(itemView, R.id.offerBadgeImageView);
                                if(offerBadgeImageView != null) {
                                    missingId = R.id.originalPriceTextView;
                                    TextView originalPriceTextView = (TextView) ViewLookup.findChildViewById(itemView, R.id.originalPriceTextView);
                                    if(originalPriceTextView != null) {
                                        missingId = R.id.priceContainer;
                                        LinearLayout priceContainer = (LinearLayout) ViewLookup.findChildViewById(itemView, R.id.priceContainer);
                                        if(priceContainer != null) {
                                            missingId = R.id.priceInKiloTextView;
                                            TextView priceInKiloTextView = (TextView) ViewLookup.findChildViewById(itemView, R.id.priceInKiloTextView);
                                            if(priceInKiloTextView != null) {
                                                missingId = R.id.priceTextView;
                                                TextView priceTextView = (TextView) ViewLookup.findChildViewById(itemView, R.id.priceTextView);
                                                if(priceTextView != null) {
                                                    missingId = R.id.promotionContainer;
                                                    LinearLayout promotionContainer = (LinearLayout) ViewLookup.findChildViewById(itemView, R.id.promotionContainer);
                                                    if(promotionContainer != null) {
                                                        missingId = R.id.questionMark;
                                                        CheckBox questionMark = (CheckBox) ViewLookup.findChildViewById(itemView, R.id.questionMark);
                                                        if(questionMark != null) {
                                                            missingId = R.id.shortDescriptionTextView;
                                                            TextView shortDescriptionTextView = (TextView) ViewLookup.findChildViewById(itemView, R.id.shortDescriptionTextView);
                                                            if(shortDescriptionTextView != null) {
                                                                missingId = R.id.tvDois;
                                                                TextView tvDois = (TextView) ViewLookup.findChildViewById(itemView, R.id.tvDois);
                                                                if(tvDois != null) {
                                                                    missingId = R.id.tvQuatro;
                                                                    TextView tvQuatro = (TextView) ViewLookup.findChildViewById(itemView, R.id.tvQuatro);
                                                                    if(tvQuatro != null) {
                                                                        missingId = R.id.tvTres;
                                                                        TextView tvTres = (TextView) ViewLookup.findChildViewById(itemView, R.id.tvTres);
                                                                        if(tvTres != null) {
                                                                            missingId = R.id.tvUm;
                                                                            TextView tvUm = (TextView) ViewLookup.findChildViewById(itemView, R.id.tvUm);
                                                                            if(tvUm != null) {
                                                                                missingId = R.id.unitTextView;
                                                                                TextView unitTextView = (TextView) ViewLookup.findChildViewById(itemView, R.id.unitTextView);
                                                                                if(unitTextView != null) {
                                                                                    missingId = R.id.wholesalePriceContainer;
                                                                                    LinearLayout wholesalePriceContainer = (LinearLayout) ViewLookup.findChildViewById(itemView, R.id.wholesalePriceContainer);
                                                                                    if(wholesalePriceContainer != null) {
                                                                                        missingId = R.id.wholesalePriceTextView;
                                                                                        TextView wholesalePriceTextView = (TextView) ViewLookup.findChildViewById(itemView, R.id.wholesalePriceTextView);
                                                                                        if(wholesalePriceTextView != null) {
                                                                                            missingId = R.id.wholesaleUnitTextView;
                                                                                            TextView wholesaleUnitTextView = (TextView) ViewLookup.findChildViewById(itemView, R.id.wholesaleUnitTextView);
                                                                                            if(wholesaleUnitTextView != null) {
                                                                                                // This is reached only when every lookup succeeds.
                                                                                                // The inflated root must be a ConstraintLayout or
                                                                                                // the cast throws ClassCastException.
                                                                                                return new ProductDetailViewHolder(new ProductDetailViewpagerItemBinding((ConstraintLayout) itemView, amountInKiloTextView, crmBadgeImageView, freeDeliveryImageView, imageView, offerBadgeImageView, originalPriceTextView, priceInKiloTextView, priceTextView, promotionContainer, questionMark, shortDescriptionTextView, tvDois, tvQuatro, tvTres, tvUm, unitTextView, wholesalePriceContainer, wholesalePriceTextView, wholesaleUnitTextView));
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its full resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is assigned only in the offer branch, and only when the original price is above the
        // current price.
        String originalPriceHtml;
        // The cast holds because onCreateViewHolder only returns ProductDetailViewHolder
        // instances.
        ProductDetailViewHolder productViewHolder = (ProductDetailViewHolder) holder;
        Product viewModel = this.products.get(position);
        // Both checks throw on null, so a null list entry or a null category fails the bind before
        // any view changes.
        Intrinsics.checkNotNullParameter(viewModel, "product");
        Category category = this.category;
        Intrinsics.checkNotNullParameter(category, "category");
        // Only products with a kilo amount switch the unit label to the portion string; otherwise
        // this method does not set the label.
        if (viewModel.getAmountInKilo() != null) {
            productViewHolder.binding.unitTextView.setText(productViewHolder.binding.rootView.getContext().getString(R.string.portion));
        }
        TextView priceTextView = productViewHolder.binding.priceTextView;
        // Only the content description gets the plain formatted price here; the visible price text
        // is set later in the weight or unit branch.
        String formatCurrency = TimeFormatHolder.formatCurrency(Double.valueOf(viewModel.getPrice()));
        priceTextView.setContentDescription(formatCurrency);
        TextView priceLabel = productViewHolder.binding.priceTextView;
        Intrinsics.checkNotNullExpressionValue(priceLabel, "viewBinding.priceTextView");
        SpannableTextStyler.resizeText(priceLabel, ListUtils.currencySymbol(), 16);
        productViewHolder.binding.shortDescriptionTextView.setText(viewModel.getDescription());
        Integer wholesalePackAmount = viewModel.getWholesalePackAmount();
        // A null pack amount counts as 1, which never passes the > 1 test below, so such products
        // always take the hiding branch.
        int packAmount = wholesalePackAmount != null ? wholesalePackAmount.intValue() : 1;
        ConstraintLayout root = productViewHolder.binding.rootView;
        // The wholesale row needs both a pack of more than one and a promotion id. For example, a
        // pack amount of 6 with a promotion id puts 6 into box_amount, shows the pack price, and
        // makes the row visible.
        if (packAmount > 1 && viewModel.getPromotionId() != null) {
            String boxAmountText = root.getContext().getString(R.string.box_amount, Integer.valueOf(packAmount));
            TextView wholesaleUnitView = productViewHolder.binding.wholesaleUnitTextView;
            wholesaleUnitView.setText(boxAmountText);
            String boxText = root.getContext().getString(R.string.box);
            Intrinsics.checkNotNullExpressionValue(boxText, "viewBinding.root.context…ing.box\n                )");
            // The box word is lowercased with the device's default locale, so the casing rules
            // follow the user's language.
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String boxTextLower = boxText.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(boxTextLower, "this as java.lang.String).toLowerCase(locale)");
            SpannableTextStyler.resizeText(wholesaleUnitView, boxTextLower, 12);
            String wholesalePrice = TimeFormatHolder.formatCurrency(viewModel.getWholesalePackPrice());
            TextView wholesalePriceView = productViewHolder.binding.wholesalePriceTextView;
            wholesalePriceView.setText(wholesalePrice);
            SpannableTextStyler.resizeText(wholesalePriceView, ListUtils.currencySymbol(), 12);
            LinearLayout wholesalePriceContainer = productViewHolder.binding.wholesalePriceContainer;
            Intrinsics.checkNotNullExpressionValue(wholesalePriceContainer, "viewBinding.wholesalePriceContainer");
            // Inside this branch the promotion id is already non-null, so this always resolves to
            // 0, which is View.VISIBLE.
            wholesalePriceContainer.setVisibility(viewModel.getPromotionId() != null ? 0 : 8);
        } else {
            LinearLayout wholesalePriceContainer = productViewHolder.binding.wholesalePriceContainer;
            Intrinsics.checkNotNullExpressionValue(wholesalePriceContainer, "viewBinding.wholesalePriceContainer");
            // 8 is View.GONE, so the wholesale row takes no space.
            wholesalePriceContainer.setVisibility(8);
        }
        String logTag = CoreApplication.logTag;
        // The product image is loaded through Glide from the application context, while the offer
        // badge below loads from the item's root view.
        Context context = CoreApplication.Companion.getAppContext();
        RequestBuilder imageRequest = (RequestBuilder) Glide.with(context).load(viewModel.getImageUrl()).centerInside();
        ImageView imageView = productViewHolder.binding.imageView;
        imageRequest.into(imageView);
        // Each bind sets a new zoom listener, replacing the one from any earlier bind of this
        // holder.
        imageView.setOnClickListener(new ZoomClickListener(productViewHolder, 4));
        if (viewModel.isOffer()) {
            // The badge target is null only when the product has no highest-priority offer. A
            // missing brand still loads a null URL into the badge view, so it does not lead to the
            // default badge.
            Offer highestPriorityOffer = viewModel.getHighestPriorityOffer();
            ViewTarget<ImageView, Drawable> offerBadgeTarget;
            if (highestPriorityOffer != null) {
                Brand brand = BrandMarketCache.getBrand();
                // The badge image depends on the offer's kind, looked up on the cached brand.
                String offerImageUrl = brand != null ? brand.offerImageForKind(highestPriorityOffer.getKind()) : null;
                offerBadgeTarget = Glide.with(root).load(offerImageUrl).into(productViewHolder.binding.offerBadgeImageView);
            } else {
                offerBadgeTarget = null;
            }
            // Without a brand offer image the default badge is shown
            if (offerBadgeTarget == null) {
                TextView originalPriceView = productViewHolder.binding.originalPriceTextView;
                Intrinsics.checkNotNullExpressionValue(originalPriceView, "viewBinding.originalPriceTextView");
                originalPriceView.setVisibility(8);
                productViewHolder.binding.offerBadgeImageView.setImageDrawable(ContextCompat.getDrawable(root.getContext(), R.drawable.offer_badge));
            }
            // 4 is View.INVISIBLE, which hides the old price but keeps its space; the
            // struck-through old price shows only when the original price is above the current
            // one.
            if (viewModel.getOriginalPrice() <= viewModel.getPrice()) {
                TextView originalPriceView = productViewHolder.binding.originalPriceTextView;
                Intrinsics.checkNotNullExpressionValue(originalPriceView, "viewBinding.originalPriceTextView");
                originalPriceView.setVisibility(4);
            } else {
                // Weight-priced products show the old price per amount: with formatted price P and
                // amount string A, the HTML is P<small>/A</small>. Other products pass P and a
                // small /un suffix to StringFormat.format.
                if (viewModel.getKilogramPrice() > 0.0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(TimeFormatHolder.formatCurrency(Double.valueOf(viewModel.getOriginalPrice())));
                    builder.append("<small>/");
                    builder.append(viewModel.getAmountInKiloString());
                    builder.append("</small>");
                    originalPriceHtml = builder.toString();
                } else {
                    originalPriceHtml = StringFormat.format(TimeFormatHolder.formatCurrency(Double.valueOf(viewModel.getOriginalPrice())), "<small>/un</small>");
                }
                TextView originalPriceView = productViewHolder.binding.originalPriceTextView;
                originalPriceView.setText(CepFormatter.fromHtml(originalPriceHtml));
                originalPriceView.setVisibility(0);
            }
            TextView strikeThroughView = productViewHolder.binding.originalPriceTextView;
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG, and OR-ing it in keeps any other paint flags
            // already set.
            strikeThroughView.setPaintFlags(strikeThroughView.getPaintFlags() | 16);
            TextView originalPriceView = productViewHolder.binding.originalPriceTextView;
            Intrinsics.checkNotNullExpressionValue(originalPriceView, "viewBinding.originalPriceTextView");
            SpannableTextStyler.resizeText(originalPriceView, ListUtils.currencySymbol(), 12);
            ImageView offerBadgeView = productViewHolder.binding.offerBadgeImageView;
            Intrinsics.checkNotNullExpressionValue(offerBadgeView, "viewBinding.offerBadgeImageView");
            // Every offer product shows the offer badge here, but the CRM check below runs
            // afterwards and hides it again, so a CRM offer's badge takes precedence.
            offerBadgeView.setVisibility(0);
        } else {
            TextView originalPriceView = productViewHolder.binding.originalPriceTextView;
            Intrinsics.checkNotNullExpressionValue(originalPriceView, "viewBinding.originalPriceTextView");
            originalPriceView.setVisibility(8);
            ImageView offerBadgeView = productViewHolder.binding.offerBadgeImageView;
            Intrinsics.checkNotNullExpressionValue(offerBadgeView, "viewBinding.offerBadgeImageView");
            offerBadgeView.setVisibility(8);
        }
        OfferCRM offerCRM = viewModel.getOfferCRM();
        if (offerCRM != null) {
            ImageView crmBadgeImageView = productViewHolder.binding.crmBadgeImageView;
            Intrinsics.checkNotNullExpressionValue(crmBadgeImageView, "viewBinding.crmBadgeImageView");
            crmBadgeImageView.setVisibility(0);
            ImageView offerBadgeView = productViewHolder.binding.offerBadgeImageView;
            Intrinsics.checkNotNullExpressionValue(offerBadgeView, "viewBinding.offerBadgeImageView");
            offerBadgeView.setVisibility(8);
            Unit unit = Unit.INSTANCE;
        }
        // This separate null check means each bind either shows or hides the CRM badge, never
        // leaving it as an earlier bind set it.
        if (offerCRM == null) {
            ImageView crmBadgeView = productViewHolder.binding.crmBadgeImageView;
            Intrinsics.checkNotNullExpressionValue(crmBadgeView, "viewBinding.crmBadgeImageView");
            crmBadgeView.setVisibility(8);
        }
        boolean hasFreeDelivery = viewModel.getHasFreeDelivery();
        ImageView freeDeliveryView = productViewHolder.binding.freeDeliveryImageView;
        Intrinsics.checkNotNullExpressionValue(freeDeliveryView, "viewBinding.freeDeliveryImageView");
        // 0 and 8 are View.VISIBLE and View.GONE.
        freeDeliveryView.setVisibility(hasFreeDelivery ? 0 : 8);
        // Products priced by weight show the per-kilo price and a help tooltip
        if (viewModel.getKilogramPrice() > 0.0) {
            // getSoldInKg is compared with the boxed Integer 1 by areEqual. Null or any other
            // value takes the unit-price path, whose question mark opens the tooltip from
            // ClickActionListener payload 5. Only 1 shows the price per amount and wires
            // DispatchClickListener with payload 7.
            if (!Intrinsics.areEqual(viewModel.getSoldInKg(), 1)) {
                TextView priceView = productViewHolder.binding.priceTextView;
                priceView.setText(CepFormatter.fromHtml(TimeFormatHolder.formatCurrency(Double.valueOf(viewModel.getPrice())) + "<small>/un</small>"));
                productViewHolder.binding.questionMark.setOnClickListener(new ClickActionListener(5, productViewHolder, viewModel));
            } else {
                TextView priceView = productViewHolder.binding.priceTextView;
                priceView.setText(CepFormatter.fromHtml(TimeFormatHolder.formatCurrency(Double.valueOf(viewModel.getPrice())) + "<small>/" + viewModel.getAmountInKiloString() + "</small>"));
                productViewHolder.binding.questionMark.setOnClickListener(new DispatchClickListener(7, productViewHolder, viewModel));
            }
            TextView amountInKiloTextView = productViewHolder.binding.amountInKiloTextView;
            Intrinsics.checkNotNullExpressionValue(amountInKiloTextView, "viewBinding.amountInKiloTextView");
            amountInKiloTextView.setVisibility(0);
            TextView priceInKiloTextView = productViewHolder.binding.priceInKiloTextView;
            Intrinsics.checkNotNullExpressionValue(priceInKiloTextView, "viewBinding.priceInKiloTextView");
            priceInKiloTextView.setVisibility(0);
            productViewHolder.binding.amountInKiloTextView.setText(viewModel.getAmountInKiloString());
            // The visible per-kilo price ends in /Kg, while the content description spells the
            // unit out for screen readers.
            productViewHolder.binding.priceInKiloTextView.setText(TimeFormatHolder.formatCurrency(Double.valueOf(viewModel.getKilogramPrice())) + "/Kg");
            productViewHolder.binding.priceInKiloTextView.setContentDescription(TimeFormatHolder.formatCurrency(Double.valueOf(viewModel.getKilogramPrice())) + " o Kilograma");
            ConstraintLayout rootLayout = productViewHolder.binding.rootView;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // malformed category color makes the bind fail.
            if (category.getColor() != null) {
                Drawable background = productViewHolder.binding.amountInKiloTextView.getBackground();
                Intrinsics.checkNotNullExpressionValue(background, "viewBinding.amountInKiloTextView.background");
                DrawableTint.setTint(background, Color.parseColor(category.getColor()));
                Drawable categoryBackground = productViewHolder.binding.amountInKiloTextView.getBackground();
                Intrinsics.checkNotNullExpressionValue(categoryBackground, "viewBinding.amountInKiloTextView.background");
                DrawableTint.setTint(categoryBackground, Color.parseColor(category.getColor()));
            } else {
                Drawable background = productViewHolder.binding.amountInKiloTextView.getBackground();
                Intrinsics.checkNotNullExpressionValue(background, "viewBinding.amountInKiloTextView.background");
                // Without a category color, the badge is tinted with the app_color resource.
                DrawableTint.setTint(background, ContextCompat.getColor(rootLayout.getContext(), R.color.app_color));
            }
        } else {
            CheckBox questionMark = productViewHolder.binding.questionMark;
            Intrinsics.checkNotNullExpressionValue(questionMark, "viewBinding.questionMark");
            // Unit-priced products hide the question mark, the kilo amount and the per-kilo price,
            // and show the price with a small /un suffix.
            questionMark.setVisibility(8);
            productViewHolder.binding.priceTextView.setText(CepFormatter.fromHtml(TimeFormatHolder.formatCurrency(Double.valueOf(viewModel.getPrice())) + "<small>/un</small>"));
            TextView amountInKiloTextView = productViewHolder.binding.amountInKiloTextView;
            Intrinsics.checkNotNullExpressionValue(amountInKiloTextView, "viewBinding.amountInKiloTextView");
            amountInKiloTextView.setVisibility(8);
            TextView priceInKiloTextView = productViewHolder.binding.priceInKiloTextView;
            Intrinsics.checkNotNullExpressionValue(priceInKiloTextView, "viewBinding.priceInKiloTextView");
            priceInKiloTextView.setVisibility(8);
        }
        // Labels show only when the product has a promotion id and its calculation kind is null or
        // FULL_PRICE; any other kind hides the whole container.
        if (viewModel.getPromotionId() != null && (viewModel.getKindForPromotionCalculation() == null || viewModel.getKindForPromotionCalculation() == KindForPromotionCalculation.FULL_PRICE)) {
            LinearLayout promotionContainer = productViewHolder.binding.promotionContainer;
            Intrinsics.checkNotNullExpressionValue(promotionContainer, "viewBinding.promotionContainer");
            promotionContainer.setVisibility(0);
            // The slots are in display order tvUm, tvDois, tvTres, tvQuatro. All of them start
            // hidden so that labels from an earlier bind of this holder do not remain.
            List views = ListUtils.asList(new TextView[]{productViewHolder.binding.tvUm, productViewHolder.binding.tvDois, productViewHolder.binding.tvTres, productViewHolder.binding.tvQuatro});
            for (Object slot : views) {
                ((View) slot).setVisibility(View.GONE);
            }
            List<String> promotionLabels = viewModel.getPromotionLabels();
            if (promotionLabels != null) {
                int index = 0;
                // Labels fill slots by index: labels A and B put A in tvUm and B in tvDois and
                // leave the other two hidden.
                for (Object label : promotionLabels) {
                    int nextIndex = index + 1;
                    // The index can turn negative only if the counter overflows, and the helper
                    // reports that case.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Labels beyond the available text views are ignored
                    try {
                        // A fifth label makes List.get throw IndexOutOfBoundsException, which is
                        // not the exception caught below. Slots that go unused stay hidden.
                        Object labelView = views.get(index);
                        Intrinsics.checkNotNullExpressionValue(labelView, "views[index]");
                        View view = (View) labelView;
                        view.setVisibility(View.VISIBLE);
                        if (index < 4) {
                            ((TextView) views.get(index)).setText((String) label);
                        }
                    } catch (ArrayIndexOutOfBoundsException ignored) {
                    }
                    index = nextIndex;
                }
            }
        } else {
            LinearLayout promotionContainer = productViewHolder.binding.promotionContainer;
            Intrinsics.checkNotNullExpressionValue(promotionContainer, "viewBinding.promotionContainer");
            promotionContainer.setVisibility(8);
        }
    }
}
