/*
 * Fills the brand information screen once a market lookup returns, or reports the failure. The
 * callback receives a market and an error text. When there is no error and the market is present,
 * it sets up the photo pager with its tabs, the description, the contact fields and the three
 * read-only rating bars, and starts a banner request for the market id. Otherwise it closes the
 * shared progress dialog and replaces the shared toast with an error message. Every view is
 * reached through the activity's binding, so that binding must be set before the lookup completes.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayoutMediator;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.Market;

import java.util.List;

import app.ui.adapter.BrandPhotosAdapter;
import common.ToastHolder;
import dialogs.ActiveDialogHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;
import service.ServiceLocator;
import app.tabs.TabLayoutConfigurator;
import ui.binding.BrandInfoBinding;

/**
 * Two-argument callback (market, error) that writes into the activity it was created for; it
 * returns Unit, so any caller that expects a result gets nothing useful.
 */
public final class BrandInfoMarketLoader extends Lambda implements Function2 {
    /**
     * Activity whose binding, resources and context every step below uses.
     */
    public final BrandInfoActivity activity;

    /**
     * The arity passed to the superclass matches the two parameters that invoke reads.
     */
    public BrandInfoMarketLoader(BrandInfoActivity brandInfoActivity) {
        super(2);
        this.activity = brandInfoActivity;
    }

    /**
     * Success needs both a null error and a non-null market; any other combination, including both
     * null, takes the error branch at the bottom.
     */
    @Override
    public final Object invoke(Object marketObject, Object errorObject) {
        Market market = (Market) marketObject;
        String error = (String) errorObject;
        // Stays empty unless the market supplies an id, so the banner request always gets a
        // non-null string.
        String marketId = "";
        if (error == null && market != null) {
            BrandInfoActivity brandInfoActivity = this.activity;
            brandInfoActivity.getClass();
            // A missing photo list becomes an empty list, so the adapter never receives null; with
            // no photos the pager holds only what the adapter builds from the logo URL.
            List photos = market.getPhotos();
            if (photos == null) {
                photos = CollectionsKt.emptyList();
            }
            String logoUrl = market.getLogoUrl();
            // A null logo URL is passed as an empty string.
            BrandPhotosAdapter brandPhotosAdapter = new BrandPhotosAdapter(logoUrl == null ? "" : logoUrl, photos);
            // Each step reads the binding again and checks it for null; a null binding at any step
            // throws an uninitialized-property exception naming "binding" instead of failing later
            // inside a view call.
            BrandInfoBinding pagerBinding = brandInfoActivity.binding;
            if (pagerBinding != null) {
                pagerBinding.photosPager.setAdapter(brandPhotosAdapter);
                BrandInfoBinding tabsBinding = brandInfoActivity.binding;
                if (tabsBinding != null) {
                    // The mediator links the tab strip to the pager that was just given its
                    // adapter; attach has to follow setAdapter so the tabs match the adapter's
                    // pages.
                    TabLayoutMediator mediator = new TabLayoutMediator(tabsBinding.tabLayout, tabsBinding.photosPager, new TabLayoutConfigurator(6));
                    mediator.attach();
                    BrandInfoBinding descriptionBinding = brandInfoActivity.binding;
                    if (descriptionBinding != null) {
                        // Null values from the market are passed to setText as they are; the
                        // empty-string fallbacks are applied only afterwards, for the visibility
                        // checks.
                        descriptionBinding.descriptionTextView.setText(market.getDescription());
                        BrandInfoBinding phoneBinding = brandInfoActivity.binding;
                        if (phoneBinding != null) {
                            phoneBinding.phoneTextView.setText(market.getPhoneNumber());
                            BrandInfoBinding secondPhoneBinding = brandInfoActivity.binding;
                            if (secondPhoneBinding != null) {
                                secondPhoneBinding.secondPhoneTextView.setText(market.getSecondPhoneNumber());
                                BrandInfoBinding emailBinding = brandInfoActivity.binding;
                                if (emailBinding != null) {
                                    emailBinding.emailTextView.setText(market.getEmail());
                                    // All three contact rows and their label are made visible
                                    // first, so views hidden by an earlier market shown on this
                                    // screen reappear before the checks below hide the empty ones.
                                    emailBinding.phoneTextView.setVisibility(View.VISIBLE);
                                    emailBinding.secondPhoneTextView.setVisibility(View.VISIBLE);
                                    emailBinding.emailTextView.setVisibility(View.VISIBLE);
                                    emailBinding.contactLabel.setVisibility(View.VISIBLE);
                                    // Null phone, second phone and email values count as empty in
                                    // the checks below.
                                    String phoneNumber = market.getPhoneNumber();
                                    if (phoneNumber == null) {
                                        phoneNumber = "";
                                    }
                                    String secondPhoneNumber = market.getSecondPhoneNumber();
                                    if (secondPhoneNumber == null) {
                                        secondPhoneNumber = "";
                                    }
                                    String email = market.getEmail();
                                    if (email == null) {
                                        email = "";
                                    }
                                    // Each empty field is hidden on its own (visibility 8 is
                                    // View.GONE). Example: phone "", second phone "x", email "y"
                                    // hides only the phone row, and the label stays visible.
                                    if ((phoneNumber.length() == 0) || (secondPhoneNumber.length() == 0) || (email.length() == 0)) {
                                        if (phoneNumber.length() == 0) {
                                            BrandInfoBinding phoneHideBinding = brandInfoActivity.binding;
                                            if (phoneHideBinding != null) {
                                                View phoneView = phoneHideBinding.phoneTextView;
                                                Intrinsics.checkNotNullExpressionValue(phoneView, "binding.phoneTextView");
                                                phoneView.setVisibility(8);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        if (secondPhoneNumber.length() == 0) {
                                            BrandInfoBinding secondPhoneHideBinding = brandInfoActivity.binding;
                                            if (secondPhoneHideBinding != null) {
                                                View secondPhoneView = secondPhoneHideBinding.secondPhoneTextView;
                                                Intrinsics.checkNotNullExpressionValue(secondPhoneView, "binding.secondPhoneTextView");
                                                secondPhoneView.setVisibility(8);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        if (email.length() == 0) {
                                            BrandInfoBinding emailHideBinding = brandInfoActivity.binding;
                                            if (emailHideBinding != null) {
                                                View emailView = emailHideBinding.emailTextView;
                                                Intrinsics.checkNotNullExpressionValue(emailView, "binding.emailTextView");
                                                emailView.setVisibility(8);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                    // The contact label is hidden only when all three fields are
                                    // empty. Example: "", "", "" hides all three rows and the
                                    // label.
                                    if ((phoneNumber.length() == 0) && (secondPhoneNumber.length() == 0) && (email.length() == 0)) {
                                        BrandInfoBinding contactLabelBinding = brandInfoActivity.binding;
                                        if (contactLabelBinding != null) {
                                            View contactLabelView = contactLabelBinding.contactLabel;
                                            Intrinsics.checkNotNullExpressionValue(contactLabelView, "binding.contactLabel");
                                            contactLabelView.setVisibility(8);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    // A null market id leaves marketId as the empty string set at
                                    // the start.
                                    String id = market.getId();
                                    if (id != null) {
                                        marketId = id;
                                    }
                                    // Banner loading is started here, in the middle of filling the
                                    // views; its callback gets the same activity and market id.
                                    ServiceLocator.instance.getApi().loadBanners(null, marketId, new BannerFragment(brandInfoActivity, marketId));
                                    // The market's ratings are narrowed to float, because
                                    // RatingBar takes float ratings.
                                    float deliveryTimeRating = (float) market.getDeliveryTimeRating();
                                    float itemsQualityRating = (float) market.getItemsQualityRating();
                                    float itemsVarietyRating = (float) market.getItemsVarietyRating();
                                    BrandInfoBinding deliveryIndicatorBinding = brandInfoActivity.binding;
                                    if (deliveryIndicatorBinding != null) {
                                        // Marking the bars as indicators makes them display only,
                                        // so users cannot change the ratings by touching them.
                                        deliveryIndicatorBinding.deliveryRatingBar.setIsIndicator(true);
                                        BrandInfoBinding qualityIndicatorBinding = brandInfoActivity.binding;
                                        if (qualityIndicatorBinding != null) {
                                            qualityIndicatorBinding.itemsQualityRatingBar.setIsIndicator(true);
                                            BrandInfoBinding varietyIndicatorBinding = brandInfoActivity.binding;
                                            if (varietyIndicatorBinding != null) {
                                                varietyIndicatorBinding.itemsVarietyRatingBar.setIsIndicator(true);
                                                BrandInfoBinding deliveryRatingBinding = brandInfoActivity.binding;
                                                if (deliveryRatingBinding != null) {
                                                    deliveryRatingBinding.deliveryRatingBar.setRating(deliveryTimeRating);
                                                    BrandInfoBinding qualityRatingBinding = brandInfoActivity.binding;
                                                    if (qualityRatingBinding != null) {
                                                        qualityRatingBinding.itemsQualityRatingBar.setRating(itemsQualityRating);
                                                        BrandInfoBinding varietyRatingBinding = brandInfoActivity.binding;
                                                        if (varietyRatingBinding != null) {
                                                            varietyRatingBinding.itemsVarietyRatingBar.setRating(itemsVarietyRating);
                                                            BrandInfoBinding deliveryDescriptionBinding = brandInfoActivity.binding;
                                                            if (deliveryDescriptionBinding != null) {
                                                                // The same rating value is also formatted through
                                                                // the "stars" string resource and set as the bar's
                                                                // content description, so accessibility services
                                                                // read out the number rather than only the bar.
                                                                String deliveryDescription = brandInfoActivity.getResources().getString(R.string.stars, new Object[]{Float.valueOf(deliveryTimeRating)});
                                                                deliveryDescriptionBinding.deliveryRatingBar.setContentDescription(deliveryDescription);
                                                                BrandInfoBinding qualityDescriptionBinding = brandInfoActivity.binding;
                                                                if (qualityDescriptionBinding != null) {
                                                                    String qualityDescription = brandInfoActivity.getResources().getString(R.string.stars, new Object[]{Float.valueOf(itemsQualityRating)});
                                                                    qualityDescriptionBinding.itemsQualityRatingBar.setContentDescription(qualityDescription);
                                                                    BrandInfoBinding varietyDescriptionBinding = brandInfoActivity.binding;
                                                                    if (varietyDescriptionBinding != null) {
                                                                        String varietyDescription = brandInfoActivity.getResources().getString(R.string.stars, new Object[]{Float.valueOf(itemsVarietyRating)});
                                                                        varietyDescriptionBinding.itemsVarietyRatingBar.setContentDescription(varietyDescription);
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Reached only when the first binding read is null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Error path: the shared progress dialog is dismissed only when it exists and is
            // showing.
            Dialog dialog = ActiveDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog shownDialog = ActiveDialogHolder.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
            // The context null check throws only if the callback was built without an activity.
            BrandInfoActivity errorContext = this.activity;
            String message = "Ocorreram erros ao carregar as informações do mercado";
            Intrinsics.checkNotNullParameter(errorContext, "context");
            Log.d("A", String.valueOf(message));
            // The previous shared toast is cancelled and cleared before the new one is created, so
            // only the newest message stays in ToastHolder.
            Toast previousToast = ToastHolder.currentToast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.currentToast = null;
            // Duration 1 is Toast.LENGTH_LONG; the message is also written to the debug log under
            // tag "A" just above.
            Toast toast = Toast.makeText(errorContext, message, 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        // Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
