/*
 * Borderless dialog that shows one AppNotices: its description, an optional image, the brand logo
 * and an OK button. The second constructor wraps a single AppNotice into an AppNotices, so both
 * paths show the same layout. onCreate inflates the binding and requests no title before setting
 * the content. It then fills the views and lets the notice's shouldCloseApp flag decide whether
 * the dialog can be cancelled. show() swallows failures so callers never see an exception from
 * displaying it.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.click.ClickDispatcher;
import app.events.BrandMarketCache;
import ui.binding.NoticeDialogBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.AppNotices;
import com.caltanor.core.model.brand.Brand;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.diretodocampo.R;

public final class NoticeDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned in onCreate. Each later read checks it and throws
     * UninitializedPropertyAccessException naming "binding" when it is null.
     */
    public NoticeDialogBinding binding;
    public final Context activityContext;
    public final AppNotices appNotice;

    public NoticeDialog(Context activityContext, AppNotices appNotice) {
        // Both non-null checks run after the super call; a null argument throws before the fields
        // are set.
        super(activityContext, R.style.DeliveryMethodsDialog);
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        Intrinsics.checkNotNullParameter(appNotice, "appNotice");
        this.activityContext = activityContext;
        this.appNotice = appNotice;
    }

    /** Shows a locally built notice (text, close flag, image) with no schedule or audience. */
    public NoticeDialog(Context activityContext, com.caltanor.core.model.AppNotice notice) {
        // Copies image, description and shouldCloseApp from the notice. It fills the id with 0,
        // both dates with the current time, and the string and list fields with empty values.
        this(activityContext, new AppNotices(0, notice.getImage(), notice.getDescription(),
                notice.getShouldCloseApp(), new java.util.Date(), new java.util.Date(), "",
                java.util.Collections.<String>emptyList()));
    }

    @Override
    public final void show() {
        // Any exception from super.show or the window setup is printed and swallowed rather than
        // passed to the caller.
        try {
            super.show();
            Window window = getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the layout's own background is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = NoticeDialogBinding.inflate(getLayoutInflater());
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView below,
        // or the framework throws.
        requestWindowFeature(1);
        NoticeDialogBinding noticeDialogBinding = this.binding;
        if (noticeDialogBinding != null) {
            setContentView(noticeDialogBinding.rootLayout);
            NoticeDialogBinding noticeDialogBinding2 = this.binding;
            if (noticeDialogBinding2 != null) {
                AppNotices appNotices = this.appNotice;
                String description = appNotices.getDescription();
                noticeDialogBinding2.descriptionTextView.setText(description);
                // A notice with no image hides the image view; otherwise Glide loads the image
                // into it.
                if (appNotices.getImage() != null) {
                    // Glide is bound to the application context from the service locator, so the
                    // request follows the application's lifecycle, not the dialog's.
                    Context context = CoreApplication.ServiceLocator.getAppContext();
                    RequestBuilder<Drawable> n = Glide.with(context).load(appNotices.getImage());
                    NoticeDialogBinding noticeDialogBinding3 = this.binding;
                    if (noticeDialogBinding3 != null) {
                        n.into(noticeDialogBinding3.imageView);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else {
                    NoticeDialogBinding noticeDialogBinding4 = this.binding;
                    if (noticeDialogBinding4 != null) {
                        View imageView = noticeDialogBinding4.imageView;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
                        // 8 is View.GONE, so the hidden image also takes no layout space.
                        imageView.setVisibility(8);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // When the notice should close the app, back presses and outside touches no longer
                // cancel the dialog.
                setCancelable(!appNotices.getShouldCloseApp());
                NoticeDialogBinding noticeDialogBinding5 = this.binding;
                if (noticeDialogBinding5 != null) {
                    // OK clicks go to a ClickDispatcher built from this dialog and the value 12.
                    noticeDialogBinding5.okButton.setOnClickListener(new ClickDispatcher(this, 12));
                    Context context = CoreApplication.ServiceLocator.getAppContext();
                    RequestManager requestManager = Glide.with(context);
                    Brand brand = BrandMarketCache.getBrand();
                    // If no brand is cached, Glide receives a null model.
                    RequestBuilder<Drawable> n2 = requestManager.load(brand != null ? brand.getLogoUrl() : null);
                    NoticeDialogBinding noticeDialogBinding6 = this.binding;
                    if (noticeDialogBinding6 != null) {
                        n2.into(noticeDialogBinding6.logoImageView);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else {
            // Reached only if binding is null after inflation; every nested else branch throws the
            // same exception.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
