/*
 * Routes clicks from many screens through one listener. Each instance holds a target object and a
 * case number, and onClick casts the target to the type that case expects before running that
 * screen's action, such as paging the tutorial, closing dialogs or sheets, opening product detail
 * or sending survey answers. If the case number and the target type don't match, the cast throws a
 * ClassCastException when the view is clicked. Several branches share one pattern: skip if the
 * activity is finishing, show an AlertDialog, then register it with ActiveDialogHolder and only
 * print any failure.
 */
package app.clicklistener;

import alerts.DialogUtils;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import ui.binding.ContainerHolder;
import ui.binding.RatingFormBinding;

import app.callbacks.ActionDialogClickListener;
import app.callbacks.CartEmptyCallback;

import app.checkout.AddressDialog;
import app.checkout.BirthDateDialog;
import app.checkout.CepLookupAction;
import app.checkout.ClientAddressFragment;
import checkout.ConfirmationDialog;
import app.checkout.DeliveryAddressSheet;
import app.checkout.OperatingDaysViewModel;
import checkout.OptionsSheet;
import app.checkout.PixNoticeDialog;
import app.checkout.RatingDialog;
import app.checkout.RecommendedProductsSheet;
import checkout.SurveyFragment;
import app.checkout.SurveyResultHandler;

import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.notificationcenter.activities.NotificationCenterActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.products.model.Product;

import dialogs.ActiveDialogHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import caltanor.fgl.com.diretodocampo.R;

import app.network.CepFormatter;

import notifications.NotificationPromptDialog;

import per.wsj.library.AndRatingBar;

import services.ServiceLocator;

import app.tutorial.AppConfig;

import viewbinding.PaymentCardItemBinding;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick; values 1 through 17 have their own branch, and every other
     * value falls to the default branch.
     */
    public final int caseId;
    /**
     * The object the branch acts on; its runtime type must match the cast used by the case for
     * caseId.
     */
    public final Object target;

    public ClickDispatcher(Object target, int caseId){
        this.caseId = caseId;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        // Shared accessor the product branches use to read the current app configuration.
        AppConfigHolder.AppConfigAccessor variable = AppConfigHolder.accessor;
        switch(caseId) {
            case 1: {//onboarding next
                TutorialAppActivity this2 = (TutorialAppActivity) target;
                ContainerHolder binding = this2.bindingTutorial;
                ViewPager2 vpCarrossel = (ViewPager2) binding.viewPager;
                // Advances one page; ViewPager2 clamps the index to the adapter's range, so a
                // click on the final page stays there.
                vpCarrossel.setCurrentItem(vpCarrossel.getCurrentItem() + 1);
                break;
            }
            case 2: {//empty cart
                CartActivity this3 = (CartActivity) target;
                String empty_cart_title = this3.getString(R.string.esvaziarCarrinhoMin);
                String empty_cart_message = this3.getString(R.string.esvaziarCarrinhoMessage);
                String yesText = this3.getString(R.string.yes);
                String buttonText = this3.getString(R.string.no);
                CartEmptyCallback listener = new CartEmptyCallback(this3);
                // Showing a dialog for a finishing activity can fail with a window token error, so
                // no dialog is shown in that case.
                if (!this3.isFinishing()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this3, R.style.AppCompatAlertDialogStyle);
                    alertDialog.setTitle(empty_cart_title);
                    alertDialog.setMessage(empty_cart_message);
                    // Yes passes the CartEmptyCallback to ActionDialogClickListener under its case
                    // 4; No has no listener and only closes the dialog.
                    alertDialog.setPositiveButton(yesText, new ActionDialogClickListener(listener, 4));
                    alertDialog.setNegativeButton(buttonText, null);
                    alertDialog.create().show();
                    // Registration runs after show, and any exception is only printed, so the
                    // dialog stays on screen even if registration fails.
                    try {
                        ActiveDialogHolder.register(this3, empty_cart_message);
                    } catch (Exception objects2) {
                        objects2.printStackTrace();
                    }
                }
                break;
            }
            case 3: {//information back
                InformationActivity this4 = (InformationActivity) target;
                this4.onBackPressed();
                break;
            }
            case 4: {//club rules dialog
                LoginCRMActivity this5 = (LoginCRMActivity) target;
                String clubRules = this5.getString(R.string.rules);
                // The rules string goes through CepFormatter.format before it becomes the title.
                String title = CepFormatter.format(clubRules);
                String message = this5.getString(R.string.club_rules);
                if (!this5.isFinishing()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this5, R.style.AppCompatAlertDialogStyle);
                    alertDialog.setTitle(title);
                    alertDialog.setMessage(message);
                    // DialogUtils adds the OK button and shows the dialog, with case 3 and no
                    // listener.
                    DialogUtils.showWithButton(null, 3, alertDialog, R.string.ok);
                    try {
                        ActiveDialogHolder.register(this5, message);
                    } catch (Exception objects2) {
                        objects2.printStackTrace();
                    }
                }
                break;
            }
            case 5: {//product detail
                Product product = (Product) target;
                Context context = view.getContext();
                AppConfig tutorialApp = variable.getInstance().config;
                // chain 349 opens the newer product detail screen
                Class<?> activity = tutorialApp.chainId == 349 ? ProductDetailActivityV2.class : ProductDetailActivity.class;
                Intent intent = new Intent(context, activity);
                AppConfig tutorialApp5 = variable.getInstance().config;
                // Both extras are Strings: marketId is converted with String.valueOf, so a market
                // id of 12 is sent as "12" next to the product barcode.
                intent.putExtra("deeplink_market_id", String.valueOf(tutorialApp5.marketId));
                intent.putExtra("deeplink_barcode", product.getBarcode());
                view.getContext().startActivity(intent);
                break;
            }
            // Same flow as case 5, but the barcode comes from an OfferCRM; the detail screen is
            // chosen by the same chain check.
            case 6: {
                OfferCRM offerCRM = (OfferCRM) target;
                Context context = view.getContext();
                AppConfig tutorialApp6 = variable.getInstance().config;
                Class<?> activity = tutorialApp6.chainId == 349 ? ProductDetailActivityV2.class : ProductDetailActivity.class;
                Intent intent = new Intent(context, activity);
                AppConfig tutorialApp9 = variable.getInstance().config;
                intent.putExtra("deeplink_market_id", String.valueOf(tutorialApp9.marketId));
                intent.putExtra("deeplink_barcode", offerCRM.getBarcode());
                view.getContext().startActivity(intent);
                break;
            }
            case 7: {
                NotificationPromptDialog this8 = (NotificationPromptDialog) target;
                Context context = this8.context;
                // Opens the notification center from the prompt's own context, then closes the
                // prompt.
                context.startActivity(new Intent(context, NotificationCenterActivity.class));
                this8.dismiss();
                break;
            }
            case 8: {
                OrderFinalizationActivity this9 = (OrderFinalizationActivity) target;
                // The notice text is fixed here rather than read from resources, and the dialog
                // shows it from the order finalization screen.
                AppNotice appNotice = new AppNotice("Valor máximo que poderá ser adicionado ao pedido em caso de produtos vendidos por peso ou por susbtituições. Se não desejar nenhum aumento no valor do pedido, basta inserir R$ 0,00", false, null);
                PixNoticeDialog dialog = new PixNoticeDialog(this9, appNotice);
                dialog.show();
                break;
            }
            case 9: {
                AddressDialog this10 = (AddressDialog) target;
                CepLookupAction extension = new CepLookupAction(this10);
                Customer userProfile = Customer.Companion.loadFromStorage();
                // customers under 15 get a warning instead of continuing
                if (userProfile.getId() == null || userProfile.getBirthDate() == null || userProfile.getAge() >= 15) {
                    extension.invoke();
                } else {
                    Object[] joinToString = new Object[]{userProfile.getAge()};
                    Context activityContext = this10.context;
                    // The age fills the format argument of the warning text.
                    String message = activityContext.getString(R.string.age_warning_message, joinToString);
                    String title = activityContext.getString(R.string.warning);
                    // The dialog's context is cast to Activity to check isFinishing, so it must be
                    // an Activity.
                    if (!((Activity) activityContext).isFinishing()) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityContext, R.style.AppCompatAlertDialogStyle);
                        alertDialog.setTitle(title);
                        alertDialog.setMessage(message);
                        DialogUtils.showWithButton(null, 3, alertDialog, R.string.ok);
                        try {
                            ActiveDialogHolder.register(activityContext, message);
                        } catch (Exception objects2) {
                            objects2.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 10: {
                ConfirmationDialog this11 = (ConfirmationDialog) target;
                this11.dismiss();
                break;
            }
            case 11: {
                BirthDateDialog this12 = (BirthDateDialog) target;
                PaymentCardItemBinding binding2 = this12.binding;
                String string = ((EditText) binding2.inputField).getText().toString();
                // Only a non-empty value that passes CepFormatter.isValid reaches onDateConfirmed;
                // anything else leaves the click without effect.
                if (string.length() > 0 && CepFormatter.isValid(string)) {
                    this12.onDateConfirmed.invoke(this12, string);
                }
                break;
            }
            case 12: {
                DeliveryAddressSheet this13 = (DeliveryAddressSheet) target;
                // dismiss runs before onConfirm, and onConfirm is optional, so a sheet without a
                // callback still closes.
                this13.dismiss();
                Function0<Unit> function0 = this13.onConfirm;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            }
            case 13: {
                OperatingDaysViewModel this14 = (OperatingDaysViewModel) target;
                // The callback is optional; when it is set, it receives selectedTime before the
                // dialog is dismissed.
                Function1<OperatingTime, Unit> function1 = this14.onTimeSelected;
                if (function1 != null) {
                    OperatingTime operatingTime = this14.selectedTime;
                    function1.invoke(operatingTime);
                }
                this14.dismiss();
                break;
            }
            case 14: {//rating form
                SurveyFragment this15 = (SurveyFragment) target;
                RatingFormBinding binding3 = this15.binding;
                AndRatingBar andRatingBar = (AndRatingBar) binding3.secondRatingBar;
                // The int cast truncates each rating to a whole number, so 3.5 stars becomes 3.
                final int i10 = (int) andRatingBar.getRating();
                RatingFormBinding binding5 = this15.binding;
                AndRatingBar andRatingBar2 = (AndRatingBar) binding5.firstRatingBar;
                final int i11 = (int) andRatingBar2.getRating();
                RatingFormBinding binding7 = this15.binding;
                AndRatingBar andRatingBar3 = (AndRatingBar) binding7.ratingBar;
                final int i12 = (int) andRatingBar3.getRating();
                RatingFormBinding binding9 = this15.binding;
                String orEmpty = binding9.commentEditText.getText().toString();
                // The ratings are passed as ratingBar, firstRatingBar, then secondRatingBar, the
                // reverse of the order they are read in; SurveyResultHandler gets the service's
                // result for this fragment.
                ServiceLocator.instance.getService().sendSurveyAnswer(this15.surveyId, this15.orderId, orEmpty == null ? "" : orEmpty, i12, i11, i10, new SurveyResultHandler(this15));
                break;
            }
            case 15: {
                ClientAddressFragment this16 = (ClientAddressFragment) target;
                this16.dismiss();
                break;
            }
            case 16: {
                RatingDialog this17 = (RatingDialog) target;
                // The optional callback runs first, and the dialog is dismissed after it.
                Function0<Unit> function02 = this17.onConfirm;
                if (function02 != null) {
                    function02.invoke();
                }
                this17.dismiss();
                break;
            }
            case 17: {
                RecommendedProductsSheet this18 = (RecommendedProductsSheet) target;
                this18.dismiss();
                break;
            }
            default: {
                OptionsSheet this19 = (OptionsSheet) target;
                // Reached for any caseId outside 1 to 17; it invokes onConfirm and then dismisses
                // the sheet.
                Function0 function03 = this19.onConfirm;
                function03.invoke();
                this19.dismiss();
            }
        }
    }


}
