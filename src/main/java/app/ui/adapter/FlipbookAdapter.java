/*
 * Lists flipbooks, one item each, showing the first image loaded with Glide and the flipbook's
 * name, and reacts to taps through a callback. The adapter keeps the flipbook list and the
 * callback. onCreateViewHolder hands the callback to every FlipbookViewHolder, and
 * onBindViewHolder fills the views and sets a click listener built from the holder and the
 * flipbook at that position.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.flipbooks.models.Flipbook;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.FlipbookItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class FlipbookAdapter extends RecyclerView.Adapter {
    public final List<Flipbook> flipbooks;
    public final Function1<Flipbook, Unit> onFlipbookClick;

    /**
     * The caller's list is stored as is, not copied, so later changes the caller makes reach this
     * adapter once it is notified.
     */
    public FlipbookAdapter(ArrayList mFlipbooks, Function1<? super Flipbook, Unit> onFlipbookClick) {
        this.flipbooks = mFlipbooks;
        this.onFlipbookClick = (Function1<Flipbook, Unit>) onFlipbookClick;
    }

    @Override
    public final int getItemCount() {
        return this.flipbooks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FlipbookViewHolder flipbookViewHolder = (FlipbookViewHolder) holder;
        Flipbook flipbook = this.flipbooks.get(i);
        // A null entry in the list throws here.
        Intrinsics.checkNotNullParameter(flipbook, "flipbook");
        String str = CoreApplication.logTag;
        Context appContext = CoreApplication.ServiceLocator.getAppContext();
        RequestBuilder<Drawable> requestBuilder = Glide.with(appContext).load(flipbook.getFirstImage());
        FlipbookItemBinding pushRequestFactory = flipbookViewHolder.binding;
        requestBuilder.into(pushRequestFactory.ivEncartePic);
        pushRequestFactory.tvEncarteNome.setText(flipbook.getName());
        // The listener is set on every bind, so a recycled holder's root gets one built with the
        // flipbook it now shows, replacing the listener from its previous position.
        pushRequestFactory.rootView.setOnClickListener(new ClickActionListener(1, flipbookViewHolder, flipbook));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = androidx.activity.result.d.i(viewGroup, "viewGroup", R.layout.flipbook_item, viewGroup, false);
        int i3 = R.id.ivEncartePic;
        // Each required child is checked in turn, and the first one missing ends creation with an
        // exception naming its resource.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, i3);
        if (imageView == null) {
            String resourceName = itemView.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int i4 = R.id.tvEncarteNome;
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, i4);
        if (textView == null) {
            String resourceName2 = itemView.getResources().getResourceName(i4);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
        return new FlipbookViewHolder(new FlipbookItemBinding(constraintLayout, imageView, textView), this.onFlipbookClick);
    }
}
