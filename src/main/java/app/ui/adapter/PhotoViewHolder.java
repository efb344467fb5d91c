/*
 * Holds a SingleViewBinding whose root becomes the holder's item view; the root must be a
 * PhotoView, or the cast throws.
 */
package app.ui.adapter;

import views.SingleViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final SingleViewBinding binding;

    public PhotoViewHolder(SingleViewBinding photoBinding) {
        super((PhotoView) photoBinding.root);
        this.binding = photoBinding;
    }
}
