/*
 * Shows image URLs as pages of zoomable PhotoViews and loads each one with Glide when its page is
 * bound. onCreateViewHolder wraps the layout's PhotoView in a SingleViewBinding inside a
 * PhotoViewHolder. onBindViewHolder reads the URL at that position and loads it into the binding's
 * view.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.content.Context;
import android.view.View;

import androidx.activity.result.d;
import views.SingleViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.caltanor.core.CoreApplication;

import java.util.List;

import caltanor.fgl.com.diretodocampo.R;
import com.bumptech.glide.Glide;

public final class FlipbookAdapter2 extends RecyclerView.Adapter {
  public final List<String> imageUrls;

  @Override
  public int getItemCount() {
    return this.imageUrls.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i11) {
    View inflate = d.i(viewGroup, "parent", R.layout.flipbook_view_pager_item, viewGroup, false);
    if (inflate == null) {
      throw new NullPointerException("rootView");
    }
    // The PhotoView is the whole layout, so it is passed as both SingleViewBinding arguments.
    PhotoViewHolder photoViewHolder = new PhotoViewHolder(new SingleViewBinding((PhotoView) inflate, (PhotoView) inflate));
    return photoViewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i11) {
    PhotoViewHolder photoViewHolder = (PhotoViewHolder) c0Var;
    String imageUrl = this.imageUrls.get(i11);
    // Glide is started with the application context, so the load follows the application's
    // lifecycle, not the page's.
    Context context = CoreApplication.Companion.getAppContext();
    Glide.with(context).load(imageUrl).into((PhotoView) photoViewHolder.binding.view);
  }

  public FlipbookAdapter2(List<String> list) {
    this.imageUrls = list;
  }
}
