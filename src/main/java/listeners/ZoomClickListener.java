/*
 * Opens a full-screen black dialog holding a PhotoView, which shows the drawable currently in the
 * product holder's image view and can be pinch-zoomed. A tap on the photo dismisses the dialog.
 * The target must be a ProductDetailViewHolder, or the cast throws.
 */
package listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.github.chrisbanes.photoview.PhotoView;

import app.ui.adapter.ProductDetailViewHolder;

/**
 * Click listener of the product page's image (kind 4): shows the image full screen in a zoomable
 * view; a tap on it closes the zoom.
 */
public final class ZoomClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ZoomClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ProductDetailViewHolder holder = (ProductDetailViewHolder) target;
        Dialog dialog = new Dialog(view.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        PhotoView photoView = new PhotoView(view.getContext());
        // Reuses the drawable already on screen rather than loading the image again, so the zoom
        // shows whatever is displayed at click time.
        photoView.setImageDrawable(holder.binding.imageView.getDrawable());
        photoView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            // Guards against getWindow returning null; without a window, the theme's background is
            // left as it is.
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        dialog.show();
    }
}
