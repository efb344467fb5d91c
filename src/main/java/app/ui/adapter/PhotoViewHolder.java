package app.ui.adapter;

import androidx.compose.ui.platform.b3_2;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Holder whose item view is the PhotoView inside the binding.
 */
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final b3_2 binding;

    public PhotoViewHolder(b3_2 photoBinding) {
        super((PhotoView) photoBinding.a_4);
        this.binding = photoBinding;
    }
}
