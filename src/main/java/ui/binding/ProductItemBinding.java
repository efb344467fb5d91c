/*
 * Inflates the product pager item layout and binds its child views, failing as soon as an expected
 * view is absent. inflate looks the IDs up in a fixed nested order and records each ID just before
 * its lookup, so the first null result names the missing view in the thrown exception. Found views
 * are cast to their widget types and handed, with the root cast to CardView, to the constructor,
 * which only stores them. Three IDs, constraintLayout2, lbelsContainer and weightAmountTextView,
 * are checked for presence but kept in no field. Callers then read the views from public final
 * fields that never change after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.R;
import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding {

    /**
     * The inflated root; inflate casts it to CardView, so the layout's top element must be a
     * CardView or a subclass of it.
     */
    public final CardView rootCard;

    /**
     * addButton, listAddButton, primaryAddButton and removeButton are four separate ImageButtons,
     * each found under its own ID, so a listener set on one leaves the others untouched.
     */
    public final ImageButton addButton;

    /**
     * One of four LinearLayout fields, with listInfoContainer, listPromoContainer and
     * promotionContainer; inflate casts each to LinearLayout, so changing that element to another
     * layout type in the XML breaks the cast.
     */
    public final LinearLayout amountContainer;

    /**
     * Kept apart from amountTextView, as priceInKiloTextView is from priceTextView; inflate
     * requires all four, so the layout must supply both the plain and the InKilo text views.
     */
    public final TextView amountInKiloTextView;

    public final TextView amountTextView;

    /**
     * One of six ImageView fields; the others are freeDeliveryImageView, imageView,
     * offerBadgeImageView, tvCinco and tvCincoL.
     */
    public final ImageView crmBadgeImageView;

    /**
     * descriptionTextView and shortDescriptionTextView are separate TextViews bound from different
     * IDs.
     */
    public final TextView descriptionTextView;

    /**
     * Looked up right after descriptionTextView, so if both are missing only descriptionTextView
     * is reported.
     */
    public final ImageView freeDeliveryImageView;

    public final ImageView imageView;

    public final ImageButton listAddButton;

    public final LinearLayout listInfoContainer;

    public final LinearLayout listPromoContainer;

    public final ImageView offerBadgeImageView;

    /**
     * A separate TextView from priceTextView; both must exist in the layout, and nothing here
     * fills or hides either.
     */
    public final TextView originalPriceTextView;

    public final TextView priceInKiloTextView;

    public final TextView priceTextView;

    /**
     * Looked up after priceTextView and before promotionContainer; moving a lookup changes which
     * ID a multi-view failure reports, not the result on success.
     */
    public final ImageButton primaryAddButton;

    public final LinearLayout promotionContainer;

    public final ImageButton removeButton;

    /**
     * Held only as a TextView, so any TextView subclass in the layout passes the cast.
     */
    public final TextView shortDescriptionTextView;

    public final TextView sponsoredTextView;

    /**
     * tvCinco and tvCincoL are the only tv fields typed ImageView; inflate casts them accordingly,
     * so their layout elements must be image views.
     */
    public final ImageView tvCinco;

    public final ImageView tvCincoL;

    /**
     * tvDois, tvTres, tvQuatro and tvUm each have a partner of the same name ending in L, and all
     * eight are TextViews.
     */
    public final TextView tvDois;

    public final TextView tvDoisL;

    public final TextView tvQuatro;

    public final TextView tvQuatroL;

    public final TextView tvTres;

    public final TextView tvTresL;

    public final TextView tvUm;

    public final TextView tvUmL;

    /**
     * parent is used only to build layout params: with attachToRoot false the root is not added to
     * parent, so the caller must attach it. A null parent leaves the root without such params.
     */
    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.product_item_view_pager_item, parent, false);
        // viewId is assigned inside each condition before its lookup, so once the chain stops it
        // holds exactly the ID that returned null.
        int viewId;
        View view;
        // The chain is one nested if per ID; the first absent ID ends it and later IDs go
        // unchecked, so a failure reports only one missing view even when several are absent.
        if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.addButton)) != null) {
            // A view found with the wrong widget type fails here with ClassCastException rather
            // than with the missing-view exception below.
            ImageButton imageButton = (ImageButton) view;
            if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.amountContainer)) != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                // Each kept view gets a numbered local, and the numbering counts only views of the
                // same type, so textView is amountInKiloTextView and textView1 is amountTextView.
                if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.amountInKiloTextView)) != null) {
                    TextView textView = (TextView) view;
                    if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.amountTextView)) != null) {
                        TextView textView1 = (TextView) view;
                        // constraintLayout2 must exist, but the found view is thrown away and no
                        // field holds it.
                        if (ViewBindings.findChildViewById(rootView, viewId = R.id.constraintLayout2) != null) {
                            if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.crmBadgeImageView)) != null) {
                                ImageView imageView = (ImageView) view;
                                if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.descriptionTextView)) != null) {
                                    TextView textView2 = (TextView) view;
                                    if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.freeDeliveryImageView)) != null) {
                                        ImageView imageView1 = (ImageView) view;
                                        if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.imageView)) != null) {
                                            ImageView imageView2 = (ImageView) view;
                                            // lbelsContainer is likewise required only for
                                            // presence and then discarded.
                                            if (ViewBindings.findChildViewById(rootView, viewId = R.id.lbelsContainer) != null) {
                                                if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.listAddButton)) != null) {
                                                    ImageButton imageButton1 = (ImageButton) view;
                                                    // The locals skip linearLayout1; the constructor
                                                    // call below passes linearLayout2 and linearLayout3
                                                    // as listInfoContainer and listPromoContainer.
                                                    if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.listInfoContainer)) != null) {
                                                        LinearLayout linearLayout2 = (LinearLayout) view;
                                                        if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.listPromoContainer)) != null) {
                                                            LinearLayout linearLayout3 = (LinearLayout) view;
                                                            if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.offerBadgeImageView)) != null) {
                                                                ImageView imageView3 = (ImageView) view;
                                                                if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.originalPriceTextView)) != null) {
                                                                    TextView textView3 = (TextView) view;
                                                                    if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.priceInKiloTextView)) != null) {
                                                                        TextView textView4 = (TextView) view;
                                                                        if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.priceTextView)) != null) {
                                                                            TextView textView5 = (TextView) view;
                                                                            if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.primaryAddButton)) != null) {
                                                                                ImageButton imageButton2 = (ImageButton) view;
                                                                                if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.promotionContainer)) != null) {
                                                                                    LinearLayout linearLayout4 = (LinearLayout) view;
                                                                                    // removeButton lands in imageButton3, after
                                                                                    // imageButton, imageButton1 and imageButton2 for
                                                                                    // addButton, listAddButton and primaryAddButton.
                                                                                    if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.removeButton)) != null) {
                                                                                        ImageButton imageButton3 = (ImageButton) view;
                                                                                        if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.shortDescriptionTextView)) != null) {
                                                                                            TextView textView6 = (TextView) view;
                                                                                            // sponsoredTextView becomes textView7, the last
                                                                                            // TextView before the tv fields start at textView8.
                                                                                            if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.sponsoredTextView)) != null) {
                                                                                                TextView textView7 = (TextView) view;
                                                                                                // The cast here must stay ImageView to match the
                                                                                                // tvCinco field and its constructor parameter.
                                                                                                if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.tvCinco)) != null) {
                                                                                                    ImageView imageView4 = (ImageView) view;
                                                                                                    if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.tvCincoL)) != null) {
                                                                                                        ImageView imageView5 = (ImageView) view;
                                                                                                        if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.tvDois)) != null) {
                                                                                                            TextView textView8 = (TextView) view;
                                                                                                            if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.tvDoisL)) != null) {
                                                                                                                TextView textView9 = (TextView) view;
                                                                                                                if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.tvQuatro)) != null) {
                                                                                                                    TextView textView10 = (TextView) view;
                                                                                                                    if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.tvQuatroL)) != null) {
                                                                                                                        TextView textView11 = (TextView) view;
                                                                                                                        if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.tvTres)) != null) {
                                                                                                                            TextView textView12 = (TextView) view;
                                                                                                                            if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.tvTresL)) != null) {
                                                                                                                                TextView textView13 = (TextView) view;
                                                                                                                                if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.tvUm)) != null) {
                                                                                                                                    TextView textView14 = (TextView) view;
                                                                                                                                    // tvUmL is the last stored view; only the presence
                                                                                                                                    // check for weightAmountTextView follows.
                                                                                                                                    if ((view = ViewBindings.findChildViewById(rootView, viewId = R.id.tvUmL)) != null) {
                                                                                                                                        TextView textView15 = (TextView) view;
                                                                                                                                        // weightAmountTextView, the last check, is
                                                                                                                                        // presence-only too: an item layout without it fails
                                                                                                                                        // to bind even though no field uses the view.
                                                                                                                                        if (ViewBindings.findChildViewById(rootView, viewId = R.id.weightAmountTextView) != null) {
                                                                                                                                            // Arguments follow the constructor's parameter
                                                                                                                                            // order, which matches field order, not the local
                                                                                                                                            // variable numbering; for example, textView2 is
                                                                                                                                            // descriptionTextView and imageView2 is imageView,
                                                                                                                                            // so a new view must be inserted at the same
                                                                                                                                            // position on both sides.
                                                                                                                                            return new ProductItemBinding((CardView) rootView, imageButton, linearLayout, textView, textView1, imageView, textView2, imageView1, imageView2, imageButton1, linearLayout2, linearLayout3, imageView3, textView3, textView4, textView5, imageButton2, linearLayout4, imageButton3, textView6, textView7, imageView4, imageView5, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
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

        // getResourceName turns the numeric ID into its full resource name, so a missing
        // removeButton gives a message ending in id/removeButton.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The type is NullPointerException for every missing view; only the message tells which ID
        // was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores each argument unchecked; only inflate guarantees that the views were found, so a
     * direct call may leave any field null.
     */
    public ProductItemBinding(CardView rootCard, ImageButton addButton, LinearLayout amountContainer, TextView amountInKiloTextView, TextView amountTextView, ImageView crmBadgeImageView, TextView descriptionTextView, ImageView freeDeliveryImageView, ImageView imageView, ImageButton listAddButton, LinearLayout listInfoContainer, LinearLayout listPromoContainer, ImageView offerBadgeImageView, TextView originalPriceTextView, TextView priceInKiloTextView, TextView priceTextView, ImageButton primaryAddButton, LinearLayout promotionContainer, ImageButton removeButton, TextView shortDescriptionTextView, TextView sponsoredTextView, ImageView tvCinco, ImageView tvCincoL, TextView tvDois, TextView tvDoisL, TextView tvQuatro, TextView tvQuatroL, TextView tvTres, TextView tvTresL, TextView tvUm, TextView tvUmL) {
        this.rootCard = rootCard;
        this.addButton = addButton;
        this.amountContainer = amountContainer;
        this.amountInKiloTextView = amountInKiloTextView;
        this.amountTextView = amountTextView;
        this.crmBadgeImageView = crmBadgeImageView;
        this.descriptionTextView = descriptionTextView;
        this.freeDeliveryImageView = freeDeliveryImageView;
        this.imageView = imageView;
        this.listAddButton = listAddButton;
        this.listInfoContainer = listInfoContainer;
        this.listPromoContainer = listPromoContainer;
        this.offerBadgeImageView = offerBadgeImageView;
        this.originalPriceTextView = originalPriceTextView;
        this.priceInKiloTextView = priceInKiloTextView;
        this.priceTextView = priceTextView;
        this.primaryAddButton = primaryAddButton;
        this.promotionContainer = promotionContainer;
        this.removeButton = removeButton;
        this.shortDescriptionTextView = shortDescriptionTextView;
        this.sponsoredTextView = sponsoredTextView;
        this.tvCinco = tvCinco;
        this.tvCincoL = tvCincoL;
        this.tvDois = tvDois;
        this.tvDoisL = tvDoisL;
        this.tvQuatro = tvQuatro;
        this.tvQuatroL = tvQuatroL;
        this.tvTres = tvTres;
        this.tvTresL = tvTresL;
        this.tvUm = tvUm;
        this.tvUmL = tvUmL;
    }

}
