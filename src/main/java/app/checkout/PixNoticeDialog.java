/*
 * Builds its view in onCreate from the notice given at construction, and clears the window
 * background in show, once the window exists.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.caltanor.core.model.AppNotice;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.NoticeDialogBinding;

/**
 * Dialog that shows one notice (a text and, when given, an animated image) over the order
 * confirmation; its OK button closes it, and a notice that says the app should close can only be
 * closed that way.
 */
public final class PixNoticeDialog extends Dialog {
    private final AppNotice notice;

    public PixNoticeDialog(Context context, AppNotice notice) {
        super(context, R.style.DeliveryMethodsDialog);
        this.notice = notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is removed before setContentView, the order the platform requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        NoticeDialogBinding binding = NoticeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        binding.descriptionTextView.setText(notice.getDescription());
        String image = notice.getImage();
        // A null or empty image address hides the image view so the layout closes up around the
        // text; otherwise Glide loads it tied to the application context rather than to the
        // dialog.
        if (image != null && !image.isEmpty()) {
            Glide.with(getContext().getApplicationContext()).load(image).into(binding.imageView);
        } else {
            binding.imageView.setVisibility(View.GONE);
        }
        // With shouldCloseApp set, setCancelable(false) turns off both the back key and outside
        // touches.
        setCancelable(!notice.getShouldCloseApp());
        binding.okButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // The layout draws its own card, so the window frame is transparent.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
